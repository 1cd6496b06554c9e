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

public final class HelpHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaksimumTextView tvHelpHeader;

  private HelpHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaksimumTextView tvHelpHeader) {
    this.rootView = rootView;
    this.tvHelpHeader = tvHelpHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHelpHeader;
      MaksimumTextView tvHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpHeader == null) {
        break missingId;
      }

      return new HelpHeaderBinding((LinearLayout) rootView, tvHelpHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
