package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDeleteUser;

  @NonNull
  public final MaksimumRoundedButton btnLogin;

  @NonNull
  public final MaksimumRoundedButton btnNoPassword;

  @NonNull
  public final CaptchaLayoutBinding captchaLayout;

  @NonNull
  public final MaksimumEdittext etCustomerNo;

  @NonNull
  public final MaksimumEdittext etPassword;

  @NonNull
  public final ImageView ivClearCustomerNo;

  @NonNull
  public final LayoutCaptchaBinding layoutCaptcha;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RelativeLayout relativePassword;

  @NonNull
  public final RelativeLayout rlCustomerInfo;

  @NonNull
  public final RelativeLayout rlCustomerNo;

  @NonNull
  public final MaksimumEdittext tilPassword;

  @NonNull
  public final MaksimumTextView tvCustomerInfo;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnDeleteUser,
      MaksimumRoundedButton btnLogin,
      MaksimumRoundedButton btnNoPassword,
      CaptchaLayoutBinding captchaLayout,
      MaksimumEdittext etCustomerNo,
      MaksimumEdittext etPassword,
      ImageView ivClearCustomerNo,
      LayoutCaptchaBinding layoutCaptcha,
      LinearLayout llPopup,
      RelativeLayout relativePassword,
      RelativeLayout rlCustomerInfo,
      RelativeLayout rlCustomerNo,
      MaksimumEdittext tilPassword,
      MaksimumTextView tvCustomerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteUser = btnDeleteUser;
    this.btnLogin = btnLogin;
    this.btnNoPassword = btnNoPassword;
    this.captchaLayout = captchaLayout;
    this.etCustomerNo = etCustomerNo;
    this.etPassword = etPassword;
    this.ivClearCustomerNo = ivClearCustomerNo;
    this.layoutCaptcha = layoutCaptcha;
    this.llPopup = llPopup;
    this.relativePassword = relativePassword;
    this.rlCustomerInfo = rlCustomerInfo;
    this.rlCustomerNo = rlCustomerNo;
    this.tilPassword = tilPassword;
    this.tvCustomerInfo = tvCustomerInfo;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
