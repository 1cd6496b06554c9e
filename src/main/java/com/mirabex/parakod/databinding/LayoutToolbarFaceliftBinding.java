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
 * Abstract binding for layout_toolbar_facelift. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class LayoutToolbarFaceliftBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton backButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView titleText;

  protected LayoutToolbarFaceliftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton backButton,
      com.mirabex.parakod.customComponents.MaksimumTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutToolbarFaceliftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarFaceliftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarFaceliftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarFaceliftBinding>inflateInternal(inflater, R.layout.layout_toolbar_facelift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarFaceliftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarFaceliftBinding>inflateInternal(inflater, R.layout.layout_toolbar_facelift, null, false, component);
  }

  public static LayoutToolbarFaceliftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarFaceliftBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarFaceliftBinding)bind(component, view, R.layout.layout_toolbar_facelift);
  }
}
