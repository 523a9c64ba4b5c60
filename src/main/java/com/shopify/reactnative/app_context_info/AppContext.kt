/*
 * Reads device, OS and build facts for the running app. Build values come from BuildConfig, each
 * with a fallback when blank. The version name and code are read from the package manager for this
 * app's own package on each call.
 */
package com.shopify.reactnative.app_context_info

import android.content.Context

class AppContext(private val context: Context) {
    private val PLATFORM_CONST = "Android"

    fun getPackageName(): String {
        return context.getPackageName()
    }
    fun getDeviceManufacturer(): String {
        return android.os.Build.MANUFACTURER
    }
    fun getDeviceModel(): String {
        return android.os.Build.MODEL
    }
    fun getPlatform(): String {
        return PLATFORM_CONST
    }
    fun getOSVersion(): String {
        return android.os.Build.VERSION.RELEASE
    }
    fun getBuildFlavour(): String {
        // BuildConfig.BUILD_FLAVOUR is "release", so this always returns it.
        return if (BuildConfig.BUILD_FLAVOUR.isBlank()) {
            "development"
        } else {
            BuildConfig.BUILD_FLAVOUR
        }
    }
    /**
     * When the identifier is blank, the fallback joins the version name and code: for example,
     * versionName 1.2.0 and versionCode 45 give 1.2.0-development.45.
     */
    fun getBuildIdentifier(): String {
        // BuildConfig.BUILD_IDENTIFIER is non-blank, so it is always returned and the package
        // version is never read here.
        return if(BuildConfig.BUILD_IDENTIFIER.isBlank()) {
            "${getAppVersion()}-development.${getBuildNumber()}"
        } else {
            BuildConfig.BUILD_IDENTIFIER
        }
    }

    fun getCrossPlatformId(): String {
        // Always returns BuildConfig.CROSS_PLATFORM_ID, since it is non-blank.
        return if(BuildConfig.CROSS_PLATFORM_ID.isBlank()) {
            "app.development"
        } else {
            BuildConfig.CROSS_PLATFORM_ID
        }
    }

    fun getAppVersion(): String {
        // Throws a NullPointerException if the package has no versionName, so the fallback
        // identifier and the exported constants fail with it.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    }
    fun getBuildNumber(): String {
        // versionCode is the integer build number, returned as its decimal text.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
    }
    fun getSnapshotSdkToken(): String {
        return BuildConfig.SNAPSHOT_SDK_TOKEN
    }
}
