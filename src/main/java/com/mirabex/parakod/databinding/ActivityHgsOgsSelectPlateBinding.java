package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for activity_hgs_ogs_select_plate. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityHgsOgsSelectPlateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutNoDevice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlates;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvNoDevice;

  protected ActivityHgsOgsSelectPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutNoDevice,
      androidx.recyclerview.widget.RecyclerView rvPlates,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvNoDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoDevice = layoutNoDevice;
    this.rvPlates = rvPlates;
    this.toolbarLayout = toolbarLayout;
    this.tvNoDevice = tvNoDevice;
  }

  @NonNull
  public static ActivityHgsOgsSelectPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHgsOgsSelectPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsSelectPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsSelectPlateBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_select_plate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsSelectPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsSelectPlateBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_select_plate, null, false, component);
  }

  public static ActivityHgsOgsSelectPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsSelectPlateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsSelectPlateBinding)bind(component, view, R.layout.activity_hgs_ogs_select_plate);
  }
}
