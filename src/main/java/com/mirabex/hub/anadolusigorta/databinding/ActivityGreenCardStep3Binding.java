package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_green_card_step3 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityGreenCardStep3Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnOnayla;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ToolbarStepsBinding toolbar;

  @NonNull
  public final MaksimumTextView tvAmount;

  @NonNull
  public final MaksimumTextView tvCardNumber;

  @NonNull
  public final MaksimumTextView tvDate;

  @NonNull
  public final MaksimumTextView tvInstallment;

  @NonNull
  public final MaksimumTextView tvName;

  @NonNull
  public final MaksimumTextView tvPrice;

  @NonNull
  public final MaksimumTextView tvSurname;

  @NonNull
  public final MaksimumTextView tvTckn;

  protected ActivityGreenCardStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnOnayla, CheckBox cbTerms, ToolbarStepsBinding toolbar, MaksimumTextView tvAmount, MaksimumTextView tvCardNumber, MaksimumTextView tvDate, MaksimumTextView tvInstallment, MaksimumTextView tvName, MaksimumTextView tvPrice, MaksimumTextView tvSurname, MaksimumTextView tvTckn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnayla = btnOnayla;
    this.cbTerms = cbTerms;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCardNumber = tvCardNumber;
    this.tvDate = tvDate;
    this.tvInstallment = tvInstallment;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSurname = tvSurname;
    this.tvTckn = tvTckn;
  }

  @NonNull
  public static ActivityGreenCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenCardStep3Binding>inflateInternal(inflater, R.layout.activity_green_card_step3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreenCardStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenCardStep3Binding>inflateInternal(inflater, R.layout.activity_green_card_step3, null, false, component);
  }

  public static ActivityGreenCardStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreenCardStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityGreenCardStep3Binding)bind(component, view, R.layout.activity_green_card_step3);
  }
}
