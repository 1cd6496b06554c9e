package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the toolbar_ph_steps_bagis layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ToolbarPhStepsBagisBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnBack;

  @NonNull
  public final MaksimumRoundedButton buttonBack;

  @NonNull
  public final MaksimumTextView tvSubtitle;

  @NonNull
  public final MaksimumTextView tvTitle;

  @NonNull
  public final MaksimumTextView tvToolbarTitle;

  protected ToolbarPhStepsBagisBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnBack, MaksimumRoundedButton buttonBack, MaksimumTextView tvSubtitle, MaksimumTextView tvTitle, MaksimumTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.buttonBack = buttonBack;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarPhStepsBagisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPhStepsBagisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPhStepsBagisBinding>inflateInternal(inflater, R.layout.toolbar_ph_steps_bagis, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPhStepsBagisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPhStepsBagisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPhStepsBagisBinding>inflateInternal(inflater, R.layout.toolbar_ph_steps_bagis, null, false, component);
  }

  public static ToolbarPhStepsBagisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPhStepsBagisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ToolbarPhStepsBagisBinding)bind(component, view, R.layout.toolbar_ph_steps_bagis);
  }
}
