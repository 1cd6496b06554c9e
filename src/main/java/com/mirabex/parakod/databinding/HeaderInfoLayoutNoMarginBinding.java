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
 * Abstract binding for header_info_layout_no_margin. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class HeaderInfoLayoutNoMarginBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView headerTitle;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDescription;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvHeader;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTitle;

  protected HeaderInfoLayoutNoMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView headerTitle,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDescription,
      com.mirabex.parakod.customComponents.MaksimumTextView tvHeader,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderInfoLayoutNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderInfoLayoutNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInfoLayoutNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderInfoLayoutNoMarginBinding>inflateInternal(inflater, R.layout.header_info_layout_no_margin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderInfoLayoutNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderInfoLayoutNoMarginBinding>inflateInternal(inflater, R.layout.header_info_layout_no_margin, null, false, component);
  }

  public static HeaderInfoLayoutNoMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderInfoLayoutNoMarginBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderInfoLayoutNoMarginBinding)bind(component, view, R.layout.header_info_layout_no_margin);
  }
}
