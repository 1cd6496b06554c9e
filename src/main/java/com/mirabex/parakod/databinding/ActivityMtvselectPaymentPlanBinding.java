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
 * Abstract binding for activity_mtvselect_payment_plan. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityMtvselectPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paymentPlanRecyclerView;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  protected ActivityMtvselectPaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView paymentPlanRecyclerView,
      ToolBarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentPlanRecyclerView = paymentPlanRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityMtvselectPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMtvselectPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMtvselectPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMtvselectPaymentPlanBinding>inflateInternal(inflater, R.layout.activity_mtvselect_payment_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMtvselectPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMtvselectPaymentPlanBinding>inflateInternal(inflater, R.layout.activity_mtvselect_payment_plan, null, false, component);
  }

  public static ActivityMtvselectPaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMtvselectPaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMtvselectPaymentPlanBinding)bind(component, view, R.layout.activity_mtvselect_payment_plan);
  }
}
