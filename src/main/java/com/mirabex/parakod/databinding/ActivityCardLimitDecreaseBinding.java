package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityCardLimitDecreaseBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDecrease;

  @NonNull
  public final MaksimumEdittext etDecreasedLimit;

  @NonNull
  public final MaksimumTextView tvCardLimit;

  @NonNull
  public final MaksimumTextView tvCardNo;

  protected ActivityCardLimitDecreaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnDecrease,
      MaksimumEdittext etDecreasedLimit,
      MaksimumTextView tvCardLimit,
      MaksimumTextView tvCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.etDecreasedLimit = etDecreasedLimit;
    this.tvCardLimit = tvCardLimit;
    this.tvCardNo = tvCardNo;
  }

  @NonNull
  public static ActivityCardLimitDecreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitDecreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitDecreaseBinding>inflateInternal(inflater, R.layout.activity_card_limit_decrease, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardLimitDecreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitDecreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitDecreaseBinding>inflateInternal(inflater, R.layout.activity_card_limit_decrease, null, false, component);
  }

  public static ActivityCardLimitDecreaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardLimitDecreaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardLimitDecreaseBinding)bind(component, view, R.layout.activity_card_limit_decrease);
  }
}
