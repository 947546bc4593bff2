package com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.get
import com.dradevik.mcpe.naruto.ninja.mod.addon.R
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.StartRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StartRepositoryImpl @Inject constructor(
    application: Application
) : StartRepository {

    companion object {
        const val DISABLE_ADS = "disable_ads"
    }

    /**
     * One editor is created and reused for every write.
     */
    private val sp: SharedPreferences =
        application.applicationContext.getSharedPreferences("MY_SETTING", Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = sp.edit()

    override suspend fun checkRouteSettings() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // 43,200 seconds is 12 hours. Fetches within that window use the cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(43_200L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // This suspends until fetchAndActivate completes, then takes the active disable_ads value:
        // the fetched one, or after a failed fetch the last activated one or the default.
        val adsStatus = suspendCoroutine<Boolean> { continuation ->
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        continuation.resume(remoteConfig[DISABLE_ADS].asBoolean())
                    } else {
                        Log.d(AdsRepositoryImpl.TAG, "Config params update failed")
                        continuation.resume(remoteConfig[DISABLE_ADS].asBoolean())
                    }
                }
        }
        // This is stored under "DISABLE_ADS", which is not the same key string as the remote
        // "disable_ads".
        editor.putBoolean("DISABLE_ADS", adsStatus)
        editor.apply()
    }

    override val statusAds: Boolean get() {
        // The default is true, so ads count as disabled until checkRouteSettings has stored a
        // value.
        return sp.getBoolean("DISABLE_ADS", true)
    }
}
