/*
 * Constants shared across the app: ad unit IDs, preference keys, a remote config fetch interval,
 * and links for the privacy policy and store rating.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.utils

const val ADS_NATIVE_ID = "YOUR_ADS_NATIVE_ID"

const val ADS_INTERSTITIAL_ID = "YOUR_ADS_INTERSTITIAL_ID"

const val MY_SETTINGS = "MY_SETTING"
const val DISABLE_ADS_APP = "DISABLE_ADS"

/**
 * 12 * 60 * 60 = 43200, which is twelve hours when read as seconds.
 */
const val REMOTE_CONFIG_FETCH_INTERVAL = 12L * 60L * 60L

const val URL_PRIVACY_POLICY =
    "https://privacy.example/policy"
const val URL_RATE_US =
    "https://play.google.com/store/apps/details?id=com.dradevik.mcpe.naruto.ninja.mod.addon"
