package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_green_card_step1 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityGreenCardStep1Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDevam;

  @NonNull
  public final MaksimumRoundedButton btnEndDate;

  @NonNull
  public final MaksimumRoundedButton btnStartDate;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etPlate;

  @NonNull
  public final ToolbarStepsBinding toolbar;

  @NonNull
  public final MaksimumTextView tvEndDate;

  @NonNull
  public final MaksimumTextView tvName;

  @NonNull
  public final MaksimumTextView tvStartDate;

  @NonNull
  public final MaksimumTextView tvSurname;

  @NonNull
  public final MaksimumTextView tvTckn;

  protected ActivityGreenCardStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnDevam, MaksimumRoundedButton btnEndDate, MaksimumRoundedButton btnStartDate, CheckBox checkBox, EditText etPlate, ToolbarStepsBinding toolbar, MaksimumTextView tvEndDate, MaksimumTextView tvName, MaksimumTextView tvStartDate, MaksimumTextView tvSurname, MaksimumTextView tvTckn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevam = btnDevam;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.checkBox = checkBox;
    this.etPlate = etPlate;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
    this.tvSurname = tvSurname;
    this.tvTckn = tvTckn;
  }

  @NonNull
  public static ActivityGreenCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenCardStep1Binding>inflateInternal(inflater, R.layout.activity_green_card_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreenCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenCardStep1Binding>inflateInternal(inflater, R.layout.activity_green_card_step1, null, false, component);
  }

  public static ActivityGreenCardStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreenCardStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityGreenCardStep1Binding)bind(component, view, R.layout.activity_green_card_step1);
  }
}
