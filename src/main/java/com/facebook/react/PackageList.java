/*
 * Gives React Native the app's library packages: a new AppContextInfoPackage followed by a new
 * TophatPackage, built again on every call and always in that order.
 */
package com.facebook.react;

import com.shopify.reactnative.app_context_info.AppContextInfoPackage;
import com.shopify.reactnativetophat.TophatPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The autolinked packages: the app's own native libraries, in a new mutable list on every call.
 */
public class PackageList {

  private final ReactNativeHost reactNativeHost;

  public PackageList(ReactNativeHost reactNativeHost) {
    this.reactNativeHost = reactNativeHost;
  }

  public ArrayList<ReactPackage> getPackages() {
    // Arrays.asList is fixed-size, so copying it into an ArrayList is what makes the result
    // growable.
    return new ArrayList<>(Arrays.<ReactPackage>asList(
        new AppContextInfoPackage(),
        new TophatPackage()
    ));
  }
}
