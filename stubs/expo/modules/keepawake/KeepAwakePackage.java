// Stand-in for Expo's KeepAwakePackage: an empty unimodules Package.
package expo.modules.keepawake;

public class KeepAwakePackage implements org.unimodules.core.interfaces.Package {}
