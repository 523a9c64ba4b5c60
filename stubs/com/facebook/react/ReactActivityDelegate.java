// Stand-in for React Native's ReactActivityDelegate: shows a ReactRootView running the component
// and tells the host's ReactInstanceManager when the activity resumes or ends.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import javax.annotation.Nullable;

public class ReactActivityDelegate {

  private final Activity mActivity;
  private final @Nullable String mMainComponentName;

  public ReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected @Nullable Bundle getLaunchOptions() {
    return null;
  }

  protected ReactRootView createRootView() {
    return new ReactRootView(mActivity);
  }

  /**
   * Resume and destroy build the manager if none exists, unlike React Native, which first checks
   * that the host has an instance.
   */
  private ReactInstanceManager getReactInstanceManager() {
    return ((ReactApplication) mActivity.getApplication()).getReactNativeHost().getReactInstanceManager();
  }

  protected void onCreate(@Nullable Bundle savedInstanceState) {
    if (mMainComponentName != null) {
      ReactRootView rootView = createRootView();
      rootView.startReactApplication(getReactInstanceManager(), mMainComponentName, getLaunchOptions());
      mActivity.setContentView(rootView);
    }
  }

  protected void onResume() {
    getReactInstanceManager().onHostResume(mActivity);
  }

  protected void onDestroy() {
    getReactInstanceManager().onHostDestroy(mActivity);
  }
}
