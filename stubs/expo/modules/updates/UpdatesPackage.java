// Stand-in for Expo's UpdatesPackage: an empty unimodules Package.
package expo.modules.updates;

public class UpdatesPackage implements org.unimodules.core.interfaces.Package {}
