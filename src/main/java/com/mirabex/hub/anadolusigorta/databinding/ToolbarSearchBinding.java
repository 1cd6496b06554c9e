package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the toolbar_search layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;

  @NonNull
  public final EditText etToolSearch;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View searchButton;

  @NonNull
  public final View searchContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaksimumTextView titleLayout;

  @NonNull
  public final MaksimumTextView titleText;

  @NonNull
  public final android.widget.ImageView toolbarActionButton;

  @NonNull
  public final Toolbar toolbarPayGrayFilterSearch;

  @NonNull
  public final MaksimumTextView toolbarTitle;

  @NonNull
  public final MaksimumTextView tvBaseToolbar;

  @NonNull
  public final MaksimumTextView tvTitle;

  protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, EditText etToolSearch, ImageView ivAction, ImageView ivBack, ImageView ivBackButton, ImageView ivSearch, View searchButton, View searchContainer, EditText searchInput, MaksimumTextView titleLayout, MaksimumTextView titleText, android.widget.ImageView toolbarActionButton, Toolbar toolbarPayGrayFilterSearch, MaksimumTextView toolbarTitle, MaksimumTextView tvBaseToolbar, MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.etToolSearch = etToolSearch;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivBackButton = ivBackButton;
    this.ivSearch = ivSearch;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarPayGrayFilterSearch = toolbarPayGrayFilterSearch;
    this.toolbarTitle = toolbarTitle;
    this.tvBaseToolbar = tvBaseToolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, null, false, component);
  }

  public static ToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ToolbarSearchBinding)bind(component, view, R.layout.toolbar_search);
  }
}
