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
 * Abstract binding for item_mtv_document_list. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ItemMtvDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView documentNumberText;

  @NonNull
  public final android.widget.RadioButton documentRadioButton;

  @NonNull
  public final android.widget.LinearLayout documentItemLayout;

  protected ItemMtvDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView documentNumberText,
      android.widget.RadioButton documentRadioButton,
      android.widget.LinearLayout documentItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentNumberText = documentNumberText;
    this.documentRadioButton = documentRadioButton;
    this.documentItemLayout = documentItemLayout;
  }

  @NonNull
  public static ItemMtvDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMtvDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMtvDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMtvDocumentListBinding>inflateInternal(inflater, R.layout.item_mtv_document_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMtvDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMtvDocumentListBinding>inflateInternal(inflater, R.layout.item_mtv_document_list, null, false, component);
  }

  public static ItemMtvDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMtvDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMtvDocumentListBinding)bind(component, view, R.layout.item_mtv_document_list);
  }
}
