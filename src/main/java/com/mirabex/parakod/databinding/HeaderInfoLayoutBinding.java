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

public final class HeaderInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaksimumTextView tvHeaderInfo;

  private HeaderInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaksimumTextView tvHeaderInfo) {
    this.rootView = rootView;
    this.tvHeaderInfo = tvHeaderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHeaderInfo;
      MaksimumTextView tvHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInfo == null) {
        break missingId;
      }

      return new HeaderInfoLayoutBinding((LinearLayout) rootView, tvHeaderInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
