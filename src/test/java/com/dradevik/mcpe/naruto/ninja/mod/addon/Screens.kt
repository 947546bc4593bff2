/*
 * Shared helpers for the Robolectric tests. openMainScreen reaches the main screen the way a user
 * does. page and navController find the current page and the NavHost's controller. Ad and init
 * callbacks are posted to the main looper, so callers run idleMain after each step.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.MainActivity
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.StartActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * idle runs every task already due on the paused main looper without moving its clock.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** The way a user gets to the main screen: the start screen runs its check, then Start. */
fun openMainScreen(): MainActivity {
    val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    // Lets the start check finish and store its result before Start is tapped.
    idleMain()
    start.findViewById<Button>(R.id.btn_start).performClick()
    val next = shadowOf(start).nextStartedActivity
    assertEquals(MainActivity::class.java.name, next.component!!.className)
    // Robolectric does not launch the next activity itself, so MainActivity is built from the
    // exact intent that StartActivity started.
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idleMain() }
}

/** The page that the NavHost shows. */
fun MainActivity.page(): Fragment =
    supportFragmentManager.findFragmentById(R.id.main_container)!!
        .childFragmentManager.primaryNavigationFragment!!

/**
 * The controller is found from the NavHost container's view id.
 */
val MainActivity.navController: NavController
    get() = findNavController(R.id.main_container)
