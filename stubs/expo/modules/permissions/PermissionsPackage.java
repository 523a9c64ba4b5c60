// Stand-in for Expo's PermissionsPackage: an empty unimodules Package.
package expo.modules.permissions;

public class PermissionsPackage implements org.unimodules.core.interfaces.Package {}
