package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class LayoutSpendingLimitHomePageBinding extends ViewDataBinding {
  protected LayoutSpendingLimitHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSpendingLimitHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpendingLimitHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpendingLimitHomePageBinding>inflateInternal(inflater, R.layout.layout_spending_limit_home_page, root, attachToRoot, component);
  }

  public static LayoutSpendingLimitHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpendingLimitHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSpendingLimitHomePageBinding)bind(component, view, R.layout.layout_spending_limit_home_page);
  }
}
