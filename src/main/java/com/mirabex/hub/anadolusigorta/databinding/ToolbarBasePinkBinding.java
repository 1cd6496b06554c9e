package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the toolbar_base_pink layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ToolbarBasePinkBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView headerTitle;

  @NonNull
  public final MaksimumTextView tvPageTitle;

  protected ToolbarBasePinkBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView headerTitle, MaksimumTextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.tvPageTitle = tvPageTitle;
  }

  @NonNull
  public static ToolbarBasePinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBasePinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBasePinkBinding>inflateInternal(inflater, R.layout.toolbar_base_pink, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBasePinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBasePinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBasePinkBinding>inflateInternal(inflater, R.layout.toolbar_base_pink, null, false, component);
  }

  public static ToolbarBasePinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBasePinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ToolbarBasePinkBinding)bind(component, view, R.layout.toolbar_base_pink);
  }
}
