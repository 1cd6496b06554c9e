package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class FragmentFaceliftCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnCashBack;

  @NonNull
  public final RecyclerView cardDetailsFragmentGridMenu;

  @NonNull
  public final LayoutCardDetailsCardInfoBinding layoutCardDetail;

  @NonNull
  public final LayoutCardInfoBinding layoutCardInfo;

  @NonNull
  public final LayoutCardListBinding layoutCardList;

  @NonNull
  public final LayoutDgkBinding layoutDgk;

  @NonNull
  public final ImageView onOn;

  @NonNull
  public final ImageView onoff;

  @NonNull
  public final MaksimumTextView textCashbackTitle;

  @NonNull
  public final LinearLayout watchContactlessItem;

  protected FragmentFaceliftCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnCashBack,
      RecyclerView cardDetailsFragmentGridMenu,
      LayoutCardDetailsCardInfoBinding layoutCardDetail,
      LayoutCardInfoBinding layoutCardInfo,
      LayoutCardListBinding layoutCardList,
      LayoutDgkBinding layoutDgk,
      ImageView onOn,
      ImageView onoff,
      MaksimumTextView textCashbackTitle,
      LinearLayout watchContactlessItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashBack = btnCashBack;
    this.cardDetailsFragmentGridMenu = cardDetailsFragmentGridMenu;
    this.layoutCardDetail = layoutCardDetail;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCardList = layoutCardList;
    this.layoutDgk = layoutDgk;
    this.onOn = onOn;
    this.onoff = onoff;
    this.textCashbackTitle = textCashbackTitle;
    this.watchContactlessItem = watchContactlessItem;
  }

  @NonNull
  public static FragmentFaceliftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceliftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceliftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_facelift_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceliftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceliftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceliftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_facelift_card_details, null, false, component);
  }

  public static FragmentFaceliftCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceliftCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFaceliftCardDetailsBinding)bind(component, view, R.layout.fragment_facelift_card_details);
  }
}
