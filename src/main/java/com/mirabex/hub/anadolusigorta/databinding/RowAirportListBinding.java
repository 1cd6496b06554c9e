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
 * Data binding base for the row_airport_list layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowAirportListBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView airportName;

  @NonNull
  public final View rowContainer;

  protected RowAirportListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView airportName, View rowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportName = airportName;
    this.rowContainer = rowContainer;
  }

  @NonNull
  public static RowAirportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAirportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAirportListBinding>inflateInternal(inflater, R.layout.row_airport_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowAirportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAirportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowAirportListBinding>inflateInternal(inflater, R.layout.row_airport_list, null, false, component);
  }

  public static RowAirportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAirportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowAirportListBinding)bind(component, view, R.layout.row_airport_list);
  }
}
