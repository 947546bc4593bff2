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
import com.dradevik.mcpe.naruto.ninja.mod.addon.utils.DISABLE_ADS_APP
import com.dradevik.mcpe.naruto.ninja.mod.addon.utils.MY_SETTINGS
import com.dradevik.mcpe.naruto.ninja.mod.addon.utils.REMOTE_CONFIG_FETCH_INTERVAL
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
        application.applicationContext.getSharedPreferences(MY_SETTINGS, Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = sp.edit()

    override suspend fun checkRouteSettings() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // REMOTE_CONFIG_FETCH_INTERVAL is 12 hours. Fetches within that window use the cached
        // values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(REMOTE_CONFIG_FETCH_INTERVAL)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // This suspends until fetchAndActivate completes, then takes the active disable_ads value:
        // the fetched one, or after a failed fetch the last activated one or the default.
        val adsStatus = suspendCoroutine<Boolean> { continuation ->
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.d(AdsRepositoryImpl.TAG, "Config params update failed")
                    }
                    continuation.resume(remoteConfig[DISABLE_ADS].asBoolean())
                }
        }
        // This is stored under DISABLE_ADS_APP ("DISABLE_ADS"), which is not the same key string as
        // the remote "disable_ads".
        editor.putBoolean(DISABLE_ADS_APP, adsStatus)
        editor.apply()
    }

    override val statusAds: Boolean get() {
        // The default is true, so ads count as disabled until checkRouteSettings has stored a
        // value.
        return sp.getBoolean(DISABLE_ADS_APP, true)
    }
}
