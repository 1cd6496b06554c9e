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

public abstract class FragmentVerificationOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton closeButton;

  @NonNull
  public final MaksimumRoundedButton confirmButton;

  @NonNull
  public final HeaderInfoBinding headerInfo;

  @NonNull
  public final MaksimumEdittext otpInput;

  @NonNull
  public final ProgressBar timerProgress;

  @NonNull
  public final MaksimumTextView timerText;

  protected FragmentVerificationOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton closeButton,
      MaksimumRoundedButton confirmButton,
      HeaderInfoBinding headerInfo,
      MaksimumEdittext otpInput,
      ProgressBar timerProgress,
      MaksimumTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.headerInfo = headerInfo;
    this.otpInput = otpInput;
    this.timerProgress = timerProgress;
    this.timerText = timerText;
  }

  @NonNull
  public static FragmentVerificationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationOtpBinding>inflateInternal(inflater, R.layout.fragment_verification_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationOtpBinding>inflateInternal(inflater, R.layout.fragment_verification_otp, null, false, component);
  }

  public static FragmentVerificationOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerificationOtpBinding)bind(component, view, R.layout.fragment_verification_otp);
  }
}
