/*
 * Gives JavaScript, under the module name "RNTophat", control over an overlay screen and the app
 * process. Showing serializes props to JSON and starts TophatActivity, and restarting closes the
 * overlay if it is in front, then relaunches the process. Unlinking deletes the bundle file under
 * the files directory and then restarts. getBundlePath returns that file's path only while the
 * file exists.
 */
package com.shopify.reactnativetophat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.io.File;

import javax.annotation.Nullable;

import org.json.JSONException;

public class TophatModule extends ReactContextBaseJavaModule {

  private ReactApplicationContext mReactContext;

  public TophatModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.mReactContext = reactContext;
  }

  @Override
  public String getName() {
    return "RNTophat";
  }

  @ReactMethod
  public void showTophatOverlay(ReadableMap props) throws JSONException {
    Activity currentActivity = getCurrentActivity();
    // With no foreground activity the call does nothing and raises no error.
    if (currentActivity != null) {
      Intent intent = new Intent(currentActivity, TophatActivity.class);
      intent.putExtra("initialProps", MapUtil.toJSONObject(props).toString());
      currentActivity.startActivity(intent);
    }
  }

  @ReactMethod
  public void closeTophatOverlay() {
    Activity currentActivity = getCurrentActivity();
    // Only finishes the overlay when it is the current activity; a null or any other activity is
    // left alone.
    if (currentActivity instanceof TophatActivity) {
      currentActivity.finish();
    }
  }

  @ReactMethod
  public void restartApp() {
    closeTophatOverlay();
    ProcessPhoenix.triggerRebirth(mReactContext);
  }

  @ReactMethod
  public void unlink() {

    // The path is the files directory followed by jsbundle/android/index.android.bundle. The
    // restart runs whether or not the file existed, and the result of delete is not checked.
    String bundlePath = mReactContext.getFilesDir().getAbsolutePath() + File.separator + bundleLocalPath();
    File file = new File(bundlePath);
    if (file.exists()) {
      file.delete();
    }

    restartApp();
  }

  private static String bundleLocalPath() {
    return "jsbundle"
        + File.separator
        + "android"
        + File.separator
        + "index.android.bundle";
  }

  @Nullable
  public static String getBundlePath(Context context) {
    String bundlePath = context.getFilesDir().getAbsolutePath() + File.separator + bundleLocalPath();

    File file = new File(bundlePath);
    if (!file.exists()) {
      bundlePath = null;
    }

    return bundlePath;
  }
}
