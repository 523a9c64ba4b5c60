/*
 * Reuses AppTest's top-level helpers, so it launches the app exactly as the tests do; it asserts
 * nothing and fails only if startup throws.
 */
package com.shopify.localdelivery

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start command (README): launches the app in Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launchMain().get()
        val root = activity.rootView()
        println("activity:  ${activity.javaClass.name}")
        println("root view: ${root.javaClass.name}")
        println("component: ${root.jsModuleName}")
        println("JS bundle: ${host.reactInstanceManager.jsBundleFile}")
    }
}
