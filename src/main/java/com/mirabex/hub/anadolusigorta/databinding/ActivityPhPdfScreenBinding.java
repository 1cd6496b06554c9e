package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import com.ahmer.pdfviewer.PDFView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_ph_pdf_screen layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityPhPdfScreenBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarSearchBinding layoutToolbar;

  @NonNull
  public final PDFView phPdfView;

  @NonNull
  public final WebView wvHtml;

  protected ActivityPhPdfScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarSearchBinding layoutToolbar, PDFView phPdfView, WebView wvHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.phPdfView = phPdfView;
    this.wvHtml = wvHtml;
  }

  @NonNull
  public static ActivityPhPdfScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhPdfScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhPdfScreenBinding>inflateInternal(inflater, R.layout.activity_ph_pdf_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhPdfScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhPdfScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhPdfScreenBinding>inflateInternal(inflater, R.layout.activity_ph_pdf_screen, null, false, component);
  }

  public static ActivityPhPdfScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhPdfScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityPhPdfScreenBinding)bind(component, view, R.layout.activity_ph_pdf_screen);
  }
}
