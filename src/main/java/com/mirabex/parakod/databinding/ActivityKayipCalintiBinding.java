package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SwitchCompat;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityKayipCalintiBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnGonder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAdresLayoutTemporary;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPostalCode;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFormIlcePostpaid;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFormIlcePrepaid;

  @NonNull
  public final android.widget.ImageButton ibLocationChoose;

  @NonNull
  public final android.widget.ImageButton ibLocationRemovePrepaid;

  @NonNull
  public final android.widget.ImageView imgCashbackInfo;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.LinearLayout layoutAdres;

  @NonNull
  public final android.widget.LinearLayout layoutAlanlarWithYeniKart;

  @NonNull
  public final android.widget.LinearLayout layoutBranch;

  @NonNull
  public final com.mirabex.parakod.databinding.LayoutHeaderBinding layoutHeader;

  @NonNull
  public final android.widget.LinearLayout layoutQuickCreditNotice;

  @NonNull
  public final android.widget.LinearLayout layoutTemporaryAddressDetail;

  @NonNull
  public final android.widget.LinearLayout layoutTeslimAlani;

  @NonNull
  public final android.widget.LinearLayout layoutTeslimTuruWarning;

  @NonNull
  public final android.widget.LinearLayout layoutTownChoose;

  @NonNull
  public final android.widget.RadioButton radCalinti;

  @NonNull
  public final android.widget.RadioButton radOnlineShoppingForeignYes;

  @NonNull
  public final android.widget.RadioButton radOnlineShoppingLocalYes;

  @NonNull
  public final android.widget.LinearLayout radQuickCrediCardVisible;

  @NonNull
  public final android.widget.CheckBox radQuickCreditCardYes;

  @NonNull
  public final android.widget.RadioButton radRestrictionInternetYes;

  @NonNull
  public final android.widget.RadioButton radYeniKartAlNo;

  @NonNull
  public final android.widget.RadioGroup radioGroupIlulke;

  @NonNull
  public final android.widget.RadioGroup radioGroupKayipCalinti;

  @NonNull
  public final android.widget.RadioGroup radioGroupQuickCreditCard;

  @NonNull
  public final android.widget.RadioGroup radioGroupYeniKart;

  @NonNull
  public final android.widget.RadioButton radioHome;

  @NonNull
  public final android.widget.RadioButton radioIs;

  @NonNull
  public final android.widget.RadioButton radioKart;

  @NonNull
  public final android.widget.RadioButton radioKibris;

  @NonNull
  public final android.widget.LinearLayout radioOnlineShoppingVisible;

  @NonNull
  public final android.widget.RadioButton radioTemporary;

  @NonNull
  public final android.widget.RadioButton radioTurkiye;

  @NonNull
  public final android.widget.RadioGroup rdgTeslimAlani;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchYeniKartAl;

  @NonNull
  public final com.mirabex.parakod.databinding.ToolbarContainerBinding toolbarContainer;

  @NonNull
  public final android.widget.TextView txtAddress;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtBranch;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtCityChoose;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtCustomerName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtNewCardNotice;

  @NonNull
  public final android.widget.TextView txtPostalCode;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtQuickCreditNotice;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtTempAddressEndDate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtTempAddressInfo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtTownChoose;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtUserName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtWarning;

  @NonNull
  public final android.view.View viewWarningSpace;

  protected ActivityKayipCalintiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnGonder,
      androidx.constraintlayout.widget.ConstraintLayout clAdresLayoutTemporary,
      androidx.constraintlayout.widget.ConstraintLayout clPostalCode,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabFormIlcePostpaid,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabFormIlcePrepaid,
      android.widget.ImageButton ibLocationChoose,
      android.widget.ImageButton ibLocationRemovePrepaid,
      android.widget.ImageView imgCashbackInfo,
      android.widget.ImageView imgClose,
      android.widget.LinearLayout layoutAdres,
      android.widget.LinearLayout layoutAlanlarWithYeniKart,
      android.widget.LinearLayout layoutBranch,
      com.mirabex.parakod.databinding.LayoutHeaderBinding layoutHeader,
      android.widget.LinearLayout layoutQuickCreditNotice,
      android.widget.LinearLayout layoutTemporaryAddressDetail,
      android.widget.LinearLayout layoutTeslimAlani,
      android.widget.LinearLayout layoutTeslimTuruWarning,
      android.widget.LinearLayout layoutTownChoose,
      android.widget.RadioButton radCalinti,
      android.widget.RadioButton radOnlineShoppingForeignYes,
      android.widget.RadioButton radOnlineShoppingLocalYes,
      android.widget.LinearLayout radQuickCrediCardVisible,
      android.widget.CheckBox radQuickCreditCardYes,
      android.widget.RadioButton radRestrictionInternetYes,
      android.widget.RadioButton radYeniKartAlNo,
      android.widget.RadioGroup radioGroupIlulke,
      android.widget.RadioGroup radioGroupKayipCalinti,
      android.widget.RadioGroup radioGroupQuickCreditCard,
      android.widget.RadioGroup radioGroupYeniKart,
      android.widget.RadioButton radioHome,
      android.widget.RadioButton radioIs,
      android.widget.RadioButton radioKart,
      android.widget.RadioButton radioKibris,
      android.widget.LinearLayout radioOnlineShoppingVisible,
      android.widget.RadioButton radioTemporary,
      android.widget.RadioButton radioTurkiye,
      android.widget.RadioGroup rdgTeslimAlani,
      androidx.appcompat.widget.SwitchCompat switchYeniKartAl,
      com.mirabex.parakod.databinding.ToolbarContainerBinding toolbarContainer,
      android.widget.TextView txtAddress,
      com.mirabex.parakod.customComponents.MaksimumTextView txtBranch,
      com.mirabex.parakod.customComponents.MaksimumTextView txtCardNo,
      com.mirabex.parakod.customComponents.MaksimumTextView txtCityChoose,
      com.mirabex.parakod.customComponents.MaksimumTextView txtCustomerName,
      com.mirabex.parakod.customComponents.MaksimumTextView txtNewCardNotice,
      android.widget.TextView txtPostalCode,
      com.mirabex.parakod.customComponents.MaksimumTextView txtQuickCreditNotice,
      com.mirabex.parakod.customComponents.MaksimumTextView txtTempAddressEndDate,
      com.mirabex.parakod.customComponents.MaksimumTextView txtTempAddressInfo,
      com.mirabex.parakod.customComponents.MaksimumTextView txtTownChoose,
      com.mirabex.parakod.customComponents.MaksimumTextView txtUserName,
      com.mirabex.parakod.customComponents.MaksimumTextView txtWarning,
      android.view.View viewWarningSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGonder = btnGonder;
    this.clAdresLayoutTemporary = clAdresLayoutTemporary;
    this.clPostalCode = clPostalCode;
    this.fabFormIlcePostpaid = fabFormIlcePostpaid;
    this.fabFormIlcePrepaid = fabFormIlcePrepaid;
    this.ibLocationChoose = ibLocationChoose;
    this.ibLocationRemovePrepaid = ibLocationRemovePrepaid;
    this.imgCashbackInfo = imgCashbackInfo;
    this.imgClose = imgClose;
    this.layoutAdres = layoutAdres;
    this.layoutAlanlarWithYeniKart = layoutAlanlarWithYeniKart;
    this.layoutBranch = layoutBranch;
    this.layoutHeader = layoutHeader;
    this.layoutQuickCreditNotice = layoutQuickCreditNotice;
    this.layoutTemporaryAddressDetail = layoutTemporaryAddressDetail;
    this.layoutTeslimAlani = layoutTeslimAlani;
    this.layoutTeslimTuruWarning = layoutTeslimTuruWarning;
    this.layoutTownChoose = layoutTownChoose;
    this.radCalinti = radCalinti;
    this.radOnlineShoppingForeignYes = radOnlineShoppingForeignYes;
    this.radOnlineShoppingLocalYes = radOnlineShoppingLocalYes;
    this.radQuickCrediCardVisible = radQuickCrediCardVisible;
    this.radQuickCreditCardYes = radQuickCreditCardYes;
    this.radRestrictionInternetYes = radRestrictionInternetYes;
    this.radYeniKartAlNo = radYeniKartAlNo;
    this.radioGroupIlulke = radioGroupIlulke;
    this.radioGroupKayipCalinti = radioGroupKayipCalinti;
    this.radioGroupQuickCreditCard = radioGroupQuickCreditCard;
    this.radioGroupYeniKart = radioGroupYeniKart;
    this.radioHome = radioHome;
    this.radioIs = radioIs;
    this.radioKart = radioKart;
    this.radioKibris = radioKibris;
    this.radioOnlineShoppingVisible = radioOnlineShoppingVisible;
    this.radioTemporary = radioTemporary;
    this.radioTurkiye = radioTurkiye;
    this.rdgTeslimAlani = rdgTeslimAlani;
    this.switchYeniKartAl = switchYeniKartAl;
    this.toolbarContainer = toolbarContainer;
    this.txtAddress = txtAddress;
    this.txtBranch = txtBranch;
    this.txtCardNo = txtCardNo;
    this.txtCityChoose = txtCityChoose;
    this.txtCustomerName = txtCustomerName;
    this.txtNewCardNotice = txtNewCardNotice;
    this.txtPostalCode = txtPostalCode;
    this.txtQuickCreditNotice = txtQuickCreditNotice;
    this.txtTempAddressEndDate = txtTempAddressEndDate;
    this.txtTempAddressInfo = txtTempAddressInfo;
    this.txtTownChoose = txtTownChoose;
    this.txtUserName = txtUserName;
    this.txtWarning = txtWarning;
    this.viewWarningSpace = viewWarningSpace;
  }

  @NonNull
  public static ActivityKayipCalintiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKayipCalintiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKayipCalintiBinding>inflateInternal(inflater, R.layout.activity_kayip_calinti, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKayipCalintiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKayipCalintiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKayipCalintiBinding>inflateInternal(inflater, R.layout.activity_kayip_calinti, null, false, component);
  }

  public static ActivityKayipCalintiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKayipCalintiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKayipCalintiBinding)bind(component, view, R.layout.activity_kayip_calinti);
  }
}
