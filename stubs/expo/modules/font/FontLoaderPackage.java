// Stand-in for Expo's FontLoaderPackage: an empty unimodules Package.
package expo.modules.font;

public class FontLoaderPackage implements org.unimodules.core.interfaces.Package {}
