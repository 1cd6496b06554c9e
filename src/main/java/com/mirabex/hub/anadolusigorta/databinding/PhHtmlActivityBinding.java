package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the ph_html_activity layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class PhHtmlActivityBinding extends ViewDataBinding {
  @NonNull
  public final View backLayout;

  @NonNull
  public final View filterLayout;

  @NonNull
  public final WebView webView;

  protected PhHtmlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View backLayout, View filterLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.filterLayout = filterLayout;
    this.webView = webView;
  }

  @NonNull
  public static PhHtmlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhHtmlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhHtmlActivityBinding>inflateInternal(inflater, R.layout.ph_html_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhHtmlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhHtmlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhHtmlActivityBinding>inflateInternal(inflater, R.layout.ph_html_activity, null, false, component);
  }

  public static PhHtmlActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhHtmlActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PhHtmlActivityBinding)bind(component, view, R.layout.ph_html_activity);
  }
}
