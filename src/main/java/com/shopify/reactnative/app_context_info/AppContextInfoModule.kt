/*
 * Exposes the app and device facts gathered by AppContext to JavaScript as constants of a native
 * module named AppContextInfo. Each getConstants call builds a fresh AppContext on the application
 * context and collects every value into one map. The constants therefore reflect the build and
 * device at the time of that call.
 */
package com.shopify.reactnative.app_context_info

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/**
 * The cast requires the given context to be a ReactApplicationContext; any other ReactContext
 * fails with a ClassCastException during construction.
 */
class AppContextInfoModule(reactContext: ReactContext) : ReactContextBaseJavaModule(reactContext as ReactApplicationContext) {
    private val APP_CONTEXT_INFO_IMPORT_NAME = "AppContextInfo"

    override fun getName(): String {
        return APP_CONTEXT_INFO_IMPORT_NAME
    }

    override fun getConstants(): Map<String, Any> {
        val appContextInfo = AppContext(reactApplicationContext)
        return mapOf(
                "bundleIdentifier" to appContextInfo.getPackageName(),
                "crossPlatformId" to appContextInfo.getCrossPlatformId(),
                "deviceManufacturer" to appContextInfo.getDeviceManufacturer(),
                "deviceModel" to appContextInfo.getDeviceModel(),
                "platform" to appContextInfo.getPlatform(),
                "osVersion" to appContextInfo.getOSVersion(),
                "buildFlavour" to appContextInfo.getBuildFlavour(),
                "appVersion" to appContextInfo.getAppVersion(),
                "buildNumber" to appContextInfo.getBuildNumber(),
                "buildIdentifier" to appContextInfo.getBuildIdentifier(),
                "snapshotSdkToken" to appContextInfo.getSnapshotSdkToken(),
        )
    }
}
