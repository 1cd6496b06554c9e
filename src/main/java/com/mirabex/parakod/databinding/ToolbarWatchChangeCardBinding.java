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
 * Abstract binding for toolbar_watch_change_card. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ToolbarWatchChangeCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarWatchBackButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvBarTitle;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtPageTitle;

  protected ToolbarWatchChangeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbarWatchBackButton,
      com.mirabex.parakod.customComponents.MaksimumTextView tvBarTitle,
      com.mirabex.parakod.customComponents.MaksimumTextView txtPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarWatchBackButton = toolbarWatchBackButton;
    this.tvBarTitle = tvBarTitle;
    this.txtPageTitle = txtPageTitle;
  }

  @NonNull
  public static ToolbarWatchChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarWatchChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWatchChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWatchChangeCardBinding>inflateInternal(inflater, R.layout.toolbar_watch_change_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarWatchChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarWatchChangeCardBinding>inflateInternal(inflater, R.layout.toolbar_watch_change_card, null, false, component);
  }

  public static ToolbarWatchChangeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWatchChangeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarWatchChangeCardBinding)bind(component, view, R.layout.toolbar_watch_change_card);
  }
}
