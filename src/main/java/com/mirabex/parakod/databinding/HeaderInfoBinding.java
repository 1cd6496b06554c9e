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
import com.mirabex.parakod.customComponents.MaksimumTextView;

public final class HeaderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerInfoText;

  @NonNull
  public final MaksimumTextView infoText;

  private HeaderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerInfoText,
      @NonNull MaksimumTextView infoText) {
    this.rootView = rootView;
    this.headerInfoText = headerInfoText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerInfoText;
      LinearLayout headerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoText == null) {
        break missingId;
      }

      id = R.id.info_text;
      MaksimumTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new HeaderInfoBinding((LinearLayout) rootView, headerInfoText, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
