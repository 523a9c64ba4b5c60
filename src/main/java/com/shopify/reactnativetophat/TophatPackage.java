/*
 * Connects TophatModule to React Native: each call builds a new module bound to the context passed
 * in, so the module works against whichever React context asked for it.
 */
package com.shopify.reactnativetophat;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Registers only TophatModule; no views are provided.
 */
public class TophatPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Without the type argument this would be a List<TophatModule>, which Java's invariant
    // generics do not accept as a List<NativeModule>.
    return Collections.<NativeModule>singletonList(new TophatModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
