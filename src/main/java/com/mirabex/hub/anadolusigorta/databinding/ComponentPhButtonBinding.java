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
 * Data binding base for the component_ph_button layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ComponentPhButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView tvButtonText;

  protected ComponentPhButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView tvButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButtonText = tvButtonText;
  }

  @NonNull
  public static ComponentPhButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPhButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPhButtonBinding>inflateInternal(inflater, R.layout.component_ph_button, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPhButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPhButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentPhButtonBinding>inflateInternal(inflater, R.layout.component_ph_button, null, false, component);
  }

  public static ComponentPhButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPhButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ComponentPhButtonBinding)bind(component, view, R.layout.component_ph_button);
  }
}
