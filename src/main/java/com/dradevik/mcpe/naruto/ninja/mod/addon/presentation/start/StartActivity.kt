/*
 * Shows the start screen, whose button opens MainActivity, and initializes the Mobile Ads SDK
 * based on an ads status flag from StartViewModel. onCreate takes dependencies from the
 * application-level component, inflates the binding, builds the view model through the injected
 * factory and then subscribes to its flag. The flag arrives only after the view model's own
 * startup work, so ads may be initialized some time after the screen appears.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.MobileAds
import com.dradevik.mcpe.naruto.ninja.mod.addon.databinding.ActivityStartBinding
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.ApplicationComponent
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.SpidermanMod
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.ViewModelFactory
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.MainActivity
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.viewmodels.StartViewModel

import javax.inject.Inject

class StartActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: StartViewModel
    private val binding by lazy { ActivityStartBinding.inflate(layoutInflater) }
    /**
     * The cast throws if the application object is not a SpidermanMod.
     */
    private val component: ApplicationComponent by lazy { (application as SpidermanMod).component }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is assigned before anything
        // during creation reads it.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btnStart.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }

        // ViewModelProvider returns the same StartViewModel across configuration changes, so its
        // startup work is not repeated on rotation.
        viewModel = ViewModelProvider(this, viewModelFactory)[StartViewModel::class.java]

        observe()
    }

    private fun observe(){
        // The observer follows this activity's lifecycle, and a recreated activity receives the
        // last stored value again.
        viewModel.statusAds.observe(this) {
            Log.i("TEST_REMOTE_SETTINGS", "ads: $it")
            // Ads are initialized only when the status flag is false.
            if (!it) {
                MobileAds.initialize(this) {}
            }
        }
    }


}
