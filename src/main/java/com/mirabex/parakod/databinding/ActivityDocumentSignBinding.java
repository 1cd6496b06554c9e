package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityDocumentSignBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton signButton;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  protected ActivityDocumentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton signButton,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signButton = signButton;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityDocumentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentSignBinding>inflateInternal(inflater, R.layout.activity_document_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentSignBinding>inflateInternal(inflater, R.layout.activity_document_sign, null, false, component);
  }

  public static ActivityDocumentSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentSignBinding)bind(component, view, R.layout.activity_document_sign);
  }
}
