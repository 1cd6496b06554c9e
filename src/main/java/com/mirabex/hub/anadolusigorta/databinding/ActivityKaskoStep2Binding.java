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
 * Data binding base for the activity_kasko_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityKaskoStep2Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDevam;

  @NonNull
  public final CheckBox cbConfirmKasko;

  @NonNull
  public final EditText etChassisNoKasko;

  @NonNull
  public final EditText etEngineNoKasko;

  @NonNull
  public final EditText etPatentDateKasko;

  @NonNull
  public final LinearLayout layoutBrandKasko;

  @NonNull
  public final LinearLayout layoutModelKasko;

  @NonNull
  public final LinearLayout layoutModelYearKasko;

  @NonNull
  public final LinearLayout layoutPatentDateKasko;

  @NonNull
  public final LinearLayout layoutTypeKasko;

  @NonNull
  public final LinearLayout layoutUsageKasko;

  @NonNull
  public final LinearLayout layoutUseTypeKasko;

  @NonNull
  public final ToolbarStepsBinding stepsToolbar;

  @NonNull
  public final MaksimumTextView tvBrandKasko;

  @NonNull
  public final MaksimumTextView tvModelKasko;

  @NonNull
  public final MaksimumTextView tvModelYearKasko;

  @NonNull
  public final MaksimumTextView tvTypeKasko;

  @NonNull
  public final MaksimumTextView tvUsageKasko;

  @NonNull
  public final MaksimumTextView tvUseTypeKasko;

  protected ActivityKaskoStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnDevam, CheckBox cbConfirmKasko, EditText etChassisNoKasko, EditText etEngineNoKasko, EditText etPatentDateKasko, LinearLayout layoutBrandKasko, LinearLayout layoutModelKasko, LinearLayout layoutModelYearKasko, LinearLayout layoutPatentDateKasko, LinearLayout layoutTypeKasko, LinearLayout layoutUsageKasko, LinearLayout layoutUseTypeKasko, ToolbarStepsBinding stepsToolbar, MaksimumTextView tvBrandKasko, MaksimumTextView tvModelKasko, MaksimumTextView tvModelYearKasko, MaksimumTextView tvTypeKasko, MaksimumTextView tvUsageKasko, MaksimumTextView tvUseTypeKasko) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevam = btnDevam;
    this.cbConfirmKasko = cbConfirmKasko;
    this.etChassisNoKasko = etChassisNoKasko;
    this.etEngineNoKasko = etEngineNoKasko;
    this.etPatentDateKasko = etPatentDateKasko;
    this.layoutBrandKasko = layoutBrandKasko;
    this.layoutModelKasko = layoutModelKasko;
    this.layoutModelYearKasko = layoutModelYearKasko;
    this.layoutPatentDateKasko = layoutPatentDateKasko;
    this.layoutTypeKasko = layoutTypeKasko;
    this.layoutUsageKasko = layoutUsageKasko;
    this.layoutUseTypeKasko = layoutUseTypeKasko;
    this.stepsToolbar = stepsToolbar;
    this.tvBrandKasko = tvBrandKasko;
    this.tvModelKasko = tvModelKasko;
    this.tvModelYearKasko = tvModelYearKasko;
    this.tvTypeKasko = tvTypeKasko;
    this.tvUsageKasko = tvUsageKasko;
    this.tvUseTypeKasko = tvUseTypeKasko;
  }

  @NonNull
  public static ActivityKaskoStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaskoStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKaskoStep2Binding>inflateInternal(inflater, R.layout.activity_kasko_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKaskoStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaskoStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityKaskoStep2Binding>inflateInternal(inflater, R.layout.activity_kasko_step2, null, false, component);
  }

  public static ActivityKaskoStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKaskoStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityKaskoStep2Binding)bind(component, view, R.layout.activity_kasko_step2);
  }
}
