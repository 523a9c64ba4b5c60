package com.shopify.localdelivery

import android.view.ViewGroup
import com.facebook.react.ReactRootView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start command (README): launches the app in Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launchMain().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactRootView
        println("activity:  ${activity.javaClass.name}")
        println("root view: ${root.javaClass.name}")
        println("component: ${root.jsModuleName}")
        println("JS bundle: ${host.reactInstanceManager.jsBundleFile}")
    }
}
