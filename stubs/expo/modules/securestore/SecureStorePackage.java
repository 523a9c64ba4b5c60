// Stand-in for Expo's SecureStorePackage: an empty unimodules Package.
package expo.modules.securestore;

public class SecureStorePackage implements org.unimodules.core.interfaces.Package {}
