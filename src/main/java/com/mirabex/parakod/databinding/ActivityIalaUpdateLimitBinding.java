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
 * Abstract binding for activity_iala_update_limit. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityIalaUpdateLimitBinding extends ViewDataBinding {
  @NonNull
  public final LayoutButtonAcceptCancelBinding buttonsLayout;

  @NonNull
  public final PopupInfoBinding headerInfo;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvInfoText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvMaskedCardNo;

  protected ActivityIalaUpdateLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutButtonAcceptCancelBinding buttonsLayout,
      PopupInfoBinding headerInfo,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvInfoText,
      com.mirabex.parakod.customComponents.MaksimumTextView tvMaskedCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.headerInfo = headerInfo;
    this.toolbarLayout = toolbarLayout;
    this.tvInfoText = tvInfoText;
    this.tvMaskedCardNo = tvMaskedCardNo;
  }

  @NonNull
  public static ActivityIalaUpdateLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIalaUpdateLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIalaUpdateLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIalaUpdateLimitBinding>inflateInternal(inflater, R.layout.activity_iala_update_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIalaUpdateLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIalaUpdateLimitBinding>inflateInternal(inflater, R.layout.activity_iala_update_limit, null, false, component);
  }

  public static ActivityIalaUpdateLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIalaUpdateLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIalaUpdateLimitBinding)bind(component, view, R.layout.activity_iala_update_limit);
  }
}
