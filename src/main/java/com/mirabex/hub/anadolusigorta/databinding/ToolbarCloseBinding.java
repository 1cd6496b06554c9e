package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the toolbar_close layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ToolbarCloseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCloseToolbar;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvInfo;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTitle;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvToolbarTitle;

  protected ToolbarCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivCloseToolbar, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvInfo, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTitle, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCloseToolbar = ivCloseToolbar;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCloseBinding>inflateInternal(inflater, R.layout.toolbar_close, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCloseBinding>inflateInternal(inflater, R.layout.toolbar_close, null, false, component);
  }

  public static ToolbarCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ToolbarCloseBinding)bind(component, view, R.layout.toolbar_close);
  }
}
