package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class RowApplicationTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View size;

  @NonNull
  public final MaksimumTextView tvReferenceType;

  @NonNull
  public final MaksimumTextView tvStatus;

  protected RowApplicationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus,
      View size,
      MaksimumTextView tvReferenceType,
      MaksimumTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.size = size;
    this.tvReferenceType = tvReferenceType;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RowApplicationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowApplicationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowApplicationTypeBinding>inflateInternal(inflater, R.layout.row_application_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowApplicationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowApplicationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowApplicationTypeBinding>inflateInternal(inflater, R.layout.row_application_type, null, false, component);
  }

  public static RowApplicationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowApplicationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowApplicationTypeBinding)bind(component, view, R.layout.row_application_type);
  }
}
