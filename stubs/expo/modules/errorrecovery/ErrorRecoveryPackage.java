// Stand-in for Expo's ErrorRecoveryPackage: an empty unimodules Package.
package expo.modules.errorrecovery;

public class ErrorRecoveryPackage implements org.unimodules.core.interfaces.Package {}
