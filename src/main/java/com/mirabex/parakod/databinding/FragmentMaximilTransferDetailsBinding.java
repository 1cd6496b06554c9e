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
 * Abstract binding for fragment_maximil_transfer_details. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class FragmentMaximilTransferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final HeaderInfoLayoutBinding layoutHeaderInfo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etCardNumber;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etEnterDescription;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etMaxiMilTransferAmount;

  @NonNull
  public final android.widget.RelativeLayout rlSelectCard;

  @NonNull
  public final android.widget.RelativeLayout rlUsableMaxiMil;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tilMaxiMilTransferAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardNoMasked;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvUsableMaxiMilAmount;

  protected FragmentMaximilTransferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      com.mirabex.parakod.customComponents.MaksimumEdittext etCardNumber,
      com.mirabex.parakod.customComponents.MaksimumEdittext etEnterDescription,
      com.mirabex.parakod.customComponents.MaksimumEdittext etMaxiMilTransferAmount,
      android.widget.RelativeLayout rlSelectCard,
      android.widget.RelativeLayout rlUsableMaxiMil,
      com.mirabex.parakod.customComponents.MaksimumTextView tilMaxiMilTransferAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardNoMasked,
      com.mirabex.parakod.customComponents.MaksimumTextView tvUsableMaxiMilAmount,
      HeaderInfoLayoutBinding layoutHeaderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.btnContinue = btnContinue;
    this.etCardNumber = etCardNumber;
    this.etEnterDescription = etEnterDescription;
    this.etMaxiMilTransferAmount = etMaxiMilTransferAmount;
    this.rlSelectCard = rlSelectCard;
    this.rlUsableMaxiMil = rlUsableMaxiMil;
    this.tilMaxiMilTransferAmount = tilMaxiMilTransferAmount;
    this.tvCardNoMasked = tvCardNoMasked;
    this.tvUsableMaxiMilAmount = tvUsableMaxiMilAmount;
  }

  @NonNull
  public static FragmentMaximilTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaximilTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaximilTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaximilTransferDetailsBinding>inflateInternal(inflater, R.layout.fragment_maximil_transfer_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaximilTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaximilTransferDetailsBinding>inflateInternal(inflater, R.layout.fragment_maximil_transfer_details, null, false, component);
  }

  public static FragmentMaximilTransferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaximilTransferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaximilTransferDetailsBinding)bind(component, view, R.layout.fragment_maximil_transfer_details);
  }
}
