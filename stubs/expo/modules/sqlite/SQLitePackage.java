// Stand-in for Expo's SQLitePackage: an empty unimodules Package.
package expo.modules.sqlite;

public class SQLitePackage implements org.unimodules.core.interfaces.Package {}
