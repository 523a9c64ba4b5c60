// Stand-in for Expo's WebBrowserPackage: an empty unimodules Package.
package expo.modules.webbrowser;

public class WebBrowserPackage implements org.unimodules.core.interfaces.Package {}
