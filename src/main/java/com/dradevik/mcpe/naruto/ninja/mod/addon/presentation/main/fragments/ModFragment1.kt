/*
 * Shows one page of a chain of screens, carrying ads, with a button that moves on to nav_mod_2.
 * The fragment is injected in onAttach, which must happen before onViewCreated, because that is
 * where the injected factory builds an AdsViewModel scoped to this fragment. The view model
 * requests an interstitial only when its LiveData holds none. It then shows each ad that LiveData
 * delivers, and it fills frameAds with a native ad.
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
import com.dradevik.mcpe.naruto.ninja.mod.addon.databinding.FragmentMod1Binding
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.SpidermanMod
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.ViewModelFactory
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel
import android.content.Context
import javax.inject.Inject

/**
 * First screen of the five-page chain; the button moves on to the next destination, and every view
 * shows an interstitial and a native ad.
 */
class ModFragment1 : Fragment() {

    /**
     * Set by component.inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * First read in onAttach, when the host activity is already attached; the value is cached for
     * the fragment's lifetime, and the cast throws if the application is not a SpidermanMod.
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
        // Injecting before super.onAttach means viewModelFactory is filled before any later
        // lifecycle step can use it.
        component.inject(this)
        super.onAttach(context)
    }

    private var _binding: FragmentMod1Binding? = null
    /**
     * Usable only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentMod1Binding
        get() = _binding ?: throw RuntimeException("FragmentMod1Binding is null")

    private lateinit var viewModel: AdsViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMod1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, not its view, so the same instance and its interstitial LiveData
        // survive when the view is rebuilt on return from the back stack.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[AdsViewModel::class.java]
        // A held ad, for example after a view rebuild, skips a fresh request.
        if (viewModel.interstitialAds.value == null) {
            viewModel.loadInterstitial(requireActivity())
        }

        // The observer is bound to the view lifecycle, so it is removed in onDestroyView; a newly
        // added observer also receives the value already held.
        viewModel.interstitialAds.observe(viewLifecycleOwner) { ad ->
            viewModel.showInterstitial(ad, requireActivity())
        }
        viewModel.loadNative(binding.frameAds)
        binding.btnNext.setOnClickListener {

            findNavController().navigate(
                R.id.nav_mod_2
            )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view while on the back stack, so the reference is dropped here
        // and later binding reads throw.
        _binding = null
    }
}
