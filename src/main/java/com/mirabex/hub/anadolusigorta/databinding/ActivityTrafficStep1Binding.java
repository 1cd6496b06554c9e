package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_traffic_step1 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityTrafficStep1Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDevam;

  @NonNull
  public final EditText etTckn;

  @NonNull
  public final EditText etTescilDocumentSeriesCode;

  @NonNull
  public final EditText etTescilDocumentSeriesNo;

  @NonNull
  public final EditText etTrafficPlate;

  @NonNull
  public final LinearLayout layoutOperationType;

  @NonNull
  public final LinearLayout layoutTescilDocumentSeriesCode;

  @NonNull
  public final LinearLayout layoutTescilDocumentSeriesNo;

  @NonNull
  public final ToolbarStepsBinding stepsToolbar;

  @NonNull
  public final MaksimumTextView tvOperationType;

  @NonNull
  public final MaksimumTextView tvPolicyEndDate;

  @NonNull
  public final MaksimumTextView tvPolicyStartDate;

  protected ActivityTrafficStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnDevam, EditText etTckn, EditText etTescilDocumentSeriesCode, EditText etTescilDocumentSeriesNo, EditText etTrafficPlate, LinearLayout layoutOperationType, LinearLayout layoutTescilDocumentSeriesCode, LinearLayout layoutTescilDocumentSeriesNo, ToolbarStepsBinding stepsToolbar, MaksimumTextView tvOperationType, MaksimumTextView tvPolicyEndDate, MaksimumTextView tvPolicyStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevam = btnDevam;
    this.etTckn = etTckn;
    this.etTescilDocumentSeriesCode = etTescilDocumentSeriesCode;
    this.etTescilDocumentSeriesNo = etTescilDocumentSeriesNo;
    this.etTrafficPlate = etTrafficPlate;
    this.layoutOperationType = layoutOperationType;
    this.layoutTescilDocumentSeriesCode = layoutTescilDocumentSeriesCode;
    this.layoutTescilDocumentSeriesNo = layoutTescilDocumentSeriesNo;
    this.stepsToolbar = stepsToolbar;
    this.tvOperationType = tvOperationType;
    this.tvPolicyEndDate = tvPolicyEndDate;
    this.tvPolicyStartDate = tvPolicyStartDate;
  }

  @NonNull
  public static ActivityTrafficStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficStep1Binding>inflateInternal(inflater, R.layout.activity_traffic_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficStep1Binding>inflateInternal(inflater, R.layout.activity_traffic_step1, null, false, component);
  }

  public static ActivityTrafficStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityTrafficStep1Binding)bind(component, view, R.layout.activity_traffic_step1);
  }
}
