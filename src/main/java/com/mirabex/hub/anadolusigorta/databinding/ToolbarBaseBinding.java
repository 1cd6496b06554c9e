package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the toolbar_base layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseToolbar;

  @NonNull
  public final MaksimumTextView titletBarTxt;

  @NonNull
  public final MaksimumTextView tvBaseToolbar;

  @NonNull
  public final MaksimumTextView tvBaseToolbarTitle;

  @NonNull
  public final MaksimumTextView tvToolbarTitle;

  protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBaseToolbar, MaksimumTextView titletBarTxt, MaksimumTextView tvBaseToolbar, MaksimumTextView tvBaseToolbarTitle, MaksimumTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseToolbar = ivBaseToolbar;
    this.titletBarTxt = titletBarTxt;
    this.tvBaseToolbar = tvBaseToolbar;
    this.tvBaseToolbarTitle = tvBaseToolbarTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBaseBinding>inflateInternal(inflater, R.layout.toolbar_base, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBaseBinding>inflateInternal(inflater, R.layout.toolbar_base, null, false, component);
  }

  public static ToolbarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ToolbarBaseBinding)bind(component, view, R.layout.toolbar_base);
  }
}
