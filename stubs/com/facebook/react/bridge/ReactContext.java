// Stand-in for React Native's ReactContext: the app's context with the current activity and the
// registered native modules.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class ReactContext extends ContextWrapper {

  private final Map<String, NativeModule> mNativeModules = new HashMap<>();
  private @Nullable Activity mCurrentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public @Nullable Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  /**
   * Only stores the activity, unlike React Native, which keeps a weak reference and notifies
   * lifecycle listeners.
   */
  public void onHostResume(@Nullable Activity activity) {
    mCurrentActivity = activity;
  }

  public void addNativeModule(NativeModule module) {
    mNativeModules.put(module.getName(), module);
  }

  public @Nullable NativeModule getNativeModule(String name) {
    return mNativeModules.get(name);
  }
}
