/*
 * Wraps an inflated dialog_download tree and exposes its success icon and its progress bar. bind
 * looks them up in that order, so if both are missing the exception names iv_download_success.
 * Both inflate overloads end in bind.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradevik.mcpe.naruto.ninja.mod.addon.R;

/**
 * Holds the views of dialog_download that carry an id.
 */
public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The download test sees this icon GONE while a download runs and VISIBLE once it completes.
   */
  @NonNull
  public final ImageView ivDownloadSuccess;

  /**
   * The download test sees this bar INVISIBLE once the download has completed.
   */
  @NonNull
  public final ProgressBar progressDownload;

  private DialogDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownloadSuccess, @NonNull ProgressBar progressDownload) {
    this.rootView = rootView;
    this.ivDownloadSuccess = ivDownloadSuccess;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    // attachToParent true needs a non-null parent. The root is inflated unattached, so bind
    // receives the root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_download_success;
      ImageView ivDownloadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSuccess == null) {
        break missingId;
      }

      id = R.id.progressDownload;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogDownloadBinding((LinearLayout) rootView, ivDownloadSuccess,
          progressDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
