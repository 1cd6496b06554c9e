package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirabex.parakod.R;
import com.google.android.material.tabs.TabLayout;
import com.mirabex.parakod.customComponents.MaksimumTextView;

public final class LayoutCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCardInfoVisibility;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaksimumTextView textCardInfoVisibility;

  private LayoutCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCardInfoVisibility,
      @NonNull TabLayout tabLayout,
      @NonNull MaksimumTextView textCardInfoVisibility) {
    this.rootView = rootView;
    this.imageCardInfoVisibility = imageCardInfoVisibility;
    this.tabLayout = tabLayout;
    this.textCardInfoVisibility = textCardInfoVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageCardInfoVisibility;
      ImageView imageCardInfoVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imageCardInfoVisibility == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textCardInfoVisibility;
      MaksimumTextView textCardInfoVisibility = ViewBindings.findChildViewById(rootView, id);
      if (textCardInfoVisibility == null) {
        break missingId;
      }

      return new LayoutCardInfoBinding((LinearLayout) rootView, imageCardInfoVisibility, tabLayout, textCardInfoVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
