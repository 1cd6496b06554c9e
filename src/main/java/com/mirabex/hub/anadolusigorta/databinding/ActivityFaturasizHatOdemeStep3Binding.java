package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_faturasiz_hat_odeme_step3 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFaturasizHatOdemeStep3Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final CardView cardDeposit;

  @NonNull
  public final com.mirabex.hub.ui.components.PHCardComponent2 cardGroupList;

  @NonNull
  public final LinearLayout componentContainer;

  @NonNull
  public final IncludeSelectCardContainerBinding includeDeposit;

  @NonNull
  public final MaksimumTextView tvInfo;

  @NonNull
  public final ToolbarPhStepsBagisBinding viewAppBar;

  protected ActivityFaturasizHatOdemeStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, CardView cardDeposit, com.mirabex.hub.ui.components.PHCardComponent2 cardGroupList, LinearLayout componentContainer, IncludeSelectCardContainerBinding includeDeposit, MaksimumTextView tvInfo, ToolbarPhStepsBagisBinding viewAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cardDeposit = cardDeposit;
    this.cardGroupList = cardGroupList;
    this.componentContainer = componentContainer;
    this.includeDeposit = includeDeposit;
    this.tvInfo = tvInfo;
    this.viewAppBar = viewAppBar;
  }

  @NonNull
  public static ActivityFaturasizHatOdemeStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeStep3Binding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_step3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaturasizHatOdemeStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeStep3Binding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_step3, null, false, component);
  }

  public static ActivityFaturasizHatOdemeStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaturasizHatOdemeStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFaturasizHatOdemeStep3Binding)bind(component, view, R.layout.activity_faturasiz_hat_odeme_step3);
  }
}
