/*
 * Domain contract with one operation that installs the mod and returns nothing.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories

interface DownLoadRepository {

    fun installMod()
}
