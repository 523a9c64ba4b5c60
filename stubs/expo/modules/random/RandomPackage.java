// Stand-in for Expo's RandomPackage: an empty unimodules Package.
package expo.modules.random;

public class RandomPackage implements org.unimodules.core.interfaces.Package {}
