package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaksimumRoundedButton toolbarWatchBackButton;

  @NonNull
  public final MaksimumTextView txtPageTitle;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaksimumRoundedButton toolbarWatchBackButton,
      @NonNull MaksimumTextView txtPageTitle) {
    this.rootView = rootView;
    this.toolbarWatchBackButton = toolbarWatchBackButton;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarWatchBackButton;
      MaksimumRoundedButton toolbarWatchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWatchBackButton == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      MaksimumTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((LinearLayout) rootView, toolbarWatchBackButton, txtPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
