package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.SwitchCompat;

import com.mirabex.parakod.R;

public final class LayoutDgkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat cardDetailsSwitch;

  private LayoutDgkBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat cardDetailsSwitch) {
    this.rootView = rootView;
    this.cardDetailsSwitch = cardDetailsSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDgkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDgkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dgk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDgkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardDetailsSwitch;
      SwitchCompat cardDetailsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsSwitch == null) {
        break missingId;
      }

      return new LayoutDgkBinding((LinearLayout) rootView, cardDetailsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
