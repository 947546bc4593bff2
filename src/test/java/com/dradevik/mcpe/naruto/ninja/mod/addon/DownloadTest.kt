/*
 * Drives the download screen end to end under Robolectric: the tests click Next five times, press
 * download buttons, and advance the main looper's clock so each download finishes and its dialog
 * closes. The first test walks all four mods and checks that only the fourth enables install. The
 * second cancels a dialog early. The third checks the intent and the file copy that install
 * produces.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.MainActivity
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.dialogs.DownloadDialog
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.DownloadFragment
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.DownloadViewModel
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    private val app = RuntimeEnvironment.getApplication()
    private val downloadButtons = listOf(R.id.btn_mod_1, R.id.btn_mod_2, R.id.btn_mod_3, R.id.btn_mod_4)

    @Before
    fun startingAnAppThatIsNotInstalledFails() {
        // Makes startActivity throw ActivityNotFoundException when no activity resolves the
        // intent. nextStartedActivity then stays null until a handler is registered.
        shadowOf(app).checkActivities(true)
    }

    /** Start, then Next through the five mod pages. */
    private fun openDownloadScreen(): DownloadFragment {
        val main = openMainScreen()
        repeat(5) {
            // page() is read again on every pass because each click moves to a new fragment.
            main.page().requireView().findViewById<Button>(R.id.btn_next).performClick()
            idleMain()
        }
        return main.page() as DownloadFragment
    }

    private fun download(page: DownloadFragment, button: Int) {
        page.requireView().findViewById<Button>(button).performClick()
        idleMain()
        // Six seconds covers both steps seen in the first test: five until the download completes
        // and one more until the dialog removes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    @Test
    fun eachDownloadReportsItsModAndTheFourthUnlocksInstall() {
        val page = openDownloadScreen()
        // Same owner and factory as the fragment's own call, so this returns the fragment's
        // instance and not a new one.
        val viewModel = ViewModelProvider(page, page.viewModelFactory)[DownloadViewModel::class.java]
        val flags = listOf(viewModel.mod1, viewModel.mod2, viewModel.mod3, viewModel.mod4)
        val interstitials = listOf(
            page.viewModelAds1.interstitialAds, page.viewModelAds2.interstitialAds,
            page.viewModelAds3.interstitialAds, page.viewModelAds4.interstitialAds
        )
        val install = page.requireView().findViewById<Button>(R.id.btn_install)

        // Before any download, install has no listener, so this click starts nothing and shows no
        // toast.
        install.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(ShadowToast.getLatestToast())

        // mod runs from 0 to 3 as an index, so mod 0 means btn_mod_1 and mod1. Only mod 3, the
        // fourth, expects modDownloaded to be true; the first three expect false.
        for (mod in 0..3) {
            assertFalse(install.hasOnClickListeners())
            page.requireView().findViewById<Button>(downloadButtons[mod]).performClick()
            idleMain()
            assertNotNull(interstitials[mod].value)
            val dialog = page.childFragmentManager.fragments.single() as DownloadDialog
            val success = dialog.requireView().findViewById<View>(R.id.iv_download_success)
            assertEquals(View.GONE, success.visibility)
            assertNull(flags[mod].value)

            // After five simulated seconds the mod is reported: its flag is true, the success icon
            // is visible and the progress bar is invisible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertEquals(true, flags[mod].value)
            assertEquals(View.VISIBLE, success.visibility)
            assertEquals(View.INVISIBLE, dialog.requireView().findViewById<View>(R.id.progressDownload).visibility)
            assertEquals(mod == 3, viewModel.modDownloaded.value)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(page.childFragmentManager.fragments.isEmpty())
        }
        assertTrue(install.hasOnClickListeners())

        // Home, then back: page 1 shows its interstitial, the download screen none of its four again.
        val shown = ShadowDialog.getShownDialogs().size
        // Navigating to page 1 and popping back restarts the same fragment. Its four interstitial
        // observers have already seen their values, so the one extra dialog comes from page 1.
        val main = page.requireActivity() as MainActivity
        main.navController.navigate(R.id.nav_mod_1)
        idleMain()
        main.navController.popBackStack()
        idleMain()
        assertSame(page, main.page())
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun closingTheDownloadDialogEarlyReportsNothing() {
        val page = openDownloadScreen()
        val viewModel = ViewModelProvider(page, page.viewModelFactory)[DownloadViewModel::class.java]
        page.requireView().findViewById<Button>(R.id.btn_mod_1).performClick()
        idleMain()
        (page.childFragmentManager.fragments.single() as DownloadDialog).requireDialog().cancel()
        idleMain()
        assertTrue(page.childFragmentManager.fragments.isEmpty())

        // This is longer than a full download, so any late report from the cancelled dialog would
        // have arrived by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(viewModel.mod1.value)
        // false rather than null: modDownloaded has a value from the start, unlike the per-mod
        // flags.
        assertEquals(false, viewModel.modDownloaded.value)
    }

    /** One test: FileProvider keeps the external files root of the first call for the process. */
    @Test
    fun installOffersTheCopiedModToMinecraftOrSaysItIsNotFound() {
        val page = openDownloadScreen()
        // All four mods must be downloaded first, since install has no listener until then.
        downloadButtons.forEach { download(page, it) }
        val install = page.requireView().findViewById<Button>(R.id.btn_install)

        install.performClick()
        // No activity handles the intent yet, so nothing starts and the not-found string is shown
        // instead.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.minecraft_not_found), ShadowToast.getTextOfLatestToast())

        val minecraft = ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(minecraft)
        shadowOf(app.packageManager).addIntentFilterForActivity(minecraft, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("file/*")
        })
        // Cleared so the final assertNull sees only toasts from the second click.
        ShadowToast.reset()
        install.performClick()

        val offered = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, offered.action)
        assertEquals("com.mojang.minecraftpe", offered.`package`)
        assertEquals("file/*", offered.type)
        // The copy is served through the FileProvider authority "<package name>.provider" under
        // external_files, not as a file: URI.
        assertEquals("content://${app.packageName}.provider/external_files/naruto.mcaddon", offered.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION, offered.flags)
        val copy = File(app.getExternalFilesDir(null), "naruto.mcaddon")
        assertArrayEquals(app.assets.open("naruto.mcaddon").readBytes(), copy.readBytes())
        assertNull(ShadowToast.getLatestToast())
    }
}
