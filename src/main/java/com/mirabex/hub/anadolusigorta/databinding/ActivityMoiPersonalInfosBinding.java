package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions;
import com.mirabex.hub.ui.components.TitleTextComponent;

/**
 * Data binding base for the activity_moi_personal_infos layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiPersonalInfosBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final EditText etIncome;

  @NonNull
  public final TitleTextComponent selectEducationState;

  @NonNull
  public final TitleTextComponent selectIncomeSource;

  @NonNull
  public final TitleTextComponent selectJob;

  @NonNull
  public final TitleTextComponent selectTitle;

  @NonNull
  public final TitleTextComponent selectTransactionVolume;

  @NonNull
  public final TitleTextComponent selectWorkState;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  @NonNull
  public final TwoOptions twoOptions;

  protected ActivityMoiPersonalInfosBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, EditText etIncome, TitleTextComponent selectEducationState, TitleTextComponent selectIncomeSource, TitleTextComponent selectJob, TitleTextComponent selectTitle, TitleTextComponent selectTransactionVolume, TitleTextComponent selectWorkState, ToolbarPhStepsBagisBinding toolbar, TwoOptions twoOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etIncome = etIncome;
    this.selectEducationState = selectEducationState;
    this.selectIncomeSource = selectIncomeSource;
    this.selectJob = selectJob;
    this.selectTitle = selectTitle;
    this.selectTransactionVolume = selectTransactionVolume;
    this.selectWorkState = selectWorkState;
    this.toolbar = toolbar;
    this.twoOptions = twoOptions;
  }

  @NonNull
  public static ActivityMoiPersonalInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiPersonalInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiPersonalInfosBinding>inflateInternal(inflater, R.layout.activity_moi_personal_infos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiPersonalInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiPersonalInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiPersonalInfosBinding>inflateInternal(inflater, R.layout.activity_moi_personal_infos, null, false, component);
  }

  public static ActivityMoiPersonalInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiPersonalInfosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiPersonalInfosBinding)bind(component, view, R.layout.activity_moi_personal_infos);
  }
}
