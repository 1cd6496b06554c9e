package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_generic_list layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityGenericListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final ToolbarSearchBinding toolbar;

  @NonNull
  public final MaksimumTextView tvInfo;

  @NonNull
  public final View value;

  protected ActivityGenericListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItemList, ToolbarSearchBinding toolbar, MaksimumTextView tvInfo, View value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemList = rvItemList;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.value = value;
  }

  @NonNull
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericListBinding>inflateInternal(inflater, R.layout.activity_generic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericListBinding>inflateInternal(inflater, R.layout.activity_generic_list, null, false, component);
  }

  public static ActivityGenericListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityGenericListBinding)bind(component, view, R.layout.activity_generic_list);
  }
}
