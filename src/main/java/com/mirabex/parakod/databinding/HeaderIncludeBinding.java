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
import com.mirabex.parakod.customComponents.MaksimumTextView;

public final class HeaderIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icoBack;

  @NonNull
  public final MaksimumTextView title;

  private HeaderIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icoBack,
      @NonNull MaksimumTextView title) {
    this.rootView = rootView;
    this.icoBack = icoBack;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icoBack;
      ImageView icoBack = ViewBindings.findChildViewById(rootView, id);
      if (icoBack == null) {
        break missingId;
      }

      id = R.id.title;
      MaksimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeaderIncludeBinding((LinearLayout) rootView, icoBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
