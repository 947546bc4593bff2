/*
 * Stand-in for Firebase Remote Config (no registry here serves it): there is no server, so a
 * fetch finds no values and the defaults set from the app's XML resource are the active config.
 * With no network the fetch fails. The tasks are real play-services Tasks.
 */
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import android.net.ConnectivityManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> =
        Tasks.forResult(null)

    /**
     * Reads a defaults XML resource: entry elements each holding a key and a value. The real SDK
     * gets its Context from FirebaseApp; this stand-in uses the process's Application.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = ActivityThread.currentApplication().resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "key" -> key = parser.nextText()
                    "value" -> value = parser.nextText()
                }
            } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "entry") {
                if (key != null && value != null) defaults[key] = value
                key = null
                value = null
            }
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val connectivity = ActivityThread.currentApplication().getSystemService(ConnectivityManager::class.java)
        // True whenever online although nothing was fetched; the SDK gives false when no new
        // values were activated.
        return if (connectivity.activeNetworkInfo?.isConnected == true) Tasks.forResult(true)
        else Tasks.forException(IOException("No network to fetch the config"))
    }

    fun getValue(key: String): FirebaseRemoteConfigValue =
        FirebaseRemoteConfigValue(defaults[key] ?: "")

    companion object {
        private val defaultInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}

/** With no server there is no fetch to space out, so the settings keep nothing. */
class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = this

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}

/** A value as Firebase reads it: booleans from the strings that Firebase accepts. */
class FirebaseRemoteConfigValue internal constructor(private val value: String) {
    fun asBoolean(): Boolean = when {
        TRUE.matches(value) -> true
        FALSE.matches(value) -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }

    private companion object {
        val TRUE = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        val FALSE = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)
    }
}
