/*
 * Shows the third page of the ad-carrying chain and navigates to nav_mod_4 when its button is
 * pressed. onAttach injects the view model factory first. onViewCreated then uses it to get a
 * fragment-scoped AdsViewModel, which loads an interstitial only when none is stored and shows
 * whatever ad its LiveData emits. It also places a native ad in frameAds.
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
import com.dradevik.mcpe.naruto.ninja.mod.addon.databinding.FragmentMod3Binding
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.SpidermanMod
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.ViewModelFactory
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel
import android.content.Context
import javax.inject.Inject

class ModFragment3 : Fragment() {

    /**
     * Remains uninitialised until onAttach runs component.inject.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Fetched lazily because requireActivity only works once the fragment is attached; the first
     * use is in onAttach.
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
        // Injection runs before super.onAttach, so viewModelFactory is ready for onViewCreated.
        component.inject(this)
        super.onAttach(context)
    }

    private var _binding: FragmentMod3Binding? = null
    /**
     * Non-null view of _binding; it throws outside the onCreateView to onDestroyView span.
     */
    private val binding: FragmentMod3Binding
        get() = _binding ?: throw RuntimeException("FragmentMod3Binding is null")

    private lateinit var viewModel: AdsViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMod3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Survives view destruction along with the fragment, so a rebuilt view reuses the same
        // AdsViewModel.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[AdsViewModel::class.java]
        // Only an empty LiveData triggers loadInterstitial; a stored ad is reused instead.
        if (viewModel.interstitialAds.value == null) {
            viewModel.loadInterstitial(requireActivity())
        }

        // The first non-null ad posted while the view is at least started gets shown.
        viewModel.interstitialAds.observe(viewLifecycleOwner) { ad ->
            viewModel.showInterstitial(ad, requireActivity())
        }
        // The native ad is requested into this view's frameAds on every onViewCreated.
        viewModel.loadNative(binding.frameAds)
        binding.btnNext.setOnClickListener {

            findNavController().navigate(
                R.id.nav_mod_4
            )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding prevents the back-stacked fragment from keeping its destroyed views
        // alive.
        _binding = null
    }
}
