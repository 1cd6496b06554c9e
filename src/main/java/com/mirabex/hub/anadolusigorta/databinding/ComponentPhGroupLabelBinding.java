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
 * Data binding base for the component_ph_group_label layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ComponentPhGroupLabelBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView tvTitle;

  protected ComponentPhGroupLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ComponentPhGroupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPhGroupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPhGroupLabelBinding>inflateInternal(inflater, R.layout.component_ph_group_label, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPhGroupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPhGroupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentPhGroupLabelBinding>inflateInternal(inflater, R.layout.component_ph_group_label, null, false, component);
  }

  public static ComponentPhGroupLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPhGroupLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ComponentPhGroupLabelBinding)bind(component, view, R.layout.component_ph_group_label);
  }
}
