/*
 * Calls the app's native modules as JavaScript would, fetching them by name from the host's React
 * context. The Tophat tests rely on Robolectric recording started activities without running them:
 * each test reads the recorded intent and builds the activity itself. A restart is seen as a
 * ProcessPhoenix intent that carries the launcher intent to relaunch.
 */
package com.shopify.localdelivery

import android.content.Intent
import android.os.Build
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.jakewharton.processphoenix.PhoenixActivity
import com.shopify.reactnativetophat.TophatActivity
import com.shopify.reactnativetophat.TophatModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reaches a module as JavaScript does: by its name, from the host's current React context. */
fun module(name: String) = host.reactInstanceManager.currentReactContext!!.getNativeModule(name) as ReactContextBaseJavaModule
val tophat get() = module("RNTophat") as TophatModule

@RunWith(RobolectricTestRunner::class)
class NativeModulesTest {
    /**
     * Each read pops the next recorded start from Robolectric's queue, or gives null when the
     * queue is empty, so two reads see different intents.
     */
    private val started get() = shadowOf(app).nextStartedActivity

    /**
     * Robolectric only records startActivity, so the overlay is built here to run its onCreate and
     * set its root view.
     */
    private fun launchOverlay(intent: Intent) = Robolectric.buildActivity(TophatActivity::class.java, intent).setup().get()

    /** The restart goes through ProcessPhoenix, which is to relaunch the launcher activity. */
    private fun assertRestarted() {
        val phoenix = started
        assertEquals(PhoenixActivity::class.java.name, phoenix.component!!.className)
        val next = phoenix.getParcelableArrayListExtra("phoenix_restart_intents", Intent::class.java)!!
        assertEquals(MainActivity::class.java.name, next.single().component!!.className)
    }

    @Test
    fun appContextInfoGivesConstants() {
        assertEquals(mapOf(
            "bundleIdentifier" to "com.shopify.localdelivery", "crossPlatformId" to "local-delivery",
            "deviceManufacturer" to Build.MANUFACTURER, "deviceModel" to Build.MODEL, "platform" to "Android",
            "osVersion" to Build.VERSION.RELEASE, "buildFlavour" to "release", "appVersion" to "1.3.0",
            "buildNumber" to "26", "buildIdentifier" to "1.3.0-release.26", "snapshotSdkToken" to "",
        ), module("AppContextInfo").constants)
    }

    @Test
    fun showOverlayStartsTophatWithProps() {
        val props = Arguments.createMap().apply {
            putString("shop", "Cafe"); putInt("count", 3); putDouble("ratio", 2.5); putBoolean("open", true)
            putMap("address", Arguments.createMap().apply { putString("city", "Ottawa") })
        }
        tophat.showTophatOverlay(props)
        // No activity has resumed yet, so the React context has no current activity and no overlay
        // is started.
        assertNull(started)

        launchMain()
        tophat.showTophatOverlay(props)
        val overlay = launchOverlay(started.also { assertEquals(TophatActivity::class.java.name, it.component!!.className) })
        val root = overlay.rootView()
        assertEquals("RNTophat", root.jsModuleName)
        val bundle = root.appProperties!!
        assertEquals("Cafe", bundle.getString("shop"))
        // Bundle.getInt gives 0 for a value of another type, so reading 3 shows the count arrived
        // as an int.
        assertEquals(3, bundle.getInt("count"))
        assertEquals(2.5, bundle.getDouble("ratio"), 0.0)
        assertTrue(bundle.getBoolean("open"))
        assertEquals("Ottawa", bundle.getBundle("address")!!.getString("city"))
    }

    @Test
    fun closeOverlayFinishesOnlyTophat() {
        val main = launchMain().get()
        tophat.closeTophatOverlay()
        assertFalse(main.isFinishing)
        val overlay = launchOverlay(Intent(app, TophatActivity::class.java))
        tophat.closeTophatOverlay()
        // Closing finished nothing while only MainActivity ran, but it finishes the overlay once
        // the overlay is current.
        assertTrue(overlay.isFinishing)
    }

    @Test
    fun restartClosesOverlayAndRelaunches() {
        launchMain()
        val overlay = launchOverlay(Intent(app, TophatActivity::class.java))
        tophat.restartApp()
        // Restart finishes the open overlay as well as relaunching.
        assertTrue(overlay.isFinishing)
        assertRestarted()
    }

    @Test
    fun unlinkDropsDownloadedBundleAndRestarts() {
        downloadedBundle().apply { parentFile!!.mkdirs(); writeText("bundle") }
        // For this to pass, the host's manager must have been made after the write above; a
        // manager made earlier keeps the asset it chose then.
        assertEquals(downloadedBundle().path, host.reactInstanceManager.jsBundleFile)
        tophat.unlink()
        assertFalse(downloadedBundle().exists())
        assertRestarted()
        assertNull(TophatModule.getBundlePath(app))
        // Only a newly built host chooses again, and with the file gone it lands on the asset.
        assertEquals("assets://index.android.bundle", newHost().reactInstanceManager.jsBundleFile)
    }
}
