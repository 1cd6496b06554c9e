package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_receipt_pdf_gsm layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityReceiptPdfGsmBinding extends ViewDataBinding {
  @NonNull
  public final com.ahmer.pdfviewer.PDFView pdfViewGsm;

  @NonNull
  public final ToolbarPhTaxBinding toolbar;

  protected ActivityReceiptPdfGsmBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ahmer.pdfviewer.PDFView pdfViewGsm, ToolbarPhTaxBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfViewGsm = pdfViewGsm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReceiptPdfGsmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptPdfGsmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptPdfGsmBinding>inflateInternal(inflater, R.layout.activity_receipt_pdf_gsm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptPdfGsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptPdfGsmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptPdfGsmBinding>inflateInternal(inflater, R.layout.activity_receipt_pdf_gsm, null, false, component);
  }

  public static ActivityReceiptPdfGsmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptPdfGsmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityReceiptPdfGsmBinding)bind(component, view, R.layout.activity_receipt_pdf_gsm);
  }
}
