package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivationMusPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final MaksimumRoundedButton btnDeleteUser;

  @NonNull
  public final MaksimumRoundedButton btnForgotPassword;

  @NonNull
  public final MaksimumEdittext etCustomerPassword;

  @NonNull
  public final LayoutCaptchaBinding layoutCaptcha;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RelativeLayout rlCustomerInfo;

  @NonNull
  public final MaksimumEdittext tilCustomerPassword;

  @NonNull
  public final MaksimumTextView tvCustomerInfo;

  protected ActivationMusPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnContinue,
      MaksimumRoundedButton btnDeleteUser,
      MaksimumRoundedButton btnForgotPassword,
      MaksimumEdittext etCustomerPassword,
      LayoutCaptchaBinding layoutCaptcha,
      LinearLayout llPopup,
      RelativeLayout rlCustomerInfo,
      MaksimumEdittext tilCustomerPassword,
      MaksimumTextView tvCustomerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnDeleteUser = btnDeleteUser;
    this.btnForgotPassword = btnForgotPassword;
    this.etCustomerPassword = etCustomerPassword;
    this.layoutCaptcha = layoutCaptcha;
    this.llPopup = llPopup;
    this.rlCustomerInfo = rlCustomerInfo;
    this.tilCustomerPassword = tilCustomerPassword;
    this.tvCustomerInfo = tvCustomerInfo;
  }

  @NonNull
  public static ActivationMusPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationMusPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivationMusPasswordFragmentBinding>inflateInternal(inflater, R.layout.activation_mus_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationMusPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationMusPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivationMusPasswordFragmentBinding>inflateInternal(inflater, R.layout.activation_mus_password_fragment, null, false, component);
  }

  public static ActivationMusPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationMusPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivationMusPasswordFragmentBinding)bind(component, view, R.layout.activation_mus_password_fragment);
  }
}
