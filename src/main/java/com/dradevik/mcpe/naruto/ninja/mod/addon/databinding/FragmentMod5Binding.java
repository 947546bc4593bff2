/*
 * Binds the fragment_mod_5 layout, rooted in a ScrollView, to typed references for the btn_next
 * button and the frame_ads FrameLayout. Inflation always routes through bind, which checks the two
 * children in that order and stops with an exception at the first one it cannot find.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradevik.mcpe.naruto.ninja.mod.addon.R;

public final class FragmentMod5Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout frameAds;

  private FragmentMod5Binding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull FrameLayout frameAds) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frameAds = frameAds;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMod5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMod5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that parent's layout params still apply, then added by hand
    // only when attachToParent is true, which makes a non-null parent a precondition in that case.
    View root = inflater.inflate(R.layout.fragment_mod_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMod5Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path knows which id failed; with btn_next absent
    // the block breaks at once, frame_ads is never searched, and the message names btn_next.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frame_ads;
      FrameLayout frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ScrollView.
      return new FragmentMod5Binding((ScrollView) rootView, btnNext, frameAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
