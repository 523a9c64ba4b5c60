// Stand-in for React Native's ReactInstanceManager: it registers the host's native modules in a
// ReactApplicationContext and picks the JS bundle to load, but runs no JavaScript.
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import javax.annotation.Nullable;

public class ReactInstanceManager {

  private final ReactApplicationContext mReactContext;
  private final String mJSBundleFile;

  ReactInstanceManager(ReactNativeHost host) {
    mReactContext = new ReactApplicationContext(host.getApplication());
    for (ReactPackage reactPackage : host.getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
        mReactContext.addNativeModule(module);
      }
    }
    if (host.getUseDeveloperSupport()) {
      mJSBundleFile = "http://localhost:8081/" + host.getJSMainModuleName() + ".bundle";
    } else {
      String file = host.getJSBundleFile();
      mJSBundleFile = file != null ? file : "assets://" + host.getBundleAssetName();
    }
  }

  /**
   * Never null here, unlike React Native, where it stays null until the context has been created
   * in the background.
   */
  public @Nullable ReactContext getCurrentReactContext() {
    return mReactContext;
  }

  public String getJSBundleFile() {
    return mJSBundleFile;
  }

  public void onHostResume(Activity activity) {
    mReactContext.onHostResume(activity);
  }

  public void onHostDestroy(Activity activity) {
    if (mReactContext.getCurrentActivity() == activity) {
      mReactContext.onHostResume(null);
    }
  }
}
