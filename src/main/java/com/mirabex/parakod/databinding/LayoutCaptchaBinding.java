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
import com.mirabex.parakod.customComponents.MaksimumEdittext;

public final class LayoutCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaksimumEdittext captchaInput;

  @NonNull
  public final LinearLayout captchaLayout;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivRefreshCaptcha;

  private LayoutCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull MaksimumEdittext captchaInput,
      @NonNull LinearLayout captchaLayout,
      @NonNull ImageView ivCaptcha,
      @NonNull ImageView ivRefreshCaptcha) {
    this.rootView = rootView;
    this.captchaInput = captchaInput;
    this.captchaLayout = captchaLayout;
    this.ivCaptcha = ivCaptcha;
    this.ivRefreshCaptcha = ivRefreshCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captchaInput;
      MaksimumEdittext captchaInput = ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.captchaLayout;
      LinearLayout captchaLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaLayout == null) {
        break missingId;
      }

      id = R.id.ivCaptcha;
      ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.ivRefreshCaptcha;
      ImageView ivRefreshCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshCaptcha == null) {
        break missingId;
      }

      return new LayoutCaptchaBinding((LinearLayout) rootView, captchaInput, captchaLayout, ivCaptcha, ivRefreshCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
