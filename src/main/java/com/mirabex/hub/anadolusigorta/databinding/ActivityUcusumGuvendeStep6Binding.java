package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_ucusum_guvende_step6 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityUcusumGuvendeStep6Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnOnayla;

  @NonNull
  public final CheckBox cbKvk;

  @NonNull
  public final LinearLayout layoutKvkInfo;

  @NonNull
  public final IncludeSelectCardContainerBinding layoutPaymentCard;

  @NonNull
  public final LinearLayout layoutSecondFlight;

  @NonNull
  public final ToolbarStepsBinding stepsToolbar;

  @NonNull
  public final MaksimumTextView tvCurrentStep;

  @NonNull
  public final MaksimumTextView tvFirstFlightAirport;

  @NonNull
  public final MaksimumTextView tvFirstFlightArrival;

  @NonNull
  public final MaksimumTextView tvFirstFlightDeparture;

  @NonNull
  public final MaksimumTextView tvFirstFlightNumber;

  @NonNull
  public final MaksimumTextView tvKvkText;

  @NonNull
  public final MaksimumTextView tvSecondFlightAirport;

  @NonNull
  public final MaksimumTextView tvSecondFlightArrival;

  @NonNull
  public final MaksimumTextView tvSecondFlightDeparture;

  @NonNull
  public final MaksimumTextView tvSecondFlightNumber;

  @NonNull
  public final MaksimumTextView tvTotalAmount;

  protected ActivityUcusumGuvendeStep6Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnOnayla, CheckBox cbKvk, LinearLayout layoutKvkInfo, IncludeSelectCardContainerBinding layoutPaymentCard, LinearLayout layoutSecondFlight, ToolbarStepsBinding stepsToolbar, MaksimumTextView tvCurrentStep, MaksimumTextView tvFirstFlightAirport, MaksimumTextView tvFirstFlightArrival, MaksimumTextView tvFirstFlightDeparture, MaksimumTextView tvFirstFlightNumber, MaksimumTextView tvKvkText, MaksimumTextView tvSecondFlightAirport, MaksimumTextView tvSecondFlightArrival, MaksimumTextView tvSecondFlightDeparture, MaksimumTextView tvSecondFlightNumber, MaksimumTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnayla = btnOnayla;
    this.cbKvk = cbKvk;
    this.layoutKvkInfo = layoutKvkInfo;
    this.layoutPaymentCard = layoutPaymentCard;
    this.layoutSecondFlight = layoutSecondFlight;
    this.stepsToolbar = stepsToolbar;
    this.tvCurrentStep = tvCurrentStep;
    this.tvFirstFlightAirport = tvFirstFlightAirport;
    this.tvFirstFlightArrival = tvFirstFlightArrival;
    this.tvFirstFlightDeparture = tvFirstFlightDeparture;
    this.tvFirstFlightNumber = tvFirstFlightNumber;
    this.tvKvkText = tvKvkText;
    this.tvSecondFlightAirport = tvSecondFlightAirport;
    this.tvSecondFlightArrival = tvSecondFlightArrival;
    this.tvSecondFlightDeparture = tvSecondFlightDeparture;
    this.tvSecondFlightNumber = tvSecondFlightNumber;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ActivityUcusumGuvendeStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep6Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step6, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUcusumGuvendeStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep6Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step6, null, false, component);
  }

  public static ActivityUcusumGuvendeStep6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUcusumGuvendeStep6Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityUcusumGuvendeStep6Binding)bind(component, view, R.layout.activity_ucusum_guvende_step6);
  }
}
