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
 * Abstract binding for tool_bar_with_pink_help. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ToolBarWithPinkHelpBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnBack;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvBaseToolbar;

  protected ToolBarWithPinkHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnBack,
      com.mirabex.parakod.customComponents.MaksimumTextView tvBaseToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvBaseToolbar = tvBaseToolbar;
  }

  @NonNull
  public static ToolBarWithPinkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarWithPinkHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarWithPinkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarWithPinkHelpBinding>inflateInternal(inflater, R.layout.tool_bar_with_pink_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolBarWithPinkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolBarWithPinkHelpBinding>inflateInternal(inflater, R.layout.tool_bar_with_pink_help, null, false, component);
  }

  public static ToolBarWithPinkHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarWithPinkHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolBarWithPinkHelpBinding)bind(component, view, R.layout.tool_bar_with_pink_help);
  }
}
