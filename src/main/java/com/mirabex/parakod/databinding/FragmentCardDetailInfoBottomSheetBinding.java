package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class FragmentCardDetailInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final MaksimumRoundedButton closeButton;

  @NonNull
  public final MaksimumTextView messageText;

  protected FragmentCardDetailInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage,
      MaksimumRoundedButton closeButton,
      MaksimumTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.closeButton = closeButton;
    this.messageText = messageText;
  }

  @NonNull
  public static FragmentCardDetailInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_card_detail_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_card_detail_info_bottom_sheet, null, false, component);
  }

  public static FragmentCardDetailInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardDetailInfoBottomSheetBinding)bind(component, view, R.layout.fragment_card_detail_info_bottom_sheet);
  }
}
