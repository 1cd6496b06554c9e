package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityDisputeInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final MaksimumEdittext etInput;

  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected Object mViewModel;

  protected ActivityDisputeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnContinue,
      MaksimumEdittext etInput,
      InfoLayoutBinding infoLayout,
      LinearLayout llQuestions,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etInput = etInput;
    this.infoLayout = infoLayout;
    this.llQuestions = llQuestions;
    this.toolbarLayout = toolbarLayout;
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @NonNull
  public static ActivityDisputeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeInfoBinding>inflateInternal(inflater, R.layout.activity_dispute_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeInfoBinding>inflateInternal(inflater, R.layout.activity_dispute_info, null, false, component);
  }

  public static ActivityDisputeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisputeInfoBinding)bind(component, view, R.layout.activity_dispute_info);
  }
}
