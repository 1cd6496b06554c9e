package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityCardLimitIncreaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btn;

  @NonNull
  public final MaksimumTextView tvInfo;

  protected ActivityCardLimitIncreaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btn,
      MaksimumTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityCardLimitIncreaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitIncreaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitIncreaseSuccessBinding>inflateInternal(inflater, R.layout.activity_card_limit_increase_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardLimitIncreaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitIncreaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitIncreaseSuccessBinding>inflateInternal(inflater, R.layout.activity_card_limit_increase_success, null, false, component);
  }

  public static ActivityCardLimitIncreaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardLimitIncreaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardLimitIncreaseSuccessBinding)bind(component, view, R.layout.activity_card_limit_increase_success);
  }
}
