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

public abstract class ActivityCardLimitDecreaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDone;

  @NonNull
  public final MaksimumTextView tvMessage;

  protected ActivityCardLimitDecreaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnDone,
      MaksimumTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityCardLimitDecreaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitDecreaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitDecreaseSuccessBinding>inflateInternal(inflater, R.layout.activity_card_limit_decrease_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardLimitDecreaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitDecreaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitDecreaseSuccessBinding>inflateInternal(inflater, R.layout.activity_card_limit_decrease_success, null, false, component);
  }

  public static ActivityCardLimitDecreaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardLimitDecreaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardLimitDecreaseSuccessBinding)bind(component, view, R.layout.activity_card_limit_decrease_success);
  }
}
