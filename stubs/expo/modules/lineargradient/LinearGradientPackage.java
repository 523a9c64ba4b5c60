// Stand-in for Expo's LinearGradientPackage: an empty unimodules Package.
package expo.modules.lineargradient;

public class LinearGradientPackage implements org.unimodules.core.interfaces.Package {}
