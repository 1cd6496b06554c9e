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
 * Abstract binding for tool_bar_gray_sort_filter. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ToolBarGraySortFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton actionButton;

  @NonNull
  public final android.view.View secondaryAction;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ToolBarGraySortFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton actionButton,
      android.view.View secondaryAction,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.secondaryAction = secondaryAction;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolBarGraySortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarGraySortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarGraySortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarGraySortFilterBinding>inflateInternal(inflater, R.layout.tool_bar_gray_sort_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolBarGraySortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolBarGraySortFilterBinding>inflateInternal(inflater, R.layout.tool_bar_gray_sort_filter, null, false, component);
  }

  public static ToolBarGraySortFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarGraySortFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolBarGraySortFilterBinding)bind(component, view, R.layout.tool_bar_gray_sort_filter);
  }
}
