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
 * Abstract binding for activity_kredi_karti_borc_ode_onay. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityKrediKartiBorcOdeOnayBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton confirmButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView simulationList;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  protected ActivityKrediKartiBorcOdeOnayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton confirmButton,
      androidx.recyclerview.widget.RecyclerView simulationList,
      ToolBarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.simulationList = simulationList;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityKrediKartiBorcOdeOnayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKrediKartiBorcOdeOnayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKrediKartiBorcOdeOnayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKrediKartiBorcOdeOnayBinding>inflateInternal(inflater, R.layout.activity_kredi_karti_borc_ode_onay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKrediKartiBorcOdeOnayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKrediKartiBorcOdeOnayBinding>inflateInternal(inflater, R.layout.activity_kredi_karti_borc_ode_onay, null, false, component);
  }

  public static ActivityKrediKartiBorcOdeOnayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKrediKartiBorcOdeOnayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKrediKartiBorcOdeOnayBinding)bind(component, view, R.layout.activity_kredi_karti_borc_ode_onay);
  }
}
