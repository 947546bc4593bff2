/*
 * Each mod button requests an interstitial and opens a DownloadDialog whose callback marks that
 * mod in DownloadViewModel. The fragment observes four per-mod flags to grey the matching buttons,
 * and an all-downloaded flag to turn install on. The interstitial LiveData is observed for the
 * fragment's whole life, while the view-model observers are tied to the view's lifecycle. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dradevik.mcpe.naruto.ninja.mod.addon.R
import com.dradevik.mcpe.naruto.ninja.mod.addon.databinding.FragmentDownloadBinding
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.SpidermanMod
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.ViewModelFactory
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.dialogs.DownloadDialog
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel1
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel2
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel3
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel4
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.DownloadViewModel
import javax.inject.Inject

/**
 * Last screen of the chain: each of the four download buttons shows its own interstitial and opens
 * DownloadDialog for its mod; once all four are downloaded, install hands the mod to Minecraft.
 */
class DownloadFragment : Fragment() {

    /**
     * Set by component.inject in onAttach. This factory builds a DownloadViewModel scoped to this
     * fragment, so another ViewModelProvider with the same fragment and factory gets the same
     * instance.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModelAds1: AdsViewModel1

    @Inject
    lateinit var viewModelAds2: AdsViewModel2

    @Inject
    lateinit var viewModelAds3: AdsViewModel3

    @Inject
    lateinit var viewModelAds4: AdsViewModel4

    private val component by lazy {
        (requireActivity().application as SpidermanMod).component
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, as on the mod pages.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed for the fragment's life, not its view's, so a recreated view shows no ad again.
        viewModelAds1.interstitialAds.observe(this) { it.show(requireActivity()) }
        // Each observer keeps the version it last saw. An ad set while the fragment was stopped is
        // shown when it returns, but an ad already shown is not shown twice.
        viewModelAds2.interstitialAds.observe(this) { it.show(requireActivity()) }
        viewModelAds3.interstitialAds.observe(this) { it.show(requireActivity()) }
        viewModelAds4.interstitialAds.observe(this) { it.show(requireActivity()) }
    }

    private var _binding: FragmentDownloadBinding? = null
    /**
     * Throws outside onCreateView to onDestroyView. The view-lifecycle observers below are removed
     * when the view is destroyed, so their callbacks only run while _binding is set.
     */
    private val binding: FragmentDownloadBinding
        get() = _binding ?: throw RuntimeException("FragmentDownloadBinding is null")

    private lateinit var viewModel: DownloadViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment rather than to the activity, so the flags survive the view being
        // rebuilt but not the fragment being destroyed.
        viewModel = ViewModelProvider(this, viewModelFactory)[DownloadViewModel::class.java]

        binding.btnMod1.setOnClickListener {
            // The ad is shown by the onCreate observer once interstitialAds has a value. The
            // download test sees that value set right after the click.
            viewModelAds1.loadInterstitial(requireActivity())
            showDownloadDialog(1)
        }
        binding.btnMod2.setOnClickListener {
            viewModelAds2.loadInterstitial(requireActivity())
            showDownloadDialog(2)
        }
        binding.btnMod3.setOnClickListener {
            viewModelAds3.loadInterstitial(requireActivity())
            showDownloadDialog(3)
        }
        binding.btnMod4.setOnClickListener {
            viewModelAds4.loadInterstitial(requireActivity())
            showDownloadDialog(4)
        }
        // The flags only ever turn true: a downloaded mod's button turns grey.
        viewModel.mod1.observe(viewLifecycleOwner) { showDownloaded(binding.btnMod1) }
        viewModel.mod2.observe(viewLifecycleOwner) { showDownloaded(binding.btnMod2) }
        viewModel.mod3.observe(viewLifecycleOwner) { showDownloaded(binding.btnMod3) }
        viewModel.mod4.observe(viewLifecycleOwner) { showDownloaded(binding.btnMod4) }

        // Install only gets its click listener once all four mods are downloaded.
        viewModel.modDownloaded.observe(viewLifecycleOwner) { downloaded ->
            if (downloaded) {
                // Once set, this listener stays for the life of the view. The else branch only
                // changes the background, and before the first true value install has no listener
                // at all.
                binding.btnInstall.setBackgroundResource(R.drawable.background_button)
                binding.btnInstall.setOnClickListener { viewModel.installMod() }
            } else {
                binding.btnInstall.setBackgroundResource(R.drawable.background_button_not_active)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showDownloadDialog(mod: Int) {
        // The listener forwards whatever mod the dialog reports. The download test shows button n
        // setting flag n.
        val dialog = DownloadDialog.newInstance(mod)
        dialog.listener = object : DownloadDialog.Listener {
            override fun modDownloaded(mod: Int) {
                viewModel.markDownloaded(mod)
            }
        }
        // Shown in the child fragment manager with no tag. The download test finds it as the
        // single child fragment, and sees it gone after completion or cancel.
        dialog.show(childFragmentManager, null)
    }

    private fun showDownloaded(button: Button) {
        // Only the background changes; the button keeps its click listener.
        button.setBackgroundResource(R.drawable.background_button_not_active)
    }
}
