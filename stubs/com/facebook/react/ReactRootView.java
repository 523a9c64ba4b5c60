// Stand-in for React Native's ReactRootView: the view a component runs in; it keeps the
// component's name and initial props.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

public class ReactRootView extends FrameLayout {

  private @Nullable String mJSModuleName;
  private @Nullable Bundle mAppProperties;

  public ReactRootView(Context context) {
    super(context);
  }

  /**
   * Only records the arguments; React Native's version also attaches the view to the manager.
   */
  public void startReactApplication(
      ReactInstanceManager reactInstanceManager, String moduleName, @Nullable Bundle initialProperties) {
    mJSModuleName = moduleName;
    mAppProperties = initialProperties;
  }

  public @Nullable String getJSModuleName() {
    return mJSModuleName;
  }

  public @Nullable Bundle getAppProperties() {
    return mAppProperties;
  }
}
