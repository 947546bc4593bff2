/*
 * Shows the second page of the same ad-carrying chain: after injection in onAttach, onViewCreated
 * gets a fragment-scoped AdsViewModel. It requests an interstitial only when none is held, shows
 * each posted ad, loads a native ad into frameAds, and sends the button to nav_mod_3.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dradevik.mcpe.naruto.ninja.mod.addon.R
import com.dradevik.mcpe.naruto.ninja.mod.addon.databinding.FragmentMod2Binding
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.SpidermanMod
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.ViewModelFactory
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel
import android.content.Context
import javax.inject.Inject

class ModFragment2 : Fragment() {

    /**
     * Filled by component.inject during onAttach and first read in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the application lookup and cast to SpidermanMod run once, on the first call in
     * onAttach.
     */
    private val component by lazy {
        (requireActivity().application as SpidermanMod).component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onAttach(context: Context) {
        // Must precede super.onAttach so the injected factory exists before anything after attach
        // needs it.
        component.inject(this)
        super.onAttach(context)
    }

    private var _binding: FragmentMod2Binding? = null
    /**
     * Throws whenever no view exists, that is, before onCreateView or after onDestroyView.
     */
    private val binding: FragmentMod2Binding
        get() = _binding ?: throw RuntimeException("FragmentMod2Binding is null")

    private lateinit var viewModel: AdsViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMod2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keyed to this fragment, so each page in the chain keeps its own AdsViewModel and its own
        // interstitial state.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[AdsViewModel::class.java]
        if (viewModel.interstitialAds.value == null) {
            viewModel.loadInterstitial(requireActivity())
        }

        // Using viewLifecycleOwner stops observers from piling up across view rebuilds, because
        // each one is removed with its view.
        viewModel.interstitialAds.observe(viewLifecycleOwner) { ad ->
            viewModel.showInterstitial(ad, requireActivity())
        }
        // Runs on each view creation, so each newly inflated frameAds gets its own native ad load.
        viewModel.loadNative(binding.frameAds)
        binding.btnNext.setOnClickListener {

            findNavController().navigate(
                R.id.nav_mod_3
            )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the old view tree while the fragment itself stays on the back stack.
        _binding = null
    }
}
