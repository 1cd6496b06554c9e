package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the toolbar_ph_steps layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ToolbarPhStepsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final Toolbar toolbarBackground;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final MaksimumTextView tvCreditInfo;

  @NonNull
  public final MaksimumTextView tvSubtitle;

  @NonNull
  public final MaksimumTextView tvTitle;

  @NonNull
  public final MaksimumTextView tvToolbarSubTitle;

  @NonNull
  public final MaksimumTextView tvToolbarTitle;

  protected ToolbarPhStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llToolbar, Toolbar toolbarBackground, Toolbar toolbarContainer, MaksimumTextView tvCreditInfo, MaksimumTextView tvSubtitle, MaksimumTextView tvTitle, MaksimumTextView tvToolbarSubTitle, MaksimumTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.tvCreditInfo = tvCreditInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvToolbarSubTitle = tvToolbarSubTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarPhStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPhStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPhStepsBinding>inflateInternal(inflater, R.layout.toolbar_ph_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPhStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPhStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPhStepsBinding>inflateInternal(inflater, R.layout.toolbar_ph_steps, null, false, component);
  }

  public static ToolbarPhStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPhStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ToolbarPhStepsBinding)bind(component, view, R.layout.toolbar_ph_steps);
  }
}
