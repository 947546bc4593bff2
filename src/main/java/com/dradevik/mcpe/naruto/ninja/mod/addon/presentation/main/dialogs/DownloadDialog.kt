/*
 * Shows a dialog that simulates a download. After a fixed wait, it reports the mod id to the
 * listener, swaps the progress indicator for a success icon and dismisses itself a second later.
 * The mod id travels in the arguments Bundle built by newInstance and is read back in onCreate.
 * The listener is a plain field the host must assign, so a recreated dialog reports to nobody
 * until it is set again.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.dradevik.mcpe.naruto.ninja.mod.addon.databinding.DialogDownloadBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadDialog : DialogFragment() {

    /**
     * This stays 0 when there are no arguments, because getInt returns 0 for a missing key.
     */
    private var mod = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mod = it.getInt(MOD_ID)
        }
    }

    private var _binding: DialogDownloadBinding? = null
    /**
     * This throws if it is read before onCreateView assigns _binding.
     */
    private val binding: DialogDownloadBinding
        get() = _binding ?: throw RuntimeException("DialogDownloadBinding is null")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The window is adjusted before any content is set, because requestFeature has to come
        // before the dialog's content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    var listener: Listener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This scope is tied to the dialog's view, so closing the dialog early cancels the
        // download before anything is reported.
        viewLifecycleOwner.lifecycleScope.launch {
            // The dialog waits 5000 ms, then shows the success icon for 1000 ms, so it closes
            // about 6 seconds after its view is created.
            delay(5000)
            // With no listener set, nothing is reported, but the UI still switches to the success
            // state.
            listener?.modDownloaded(mod)
            binding.progressDownload.visibility = View.INVISIBLE
            binding.ivDownloadSuccess.visibility = View.VISIBLE
            delay(1000)
            dismiss()
        }
    }

    companion object {
        private const val MOD_ID = "MOD_ID"

        @JvmStatic
        fun newInstance(mod: Int) = DownloadDialog().apply {
            arguments = Bundle().apply {
                putInt(MOD_ID, mod)
            }
        }
    }

    interface Listener {
        fun modDownloaded(mod: Int)
    }
}
