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
import com.mirabex.hub.ui.components.TitleTextComponent;

/**
 * Data binding base for the activity_bkm_home layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityBkmHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final LinearLayout cardList;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final IncludeSelectCardContainerBinding layoutCard;

  @NonNull
  public final LinearLayout layoutCardSelect;

  @NonNull
  public final CheckBox rbCard;

  @NonNull
  public final ToolbarPhStepsBinding toolbar;

  @NonNull
  public final TitleTextComponent viewInstallment;

  @NonNull
  public final TitleTextComponent viewMerchant;

  @NonNull
  public final TitleTextComponent viewTips;

  protected ActivityBkmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, LinearLayout cardList, EditText etAmount, IncludeSelectCardContainerBinding layoutCard, LinearLayout layoutCardSelect, CheckBox rbCard, ToolbarPhStepsBinding toolbar, TitleTextComponent viewInstallment, TitleTextComponent viewMerchant, TitleTextComponent viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cardList = cardList;
    this.etAmount = etAmount;
    this.layoutCard = layoutCard;
    this.layoutCardSelect = layoutCardSelect;
    this.rbCard = rbCard;
    this.toolbar = toolbar;
    this.viewInstallment = viewInstallment;
    this.viewMerchant = viewMerchant;
    this.viewTips = viewTips;
  }

  @NonNull
  public static ActivityBkmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmHomeBinding>inflateInternal(inflater, R.layout.activity_bkm_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBkmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmHomeBinding>inflateInternal(inflater, R.layout.activity_bkm_home, null, false, component);
  }

  public static ActivityBkmHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBkmHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityBkmHomeBinding)bind(component, view, R.layout.activity_bkm_home);
  }
}
