/*
 * Drives the five mod pages hosted in MainActivity's NavHost. The Next button chains the pages
 * through to the download screen. Native and interstitial ads appear only when the start check has
 * stored the ad switch. A page's AdsViewModel keeps its interstitial when the view is recreated.
 * An offline load ends with nothing shown. Dialogs counted through ShadowDialog are the
 * interstitials, and idleMain after each step runs the ad callbacks posted to the main looper.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon

import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.MainActivity
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment1
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment2
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ModPagesTest {

    /** Straight to the main screen, as before the start check has stored anything. */
    private fun openMainScreenBeforeTheStartCheck(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleMain() }

    @Test
    fun nextStepsThroughTheFiveModPagesToTheDownloadScreen() {
        val main = openMainScreen()
        // The pages are listed in the expected order. Page 5's Next leads to nav_download.
        for (destination in listOf(R.id.nav_mod_2, R.id.nav_mod_3, R.id.nav_mod_4, R.id.nav_mod_5, R.id.nav_download)) {
            // page() is read again on each pass because navigation swaps the NavHost's primary
            // fragment.
            main.page().requireView().findViewById<Button>(R.id.btn_next).performClick()
            idleMain()
            assertEquals(destination, main.navController.currentDestination!!.id)
        }
    }

    @Test
    fun withAdsOnEachPageShowsOneInterstitialAndANativeAd() {
        val main = openMainScreen()
        for (pageNumber in 1..5) {
            val view = main.page().requireView()
            val frameAds = view.findViewById<FrameLayout>(R.id.frame_ads)
            assertEquals(View.VISIBLE, frameAds.visibility)
            // Exactly one child is expected: the NativeAdView added after AdLoader.loadAd's posted
            // callback ran.
            assertEquals(1, frameAds.childCount)
            val ad = frameAds.getChildAt(0) as NativeAdView
            // The headline, the start of the body and the 4.0 rating match what AdLoader.loadAd
            // passes to NativeAd.
            assertEquals("Stand-in ad", ad.findViewById<TextView>(R.id.ad_headline).text.toString())
            assertTrue(ad.findViewById<TextView>(R.id.ad_body).text.startsWith("Stand-in native ad"))
            assertEquals(4.0f, ad.findViewById<RatingBar>(R.id.rating_bar).rating)
            // The layout's call-to-action view must be the one registered on the NativeAdView.
            assertSame(ad.findViewById<View>(R.id.ad_call_to_action), ad.callToActionView)

            // getShownDialogs keeps dismissed dialogs, so on page n exactly n interstitials have
            // been shown, one per page.
            assertEquals(pageNumber, ShadowDialog.getShownDialogs().size)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            ShadowDialog.getLatestDialog().dismiss()
            // Page 5 is not advanced, because its Next goes to the download screen, which this
            // loop does not check.
            if (pageNumber < 5) {
                view.findViewById<Button>(R.id.btn_next).performClick()
                idleMain()
            }
        }
    }

    @Test
    fun withAdsOffByDefaultNoAdIsRequested() {
        // Without the start check nothing is stored, and statusAds then reads true, as
        // StartActivityTest shows. Ads therefore stay off.
        val main = openMainScreenBeforeTheStartCheck()
        assertEquals(View.GONE, main.page().requireView().findViewById<View>(R.id.frame_ads).visibility)
        // A null latest dialog means no interstitial was shown at all.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aRecreatedPageViewKeepsItsInterstitialAndNeitherShowsItAgainNorAsksForAnother() {
        val main = openMainScreen()
        val first = main.page() as ModFragment1
        // With the fragment as owner, the provider returns the AdsViewModel already held in that
        // fragment's ViewModelStore, not a new one.
        val viewModel = ViewModelProvider(first, first.viewModelFactory)[AdsViewModel::class.java]
        val interstitial = viewModel.interstitialAds.value!!

        // Leaving page 1 keeps its fragment on the back stack. Popping back recreates only its
        // view.
        main.navController.navigate(R.id.nav_mod_2)
        idleMain()
        main.navController.popBackStack()
        idleMain()

        assertSame(first, main.page())
        // The same interstitial object shows that no second load replaced the value.
        assertSame(interstitial, viewModel.interstitialAds.value)
        // One interstitial for page 1 and one for page 2; back on page 1, none again.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun offlineAFailedInterstitialLoadEndsAndShowsNothing() {
        val main = openMainScreen()
        // Clearing page 1's dialogs leaves the null check at 192 to see only what page 2 did.
        ShadowDialog.reset()
        // With no active network, InterstitialAd.load posts onAdFailedToLoad instead of
        // onAdLoaded.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.page().requireView().findViewById<Button>(R.id.btn_next).performClick()
        idleMain()

        val second = main.page()
        val viewModel = ViewModelProvider(second, (second as ModFragment2).viewModelFactory)[AdsViewModel::class.java]
        assertNull(viewModel.interstitialAds.value)
        // No child coroutine is left in viewModelScope, so the failed load has finished rather
        // than waiting.
        assertTrue(viewModel.viewModelScope.coroutineContext.job.children.none())
        assertNull(ShadowDialog.getLatestDialog())
    }
}
