/*
 * Checks the start screen. The launcher resolves to StartActivity. After the remote-config check,
 * Start is shown, DISABLE_ADS in MY_SETTING is stored false, the view model reports false and
 * MobileAds is initialized. Offline, FirebaseRemoteConfig.fetchAndActivate fails, yet the check
 * still ends with the same stored switch. idleMain runs the work that MobileAds and the config
 * tasks post to the main looper.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.StartRepositoryImpl
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.SpidermanMod
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.StartActivity
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun launcherStartsTheStartScreenWhichStoresTheRemoteAdSwitchAndInitializesAds() {
        val app = RuntimeEnvironment.getApplication()
        // The application class given in the manifest must be SpidermanMod.
        assertTrue(app is SpidermanMod)
        // Before the first check nothing is stored, and ads count as disabled.
        assertTrue(StartRepositoryImpl(app).statusAds)

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, launcher.component!!.className)
        // The activity is built with the launcher intent, as the system would start it.
        val activity = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
        idleMain()

        val start = activity.findViewById<Button>(R.id.btn_start)
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals("Start", start.text.toString())
        val settings = app.getSharedPreferences("MY_SETTING", Context.MODE_PRIVATE)
        // The default of true makes this pass only if the check actually wrote false. A missing
        // key would read true.
        assertFalse(settings.getBoolean("DISABLE_ADS", true))
        assertEquals(false, activity.viewModel.statusAds.value)
        // The status is non-null only after initialize's posted callback has run.
        assertNotNull(MobileAds.getInitializationStatus())
    }

    @Test
    fun offlineTheFailedFetchStillEndsTheCheckWithTheDefaultSwitch() {
        val app = RuntimeEnvironment.getApplication()
        // No active network makes fetchAndActivate return a failed task.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idleMain()

        assertEquals(false, activity.viewModel.statusAds.value)
        // The same default of true shows that false was written despite the failed fetch.
        assertFalse(app.getSharedPreferences("MY_SETTING", Context.MODE_PRIVATE).getBoolean("DISABLE_ADS", true))
    }
}
