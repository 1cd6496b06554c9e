package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for activity_ulasim_kart_pdf. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityUlasimKartPdfBinding extends ViewDataBinding {
  @NonNull
  public final com.ahmer.pdfviewer.PDFView pdfView;

  @NonNull
  public final LayoutToolbarFaceliftBinding toolbar;

  protected ActivityUlasimKartPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ahmer.pdfviewer.PDFView pdfView,
      LayoutToolbarFaceliftBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUlasimKartPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUlasimKartPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUlasimKartPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUlasimKartPdfBinding>inflateInternal(inflater, R.layout.activity_ulasim_kart_pdf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUlasimKartPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUlasimKartPdfBinding>inflateInternal(inflater, R.layout.activity_ulasim_kart_pdf, null, false, component);
  }

  public static ActivityUlasimKartPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUlasimKartPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUlasimKartPdfBinding)bind(component, view, R.layout.activity_ulasim_kart_pdf);
  }
}
