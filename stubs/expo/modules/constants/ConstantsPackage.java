// Stand-in for Expo's ConstantsPackage: an empty unimodules Package.
package expo.modules.constants;

public class ConstantsPackage implements org.unimodules.core.interfaces.Package {}
