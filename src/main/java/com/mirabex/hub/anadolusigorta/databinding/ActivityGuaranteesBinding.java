package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_guarantees layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityGuaranteesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guaranteesContainer;

  @NonNull
  public final ToolbarBaseBinding layoutToolbar;

  protected ActivityGuaranteesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout guaranteesContainer, ToolbarBaseBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guaranteesContainer = guaranteesContainer;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityGuaranteesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuaranteesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuaranteesBinding>inflateInternal(inflater, R.layout.activity_guarantees, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuaranteesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuaranteesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuaranteesBinding>inflateInternal(inflater, R.layout.activity_guarantees, null, false, component);
  }

  public static ActivityGuaranteesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuaranteesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityGuaranteesBinding)bind(component, view, R.layout.activity_guarantees);
  }
}
