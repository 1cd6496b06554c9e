package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for layout_button_accept_cancel. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class LayoutButtonAcceptCancelBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApprove;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnCancel;

  protected LayoutButtonAcceptCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApprove,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static LayoutButtonAcceptCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutButtonAcceptCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonAcceptCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonAcceptCancelBinding>inflateInternal(inflater, R.layout.layout_button_accept_cancel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutButtonAcceptCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonAcceptCancelBinding>inflateInternal(inflater, R.layout.layout_button_accept_cancel, null, false, component);
  }

  public static LayoutButtonAcceptCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonAcceptCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutButtonAcceptCancelBinding)bind(component, view, R.layout.layout_button_accept_cancel);
  }
}
