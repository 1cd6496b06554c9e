package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivitySealPasswordExpireBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnSubmit;

  @NonNull
  public final MaksimumEdittext etPassword;

  @NonNull
  public final MaksimumEdittext etPasswordConfirm;

  @NonNull
  public final LayoutInfoHeaderBinding layoutInfoHeader;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final CheckBox rbNinetyDays;

  @NonNull
  public final CheckBox rbThirtyDays;

  protected ActivitySealPasswordExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnSubmit,
      MaksimumEdittext etPassword,
      MaksimumEdittext etPasswordConfirm,
      LayoutInfoHeaderBinding layoutInfoHeader,
      LayoutToolbarBinding layoutToolbar,
      CheckBox rbNinetyDays,
      CheckBox rbThirtyDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.layoutInfoHeader = layoutInfoHeader;
    this.layoutToolbar = layoutToolbar;
    this.rbNinetyDays = rbNinetyDays;
    this.rbThirtyDays = rbThirtyDays;
  }

  @NonNull
  public static ActivitySealPasswordExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealPasswordExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySealPasswordExpireBinding>inflateInternal(inflater, R.layout.activity_seal_password_expire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySealPasswordExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealPasswordExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySealPasswordExpireBinding>inflateInternal(inflater, R.layout.activity_seal_password_expire, null, false, component);
  }

  public static ActivitySealPasswordExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySealPasswordExpireBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySealPasswordExpireBinding)bind(component, view, R.layout.activity_seal_password_expire);
  }
}
