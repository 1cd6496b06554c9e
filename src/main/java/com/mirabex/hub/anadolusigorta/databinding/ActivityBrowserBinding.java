package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_browser layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnApprove;

  @NonNull
  public final MaksimumRoundedButton btnCancel;

  @NonNull
  public final MaksimumRoundedButton btnOk;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ToolbarSearchBinding layoutToolbar;

  @NonNull
  public final View lnrBottom;

  @NonNull
  public final View rlvFooter;

  @NonNull
  public final WebView webView;

  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnApprove, MaksimumRoundedButton btnCancel, MaksimumRoundedButton btnOk, CheckBox cbAgreement, ToolbarSearchBinding layoutToolbar, View lnrBottom, View rlvFooter, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbAgreement = cbAgreement;
    this.layoutToolbar = layoutToolbar;
    this.lnrBottom = lnrBottom;
    this.rlvFooter = rlvFooter;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}
