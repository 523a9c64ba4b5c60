/*
 * Hosts the React Native runtime for the app process. onCreate starts crash reporting with the
 * build identifier as its app version, then initialises native library loading. The host turns
 * developer support off and takes its JavaScript bundle path from TophatModule. It also adds a
 * unimodules registry adapter to the autolinked packages. One host instance is created with the
 * application and returned on every request.
 */
package com.shopify.localdelivery

import android.app.Application
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.soloader.SoLoader
import com.shopify.localdelivery.generated.BasePackageList
import com.shopify.reactnative.app_context_info.AppContext
import com.shopify.reactnativetophat.TophatModule
import org.unimodules.adapters.react.ModuleRegistryAdapter
import org.unimodules.adapters.react.ReactModuleRegistryProvider

class MainApplication : Application(), ReactApplication {

  /**
   * Built once from the generated package list; the adapter added in getPackages reads its modules
   * from this provider.
   */
  private val moduleRegistryProvider: ReactModuleRegistryProvider =
      ReactModuleRegistryProvider(BasePackageList().packageList, null)

  private val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
    public override fun getUseDeveloperSupport(): Boolean {
      TophatModule.getBundlePath(application.applicationContext)
      return false
    }

    override fun getPackages(): MutableList<ReactPackage> {
      return PackageList(this).packages.apply {
        add(ModuleRegistryAdapter(moduleRegistryProvider))
      }
    }

    override fun getJSMainModuleName(): String = "index"

    override fun getJSBundleFile(): String? = TophatModule.getBundlePath(application.applicationContext)
  }
  override fun getReactNativeHost(): ReactNativeHost {
    return reactNativeHost
  }

  override fun onCreate() {
    super.onCreate()
    // The configuration is loaded and changed before Bugsnag.start, since the client starts with
    // whatever this configuration holds at that call.
    val configuration = Configuration.load(this)
    configuration.appVersion = AppContext(this).getBuildIdentifier()
    Bugsnag.start(this, configuration)
    SoLoader.init(this, false)
  }
}
