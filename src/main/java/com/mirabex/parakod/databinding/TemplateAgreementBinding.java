package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class TemplateAgreementBinding extends ViewDataBinding {
  @NonNull
  public final View attributes;

  @NonNull
  public final CheckBox cbContract;

  @NonNull
  public final View invalidMessage;

  @NonNull
  public final View isRequired;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final MaksimumTextView title;

  @NonNull
  public final MaksimumTextView tvContract;

  @NonNull
  public final MaksimumTextView tvError;

  @NonNull
  public final View type;

  protected TemplateAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View attributes,
      CheckBox cbContract,
      View invalidMessage,
      View isRequired,
      ImageView ivContract,
      MaksimumTextView title,
      MaksimumTextView tvContract,
      MaksimumTextView tvError,
      View type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributes = attributes;
    this.cbContract = cbContract;
    this.invalidMessage = invalidMessage;
    this.isRequired = isRequired;
    this.ivContract = ivContract;
    this.title = title;
    this.tvContract = tvContract;
    this.tvError = tvError;
    this.type = type;
  }

  @NonNull
  public static TemplateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateAgreementBinding>inflateInternal(inflater, R.layout.template_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateAgreementBinding>inflateInternal(inflater, R.layout.template_agreement, null, false, component);
  }

  public static TemplateAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateAgreementBinding)bind(component, view, R.layout.template_agreement);
  }
}
