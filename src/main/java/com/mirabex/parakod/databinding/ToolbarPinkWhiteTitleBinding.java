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
 * Abstract binding for toolbar_pink_white_title. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ToolbarPinkWhiteTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnBack;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTitle;

  protected ToolbarPinkWhiteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnBack,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarPinkWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarPinkWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPinkWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPinkWhiteTitleBinding>inflateInternal(inflater, R.layout.toolbar_pink_white_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarPinkWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarPinkWhiteTitleBinding>inflateInternal(inflater, R.layout.toolbar_pink_white_title, null, false, component);
  }

  public static ToolbarPinkWhiteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPinkWhiteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarPinkWhiteTitleBinding)bind(component, view, R.layout.toolbar_pink_white_title);
  }
}
