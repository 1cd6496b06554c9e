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
 * Data binding base for the component_down_arrow_select layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ComponentDownArrowSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView tvBottom;

  @NonNull
  public final MaksimumTextView tvTop;

  protected ComponentDownArrowSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView tvBottom, MaksimumTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ComponentDownArrowSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDownArrowSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDownArrowSelectBinding>inflateInternal(inflater, R.layout.component_down_arrow_select, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDownArrowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDownArrowSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentDownArrowSelectBinding>inflateInternal(inflater, R.layout.component_down_arrow_select, null, false, component);
  }

  public static ComponentDownArrowSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDownArrowSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ComponentDownArrowSelectBinding)bind(component, view, R.layout.component_down_arrow_select);
  }
}
