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
 * Data binding base for the toolbar_steps layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ToolbarStepsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStepsToolbar;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvScreenTitle;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvSteps;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbar;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbarCount;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbarStep;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbarSteps;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbarTitle;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvSubScreenTitle;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTitle;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTitleStepsToolbar;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTitleToolbar;

  protected ToolbarStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStepsToolbar, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvScreenTitle, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvSteps, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbar, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbarCount, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbarStep, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbarSteps, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvStepsToolbarTitle, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvSubScreenTitle, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTitle, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTitleStepsToolbar, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepsToolbar = ivStepsToolbar;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSteps = tvSteps;
    this.tvStepsToolbar = tvStepsToolbar;
    this.tvStepsToolbarCount = tvStepsToolbarCount;
    this.tvStepsToolbarStep = tvStepsToolbarStep;
    this.tvStepsToolbarSteps = tvStepsToolbarSteps;
    this.tvStepsToolbarTitle = tvStepsToolbarTitle;
    this.tvSubScreenTitle = tvSubScreenTitle;
    this.tvTitle = tvTitle;
    this.tvTitleStepsToolbar = tvTitleStepsToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ToolbarStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarStepsBinding>inflateInternal(inflater, R.layout.toolbar_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarStepsBinding>inflateInternal(inflater, R.layout.toolbar_steps, null, false, component);
  }

  public static ToolbarStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ToolbarStepsBinding)bind(component, view, R.layout.toolbar_steps);
  }
}
