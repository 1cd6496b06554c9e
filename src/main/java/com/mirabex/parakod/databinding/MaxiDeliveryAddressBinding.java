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
 * Abstract binding for maxi_delivery_address. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class MaxiDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final HeaderInfoLayoutKartBasvurBinding headerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  protected MaxiDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderInfoLayoutKartBasvurBinding headerLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      ToolBarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static MaxiDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxiDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxiDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaxiDeliveryAddressBinding>inflateInternal(inflater, R.layout.maxi_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaxiDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaxiDeliveryAddressBinding>inflateInternal(inflater, R.layout.maxi_delivery_address, null, false, component);
  }

  public static MaxiDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxiDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaxiDeliveryAddressBinding)bind(component, view, R.layout.maxi_delivery_address);
  }
}
