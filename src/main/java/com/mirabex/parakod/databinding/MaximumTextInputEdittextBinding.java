package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.textInputEditText.MaximumTextInputEdittextViewModel;

public abstract class MaximumTextInputEdittextBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumEdittext maxEditText;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final MaksimumTextView textViewLink;

  @NonNull
  public final MaksimumTextView textViewTitle;

  @Bindable
  protected MaximumTextInputEdittextViewModel mViewModel;

  protected MaximumTextInputEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumEdittext maxEditText, LinearLayout linkContainer, MaksimumTextView textViewLink,
      MaksimumTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxEditText = maxEditText;
    this.linkContainer = linkContainer;
    this.textViewLink = textViewLink;
    this.textViewTitle = textViewTitle;
  }

  @Nullable
  public MaximumTextInputEdittextViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MaximumTextInputEdittextViewModel viewModel);

  @NonNull
  public static MaximumTextInputEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumTextInputEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaximumTextInputEdittextBinding>inflateInternal(inflater, R.layout.maximum_text_input_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static MaximumTextInputEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumTextInputEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaximumTextInputEdittextBinding>inflateInternal(inflater, R.layout.maximum_text_input_edittext, null, false, component);
  }

  public static MaximumTextInputEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaximumTextInputEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaximumTextInputEdittextBinding)bind(component, view, R.layout.maximum_text_input_edittext);
  }
}
