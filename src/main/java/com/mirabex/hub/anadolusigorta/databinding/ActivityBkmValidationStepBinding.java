package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;
import com.mirabex.hub.ui.components.TitleTextComponent;

/**
 * Data binding base for the activity_bkm_validation_step layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityBkmValidationStepBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnApprove;

  @NonNull
  public final MaksimumRoundedButton btnCard;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View lnrInfo;

  @NonNull
  public final BigCardItemBinding selectCardContainer;

  @NonNull
  public final ToolbarPhStepsBinding toolbar;

  @NonNull
  public final TitleTextComponent tvAmount;

  @NonNull
  public final TitleTextComponent tvDate;

  @NonNull
  public final MaksimumTextView tvInfo;

  @NonNull
  public final TitleTextComponent tvInstallment;

  @NonNull
  public final TitleTextComponent tvMerchant;

  @NonNull
  public final TitleTextComponent tvTip;

  @NonNull
  public final TitleTextComponent tvTotalAmount;

  protected ActivityBkmValidationStepBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnApprove, MaksimumRoundedButton btnCard, ConstraintLayout clRoot, View lnrInfo, BigCardItemBinding selectCardContainer, ToolbarPhStepsBinding toolbar, TitleTextComponent tvAmount, TitleTextComponent tvDate, MaksimumTextView tvInfo, TitleTextComponent tvInstallment, TitleTextComponent tvMerchant, TitleTextComponent tvTip, TitleTextComponent tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnCard = btnCard;
    this.clRoot = clRoot;
    this.lnrInfo = lnrInfo;
    this.selectCardContainer = selectCardContainer;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvInstallment = tvInstallment;
    this.tvMerchant = tvMerchant;
    this.tvTip = tvTip;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ActivityBkmValidationStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmValidationStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmValidationStepBinding>inflateInternal(inflater, R.layout.activity_bkm_validation_step, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBkmValidationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmValidationStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmValidationStepBinding>inflateInternal(inflater, R.layout.activity_bkm_validation_step, null, false, component);
  }

  public static ActivityBkmValidationStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBkmValidationStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityBkmValidationStepBinding)bind(component, view, R.layout.activity_bkm_validation_step);
  }
}
