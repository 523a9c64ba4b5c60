// Stand-in for Expo's ImageLoaderPackage: an empty unimodules Package.
package expo.modules.imageloader;

public class ImageLoaderPackage implements org.unimodules.core.interfaces.Package {}
