// Stand-in for Expo's CryptoPackage: an empty unimodules Package.
package expo.modules.crypto;

public class CryptoPackage implements org.unimodules.core.interfaces.Package {}
