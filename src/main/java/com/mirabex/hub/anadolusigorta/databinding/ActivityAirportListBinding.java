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
 * Data binding base for the activity_airport_list layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityAirportListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAirports;

  @NonNull
  public final ToolbarCloseBinding toolbar;

  protected ActivityAirportListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView rvAirports, ToolbarCloseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvAirports = rvAirports;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAirportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirportListBinding>inflateInternal(inflater, R.layout.activity_airport_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirportListBinding>inflateInternal(inflater, R.layout.activity_airport_list, null, false, component);
  }

  public static ActivityAirportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityAirportListBinding)bind(component, view, R.layout.activity_airport_list);
  }
}
