/*
 * Shows one step of a screen flow. It inflates its layout through view binding, has an
 * AdsViewModel load and show an interstitial ad and fill a frame with a native ad, and moves to
 * the next destination when the next button is tapped. Dependencies are injected during attach, so
 * they are ready before onViewCreated builds the ViewModel.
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
import com.dradevik.mcpe.naruto.ninja.mod.addon.databinding.FragmentMod4Binding
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.SpidermanMod
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.ViewModelFactory
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel

import javax.inject.Inject

class ModFragment4 : Fragment() {
    private var _binding: FragmentMod4Binding? = null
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
        // Injection runs before super.onAttach. viewModelFactory is lateinit, so reading it in
        // onViewCreated without this call would throw.
        component.inject(this)
        super.onAttach(context)
    }

    /**
     * Non-null accessor for the view binding. It throws if used before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding: FragmentMod4Binding
        get() = _binding ?: throw RuntimeException("FragmentMod4Binding is null")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMod4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it outlives view recreation. The null check
        // below then skips a second interstitial load when an ad is already held.
        viewModel = ViewModelProvider(this, viewModelFactory)[AdsViewModel::class.java]
        if(viewModel.interstitialAds.value == null) {
            viewModel.loadInterstitial(requireActivity())
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; a stored ad
        // is redelivered each time the view is recreated, but shown only the first time.
        viewModel.interstitialAds.observe(viewLifecycleOwner) { ad ->
            viewModel.showInterstitial(ad, requireActivity())
        }
        viewModel.loadNative(binding.frameAds)
        binding.btnNext.setOnClickListener {
            findNavController().navigate(R.id.nav_mod_5)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays alive, for example on the back stack.
        _binding = null
    }
}
