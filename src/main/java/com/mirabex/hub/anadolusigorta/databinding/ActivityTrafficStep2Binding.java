package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Data binding base for the activity_traffic_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityTrafficStep2Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDevam;

  @NonNull
  public final CheckBox cbApproval;

  @NonNull
  public final CheckBox cbSecondaryApproval;

  @NonNull
  public final EditText etChassisNo;

  @NonNull
  public final EditText etEngineNo;

  @NonNull
  public final LinearLayout layoutBrand;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutModel;

  @NonNull
  public final LinearLayout layoutModelYear;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final LinearLayout layoutUsage;

  @NonNull
  public final LinearLayout layoutUseType;

  @NonNull
  public final ToolbarStepsBinding stepsToolbar;

  @NonNull
  public final MaksimumTextView tvBrand;

  @NonNull
  public final MaksimumTextView tvDate;

  @NonNull
  public final MaksimumTextView tvModel;

  @NonNull
  public final MaksimumTextView tvModelYear;

  @NonNull
  public final MaksimumTextView tvType;

  @NonNull
  public final MaksimumTextView tvUsage;

  @NonNull
  public final MaksimumTextView tvUseType;

  protected ActivityTrafficStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnDevam, CheckBox cbApproval, CheckBox cbSecondaryApproval, EditText etChassisNo, EditText etEngineNo, LinearLayout layoutBrand, LinearLayout layoutDate, LinearLayout layoutModel, LinearLayout layoutModelYear, LinearLayout layoutType, LinearLayout layoutUsage, LinearLayout layoutUseType, ToolbarStepsBinding stepsToolbar, MaksimumTextView tvBrand, MaksimumTextView tvDate, MaksimumTextView tvModel, MaksimumTextView tvModelYear, MaksimumTextView tvType, MaksimumTextView tvUsage, MaksimumTextView tvUseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevam = btnDevam;
    this.cbApproval = cbApproval;
    this.cbSecondaryApproval = cbSecondaryApproval;
    this.etChassisNo = etChassisNo;
    this.etEngineNo = etEngineNo;
    this.layoutBrand = layoutBrand;
    this.layoutDate = layoutDate;
    this.layoutModel = layoutModel;
    this.layoutModelYear = layoutModelYear;
    this.layoutType = layoutType;
    this.layoutUsage = layoutUsage;
    this.layoutUseType = layoutUseType;
    this.stepsToolbar = stepsToolbar;
    this.tvBrand = tvBrand;
    this.tvDate = tvDate;
    this.tvModel = tvModel;
    this.tvModelYear = tvModelYear;
    this.tvType = tvType;
    this.tvUsage = tvUsage;
    this.tvUseType = tvUseType;
  }

  @NonNull
  public static ActivityTrafficStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficStep2Binding>inflateInternal(inflater, R.layout.activity_traffic_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficStep2Binding>inflateInternal(inflater, R.layout.activity_traffic_step2, null, false, component);
  }

  public static ActivityTrafficStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityTrafficStep2Binding)bind(component, view, R.layout.activity_traffic_step2);
  }
}
