/*
 * Acts as the last step before the download screen. It inflates a bound layout, loads an
 * interstitial ad through a fragment-scoped AdsViewModel and shows it when it arrives, fills a
 * frame with a native ad, and navigates to the download destination when the next button is
 * tapped. The binding is valid only between onCreateView and onDestroyView.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dradevik.mcpe.naruto.ninja.mod.addon.R
import com.dradevik.mcpe.naruto.ninja.mod.addon.databinding.FragmentMod5Binding
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.SpidermanMod
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.ViewModelFactory
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel

import javax.inject.Inject

class ModFragment5 : Fragment() {
    private var _binding: FragmentMod5Binding? = null
    private lateinit var viewModel: AdsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val component by lazy {
        (requireActivity().application as SpidermanMod).component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onAttach(context: Context) {
        // The component is reached through the activity's application. It fills viewModelFactory
        // before onViewCreated uses it.
        component.inject(this)
        super.onAttach(context)
    }

    /**
     * Fails fast with a RuntimeException if the binding is read while no view exists.
     */
    private val binding: FragmentMod5Binding
        get() = _binding ?: throw RuntimeException("FragmentMod5Binding is null")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMod5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This instance is keyed to this fragment, not to ModFragment4. A stored ad survives view
        // recreation here, and the load below runs only while no ad value is set.
        viewModel = ViewModelProvider(this, viewModelFactory)[AdsViewModel::class.java]
        if(viewModel.interstitialAds.value == null) {
            viewModel.loadInterstitial(requireActivity())
        }
        // Tied to viewLifecycleOwner; every new view re-observes and receives the current ad, which
        // is shown only the first time.
        viewModel.interstitialAds.observe(viewLifecycleOwner) { ad ->
            viewModel.showInterstitial(ad, requireActivity())
        }
        viewModel.loadNative(binding.frameAds)
        binding.btnNext.setOnClickListener {
            findNavController().navigate(R.id.nav_download)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is nulled when the view is destroyed, so a fragment without a view keeps no
        // layout references.
        _binding = null
    }
}
