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
import com.mirabex.hub.ui.components.TitleTextComponent;

/**
 * Data binding base for the activity_moi_cccard_attributes_step3 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiCccardAttributesStep3Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnApprove;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ToolbarCloseBinding toolbar;

  @NonNull
  public final TitleTextComponent ttcAutoLimitIncrease;

  @NonNull
  public final TitleTextComponent ttcCardDeliveryAddress;

  @NonNull
  public final TitleTextComponent ttcShoppingPreference;

  @NonNull
  public final TitleTextComponent ttcStatementCurrency;

  @NonNull
  public final TitleTextComponent ttcStatementDay;

  @NonNull
  public final TitleTextComponent ttcStatementDeliveryType;

  protected ActivityMoiCccardAttributesStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnApprove, CheckBox cbAgreement, ToolbarCloseBinding toolbar, TitleTextComponent ttcAutoLimitIncrease, TitleTextComponent ttcCardDeliveryAddress, TitleTextComponent ttcShoppingPreference, TitleTextComponent ttcStatementCurrency, TitleTextComponent ttcStatementDay, TitleTextComponent ttcStatementDeliveryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.cbAgreement = cbAgreement;
    this.toolbar = toolbar;
    this.ttcAutoLimitIncrease = ttcAutoLimitIncrease;
    this.ttcCardDeliveryAddress = ttcCardDeliveryAddress;
    this.ttcShoppingPreference = ttcShoppingPreference;
    this.ttcStatementCurrency = ttcStatementCurrency;
    this.ttcStatementDay = ttcStatementDay;
    this.ttcStatementDeliveryType = ttcStatementDeliveryType;
  }

  @NonNull
  public static ActivityMoiCccardAttributesStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiCccardAttributesStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiCccardAttributesStep3Binding>inflateInternal(inflater, R.layout.activity_moi_cccard_attributes_step3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiCccardAttributesStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiCccardAttributesStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiCccardAttributesStep3Binding>inflateInternal(inflater, R.layout.activity_moi_cccard_attributes_step3, null, false, component);
  }

  public static ActivityMoiCccardAttributesStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiCccardAttributesStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiCccardAttributesStep3Binding)bind(component, view, R.layout.activity_moi_cccard_attributes_step3);
  }
}
