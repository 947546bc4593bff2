/*
 * Domain contract for start-up: a suspending settings check and an ads on/off flag.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories

interface StartRepository {

    suspend fun checkRouteSettings()

    val statusAds: Boolean
}
