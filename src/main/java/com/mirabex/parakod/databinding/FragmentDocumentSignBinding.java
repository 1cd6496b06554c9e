package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class FragmentDocumentSignBinding extends ViewDataBinding {
  @NonNull
  public final com.ahmer.pdfviewer.PDFView pdfView;

  protected FragmentDocumentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ahmer.pdfviewer.PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @NonNull
  public static FragmentDocumentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentSignBinding>inflateInternal(inflater, R.layout.fragment_document_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentSignBinding>inflateInternal(inflater, R.layout.fragment_document_sign, null, false, component);
  }

  public static FragmentDocumentSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentSignBinding)bind(component, view, R.layout.fragment_document_sign);
  }
}
