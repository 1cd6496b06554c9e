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

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.maximumFileUpload.MaximumFileUploadViewModel;

public abstract class MaximumFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fileListContainer;

  @NonNull
  public final MaksimumTextView informationalTitle;

  @NonNull
  public final MaksimumTextView tvFileUploadInformation;

  @NonNull
  public final MaksimumTextView tvFileUploadTitle;

  @Bindable
  protected MaximumFileUploadViewModel mViewModel;

  protected MaximumFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fileListContainer,
      MaksimumTextView informationalTitle,
      MaksimumTextView tvFileUploadInformation,
      MaksimumTextView tvFileUploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileListContainer = fileListContainer;
    this.informationalTitle = informationalTitle;
    this.tvFileUploadInformation = tvFileUploadInformation;
    this.tvFileUploadTitle = tvFileUploadTitle;
  }

  @Nullable
  public MaximumFileUploadViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MaximumFileUploadViewModel viewModel);

  @NonNull
  public static MaximumFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaximumFileUploadBinding>inflateInternal(inflater, R.layout.maximum_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static MaximumFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaximumFileUploadBinding>inflateInternal(inflater, R.layout.maximum_file_upload, null, false, component);
  }

  public static MaximumFileUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaximumFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaximumFileUploadBinding)bind(component, view, R.layout.maximum_file_upload);
  }
}
