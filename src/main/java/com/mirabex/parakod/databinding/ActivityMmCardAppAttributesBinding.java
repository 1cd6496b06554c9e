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
 * Abstract binding for activity_mm_card_app_attributes. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityMmCardAppAttributesBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton buttonDevam;

  @NonNull
  public final android.widget.CheckBox checkboxEkstreSms;

  @NonNull
  public final android.widget.CheckBox checkboxOverdraftPayment;

  @NonNull
  public final android.widget.CheckBox checkboxSozlesme;

  @NonNull
  public final android.view.View downKartIsmi;

  @NonNull
  public final android.widget.ImageView imgMaksimumKartInfo;

  @NonNull
  public final android.widget.ImageView imgNoAccountInfo;

  @NonNull
  public final android.widget.ImageView imgZeroLimitInfo;

  @NonNull
  public final android.view.View javaClass;

  @NonNull
  public final android.widget.LinearLayout llInfoMaksimumKartTahsis;

  @NonNull
  public final android.widget.LinearLayout llZeroLimit;

  @NonNull
  public final android.widget.RadioButton radiobtnEkstreEvadresi;

  @NonNull
  public final android.widget.RadioButton radiobtnEkstreIsadresi;

  @NonNull
  public final android.widget.RadioButton radiobtnEvadresi;

  @NonNull
  public final android.widget.RadioButton radiobtnIsadresi;

  @NonNull
  public final android.widget.RadioButton radiobtnSube;

  @NonNull
  public final android.widget.CheckBox rdBildirimEvet;

  @NonNull
  public final android.widget.CheckBox rdBildirimHayir;

  @NonNull
  public final android.widget.CheckBox rdEkKartEvet;

  @NonNull
  public final android.widget.CheckBox rdEkKartHayir;

  @NonNull
  public final android.widget.CheckBox rdHesabaBaglaEvet;

  @NonNull
  public final android.widget.CheckBox rdHesabaBaglaHayir;

  @NonNull
  public final android.widget.RadioButton rdMaksimumKartEvet;

  @NonNull
  public final android.widget.RadioButton rdMaksimumKartHayir;

  @NonNull
  public final android.widget.CheckBox rdYurtDisiAlisverisEvet;

  @NonNull
  public final android.widget.CheckBox rdYurtDisiAlisverisHayir;

  @NonNull
  public final android.widget.CheckBox rdYurtIciAlisverisEvet;

  @NonNull
  public final android.widget.CheckBox rdYurtIciAlisverisHayir;

  @NonNull
  public final android.widget.RadioButton rdZeroLimitEvet;

  @NonNull
  public final android.widget.RadioButton rdZeroLimitHayir;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSozlesmeler;

  @NonNull
  public final android.widget.RelativeLayout relativeBildirimKanalPosta;

  @NonNull
  public final android.widget.RelativeLayout relativeEkKartLimit;

  @NonNull
  public final android.widget.RelativeLayout relativeEkKartTalep;

  @NonNull
  public final android.widget.RelativeLayout relativeEkstreTercih;

  @NonNull
  public final android.widget.RelativeLayout relativeHesapKesimTarihi;

  @NonNull
  public final android.widget.RelativeLayout relativeKartIsmi;

  @NonNull
  public final android.widget.RelativeLayout relativeLinkToAccount;

  @NonNull
  public final android.widget.RelativeLayout relativeMevduatHesabi;

  @NonNull
  public final android.widget.RelativeLayout relativeOtomatikOdeme;

  @NonNull
  public final android.widget.RelativeLayout relativeSpinner;

  @NonNull
  public final android.widget.RelativeLayout relativeSubeSec;

  @NonNull
  public final android.widget.RadioGroup rgEkstreTeslim;

  @NonNull
  public final android.widget.RadioGroup rgMaksimumKart;

  @NonNull
  public final android.widget.RadioGroup rgZeroLimit;

  @NonNull
  public final android.widget.RelativeLayout rlChooseName;

  @NonNull
  public final android.widget.Spinner spinnerSelection;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textCalisacaginizSube;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textChosenName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textEkstreParaBirimi;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textHesapKesimTarihi;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textKartIsmi;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textLinkToAccount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textMaksimumKartTahsisTitle;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textMevcutLimit;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textOtomatikOdeme;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textOtomatikOdemeTalimati;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textOverdraftPayment;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textSelectedAccount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textSozlesmeLink;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textSubeAdi;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCCName;

  protected ActivityMmCardAppAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton buttonDevam,
      android.widget.CheckBox checkboxEkstreSms,
      android.widget.CheckBox checkboxOverdraftPayment,
      android.widget.CheckBox checkboxSozlesme,
      android.view.View downKartIsmi,
      android.widget.ImageView imgMaksimumKartInfo,
      android.widget.ImageView imgNoAccountInfo,
      android.widget.ImageView imgZeroLimitInfo,
      android.view.View javaClass,
      android.widget.LinearLayout llInfoMaksimumKartTahsis,
      android.widget.LinearLayout llZeroLimit,
      android.widget.RadioButton radiobtnEkstreEvadresi,
      android.widget.RadioButton radiobtnEkstreIsadresi,
      android.widget.RadioButton radiobtnEvadresi,
      android.widget.RadioButton radiobtnIsadresi,
      android.widget.RadioButton radiobtnSube,
      android.widget.CheckBox rdBildirimEvet,
      android.widget.CheckBox rdBildirimHayir,
      android.widget.CheckBox rdEkKartEvet,
      android.widget.CheckBox rdEkKartHayir,
      android.widget.CheckBox rdHesabaBaglaEvet,
      android.widget.CheckBox rdHesabaBaglaHayir,
      android.widget.RadioButton rdMaksimumKartEvet,
      android.widget.RadioButton rdMaksimumKartHayir,
      android.widget.CheckBox rdYurtDisiAlisverisEvet,
      android.widget.CheckBox rdYurtDisiAlisverisHayir,
      android.widget.CheckBox rdYurtIciAlisverisEvet,
      android.widget.CheckBox rdYurtIciAlisverisHayir,
      android.widget.RadioButton rdZeroLimitEvet,
      android.widget.RadioButton rdZeroLimitHayir,
      androidx.recyclerview.widget.RecyclerView recyclerSozlesmeler,
      android.widget.RelativeLayout relativeBildirimKanalPosta,
      android.widget.RelativeLayout relativeEkKartLimit,
      android.widget.RelativeLayout relativeEkKartTalep,
      android.widget.RelativeLayout relativeEkstreTercih,
      android.widget.RelativeLayout relativeHesapKesimTarihi,
      android.widget.RelativeLayout relativeKartIsmi,
      android.widget.RelativeLayout relativeLinkToAccount,
      android.widget.RelativeLayout relativeMevduatHesabi,
      android.widget.RelativeLayout relativeOtomatikOdeme,
      android.widget.RelativeLayout relativeSpinner,
      android.widget.RelativeLayout relativeSubeSec,
      android.widget.RadioGroup rgEkstreTeslim,
      android.widget.RadioGroup rgMaksimumKart,
      android.widget.RadioGroup rgZeroLimit,
      android.widget.RelativeLayout rlChooseName,
      android.widget.Spinner spinnerSelection,
      com.mirabex.parakod.customComponents.MaksimumTextView textCalisacaginizSube,
      com.mirabex.parakod.customComponents.MaksimumTextView textChosenName,
      com.mirabex.parakod.customComponents.MaksimumTextView textEkstreParaBirimi,
      com.mirabex.parakod.customComponents.MaksimumTextView textHesapKesimTarihi,
      com.mirabex.parakod.customComponents.MaksimumTextView textKartIsmi,
      com.mirabex.parakod.customComponents.MaksimumTextView textLinkToAccount,
      com.mirabex.parakod.customComponents.MaksimumTextView textMaksimumKartTahsisTitle,
      com.mirabex.parakod.customComponents.MaksimumTextView textMevcutLimit,
      com.mirabex.parakod.customComponents.MaksimumTextView textOtomatikOdeme,
      com.mirabex.parakod.customComponents.MaksimumTextView textOtomatikOdemeTalimati,
      com.mirabex.parakod.customComponents.MaksimumTextView textOverdraftPayment,
      com.mirabex.parakod.customComponents.MaksimumTextView textSelectedAccount,
      com.mirabex.parakod.customComponents.MaksimumTextView textSozlesmeLink,
      com.mirabex.parakod.customComponents.MaksimumTextView textSubeAdi,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCCName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDevam = buttonDevam;
    this.checkboxEkstreSms = checkboxEkstreSms;
    this.checkboxOverdraftPayment = checkboxOverdraftPayment;
    this.checkboxSozlesme = checkboxSozlesme;
    this.downKartIsmi = downKartIsmi;
    this.imgMaksimumKartInfo = imgMaksimumKartInfo;
    this.imgNoAccountInfo = imgNoAccountInfo;
    this.imgZeroLimitInfo = imgZeroLimitInfo;
    this.javaClass = javaClass;
    this.llInfoMaksimumKartTahsis = llInfoMaksimumKartTahsis;
    this.llZeroLimit = llZeroLimit;
    this.radiobtnEkstreEvadresi = radiobtnEkstreEvadresi;
    this.radiobtnEkstreIsadresi = radiobtnEkstreIsadresi;
    this.radiobtnEvadresi = radiobtnEvadresi;
    this.radiobtnIsadresi = radiobtnIsadresi;
    this.radiobtnSube = radiobtnSube;
    this.rdBildirimEvet = rdBildirimEvet;
    this.rdBildirimHayir = rdBildirimHayir;
    this.rdEkKartEvet = rdEkKartEvet;
    this.rdEkKartHayir = rdEkKartHayir;
    this.rdHesabaBaglaEvet = rdHesabaBaglaEvet;
    this.rdHesabaBaglaHayir = rdHesabaBaglaHayir;
    this.rdMaksimumKartEvet = rdMaksimumKartEvet;
    this.rdMaksimumKartHayir = rdMaksimumKartHayir;
    this.rdYurtDisiAlisverisEvet = rdYurtDisiAlisverisEvet;
    this.rdYurtDisiAlisverisHayir = rdYurtDisiAlisverisHayir;
    this.rdYurtIciAlisverisEvet = rdYurtIciAlisverisEvet;
    this.rdYurtIciAlisverisHayir = rdYurtIciAlisverisHayir;
    this.rdZeroLimitEvet = rdZeroLimitEvet;
    this.rdZeroLimitHayir = rdZeroLimitHayir;
    this.recyclerSozlesmeler = recyclerSozlesmeler;
    this.relativeBildirimKanalPosta = relativeBildirimKanalPosta;
    this.relativeEkKartLimit = relativeEkKartLimit;
    this.relativeEkKartTalep = relativeEkKartTalep;
    this.relativeEkstreTercih = relativeEkstreTercih;
    this.relativeHesapKesimTarihi = relativeHesapKesimTarihi;
    this.relativeKartIsmi = relativeKartIsmi;
    this.relativeLinkToAccount = relativeLinkToAccount;
    this.relativeMevduatHesabi = relativeMevduatHesabi;
    this.relativeOtomatikOdeme = relativeOtomatikOdeme;
    this.relativeSpinner = relativeSpinner;
    this.relativeSubeSec = relativeSubeSec;
    this.rgEkstreTeslim = rgEkstreTeslim;
    this.rgMaksimumKart = rgMaksimumKart;
    this.rgZeroLimit = rgZeroLimit;
    this.rlChooseName = rlChooseName;
    this.spinnerSelection = spinnerSelection;
    this.textCalisacaginizSube = textCalisacaginizSube;
    this.textChosenName = textChosenName;
    this.textEkstreParaBirimi = textEkstreParaBirimi;
    this.textHesapKesimTarihi = textHesapKesimTarihi;
    this.textKartIsmi = textKartIsmi;
    this.textLinkToAccount = textLinkToAccount;
    this.textMaksimumKartTahsisTitle = textMaksimumKartTahsisTitle;
    this.textMevcutLimit = textMevcutLimit;
    this.textOtomatikOdeme = textOtomatikOdeme;
    this.textOtomatikOdemeTalimati = textOtomatikOdemeTalimati;
    this.textOverdraftPayment = textOverdraftPayment;
    this.textSelectedAccount = textSelectedAccount;
    this.textSozlesmeLink = textSozlesmeLink;
    this.textSubeAdi = textSubeAdi;
    this.toolbarLayout = toolbarLayout;
    this.tvCCName = tvCCName;
  }

  @NonNull
  public static ActivityMmCardAppAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMmCardAppAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMmCardAppAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMmCardAppAttributesBinding>inflateInternal(inflater, R.layout.activity_mm_card_app_attributes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMmCardAppAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMmCardAppAttributesBinding>inflateInternal(inflater, R.layout.activity_mm_card_app_attributes, null, false, component);
  }

  public static ActivityMmCardAppAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMmCardAppAttributesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMmCardAppAttributesBinding)bind(component, view, R.layout.activity_mm_card_app_attributes);
  }
}
