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
 * Data binding base for the row_items_list layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowItemsListBinding extends ViewDataBinding {
  @NonNull
  public final View itemContainer;

  @NonNull
  public final MaksimumTextView itemText;

  protected RowItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemContainer, MaksimumTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemText = itemText;
  }

  @NonNull
  public static RowItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemsListBinding>inflateInternal(inflater, R.layout.row_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowItemsListBinding>inflateInternal(inflater, R.layout.row_items_list, null, false, component);
  }

  public static RowItemsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowItemsListBinding)bind(component, view, R.layout.row_items_list);
  }
}
