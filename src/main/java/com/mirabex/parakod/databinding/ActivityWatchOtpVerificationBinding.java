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

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityWatchOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton backButton;

  @NonNull
  public final MaksimumRoundedButton btnNewCode;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final ToolbarOtpBinding toolbarOtp;

  @NonNull
  public final MaksimumTextView tvOtp;

  @NonNull
  public final MaksimumTextView tvOtpDesc;

  protected ActivityWatchOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton backButton,
      MaksimumRoundedButton btnNewCode,
      ProgressBar pbTimer,
      ToolbarOtpBinding toolbarOtp,
      MaksimumTextView tvOtp,
      MaksimumTextView tvOtpDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnNewCode = btnNewCode;
    this.pbTimer = pbTimer;
    this.toolbarOtp = toolbarOtp;
    this.tvOtp = tvOtp;
    this.tvOtpDesc = tvOtpDesc;
  }

  @NonNull
  public static ActivityWatchOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_watch_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_watch_otp_verification, null, false, component);
  }

  public static ActivityWatchOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchOtpVerificationBinding)bind(component, view, R.layout.activity_watch_otp_verification);
  }
}
