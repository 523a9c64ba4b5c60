/*
 * Robolectric checks of app startup, plus top-level helpers that NativeModulesTest and StartApp
 * reuse from the same package. The helpers launch whatever activity the launch intent names, read
 * the host's protected settings by reflection, and build a second host when a bundle choice must
 * be made again. The tests cover the services started at launch, the host's packages and bundle,
 * and the main activity's root view.
 */
package com.shopify.localdelivery

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import com.bugsnag.android.Bugsnag
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.soloader.SoLoader
import com.shopify.localdelivery.generated.BasePackageList
import com.shopify.reactnative.app_context_info.AppContextInfoPackage
import com.shopify.reactnativetophat.TophatPackage
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.unimodules.adapters.react.ModuleRegistryAdapter
import java.io.File

/**
 * A getter, so each use fetches the application of the test now running instead of keeping the
 * first one read.
 */
val app get() = RuntimeEnvironment.getApplication()
val host get() = (app as ReactApplication).reactNativeHost

/** Starts the launcher activity from the package's launch intent, as Android does. */
@Suppress("UNCHECKED_CAST")
fun launchMain(): ActivityController<Activity> {
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // setup() takes the activity through create, start and resume, so by the time this returns it
    // has set its root view and, through ReactActivity's onResume, become the React context's
    // current activity.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
}

/** A host made anew, as after a restart. */
fun newHost(): ReactNativeHost = MainApplication().apply {
    // A MainApplication built by hand has no base context until ContextWrapper's protected
    // attachBaseContext is called reflectively with the test application's one. Its host then
    // makes its instance manager, and with it the bundle choice, only when first asked.
    ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
        .apply { isAccessible = true }.invoke(this, app.baseContext)
}.reactNativeHost

/** The root view that an activity shows. */
fun Activity.rootView() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactRootView

fun downloadedBundle() = File(app.filesDir, "jsbundle/android/index.android.bundle")

/** Calls one of the host's protected settings, as React Native reads them. */
fun ReactNativeHost.setting(name: String): Any? =
    ReactNativeHost::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsBugsnagWithBuildIdentifierThenSoLoader() {
        var version: String? = null
        // Bugsnag reaches this callback only once it has been started, so a recorded version
        // proves startup ran; returning false discards the event so nothing is sent.
        Bugsnag.notify(RuntimeException("test")) { version = it.app.version; false }
        // The build identifier joins version, flavour and build number: 1.3.0, release and 26 give
        // 1.3.0-release.26.
        assertEquals("1.3.0-release.26", version)
        assertTrue(SoLoader.isInitialized())
    }

    @Test
    fun hostListsPackagesAndPicksBundle() {
        assertEquals(false, host.setting("getUseDeveloperSupport"))
        assertEquals("index", host.setting("getJSMainModuleName"))
        val packages = host.setting("getPackages") as List<*>
        // Order matters: modules are registered in package order and filed by name, so a later
        // module with the same name would replace an earlier one.
        assertEquals(listOf(AppContextInfoPackage::class, TophatPackage::class, ModuleRegistryAdapter::class),
            packages.map { it!!::class })
        val expo = (packages[2] as ModuleRegistryAdapter).moduleRegistryProvider.packages
        assertEquals(BasePackageList().packageList.map { it::class }, expo.map { it::class })
        assertEquals(15, expo.size)
        assertEquals("assets://index.android.bundle", host.reactInstanceManager.jsBundleFile)

        downloadedBundle().apply { parentFile!!.mkdirs(); writeText("bundle") }
        // The existing host made its manager above and keeps that choice, so only a newly built
        // host shows the file taking over.
        assertEquals(downloadedBundle().path, newHost().reactInstanceManager.jsBundleFile)
    }

    @Test
    fun mainActivityRunsMainInGestureHandlerRootView() {
        val activity = launchMain().get()
        assertTrue(activity is MainActivity)
        val root = activity.rootView()
        assertTrue(root is RNGestureHandlerEnabledRootView)
        assertEquals("main", root.jsModuleName)
    }
}
