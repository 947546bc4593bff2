/*
 * Wraps an inflated fragment_download tree and exposes the install button and the four mod
 * buttons. DownloadFragment wires these buttons to interstitials, dialogs and the install action.
 * bind looks up install first, then mods 1 to 4, and throws naming the first button it cannot
 * find. Both inflate overloads end in bind.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradevik.mcpe.naruto.ninja.mod.addon.R;

/**
 * Holds the views of fragment_download that carry an id: the four download buttons and install.
 */
public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DownloadFragment gives this button a click listener only after its view model reports all four
   * mods downloaded. Until then it only switches the background.
   */
  @NonNull
  public final Button btnInstall;

  /**
   * DownloadFragment greys this button once mod 1 is marked downloaded. btnMod2 to btnMod4 follow
   * the same rule for their own mods.
   */
  @NonNull
  public final Button btnMod1;

  @NonNull
  public final Button btnMod2;

  @NonNull
  public final Button btnMod3;

  @NonNull
  public final Button btnMod4;

  private FragmentDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnInstall,
      @NonNull Button btnMod1, @NonNull Button btnMod2, @NonNull Button btnMod3,
      @NonNull Button btnMod4) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnMod1 = btnMod1;
    this.btnMod2 = btnMod2;
    this.btnMod3 = btnMod3;
    this.btnMod4 = btnMod4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    // Inflated unattached so that the returned root is the layout itself. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if btn_mod_3 were absent, the first three
    // lookups would succeed, id would be left at btn_mod_3, and the message would name it.
    missingId: {
      id = R.id.btn_install;
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_mod_1;
      Button btnMod1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMod1 == null) {
        break missingId;
      }

      id = R.id.btn_mod_2;
      Button btnMod2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMod2 == null) {
        break missingId;
      }

      id = R.id.btn_mod_3;
      Button btnMod3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMod3 == null) {
        break missingId;
      }

      id = R.id.btn_mod_4;
      Button btnMod4 = ViewBindings.findChildViewById(rootView, id);
      if (btnMod4 == null) {
        break missingId;
      }

      return new FragmentDownloadBinding((LinearLayout) rootView, btnInstall, btnMod1, btnMod2,
          btnMod3, btnMod4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
