/*
 * Checks the main screen that the start screen opens: the title, the toolbar colour and the first
 * page, then how the navigation drawer behaves. The up button opens the drawer on a top-level
 * page. Each drawer item either starts an ACTION_VIEW intent or navigates home, and every item
 * closes the drawer. After every open, close or item tap the test calls settle, because the
 * drawer's open state only changes once its slide has finished.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.MainActivity
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Runs the drawer's slide as frames would: Robolectric draws nothing, so no frame scrolls it. */
    private fun settle(drawer: DrawerLayout) {
        // 60 steps of 16 ms move the paused main-looper clock about 960 ms. Each computeScroll
        // call moves the drawer one step of its slide, so the slide ends inside that time.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            drawer.computeScroll()
        }
    }

    @Test
    fun startOpensTheMainScreenWithItsRedToolbarAndTheFirstPage() {
        val main = openMainScreen()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // The action bar and the toolbar are both checked, so the title must match in both.
        assertEquals(main.getString(R.string.app_name), main.supportActionBar!!.title)
        assertEquals(main.getString(R.string.app_name), toolbar.title)
        assertEquals(
            ContextCompat.getColor(main, R.color.red),
            (toolbar.background as ColorDrawable).color
        )
        // The start destination of the graph is expected to be the first mod page.
        assertEquals(R.id.nav_mod_1, main.navController.currentDestination!!.id)
    }

    @Test
    fun drawerItemsOpenTheirLinksOrGoHomeAndCloseTheDrawerAndUpOpensIt() {
        val main = openMainScreen()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        val navController = main.navController

        // The up button on a top-level page opens the drawer.
        assertTrue(main.onSupportNavigateUp())
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // A flag of 0 runs the item's selection listener as a tap would, with no extra menu flags.
        menu.performIdentifierAction(R.id.nav_rate_us, 0)
        settle(drawer)
        // nextStartedActivity removes the intent from the shadow's queue. The call at 72 therefore
        // returns the privacy intent, not this one again.
        var started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.dradevik.mcpe.naruto.ninja.mod.addon",
            started.dataString
        )
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // The tapped item closed the drawer, so it must be reopened before the next item.
        drawer.open()
        settle(drawer)
        menu.performIdentifierAction(R.id.nav_privacy_policy, 0)
        settle(drawer)
        started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://policy.example/privacy", started.dataString)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // Moving to page 2 first means the later nav_mod_1 check proves that the item navigated
        // back home, not that the screen stayed where it was.
        navController.navigate(R.id.nav_mod_2)
        drawer.open()
        settle(drawer)
        menu.performIdentifierAction(R.id.nav_mod_1, 0)
        settle(drawer)
        assertEquals(R.id.nav_mod_1, navController.currentDestination!!.id)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }
}
