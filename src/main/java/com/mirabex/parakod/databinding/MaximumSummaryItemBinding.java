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
 * Abstract binding for maximum_summary_item. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class MaximumSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView b;

  protected MaximumSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
  }

  @NonNull
  public static MaximumSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaximumSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaximumSummaryItemBinding>inflateInternal(inflater, R.layout.maximum_summary_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaximumSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaximumSummaryItemBinding>inflateInternal(inflater, R.layout.maximum_summary_item, null, false, component);
  }

  public static MaximumSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaximumSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaximumSummaryItemBinding)bind(component, view, R.layout.maximum_summary_item);
  }
}
