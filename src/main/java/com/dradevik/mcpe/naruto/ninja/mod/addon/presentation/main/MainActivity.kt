/*
 * Sets up the main screen by linking a red toolbar, a navigation drawer and the navigation host in
 * main_container through one shared AppBarConfiguration. The listed menu destinations count as top
 * level, so the toolbar shows the drawer toggle there and an Up arrow elsewhere. After the
 * standard drawer wiring, three menu items get their own click handlers. Two open external pages
 * in a browser, and one navigates to the first mod screen, each closing the drawer.
 * appBarConfiguration is assigned in onCreate and read in onSupportNavigateUp, so onCreate must
 * run first.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.navigation.NavigationView
import com.dradevik.mcpe.naruto.ninja.mod.addon.R
import com.dradevik.mcpe.naruto.ninja.mod.addon.databinding.ActivityMainBinding
import com.dradevik.mcpe.naruto.ninja.mod.addon.utils.URL_RATE_US

class MainActivity : AppCompatActivity() {
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to the lazy binding inflates the layout here, and later reads reuse
        // that same instance.
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)

        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.red))
        )

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.main_container)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_mod_1, R.id.nav_instruction, R.id.nav_mod_2, R.id.nav_mod_3, R.id.nav_mod_4, R.id.nav_mod_5, R.id.nav_download
            )
        )
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                // Returning false reports Up as unhandled when the nav controller cannot go up, so
                // onSupportNavigateUp then falls back to super.
                false
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // This must run after setupWithNavController, because a per-item listener that returns
        // true consumes the click before the NavigationView's own selection handling sees it.
        setOnMenuItemClickListeners(navView, drawerLayout)
    }

    private fun setOnMenuItemClickListeners(navView: NavigationView, drawerLayout: DrawerLayout) {
        val navRateUs = navView.menu.findItem(R.id.nav_rate_us)
        navRateUs.setOnMenuItemClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(URL_RATE_US))
            startActivity(intent)
            drawerLayout.close()
            true
        }

        val navPrivacyPolicy = navView.menu.findItem(R.id.nav_privacy_policy)
        navPrivacyPolicy.setOnMenuItemClickListener {
            val url = "https://policy.example/privacy"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
            drawerLayout.close()
            true
        }

        val navMod1 = navView.menu.findItem(R.id.nav_mod_1)
        // This navigates explicitly with no NavOptions rather than leaving the item to the
        // controller's default drawer handling.
        navMod1.setOnMenuItemClickListener {
            findNavController(R.id.main_container).navigate(R.id.nav_mod_1)
            drawerLayout.close()
            true
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.main_container)
        // At a top-level destination such as nav_instruction, navigateUp opens the drawer and
        // returns true; only an unhandled Up reaches super.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
