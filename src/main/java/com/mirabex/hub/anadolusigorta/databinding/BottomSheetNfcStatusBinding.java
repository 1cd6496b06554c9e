package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the bottom_sheet_nfc_status layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class BottomSheetNfcStatusBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final MaksimumTextView tvDescription;

  @NonNull
  public final MaksimumTextView tvTitle;

  protected BottomSheetNfcStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, MaksimumTextView tvDescription, MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetNfcStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNfcStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNfcStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_nfc_status, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNfcStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNfcStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNfcStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_nfc_status, null, false, component);
  }

  public static BottomSheetNfcStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNfcStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (BottomSheetNfcStatusBinding)bind(component, view, R.layout.bottom_sheet_nfc_status);
  }
}
