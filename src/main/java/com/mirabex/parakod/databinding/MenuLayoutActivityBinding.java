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
 * Abstract binding for menu_layout_activity. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class MenuLayoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View contentLayout;

  protected MenuLayoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static MenuLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuLayoutActivityBinding>inflateInternal(inflater, R.layout.menu_layout_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuLayoutActivityBinding>inflateInternal(inflater, R.layout.menu_layout_activity, null, false, component);
  }

  public static MenuLayoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuLayoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuLayoutActivityBinding)bind(component, view, R.layout.menu_layout_activity);
  }
}
