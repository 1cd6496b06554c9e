package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityDisputeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton backButton;

  @NonNull
  public final MaksimumRoundedButton confirmButton;

  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final MaksimumTextView termsText;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected Object mViewModel;

  protected ActivityDisputeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton backButton,
      MaksimumRoundedButton confirmButton,
      InfoLayoutBinding infoLayout,
      LinearLayout summaryContainer,
      CheckBox termsCheckBox,
      MaksimumTextView termsText,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.infoLayout = infoLayout;
    this.summaryContainer = summaryContainer;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
    this.toolbarLayout = toolbarLayout;
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @NonNull
  public static ActivityDisputeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeSummaryBinding>inflateInternal(inflater, R.layout.activity_dispute_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeSummaryBinding>inflateInternal(inflater, R.layout.activity_dispute_summary, null, false, component);
  }

  public static ActivityDisputeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisputeSummaryBinding)bind(component, view, R.layout.activity_dispute_summary);
  }
}
