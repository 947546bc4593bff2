/*
 * Wraps an inflated fragment_mod_3 tree so its next button and ad frame can be used as fields.
 * Inflating a new view and binding an existing one both go through bind. bind resolves btn_next
 * and then frame_ads, and throws a NullPointerException naming the first lookup that fails.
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

/**
 * Holds the views of fragment_mod_3 that carry an id, so callers reach them without findViewById.
 * Every field is non-null once bind returns.
 */
public final class FragmentMod3Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout frameAds;

  private FragmentMod3Binding(@NonNull ScrollView rootView, @NonNull Button btnNext,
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
  public static FragmentMod3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMod3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns this layout's root rather than the parent.
    // addView then attaches it on request, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_mod_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMod3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight to the throw, with id still set to
    // the view just looked up.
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

      return new FragmentMod3Binding((ScrollView) rootView, btnNext, frameAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
