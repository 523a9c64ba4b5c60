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
        // The checked literal is non-blank, so this always returns "release".
        return if ("release".isBlank()) {
            "development"
        } else {
            "release"
        }
    }
    fun getBuildIdentifier(): String {
        // The literal is non-blank, so "1.3.0-release.26" is always returned and the package
        // version is never read here.
        return if("1.3.0-release.26".isBlank()) {
            "${getAppVersion()}-development.${getBuildNumber()}"
        } else {
            "1.3.0-release.26"
        }
    }

    fun getCrossPlatformId(): String {
        // Always returns "local-delivery", since the checked literal is non-blank.
        return if("local-delivery".isBlank()) {
            "app.development"
        } else {
            "local-delivery"
        }
    }

    fun getAppVersion(): String {
        // Flag 0 asks the package manager for basic package info only.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    }
    fun getBuildNumber(): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
    }
    fun getSnapshotSdkToken(): String {
        return "";
    }
}
