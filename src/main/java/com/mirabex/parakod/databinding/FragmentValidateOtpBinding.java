package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class FragmentValidateOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final MaksimumEdittext etMOK;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaksimumTextView tvTimer;

  protected FragmentValidateOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnContinue,
      MaksimumEdittext etMOK,
      ProgressBar progressBar,
      MaksimumTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etMOK = etMOK;
    this.progressBar = progressBar;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateOtpBinding>inflateInternal(inflater, R.layout.fragment_validate_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateOtpBinding>inflateInternal(inflater, R.layout.fragment_validate_otp, null, false, component);
  }

  public static FragmentValidateOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidateOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValidateOtpBinding)bind(component, view, R.layout.fragment_validate_otp);
  }
}
