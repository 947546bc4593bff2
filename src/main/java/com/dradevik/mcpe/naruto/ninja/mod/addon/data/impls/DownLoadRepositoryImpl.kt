/*
 * Installs the bundled add-on. It copies the naruto.mcaddon asset into the app's external files
 * directory, overwriting any earlier copy, and asks the Minecraft app to open it through a
 * FileProvider content URI. Any exception along the way, such as a missing asset, a write error or
 * no matching activity, is caught and shown as the minecraft_not_found toast.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls

import android.app.Application
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.dradevik.mcpe.naruto.ninja.mod.addon.R
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.DownLoadRepository
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class DownLoadRepositoryImpl @Inject constructor(private val application: Application) :
    DownLoadRepository {

    companion object {
        private const val MOD_NAME: String = "naruto.mcaddon"
        private const val MINECRAFT_PACKAGE: String = "com.mojang.minecraftpe"
        private const val MIME_TYPE: String = "file/*"
    }

    override fun installMod() {
        try {
            val outFile = File(
                application.applicationContext.getExternalFilesDir(null),
                MOD_NAME
            )
            application.applicationContext.assets.open(MOD_NAME)
                .use { input -> FileOutputStream(outFile).use { input.copyTo(it) } }
            // The authority must match a declared provider, or getUriForFile throws
            // IllegalArgumentException, which also ends in the toast.
            val contentUri = FileProvider.getUriForFile(
                application.applicationContext,
                "${application.applicationContext.packageName}.provider",
                outFile
            )
            application.applicationContext.startActivity(Intent(Intent.ACTION_VIEW).apply {
                setPackage(MINECRAFT_PACKAGE)
                // NEW_TASK is needed when starting an activity from an application context. The
                // read grant lets Minecraft open the content URI.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(contentUri, MIME_TYPE)
            })
        } catch (e: Exception) {
            Toast.makeText(
                application.applicationContext,
                application.applicationContext.resources.getString(R.string.minecraft_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
