package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_ga_teh_payment_plan layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityGaTehPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnApprove;

  @NonNull
  public final MaksimumRoundedButton btnCancel;

  @NonNull
  public final com.ahmer.pdfviewer.PDFView pdfView;

  protected ActivityGaTehPaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnApprove, MaksimumRoundedButton btnCancel, com.ahmer.pdfviewer.PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityGaTehPaymentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGaTehPaymentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGaTehPaymentPlanBinding>inflateInternal(inflater, R.layout.activity_ga_teh_payment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGaTehPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGaTehPaymentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGaTehPaymentPlanBinding>inflateInternal(inflater, R.layout.activity_ga_teh_payment_plan, null, false, component);
  }

  public static ActivityGaTehPaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGaTehPaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityGaTehPaymentPlanBinding)bind(component, view, R.layout.activity_ga_teh_payment_plan);
  }
}
