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
 * Data binding base for the toolbar_steps layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ToolbarStepsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStepsToolbar;

  @NonNull
  public final MaksimumTextView tvSteps;

  @NonNull
  public final MaksimumTextView tvStepsToolbar;

  @NonNull
  public final MaksimumTextView tvStepsToolbarCount;

  @NonNull
  public final MaksimumTextView tvStepsToolbarStep;

  @NonNull
  public final MaksimumTextView tvStepsToolbarSteps;

  @NonNull
  public final MaksimumTextView tvStepsToolbarTitle;

  @NonNull
  public final MaksimumTextView tvTitle;

  @NonNull
  public final MaksimumTextView tvTitleStepsToolbar;

  @NonNull
  public final MaksimumTextView tvTitleToolbar;

  protected ToolbarStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStepsToolbar, MaksimumTextView tvSteps, MaksimumTextView tvStepsToolbar, MaksimumTextView tvStepsToolbarCount, MaksimumTextView tvStepsToolbarStep, MaksimumTextView tvStepsToolbarSteps, MaksimumTextView tvStepsToolbarTitle, MaksimumTextView tvTitle, MaksimumTextView tvTitleStepsToolbar, MaksimumTextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepsToolbar = ivStepsToolbar;
    this.tvSteps = tvSteps;
    this.tvStepsToolbar = tvStepsToolbar;
    this.tvStepsToolbarCount = tvStepsToolbarCount;
    this.tvStepsToolbarStep = tvStepsToolbarStep;
    this.tvStepsToolbarSteps = tvStepsToolbarSteps;
    this.tvStepsToolbarTitle = tvStepsToolbarTitle;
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
