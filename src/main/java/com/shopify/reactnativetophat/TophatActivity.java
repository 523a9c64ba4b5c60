/*
 * Shows the React Native component registered as "RNTophat" in its own activity. Its initial props
 * come from the JSON string that TophatModule stores in the "initialProps" intent extra, converted
 * to a Bundle by MapUtil.
 */
package com.shopify.reactnativetophat;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class TophatActivity extends ReactActivity {

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName()) {
      @Nullable
      @Override
      protected Bundle getLaunchOptions() {
        // Without intent extras no props are passed. A string that fails to parse as JSON prints
        // its stack trace and also yields null.
        Bundle bundle = TophatActivity.this.getIntent().getExtras();
        if (bundle != null) {
          try {
            return MapUtil.convertJsonToBundle(new JSONObject(bundle.getString("initialProps")));
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        return null;
      }
    };
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "RNTophat";
  }
}
