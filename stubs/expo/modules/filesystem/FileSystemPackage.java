// Stand-in for Expo's FileSystemPackage: an empty unimodules Package.
package expo.modules.filesystem;

public class FileSystemPackage implements org.unimodules.core.interfaces.Package {}
