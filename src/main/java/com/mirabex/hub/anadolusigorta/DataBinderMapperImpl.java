/*
 * Turns a layout resource id plus its inflated root view into the matching ViewDataBinding for 223
 * layouts, and maps tag strings and binding-resource ids back to layout ids and property names. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 223.
 * getDataBinder then picks one of five block methods by dividing that id into runs of 50, and the
 * chosen method checks the root view's tag against the one string its layout expects before
 * constructing the binding class. getLayoutId goes the other way, from tag string to layout
 * resource id, through the InnerLayoutIdLookup holder, which is filled on first use. All lookup
 * tables are static and filled in static initializers, and the mapper itself has no instance
 * fields.
 */
package com.mirabex.hub.anadolusigorta;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.hub.anadolusigorta.databinding.ActivityAirportListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityAppLogoSelectionBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityAsInstallmentBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityBindingPfdBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmHomeBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmQrResultBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmQrSelectOptBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmValidationStepBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmqrCardsBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityBrowserBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityDaskBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityDaskMainBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityDebtCancelStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityDescScreenASBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityDigitalExtensionBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFHVodafoneStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFHVodafoneStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFHVodafoneStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFHVodafoneStep4BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaceRecognitionAggreementBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaceRecognitionBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaceRecognitionFailedBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaceRecognitionSuccessBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeChooseProductBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeSummaryBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityFhlistBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityGaTehPaymentPlanBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityGenericListBindingBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityGenericListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityGreenCardStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityGreenCardStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityGreenCardStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityGuaranteesBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityInfoWebViewBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityItemsListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep4BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep5BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMainSigortaAnadoluBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiAddressInfoBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiCardAppSelectionBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiCcAppPersonalInfosBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiCcPersonalInfosBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiCccardAttributesStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiCccardAttributesStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiChangeAddressBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiChooseBranchBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiChooseProductsBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiChooseProductsOtherBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiDialogCenterBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiDialogCenterBranchBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiDialogCenterCallBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiDialogCenterConnectInfoBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiFormBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiIdCardVerificationBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiIdVerificationBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiNfcSuccessBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiOtpBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiPersonalInfosBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiStepsBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiWithoutNfcBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityOdemelerSuccessBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityOperationTypeBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityOperationTypeKaskoBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPayBillBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPazaramaMissingInformationBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPdfScreenBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhCardsBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhCityListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhHomeBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhPdfScreenBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhRefundResultBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhRenderListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhResultBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityPolicyDetailBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityReceiptPdfGsmBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityScanQrBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivitySearchListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivitySelectAccountBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivitySgkCancelBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivitySgkHomeBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivitySuccessPageBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep4BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep5BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityTransactionResultBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep4BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep5BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep6BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityUniversityPaysBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep4BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep5BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.BigCardItemBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.BkmqrCardItemBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.BottomSheetNfcStatusBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ComponentDownArrowSelectBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ComponentExpandableAddressSelectorBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ComponentInfoBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ComponentPhButtonBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ComponentPhCard2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ComponentPhGroupLabelBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ComponentTitleTextBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ComponentTwoOptionsBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentDaskStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentDaskStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentDaskStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentDaskStep4BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentDaskStep5BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentFaturasizHatStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentFaturasizHatStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentMyPolicyBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentNewInsuranceBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentOneWayBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentPayBillStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentPayBillStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentPayBillStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentPdfBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentRoundTripBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentUniPaysStep1BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentUniPaysStep2BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.FragmentUniPaysStep3BindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.GroupLabelItemBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.IncludeDaskPersonelInfoBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.IncludeForMeBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.IncludeForSomeoneBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.IncludePersonItemBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.IncludeSelectAddressBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.IncludeSelectCardContainerBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.IncludeSelectInstallmentBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.InformationLayoutBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ItemMerchantListRowBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhActivityMyDistrictSelectionBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhActivityMyPromotionBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhActivityUlasimcardMenuBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhActivityUlasimcardMoneyloadBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhActivityUlasimcardYuklemeGecmisBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhBottomFilterBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhBottomOtherInfoBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhBottomSortBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhCalendarViewBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhComponentBasketCountBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhHtmlActivityBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyBasketAlternativeProductBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyCartCouponBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyCheckoutAddressBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyCheckoutTimeSlotBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyCheckoutTimeSlotInnerBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyMarketBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyMarketTimeSlotBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyMarketTimeSlotInnerBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyProductsFilterBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyResultBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyShopAddressBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyShowcaseBannersBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyShowcaseCampaignBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMyShowcaseCategoryBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhRowMySimpleShopBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhTemplateMyAddressBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhTemplatePointBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhUlasimkartSummaryActivityBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhUpdateMyAddressBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.PhmySelectableGroupViewCellBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowAirportListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowCheckboxCircleBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowDaskRadiobuttonListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowFhGsmPackageBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowFhListItemBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowInstallmentBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowItemsListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowMoiBranchBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowMoiCheckboxBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowMoiProductsBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowMyPolicyBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowNewInsuranceBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowPackageOfferKaskoBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowPackageOfferTrafficBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowPackageOfferTravelBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowPhListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.RowSelectAccountBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.SmallCardItemBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TaxFilterActivityBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TaxReturnCreateActivityBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TaxReturnSummaryActivityBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhAgreementBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhButtonBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhCardBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhGroupLabelBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhInfoBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhLabelBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhMenuButtonBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhRadioGroupBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhTableBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhTextBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarBaseBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarBasePinkBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarCloseBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarItemListBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarMoiBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarPhStepsBagisBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarPhStepsBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarPhTaxBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarSearchBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarStepsBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.ToolbarStepsHelpBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.UlasimKartEkleKartnoBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.UlasimKartEkleSuccessBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.UlasimKartSilSuccessBindingImpl;
import com.mirabex.hub.anadolusigorta.databinding.UlasimkartKartItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses DataBinderMapper; its five overrides are the entry points, while the five private
 * block methods and the two nested lookup holders serve only them. With no instance fields, any
 * instance behaves exactly like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 223 with no gaps, numbered in the character order of the layout
   * names. No layout gets 0, which keeps 0 free for SparseIntArray.get's missing-key result that
   * getDataBinder tests against.
   */
  private static final int LAYOUT_ACTIVITYAIRPORTLIST = 1;

  private static final int LAYOUT_ACTIVITYAPPLOGOSELECTION = 2;

  private static final int LAYOUT_ACTIVITYASINSTALLMENT = 3;

  private static final int LAYOUT_ACTIVITYBINDINGPFD = 4;

  private static final int LAYOUT_ACTIVITYBKMHOME = 5;

  private static final int LAYOUT_ACTIVITYBKMQRRESULT = 6;

  private static final int LAYOUT_ACTIVITYBKMQRSELECTOPT = 7;

  private static final int LAYOUT_ACTIVITYBKMVALIDATIONSTEP = 8;

  private static final int LAYOUT_ACTIVITYBKMQRCARDS = 9;

  private static final int LAYOUT_ACTIVITYBROWSER = 10;

  private static final int LAYOUT_ACTIVITYDASK = 11;

  private static final int LAYOUT_ACTIVITYDASKMAIN = 12;

  private static final int LAYOUT_ACTIVITYDEBTCANCELSTEP1 = 13;

  private static final int LAYOUT_ACTIVITYDESCSCREENAS = 14;

  private static final int LAYOUT_ACTIVITYDIGITALEXTENSION = 15;

  private static final int LAYOUT_ACTIVITYFHVODAFONESTEP1 = 16;

  private static final int LAYOUT_ACTIVITYFHVODAFONESTEP2 = 17;

  private static final int LAYOUT_ACTIVITYFHVODAFONESTEP3 = 18;

  private static final int LAYOUT_ACTIVITYFHVODAFONESTEP4 = 19;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 20;

  private static final int LAYOUT_ACTIVITYFACERECOGNITIONAGGREEMENT = 21;

  private static final int LAYOUT_ACTIVITYFACERECOGNITIONFAILED = 22;

  private static final int LAYOUT_ACTIVITYFACERECOGNITIONSUCCESS = 23;

  private static final int LAYOUT_ACTIVITYFATURASIZHAT = 24;

  private static final int LAYOUT_ACTIVITYFATURASIZHATODEMECHOOSEPRODUCT = 25;

  private static final int LAYOUT_ACTIVITYFATURASIZHATODEMESTEP2 = 26;

  private static final int LAYOUT_ACTIVITYFATURASIZHATODEMESTEP3 = 27;

  /**
   * Numbered 28, after the step2 and step3 ids 26 and 27: the layout name ends in step_1, and
   * since '_' sorts after the digits, this name comes later in the order the ids follow.
   */
  private static final int LAYOUT_ACTIVITYFATURASIZHATODEMESTEP1 = 28;

  private static final int LAYOUT_ACTIVITYFATURASIZHATODEMESUMMARY = 29;

  private static final int LAYOUT_ACTIVITYFHLIST = 30;

  private static final int LAYOUT_ACTIVITYGATEHPAYMENTPLAN = 31;

  private static final int LAYOUT_ACTIVITYGENERICLIST = 32;

  private static final int LAYOUT_ACTIVITYGENERICLISTBINDING = 33;

  private static final int LAYOUT_ACTIVITYGREENCARDSTEP1 = 34;

  private static final int LAYOUT_ACTIVITYGREENCARDSTEP2 = 35;

  private static final int LAYOUT_ACTIVITYGREENCARDSTEP3 = 36;

  private static final int LAYOUT_ACTIVITYGUARANTEES = 37;

  private static final int LAYOUT_ACTIVITYINFOWEBVIEW = 38;

  private static final int LAYOUT_ACTIVITYITEMSLIST = 39;

  private static final int LAYOUT_ACTIVITYKASKOSTEP1 = 40;

  private static final int LAYOUT_ACTIVITYKASKOSTEP2 = 41;

  private static final int LAYOUT_ACTIVITYKASKOSTEP3 = 42;

  private static final int LAYOUT_ACTIVITYKASKOSTEP4 = 43;

  private static final int LAYOUT_ACTIVITYKASKOSTEP5 = 44;

  private static final int LAYOUT_ACTIVITYMAINSIGORTAANADOLU = 45;

  private static final int LAYOUT_ACTIVITYMOIADDRESSINFO = 46;

  private static final int LAYOUT_ACTIVITYMOICARDAPPSELECTION = 47;

  private static final int LAYOUT_ACTIVITYMOICCAPPPERSONALINFOS = 48;

  private static final int LAYOUT_ACTIVITYMOICCPERSONALINFOS = 49;

  /**
   * Id 50 is the last id internalGetViewDataBinding0 serves, since (50 - 1) / 50 = 0 while the
   * next id gives 50 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYMOICCCARDATTRIBUTESSTEP2 = 50;

  /**
   * Id 51 is the first id of the second block, internalGetViewDataBinding1, because (51 - 1) / 50
   * = 1.
   */
  private static final int LAYOUT_ACTIVITYMOICCCARDATTRIBUTESSTEP3 = 51;

  private static final int LAYOUT_ACTIVITYMOICHANGEADDRESS = 52;

  private static final int LAYOUT_ACTIVITYMOICHOOSEBRANCH = 53;

  private static final int LAYOUT_ACTIVITYMOICHOOSEPRODUCTS = 54;

  private static final int LAYOUT_ACTIVITYMOICHOOSEPRODUCTSOTHER = 55;

  private static final int LAYOUT_ACTIVITYMOIDIALOGCENTER = 56;

  private static final int LAYOUT_ACTIVITYMOIDIALOGCENTERBRANCH = 57;

  private static final int LAYOUT_ACTIVITYMOIDIALOGCENTERCALL = 58;

  private static final int LAYOUT_ACTIVITYMOIDIALOGCENTERCONNECTINFO = 59;

  private static final int LAYOUT_ACTIVITYMOIFORM = 60;

  private static final int LAYOUT_ACTIVITYMOIIDCARDVERIFICATION = 61;

  private static final int LAYOUT_ACTIVITYMOIIDVERIFICATION = 62;

  private static final int LAYOUT_ACTIVITYMOINFCSUCCESS = 63;

  private static final int LAYOUT_ACTIVITYMOIOTP = 64;

  private static final int LAYOUT_ACTIVITYMOIPERSONALINFOS = 65;

  private static final int LAYOUT_ACTIVITYMOISTEPS = 66;

  private static final int LAYOUT_ACTIVITYMOIWITHOUTNFC = 67;

  private static final int LAYOUT_ACTIVITYODEMELERSUCCESS = 68;

  private static final int LAYOUT_ACTIVITYOPERATIONTYPE = 69;

  private static final int LAYOUT_ACTIVITYOPERATIONTYPEKASKO = 70;

  private static final int LAYOUT_ACTIVITYPAYBILL = 71;

  private static final int LAYOUT_ACTIVITYPAZARAMAMISSINGINFORMATION = 72;

  private static final int LAYOUT_ACTIVITYPDFSCREEN = 73;

  /**
   * The extra underscore mirrors the double underscore in the layout name. That underscore also
   * sorts before the letters of the later ph names, which puts this id at 74, ahead of 75.
   */
  private static final int LAYOUT_ACTIVITYPH_RENDERLIST = 74;

  private static final int LAYOUT_ACTIVITYPHCARDS = 75;

  private static final int LAYOUT_ACTIVITYPHCITYLIST = 76;

  private static final int LAYOUT_ACTIVITYPHHOME = 77;

  private static final int LAYOUT_ACTIVITYPHLIST = 78;

  private static final int LAYOUT_ACTIVITYPHPDFSCREEN = 79;

  private static final int LAYOUT_ACTIVITYPHREFUNDRESULT = 80;

  private static final int LAYOUT_ACTIVITYPHRESULT = 81;

  private static final int LAYOUT_ACTIVITYPOLICYDETAIL = 82;

  private static final int LAYOUT_ACTIVITYRECEIPTPDFGSM = 83;

  private static final int LAYOUT_ACTIVITYSCANQR = 84;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 85;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNT = 86;

  private static final int LAYOUT_ACTIVITYSGKCANCEL = 87;

  private static final int LAYOUT_ACTIVITYSGKHOME = 88;

  private static final int LAYOUT_ACTIVITYSUCCESSPAGE = 89;

  private static final int LAYOUT_ACTIVITYTRAFFICSTEP1 = 90;

  private static final int LAYOUT_ACTIVITYTRAFFICSTEP2 = 91;

  private static final int LAYOUT_ACTIVITYTRAFFICSTEP3 = 92;

  private static final int LAYOUT_ACTIVITYTRAFFICSTEP4 = 93;

  private static final int LAYOUT_ACTIVITYTRAFFICSTEP5 = 94;

  private static final int LAYOUT_ACTIVITYTRANSACTIONRESULT = 95;

  private static final int LAYOUT_ACTIVITYUCUSUMGUVENDESTEP1 = 96;

  private static final int LAYOUT_ACTIVITYUCUSUMGUVENDESTEP2 = 97;

  private static final int LAYOUT_ACTIVITYUCUSUMGUVENDESTEP3 = 98;

  private static final int LAYOUT_ACTIVITYUCUSUMGUVENDESTEP4 = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYUCUSUMGUVENDESTEP5 = 100;

  /**
   * Id 101 opens the third block, internalGetViewDataBinding2, since 100 / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYUCUSUMGUVENDESTEP6 = 101;

  private static final int LAYOUT_ACTIVITYUNIVERSITYPAYS = 102;

  private static final int LAYOUT_ACTIVITYYURTDISISEYAHATSTEP1 = 103;

  private static final int LAYOUT_ACTIVITYYURTDISISEYAHATSTEP2 = 104;

  private static final int LAYOUT_ACTIVITYYURTDISISEYAHATSTEP3 = 105;

  private static final int LAYOUT_ACTIVITYYURTDISISEYAHATSTEP4 = 106;

  private static final int LAYOUT_ACTIVITYYURTDISISEYAHATSTEP5 = 107;

  private static final int LAYOUT_BIGCARDITEM = 108;

  private static final int LAYOUT_BKMQRCARDITEM = 109;

  private static final int LAYOUT_BOTTOMSHEETNFCSTATUS = 110;

  private static final int LAYOUT_COMPONENTDOWNARROWSELECT = 111;

  /**
   * Id 112 is the one layout whose binding is built from a View array, in both getDataBinder
   * overloads.
   */
  private static final int LAYOUT_COMPONENTEXPANDABLEADDRESSSELECTOR = 112;

  private static final int LAYOUT_COMPONENTINFO = 113;

  private static final int LAYOUT_COMPONENTPHBUTTON = 114;

  private static final int LAYOUT_COMPONENTPHCARD2 = 115;

  private static final int LAYOUT_COMPONENTPHGROUPLABEL = 116;

  private static final int LAYOUT_COMPONENTTITLETEXT = 117;

  private static final int LAYOUT_COMPONENTTWOOPTIONS = 118;

  private static final int LAYOUT_FRAGMENTDASKSTEP1 = 119;

  private static final int LAYOUT_FRAGMENTDASKSTEP2 = 120;

  private static final int LAYOUT_FRAGMENTDASKSTEP3 = 121;

  private static final int LAYOUT_FRAGMENTDASKSTEP4 = 122;

  private static final int LAYOUT_FRAGMENTDASKSTEP5 = 123;

  private static final int LAYOUT_FRAGMENTFATURASIZHATSTEP1 = 124;

  private static final int LAYOUT_FRAGMENTFATURASIZHATSTEP2 = 125;

  private static final int LAYOUT_FRAGMENTMYPOLICY = 126;

  private static final int LAYOUT_FRAGMENTNEWINSURANCE = 127;

  private static final int LAYOUT_FRAGMENTONEWAY = 128;

  private static final int LAYOUT_FRAGMENTPAYBILLSTEP1 = 129;

  private static final int LAYOUT_FRAGMENTPAYBILLSTEP2 = 130;

  private static final int LAYOUT_FRAGMENTPAYBILLSTEP3 = 131;

  private static final int LAYOUT_FRAGMENTPDF = 132;

  private static final int LAYOUT_FRAGMENTROUNDTRIP = 133;

  private static final int LAYOUT_FRAGMENTUNIPAYSSTEP1 = 134;

  private static final int LAYOUT_FRAGMENTUNIPAYSSTEP2 = 135;

  private static final int LAYOUT_FRAGMENTUNIPAYSSTEP3 = 136;

  private static final int LAYOUT_GROUPLABELITEM = 137;

  private static final int LAYOUT_INCLUDEDASKPERSONELINFO = 138;

  private static final int LAYOUT_INCLUDEFORME = 139;

  private static final int LAYOUT_INCLUDEFORSOMEONE = 140;

  private static final int LAYOUT_INCLUDEPERSONITEM = 141;

  private static final int LAYOUT_INCLUDESELECTADDRESS = 142;

  private static final int LAYOUT_INCLUDESELECTCARDCONTAINER = 143;

  private static final int LAYOUT_INCLUDESELECTINSTALLMENT = 144;

  private static final int LAYOUT_INFORMATIONLAYOUT = 145;

  private static final int LAYOUT_ITEMMERCHANTLISTROW = 146;

  private static final int LAYOUT_PHACTIVITYMYDISTRICTSELECTION = 147;

  private static final int LAYOUT_PHACTIVITYMYPROMOTION = 148;

  private static final int LAYOUT_PHACTIVITYULASIMCARDMENU = 149;

  /**
   * Id 150 is the last id of the third block, (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_PHACTIVITYULASIMCARDMONEYLOAD = 150;

  /**
   * Id 151 starts the fourth block, internalGetViewDataBinding3, as 150 / 50 = 3.
   */
  private static final int LAYOUT_PHACTIVITYULASIMCARDYUKLEMEGECMIS = 151;

  private static final int LAYOUT_PHBOTTOMFILTER = 152;

  private static final int LAYOUT_PHBOTTOMOTHERINFO = 153;

  private static final int LAYOUT_PHBOTTOMSORT = 154;

  private static final int LAYOUT_PHCALENDARVIEW = 155;

  private static final int LAYOUT_PHCOMPONENTBASKETCOUNT = 156;

  private static final int LAYOUT_PHHTMLACTIVITY = 157;

  private static final int LAYOUT_PHROWMYBASKETALTERNATIVEPRODUCT = 158;

  private static final int LAYOUT_PHROWMYCARTCOUPON = 159;

  private static final int LAYOUT_PHROWMYCHECKOUTADDRESS = 160;

  private static final int LAYOUT_PHROWMYCHECKOUTTIMESLOT = 161;

  private static final int LAYOUT_PHROWMYCHECKOUTTIMESLOTINNER = 162;

  private static final int LAYOUT_PHROWMYMARKET = 163;

  private static final int LAYOUT_PHROWMYMARKETTIMESLOT = 164;

  private static final int LAYOUT_PHROWMYMARKETTIMESLOTINNER = 165;

  private static final int LAYOUT_PHROWMYPRODUCTSFILTER = 166;

  private static final int LAYOUT_PHROWMYRESULT = 167;

  private static final int LAYOUT_PHROWMYSHOPADDRESS = 168;

  private static final int LAYOUT_PHROWMYSHOWCASEBANNERS = 169;

  private static final int LAYOUT_PHROWMYSHOWCASECAMPAIGN = 170;

  private static final int LAYOUT_PHROWMYSHOWCASECATEGORY = 171;

  private static final int LAYOUT_PHROWMYSIMPLESHOP = 172;

  private static final int LAYOUT_PHTEMPLATEMYADDRESS = 173;

  private static final int LAYOUT_PHTEMPLATEPOINT = 174;

  private static final int LAYOUT_PHULASIMKARTSUMMARYACTIVITY = 175;

  private static final int LAYOUT_PHUPDATEMYADDRESS = 176;

  private static final int LAYOUT_PHMYSELECTABLEGROUPVIEWCELL = 177;

  private static final int LAYOUT_ROWAIRPORTLIST = 178;

  private static final int LAYOUT_ROWCHECKBOXCIRCLE = 179;

  private static final int LAYOUT_ROWDASKRADIOBUTTONLIST = 180;

  private static final int LAYOUT_ROWFHGSMPACKAGE = 181;

  private static final int LAYOUT_ROWFHLISTITEM = 182;

  private static final int LAYOUT_ROWINSTALLMENT = 183;

  private static final int LAYOUT_ROWITEMSLIST = 184;

  private static final int LAYOUT_ROWMOIBRANCH = 185;

  private static final int LAYOUT_ROWMOICHECKBOX = 186;

  private static final int LAYOUT_ROWMOIPRODUCTS = 187;

  private static final int LAYOUT_ROWMYPOLICY = 188;

  private static final int LAYOUT_ROWNEWINSURANCE = 189;

  private static final int LAYOUT_ROWPACKAGEOFFERKASKO = 190;

  private static final int LAYOUT_ROWPACKAGEOFFERTRAFFIC = 191;

  private static final int LAYOUT_ROWPACKAGEOFFERTRAVEL = 192;

  private static final int LAYOUT_ROWPHLIST = 193;

  private static final int LAYOUT_ROWSELECTACCOUNT = 194;

  private static final int LAYOUT_SMALLCARDITEM = 195;

  private static final int LAYOUT_TAXFILTERACTIVITY = 196;

  private static final int LAYOUT_TAXRETURNCREATEACTIVITY = 197;

  private static final int LAYOUT_TAXRETURNSUMMARYACTIVITY = 198;

  private static final int LAYOUT_TEMPLATEPHAGREEMENT = 199;

  /**
   * Id 200 is the last id of the fourth block, 199 / 50 = 3.
   */
  private static final int LAYOUT_TEMPLATEPHBUTTON = 200;

  /**
   * Id 201 starts the fifth and final block, internalGetViewDataBinding4, since 200 / 50 = 4.
   */
  private static final int LAYOUT_TEMPLATEPHCARD = 201;

  private static final int LAYOUT_TEMPLATEPHGROUPLABEL = 202;

  private static final int LAYOUT_TEMPLATEPHINFO = 203;

  private static final int LAYOUT_TEMPLATEPHLABEL = 204;

  private static final int LAYOUT_TEMPLATEPHMENUBUTTON = 205;

  private static final int LAYOUT_TEMPLATEPHRADIOGROUP = 206;

  private static final int LAYOUT_TEMPLATEPHTABLE = 207;

  private static final int LAYOUT_TEMPLATEPHTEXT = 208;

  private static final int LAYOUT_TOOLBARBASE = 209;

  private static final int LAYOUT_TOOLBARBASEPINK = 210;

  private static final int LAYOUT_TOOLBARCLOSE = 211;

  private static final int LAYOUT_TOOLBARITEMLIST = 212;

  private static final int LAYOUT_TOOLBARMOI = 213;

  private static final int LAYOUT_TOOLBARPHSTEPS = 214;

  private static final int LAYOUT_TOOLBARPHSTEPSBAGIS = 215;

  private static final int LAYOUT_TOOLBARPHTAX = 216;

  private static final int LAYOUT_TOOLBARSEARCH = 217;

  private static final int LAYOUT_TOOLBARSTEPS = 218;

  private static final int LAYOUT_TOOLBARSTEPSHELP = 219;

  private static final int LAYOUT_ULASIMKARTEKLEKARTNO = 220;

  private static final int LAYOUT_ULASIMKARTEKLESUCCESS = 221;

  private static final int LAYOUT_ULASIMKARTSILSUCCESS = 222;

  /**
   * Highest internal id: (223 - 1) / 50 = 4, so the last block holds only 23 cases, ids 201 to
   * 223.
   */
  private static final int LAYOUT_ULASIMKARTKARTITEM = 223;

  /**
   * Keyed by R.layout resource id and valued by internal id, sized for the 223 puts below. A
   * layout id that was never put reads back as 0, and getDataBinder then returns null without
   * touching the view.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);
  static {
    // The puts run in ascending internal-id order, but SparseIntArray keeps its keys sorted by
    // resource id itself, so reordering these lines would not change any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_airport_list, LAYOUT_ACTIVITYAIRPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_logo_selection, LAYOUT_ACTIVITYAPPLOGOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_as_installment, LAYOUT_ACTIVITYASINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_pfd, LAYOUT_ACTIVITYBINDINGPFD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bkm_home, LAYOUT_ACTIVITYBKMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bkm_qr_result, LAYOUT_ACTIVITYBKMQRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bkm_qr_select_opt, LAYOUT_ACTIVITYBKMQRSELECTOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bkm_validation_step, LAYOUT_ACTIVITYBKMVALIDATIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bkmqr_cards, LAYOUT_ACTIVITYBKMQRCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dask, LAYOUT_ACTIVITYDASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dask_main, LAYOUT_ACTIVITYDASKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debt_cancel_step1, LAYOUT_ACTIVITYDEBTCANCELSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_desc_screen_a_s, LAYOUT_ACTIVITYDESCSCREENAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_extension, LAYOUT_ACTIVITYDIGITALEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_h_vodafone_step1, LAYOUT_ACTIVITYFHVODAFONESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_h_vodafone_step2, LAYOUT_ACTIVITYFHVODAFONESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_h_vodafone_step3, LAYOUT_ACTIVITYFHVODAFONESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_h_vodafone_step4, LAYOUT_ACTIVITYFHVODAFONESTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition_aggreement, LAYOUT_ACTIVITYFACERECOGNITIONAGGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition_failed, LAYOUT_ACTIVITYFACERECOGNITIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition_success, LAYOUT_ACTIVITYFACERECOGNITIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faturasiz_hat, LAYOUT_ACTIVITYFATURASIZHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faturasiz_hat_odeme_choose_product, LAYOUT_ACTIVITYFATURASIZHATODEMECHOOSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faturasiz_hat_odeme_step2, LAYOUT_ACTIVITYFATURASIZHATODEMESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faturasiz_hat_odeme_step3, LAYOUT_ACTIVITYFATURASIZHATODEMESTEP3);
    // Internal id 28 is placed between ids 27 and 29 here as well, keeping this table consistent
    // with the constants and the case in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faturasiz_hat_odeme_step_1, LAYOUT_ACTIVITYFATURASIZHATODEMESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faturasiz_hat_odeme_summary, LAYOUT_ACTIVITYFATURASIZHATODEMESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fhlist, LAYOUT_ACTIVITYFHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ga_teh_payment_plan, LAYOUT_ACTIVITYGATEHPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_list, LAYOUT_ACTIVITYGENERICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_list_binding, LAYOUT_ACTIVITYGENERICLISTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_green_card_step1, LAYOUT_ACTIVITYGREENCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_green_card_step2, LAYOUT_ACTIVITYGREENCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_green_card_step3, LAYOUT_ACTIVITYGREENCARDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guarantees, LAYOUT_ACTIVITYGUARANTEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_web_view, LAYOUT_ACTIVITYINFOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_items_list, LAYOUT_ACTIVITYITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kasko_step1, LAYOUT_ACTIVITYKASKOSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kasko_step2, LAYOUT_ACTIVITYKASKOSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kasko_step3, LAYOUT_ACTIVITYKASKOSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kasko_step4, LAYOUT_ACTIVITYKASKOSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kasko_step5, LAYOUT_ACTIVITYKASKOSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_sigorta_anadolu, LAYOUT_ACTIVITYMAINSIGORTAANADOLU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_address_info, LAYOUT_ACTIVITYMOIADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_card_app_selection, LAYOUT_ACTIVITYMOICARDAPPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_cc_app_personal_infos, LAYOUT_ACTIVITYMOICCAPPPERSONALINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_cc_personal_infos, LAYOUT_ACTIVITYMOICCPERSONALINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_cccard_attributes_step2, LAYOUT_ACTIVITYMOICCCARDATTRIBUTESSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_cccard_attributes_step3, LAYOUT_ACTIVITYMOICCCARDATTRIBUTESSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_change_address, LAYOUT_ACTIVITYMOICHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_choose_branch, LAYOUT_ACTIVITYMOICHOOSEBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_choose_products, LAYOUT_ACTIVITYMOICHOOSEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_choose_products_other, LAYOUT_ACTIVITYMOICHOOSEPRODUCTSOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_dialog_center, LAYOUT_ACTIVITYMOIDIALOGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_dialog_center_branch, LAYOUT_ACTIVITYMOIDIALOGCENTERBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_dialog_center_call, LAYOUT_ACTIVITYMOIDIALOGCENTERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_dialog_center_connect_info, LAYOUT_ACTIVITYMOIDIALOGCENTERCONNECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_form, LAYOUT_ACTIVITYMOIFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_id_card_verification, LAYOUT_ACTIVITYMOIIDCARDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_id_verification, LAYOUT_ACTIVITYMOIIDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_nfc_success, LAYOUT_ACTIVITYMOINFCSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_otp, LAYOUT_ACTIVITYMOIOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_personal_infos, LAYOUT_ACTIVITYMOIPERSONALINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_steps, LAYOUT_ACTIVITYMOISTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moi_without_nfc, LAYOUT_ACTIVITYMOIWITHOUTNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_odemeler_success, LAYOUT_ACTIVITYODEMELERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_type, LAYOUT_ACTIVITYOPERATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_type_kasko, LAYOUT_ACTIVITYOPERATIONTYPEKASKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_bill, LAYOUT_ACTIVITYPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pazarama_missing_information, LAYOUT_ACTIVITYPAZARAMAMISSINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_screen, LAYOUT_ACTIVITYPDFSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ph__render_list, LAYOUT_ACTIVITYPH_RENDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ph_cards, LAYOUT_ACTIVITYPHCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ph_city_list, LAYOUT_ACTIVITYPHCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ph_home, LAYOUT_ACTIVITYPHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ph_list, LAYOUT_ACTIVITYPHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ph_pdf_screen, LAYOUT_ACTIVITYPHPDFSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ph_refund_result, LAYOUT_ACTIVITYPHREFUNDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ph_result, LAYOUT_ACTIVITYPHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_detail, LAYOUT_ACTIVITYPOLICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_pdf_gsm, LAYOUT_ACTIVITYRECEIPTPDFGSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr, LAYOUT_ACTIVITYSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, LAYOUT_ACTIVITYSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sgk_cancel, LAYOUT_ACTIVITYSGKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sgk_home, LAYOUT_ACTIVITYSGKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_page, LAYOUT_ACTIVITYSUCCESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_step1, LAYOUT_ACTIVITYTRAFFICSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_step2, LAYOUT_ACTIVITYTRAFFICSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_step3, LAYOUT_ACTIVITYTRAFFICSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_step4, LAYOUT_ACTIVITYTRAFFICSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_step5, LAYOUT_ACTIVITYTRAFFICSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_result, LAYOUT_ACTIVITYTRANSACTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ucusum_guvende_step1, LAYOUT_ACTIVITYUCUSUMGUVENDESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ucusum_guvende_step2, LAYOUT_ACTIVITYUCUSUMGUVENDESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ucusum_guvende_step3, LAYOUT_ACTIVITYUCUSUMGUVENDESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ucusum_guvende_step4, LAYOUT_ACTIVITYUCUSUMGUVENDESTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ucusum_guvende_step5, LAYOUT_ACTIVITYUCUSUMGUVENDESTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ucusum_guvende_step6, LAYOUT_ACTIVITYUCUSUMGUVENDESTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_university_pays, LAYOUT_ACTIVITYUNIVERSITYPAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yurt_disi_seyahat_step1, LAYOUT_ACTIVITYYURTDISISEYAHATSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yurt_disi_seyahat_step2, LAYOUT_ACTIVITYYURTDISISEYAHATSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yurt_disi_seyahat_step3, LAYOUT_ACTIVITYYURTDISISEYAHATSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yurt_disi_seyahat_step4, LAYOUT_ACTIVITYYURTDISISEYAHATSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yurt_disi_seyahat_step5, LAYOUT_ACTIVITYYURTDISISEYAHATSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_card_item, LAYOUT_BIGCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bkmqr_card_item, LAYOUT_BKMQRCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nfc_status, LAYOUT_BOTTOMSHEETNFCSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_down_arrow_select, LAYOUT_COMPONENTDOWNARROWSELECT);
    // This entry is the only one that can also reach the View[] overload of getDataBinder with a
    // binding as the result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_expandable_address_selector, LAYOUT_COMPONENTEXPANDABLEADDRESSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_info, LAYOUT_COMPONENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_ph_button, LAYOUT_COMPONENTPHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_ph_card2, LAYOUT_COMPONENTPHCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_ph_group_label, LAYOUT_COMPONENTPHGROUPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_text, LAYOUT_COMPONENTTITLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_two_options, LAYOUT_COMPONENTTWOOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dask_step1, LAYOUT_FRAGMENTDASKSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dask_step2, LAYOUT_FRAGMENTDASKSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dask_step3, LAYOUT_FRAGMENTDASKSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dask_step4, LAYOUT_FRAGMENTDASKSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dask_step5, LAYOUT_FRAGMENTDASKSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faturasiz_hat_step1, LAYOUT_FRAGMENTFATURASIZHATSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faturasiz_hat_step2, LAYOUT_FRAGMENTFATURASIZHATSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_policy, LAYOUT_FRAGMENTMYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_insurance, LAYOUT_FRAGMENTNEWINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_way, LAYOUT_FRAGMENTONEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_bill_step1, LAYOUT_FRAGMENTPAYBILLSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_bill_step2, LAYOUT_FRAGMENTPAYBILLSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_bill_step3, LAYOUT_FRAGMENTPAYBILLSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_round_trip, LAYOUT_FRAGMENTROUNDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uni_pays_step1, LAYOUT_FRAGMENTUNIPAYSSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uni_pays_step2, LAYOUT_FRAGMENTUNIPAYSSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uni_pays_step3, LAYOUT_FRAGMENTUNIPAYSSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_label_item, LAYOUT_GROUPLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dask_personel_info, LAYOUT_INCLUDEDASKPERSONELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_for_me, LAYOUT_INCLUDEFORME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_for_someone, LAYOUT_INCLUDEFORSOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_person_item, LAYOUT_INCLUDEPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_address, LAYOUT_INCLUDESELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_card_container, LAYOUT_INCLUDESELECTCARDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_installment, LAYOUT_INCLUDESELECTINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_layout, LAYOUT_INFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_list_row, LAYOUT_ITEMMERCHANTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_activity_my_district_selection, LAYOUT_PHACTIVITYMYDISTRICTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_activity_my_promotion, LAYOUT_PHACTIVITYMYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_activity_ulasimcard_menu, LAYOUT_PHACTIVITYULASIMCARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_activity_ulasimcard_moneyload, LAYOUT_PHACTIVITYULASIMCARDMONEYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_activity_ulasimcard_yukleme_gecmis, LAYOUT_PHACTIVITYULASIMCARDYUKLEMEGECMIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_bottom_filter, LAYOUT_PHBOTTOMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_bottom_other_info, LAYOUT_PHBOTTOMOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_bottom_sort, LAYOUT_PHBOTTOMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_calendar_view, LAYOUT_PHCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_component_basket_count, LAYOUT_PHCOMPONENTBASKETCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_html_activity, LAYOUT_PHHTMLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_basket_alternative_product, LAYOUT_PHROWMYBASKETALTERNATIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_cart_coupon, LAYOUT_PHROWMYCARTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_checkout_address, LAYOUT_PHROWMYCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_checkout_time_slot, LAYOUT_PHROWMYCHECKOUTTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_checkout_time_slot_inner, LAYOUT_PHROWMYCHECKOUTTIMESLOTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_market, LAYOUT_PHROWMYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_market_time_slot, LAYOUT_PHROWMYMARKETTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_market_time_slot_inner, LAYOUT_PHROWMYMARKETTIMESLOTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_products_filter, LAYOUT_PHROWMYPRODUCTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_result, LAYOUT_PHROWMYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_shop_address, LAYOUT_PHROWMYSHOPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_showcase_banners, LAYOUT_PHROWMYSHOWCASEBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_showcase_campaign, LAYOUT_PHROWMYSHOWCASECAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_showcase_category, LAYOUT_PHROWMYSHOWCASECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_row_my_simple_shop, LAYOUT_PHROWMYSIMPLESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_template_my_address, LAYOUT_PHTEMPLATEMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_template_point, LAYOUT_PHTEMPLATEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_ulasimkart_summary_activity, LAYOUT_PHULASIMKARTSUMMARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ph_update_my_address, LAYOUT_PHUPDATEMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phmy_selectable_group_view_cell, LAYOUT_PHMYSELECTABLEGROUPVIEWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_airport_list, LAYOUT_ROWAIRPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_checkbox_circle, LAYOUT_ROWCHECKBOXCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dask_radiobutton_list, LAYOUT_ROWDASKRADIOBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fh_gsm_package, LAYOUT_ROWFHGSMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fh_list_item, LAYOUT_ROWFHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_installment, LAYOUT_ROWINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_items_list, LAYOUT_ROWITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_moi_branch, LAYOUT_ROWMOIBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_moi_checkbox, LAYOUT_ROWMOICHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_moi_products, LAYOUT_ROWMOIPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_policy, LAYOUT_ROWMYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_new_insurance, LAYOUT_ROWNEWINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_offer_kasko, LAYOUT_ROWPACKAGEOFFERKASKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_offer_traffic, LAYOUT_ROWPACKAGEOFFERTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_offer_travel, LAYOUT_ROWPACKAGEOFFERTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ph_list, LAYOUT_ROWPHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_account, LAYOUT_ROWSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_card_item, LAYOUT_SMALLCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_filter_activity, LAYOUT_TAXFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_return_create_activity, LAYOUT_TAXRETURNCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_return_summary_activity, LAYOUT_TAXRETURNSUMMARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_agreement, LAYOUT_TEMPLATEPHAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_button, LAYOUT_TEMPLATEPHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_card, LAYOUT_TEMPLATEPHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_group_label, LAYOUT_TEMPLATEPHGROUPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_info, LAYOUT_TEMPLATEPHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_label, LAYOUT_TEMPLATEPHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_menu_button, LAYOUT_TEMPLATEPHMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_radio_group, LAYOUT_TEMPLATEPHRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_table, LAYOUT_TEMPLATEPHTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ph_text, LAYOUT_TEMPLATEPHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_base, LAYOUT_TOOLBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_base_pink, LAYOUT_TOOLBARBASEPINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_close, LAYOUT_TOOLBARCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_list, LAYOUT_TOOLBARITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_moi, LAYOUT_TOOLBARMOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_ph_steps, LAYOUT_TOOLBARPHSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_ph_steps_bagis, LAYOUT_TOOLBARPHSTEPSBAGIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_ph_tax, LAYOUT_TOOLBARPHTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_steps, LAYOUT_TOOLBARSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_steps_help, LAYOUT_TOOLBARSTEPSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ulasim_kart_ekle_kartno, LAYOUT_ULASIMKARTEKLEKARTNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ulasim_kart_ekle_success, LAYOUT_ULASIMKARTEKLESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ulasim_kart_sil_success, LAYOUT_ULASIMKARTSILSUCCESS);
    // After this put the table holds 223 entries, which fits the initial capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ulasimkart_kart_item, LAYOUT_ULASIMKARTKARTITEM);
  }

  /**
   * Block 0 handles internal ids 1 to 50, the run getDataBinder sends here when (internalId - 1) /
   * 50 is 0. Each case accepts one exact tag string and otherwise throws IllegalArgumentException
   * naming the layout and the tag received. The tag is never null here because getDataBinder
   * throws on null first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block either returns a new binding or throws, so no case falls through into the
    // next.
    switch(internalId) {
      // Id 1 opens block 0, as (1 - 1) / 50 = 0; a tag other than the exact string below throws
      // IllegalArgumentException instead of returning null.
      case  LAYOUT_ACTIVITYAIRPORTLIST: {
        if ("layout/activity_airport_list_0".equals(tag)) {
          return new ActivityAirportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_airport_list is invalid. Received: " + tag);
      }
      // Id 2: (2 - 1) / 50 = 0 routes it here; equals is called on the literal, so a tag of any
      // other type simply fails the check.
      case  LAYOUT_ACTIVITYAPPLOGOSELECTION: {
        if ("layout/activity_app_logo_selection_0".equals(tag)) {
          return new ActivityAppLogoSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_logo_selection is invalid. Received: " + tag);
      }
      // Id 3, block 0 since 2 / 50 = 0; a match builds the binding over the given root view, and a
      // mismatch reports the received tag in the message.
      case  LAYOUT_ACTIVITYASINSTALLMENT: {
        if ("layout/activity_as_installment_0".equals(tag)) {
          return new ActivityAsInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_as_installment is invalid. Received: " + tag);
      }
      // Id 4 (3 / 50 = 0); this case never yields null, it either constructs the binding or
      // throws.
      case  LAYOUT_ACTIVITYBINDINGPFD: {
        if ("layout/activity_binding_pfd_0".equals(tag)) {
          return new ActivityBindingPfdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_pfd is invalid. Received: " + tag);
      }
      // Id 5: 4 / 50 = 0 picks this method; the expected tag is also the InnerLayoutIdLookup key
      // for this layout, so getLayoutId and this check agree.
      case  LAYOUT_ACTIVITYBKMHOME: {
        if ("layout/activity_bkm_home_0".equals(tag)) {
          return new ActivityBkmHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bkm_home is invalid. Received: " + tag);
      }
      // Id 6, block 0 (5 / 50 = 0); only an exact, case-sensitive string match is accepted.
      case  LAYOUT_ACTIVITYBKMQRRESULT: {
        if ("layout/activity_bkm_qr_result_0".equals(tag)) {
          return new ActivityBkmQrResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bkm_qr_result is invalid. Received: " + tag);
      }
      // Id 7: 6 / 50 = 0; a tag from a different layout reaching this id throws rather than
      // binding the wrong class.
      case  LAYOUT_ACTIVITYBKMQRSELECTOPT: {
        if ("layout/activity_bkm_qr_select_opt_0".equals(tag)) {
          return new ActivityBkmQrSelectOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bkm_qr_select_opt is invalid. Received: " + tag);
      }
      // Id 8, routed here by 7 / 50 = 0; it comes before id 9 because, after the shared stem, '_'
      // sorts before 'q' in the names.
      case  LAYOUT_ACTIVITYBKMVALIDATIONSTEP: {
        if ("layout/activity_bkm_validation_step_0".equals(tag)) {
          return new ActivityBkmValidationStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bkm_validation_step is invalid. Received: " + tag);
      }
      // Id 9: 8 / 50 = 0; a mismatch throws with the layout name and the received tag.
      case  LAYOUT_ACTIVITYBKMQRCARDS: {
        if ("layout/activity_bkmqr_cards_0".equals(tag)) {
          return new ActivityBkmqrCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bkmqr_cards is invalid. Received: " + tag);
      }
      // Id 10 (9 / 50 = 0); a match builds, a mismatch throws, and nothing falls through to the
      // next case.
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      // Id 11: 10 / 50 = 0 routes it here; the tag compared is the one getDataBinder read, never
      // null by this point.
      case  LAYOUT_ACTIVITYDASK: {
        if ("layout/activity_dask_0".equals(tag)) {
          return new ActivityDaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dask is invalid. Received: " + tag);
      }
      // Id 12, block 0 as 11 / 50 = 0; its name extends id 11's, and the shorter name sorts first,
      // giving id 11 the lower number.
      case  LAYOUT_ACTIVITYDASKMAIN: {
        if ("layout/activity_dask_main_0".equals(tag)) {
          return new ActivityDaskMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dask_main is invalid. Received: " + tag);
      }
      // Id 13: 12 / 50 = 0; only the exact string below is accepted.
      case  LAYOUT_ACTIVITYDEBTCANCELSTEP1: {
        if ("layout/activity_debt_cancel_step1_0".equals(tag)) {
          return new ActivityDebtCancelStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt_cancel_step1 is invalid. Received: " + tag);
      }
      // Id 14 (13 / 50 = 0); the single view passed in goes straight to the binding constructor.
      case  LAYOUT_ACTIVITYDESCSCREENAS: {
        if ("layout/activity_desc_screen_a_s_0".equals(tag)) {
          return new ActivityDescScreenASBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_desc_screen_a_s is invalid. Received: " + tag);
      }
      // Id 15: 14 / 50 = 0 selects this block; a wrong tag throws IllegalArgumentException.
      case  LAYOUT_ACTIVITYDIGITALEXTENSION: {
        if ("layout/activity_digital_extension_0".equals(tag)) {
          return new ActivityDigitalExtensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_extension is invalid. Received: " + tag);
      }
      // Id 16, block 0 (15 / 50 = 0); first of four consecutive step ids, 16 to 19, whose names
      // differ only in the final digit.
      case  LAYOUT_ACTIVITYFHVODAFONESTEP1: {
        if ("layout/activity_f_h_vodafone_step1_0".equals(tag)) {
          return new ActivityFHVodafoneStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_h_vodafone_step1 is invalid. Received: " + tag);
      }
      // Id 17: 16 / 50 = 0; a tag mismatch throws rather than trying a neighbouring step's
      // binding.
      case  LAYOUT_ACTIVITYFHVODAFONESTEP2: {
        if ("layout/activity_f_h_vodafone_step2_0".equals(tag)) {
          return new ActivityFHVodafoneStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_h_vodafone_step2 is invalid. Received: " + tag);
      }
      // Id 18 (17 / 50 = 0); an exact tag match is required.
      case  LAYOUT_ACTIVITYFHVODAFONESTEP3: {
        if ("layout/activity_f_h_vodafone_step3_0".equals(tag)) {
          return new ActivityFHVodafoneStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_h_vodafone_step3 is invalid. Received: " + tag);
      }
      // Id 19: 18 / 50 = 0; last of the four step ids that start at 16.
      case  LAYOUT_ACTIVITYFHVODAFONESTEP4: {
        if ("layout/activity_f_h_vodafone_step4_0".equals(tag)) {
          return new ActivityFHVodafoneStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_h_vodafone_step4 is invalid. Received: " + tag);
      }
      // Id 20, routed by 19 / 50 = 0; it precedes ids 21 to 23 because its name is a prefix of
      // theirs.
      case  LAYOUT_ACTIVITYFACERECOGNITION: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      // Id 21: 20 / 50 = 0; a mismatch names this layout and the received tag.
      case  LAYOUT_ACTIVITYFACERECOGNITIONAGGREEMENT: {
        if ("layout/activity_face_recognition_aggreement_0".equals(tag)) {
          return new ActivityFaceRecognitionAggreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition_aggreement is invalid. Received: " + tag);
      }
      // Id 22 (21 / 50 = 0); a match builds, a mismatch throws.
      case  LAYOUT_ACTIVITYFACERECOGNITIONFAILED: {
        if ("layout/activity_face_recognition_failed_0".equals(tag)) {
          return new ActivityFaceRecognitionFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition_failed is invalid. Received: " + tag);
      }
      // Id 23: 22 / 50 = 0; exact string comparison only.
      case  LAYOUT_ACTIVITYFACERECOGNITIONSUCCESS: {
        if ("layout/activity_face_recognition_success_0".equals(tag)) {
          return new ActivityFaceRecognitionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition_success is invalid. Received: " + tag);
      }
      // Id 24, block 0 since 23 / 50 = 0; its name is the prefix shared by ids 25 to 29, so it
      // sorts first.
      case  LAYOUT_ACTIVITYFATURASIZHAT: {
        if ("layout/activity_faturasiz_hat_0".equals(tag)) {
          return new ActivityFaturasizHatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faturasiz_hat is invalid. Received: " + tag);
      }
      // Id 25: 24 / 50 = 0; a wrong tag throws.
      case  LAYOUT_ACTIVITYFATURASIZHATODEMECHOOSEPRODUCT: {
        if ("layout/activity_faturasiz_hat_odeme_choose_product_0".equals(tag)) {
          return new ActivityFaturasizHatOdemeChooseProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faturasiz_hat_odeme_choose_product is invalid. Received: " + tag);
      }
      // Id 26 (25 / 50 = 0); numbered ahead of id 28 even though its name says step2, because id
      // 28's name ends in step_1.
      case  LAYOUT_ACTIVITYFATURASIZHATODEMESTEP2: {
        if ("layout/activity_faturasiz_hat_odeme_step2_0".equals(tag)) {
          return new ActivityFaturasizHatOdemeStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faturasiz_hat_odeme_step2 is invalid. Received: " + tag);
      }
      // Id 27: 26 / 50 = 0; an exact tag is required.
      case  LAYOUT_ACTIVITYFATURASIZHATODEMESTEP3: {
        if ("layout/activity_faturasiz_hat_odeme_step3_0".equals(tag)) {
          return new ActivityFaturasizHatOdemeStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faturasiz_hat_odeme_step3 is invalid. Received: " + tag);
      }
      // Id 28: 27 / 50 = 0; its tag ends in step_1_0, and because '_' sorts after the digits, its
      // name, and so its id, come after ids 26 and 27.
      case  LAYOUT_ACTIVITYFATURASIZHATODEMESTEP1: {
        if ("layout/activity_faturasiz_hat_odeme_step_1_0".equals(tag)) {
          return new ActivityFaturasizHatOdemeStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faturasiz_hat_odeme_step_1 is invalid. Received: " + tag);
      }
      // Id 29 (28 / 50 = 0); a mismatch throws with the received tag.
      case  LAYOUT_ACTIVITYFATURASIZHATODEMESUMMARY: {
        if ("layout/activity_faturasiz_hat_odeme_summary_0".equals(tag)) {
          return new ActivityFaturasizHatOdemeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faturasiz_hat_odeme_summary is invalid. Received: " + tag);
      }
      // Id 30: 29 / 50 = 0 routes it here; only this exact tag builds the binding.
      case  LAYOUT_ACTIVITYFHLIST: {
        if ("layout/activity_fhlist_0".equals(tag)) {
          return new ActivityFhlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fhlist is invalid. Received: " + tag);
      }
      // Id 31, block 0 (30 / 50 = 0); a mismatch throws IllegalArgumentException.
      case  LAYOUT_ACTIVITYGATEHPAYMENTPLAN: {
        if ("layout/activity_ga_teh_payment_plan_0".equals(tag)) {
          return new ActivityGaTehPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ga_teh_payment_plan is invalid. Received: " + tag);
      }
      // Id 32: 31 / 50 = 0; its name is a prefix of id 33's, hence the lower id.
      case  LAYOUT_ACTIVITYGENERICLIST: {
        if ("layout/activity_generic_list_0".equals(tag)) {
          return new ActivityGenericListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_list is invalid. Received: " + tag);
      }
      // Id 33 (32 / 50 = 0); the layout name ends in binding, and the class name carries that word
      // plus its own Binding suffix.
      case  LAYOUT_ACTIVITYGENERICLISTBINDING: {
        if ("layout/activity_generic_list_binding_0".equals(tag)) {
          return new ActivityGenericListBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_list_binding is invalid. Received: " + tag);
      }
      // Id 34: 33 / 50 = 0; first of three step ids, 34 to 36.
      case  LAYOUT_ACTIVITYGREENCARDSTEP1: {
        if ("layout/activity_green_card_step1_0".equals(tag)) {
          return new ActivityGreenCardStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_card_step1 is invalid. Received: " + tag);
      }
      // Id 35 (34 / 50 = 0); exact match only.
      case  LAYOUT_ACTIVITYGREENCARDSTEP2: {
        if ("layout/activity_green_card_step2_0".equals(tag)) {
          return new ActivityGreenCardStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_card_step2 is invalid. Received: " + tag);
      }
      // Id 36: 35 / 50 = 0; last of the three step ids.
      case  LAYOUT_ACTIVITYGREENCARDSTEP3: {
        if ("layout/activity_green_card_step3_0".equals(tag)) {
          return new ActivityGreenCardStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_card_step3 is invalid. Received: " + tag);
      }
      // Id 37, block 0 as 36 / 50 = 0; a wrong tag throws.
      case  LAYOUT_ACTIVITYGUARANTEES: {
        if ("layout/activity_guarantees_0".equals(tag)) {
          return new ActivityGuaranteesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guarantees is invalid. Received: " + tag);
      }
      // Id 38: 37 / 50 = 0; the tag is compared with equals, so which String object carries the
      // text does not matter.
      case  LAYOUT_ACTIVITYINFOWEBVIEW: {
        if ("layout/activity_info_web_view_0".equals(tag)) {
          return new ActivityInfoWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_web_view is invalid. Received: " + tag);
      }
      // Id 39 (38 / 50 = 0); a match builds, a mismatch throws.
      case  LAYOUT_ACTIVITYITEMSLIST: {
        if ("layout/activity_items_list_0".equals(tag)) {
          return new ActivityItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_items_list is invalid. Received: " + tag);
      }
      // Id 40: 39 / 50 = 0; first of five step ids, 40 to 44.
      case  LAYOUT_ACTIVITYKASKOSTEP1: {
        if ("layout/activity_kasko_step1_0".equals(tag)) {
          return new ActivityKaskoStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kasko_step1 is invalid. Received: " + tag);
      }
      // Id 41 (40 / 50 = 0); an exact tag is required.
      case  LAYOUT_ACTIVITYKASKOSTEP2: {
        if ("layout/activity_kasko_step2_0".equals(tag)) {
          return new ActivityKaskoStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kasko_step2 is invalid. Received: " + tag);
      }
      // Id 42: 41 / 50 = 0; a mismatch throws with this layout's name.
      case  LAYOUT_ACTIVITYKASKOSTEP3: {
        if ("layout/activity_kasko_step3_0".equals(tag)) {
          return new ActivityKaskoStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kasko_step3 is invalid. Received: " + tag);
      }
      // Id 43 (42 / 50 = 0); only the string below is accepted.
      case  LAYOUT_ACTIVITYKASKOSTEP4: {
        if ("layout/activity_kasko_step4_0".equals(tag)) {
          return new ActivityKaskoStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kasko_step4 is invalid. Received: " + tag);
      }
      // Id 44: 43 / 50 = 0; last of the five step ids.
      case  LAYOUT_ACTIVITYKASKOSTEP5: {
        if ("layout/activity_kasko_step5_0".equals(tag)) {
          return new ActivityKaskoStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kasko_step5 is invalid. Received: " + tag);
      }
      // Id 45, block 0 (44 / 50 = 0); a wrong tag throws.
      case  LAYOUT_ACTIVITYMAINSIGORTAANADOLU: {
        if ("layout/activity_main_sigorta_anadolu_0".equals(tag)) {
          return new ActivityMainSigortaAnadoluBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_sigorta_anadolu is invalid. Received: " + tag);
      }
      // Id 46: 45 / 50 = 0; first of a run of ids, up to 67, whose names share the activity_moi
      // prefix.
      case  LAYOUT_ACTIVITYMOIADDRESSINFO: {
        if ("layout/activity_moi_address_info_0".equals(tag)) {
          return new ActivityMoiAddressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_address_info is invalid. Received: " + tag);
      }
      // Id 47 (46 / 50 = 0); exact match only.
      case  LAYOUT_ACTIVITYMOICARDAPPSELECTION: {
        if ("layout/activity_moi_card_app_selection_0".equals(tag)) {
          return new ActivityMoiCardAppSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_card_app_selection is invalid. Received: " + tag);
      }
      // Id 48: 47 / 50 = 0; its name is longer than id 49's yet sorts first, because after the
      // shared cc_ the letter 'a' comes before 'p'.
      case  LAYOUT_ACTIVITYMOICCAPPPERSONALINFOS: {
        if ("layout/activity_moi_cc_app_personal_infos_0".equals(tag)) {
          return new ActivityMoiCcAppPersonalInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_cc_app_personal_infos is invalid. Received: " + tag);
      }
      // Id 49 (48 / 50 = 0); a mismatch throws.
      case  LAYOUT_ACTIVITYMOICCPERSONALINFOS: {
        if ("layout/activity_moi_cc_personal_infos_0".equals(tag)) {
          return new ActivityMoiCcPersonalInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_cc_personal_infos is invalid. Received: " + tag);
      }
      // Id 50, the last id this block serves: 49 / 50 = 0, while id 51 gives 50 / 50 = 1 and goes
      // to the next method.
      case  LAYOUT_ACTIVITYMOICCCARDATTRIBUTESSTEP2: {
        if ("layout/activity_moi_cccard_attributes_step2_0".equals(tag)) {
          return new ActivityMoiCccardAttributesStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_cccard_attributes_step2 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this block; getDataBinder sends only ids 1 to 50
    // here, and each of them has a case above.
    return null;
  }

  /**
   * Block 1 covers internal ids 51 to 100, chosen when (internalId - 1) / 50 is 1. Its cases
   * follow the same rule as block 0: an exact tag builds the binding, and any other tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal id passed down from getDataBinder, not on the resource id.
    switch(internalId) {
      // Id 51 opens block 1: (51 - 1) / 50 = 1; it shares a name stem with id 50, which is handled
      // by the previous method.
      case  LAYOUT_ACTIVITYMOICCCARDATTRIBUTESSTEP3: {
        if ("layout/activity_moi_cccard_attributes_step3_0".equals(tag)) {
          return new ActivityMoiCccardAttributesStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_cccard_attributes_step3 is invalid. Received: " + tag);
      }
      // Id 52: 51 / 50 = 1; a tag other than the string below throws.
      case  LAYOUT_ACTIVITYMOICHANGEADDRESS: {
        if ("layout/activity_moi_change_address_0".equals(tag)) {
          return new ActivityMoiChangeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_change_address is invalid. Received: " + tag);
      }
      // Id 53 (52 / 50 = 1); a match builds the binding, a mismatch throws.
      case  LAYOUT_ACTIVITYMOICHOOSEBRANCH: {
        if ("layout/activity_moi_choose_branch_0".equals(tag)) {
          return new ActivityMoiChooseBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_choose_branch is invalid. Received: " + tag);
      }
      // Id 54: 53 / 50 = 1; its name is a prefix of id 55's, hence the lower id.
      case  LAYOUT_ACTIVITYMOICHOOSEPRODUCTS: {
        if ("layout/activity_moi_choose_products_0".equals(tag)) {
          return new ActivityMoiChooseProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_choose_products is invalid. Received: " + tag);
      }
      // Id 55 (54 / 50 = 1); exact, case-sensitive comparison.
      case  LAYOUT_ACTIVITYMOICHOOSEPRODUCTSOTHER: {
        if ("layout/activity_moi_choose_products_other_0".equals(tag)) {
          return new ActivityMoiChooseProductsOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_choose_products_other is invalid. Received: " + tag);
      }
      // Id 56: 55 / 50 = 1; its name is the prefix of ids 57 to 59.
      case  LAYOUT_ACTIVITYMOIDIALOGCENTER: {
        if ("layout/activity_moi_dialog_center_0".equals(tag)) {
          return new ActivityMoiDialogCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_dialog_center is invalid. Received: " + tag);
      }
      // Id 57 (56 / 50 = 1); a wrong tag throws IllegalArgumentException.
      case  LAYOUT_ACTIVITYMOIDIALOGCENTERBRANCH: {
        if ("layout/activity_moi_dialog_center_branch_0".equals(tag)) {
          return new ActivityMoiDialogCenterBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_dialog_center_branch is invalid. Received: " + tag);
      }
      // Id 58: 57 / 50 = 1; only this exact tag is accepted.
      case  LAYOUT_ACTIVITYMOIDIALOGCENTERCALL: {
        if ("layout/activity_moi_dialog_center_call_0".equals(tag)) {
          return new ActivityMoiDialogCenterCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_dialog_center_call is invalid. Received: " + tag);
      }
      // Id 59 (58 / 50 = 1); a mismatch reports the received tag.
      case  LAYOUT_ACTIVITYMOIDIALOGCENTERCONNECTINFO: {
        if ("layout/activity_moi_dialog_center_connect_info_0".equals(tag)) {
          return new ActivityMoiDialogCenterConnectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_dialog_center_connect_info is invalid. Received: " + tag);
      }
      // Id 60: 59 / 50 = 1; a match builds, a mismatch throws.
      case  LAYOUT_ACTIVITYMOIFORM: {
        if ("layout/activity_moi_form_0".equals(tag)) {
          return new ActivityMoiFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_form is invalid. Received: " + tag);
      }
      // Id 61 (60 / 50 = 1); its name sorts before id 62's because, after the shared id_, 'c'
      // comes before 'v'.
      case  LAYOUT_ACTIVITYMOIIDCARDVERIFICATION: {
        if ("layout/activity_moi_id_card_verification_0".equals(tag)) {
          return new ActivityMoiIdCardVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_id_card_verification is invalid. Received: " + tag);
      }
      // Id 62: 61 / 50 = 1; an exact tag is required.
      case  LAYOUT_ACTIVITYMOIIDVERIFICATION: {
        if ("layout/activity_moi_id_verification_0".equals(tag)) {
          return new ActivityMoiIdVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_id_verification is invalid. Received: " + tag);
      }
      // Id 63 (62 / 50 = 1); a wrong tag throws.
      case  LAYOUT_ACTIVITYMOINFCSUCCESS: {
        if ("layout/activity_moi_nfc_success_0".equals(tag)) {
          return new ActivityMoiNfcSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_nfc_success is invalid. Received: " + tag);
      }
      // Id 64: 63 / 50 = 1; only the string below builds the binding.
      case  LAYOUT_ACTIVITYMOIOTP: {
        if ("layout/activity_moi_otp_0".equals(tag)) {
          return new ActivityMoiOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_otp is invalid. Received: " + tag);
      }
      // Id 65 (64 / 50 = 1); a mismatch throws with this layout's name.
      case  LAYOUT_ACTIVITYMOIPERSONALINFOS: {
        if ("layout/activity_moi_personal_infos_0".equals(tag)) {
          return new ActivityMoiPersonalInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_personal_infos is invalid. Received: " + tag);
      }
      // Id 66: 65 / 50 = 1; exact match only.
      case  LAYOUT_ACTIVITYMOISTEPS: {
        if ("layout/activity_moi_steps_0".equals(tag)) {
          return new ActivityMoiStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_steps is invalid. Received: " + tag);
      }
      // Id 67 (66 / 50 = 1); the last of the run of ids from 46 that share one name prefix.
      case  LAYOUT_ACTIVITYMOIWITHOUTNFC: {
        if ("layout/activity_moi_without_nfc_0".equals(tag)) {
          return new ActivityMoiWithoutNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moi_without_nfc is invalid. Received: " + tag);
      }
      // Id 68: 67 / 50 = 1; a wrong tag throws.
      case  LAYOUT_ACTIVITYODEMELERSUCCESS: {
        if ("layout/activity_odemeler_success_0".equals(tag)) {
          return new ActivityOdemelerSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odemeler_success is invalid. Received: " + tag);
      }
      // Id 69 (68 / 50 = 1); its name is a prefix of id 70's.
      case  LAYOUT_ACTIVITYOPERATIONTYPE: {
        if ("layout/activity_operation_type_0".equals(tag)) {
          return new ActivityOperationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_type is invalid. Received: " + tag);
      }
      // Id 70: 69 / 50 = 1; a match builds, a mismatch throws.
      case  LAYOUT_ACTIVITYOPERATIONTYPEKASKO: {
        if ("layout/activity_operation_type_kasko_0".equals(tag)) {
          return new ActivityOperationTypeKaskoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_type_kasko is invalid. Received: " + tag);
      }
      // Id 71 (70 / 50 = 1); an exact tag is required.
      case  LAYOUT_ACTIVITYPAYBILL: {
        if ("layout/activity_pay_bill_0".equals(tag)) {
          return new ActivityPayBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_bill is invalid. Received: " + tag);
      }
      // Id 72: 71 / 50 = 1; a mismatch names the layout and the tag received.
      case  LAYOUT_ACTIVITYPAZARAMAMISSINGINFORMATION: {
        if ("layout/activity_pazarama_missing_information_0".equals(tag)) {
          return new ActivityPazaramaMissingInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pazarama_missing_information is invalid. Received: " + tag);
      }
      // Id 73 (72 / 50 = 1); only this exact string is accepted.
      case  LAYOUT_ACTIVITYPDFSCREEN: {
        if ("layout/activity_pdf_screen_0".equals(tag)) {
          return new ActivityPdfScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_screen is invalid. Received: " + tag);
      }
      // Id 74: 73 / 50 = 1; the expected tag keeps the double underscore of the layout name, so a
      // tag with a single underscore fails here.
      case  LAYOUT_ACTIVITYPH_RENDERLIST: {
        if ("layout/activity_ph__render_list_0".equals(tag)) {
          return new ActivityPhRenderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph__render_list is invalid. Received: " + tag);
      }
      // Id 75 (74 / 50 = 1); together with id 74, one of the ids 74 to 81 whose names start
      // activity_ph.
      case  LAYOUT_ACTIVITYPHCARDS: {
        if ("layout/activity_ph_cards_0".equals(tag)) {
          return new ActivityPhCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph_cards is invalid. Received: " + tag);
      }
      // Id 76: 75 / 50 = 1; a wrong tag throws.
      case  LAYOUT_ACTIVITYPHCITYLIST: {
        if ("layout/activity_ph_city_list_0".equals(tag)) {
          return new ActivityPhCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph_city_list is invalid. Received: " + tag);
      }
      // Id 77 (76 / 50 = 1); exact match only.
      case  LAYOUT_ACTIVITYPHHOME: {
        if ("layout/activity_ph_home_0".equals(tag)) {
          return new ActivityPhHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph_home is invalid. Received: " + tag);
      }
      // Id 78: 77 / 50 = 1; a match builds, a mismatch throws.
      case  LAYOUT_ACTIVITYPHLIST: {
        if ("layout/activity_ph_list_0".equals(tag)) {
          return new ActivityPhListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph_list is invalid. Received: " + tag);
      }
      // Id 79 (78 / 50 = 1); only the string below is accepted.
      case  LAYOUT_ACTIVITYPHPDFSCREEN: {
        if ("layout/activity_ph_pdf_screen_0".equals(tag)) {
          return new ActivityPhPdfScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph_pdf_screen is invalid. Received: " + tag);
      }
      // Id 80: 79 / 50 = 1; it sorts before id 81 since, after the shared re, 'f' comes before
      // 's'.
      case  LAYOUT_ACTIVITYPHREFUNDRESULT: {
        if ("layout/activity_ph_refund_result_0".equals(tag)) {
          return new ActivityPhRefundResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph_refund_result is invalid. Received: " + tag);
      }
      // Id 81 (80 / 50 = 1); last of the ids 74 to 81.
      case  LAYOUT_ACTIVITYPHRESULT: {
        if ("layout/activity_ph_result_0".equals(tag)) {
          return new ActivityPhResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph_result is invalid. Received: " + tag);
      }
      // Id 82: 81 / 50 = 1; an exact tag is required.
      case  LAYOUT_ACTIVITYPOLICYDETAIL: {
        if ("layout/activity_policy_detail_0".equals(tag)) {
          return new ActivityPolicyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_detail is invalid. Received: " + tag);
      }
      // Id 83 (82 / 50 = 1); a wrong tag throws IllegalArgumentException.
      case  LAYOUT_ACTIVITYRECEIPTPDFGSM: {
        if ("layout/activity_receipt_pdf_gsm_0".equals(tag)) {
          return new ActivityReceiptPdfGsmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_pdf_gsm is invalid. Received: " + tag);
      }
      // Id 84: 83 / 50 = 1; only this tag builds the binding.
      case  LAYOUT_ACTIVITYSCANQR: {
        if ("layout/activity_scan_qr_0".equals(tag)) {
          return new ActivityScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr is invalid. Received: " + tag);
      }
      // Id 85 (84 / 50 = 1); a mismatch reports the received tag.
      case  LAYOUT_ACTIVITYSEARCHLIST: {
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      }
      // Id 86: 85 / 50 = 1; a match builds, a mismatch throws.
      case  LAYOUT_ACTIVITYSELECTACCOUNT: {
        if ("layout/activity_select_account_0".equals(tag)) {
          return new ActivitySelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
      }
      // Id 87 (86 / 50 = 1); it sorts before id 88 because 'c' precedes 'h' after the shared stem.
      case  LAYOUT_ACTIVITYSGKCANCEL: {
        if ("layout/activity_sgk_cancel_0".equals(tag)) {
          return new ActivitySgkCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sgk_cancel is invalid. Received: " + tag);
      }
      // Id 88: 87 / 50 = 1; exact match only.
      case  LAYOUT_ACTIVITYSGKHOME: {
        if ("layout/activity_sgk_home_0".equals(tag)) {
          return new ActivitySgkHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sgk_home is invalid. Received: " + tag);
      }
      // Id 89 (88 / 50 = 1); a wrong tag throws.
      case  LAYOUT_ACTIVITYSUCCESSPAGE: {
        if ("layout/activity_success_page_0".equals(tag)) {
          return new ActivitySuccessPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_page is invalid. Received: " + tag);
      }
      // Id 90: 89 / 50 = 1; first of five step ids, 90 to 94.
      case  LAYOUT_ACTIVITYTRAFFICSTEP1: {
        if ("layout/activity_traffic_step1_0".equals(tag)) {
          return new ActivityTrafficStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_step1 is invalid. Received: " + tag);
      }
      // Id 91 (90 / 50 = 1); an exact tag is required.
      case  LAYOUT_ACTIVITYTRAFFICSTEP2: {
        if ("layout/activity_traffic_step2_0".equals(tag)) {
          return new ActivityTrafficStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_step2 is invalid. Received: " + tag);
      }
      // Id 92: 91 / 50 = 1; a mismatch throws.
      case  LAYOUT_ACTIVITYTRAFFICSTEP3: {
        if ("layout/activity_traffic_step3_0".equals(tag)) {
          return new ActivityTrafficStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_step3 is invalid. Received: " + tag);
      }
      // Id 93 (92 / 50 = 1); only the string below is accepted.
      case  LAYOUT_ACTIVITYTRAFFICSTEP4: {
        if ("layout/activity_traffic_step4_0".equals(tag)) {
          return new ActivityTrafficStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_step4 is invalid. Received: " + tag);
      }
      // Id 94: 93 / 50 = 1; last of the five step ids.
      case  LAYOUT_ACTIVITYTRAFFICSTEP5: {
        if ("layout/activity_traffic_step5_0".equals(tag)) {
          return new ActivityTrafficStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_step5 is invalid. Received: " + tag);
      }
      // Id 95 (94 / 50 = 1); a match builds, a mismatch throws.
      case  LAYOUT_ACTIVITYTRANSACTIONRESULT: {
        if ("layout/activity_transaction_result_0".equals(tag)) {
          return new ActivityTransactionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_result is invalid. Received: " + tag);
      }
      // Id 96: 95 / 50 = 1; first of six step ids, 96 to 101, which span this block and the next.
      case  LAYOUT_ACTIVITYUCUSUMGUVENDESTEP1: {
        if ("layout/activity_ucusum_guvende_step1_0".equals(tag)) {
          return new ActivityUcusumGuvendeStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucusum_guvende_step1 is invalid. Received: " + tag);
      }
      // Id 97 (96 / 50 = 1); exact match only.
      case  LAYOUT_ACTIVITYUCUSUMGUVENDESTEP2: {
        if ("layout/activity_ucusum_guvende_step2_0".equals(tag)) {
          return new ActivityUcusumGuvendeStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucusum_guvende_step2 is invalid. Received: " + tag);
      }
      // Id 98: 97 / 50 = 1; a wrong tag throws.
      case  LAYOUT_ACTIVITYUCUSUMGUVENDESTEP3: {
        if ("layout/activity_ucusum_guvende_step3_0".equals(tag)) {
          return new ActivityUcusumGuvendeStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucusum_guvende_step3 is invalid. Received: " + tag);
      }
      // Id 99 (98 / 50 = 1); a mismatch reports the tag received.
      case  LAYOUT_ACTIVITYUCUSUMGUVENDESTEP4: {
        if ("layout/activity_ucusum_guvende_step4_0".equals(tag)) {
          return new ActivityUcusumGuvendeStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucusum_guvende_step4 is invalid. Received: " + tag);
      }
      // Id 100, the last one this block serves: 99 / 50 = 1, whereas step 6 of the same run is id
      // 101 and gives 100 / 50 = 2.
      case  LAYOUT_ACTIVITYUCUSUMGUVENDESTEP5: {
        if ("layout/activity_ucusum_guvende_step5_0".equals(tag)) {
          return new ActivityUcusumGuvendeStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucusum_guvende_step5 is invalid. Received: " + tag);
      }
    }
    // Only reachable for an id outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Block 2 covers internal ids 101 to 150, chosen when (internalId - 1) / 50 is 2. It contains
   * the only single-view case, id 112, that wraps the view in an array before construction.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // As in the other blocks, each case returns or throws, so the switch never continues past a
    // matched id.
    switch(internalId) {
      // Id 101 opens block 2: 100 / 50 = 2; it is the sixth step id of the run that began at 96 in
      // the previous method.
      case  LAYOUT_ACTIVITYUCUSUMGUVENDESTEP6: {
        if ("layout/activity_ucusum_guvende_step6_0".equals(tag)) {
          return new ActivityUcusumGuvendeStep6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucusum_guvende_step6 is invalid. Received: " + tag);
      }
      // Id 102: 101 / 50 = 2; a tag other than the string below throws.
      case  LAYOUT_ACTIVITYUNIVERSITYPAYS: {
        if ("layout/activity_university_pays_0".equals(tag)) {
          return new ActivityUniversityPaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_university_pays is invalid. Received: " + tag);
      }
      // Id 103 (102 / 50 = 2); first of five step ids, 103 to 107.
      case  LAYOUT_ACTIVITYYURTDISISEYAHATSTEP1: {
        if ("layout/activity_yurt_disi_seyahat_step1_0".equals(tag)) {
          return new ActivityYurtDisiSeyahatStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yurt_disi_seyahat_step1 is invalid. Received: " + tag);
      }
      // Id 104: 103 / 50 = 2; an exact tag is required.
      case  LAYOUT_ACTIVITYYURTDISISEYAHATSTEP2: {
        if ("layout/activity_yurt_disi_seyahat_step2_0".equals(tag)) {
          return new ActivityYurtDisiSeyahatStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yurt_disi_seyahat_step2 is invalid. Received: " + tag);
      }
      // Id 105 (104 / 50 = 2); a match builds, a mismatch throws.
      case  LAYOUT_ACTIVITYYURTDISISEYAHATSTEP3: {
        if ("layout/activity_yurt_disi_seyahat_step3_0".equals(tag)) {
          return new ActivityYurtDisiSeyahatStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yurt_disi_seyahat_step3 is invalid. Received: " + tag);
      }
      // Id 106: 105 / 50 = 2; a wrong tag throws.
      case  LAYOUT_ACTIVITYYURTDISISEYAHATSTEP4: {
        if ("layout/activity_yurt_disi_seyahat_step4_0".equals(tag)) {
          return new ActivityYurtDisiSeyahatStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yurt_disi_seyahat_step4 is invalid. Received: " + tag);
      }
      // Id 107 (106 / 50 = 2); last of the five step ids.
      case  LAYOUT_ACTIVITYYURTDISISEYAHATSTEP5: {
        if ("layout/activity_yurt_disi_seyahat_step5_0".equals(tag)) {
          return new ActivityYurtDisiSeyahatStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yurt_disi_seyahat_step5 is invalid. Received: " + tag);
      }
      // Id 108: 107 / 50 = 2; the first id whose layout name does not start with activity.
      case  LAYOUT_BIGCARDITEM: {
        if ("layout/big_card_item_0".equals(tag)) {
          return new BigCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_card_item is invalid. Received: " + tag);
      }
      // Id 109 (108 / 50 = 2); exact match only.
      case  LAYOUT_BKMQRCARDITEM: {
        if ("layout/bkmqr_card_item_0".equals(tag)) {
          return new BkmqrCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bkmqr_card_item is invalid. Received: " + tag);
      }
      // Id 110: 109 / 50 = 2; a mismatch reports the received tag.
      case  LAYOUT_BOTTOMSHEETNFCSTATUS: {
        if ("layout/bottom_sheet_nfc_status_0".equals(tag)) {
          return new BottomSheetNfcStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_nfc_status is invalid. Received: " + tag);
      }
      // Id 111 (110 / 50 = 2); only the string below is accepted.
      case  LAYOUT_COMPONENTDOWNARROWSELECT: {
        if ("layout/component_down_arrow_select_0".equals(tag)) {
          return new ComponentDownArrowSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_down_arrow_select is invalid. Received: " + tag);
      }
      // Id 112: 111 / 50 = 2; the only case that wraps the view in a one-element array, because
      // this binding class is constructed from a View array here and in the View[] overload of
      // getDataBinder.
      case  LAYOUT_COMPONENTEXPANDABLEADDRESSSELECTOR: {
        if ("layout/component_expandable_address_selector_0".equals(tag)) {
          return new ComponentExpandableAddressSelectorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_expandable_address_selector is invalid. Received: " + tag);
      }
      // Id 113 (112 / 50 = 2); back to the single-view constructor used by every case except 112.
      case  LAYOUT_COMPONENTINFO: {
        if ("layout/component_info_0".equals(tag)) {
          return new ComponentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_info is invalid. Received: " + tag);
      }
      // Id 114: 113 / 50 = 2; a wrong tag throws.
      case  LAYOUT_COMPONENTPHBUTTON: {
        if ("layout/component_ph_button_0".equals(tag)) {
          return new ComponentPhButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_ph_button is invalid. Received: " + tag);
      }
      // Id 115 (114 / 50 = 2); an exact tag is required.
      case  LAYOUT_COMPONENTPHCARD2: {
        if ("layout/component_ph_card2_0".equals(tag)) {
          return new ComponentPhCard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_ph_card2 is invalid. Received: " + tag);
      }
      // Id 116: 115 / 50 = 2; a match builds, a mismatch throws.
      case  LAYOUT_COMPONENTPHGROUPLABEL: {
        if ("layout/component_ph_group_label_0".equals(tag)) {
          return new ComponentPhGroupLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_ph_group_label is invalid. Received: " + tag);
      }
      // Id 117 (116 / 50 = 2); only this tag builds the binding.
      case  LAYOUT_COMPONENTTITLETEXT: {
        if ("layout/component_title_text_0".equals(tag)) {
          return new ComponentTitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title_text is invalid. Received: " + tag);
      }
      // Id 118: 117 / 50 = 2; a mismatch throws IllegalArgumentException.
      case  LAYOUT_COMPONENTTWOOPTIONS: {
        if ("layout/component_two_options_0".equals(tag)) {
          return new ComponentTwoOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_two_options is invalid. Received: " + tag);
      }
      // Id 119 (118 / 50 = 2); first of five step ids, 119 to 123.
      case  LAYOUT_FRAGMENTDASKSTEP1: {
        if ("layout/fragment_dask_step1_0".equals(tag)) {
          return new FragmentDaskStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dask_step1 is invalid. Received: " + tag);
      }
      // Id 120: 119 / 50 = 2; exact match only.
      case  LAYOUT_FRAGMENTDASKSTEP2: {
        if ("layout/fragment_dask_step2_0".equals(tag)) {
          return new FragmentDaskStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dask_step2 is invalid. Received: " + tag);
      }
      // Id 121 (120 / 50 = 2); a wrong tag throws.
      case  LAYOUT_FRAGMENTDASKSTEP3: {
        if ("layout/fragment_dask_step3_0".equals(tag)) {
          return new FragmentDaskStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dask_step3 is invalid. Received: " + tag);
      }
      // Id 122: 121 / 50 = 2; only the string below is accepted.
      case  LAYOUT_FRAGMENTDASKSTEP4: {
        if ("layout/fragment_dask_step4_0".equals(tag)) {
          return new FragmentDaskStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dask_step4 is invalid. Received: " + tag);
      }
      // Id 123 (122 / 50 = 2); last of the five step ids.
      case  LAYOUT_FRAGMENTDASKSTEP5: {
        if ("layout/fragment_dask_step5_0".equals(tag)) {
          return new FragmentDaskStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dask_step5 is invalid. Received: " + tag);
      }
      // Id 124: 123 / 50 = 2; an exact tag is required.
      case  LAYOUT_FRAGMENTFATURASIZHATSTEP1: {
        if ("layout/fragment_faturasiz_hat_step1_0".equals(tag)) {
          return new FragmentFaturasizHatStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faturasiz_hat_step1 is invalid. Received: " + tag);
      }
      // Id 125 (124 / 50 = 2); a match builds, a mismatch throws.
      case  LAYOUT_FRAGMENTFATURASIZHATSTEP2: {
        if ("layout/fragment_faturasiz_hat_step2_0".equals(tag)) {
          return new FragmentFaturasizHatStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faturasiz_hat_step2 is invalid. Received: " + tag);
      }
      // Id 126: 125 / 50 = 2; a wrong tag throws.
      case  LAYOUT_FRAGMENTMYPOLICY: {
        if ("layout/fragment_my_policy_0".equals(tag)) {
          return new FragmentMyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_policy is invalid. Received: " + tag);
      }
      // Id 127 (126 / 50 = 2); exact match only.
      case  LAYOUT_FRAGMENTNEWINSURANCE: {
        if ("layout/fragment_new_insurance_0".equals(tag)) {
          return new FragmentNewInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_insurance is invalid. Received: " + tag);
      }
      // Id 128: 127 / 50 = 2; a mismatch reports the received tag.
      case  LAYOUT_FRAGMENTONEWAY: {
        if ("layout/fragment_one_way_0".equals(tag)) {
          return new FragmentOneWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_way is invalid. Received: " + tag);
      }
      // Id 129 (128 / 50 = 2); first of three step ids, 129 to 131.
      case  LAYOUT_FRAGMENTPAYBILLSTEP1: {
        if ("layout/fragment_pay_bill_step1_0".equals(tag)) {
          return new FragmentPayBillStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_bill_step1 is invalid. Received: " + tag);
      }
      // Id 130: 129 / 50 = 2; only this tag builds the binding.
      case  LAYOUT_FRAGMENTPAYBILLSTEP2: {
        if ("layout/fragment_pay_bill_step2_0".equals(tag)) {
          return new FragmentPayBillStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_bill_step2 is invalid. Received: " + tag);
      }
      // Id 131 (130 / 50 = 2); last of the three step ids.
      case  LAYOUT_FRAGMENTPAYBILLSTEP3: {
        if ("layout/fragment_pay_bill_step3_0".equals(tag)) {
          return new FragmentPayBillStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_bill_step3 is invalid. Received: " + tag);
      }
      // Id 132: 131 / 50 = 2; a wrong tag throws.
      case  LAYOUT_FRAGMENTPDF: {
        if ("layout/fragment_pdf_0".equals(tag)) {
          return new FragmentPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
      }
      // Id 133 (132 / 50 = 2); an exact tag is required.
      case  LAYOUT_FRAGMENTROUNDTRIP: {
        if ("layout/fragment_round_trip_0".equals(tag)) {
          return new FragmentRoundTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_round_trip is invalid. Received: " + tag);
      }
      // Id 134: 133 / 50 = 2; first of three step ids, 134 to 136.
      case  LAYOUT_FRAGMENTUNIPAYSSTEP1: {
        if ("layout/fragment_uni_pays_step1_0".equals(tag)) {
          return new FragmentUniPaysStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uni_pays_step1 is invalid. Received: " + tag);
      }
      // Id 135 (134 / 50 = 2); a match builds, a mismatch throws.
      case  LAYOUT_FRAGMENTUNIPAYSSTEP2: {
        if ("layout/fragment_uni_pays_step2_0".equals(tag)) {
          return new FragmentUniPaysStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uni_pays_step2 is invalid. Received: " + tag);
      }
      // Id 136: 135 / 50 = 2; last of the three.
      case  LAYOUT_FRAGMENTUNIPAYSSTEP3: {
        if ("layout/fragment_uni_pays_step3_0".equals(tag)) {
          return new FragmentUniPaysStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uni_pays_step3 is invalid. Received: " + tag);
      }
      // Id 137 (136 / 50 = 2); exact match only.
      case  LAYOUT_GROUPLABELITEM: {
        if ("layout/group_label_item_0".equals(tag)) {
          return new GroupLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_label_item is invalid. Received: " + tag);
      }
      // Id 138: 137 / 50 = 2; first of the ids 138 to 144 whose names start include_.
      case  LAYOUT_INCLUDEDASKPERSONELINFO: {
        if ("layout/include_dask_personel_info_0".equals(tag)) {
          return new IncludeDaskPersonelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dask_personel_info is invalid. Received: " + tag);
      }
      // Id 139 (138 / 50 = 2); it sorts before id 140 since, after the shared for_, 'm' precedes
      // 's'.
      case  LAYOUT_INCLUDEFORME: {
        if ("layout/include_for_me_0".equals(tag)) {
          return new IncludeForMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_for_me is invalid. Received: " + tag);
      }
      // Id 140: 139 / 50 = 2; a wrong tag throws.
      case  LAYOUT_INCLUDEFORSOMEONE: {
        if ("layout/include_for_someone_0".equals(tag)) {
          return new IncludeForSomeoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_for_someone is invalid. Received: " + tag);
      }
      // Id 141 (140 / 50 = 2); an exact tag is required.
      case  LAYOUT_INCLUDEPERSONITEM: {
        if ("layout/include_person_item_0".equals(tag)) {
          return new IncludePersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_person_item is invalid. Received: " + tag);
      }
      // Id 142: 141 / 50 = 2; a match builds, a mismatch throws.
      case  LAYOUT_INCLUDESELECTADDRESS: {
        if ("layout/include_select_address_0".equals(tag)) {
          return new IncludeSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_select_address is invalid. Received: " + tag);
      }
      // Id 143 (142 / 50 = 2); only the string below is accepted.
      case  LAYOUT_INCLUDESELECTCARDCONTAINER: {
        if ("layout/include_select_card_container_0".equals(tag)) {
          return new IncludeSelectCardContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_select_card_container is invalid. Received: " + tag);
      }
      // Id 144: 143 / 50 = 2; last of the ids whose names start include_.
      case  LAYOUT_INCLUDESELECTINSTALLMENT: {
        if ("layout/include_select_installment_0".equals(tag)) {
          return new IncludeSelectInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_select_installment is invalid. Received: " + tag);
      }
      // Id 145 (144 / 50 = 2); a mismatch reports the received tag.
      case  LAYOUT_INFORMATIONLAYOUT: {
        if ("layout/information_layout_0".equals(tag)) {
          return new InformationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_layout is invalid. Received: " + tag);
      }
      // Id 146: 145 / 50 = 2; exact match only.
      case  LAYOUT_ITEMMERCHANTLISTROW: {
        if ("layout/item_merchant_list_row_0".equals(tag)) {
          return new ItemMerchantListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_list_row is invalid. Received: " + tag);
      }
      // Id 147 (146 / 50 = 2); a wrong tag throws.
      case  LAYOUT_PHACTIVITYMYDISTRICTSELECTION: {
        if ("layout/ph_activity_my_district_selection_0".equals(tag)) {
          return new PhActivityMyDistrictSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_activity_my_district_selection is invalid. Received: " + tag);
      }
      // Id 148: 147 / 50 = 2; an exact tag is required.
      case  LAYOUT_PHACTIVITYMYPROMOTION: {
        if ("layout/ph_activity_my_promotion_0".equals(tag)) {
          return new PhActivityMyPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_activity_my_promotion is invalid. Received: " + tag);
      }
      // Id 149 (148 / 50 = 2); a match builds, a mismatch throws.
      case  LAYOUT_PHACTIVITYULASIMCARDMENU: {
        if ("layout/ph_activity_ulasimcard_menu_0".equals(tag)) {
          return new PhActivityUlasimcardMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_activity_ulasimcard_menu is invalid. Received: " + tag);
      }
      // Id 150, the last one in this block: 149 / 50 = 2, while its sibling id 151 gives 150 / 50
      // = 3 and is handled by the next method.
      case  LAYOUT_PHACTIVITYULASIMCARDMONEYLOAD: {
        if ("layout/ph_activity_ulasimcard_moneyload_0".equals(tag)) {
          return new PhActivityUlasimcardMoneyloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_activity_ulasimcard_moneyload is invalid. Received: " + tag);
      }
    }
    // Unreached for ids 101 to 150, each of which has a case above.
    return null;
  }

  /**
   * Block 3 covers internal ids 151 to 200, chosen when (internalId - 1) / 50 is 3. A matching tag
   * builds the binding, and any other tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids here are contiguous, 151 through 200, one case each.
    switch(internalId) {
      // Id 151 opens block 3: 150 / 50 = 3; it shares a name stem with id 150 in the previous
      // method.
      case  LAYOUT_PHACTIVITYULASIMCARDYUKLEMEGECMIS: {
        if ("layout/ph_activity_ulasimcard_yukleme_gecmis_0".equals(tag)) {
          return new PhActivityUlasimcardYuklemeGecmisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_activity_ulasimcard_yukleme_gecmis is invalid. Received: " + tag);
      }
      // Id 152 (151 / 50 = 3); a wrong tag throws.
      case  LAYOUT_PHBOTTOMFILTER: {
        if ("layout/ph_bottom_filter_0".equals(tag)) {
          return new PhBottomFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_bottom_filter is invalid. Received: " + tag);
      }
      // Id 153: 152 / 50 = 3; an exact tag is required.
      case  LAYOUT_PHBOTTOMOTHERINFO: {
        if ("layout/ph_bottom_other_info_0".equals(tag)) {
          return new PhBottomOtherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_bottom_other_info is invalid. Received: " + tag);
      }
      // Id 154 (153 / 50 = 3); a match builds, a mismatch throws.
      case  LAYOUT_PHBOTTOMSORT: {
        if ("layout/ph_bottom_sort_0".equals(tag)) {
          return new PhBottomSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_bottom_sort is invalid. Received: " + tag);
      }
      // Id 155: 154 / 50 = 3; only the string below is accepted.
      case  LAYOUT_PHCALENDARVIEW: {
        if ("layout/ph_calendar_view_0".equals(tag)) {
          return new PhCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_calendar_view is invalid. Received: " + tag);
      }
      // Id 156 (155 / 50 = 3); exact match only.
      case  LAYOUT_PHCOMPONENTBASKETCOUNT: {
        if ("layout/ph_component_basket_count_0".equals(tag)) {
          return new PhComponentBasketCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_component_basket_count is invalid. Received: " + tag);
      }
      // Id 157: 156 / 50 = 3; a mismatch reports the received tag.
      case  LAYOUT_PHHTMLACTIVITY: {
        if ("layout/ph_html_activity_0".equals(tag)) {
          return new PhHtmlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_html_activity is invalid. Received: " + tag);
      }
      // Id 158 (157 / 50 = 3); first of the ids 158 to 172 whose names start ph_row_my.
      case  LAYOUT_PHROWMYBASKETALTERNATIVEPRODUCT: {
        if ("layout/ph_row_my_basket_alternative_product_0".equals(tag)) {
          return new PhRowMyBasketAlternativeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_basket_alternative_product is invalid. Received: " + tag);
      }
      // Id 159: 158 / 50 = 3; a wrong tag throws.
      case  LAYOUT_PHROWMYCARTCOUPON: {
        if ("layout/ph_row_my_cart_coupon_0".equals(tag)) {
          return new PhRowMyCartCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_cart_coupon is invalid. Received: " + tag);
      }
      // Id 160 (159 / 50 = 3); an exact tag is required.
      case  LAYOUT_PHROWMYCHECKOUTADDRESS: {
        if ("layout/ph_row_my_checkout_address_0".equals(tag)) {
          return new PhRowMyCheckoutAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_checkout_address is invalid. Received: " + tag);
      }
      // Id 161: 160 / 50 = 3; its name is a prefix of id 162's, hence the lower id.
      case  LAYOUT_PHROWMYCHECKOUTTIMESLOT: {
        if ("layout/ph_row_my_checkout_time_slot_0".equals(tag)) {
          return new PhRowMyCheckoutTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_checkout_time_slot is invalid. Received: " + tag);
      }
      // Id 162 (161 / 50 = 3); a match builds, a mismatch throws.
      case  LAYOUT_PHROWMYCHECKOUTTIMESLOTINNER: {
        if ("layout/ph_row_my_checkout_time_slot_inner_0".equals(tag)) {
          return new PhRowMyCheckoutTimeSlotInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_checkout_time_slot_inner is invalid. Received: " + tag);
      }
      // Id 163: 162 / 50 = 3; its name is a prefix of ids 164 and 165.
      case  LAYOUT_PHROWMYMARKET: {
        if ("layout/ph_row_my_market_0".equals(tag)) {
          return new PhRowMyMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_market is invalid. Received: " + tag);
      }
      // Id 164 (163 / 50 = 3); its name is a prefix of id 165's.
      case  LAYOUT_PHROWMYMARKETTIMESLOT: {
        if ("layout/ph_row_my_market_time_slot_0".equals(tag)) {
          return new PhRowMyMarketTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_market_time_slot is invalid. Received: " + tag);
      }
      // Id 165: 164 / 50 = 3; exact match only.
      case  LAYOUT_PHROWMYMARKETTIMESLOTINNER: {
        if ("layout/ph_row_my_market_time_slot_inner_0".equals(tag)) {
          return new PhRowMyMarketTimeSlotInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_market_time_slot_inner is invalid. Received: " + tag);
      }
      // Id 166 (165 / 50 = 3); a wrong tag throws.
      case  LAYOUT_PHROWMYPRODUCTSFILTER: {
        if ("layout/ph_row_my_products_filter_0".equals(tag)) {
          return new PhRowMyProductsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_products_filter is invalid. Received: " + tag);
      }
      // Id 167: 166 / 50 = 3; only the string below is accepted.
      case  LAYOUT_PHROWMYRESULT: {
        if ("layout/ph_row_my_result_0".equals(tag)) {
          return new PhRowMyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_result is invalid. Received: " + tag);
      }
      // Id 168 (167 / 50 = 3); it sorts before id 169 because, after the shared sho, 'p' precedes
      // 'w'.
      case  LAYOUT_PHROWMYSHOPADDRESS: {
        if ("layout/ph_row_my_shop_address_0".equals(tag)) {
          return new PhRowMyShopAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_shop_address is invalid. Received: " + tag);
      }
      // Id 169: 168 / 50 = 3; first of three ids, 169 to 171, sharing a showcase_ stem.
      case  LAYOUT_PHROWMYSHOWCASEBANNERS: {
        if ("layout/ph_row_my_showcase_banners_0".equals(tag)) {
          return new PhRowMyShowcaseBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_showcase_banners is invalid. Received: " + tag);
      }
      // Id 170 (169 / 50 = 3); an exact tag is required.
      case  LAYOUT_PHROWMYSHOWCASECAMPAIGN: {
        if ("layout/ph_row_my_showcase_campaign_0".equals(tag)) {
          return new PhRowMyShowcaseCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_showcase_campaign is invalid. Received: " + tag);
      }
      // Id 171: 170 / 50 = 3; last of the three.
      case  LAYOUT_PHROWMYSHOWCASECATEGORY: {
        if ("layout/ph_row_my_showcase_category_0".equals(tag)) {
          return new PhRowMyShowcaseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_showcase_category is invalid. Received: " + tag);
      }
      // Id 172 (171 / 50 = 3); last of the ph_row_my run that began at 158.
      case  LAYOUT_PHROWMYSIMPLESHOP: {
        if ("layout/ph_row_my_simple_shop_0".equals(tag)) {
          return new PhRowMySimpleShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_row_my_simple_shop is invalid. Received: " + tag);
      }
      // Id 173: 172 / 50 = 3; a mismatch throws.
      case  LAYOUT_PHTEMPLATEMYADDRESS: {
        if ("layout/ph_template_my_address_0".equals(tag)) {
          return new PhTemplateMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_template_my_address is invalid. Received: " + tag);
      }
      // Id 174 (173 / 50 = 3); exact match only.
      case  LAYOUT_PHTEMPLATEPOINT: {
        if ("layout/ph_template_point_0".equals(tag)) {
          return new PhTemplatePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_template_point is invalid. Received: " + tag);
      }
      // Id 175: 174 / 50 = 3; a wrong tag throws.
      case  LAYOUT_PHULASIMKARTSUMMARYACTIVITY: {
        if ("layout/ph_ulasimkart_summary_activity_0".equals(tag)) {
          return new PhUlasimkartSummaryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_ulasimkart_summary_activity is invalid. Received: " + tag);
      }
      // Id 176 (175 / 50 = 3); a match builds, a mismatch throws.
      case  LAYOUT_PHUPDATEMYADDRESS: {
        if ("layout/ph_update_my_address_0".equals(tag)) {
          return new PhUpdateMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ph_update_my_address is invalid. Received: " + tag);
      }
      // Id 177: 176 / 50 = 3; its name starts phmy, and since '_' sorts before 'm', every ph_ name
      // comes first, so it follows id 176.
      case  LAYOUT_PHMYSELECTABLEGROUPVIEWCELL: {
        if ("layout/phmy_selectable_group_view_cell_0".equals(tag)) {
          return new PhmySelectableGroupViewCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phmy_selectable_group_view_cell is invalid. Received: " + tag);
      }
      // Id 178 (177 / 50 = 3); first of the ids 178 to 194 whose names start row_.
      case  LAYOUT_ROWAIRPORTLIST: {
        if ("layout/row_airport_list_0".equals(tag)) {
          return new RowAirportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_airport_list is invalid. Received: " + tag);
      }
      // Id 179: 178 / 50 = 3; an exact tag is required.
      case  LAYOUT_ROWCHECKBOXCIRCLE: {
        if ("layout/row_checkbox_circle_0".equals(tag)) {
          return new RowCheckboxCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_checkbox_circle is invalid. Received: " + tag);
      }
      // Id 180 (179 / 50 = 3); a wrong tag throws.
      case  LAYOUT_ROWDASKRADIOBUTTONLIST: {
        if ("layout/row_dask_radiobutton_list_0".equals(tag)) {
          return new RowDaskRadiobuttonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dask_radiobutton_list is invalid. Received: " + tag);
      }
      // Id 181: 180 / 50 = 3; it sorts before id 182 because, after the shared fh_, 'g' precedes
      // 'l'.
      case  LAYOUT_ROWFHGSMPACKAGE: {
        if ("layout/row_fh_gsm_package_0".equals(tag)) {
          return new RowFhGsmPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fh_gsm_package is invalid. Received: " + tag);
      }
      // Id 182 (181 / 50 = 3); exact match only.
      case  LAYOUT_ROWFHLISTITEM: {
        if ("layout/row_fh_list_item_0".equals(tag)) {
          return new RowFhListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fh_list_item is invalid. Received: " + tag);
      }
      // Id 183: 182 / 50 = 3; only the string below is accepted.
      case  LAYOUT_ROWINSTALLMENT: {
        if ("layout/row_installment_0".equals(tag)) {
          return new RowInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_installment is invalid. Received: " + tag);
      }
      // Id 184 (183 / 50 = 3); a mismatch reports the received tag.
      case  LAYOUT_ROWITEMSLIST: {
        if ("layout/row_items_list_0".equals(tag)) {
          return new RowItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_items_list is invalid. Received: " + tag);
      }
      // Id 185: 184 / 50 = 3; first of three ids, 185 to 187, sharing row_moi_.
      case  LAYOUT_ROWMOIBRANCH: {
        if ("layout/row_moi_branch_0".equals(tag)) {
          return new RowMoiBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_moi_branch is invalid. Received: " + tag);
      }
      // Id 186 (185 / 50 = 3); a match builds, a mismatch throws.
      case  LAYOUT_ROWMOICHECKBOX: {
        if ("layout/row_moi_checkbox_0".equals(tag)) {
          return new RowMoiCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_moi_checkbox is invalid. Received: " + tag);
      }
      // Id 187: 186 / 50 = 3; last of the three.
      case  LAYOUT_ROWMOIPRODUCTS: {
        if ("layout/row_moi_products_0".equals(tag)) {
          return new RowMoiProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_moi_products is invalid. Received: " + tag);
      }
      // Id 188 (187 / 50 = 3); an exact tag is required.
      case  LAYOUT_ROWMYPOLICY: {
        if ("layout/row_my_policy_0".equals(tag)) {
          return new RowMyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_policy is invalid. Received: " + tag);
      }
      // Id 189: 188 / 50 = 3; a wrong tag throws.
      case  LAYOUT_ROWNEWINSURANCE: {
        if ("layout/row_new_insurance_0".equals(tag)) {
          return new RowNewInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_insurance is invalid. Received: " + tag);
      }
      // Id 190 (189 / 50 = 3); first of three ids, 190 to 192, sharing row_package_offer_.
      case  LAYOUT_ROWPACKAGEOFFERKASKO: {
        if ("layout/row_package_offer_kasko_0".equals(tag)) {
          return new RowPackageOfferKaskoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_package_offer_kasko is invalid. Received: " + tag);
      }
      // Id 191: 190 / 50 = 3; exact match only.
      case  LAYOUT_ROWPACKAGEOFFERTRAFFIC: {
        if ("layout/row_package_offer_traffic_0".equals(tag)) {
          return new RowPackageOfferTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_package_offer_traffic is invalid. Received: " + tag);
      }
      // Id 192 (191 / 50 = 3); last of the three.
      case  LAYOUT_ROWPACKAGEOFFERTRAVEL: {
        if ("layout/row_package_offer_travel_0".equals(tag)) {
          return new RowPackageOfferTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_package_offer_travel is invalid. Received: " + tag);
      }
      // Id 193: 192 / 50 = 3; only the string below is accepted.
      case  LAYOUT_ROWPHLIST: {
        if ("layout/row_ph_list_0".equals(tag)) {
          return new RowPhListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ph_list is invalid. Received: " + tag);
      }
      // Id 194 (193 / 50 = 3); last of the ids whose names start row_.
      case  LAYOUT_ROWSELECTACCOUNT: {
        if ("layout/row_select_account_0".equals(tag)) {
          return new RowSelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_account is invalid. Received: " + tag);
      }
      // Id 195: 194 / 50 = 3; a wrong tag throws.
      case  LAYOUT_SMALLCARDITEM: {
        if ("layout/small_card_item_0".equals(tag)) {
          return new SmallCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_card_item is invalid. Received: " + tag);
      }
      // Id 196 (195 / 50 = 3); a match builds, a mismatch throws.
      case  LAYOUT_TAXFILTERACTIVITY: {
        if ("layout/tax_filter_activity_0".equals(tag)) {
          return new TaxFilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tax_filter_activity is invalid. Received: " + tag);
      }
      // Id 197: 196 / 50 = 3; it sorts before id 198 since, after the shared return_, 'c' precedes
      // 's'.
      case  LAYOUT_TAXRETURNCREATEACTIVITY: {
        if ("layout/tax_return_create_activity_0".equals(tag)) {
          return new TaxReturnCreateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tax_return_create_activity is invalid. Received: " + tag);
      }
      // Id 198 (197 / 50 = 3); an exact tag is required.
      case  LAYOUT_TAXRETURNSUMMARYACTIVITY: {
        if ("layout/tax_return_summary_activity_0".equals(tag)) {
          return new TaxReturnSummaryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tax_return_summary_activity is invalid. Received: " + tag);
      }
      // Id 199: 198 / 50 = 3; first of ten ids, 199 to 208, whose names start template_ph_.
      case  LAYOUT_TEMPLATEPHAGREEMENT: {
        if ("layout/template_ph_agreement_0".equals(tag)) {
          return new TemplatePhAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_agreement is invalid. Received: " + tag);
      }
      // Id 200, the last in block 3: 199 / 50 = 3, while the next template id, 201, gives 200 / 50
      // = 4.
      case  LAYOUT_TEMPLATEPHBUTTON: {
        if ("layout/template_ph_button_0".equals(tag)) {
          return new TemplatePhButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_button is invalid. Received: " + tag);
      }
    }
    // Unreached for ids 151 to 200, each of which has a case above.
    return null;
  }

  /**
   * Block 4 covers internal ids 201 to 223, chosen when (internalId - 1) / 50 is 4. It is the
   * shortest block, with 23 cases, because the ids stop at 223.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // One case per id from 201 to 223, each returning or throwing.
    switch(internalId) {
      // Id 201 opens block 4: 200 / 50 = 4; it continues the template run that began at 199 in the
      // previous method.
      case  LAYOUT_TEMPLATEPHCARD: {
        if ("layout/template_ph_card_0".equals(tag)) {
          return new TemplatePhCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_card is invalid. Received: " + tag);
      }
      // Id 202 (201 / 50 = 4); a wrong tag throws.
      case  LAYOUT_TEMPLATEPHGROUPLABEL: {
        if ("layout/template_ph_group_label_0".equals(tag)) {
          return new TemplatePhGroupLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_group_label is invalid. Received: " + tag);
      }
      // Id 203: 202 / 50 = 4; an exact tag is required.
      case  LAYOUT_TEMPLATEPHINFO: {
        if ("layout/template_ph_info_0".equals(tag)) {
          return new TemplatePhInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_info is invalid. Received: " + tag);
      }
      // Id 204 (203 / 50 = 4); a match builds, a mismatch throws.
      case  LAYOUT_TEMPLATEPHLABEL: {
        if ("layout/template_ph_label_0".equals(tag)) {
          return new TemplatePhLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_label is invalid. Received: " + tag);
      }
      // Id 205: 204 / 50 = 4; only the string below is accepted.
      case  LAYOUT_TEMPLATEPHMENUBUTTON: {
        if ("layout/template_ph_menu_button_0".equals(tag)) {
          return new TemplatePhMenuButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_menu_button is invalid. Received: " + tag);
      }
      // Id 206 (205 / 50 = 4); exact match only.
      case  LAYOUT_TEMPLATEPHRADIOGROUP: {
        if ("layout/template_ph_radio_group_0".equals(tag)) {
          return new TemplatePhRadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_radio_group is invalid. Received: " + tag);
      }
      // Id 207: 206 / 50 = 4; a mismatch reports the received tag.
      case  LAYOUT_TEMPLATEPHTABLE: {
        if ("layout/template_ph_table_0".equals(tag)) {
          return new TemplatePhTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_table is invalid. Received: " + tag);
      }
      // Id 208 (207 / 50 = 4); last of the template_ph_ ids that began at 199.
      case  LAYOUT_TEMPLATEPHTEXT: {
        if ("layout/template_ph_text_0".equals(tag)) {
          return new TemplatePhTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ph_text is invalid. Received: " + tag);
      }
      // Id 209: 208 / 50 = 4; first of eleven ids, 209 to 219, whose names start toolbar_.
      case  LAYOUT_TOOLBARBASE: {
        if ("layout/toolbar_base_0".equals(tag)) {
          return new ToolbarBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_base is invalid. Received: " + tag);
      }
      // Id 210 (209 / 50 = 4); its name extends id 209's, so it sorts after it.
      case  LAYOUT_TOOLBARBASEPINK: {
        if ("layout/toolbar_base_pink_0".equals(tag)) {
          return new ToolbarBasePinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_base_pink is invalid. Received: " + tag);
      }
      // Id 211: 210 / 50 = 4; a wrong tag throws.
      case  LAYOUT_TOOLBARCLOSE: {
        if ("layout/toolbar_close_0".equals(tag)) {
          return new ToolbarCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_close is invalid. Received: " + tag);
      }
      // Id 212 (211 / 50 = 4); an exact tag is required.
      case  LAYOUT_TOOLBARITEMLIST: {
        if ("layout/toolbar_item_list_0".equals(tag)) {
          return new ToolbarItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_list is invalid. Received: " + tag);
      }
      // Id 213: 212 / 50 = 4; a match builds, a mismatch throws.
      case  LAYOUT_TOOLBARMOI: {
        if ("layout/toolbar_moi_0".equals(tag)) {
          return new ToolbarMoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_moi is invalid. Received: " + tag);
      }
      // Id 214 (213 / 50 = 4); its name is a prefix of id 215's.
      case  LAYOUT_TOOLBARPHSTEPS: {
        if ("layout/toolbar_ph_steps_0".equals(tag)) {
          return new ToolbarPhStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_ph_steps is invalid. Received: " + tag);
      }
      // Id 215: 214 / 50 = 4; exact match only.
      case  LAYOUT_TOOLBARPHSTEPSBAGIS: {
        if ("layout/toolbar_ph_steps_bagis_0".equals(tag)) {
          return new ToolbarPhStepsBagisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_ph_steps_bagis is invalid. Received: " + tag);
      }
      // Id 216 (215 / 50 = 4); only the string below is accepted.
      case  LAYOUT_TOOLBARPHTAX: {
        if ("layout/toolbar_ph_tax_0".equals(tag)) {
          return new ToolbarPhTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_ph_tax is invalid. Received: " + tag);
      }
      // Id 217: 216 / 50 = 4; a wrong tag throws.
      case  LAYOUT_TOOLBARSEARCH: {
        if ("layout/toolbar_search_0".equals(tag)) {
          return new ToolbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
      }
      // Id 218 (217 / 50 = 4); its name is a prefix of id 219's.
      case  LAYOUT_TOOLBARSTEPS: {
        if ("layout/toolbar_steps_0".equals(tag)) {
          return new ToolbarStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_steps is invalid. Received: " + tag);
      }
      // Id 219: 218 / 50 = 4; last of the toolbar_ ids.
      case  LAYOUT_TOOLBARSTEPSHELP: {
        if ("layout/toolbar_steps_help_0".equals(tag)) {
          return new ToolbarStepsHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_steps_help is invalid. Received: " + tag);
      }
      // Id 220 (219 / 50 = 4); an exact tag is required.
      case  LAYOUT_ULASIMKARTEKLEKARTNO: {
        if ("layout/ulasim_kart_ekle_kartno_0".equals(tag)) {
          return new UlasimKartEkleKartnoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ulasim_kart_ekle_kartno is invalid. Received: " + tag);
      }
      // Id 221: 220 / 50 = 4; a match builds, a mismatch throws.
      case  LAYOUT_ULASIMKARTEKLESUCCESS: {
        if ("layout/ulasim_kart_ekle_success_0".equals(tag)) {
          return new UlasimKartEkleSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ulasim_kart_ekle_success is invalid. Received: " + tag);
      }
      // Id 222 (221 / 50 = 4); a mismatch reports the received tag.
      case  LAYOUT_ULASIMKARTSILSUCCESS: {
        if ("layout/ulasim_kart_sil_success_0".equals(tag)) {
          return new UlasimKartSilSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ulasim_kart_sil_success is invalid. Received: " + tag);
      }
      // Id 223, the highest: 222 / 50 = 4; ids up to 250 would still map to case 4 of
      // getDataBinder's switch.
      case  LAYOUT_ULASIMKARTKARTITEM: {
        if ("layout/ulasimkart_kart_item_0".equals(tag)) {
          return new UlasimkartKartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ulasimkart_kart_item is invalid. Received: " + tag);
      }
    }
    // Unreached for ids 201 to 223, each of which has a case above.
    return null;
  }

  /**
   * Resolves a layout resource id and its single root view to a binding. It turns the layout id
   * into an internal id, requires a non-null tag, then hands off to the block method for that id.
   * The result is null when the layout is not one of the 223, and the call throws when a known
   * layout's view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, which is why internal ids
    // start at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id outside the table gives 0 and goes straight to the null return without reading
    // the tag.
    if (internalId > 0) {
      // The tag is read only once the layout is known to be one of the 223; its value does not
      // select the case, it is only compared against the string that case expects.
      Object tag = AppConnectInternal.getTag(view);
      // A missing tag is an error rather than a null result, so a known layout whose root view
      // carries no tag fails at this point.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (internalId - 1) / 50;
      // Worked routing: internalId 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 112 gives 111 / 50
      // = 2, and 223 gives 222 / 50 = 4. Without the subtraction, 50 would give 1 and miss its
      // case in block 0; since ids stop at 223, case 4 is the highest needed.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Ids 51 to 100.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Ids 101 to 150, including id 112.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          // Ids 151 to 200.
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          // Ids 201 to 223.
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id returns
    // from, or throws in, its block method.
    return null;
  }

  /**
   * Maps a tag string, in the same form the block methods check, back to its R.layout id, through
   * the InnerLayoutIdLookup map. The result is 0 for a null tag and for any string that is not one
   * of the 223 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so this case never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its 223 entries; later
    // calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is mapped to 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by binding-resource id: 0 gives "_all", 1 gives "list" and 2 gives
   * "orderSelectionListener". Any other id returns null, since no default is passed to
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup; callers must handle null for ids outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new baseAdapters mapper as this mapper's only
   * dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on each call; none is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-view variant: only the first view's tag is checked, and only internal id 112 can produce
   * a binding. An empty or null array returns null, and any other known layout also returns null
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Only values bindings have multiple matches, so we just test com.mirabex.hub.anadolusigorta.databinding.ComponentExpandableAddressSelectorBinding binding tag
    if(view == null || view.length == 0) {
      // Checked before indexing, so view[0] below always exists; a null or empty array returns
      // null even for the one layout this overload binds.
      return null;
    }
    // Same resource-to-internal-id lookup as the single-view overload, with 0 again meaning an
    // unknown layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only view[0]'s tag is read and checked; the remaining views go to the binding constructor
      // unchecked.
      Object tag = AppConnectInternal.getTag(view[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal id 112 has a case here; every other known layout drops to the null return,
      // so multi-view binding works for that one layout alone.
      switch(internalId) {
        // Uses the same tag string as id 112's case in internalGetViewDataBinding2, but hands over
        // the whole array rather than a one-element wrapper.
        case LAYOUT_COMPONENTEXPANDABLEADDRESSSELECTOR: {
          if ("layout/component_expandable_address_selector_0".equals(tag)) {
            return new ComponentExpandableAddressSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_expandable_address_selector is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id outside the table, or for any known layout other than id 112.
    return null;
  }

  /**
   * Holder class: its static block runs only when sKeys is first read, in getLayoutId, so the
   * 223-entry string map is not built until a tag lookup is needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings the block methods accept, and values are R.layout ids, the same
     * keys INTERNAL_LAYOUT_ID_LOOKUP uses, so the two tables together link tag, resource id and
     * internal id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);

    static {
      // Each key pairs with the layout whose case expects exactly this string; changing a key
      // without its case would make getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_airport_list_0", R.layout.activity_airport_list);
      sKeys.put("layout/activity_app_logo_selection_0", R.layout.activity_app_logo_selection);
      sKeys.put("layout/activity_as_installment_0", R.layout.activity_as_installment);
      sKeys.put("layout/activity_binding_pfd_0", R.layout.activity_binding_pfd);
      sKeys.put("layout/activity_bkm_home_0", R.layout.activity_bkm_home);
      sKeys.put("layout/activity_bkm_qr_result_0", R.layout.activity_bkm_qr_result);
      sKeys.put("layout/activity_bkm_qr_select_opt_0", R.layout.activity_bkm_qr_select_opt);
      sKeys.put("layout/activity_bkm_validation_step_0", R.layout.activity_bkm_validation_step);
      sKeys.put("layout/activity_bkmqr_cards_0", R.layout.activity_bkmqr_cards);
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_dask_0", R.layout.activity_dask);
      sKeys.put("layout/activity_dask_main_0", R.layout.activity_dask_main);
      sKeys.put("layout/activity_debt_cancel_step1_0", R.layout.activity_debt_cancel_step1);
      sKeys.put("layout/activity_desc_screen_a_s_0", R.layout.activity_desc_screen_a_s);
      sKeys.put("layout/activity_digital_extension_0", R.layout.activity_digital_extension);
      sKeys.put("layout/activity_f_h_vodafone_step1_0", R.layout.activity_f_h_vodafone_step1);
      sKeys.put("layout/activity_f_h_vodafone_step2_0", R.layout.activity_f_h_vodafone_step2);
      sKeys.put("layout/activity_f_h_vodafone_step3_0", R.layout.activity_f_h_vodafone_step3);
      sKeys.put("layout/activity_f_h_vodafone_step4_0", R.layout.activity_f_h_vodafone_step4);
      sKeys.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
      sKeys.put("layout/activity_face_recognition_aggreement_0", R.layout.activity_face_recognition_aggreement);
      sKeys.put("layout/activity_face_recognition_failed_0", R.layout.activity_face_recognition_failed);
      sKeys.put("layout/activity_face_recognition_success_0", R.layout.activity_face_recognition_success);
      sKeys.put("layout/activity_faturasiz_hat_0", R.layout.activity_faturasiz_hat);
      sKeys.put("layout/activity_faturasiz_hat_odeme_choose_product_0", R.layout.activity_faturasiz_hat_odeme_choose_product);
      sKeys.put("layout/activity_faturasiz_hat_odeme_step2_0", R.layout.activity_faturasiz_hat_odeme_step2);
      sKeys.put("layout/activity_faturasiz_hat_odeme_step3_0", R.layout.activity_faturasiz_hat_odeme_step3);
      sKeys.put("layout/activity_faturasiz_hat_odeme_step_1_0", R.layout.activity_faturasiz_hat_odeme_step_1);
      sKeys.put("layout/activity_faturasiz_hat_odeme_summary_0", R.layout.activity_faturasiz_hat_odeme_summary);
      sKeys.put("layout/activity_fhlist_0", R.layout.activity_fhlist);
      sKeys.put("layout/activity_ga_teh_payment_plan_0", R.layout.activity_ga_teh_payment_plan);
      sKeys.put("layout/activity_generic_list_0", R.layout.activity_generic_list);
      sKeys.put("layout/activity_generic_list_binding_0", R.layout.activity_generic_list_binding);
      sKeys.put("layout/activity_green_card_step1_0", R.layout.activity_green_card_step1);
      sKeys.put("layout/activity_green_card_step2_0", R.layout.activity_green_card_step2);
      sKeys.put("layout/activity_green_card_step3_0", R.layout.activity_green_card_step3);
      sKeys.put("layout/activity_guarantees_0", R.layout.activity_guarantees);
      sKeys.put("layout/activity_info_web_view_0", R.layout.activity_info_web_view);
      sKeys.put("layout/activity_items_list_0", R.layout.activity_items_list);
      sKeys.put("layout/activity_kasko_step1_0", R.layout.activity_kasko_step1);
      sKeys.put("layout/activity_kasko_step2_0", R.layout.activity_kasko_step2);
      sKeys.put("layout/activity_kasko_step3_0", R.layout.activity_kasko_step3);
      sKeys.put("layout/activity_kasko_step4_0", R.layout.activity_kasko_step4);
      sKeys.put("layout/activity_kasko_step5_0", R.layout.activity_kasko_step5);
      sKeys.put("layout/activity_main_sigorta_anadolu_0", R.layout.activity_main_sigorta_anadolu);
      sKeys.put("layout/activity_moi_address_info_0", R.layout.activity_moi_address_info);
      sKeys.put("layout/activity_moi_card_app_selection_0", R.layout.activity_moi_card_app_selection);
      sKeys.put("layout/activity_moi_cc_app_personal_infos_0", R.layout.activity_moi_cc_app_personal_infos);
      sKeys.put("layout/activity_moi_cc_personal_infos_0", R.layout.activity_moi_cc_personal_infos);
      sKeys.put("layout/activity_moi_cccard_attributes_step2_0", R.layout.activity_moi_cccard_attributes_step2);
      sKeys.put("layout/activity_moi_cccard_attributes_step3_0", R.layout.activity_moi_cccard_attributes_step3);
      sKeys.put("layout/activity_moi_change_address_0", R.layout.activity_moi_change_address);
      sKeys.put("layout/activity_moi_choose_branch_0", R.layout.activity_moi_choose_branch);
      sKeys.put("layout/activity_moi_choose_products_0", R.layout.activity_moi_choose_products);
      sKeys.put("layout/activity_moi_choose_products_other_0", R.layout.activity_moi_choose_products_other);
      sKeys.put("layout/activity_moi_dialog_center_0", R.layout.activity_moi_dialog_center);
      sKeys.put("layout/activity_moi_dialog_center_branch_0", R.layout.activity_moi_dialog_center_branch);
      sKeys.put("layout/activity_moi_dialog_center_call_0", R.layout.activity_moi_dialog_center_call);
      sKeys.put("layout/activity_moi_dialog_center_connect_info_0", R.layout.activity_moi_dialog_center_connect_info);
      sKeys.put("layout/activity_moi_form_0", R.layout.activity_moi_form);
      sKeys.put("layout/activity_moi_id_card_verification_0", R.layout.activity_moi_id_card_verification);
      sKeys.put("layout/activity_moi_id_verification_0", R.layout.activity_moi_id_verification);
      sKeys.put("layout/activity_moi_nfc_success_0", R.layout.activity_moi_nfc_success);
      sKeys.put("layout/activity_moi_otp_0", R.layout.activity_moi_otp);
      sKeys.put("layout/activity_moi_personal_infos_0", R.layout.activity_moi_personal_infos);
      sKeys.put("layout/activity_moi_steps_0", R.layout.activity_moi_steps);
      sKeys.put("layout/activity_moi_without_nfc_0", R.layout.activity_moi_without_nfc);
      sKeys.put("layout/activity_odemeler_success_0", R.layout.activity_odemeler_success);
      sKeys.put("layout/activity_operation_type_0", R.layout.activity_operation_type);
      sKeys.put("layout/activity_operation_type_kasko_0", R.layout.activity_operation_type_kasko);
      sKeys.put("layout/activity_pay_bill_0", R.layout.activity_pay_bill);
      sKeys.put("layout/activity_pazarama_missing_information_0", R.layout.activity_pazarama_missing_information);
      sKeys.put("layout/activity_pdf_screen_0", R.layout.activity_pdf_screen);
      sKeys.put("layout/activity_ph__render_list_0", R.layout.activity_ph__render_list);
      sKeys.put("layout/activity_ph_cards_0", R.layout.activity_ph_cards);
      sKeys.put("layout/activity_ph_city_list_0", R.layout.activity_ph_city_list);
      sKeys.put("layout/activity_ph_home_0", R.layout.activity_ph_home);
      sKeys.put("layout/activity_ph_list_0", R.layout.activity_ph_list);
      sKeys.put("layout/activity_ph_pdf_screen_0", R.layout.activity_ph_pdf_screen);
      sKeys.put("layout/activity_ph_refund_result_0", R.layout.activity_ph_refund_result);
      sKeys.put("layout/activity_ph_result_0", R.layout.activity_ph_result);
      sKeys.put("layout/activity_policy_detail_0", R.layout.activity_policy_detail);
      sKeys.put("layout/activity_receipt_pdf_gsm_0", R.layout.activity_receipt_pdf_gsm);
      sKeys.put("layout/activity_scan_qr_0", R.layout.activity_scan_qr);
      sKeys.put("layout/activity_search_list_0", R.layout.activity_search_list);
      sKeys.put("layout/activity_select_account_0", R.layout.activity_select_account);
      sKeys.put("layout/activity_sgk_cancel_0", R.layout.activity_sgk_cancel);
      sKeys.put("layout/activity_sgk_home_0", R.layout.activity_sgk_home);
      sKeys.put("layout/activity_success_page_0", R.layout.activity_success_page);
      sKeys.put("layout/activity_traffic_step1_0", R.layout.activity_traffic_step1);
      sKeys.put("layout/activity_traffic_step2_0", R.layout.activity_traffic_step2);
      sKeys.put("layout/activity_traffic_step3_0", R.layout.activity_traffic_step3);
      sKeys.put("layout/activity_traffic_step4_0", R.layout.activity_traffic_step4);
      sKeys.put("layout/activity_traffic_step5_0", R.layout.activity_traffic_step5);
      sKeys.put("layout/activity_transaction_result_0", R.layout.activity_transaction_result);
      sKeys.put("layout/activity_ucusum_guvende_step1_0", R.layout.activity_ucusum_guvende_step1);
      sKeys.put("layout/activity_ucusum_guvende_step2_0", R.layout.activity_ucusum_guvende_step2);
      sKeys.put("layout/activity_ucusum_guvende_step3_0", R.layout.activity_ucusum_guvende_step3);
      sKeys.put("layout/activity_ucusum_guvende_step4_0", R.layout.activity_ucusum_guvende_step4);
      sKeys.put("layout/activity_ucusum_guvende_step5_0", R.layout.activity_ucusum_guvende_step5);
      sKeys.put("layout/activity_ucusum_guvende_step6_0", R.layout.activity_ucusum_guvende_step6);
      sKeys.put("layout/activity_university_pays_0", R.layout.activity_university_pays);
      sKeys.put("layout/activity_yurt_disi_seyahat_step1_0", R.layout.activity_yurt_disi_seyahat_step1);
      sKeys.put("layout/activity_yurt_disi_seyahat_step2_0", R.layout.activity_yurt_disi_seyahat_step2);
      sKeys.put("layout/activity_yurt_disi_seyahat_step3_0", R.layout.activity_yurt_disi_seyahat_step3);
      sKeys.put("layout/activity_yurt_disi_seyahat_step4_0", R.layout.activity_yurt_disi_seyahat_step4);
      sKeys.put("layout/activity_yurt_disi_seyahat_step5_0", R.layout.activity_yurt_disi_seyahat_step5);
      sKeys.put("layout/big_card_item_0", R.layout.big_card_item);
      sKeys.put("layout/bkmqr_card_item_0", R.layout.bkmqr_card_item);
      sKeys.put("layout/bottom_sheet_nfc_status_0", R.layout.bottom_sheet_nfc_status);
      sKeys.put("layout/component_down_arrow_select_0", R.layout.component_down_arrow_select);
      // The tag for internal id 112, the one layout either getDataBinder overload can bind.
      sKeys.put("layout/component_expandable_address_selector_0", R.layout.component_expandable_address_selector);
      sKeys.put("layout/component_info_0", R.layout.component_info);
      sKeys.put("layout/component_ph_button_0", R.layout.component_ph_button);
      sKeys.put("layout/component_ph_card2_0", R.layout.component_ph_card2);
      sKeys.put("layout/component_ph_group_label_0", R.layout.component_ph_group_label);
      sKeys.put("layout/component_title_text_0", R.layout.component_title_text);
      sKeys.put("layout/component_two_options_0", R.layout.component_two_options);
      sKeys.put("layout/fragment_dask_step1_0", R.layout.fragment_dask_step1);
      sKeys.put("layout/fragment_dask_step2_0", R.layout.fragment_dask_step2);
      sKeys.put("layout/fragment_dask_step3_0", R.layout.fragment_dask_step3);
      sKeys.put("layout/fragment_dask_step4_0", R.layout.fragment_dask_step4);
      sKeys.put("layout/fragment_dask_step5_0", R.layout.fragment_dask_step5);
      sKeys.put("layout/fragment_faturasiz_hat_step1_0", R.layout.fragment_faturasiz_hat_step1);
      sKeys.put("layout/fragment_faturasiz_hat_step2_0", R.layout.fragment_faturasiz_hat_step2);
      sKeys.put("layout/fragment_my_policy_0", R.layout.fragment_my_policy);
      sKeys.put("layout/fragment_new_insurance_0", R.layout.fragment_new_insurance);
      sKeys.put("layout/fragment_one_way_0", R.layout.fragment_one_way);
      sKeys.put("layout/fragment_pay_bill_step1_0", R.layout.fragment_pay_bill_step1);
      sKeys.put("layout/fragment_pay_bill_step2_0", R.layout.fragment_pay_bill_step2);
      sKeys.put("layout/fragment_pay_bill_step3_0", R.layout.fragment_pay_bill_step3);
      sKeys.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
      sKeys.put("layout/fragment_round_trip_0", R.layout.fragment_round_trip);
      sKeys.put("layout/fragment_uni_pays_step1_0", R.layout.fragment_uni_pays_step1);
      sKeys.put("layout/fragment_uni_pays_step2_0", R.layout.fragment_uni_pays_step2);
      sKeys.put("layout/fragment_uni_pays_step3_0", R.layout.fragment_uni_pays_step3);
      sKeys.put("layout/group_label_item_0", R.layout.group_label_item);
      sKeys.put("layout/include_dask_personel_info_0", R.layout.include_dask_personel_info);
      sKeys.put("layout/include_for_me_0", R.layout.include_for_me);
      sKeys.put("layout/include_for_someone_0", R.layout.include_for_someone);
      sKeys.put("layout/include_person_item_0", R.layout.include_person_item);
      sKeys.put("layout/include_select_address_0", R.layout.include_select_address);
      sKeys.put("layout/include_select_card_container_0", R.layout.include_select_card_container);
      sKeys.put("layout/include_select_installment_0", R.layout.include_select_installment);
      sKeys.put("layout/information_layout_0", R.layout.information_layout);
      sKeys.put("layout/item_merchant_list_row_0", R.layout.item_merchant_list_row);
      sKeys.put("layout/ph_activity_my_district_selection_0", R.layout.ph_activity_my_district_selection);
      sKeys.put("layout/ph_activity_my_promotion_0", R.layout.ph_activity_my_promotion);
      sKeys.put("layout/ph_activity_ulasimcard_menu_0", R.layout.ph_activity_ulasimcard_menu);
      sKeys.put("layout/ph_activity_ulasimcard_moneyload_0", R.layout.ph_activity_ulasimcard_moneyload);
      sKeys.put("layout/ph_activity_ulasimcard_yukleme_gecmis_0", R.layout.ph_activity_ulasimcard_yukleme_gecmis);
      sKeys.put("layout/ph_bottom_filter_0", R.layout.ph_bottom_filter);
      sKeys.put("layout/ph_bottom_other_info_0", R.layout.ph_bottom_other_info);
      sKeys.put("layout/ph_bottom_sort_0", R.layout.ph_bottom_sort);
      sKeys.put("layout/ph_calendar_view_0", R.layout.ph_calendar_view);
      sKeys.put("layout/ph_component_basket_count_0", R.layout.ph_component_basket_count);
      sKeys.put("layout/ph_html_activity_0", R.layout.ph_html_activity);
      sKeys.put("layout/ph_row_my_basket_alternative_product_0", R.layout.ph_row_my_basket_alternative_product);
      sKeys.put("layout/ph_row_my_cart_coupon_0", R.layout.ph_row_my_cart_coupon);
      sKeys.put("layout/ph_row_my_checkout_address_0", R.layout.ph_row_my_checkout_address);
      sKeys.put("layout/ph_row_my_checkout_time_slot_0", R.layout.ph_row_my_checkout_time_slot);
      sKeys.put("layout/ph_row_my_checkout_time_slot_inner_0", R.layout.ph_row_my_checkout_time_slot_inner);
      sKeys.put("layout/ph_row_my_market_0", R.layout.ph_row_my_market);
      sKeys.put("layout/ph_row_my_market_time_slot_0", R.layout.ph_row_my_market_time_slot);
      sKeys.put("layout/ph_row_my_market_time_slot_inner_0", R.layout.ph_row_my_market_time_slot_inner);
      sKeys.put("layout/ph_row_my_products_filter_0", R.layout.ph_row_my_products_filter);
      sKeys.put("layout/ph_row_my_result_0", R.layout.ph_row_my_result);
      sKeys.put("layout/ph_row_my_shop_address_0", R.layout.ph_row_my_shop_address);
      sKeys.put("layout/ph_row_my_showcase_banners_0", R.layout.ph_row_my_showcase_banners);
      sKeys.put("layout/ph_row_my_showcase_campaign_0", R.layout.ph_row_my_showcase_campaign);
      sKeys.put("layout/ph_row_my_showcase_category_0", R.layout.ph_row_my_showcase_category);
      sKeys.put("layout/ph_row_my_simple_shop_0", R.layout.ph_row_my_simple_shop);
      sKeys.put("layout/ph_template_my_address_0", R.layout.ph_template_my_address);
      sKeys.put("layout/ph_template_point_0", R.layout.ph_template_point);
      sKeys.put("layout/ph_ulasimkart_summary_activity_0", R.layout.ph_ulasimkart_summary_activity);
      sKeys.put("layout/ph_update_my_address_0", R.layout.ph_update_my_address);
      sKeys.put("layout/phmy_selectable_group_view_cell_0", R.layout.phmy_selectable_group_view_cell);
      sKeys.put("layout/row_airport_list_0", R.layout.row_airport_list);
      sKeys.put("layout/row_checkbox_circle_0", R.layout.row_checkbox_circle);
      sKeys.put("layout/row_dask_radiobutton_list_0", R.layout.row_dask_radiobutton_list);
      sKeys.put("layout/row_fh_gsm_package_0", R.layout.row_fh_gsm_package);
      sKeys.put("layout/row_fh_list_item_0", R.layout.row_fh_list_item);
      sKeys.put("layout/row_installment_0", R.layout.row_installment);
      sKeys.put("layout/row_items_list_0", R.layout.row_items_list);
      sKeys.put("layout/row_moi_branch_0", R.layout.row_moi_branch);
      sKeys.put("layout/row_moi_checkbox_0", R.layout.row_moi_checkbox);
      sKeys.put("layout/row_moi_products_0", R.layout.row_moi_products);
      sKeys.put("layout/row_my_policy_0", R.layout.row_my_policy);
      sKeys.put("layout/row_new_insurance_0", R.layout.row_new_insurance);
      sKeys.put("layout/row_package_offer_kasko_0", R.layout.row_package_offer_kasko);
      sKeys.put("layout/row_package_offer_traffic_0", R.layout.row_package_offer_traffic);
      sKeys.put("layout/row_package_offer_travel_0", R.layout.row_package_offer_travel);
      sKeys.put("layout/row_ph_list_0", R.layout.row_ph_list);
      sKeys.put("layout/row_select_account_0", R.layout.row_select_account);
      sKeys.put("layout/small_card_item_0", R.layout.small_card_item);
      sKeys.put("layout/tax_filter_activity_0", R.layout.tax_filter_activity);
      sKeys.put("layout/tax_return_create_activity_0", R.layout.tax_return_create_activity);
      sKeys.put("layout/tax_return_summary_activity_0", R.layout.tax_return_summary_activity);
      sKeys.put("layout/template_ph_agreement_0", R.layout.template_ph_agreement);
      sKeys.put("layout/template_ph_button_0", R.layout.template_ph_button);
      sKeys.put("layout/template_ph_card_0", R.layout.template_ph_card);
      sKeys.put("layout/template_ph_group_label_0", R.layout.template_ph_group_label);
      sKeys.put("layout/template_ph_info_0", R.layout.template_ph_info);
      sKeys.put("layout/template_ph_label_0", R.layout.template_ph_label);
      sKeys.put("layout/template_ph_menu_button_0", R.layout.template_ph_menu_button);
      sKeys.put("layout/template_ph_radio_group_0", R.layout.template_ph_radio_group);
      sKeys.put("layout/template_ph_table_0", R.layout.template_ph_table);
      sKeys.put("layout/template_ph_text_0", R.layout.template_ph_text);
      sKeys.put("layout/toolbar_base_0", R.layout.toolbar_base);
      sKeys.put("layout/toolbar_base_pink_0", R.layout.toolbar_base_pink);
      sKeys.put("layout/toolbar_close_0", R.layout.toolbar_close);
      sKeys.put("layout/toolbar_item_list_0", R.layout.toolbar_item_list);
      sKeys.put("layout/toolbar_moi_0", R.layout.toolbar_moi);
      sKeys.put("layout/toolbar_ph_steps_0", R.layout.toolbar_ph_steps);
      sKeys.put("layout/toolbar_ph_steps_bagis_0", R.layout.toolbar_ph_steps_bagis);
      sKeys.put("layout/toolbar_ph_tax_0", R.layout.toolbar_ph_tax);
      sKeys.put("layout/toolbar_search_0", R.layout.toolbar_search);
      sKeys.put("layout/toolbar_steps_0", R.layout.toolbar_steps);
      sKeys.put("layout/toolbar_steps_help_0", R.layout.toolbar_steps_help);
      sKeys.put("layout/ulasim_kart_ekle_kartno_0", R.layout.ulasim_kart_ekle_kartno);
      sKeys.put("layout/ulasim_kart_ekle_success_0", R.layout.ulasim_kart_ekle_success);
      sKeys.put("layout/ulasim_kart_sil_success_0", R.layout.ulasim_kart_sil_success);
      // Last of 223 entries, matching the map's initial capacity and the number of LAYOUT_
      // constants.
      sKeys.put("layout/ulasimkart_kart_item_0", R.layout.ulasimkart_kart_item);
    }
  }

  /**
   * Holder for binding-resource id names, loaded on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0 to 2 are the only ones with names; convertBrIdToString returns null for everything
      // else.
      sKeys.put(0, "_all");
      sKeys.put(1, "list");
      sKeys.put(2, "orderSelectionListener");
    }
  }
}
