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
 * Data binding base for the phmy_selectable_group_view_cell layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class PhmySelectableGroupViewCellBinding extends ViewDataBinding {
  protected PhmySelectableGroupViewCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhmySelectableGroupViewCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhmySelectableGroupViewCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhmySelectableGroupViewCellBinding>inflateInternal(inflater, R.layout.phmy_selectable_group_view_cell, root, attachToRoot, component);
  }

  @NonNull
  public static PhmySelectableGroupViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhmySelectableGroupViewCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhmySelectableGroupViewCellBinding>inflateInternal(inflater, R.layout.phmy_selectable_group_view_cell, null, false, component);
  }

  public static PhmySelectableGroupViewCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhmySelectableGroupViewCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PhmySelectableGroupViewCellBinding)bind(component, view, R.layout.phmy_selectable_group_view_cell);
  }
}
