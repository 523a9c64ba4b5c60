// Stand-in for Expo's LocationPackage: an empty unimodules Package.
package expo.modules.location;

public class LocationPackage implements org.unimodules.core.interfaces.Package {}
