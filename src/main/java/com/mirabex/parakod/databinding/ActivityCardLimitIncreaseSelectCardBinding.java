package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityCardLimitIncreaseSelectCardBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btn;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RecyclerView recyler;

  protected ActivityCardLimitIncreaseSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btn,
      HeaderBinding header,
      RecyclerView recyler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.header = header;
    this.recyler = recyler;
  }

  @NonNull
  public static ActivityCardLimitIncreaseSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitIncreaseSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitIncreaseSelectCardBinding>inflateInternal(inflater, R.layout.activity_card_limit_increase_select_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardLimitIncreaseSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitIncreaseSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitIncreaseSelectCardBinding>inflateInternal(inflater, R.layout.activity_card_limit_increase_select_card, null, false, component);
  }

  public static ActivityCardLimitIncreaseSelectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardLimitIncreaseSelectCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardLimitIncreaseSelectCardBinding)bind(component, view, R.layout.activity_card_limit_increase_select_card);
  }
}
