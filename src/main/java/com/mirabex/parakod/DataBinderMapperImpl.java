/*
 * Maps Android layout resource ids and view tags to the binding classes for 259 layouts of this
 * module. A resource id is first turned into an internal number from 1 to 259 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of six switch helpers by block of fifty,
 * and that helper compares the view's tag with the one accepted string before constructing a new
 * binding. getLayoutId goes the other way, from a tag string back to a resource id, while
 * convertBrIdToString turns a binding variable id into its name and collectDependencies lists 39
 * further mappers. The constants, the id table, the switch cases and the tag map must agree entry
 * for entry; all four are filled in static initializers and only read afterwards.
 */
package com.mirabex.parakod;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.databinding.ActivationMusPasswordFragmentBindingImpl;
import com.mirabex.parakod.databinding.ActivationTcknYknFragmentLoginBindingImpl;
import com.mirabex.parakod.databinding.ActivityAllTransactionsBindingImpl;
import com.mirabex.parakod.databinding.ActivityAtmTransactionsBindingImpl;
import com.mirabex.parakod.databinding.ActivityAytemizBalanceUpgradeBindingImpl;
import com.mirabex.parakod.databinding.ActivityAytemizMainBindingImpl;
import com.mirabex.parakod.databinding.ActivityAytemizNotifResultBindingImpl;
import com.mirabex.parakod.databinding.ActivityAytemizPaymentSummaryBindingImpl;
import com.mirabex.parakod.databinding.ActivityAytemizPlateDetailBindingImpl;
import com.mirabex.parakod.databinding.ActivityAytemizTransactionDetailBindingImpl;
import com.mirabex.parakod.databinding.ActivityAytemizTransactionHistoryDetailedFilteringBindingImpl;
import com.mirabex.parakod.databinding.ActivityBaseResultBindingImpl;
import com.mirabex.parakod.databinding.ActivityBusinessCardSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardAutoLimitIncreaseBindingImpl;
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBindingImpl;
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardDetailBindingImpl;
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardLimitAktarmaBindingImpl;
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardLimitIncSummaryBindingImpl;
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardTransactionsBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardAppLogoSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardAppPersonalDetailBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardAppSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardApplicationDetailBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardApplicationStatusBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardLimitDecreaseBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardLimitDecreaseSuccessBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardLimitIncreaseBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardLimitIncreaseSelectCardBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardLimitIncreaseSuccessBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardLimitUpdateBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityCardTemporaryAddressBindingImpl;
import com.mirabex.parakod.databinding.ActivityCashAdvanceInstApproveBindingImpl;
import com.mirabex.parakod.databinding.ActivityCashAdvanceInstallementMainBindingImpl;
import com.mirabex.parakod.databinding.ActivityCashAdvanceListingBindingImpl;
import com.mirabex.parakod.databinding.ActivityCashAdvancePlanBindingImpl;
import com.mirabex.parakod.databinding.ActivityCashBackDetailBindingImpl;
import com.mirabex.parakod.databinding.ActivityCebeTransferApproveBindingImpl;
import com.mirabex.parakod.databinding.ActivityCebeTransferBindingImpl;
import com.mirabex.parakod.databinding.ActivityCebeTransferSelectCardBindingImpl;
import com.mirabex.parakod.databinding.ActivityChooseCardApplicationTypeBindingImpl;
import com.mirabex.parakod.databinding.ActivityContractBindingImpl;
import com.mirabex.parakod.databinding.ActivityCosConfirmBindingImpl;
import com.mirabex.parakod.databinding.ActivityCosHomeBindingImpl;
import com.mirabex.parakod.databinding.ActivityCosSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityCreateBusinessVirtualCardSummaryBindingImpl;
import com.mirabex.parakod.databinding.ActivityCreditCardContractBindingImpl;
import com.mirabex.parakod.databinding.ActivityCreditCardNewContractBindingImpl;
import com.mirabex.parakod.databinding.ActivityDashboardBindingImpl;
import com.mirabex.parakod.databinding.ActivityDcvvHome2BindingImpl;
import com.mirabex.parakod.databinding.ActivityDebitKartBasvuruHesapSecBindingImpl;
import com.mirabex.parakod.databinding.ActivityDebtInquiryStep1BindingImpl;
import com.mirabex.parakod.databinding.ActivityDebtPaymentAccountBindingImpl;
import com.mirabex.parakod.databinding.ActivityDebtPaymentCreditCardBindingImpl;
import com.mirabex.parakod.databinding.ActivityDebtPaymentFinalizeBindingImpl;
import com.mirabex.parakod.databinding.ActivityDebtPaymentHomeBindingImpl;
import com.mirabex.parakod.databinding.ActivityDebtPaymentResultBindingImpl;
import com.mirabex.parakod.databinding.ActivityDisputeCardSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityDisputeDetailBindingImpl;
import com.mirabex.parakod.databinding.ActivityDisputeHelpBindingImpl;
import com.mirabex.parakod.databinding.ActivityDisputeInfoBindingImpl;
import com.mirabex.parakod.databinding.ActivityDisputeReasonSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityDisputeSummaryBindingImpl;
import com.mirabex.parakod.databinding.ActivityDisputeTransactionSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityDocumentSignBindingImpl;
import com.mirabex.parakod.databinding.ActivityDoldurgecMainBindingImpl;
import com.mirabex.parakod.databinding.ActivityDoldurgecNearestStationBindingImpl;
import com.mirabex.parakod.databinding.ActivityDoldurgecPostAuthBindingImpl;
import com.mirabex.parakod.databinding.ActivityDoldurgecResultBindingImpl;
import com.mirabex.parakod.databinding.ActivityDoldurgecSummaryBindingImpl;
import com.mirabex.parakod.databinding.ActivityDueDateWarningBindingImpl;
import com.mirabex.parakod.databinding.ActivityFaceLiftOtherCardDetailsBindingImpl;
import com.mirabex.parakod.databinding.ActivityFaceliftCardDetailsHostBindingImpl;
import com.mirabex.parakod.databinding.ActivityFaceliftEmptyBindingImpl;
import com.mirabex.parakod.databinding.ActivityGamificationSelectSectorBindingImpl;
import com.mirabex.parakod.databinding.ActivityGenericAddPlateBindingImpl;
import com.mirabex.parakod.databinding.ActivityGenericNewResultBindingImpl;
import com.mirabex.parakod.databinding.ActivityGenericOnboardingBindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsBalanceUpgradeBindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsBalanceUpgradeSummaryBindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsBasvuruStep1BindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsBasvuruStep2BindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsDetailedFilteringBindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsInstructionUpdateMainBindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsInstructionUpdateSummaryBindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsSelectPlateBindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsTransactionHistoryMainBindingImpl;
import com.mirabex.parakod.databinding.ActivityHgsOgsTransactionsBindingImpl;
import com.mirabex.parakod.databinding.ActivityIalaUpdateLimitBindingImpl;
import com.mirabex.parakod.databinding.ActivityIkResultBindingImpl;
import com.mirabex.parakod.databinding.ActivityInformationInputStep1BindingImpl;
import com.mirabex.parakod.databinding.ActivityInformationInputStep2BindingImpl;
import com.mirabex.parakod.databinding.ActivityKartBasvuruEkKartEkleSuccessBindingImpl;
import com.mirabex.parakod.databinding.ActivityKayipCalintiBindingImpl;
import com.mirabex.parakod.databinding.ActivityKrediKartiBorcOdeOnayBindingImpl;
import com.mirabex.parakod.databinding.ActivityLongNameSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityMaximilTransferBindingImpl;
import com.mirabex.parakod.databinding.ActivityMaximilTransferSuccessBindingImpl;
import com.mirabex.parakod.databinding.ActivityMenuLimitListBindingImpl;
import com.mirabex.parakod.databinding.ActivityMmCardAppAttributesBindingImpl;
import com.mirabex.parakod.databinding.ActivityMoneyTransferLimitBindingImpl;
import com.mirabex.parakod.databinding.ActivityMtvdocumentListBindingImpl;
import com.mirabex.parakod.databinding.ActivityMtvselectPaymentPlanBindingImpl;
import com.mirabex.parakod.databinding.ActivityNameOnTheCardBindingImpl;
import com.mirabex.parakod.databinding.ActivityNearBranchesListBindingImpl;
import com.mirabex.parakod.databinding.ActivityOpenMaxiparaPdfBindingImpl;
import com.mirabex.parakod.databinding.ActivityOtcSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityPhoneWalkthroughWatchBindingImpl;
import com.mirabex.parakod.databinding.ActivityRestrictionsCardBindingImpl;
import com.mirabex.parakod.databinding.ActivityRestrictionsLandingBindingImpl;
import com.mirabex.parakod.databinding.ActivityRestrictionsWithdrawBindingImpl;
import com.mirabex.parakod.databinding.ActivitySealPasswordExpireBindingImpl;
import com.mirabex.parakod.databinding.ActivitySelectOgsHgsTransactionBindingImpl;
import com.mirabex.parakod.databinding.ActivitySendMoneyTransferSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityTaxpaymentConfirmBindingImpl;
import com.mirabex.parakod.databinding.ActivityTaxpaymentHomeBindingImpl;
import com.mirabex.parakod.databinding.ActivityTaxpaymentStepOneBindingImpl;
import com.mirabex.parakod.databinding.ActivityTpcConfirmationBindingImpl;
import com.mirabex.parakod.databinding.ActivityTpcDebtSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityTpcHomeBindingImpl;
import com.mirabex.parakod.databinding.ActivityTpcInformationAndCardSelectionBindingImpl;
import com.mirabex.parakod.databinding.ActivityTpcResultBindingImpl;
import com.mirabex.parakod.databinding.ActivityTransactionSignBindingImpl;
import com.mirabex.parakod.databinding.ActivityUlasimKartPdfBindingImpl;
import com.mirabex.parakod.databinding.ActivityWalletCreatedWalkThroughBindingImpl;
import com.mirabex.parakod.databinding.ActivityWatchChangeCardLimitBindingImpl;
import com.mirabex.parakod.databinding.ActivityWatchOtpVerificationBindingImpl;
import com.mirabex.parakod.databinding.ActivityWatchSssBindingImpl;
import com.mirabex.parakod.databinding.ActivityWatchWalletHowCanIDoBindingImpl;
import com.mirabex.parakod.databinding.ActivityYurtDisiParaTransferiResultBindingImpl;
import com.mirabex.parakod.databinding.ActivityYurtDisiParaTransferiStep1BindingImpl;
import com.mirabex.parakod.databinding.ActivityYurtDisiParaTransferiSummaryBindingImpl;
import com.mirabex.parakod.databinding.AtmTransactionPaymentMethodItemBindingImpl;
import com.mirabex.parakod.databinding.CardviewSelectButtonBindingImpl;
import com.mirabex.parakod.databinding.CreditCardViewBindingImpl;
import com.mirabex.parakod.databinding.DebtPaymentHomeItem1BindingImpl;
import com.mirabex.parakod.databinding.DebtPaymentHomeItem2BindingImpl;
import com.mirabex.parakod.databinding.DebtPaymentHomeItem3BindingImpl;
import com.mirabex.parakod.databinding.DebtPaymentHomeItemBindingImpl;
import com.mirabex.parakod.databinding.FragmentCampaignsHomeBindingImpl;
import com.mirabex.parakod.databinding.FragmentCardDetailInfoBottomSheetBindingImpl;
import com.mirabex.parakod.databinding.FragmentCinemaxResultDialogBindingImpl;
import com.mirabex.parakod.databinding.FragmentCreditCardsListBindingImpl;
import com.mirabex.parakod.databinding.FragmentDocumentSignBindingImpl;
import com.mirabex.parakod.databinding.FragmentFaceliftCardDetailsBindingImpl;
import com.mirabex.parakod.databinding.FragmentFaceliftHomePageBindingImpl;
import com.mirabex.parakod.databinding.FragmentFaceliftTransactionsMenuBindingImpl;
import com.mirabex.parakod.databinding.FragmentHomeDebtBindingImpl;
import com.mirabex.parakod.databinding.FragmentLoginBindingImpl;
import com.mirabex.parakod.databinding.FragmentMaximilTransferDetailsBindingImpl;
import com.mirabex.parakod.databinding.FragmentMaximilTransferSelectCardBindingImpl;
import com.mirabex.parakod.databinding.FragmentMaximilTransferSummaryBindingImpl;
import com.mirabex.parakod.databinding.FragmentNewAuthenticationNfcBindingImpl;
import com.mirabex.parakod.databinding.FragmentNewAuthenticationOcrBindingImpl;
import com.mirabex.parakod.databinding.FragmentValidateOtpBindingImpl;
import com.mirabex.parakod.databinding.FragmentVerificationOcrBindingImpl;
import com.mirabex.parakod.databinding.FragmentVerificationOcrInfoBindingImpl;
import com.mirabex.parakod.databinding.FragmentVerificationOtpBindingImpl;
import com.mirabex.parakod.databinding.HeaderInfoLayoutKCSreenBindingImpl;
import com.mirabex.parakod.databinding.HeaderInfoLayoutKartBasvurBindingImpl;
import com.mirabex.parakod.databinding.HeaderInfoLayoutNoMarginBindingImpl;
import com.mirabex.parakod.databinding.IscepInfoMessageViewBindingImpl;
import com.mirabex.parakod.databinding.IscepRedirectionDialogBindingImpl;
import com.mirabex.parakod.databinding.ItemAllTransactionsBindingImpl;
import com.mirabex.parakod.databinding.ItemCaptchaLayoutBindingImpl;
import com.mirabex.parakod.databinding.ItemCardDetailsGridBindingImpl;
import com.mirabex.parakod.databinding.ItemCardDetailsOtherCardOperationsBindingImpl;
import com.mirabex.parakod.databinding.ItemCardDetailsUsablePointsBindingImpl;
import com.mirabex.parakod.databinding.ItemCardSelectionBindingImpl;
import com.mirabex.parakod.databinding.ItemCashbackCampaignDiscountBindingImpl;
import com.mirabex.parakod.databinding.ItemCashbackCardsBindingImpl;
import com.mirabex.parakod.databinding.ItemCreditCardsBannerBindingImpl;
import com.mirabex.parakod.databinding.ItemCreditCardsDynamicBindingImpl;
import com.mirabex.parakod.databinding.ItemDebtAccountBindingImpl;
import com.mirabex.parakod.databinding.ItemDebtCreditCardBindingImpl;
import com.mirabex.parakod.databinding.ItemDebtSelectionListBindingImpl;
import com.mirabex.parakod.databinding.ItemFaceLiftOtherCardDetailsBindingImpl;
import com.mirabex.parakod.databinding.ItemFaceliftCreditCardItemBindingImpl;
import com.mirabex.parakod.databinding.ItemHomePageCampaignBindingImpl;
import com.mirabex.parakod.databinding.ItemHomeSpendingItemBindingImpl;
import com.mirabex.parakod.databinding.ItemMaximilCardsBindingImpl;
import com.mirabex.parakod.databinding.ItemMtvDocumentListBindingImpl;
import com.mirabex.parakod.databinding.ItemPopularSearchBindingImpl;
import com.mirabex.parakod.databinding.ItemRadioButtonBindingImpl;
import com.mirabex.parakod.databinding.ItemSearchBindingImpl;
import com.mirabex.parakod.databinding.ItemTransactionSignKeyValueBindingImpl;
import com.mirabex.parakod.databinding.ItemUploadFileBindingImpl;
import com.mirabex.parakod.databinding.KvkkAgreementsIncludeBindingImpl;
import com.mirabex.parakod.databinding.LayoutButtonAcceptCancelBindingImpl;
import com.mirabex.parakod.databinding.LayoutCampaignsHomePageBindingImpl;
import com.mirabex.parakod.databinding.LayoutCampaignsTitleBindingImpl;
import com.mirabex.parakod.databinding.LayoutCardDetailsCardInfoBindingImpl;
import com.mirabex.parakod.databinding.LayoutCardDetailsSwitchBindingImpl;
import com.mirabex.parakod.databinding.LayoutCardDetailsUsablePointsBindingImpl;
import com.mirabex.parakod.databinding.LayoutCreditCardsHorizontalBarBindingImpl;
import com.mirabex.parakod.databinding.LayoutCreditCardsListBindingImpl;
import com.mirabex.parakod.databinding.LayoutCreditCardsStaticItemBindingImpl;
import com.mirabex.parakod.databinding.LayoutCreditCardsStaticMenuBindingImpl;
import com.mirabex.parakod.databinding.LayoutDgkBottomSheetBindingImpl;
import com.mirabex.parakod.databinding.LayoutDgkBottomSheetCardBindingImpl;
import com.mirabex.parakod.databinding.LayoutErrorFullBindingImpl;
import com.mirabex.parakod.databinding.LayoutFaceLiftOtherCardDetailsErrorBindingImpl;
import com.mirabex.parakod.databinding.LayoutFaceLiftOtherCardOperationsBindingImpl;
import com.mirabex.parakod.databinding.LayoutHomepageCampaignsLayoutBindingImpl;
import com.mirabex.parakod.databinding.LayoutMovementsBindingImpl;
import com.mirabex.parakod.databinding.LayoutPenaltyInformationBindingImpl;
import com.mirabex.parakod.databinding.LayoutPersonalInformationBindingImpl;
import com.mirabex.parakod.databinding.LayoutSearchBindingImpl;
import com.mirabex.parakod.databinding.LayoutSearchHomePageBindingImpl;
import com.mirabex.parakod.databinding.LayoutSpendingLimitHomePageBindingImpl;
import com.mirabex.parakod.databinding.LayoutTaxInformationBindingImpl;
import com.mirabex.parakod.databinding.LayoutToolbarFaceliftBindingImpl;
import com.mirabex.parakod.databinding.LayoutToolbarSearchBindingImpl;
import com.mirabex.parakod.databinding.ListItemFaceliftCardSectionBindingImpl;
import com.mirabex.parakod.databinding.ListItemTransactionsMenuBindingImpl;
import com.mirabex.parakod.databinding.MaxiDeliveryAddressBindingImpl;
import com.mirabex.parakod.databinding.MaxiParaLastPageActivityBindingImpl;
import com.mirabex.parakod.databinding.MaxiPointViewBindingImpl;
import com.mirabex.parakod.databinding.MaximumComboboxBindingImpl;
import com.mirabex.parakod.databinding.MaximumDateboxBindingImpl;
import com.mirabex.parakod.databinding.MaximumFileUploadBindingImpl;
import com.mirabex.parakod.databinding.MaximumHelptextItemBindingImpl;
import com.mirabex.parakod.databinding.MaximumLabelViewBindingImpl;
import com.mirabex.parakod.databinding.MaximumRadioGroupBindingImpl;
import com.mirabex.parakod.databinding.MaximumSummaryItemBindingImpl;
import com.mirabex.parakod.databinding.MaximumTextInputEdittextBindingImpl;
import com.mirabex.parakod.databinding.MenuLayoutActivityBindingImpl;
import com.mirabex.parakod.databinding.MmChildHamburgerMenuFragmentBindingImpl;
import com.mirabex.parakod.databinding.MmHamburgerMenuChildItemBindingImpl;
import com.mirabex.parakod.databinding.MmHamburgerMenuParentItemBindingImpl;
import com.mirabex.parakod.databinding.MmHomeButtonViewBindingImpl;
import com.mirabex.parakod.databinding.MmMagentaMenuItemBindingImpl;
import com.mirabex.parakod.databinding.MmParentHamburgerMenuFragmentBindingImpl;
import com.mirabex.parakod.databinding.MtvPaymentplanRecyclerItemBindingImpl;
import com.mirabex.parakod.databinding.PopupInfoBindingImpl;
import com.mirabex.parakod.databinding.PzHomeMmLogoutItemV2BindingImpl;
import com.mirabex.parakod.databinding.Row26characterNameBindingImpl;
import com.mirabex.parakod.databinding.RowApplicationTypeBindingImpl;
import com.mirabex.parakod.databinding.RowCashbackDateBindingImpl;
import com.mirabex.parakod.databinding.RowDateSelectionBindingImpl;
import com.mirabex.parakod.databinding.RowDisputeSelectionBindingImpl;
import com.mirabex.parakod.databinding.RowTransactionsItemBindingImpl;
import com.mirabex.parakod.databinding.TemplateAgreementBindingImpl;
import com.mirabex.parakod.databinding.TemplateCosForMeBindingImpl;
import com.mirabex.parakod.databinding.TemplateTaxPayForMeBindingImpl;
import com.mirabex.parakod.databinding.ToolBarBindingImpl;
import com.mirabex.parakod.databinding.ToolBarFaceliftFilterSearchBindingImpl;
import com.mirabex.parakod.databinding.ToolBarGrayFilterSearchBindingImpl;
import com.mirabex.parakod.databinding.ToolBarGrayHelpBindingImpl;
import com.mirabex.parakod.databinding.ToolBarGraySortFilterBindingImpl;
import com.mirabex.parakod.databinding.ToolBarGrayTwoLineFilterSearchBindingImpl;
import com.mirabex.parakod.databinding.ToolBarPinkWithDarkPinkHelpBindingImpl;
import com.mirabex.parakod.databinding.ToolBarWithBarTimerBindingImpl;
import com.mirabex.parakod.databinding.ToolBarWithPinkHelpBindingImpl;
import com.mirabex.parakod.databinding.ToolbarMaxiPazaramaBindingImpl;
import com.mirabex.parakod.databinding.ToolbarPinkWhiteTitleBindingImpl;
import com.mirabex.parakod.databinding.ToolbarWatchChangeCardBindingImpl;
import com.mirabex.parakod.databinding.WatchItemFaqBindingImpl;
import com.mirabex.parakod.databinding.WatchWalkthroughViewpagerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its five lookup methods. It holds no
 * instance fields, so every instance answers the same way, and all data lives in static tables
 * shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as known layouts. The numbers follow the layout file
   * names in ASCII order: for example, cebe_transfer (38) precedes cebe_transfer_approve (39), and
   * item_face_lift (177) precedes item_facelift (178) because '_' sorts before 'l'. They mean
   * nothing outside this class.
   */
  private static final int LAYOUT_ACTIVATIONMUSPASSWORDFRAGMENT = 1;

  private static final int LAYOUT_ACTIVATIONTCKNYKNFRAGMENTLOGIN = 2;

  private static final int LAYOUT_ACTIVITYALLTRANSACTIONS = 3;

  private static final int LAYOUT_ACTIVITYATMTRANSACTIONS = 4;

  private static final int LAYOUT_ACTIVITYAYTEMIZBALANCEUPGRADE = 5;

  private static final int LAYOUT_ACTIVITYAYTEMIZMAIN = 6;

  private static final int LAYOUT_ACTIVITYAYTEMIZNOTIFRESULT = 7;

  private static final int LAYOUT_ACTIVITYAYTEMIZPAYMENTSUMMARY = 8;

  private static final int LAYOUT_ACTIVITYAYTEMIZPLATEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYAYTEMIZTRANSACTIONDETAIL = 10;

  private static final int LAYOUT_ACTIVITYAYTEMIZTRANSACTIONHISTORYDETAILEDFILTERING = 11;

  private static final int LAYOUT_ACTIVITYBASERESULT = 12;

  private static final int LAYOUT_ACTIVITYBUSINESSCARDSELECTION = 13;

  private static final int LAYOUT_ACTIVITYBUSINESSVIRTUALCARDAUTOLIMITINCREASE = 14;

  private static final int LAYOUT_ACTIVITYBUSINESSVIRTUALCARDAUTOLIMITINCREASESUMMARY = 15;

  private static final int LAYOUT_ACTIVITYBUSINESSVIRTUALCARDDETAIL = 16;

  private static final int LAYOUT_ACTIVITYBUSINESSVIRTUALCARDLIMITAKTARMA = 17;

  private static final int LAYOUT_ACTIVITYBUSINESSVIRTUALCARDLIMITINCSUMMARY = 18;

  private static final int LAYOUT_ACTIVITYBUSINESSVIRTUALCARDTRANSACTIONS = 19;

  private static final int LAYOUT_ACTIVITYCARDAPPLOGOSELECTION = 20;

  private static final int LAYOUT_ACTIVITYCARDAPPPERSONALDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCARDAPPSELECTION = 22;

  private static final int LAYOUT_ACTIVITYCARDAPPLICATIONDETAIL = 23;

  private static final int LAYOUT_ACTIVITYCARDAPPLICATIONSTATUS = 24;

  private static final int LAYOUT_ACTIVITYCARDLIMITDECREASE = 25;

  private static final int LAYOUT_ACTIVITYCARDLIMITDECREASESUCCESS = 26;

  private static final int LAYOUT_ACTIVITYCARDLIMITINCREASE = 27;

  private static final int LAYOUT_ACTIVITYCARDLIMITINCREASESELECTCARD = 28;

  private static final int LAYOUT_ACTIVITYCARDLIMITINCREASESUCCESS = 29;

  private static final int LAYOUT_ACTIVITYCARDLIMITUPDATE = 30;

  private static final int LAYOUT_ACTIVITYCARDSELECTION = 31;

  private static final int LAYOUT_ACTIVITYCARDTEMPORARYADDRESS = 32;

  private static final int LAYOUT_ACTIVITYCASHADVANCEINSTAPPROVE = 33;

  private static final int LAYOUT_ACTIVITYCASHADVANCEINSTALLEMENTMAIN = 34;

  private static final int LAYOUT_ACTIVITYCASHADVANCELISTING = 35;

  private static final int LAYOUT_ACTIVITYCASHADVANCEPLAN = 36;

  private static final int LAYOUT_ACTIVITYCASHBACKDETAIL = 37;

  private static final int LAYOUT_ACTIVITYCEBETRANSFER = 38;

  private static final int LAYOUT_ACTIVITYCEBETRANSFERAPPROVE = 39;

  private static final int LAYOUT_ACTIVITYCEBETRANSFERSELECTCARD = 40;

  private static final int LAYOUT_ACTIVITYCHOOSECARDAPPLICATIONTYPE = 41;

  private static final int LAYOUT_ACTIVITYCONTRACT = 42;

  private static final int LAYOUT_ACTIVITYCOSCONFIRM = 43;

  private static final int LAYOUT_ACTIVITYCOSHOME = 44;

  private static final int LAYOUT_ACTIVITYCOSSELECTION = 45;

  private static final int LAYOUT_ACTIVITYCREATEBUSINESSVIRTUALCARDSUMMARY = 46;

  private static final int LAYOUT_ACTIVITYCREDITCARDCONTRACT = 47;

  private static final int LAYOUT_ACTIVITYCREDITCARDNEWCONTRACT = 48;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 49;

  /**
   * Last number served by internalGetViewDataBinding0. Renumbering that moves a layout across 50
   * must also move its switch case to the other helper. Otherwise the case still compiles but is
   * never reached, and getDataBinder returns null for it.
   */
  private static final int LAYOUT_ACTIVITYDCVVHOME2 = 50;

  /**
   * First number served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Its case must
   * live in that helper and in no other.
   */
  private static final int LAYOUT_ACTIVITYDEBITKARTBASVURUHESAPSEC = 51;

  private static final int LAYOUT_ACTIVITYDEBTINQUIRYSTEP1 = 52;

  private static final int LAYOUT_ACTIVITYDEBTPAYMENTACCOUNT = 53;

  private static final int LAYOUT_ACTIVITYDEBTPAYMENTCREDITCARD = 54;

  private static final int LAYOUT_ACTIVITYDEBTPAYMENTFINALIZE = 55;

  private static final int LAYOUT_ACTIVITYDEBTPAYMENTHOME = 56;

  private static final int LAYOUT_ACTIVITYDEBTPAYMENTRESULT = 57;

  private static final int LAYOUT_ACTIVITYDISPUTECARDSELECTION = 58;

  private static final int LAYOUT_ACTIVITYDISPUTEDETAIL = 59;

  private static final int LAYOUT_ACTIVITYDISPUTEHELP = 60;

  private static final int LAYOUT_ACTIVITYDISPUTEINFO = 61;

  private static final int LAYOUT_ACTIVITYDISPUTEREASONSELECTION = 62;

  private static final int LAYOUT_ACTIVITYDISPUTESUMMARY = 63;

  private static final int LAYOUT_ACTIVITYDISPUTETRANSACTIONSELECTION = 64;

  private static final int LAYOUT_ACTIVITYDOCUMENTSIGN = 65;

  private static final int LAYOUT_ACTIVITYDOLDURGECMAIN = 66;

  private static final int LAYOUT_ACTIVITYDOLDURGECNEARESTSTATION = 67;

  private static final int LAYOUT_ACTIVITYDOLDURGECPOSTAUTH = 68;

  private static final int LAYOUT_ACTIVITYDOLDURGECRESULT = 69;

  private static final int LAYOUT_ACTIVITYDOLDURGECSUMMARY = 70;

  private static final int LAYOUT_ACTIVITYDUEDATEWARNING = 71;

  private static final int LAYOUT_ACTIVITYFACELIFTOTHERCARDDETAILS = 72;

  private static final int LAYOUT_ACTIVITYFACELIFTCARDDETAILSHOST = 73;

  private static final int LAYOUT_ACTIVITYFACELIFTEMPTY = 74;

  private static final int LAYOUT_ACTIVITYGAMIFICATIONSELECTSECTOR = 75;

  private static final int LAYOUT_ACTIVITYGENERICADDPLATE = 76;

  private static final int LAYOUT_ACTIVITYGENERICNEWRESULT = 77;

  private static final int LAYOUT_ACTIVITYGENERICONBOARDING = 78;

  private static final int LAYOUT_ACTIVITYHGSOGSBALANCEUPGRADE = 79;

  private static final int LAYOUT_ACTIVITYHGSOGSBALANCEUPGRADESUMMARY = 80;

  private static final int LAYOUT_ACTIVITYHGSOGSBASVURUSTEP1 = 81;

  private static final int LAYOUT_ACTIVITYHGSOGSBASVURUSTEP2 = 82;

  private static final int LAYOUT_ACTIVITYHGSOGSDETAILEDFILTERING = 83;

  private static final int LAYOUT_ACTIVITYHGSOGSINSTRUCTIONUPDATEMAIN = 84;

  private static final int LAYOUT_ACTIVITYHGSOGSINSTRUCTIONUPDATESUMMARY = 85;

  private static final int LAYOUT_ACTIVITYHGSOGSSELECTPLATE = 86;

  private static final int LAYOUT_ACTIVITYHGSOGSTRANSACTIONHISTORYMAIN = 87;

  private static final int LAYOUT_ACTIVITYHGSOGSTRANSACTIONS = 88;

  private static final int LAYOUT_ACTIVITYIALAUPDATELIMIT = 89;

  private static final int LAYOUT_ACTIVITYIKRESULT = 90;

  private static final int LAYOUT_ACTIVITYINFORMATIONINPUTSTEP1 = 91;

  private static final int LAYOUT_ACTIVITYINFORMATIONINPUTSTEP2 = 92;

  private static final int LAYOUT_ACTIVITYKARTBASVURUEKKARTEKLESUCCESS = 93;

  private static final int LAYOUT_ACTIVITYKAYIPCALINTI = 94;

  private static final int LAYOUT_ACTIVITYKREDIKARTIBORCODEONAY = 95;

  private static final int LAYOUT_ACTIVITYLONGNAMESELECTION = 96;

  private static final int LAYOUT_ACTIVITYMAXIMILTRANSFER = 97;

  private static final int LAYOUT_ACTIVITYMAXIMILTRANSFERSUCCESS = 98;

  private static final int LAYOUT_ACTIVITYMENULIMITLIST = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 1 once integer division drops the fraction.
   * Any layout numbered here must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYMMCARDAPPATTRIBUTES = 100;

  /**
   * First number of the third block, since (101 - 1) / 50 = 2. From here to 150 the cases belong
   * in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYMONEYTRANSFERLIMIT = 101;

  private static final int LAYOUT_ACTIVITYMTVDOCUMENTLIST = 102;

  private static final int LAYOUT_ACTIVITYMTVSELECTPAYMENTPLAN = 103;

  private static final int LAYOUT_ACTIVITYNAMEONTHECARD = 104;

  private static final int LAYOUT_ACTIVITYNEARBRANCHESLIST = 105;

  private static final int LAYOUT_ACTIVITYOPENMAXIPARAPDF = 106;

  private static final int LAYOUT_ACTIVITYOTCSELECTION = 107;

  private static final int LAYOUT_ACTIVITYPHONEWALKTHROUGHWATCH = 108;

  private static final int LAYOUT_ACTIVITYRESTRICTIONSCARD = 109;

  private static final int LAYOUT_ACTIVITYRESTRICTIONSLANDING = 110;

  private static final int LAYOUT_ACTIVITYRESTRICTIONSWITHDRAW = 111;

  private static final int LAYOUT_ACTIVITYSEALPASSWORDEXPIRE = 112;

  private static final int LAYOUT_ACTIVITYSELECTOGSHGSTRANSACTION = 113;

  private static final int LAYOUT_ACTIVITYSENDMONEYTRANSFERSELECTION = 114;

  private static final int LAYOUT_ACTIVITYTAXPAYMENTCONFIRM = 115;

  private static final int LAYOUT_ACTIVITYTAXPAYMENTHOME = 116;

  private static final int LAYOUT_ACTIVITYTAXPAYMENTSTEPONE = 117;

  private static final int LAYOUT_ACTIVITYTPCCONFIRMATION = 118;

  private static final int LAYOUT_ACTIVITYTPCDEBTSELECTION = 119;

  private static final int LAYOUT_ACTIVITYTPCHOME = 120;

  private static final int LAYOUT_ACTIVITYTPCINFORMATIONANDCARDSELECTION = 121;

  private static final int LAYOUT_ACTIVITYTPCRESULT = 122;

  private static final int LAYOUT_ACTIVITYTRANSACTIONSIGN = 123;

  private static final int LAYOUT_ACTIVITYULASIMKARTPDF = 124;

  private static final int LAYOUT_ACTIVITYWALLETCREATEDWALKTHROUGH = 125;

  private static final int LAYOUT_ACTIVITYWATCHCHANGECARDLIMIT = 126;

  private static final int LAYOUT_ACTIVITYWATCHOTPVERIFICATION = 127;

  private static final int LAYOUT_ACTIVITYWATCHSSS = 128;

  private static final int LAYOUT_ACTIVITYWATCHWALLETHOWCANIDO = 129;

  private static final int LAYOUT_ACTIVITYYURTDISIPARATRANSFERIRESULT = 130;

  private static final int LAYOUT_ACTIVITYYURTDISIPARATRANSFERISTEP1 = 131;

  private static final int LAYOUT_ACTIVITYYURTDISIPARATRANSFERISUMMARY = 132;

  private static final int LAYOUT_ATMTRANSACTIONPAYMENTMETHODITEM = 133;

  private static final int LAYOUT_CARDVIEWSELECTBUTTON = 134;

  private static final int LAYOUT_CREDITCARDVIEW = 135;

  private static final int LAYOUT_DEBTPAYMENTHOMEITEM = 136;

  /**
   * debt_payment_home_item sorts before its numbered variants 1 to 3 because it is their prefix.
   * The four layouts get consecutive numbers 136 to 139, and all four fall in the same block.
   */
  private static final int LAYOUT_DEBTPAYMENTHOMEITEM1 = 137;

  private static final int LAYOUT_DEBTPAYMENTHOMEITEM2 = 138;

  private static final int LAYOUT_DEBTPAYMENTHOMEITEM3 = 139;

  private static final int LAYOUT_FRAGMENTCAMPAIGNSHOME = 140;

  private static final int LAYOUT_FRAGMENTCARDDETAILINFOBOTTOMSHEET = 141;

  private static final int LAYOUT_FRAGMENTCINEMAXRESULTDIALOG = 142;

  private static final int LAYOUT_FRAGMENTCREDITCARDSLIST = 143;

  private static final int LAYOUT_FRAGMENTDOCUMENTSIGN = 144;

  private static final int LAYOUT_FRAGMENTFACELIFTCARDDETAILS = 145;

  private static final int LAYOUT_FRAGMENTFACELIFTHOMEPAGE = 146;

  private static final int LAYOUT_FRAGMENTFACELIFTTRANSACTIONSMENU = 147;

  private static final int LAYOUT_FRAGMENTHOMEDEBT = 148;

  private static final int LAYOUT_FRAGMENTLOGIN = 149;

  /**
   * Last number of the third block, since 149 / 50 = 2. The next constant already belongs to the
   * fourth helper.
   */
  private static final int LAYOUT_FRAGMENTMAXIMILTRANSFERDETAILS = 150;

  /**
   * First number of the fourth block, since (151 - 1) / 50 = 3. Cases from here to 200 go in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTMAXIMILTRANSFERSELECTCARD = 151;

  private static final int LAYOUT_FRAGMENTMAXIMILTRANSFERSUMMARY = 152;

  private static final int LAYOUT_FRAGMENTNEWAUTHENTICATIONNFC = 153;

  private static final int LAYOUT_FRAGMENTNEWAUTHENTICATIONOCR = 154;

  private static final int LAYOUT_FRAGMENTVALIDATEOTP = 155;

  private static final int LAYOUT_FRAGMENTVERIFICATIONOCR = 156;

  private static final int LAYOUT_FRAGMENTVERIFICATIONOCRINFO = 157;

  private static final int LAYOUT_FRAGMENTVERIFICATIONOTP = 158;

  private static final int LAYOUT_HEADERINFOLAYOUTKCSREEN = 159;

  private static final int LAYOUT_HEADERINFOLAYOUTKARTBASVUR = 160;

  private static final int LAYOUT_HEADERINFOLAYOUTNOMARGIN = 161;

  private static final int LAYOUT_ISCEPINFOMESSAGEVIEW = 162;

  private static final int LAYOUT_ISCEPREDIRECTIONDIALOG = 163;

  private static final int LAYOUT_ITEMALLTRANSACTIONS = 164;

  private static final int LAYOUT_ITEMCAPTCHALAYOUT = 165;

  private static final int LAYOUT_ITEMCARDDETAILSGRID = 166;

  private static final int LAYOUT_ITEMCARDDETAILSOTHERCARDOPERATIONS = 167;

  private static final int LAYOUT_ITEMCARDDETAILSUSABLEPOINTS = 168;

  private static final int LAYOUT_ITEMCARDSELECTION = 169;

  private static final int LAYOUT_ITEMCASHBACKCAMPAIGNDISCOUNT = 170;

  private static final int LAYOUT_ITEMCASHBACKCARDS = 171;

  private static final int LAYOUT_ITEMCREDITCARDSBANNER = 172;

  private static final int LAYOUT_ITEMCREDITCARDSDYNAMIC = 173;

  private static final int LAYOUT_ITEMDEBTACCOUNT = 174;

  private static final int LAYOUT_ITEMDEBTCREDITCARD = 175;

  private static final int LAYOUT_ITEMDEBTSELECTIONLIST = 176;

  private static final int LAYOUT_ITEMFACELIFTOTHERCARDDETAILS = 177;

  private static final int LAYOUT_ITEMFACELIFTCREDITCARDITEM = 178;

  private static final int LAYOUT_ITEMHOMEPAGECAMPAIGN = 179;

  private static final int LAYOUT_ITEMHOMESPENDINGITEM = 180;

  private static final int LAYOUT_ITEMMAXIMILCARDS = 181;

  private static final int LAYOUT_ITEMMTVDOCUMENTLIST = 182;

  private static final int LAYOUT_ITEMPOPULARSEARCH = 183;

  private static final int LAYOUT_ITEMRADIOBUTTON = 184;

  private static final int LAYOUT_ITEMSEARCH = 185;

  private static final int LAYOUT_ITEMTRANSACTIONSIGNKEYVALUE = 186;

  private static final int LAYOUT_ITEMUPLOADFILE = 187;

  private static final int LAYOUT_KVKKAGREEMENTSINCLUDE = 188;

  private static final int LAYOUT_LAYOUTBUTTONACCEPTCANCEL = 189;

  private static final int LAYOUT_LAYOUTCAMPAIGNSHOMEPAGE = 190;

  private static final int LAYOUT_LAYOUTCAMPAIGNSTITLE = 191;

  private static final int LAYOUT_LAYOUTCARDDETAILSCARDINFO = 192;

  private static final int LAYOUT_LAYOUTCARDDETAILSSWITCH = 193;

  private static final int LAYOUT_LAYOUTCARDDETAILSUSABLEPOINTS = 194;

  private static final int LAYOUT_LAYOUTCREDITCARDSHORIZONTALBAR = 195;

  private static final int LAYOUT_LAYOUTCREDITCARDSLIST = 196;

  private static final int LAYOUT_LAYOUTCREDITCARDSSTATICITEM = 197;

  private static final int LAYOUT_LAYOUTCREDITCARDSSTATICMENU = 198;

  private static final int LAYOUT_LAYOUTDGKBOTTOMSHEET = 199;

  /**
   * Last number of the fourth block, since 199 / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTDGKBOTTOMSHEETCARD = 200;

  /**
   * First number of the fifth block, since (201 - 1) / 50 = 4. Cases from here to 250 go in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTERRORFULL = 201;

  private static final int LAYOUT_LAYOUTFACELIFTOTHERCARDDETAILSERROR = 202;

  private static final int LAYOUT_LAYOUTFACELIFTOTHERCARDOPERATIONS = 203;

  private static final int LAYOUT_LAYOUTHOMEPAGECAMPAIGNSLAYOUT = 204;

  private static final int LAYOUT_LAYOUTMOVEMENTS = 205;

  private static final int LAYOUT_LAYOUTPENALTYINFORMATION = 206;

  private static final int LAYOUT_LAYOUTPERSONALINFORMATION = 207;

  private static final int LAYOUT_LAYOUTSEARCH = 208;

  private static final int LAYOUT_LAYOUTSEARCHHOMEPAGE = 209;

  private static final int LAYOUT_LAYOUTSPENDINGLIMITHOMEPAGE = 210;

  private static final int LAYOUT_LAYOUTTAXINFORMATION = 211;

  private static final int LAYOUT_LAYOUTTOOLBARFACELIFT = 212;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 213;

  private static final int LAYOUT_LISTITEMFACELIFTCARDSECTION = 214;

  private static final int LAYOUT_LISTITEMTRANSACTIONSMENU = 215;

  private static final int LAYOUT_MAXIDELIVERYADDRESS = 216;

  private static final int LAYOUT_MAXIPARALASTPAGEACTIVITY = 217;

  private static final int LAYOUT_MAXIPOINTVIEW = 218;

  private static final int LAYOUT_MAXIMUMCOMBOBOX = 219;

  private static final int LAYOUT_MAXIMUMDATEBOX = 220;

  private static final int LAYOUT_MAXIMUMFILEUPLOAD = 221;

  private static final int LAYOUT_MAXIMUMHELPTEXTITEM = 222;

  private static final int LAYOUT_MAXIMUMLABELVIEW = 223;

  private static final int LAYOUT_MAXIMUMRADIOGROUP = 224;

  private static final int LAYOUT_MAXIMUMSUMMARYITEM = 225;

  private static final int LAYOUT_MAXIMUMTEXTINPUTEDITTEXT = 226;

  private static final int LAYOUT_MENULAYOUTACTIVITY = 227;

  private static final int LAYOUT_MMCHILDHAMBURGERMENUFRAGMENT = 228;

  private static final int LAYOUT_MMHAMBURGERMENUCHILDITEM = 229;

  private static final int LAYOUT_MMHAMBURGERMENUPARENTITEM = 230;

  /**
   * The only layout whose binding is built from an array of views. It is also the only layout that
   * the View[] overload of getDataBinder accepts.
   */
  private static final int LAYOUT_MMHOMEBUTTONVIEW = 231;

  private static final int LAYOUT_MMMAGENTAMENUITEM = 232;

  private static final int LAYOUT_MMPARENTHAMBURGERMENUFRAGMENT = 233;

  private static final int LAYOUT_MTVPAYMENTPLANRECYCLERITEM = 234;

  private static final int LAYOUT_POPUPINFO = 235;

  private static final int LAYOUT_PZHOMEMMLOGOUTITEMV2 = 236;

  private static final int LAYOUT_ROW26CHARACTERNAME = 237;

  private static final int LAYOUT_ROWAPPLICATIONTYPE = 238;

  private static final int LAYOUT_ROWCASHBACKDATE = 239;

  private static final int LAYOUT_ROWDATESELECTION = 240;

  private static final int LAYOUT_ROWDISPUTESELECTION = 241;

  private static final int LAYOUT_ROWTRANSACTIONSITEM = 242;

  private static final int LAYOUT_TEMPLATEAGREEMENT = 243;

  private static final int LAYOUT_TEMPLATECOSFORME = 244;

  private static final int LAYOUT_TEMPLATETAXPAYFORME = 245;

  private static final int LAYOUT_TOOLBAR = 246;

  private static final int LAYOUT_TOOLBARFACELIFTFILTERSEARCH = 247;

  private static final int LAYOUT_TOOLBARGRAYFILTERSEARCH = 248;

  private static final int LAYOUT_TOOLBARGRAYHELP = 249;

  /**
   * Last number of the fifth block, since 249 / 50 = 4.
   */
  private static final int LAYOUT_TOOLBARGRAYSORTFILTER = 250;

  /**
   * First number of the sixth block, since (251 - 1) / 50 = 5. Cases from here on go in
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_TOOLBARGRAYTWOLINEFILTERSEARCH = 251;

  private static final int LAYOUT_TOOLBARPINKWITHDARKPINKHELP = 252;

  private static final int LAYOUT_TOOLBARWITHBARTIMER = 253;

  private static final int LAYOUT_TOOLBARWITHPINKHELP = 254;

  private static final int LAYOUT_TOOLBARMAXIPAZARAMA = 255;

  private static final int LAYOUT_TOOLBARPINKWHITETITLE = 256;

  private static final int LAYOUT_TOOLBARWATCHCHANGECARD = 257;

  private static final int LAYOUT_WATCHITEMFAQ = 258;

  /**
   * Highest internal number: 258 / 50 = 5. Numbers up to 300 would still fall in the sixth helper,
   * but 301 would give index 6. That would need a new helper and a new case in getDataBinder's
   * switch, which has no default.
   */
  private static final int LAYOUT_WATCHWALKTHROUGHVIEWPAGERITEM = 259;

  /**
   * Translates an R.layout resource id into the internal number the switch helpers use. The
   * capacity of 259 equals the number of put calls in the static block below. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup among 259 entries takes about
   * nine comparisons, since 2^9 = 512.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(259);

  static {
    // Each put pairs a resource id with its constant. If a layout were left out here,
    // getDataBinder would read 0 for it and return null without even reading the tag. If two puts
    // used the same resource id, the later one would replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_mus_password_fragment, LAYOUT_ACTIVATIONMUSPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_tckn_ykn_fragment_login, LAYOUT_ACTIVATIONTCKNYKNFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_transactions, LAYOUT_ACTIVITYALLTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_atm_transactions, LAYOUT_ACTIVITYATMTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aytemiz_balance_upgrade, LAYOUT_ACTIVITYAYTEMIZBALANCEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aytemiz_main, LAYOUT_ACTIVITYAYTEMIZMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aytemiz_notif_result, LAYOUT_ACTIVITYAYTEMIZNOTIFRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aytemiz_payment_summary, LAYOUT_ACTIVITYAYTEMIZPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aytemiz_plate_detail, LAYOUT_ACTIVITYAYTEMIZPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aytemiz_transaction_detail, LAYOUT_ACTIVITYAYTEMIZTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aytemiz_transaction_history_detailed_filtering, LAYOUT_ACTIVITYAYTEMIZTRANSACTIONHISTORYDETAILEDFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_result, LAYOUT_ACTIVITYBASERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_card_selection, LAYOUT_ACTIVITYBUSINESSCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_virtual_card_auto_limit_increase, LAYOUT_ACTIVITYBUSINESSVIRTUALCARDAUTOLIMITINCREASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_virtual_card_auto_limit_increase_summary, LAYOUT_ACTIVITYBUSINESSVIRTUALCARDAUTOLIMITINCREASESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_virtual_card_detail, LAYOUT_ACTIVITYBUSINESSVIRTUALCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_virtual_card_limit_aktarma, LAYOUT_ACTIVITYBUSINESSVIRTUALCARDLIMITAKTARMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_virtual_card_limit_inc_summary, LAYOUT_ACTIVITYBUSINESSVIRTUALCARDLIMITINCSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_virtual_card_transactions, LAYOUT_ACTIVITYBUSINESSVIRTUALCARDTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_app_logo_selection, LAYOUT_ACTIVITYCARDAPPLOGOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_app_personal_detail, LAYOUT_ACTIVITYCARDAPPPERSONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_app_selection, LAYOUT_ACTIVITYCARDAPPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_application_detail, LAYOUT_ACTIVITYCARDAPPLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_application_status, LAYOUT_ACTIVITYCARDAPPLICATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_limit_decrease, LAYOUT_ACTIVITYCARDLIMITDECREASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_limit_decrease_success, LAYOUT_ACTIVITYCARDLIMITDECREASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_limit_increase, LAYOUT_ACTIVITYCARDLIMITINCREASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_limit_increase_select_card, LAYOUT_ACTIVITYCARDLIMITINCREASESELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_limit_increase_success, LAYOUT_ACTIVITYCARDLIMITINCREASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_limit_update, LAYOUT_ACTIVITYCARDLIMITUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_selection, LAYOUT_ACTIVITYCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_temporary_address, LAYOUT_ACTIVITYCARDTEMPORARYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_advance_inst_approve, LAYOUT_ACTIVITYCASHADVANCEINSTAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_advance_installement_main, LAYOUT_ACTIVITYCASHADVANCEINSTALLEMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_advance_listing, LAYOUT_ACTIVITYCASHADVANCELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_advance_plan, LAYOUT_ACTIVITYCASHADVANCEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_back_detail, LAYOUT_ACTIVITYCASHBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cebe_transfer, LAYOUT_ACTIVITYCEBETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cebe_transfer_approve, LAYOUT_ACTIVITYCEBETRANSFERAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cebe_transfer_select_card, LAYOUT_ACTIVITYCEBETRANSFERSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_card_application_type, LAYOUT_ACTIVITYCHOOSECARDAPPLICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_confirm, LAYOUT_ACTIVITYCOSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_home, LAYOUT_ACTIVITYCOSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cos_selection, LAYOUT_ACTIVITYCOSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_business_virtual_card_summary, LAYOUT_ACTIVITYCREATEBUSINESSVIRTUALCARDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_contract, LAYOUT_ACTIVITYCREDITCARDCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_new_contract, LAYOUT_ACTIVITYCREDITCARDNEWCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dcvv_home2, LAYOUT_ACTIVITYDCVVHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debit_kart_basvuru_hesap_sec, LAYOUT_ACTIVITYDEBITKARTBASVURUHESAPSEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debt_inquiry_step1, LAYOUT_ACTIVITYDEBTINQUIRYSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debt_payment_account, LAYOUT_ACTIVITYDEBTPAYMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debt_payment_credit_card, LAYOUT_ACTIVITYDEBTPAYMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debt_payment_finalize, LAYOUT_ACTIVITYDEBTPAYMENTFINALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debt_payment_home, LAYOUT_ACTIVITYDEBTPAYMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debt_payment_result, LAYOUT_ACTIVITYDEBTPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_card_selection, LAYOUT_ACTIVITYDISPUTECARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_detail, LAYOUT_ACTIVITYDISPUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_help, LAYOUT_ACTIVITYDISPUTEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_info, LAYOUT_ACTIVITYDISPUTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_reason_selection, LAYOUT_ACTIVITYDISPUTEREASONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_summary, LAYOUT_ACTIVITYDISPUTESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_transaction_selection, LAYOUT_ACTIVITYDISPUTETRANSACTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_sign, LAYOUT_ACTIVITYDOCUMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doldurgec_main, LAYOUT_ACTIVITYDOLDURGECMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doldurgec_nearest_station, LAYOUT_ACTIVITYDOLDURGECNEARESTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doldurgec_post_auth, LAYOUT_ACTIVITYDOLDURGECPOSTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doldurgec_result, LAYOUT_ACTIVITYDOLDURGECRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doldurgec_summary, LAYOUT_ACTIVITYDOLDURGECSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_due_date_warning, LAYOUT_ACTIVITYDUEDATEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_lift_other_card_details, LAYOUT_ACTIVITYFACELIFTOTHERCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facelift_card_details_host, LAYOUT_ACTIVITYFACELIFTCARDDETAILSHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facelift_empty, LAYOUT_ACTIVITYFACELIFTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gamification_select_sector, LAYOUT_ACTIVITYGAMIFICATIONSELECTSECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_add_plate, LAYOUT_ACTIVITYGENERICADDPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_new_result, LAYOUT_ACTIVITYGENERICNEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_onboarding, LAYOUT_ACTIVITYGENERICONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_balance_upgrade, LAYOUT_ACTIVITYHGSOGSBALANCEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_balance_upgrade_summary, LAYOUT_ACTIVITYHGSOGSBALANCEUPGRADESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_basvuru_step1, LAYOUT_ACTIVITYHGSOGSBASVURUSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_basvuru_step2, LAYOUT_ACTIVITYHGSOGSBASVURUSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_detailed_filtering, LAYOUT_ACTIVITYHGSOGSDETAILEDFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_instruction_update_main, LAYOUT_ACTIVITYHGSOGSINSTRUCTIONUPDATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_instruction_update_summary, LAYOUT_ACTIVITYHGSOGSINSTRUCTIONUPDATESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_select_plate, LAYOUT_ACTIVITYHGSOGSSELECTPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_transaction_history_main, LAYOUT_ACTIVITYHGSOGSTRANSACTIONHISTORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hgs_ogs_transactions, LAYOUT_ACTIVITYHGSOGSTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iala_update_limit, LAYOUT_ACTIVITYIALAUPDATELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ik_result, LAYOUT_ACTIVITYIKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_input_step1, LAYOUT_ACTIVITYINFORMATIONINPUTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_input_step2, LAYOUT_ACTIVITYINFORMATIONINPUTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kart_basvuru_ek_kart_ekle_success, LAYOUT_ACTIVITYKARTBASVURUEKKARTEKLESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kayip_calinti, LAYOUT_ACTIVITYKAYIPCALINTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kredi_karti_borc_ode_onay, LAYOUT_ACTIVITYKREDIKARTIBORCODEONAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_long_name_selection, LAYOUT_ACTIVITYLONGNAMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maximil_transfer, LAYOUT_ACTIVITYMAXIMILTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maximil_transfer_success, LAYOUT_ACTIVITYMAXIMILTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_limit_list, LAYOUT_ACTIVITYMENULIMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mm_card_app_attributes, LAYOUT_ACTIVITYMMCARDAPPATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_transfer_limit, LAYOUT_ACTIVITYMONEYTRANSFERLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtvdocument_list, LAYOUT_ACTIVITYMTVDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mtvselect_payment_plan, LAYOUT_ACTIVITYMTVSELECTPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_on_the_card, LAYOUT_ACTIVITYNAMEONTHECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_branches_list, LAYOUT_ACTIVITYNEARBRANCHESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_maxipara_pdf, LAYOUT_ACTIVITYOPENMAXIPARAPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_selection, LAYOUT_ACTIVITYOTCSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_walkthrough_watch, LAYOUT_ACTIVITYPHONEWALKTHROUGHWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restrictions_card, LAYOUT_ACTIVITYRESTRICTIONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restrictions_landing, LAYOUT_ACTIVITYRESTRICTIONSLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restrictions_withdraw, LAYOUT_ACTIVITYRESTRICTIONSWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seal_password_expire, LAYOUT_ACTIVITYSEALPASSWORDEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_ogs_hgs_transaction, LAYOUT_ACTIVITYSELECTOGSHGSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money_transfer_selection, LAYOUT_ACTIVITYSENDMONEYTRANSFERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxpayment_confirm, LAYOUT_ACTIVITYTAXPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxpayment_home, LAYOUT_ACTIVITYTAXPAYMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxpayment_step_one, LAYOUT_ACTIVITYTAXPAYMENTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tpc_confirmation, LAYOUT_ACTIVITYTPCCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tpc_debt_selection, LAYOUT_ACTIVITYTPCDEBTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tpc_home, LAYOUT_ACTIVITYTPCHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tpc_information_and_card_selection, LAYOUT_ACTIVITYTPCINFORMATIONANDCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tpc_result, LAYOUT_ACTIVITYTPCRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_sign, LAYOUT_ACTIVITYTRANSACTIONSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ulasim_kart_pdf, LAYOUT_ACTIVITYULASIMKARTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_created_walk_through, LAYOUT_ACTIVITYWALLETCREATEDWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_change_card_limit, LAYOUT_ACTIVITYWATCHCHANGECARDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_otp_verification, LAYOUT_ACTIVITYWATCHOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_sss, LAYOUT_ACTIVITYWATCHSSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_wallet_how_can_i_do, LAYOUT_ACTIVITYWATCHWALLETHOWCANIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yurt_disi_para_transferi_result, LAYOUT_ACTIVITYYURTDISIPARATRANSFERIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yurt_disi_para_transferi_step1, LAYOUT_ACTIVITYYURTDISIPARATRANSFERISTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yurt_disi_para_transferi_summary, LAYOUT_ACTIVITYYURTDISIPARATRANSFERISUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atm_transaction_payment_method_item, LAYOUT_ATMTRANSACTIONPAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_select_button, LAYOUT_CARDVIEWSELECTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_view, LAYOUT_CREDITCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debt_payment_home_item, LAYOUT_DEBTPAYMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debt_payment_home_item1, LAYOUT_DEBTPAYMENTHOMEITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debt_payment_home_item2, LAYOUT_DEBTPAYMENTHOMEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debt_payment_home_item3, LAYOUT_DEBTPAYMENTHOMEITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaigns_home, LAYOUT_FRAGMENTCAMPAIGNSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_detail_info_bottom_sheet, LAYOUT_FRAGMENTCARDDETAILINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cinemax_result_dialog, LAYOUT_FRAGMENTCINEMAXRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_cards_list, LAYOUT_FRAGMENTCREDITCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_sign, LAYOUT_FRAGMENTDOCUMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facelift_card_details, LAYOUT_FRAGMENTFACELIFTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facelift_home_page, LAYOUT_FRAGMENTFACELIFTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facelift_transactions_menu, LAYOUT_FRAGMENTFACELIFTTRANSACTIONSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_debt, LAYOUT_FRAGMENTHOMEDEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maximil_transfer_details, LAYOUT_FRAGMENTMAXIMILTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maximil_transfer_select_card, LAYOUT_FRAGMENTMAXIMILTRANSFERSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maximil_transfer_summary, LAYOUT_FRAGMENTMAXIMILTRANSFERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_authentication_nfc, LAYOUT_FRAGMENTNEWAUTHENTICATIONNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_authentication_ocr, LAYOUT_FRAGMENTNEWAUTHENTICATIONOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_otp, LAYOUT_FRAGMENTVALIDATEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_ocr, LAYOUT_FRAGMENTVERIFICATIONOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_ocr_info, LAYOUT_FRAGMENTVERIFICATIONOCRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_otp, LAYOUT_FRAGMENTVERIFICATIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_info_layout_k_c_sreen, LAYOUT_HEADERINFOLAYOUTKCSREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_info_layout_kart_basvur, LAYOUT_HEADERINFOLAYOUTKARTBASVUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_info_layout_no_margin, LAYOUT_HEADERINFOLAYOUTNOMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iscep_info_message_view, LAYOUT_ISCEPINFOMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iscep_redirection_dialog, LAYOUT_ISCEPREDIRECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_transactions, LAYOUT_ITEMALLTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_captcha_layout, LAYOUT_ITEMCAPTCHALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_details_grid, LAYOUT_ITEMCARDDETAILSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_details_other_card_operations, LAYOUT_ITEMCARDDETAILSOTHERCARDOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_details_usable_points, LAYOUT_ITEMCARDDETAILSUSABLEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_selection, LAYOUT_ITEMCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashback_campaign_discount, LAYOUT_ITEMCASHBACKCAMPAIGNDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashback_cards, LAYOUT_ITEMCASHBACKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_cards_banner, LAYOUT_ITEMCREDITCARDSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_cards_dynamic, LAYOUT_ITEMCREDITCARDSDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debt_account, LAYOUT_ITEMDEBTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debt_credit_card, LAYOUT_ITEMDEBTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debt_selection_list, LAYOUT_ITEMDEBTSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_lift_other_card_details, LAYOUT_ITEMFACELIFTOTHERCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facelift_credit_card_item, LAYOUT_ITEMFACELIFTCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_campaign, LAYOUT_ITEMHOMEPAGECAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_spending_item, LAYOUT_ITEMHOMESPENDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maximil_cards, LAYOUT_ITEMMAXIMILCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mtv_document_list, LAYOUT_ITEMMTVDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_search, LAYOUT_ITEMPOPULARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_sign_key_value, LAYOUT_ITEMTRANSACTIONSIGNKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_file, LAYOUT_ITEMUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kvkk_agreements_include, LAYOUT_KVKKAGREEMENTSINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_accept_cancel, LAYOUT_LAYOUTBUTTONACCEPTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_campaigns_home_page, LAYOUT_LAYOUTCAMPAIGNSHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_campaigns_title, LAYOUT_LAYOUTCAMPAIGNSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_details_card_info, LAYOUT_LAYOUTCARDDETAILSCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_details_switch, LAYOUT_LAYOUTCARDDETAILSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_details_usable_points, LAYOUT_LAYOUTCARDDETAILSUSABLEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_cards_horizontal_bar, LAYOUT_LAYOUTCREDITCARDSHORIZONTALBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_cards_list, LAYOUT_LAYOUTCREDITCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_cards_static_item, LAYOUT_LAYOUTCREDITCARDSSTATICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_cards_static_menu, LAYOUT_LAYOUTCREDITCARDSSTATICMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dgk_bottom_sheet, LAYOUT_LAYOUTDGKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dgk_bottom_sheet_card, LAYOUT_LAYOUTDGKBOTTOMSHEETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_full, LAYOUT_LAYOUTERRORFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_lift_other_card_details_error, LAYOUT_LAYOUTFACELIFTOTHERCARDDETAILSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_lift_other_card_operations, LAYOUT_LAYOUTFACELIFTOTHERCARDOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homepage_campaigns_layout, LAYOUT_LAYOUTHOMEPAGECAMPAIGNSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_movements, LAYOUT_LAYOUTMOVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_penalty_information, LAYOUT_LAYOUTPENALTYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_information, LAYOUT_LAYOUTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_home_page, LAYOUT_LAYOUTSEARCHHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spending_limit_home_page, LAYOUT_LAYOUTSPENDINGLIMITHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tax_information, LAYOUT_LAYOUTTAXINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_facelift, LAYOUT_LAYOUTTOOLBARFACELIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUTTOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_facelift_card_section, LAYOUT_LISTITEMFACELIFTCARDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_transactions_menu, LAYOUT_LISTITEMTRANSACTIONSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxi_delivery_address, LAYOUT_MAXIDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxi_para_last_page_activity, LAYOUT_MAXIPARALASTPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxi_point_view, LAYOUT_MAXIPOINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maximum_combobox, LAYOUT_MAXIMUMCOMBOBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maximum_datebox, LAYOUT_MAXIMUMDATEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maximum_file_upload, LAYOUT_MAXIMUMFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maximum_helptext_item, LAYOUT_MAXIMUMHELPTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maximum_label_view, LAYOUT_MAXIMUMLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maximum_radio_group, LAYOUT_MAXIMUMRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maximum_summary_item, LAYOUT_MAXIMUMSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maximum_text_input_edittext, LAYOUT_MAXIMUMTEXTINPUTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_layout_activity, LAYOUT_MENULAYOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_child_hamburger_menu_fragment, LAYOUT_MMCHILDHAMBURGERMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_hamburger_menu_child_item, LAYOUT_MMHAMBURGERMENUCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_hamburger_menu_parent_item, LAYOUT_MMHAMBURGERMENUPARENTITEM);
    // This resource maps to 231. That number is reachable both through the single-view
    // getDataBinder and through the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_home_button_view, LAYOUT_MMHOMEBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_magenta_menu_item, LAYOUT_MMMAGENTAMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_parent_hamburger_menu_fragment, LAYOUT_MMPARENTHAMBURGERMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mtv_paymentplan_recycler_item, LAYOUT_MTVPAYMENTPLANRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_info, LAYOUT_POPUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_home_mm_logout_item_v2, LAYOUT_PZHOMEMMLOGOUTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_26character_name, LAYOUT_ROW26CHARACTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_application_type, LAYOUT_ROWAPPLICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cashback_date, LAYOUT_ROWCASHBACKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_date_selection, LAYOUT_ROWDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dispute_selection, LAYOUT_ROWDISPUTESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transactions_item, LAYOUT_ROWTRANSACTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_agreement, LAYOUT_TEMPLATEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_cos_for_me, LAYOUT_TEMPLATECOSFORME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_tax_pay_for_me, LAYOUT_TEMPLATETAXPAYFORME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_facelift_filter_search, LAYOUT_TOOLBARFACELIFTFILTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_gray_filter_search, LAYOUT_TOOLBARGRAYFILTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_gray_help, LAYOUT_TOOLBARGRAYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_gray_sort_filter, LAYOUT_TOOLBARGRAYSORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_gray_two_line_filter_search, LAYOUT_TOOLBARGRAYTWOLINEFILTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_pink_with_dark_pink_help, LAYOUT_TOOLBARPINKWITHDARKPINKHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_with_bar_timer, LAYOUT_TOOLBARWITHBARTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_with_pink_help, LAYOUT_TOOLBARWITHPINKHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_maxi_pazarama, LAYOUT_TOOLBARMAXIPAZARAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_pink_white_title, LAYOUT_TOOLBARPINKWHITETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_watch_change_card, LAYOUT_TOOLBARWATCHCHANGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_item_faq, LAYOUT_WATCHITEMFAQ);
    // Last of the 259 entries. The JVM runs this static block once, holding the class
    // initialization lock, before any other thread can use the class, so lookups never see a
    // partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_walkthrough_viewpager_item, LAYOUT_WATCHWALKTHROUGHVIEWPAGERITEM);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. For each case, a tag equal to the expected
   * string yields a new binding over the given view. Any other tag throws IllegalArgumentException
   * that names the layout, including a non-String object. A new binding object is created on every
   * call, since nothing here is cached.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The case labels are internal numbers from the constants, not resource ids. A raw R.layout
      // value has to go through INTERNAL_LAYOUT_ID_LOOKUP before it can match one of them.
      case  LAYOUT_ACTIVATIONMUSPASSWORDFRAGMENT: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast.
        // A tag that is not a String, or that differs by a single character or by letter case,
        // gives false. Null cannot arrive here, because getDataBinder throws first.
        if ("layout/activation_mus_password_fragment_0".equals(tag)) {
          return new ActivationMusPasswordFragmentBindingImpl(component, view);
        }
        // String concatenation turns the tag into text through its toString, so the message shows
        // what the view actually carried. Nothing has been built or changed before the throw.
        throw new IllegalArgumentException("The tag for activation_mus_password_fragment is invalid. Received: " + tag);
      }
      // Every case has this shape. The binding class, the tag literal and the layout name in the
      // message are the three places to change together when a layout is renamed. The matching key
      // in InnerLayoutIdLookup is a fourth.
      case  LAYOUT_ACTIVATIONTCKNYKNFRAGMENTLOGIN: {
        if ("layout/activation_tckn_ykn_fragment_login_0".equals(tag)) {
          return new ActivationTcknYknFragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activation_tckn_ykn_fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLTRANSACTIONS: {
        if ("layout/activity_all_transactions_0".equals(tag)) {
          return new ActivityAllTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATMTRANSACTIONS: {
        if ("layout/activity_atm_transactions_0".equals(tag)) {
          return new ActivityAtmTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_atm_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAYTEMIZBALANCEUPGRADE: {
        if ("layout/activity_aytemiz_balance_upgrade_0".equals(tag)) {
          return new ActivityAytemizBalanceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aytemiz_balance_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAYTEMIZMAIN: {
        if ("layout/activity_aytemiz_main_0".equals(tag)) {
          return new ActivityAytemizMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aytemiz_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAYTEMIZNOTIFRESULT: {
        if ("layout/activity_aytemiz_notif_result_0".equals(tag)) {
          return new ActivityAytemizNotifResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aytemiz_notif_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAYTEMIZPAYMENTSUMMARY: {
        if ("layout/activity_aytemiz_payment_summary_0".equals(tag)) {
          return new ActivityAytemizPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aytemiz_payment_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAYTEMIZPLATEDETAIL: {
        if ("layout/activity_aytemiz_plate_detail_0".equals(tag)) {
          return new ActivityAytemizPlateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aytemiz_plate_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAYTEMIZTRANSACTIONDETAIL: {
        if ("layout/activity_aytemiz_transaction_detail_0".equals(tag)) {
          return new ActivityAytemizTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aytemiz_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAYTEMIZTRANSACTIONHISTORYDETAILEDFILTERING: {
        if ("layout/activity_aytemiz_transaction_history_detailed_filtering_0".equals(tag)) {
          return new ActivityAytemizTransactionHistoryDetailedFilteringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aytemiz_transaction_history_detailed_filtering is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASERESULT: {
        if ("layout/activity_base_result_0".equals(tag)) {
          return new ActivityBaseResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCARDSELECTION: {
        if ("layout/activity_business_card_selection_0".equals(tag)) {
          return new ActivityBusinessCardSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_card_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSVIRTUALCARDAUTOLIMITINCREASE: {
        if ("layout/activity_business_virtual_card_auto_limit_increase_0".equals(tag)) {
          return new ActivityBusinessVirtualCardAutoLimitIncreaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_virtual_card_auto_limit_increase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSVIRTUALCARDAUTOLIMITINCREASESUMMARY: {
        if ("layout/activity_business_virtual_card_auto_limit_increase_summary_0".equals(tag)) {
          return new ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_virtual_card_auto_limit_increase_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSVIRTUALCARDDETAIL: {
        if ("layout/activity_business_virtual_card_detail_0".equals(tag)) {
          return new ActivityBusinessVirtualCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_virtual_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSVIRTUALCARDLIMITAKTARMA: {
        if ("layout/activity_business_virtual_card_limit_aktarma_0".equals(tag)) {
          return new ActivityBusinessVirtualCardLimitAktarmaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_virtual_card_limit_aktarma is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSVIRTUALCARDLIMITINCSUMMARY: {
        if ("layout/activity_business_virtual_card_limit_inc_summary_0".equals(tag)) {
          return new ActivityBusinessVirtualCardLimitIncSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_virtual_card_limit_inc_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSVIRTUALCARDTRANSACTIONS: {
        if ("layout/activity_business_virtual_card_transactions_0".equals(tag)) {
          return new ActivityBusinessVirtualCardTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_virtual_card_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDAPPLOGOSELECTION: {
        if ("layout/activity_card_app_logo_selection_0".equals(tag)) {
          return new ActivityCardAppLogoSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_app_logo_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDAPPPERSONALDETAIL: {
        if ("layout/activity_card_app_personal_detail_0".equals(tag)) {
          return new ActivityCardAppPersonalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_app_personal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDAPPSELECTION: {
        if ("layout/activity_card_app_selection_0".equals(tag)) {
          return new ActivityCardAppSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_app_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDAPPLICATIONDETAIL: {
        if ("layout/activity_card_application_detail_0".equals(tag)) {
          return new ActivityCardApplicationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_application_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDAPPLICATIONSTATUS: {
        if ("layout/activity_card_application_status_0".equals(tag)) {
          return new ActivityCardApplicationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_application_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLIMITDECREASE: {
        if ("layout/activity_card_limit_decrease_0".equals(tag)) {
          return new ActivityCardLimitDecreaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_limit_decrease is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLIMITDECREASESUCCESS: {
        if ("layout/activity_card_limit_decrease_success_0".equals(tag)) {
          return new ActivityCardLimitDecreaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_limit_decrease_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLIMITINCREASE: {
        if ("layout/activity_card_limit_increase_0".equals(tag)) {
          return new ActivityCardLimitIncreaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_limit_increase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLIMITINCREASESELECTCARD: {
        if ("layout/activity_card_limit_increase_select_card_0".equals(tag)) {
          return new ActivityCardLimitIncreaseSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_limit_increase_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLIMITINCREASESUCCESS: {
        if ("layout/activity_card_limit_increase_success_0".equals(tag)) {
          return new ActivityCardLimitIncreaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_limit_increase_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLIMITUPDATE: {
        if ("layout/activity_card_limit_update_0".equals(tag)) {
          return new ActivityCardLimitUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_limit_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDSELECTION: {
        if ("layout/activity_card_selection_0".equals(tag)) {
          return new ActivityCardSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDTEMPORARYADDRESS: {
        if ("layout/activity_card_temporary_address_0".equals(tag)) {
          return new ActivityCardTemporaryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_temporary_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHADVANCEINSTAPPROVE: {
        if ("layout/activity_cash_advance_inst_approve_0".equals(tag)) {
          return new ActivityCashAdvanceInstApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_advance_inst_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHADVANCEINSTALLEMENTMAIN: {
        if ("layout/activity_cash_advance_installement_main_0".equals(tag)) {
          return new ActivityCashAdvanceInstallementMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_advance_installement_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHADVANCELISTING: {
        if ("layout/activity_cash_advance_listing_0".equals(tag)) {
          return new ActivityCashAdvanceListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_advance_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHADVANCEPLAN: {
        if ("layout/activity_cash_advance_plan_0".equals(tag)) {
          return new ActivityCashAdvancePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_advance_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHBACKDETAIL: {
        if ("layout/activity_cash_back_detail_0".equals(tag)) {
          return new ActivityCashBackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_back_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCEBETRANSFER: {
        if ("layout/activity_cebe_transfer_0".equals(tag)) {
          return new ActivityCebeTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cebe_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCEBETRANSFERAPPROVE: {
        if ("layout/activity_cebe_transfer_approve_0".equals(tag)) {
          return new ActivityCebeTransferApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cebe_transfer_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCEBETRANSFERSELECTCARD: {
        if ("layout/activity_cebe_transfer_select_card_0".equals(tag)) {
          return new ActivityCebeTransferSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cebe_transfer_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECARDAPPLICATIONTYPE: {
        if ("layout/activity_choose_card_application_type_0".equals(tag)) {
          return new ActivityChooseCardApplicationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_card_application_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACT: {
        if ("layout/activity_contract_0".equals(tag)) {
          return new ActivityContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOSCONFIRM: {
        if ("layout/activity_cos_confirm_0".equals(tag)) {
          return new ActivityCosConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cos_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOSHOME: {
        if ("layout/activity_cos_home_0".equals(tag)) {
          return new ActivityCosHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cos_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOSSELECTION: {
        if ("layout/activity_cos_selection_0".equals(tag)) {
          return new ActivityCosSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cos_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBUSINESSVIRTUALCARDSUMMARY: {
        if ("layout/activity_create_business_virtual_card_summary_0".equals(tag)) {
          return new ActivityCreateBusinessVirtualCardSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_business_virtual_card_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDCONTRACT: {
        if ("layout/activity_credit_card_contract_0".equals(tag)) {
          return new ActivityCreditCardContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDNEWCONTRACT: {
        if ("layout/activity_credit_card_new_contract_0".equals(tag)) {
          return new ActivityCreditCardNewContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_new_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      // Last case of the first helper. Internal 50 arrives here because (50 - 1) / 50 = 0 in
      // getDataBinder.
      case  LAYOUT_ACTIVITYDCVVHOME2: {
        if ("layout/activity_dcvv_home2_0".equals(tag)) {
          return new ActivityDcvvHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dcvv_home2 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder's block arithmetic never
    // sends such a number, so in practice this marks a case placed in the wrong helper.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, using the same exact-match rule for tags. For
   * example, LAYOUT_ACTIVITYDEBTPAYMENTHOME is 56, and (56 - 1) / 50 = 1 routes it here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second helper. Its number, 51, is the smallest that (id - 1) / 50 maps
      // to 1.
      case  LAYOUT_ACTIVITYDEBITKARTBASVURUHESAPSEC: {
        if ("layout/activity_debit_kart_basvuru_hesap_sec_0".equals(tag)) {
          return new ActivityDebitKartBasvuruHesapSecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debit_kart_basvuru_hesap_sec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBTINQUIRYSTEP1: {
        if ("layout/activity_debt_inquiry_step1_0".equals(tag)) {
          return new ActivityDebtInquiryStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt_inquiry_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBTPAYMENTACCOUNT: {
        if ("layout/activity_debt_payment_account_0".equals(tag)) {
          return new ActivityDebtPaymentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt_payment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBTPAYMENTCREDITCARD: {
        if ("layout/activity_debt_payment_credit_card_0".equals(tag)) {
          return new ActivityDebtPaymentCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt_payment_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBTPAYMENTFINALIZE: {
        if ("layout/activity_debt_payment_finalize_0".equals(tag)) {
          return new ActivityDebtPaymentFinalizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt_payment_finalize is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBTPAYMENTHOME: {
        if ("layout/activity_debt_payment_home_0".equals(tag)) {
          return new ActivityDebtPaymentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt_payment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBTPAYMENTRESULT: {
        if ("layout/activity_debt_payment_result_0".equals(tag)) {
          return new ActivityDebtPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTECARDSELECTION: {
        if ("layout/activity_dispute_card_selection_0".equals(tag)) {
          return new ActivityDisputeCardSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_card_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTEDETAIL: {
        if ("layout/activity_dispute_detail_0".equals(tag)) {
          return new ActivityDisputeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTEHELP: {
        if ("layout/activity_dispute_help_0".equals(tag)) {
          return new ActivityDisputeHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTEINFO: {
        if ("layout/activity_dispute_info_0".equals(tag)) {
          return new ActivityDisputeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTEREASONSELECTION: {
        if ("layout/activity_dispute_reason_selection_0".equals(tag)) {
          return new ActivityDisputeReasonSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_reason_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTESUMMARY: {
        if ("layout/activity_dispute_summary_0".equals(tag)) {
          return new ActivityDisputeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTETRANSACTIONSELECTION: {
        if ("layout/activity_dispute_transaction_selection_0".equals(tag)) {
          return new ActivityDisputeTransactionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_transaction_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTSIGN: {
        if ("layout/activity_document_sign_0".equals(tag)) {
          return new ActivityDocumentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOLDURGECMAIN: {
        if ("layout/activity_doldurgec_main_0".equals(tag)) {
          return new ActivityDoldurgecMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doldurgec_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOLDURGECNEARESTSTATION: {
        if ("layout/activity_doldurgec_nearest_station_0".equals(tag)) {
          return new ActivityDoldurgecNearestStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doldurgec_nearest_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOLDURGECPOSTAUTH: {
        if ("layout/activity_doldurgec_post_auth_0".equals(tag)) {
          return new ActivityDoldurgecPostAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doldurgec_post_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOLDURGECRESULT: {
        if ("layout/activity_doldurgec_result_0".equals(tag)) {
          return new ActivityDoldurgecResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doldurgec_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOLDURGECSUMMARY: {
        if ("layout/activity_doldurgec_summary_0".equals(tag)) {
          return new ActivityDoldurgecSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doldurgec_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUEDATEWARNING: {
        if ("layout/activity_due_date_warning_0".equals(tag)) {
          return new ActivityDueDateWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_due_date_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELIFTOTHERCARDDETAILS: {
        if ("layout/activity_face_lift_other_card_details_0".equals(tag)) {
          return new ActivityFaceLiftOtherCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_lift_other_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELIFTCARDDETAILSHOST: {
        if ("layout/activity_facelift_card_details_host_0".equals(tag)) {
          return new ActivityFaceliftCardDetailsHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facelift_card_details_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELIFTEMPTY: {
        if ("layout/activity_facelift_empty_0".equals(tag)) {
          return new ActivityFaceliftEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facelift_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMIFICATIONSELECTSECTOR: {
        if ("layout/activity_gamification_select_sector_0".equals(tag)) {
          return new ActivityGamificationSelectSectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gamification_select_sector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICADDPLATE: {
        if ("layout/activity_generic_add_plate_0".equals(tag)) {
          return new ActivityGenericAddPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_add_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICNEWRESULT: {
        if ("layout/activity_generic_new_result_0".equals(tag)) {
          return new ActivityGenericNewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_new_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICONBOARDING: {
        if ("layout/activity_generic_onboarding_0".equals(tag)) {
          return new ActivityGenericOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSBALANCEUPGRADE: {
        if ("layout/activity_hgs_ogs_balance_upgrade_0".equals(tag)) {
          return new ActivityHgsOgsBalanceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_balance_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSBALANCEUPGRADESUMMARY: {
        if ("layout/activity_hgs_ogs_balance_upgrade_summary_0".equals(tag)) {
          return new ActivityHgsOgsBalanceUpgradeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_balance_upgrade_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSBASVURUSTEP1: {
        if ("layout/activity_hgs_ogs_basvuru_step1_0".equals(tag)) {
          return new ActivityHgsOgsBasvuruStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_basvuru_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSBASVURUSTEP2: {
        if ("layout/activity_hgs_ogs_basvuru_step2_0".equals(tag)) {
          return new ActivityHgsOgsBasvuruStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_basvuru_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSDETAILEDFILTERING: {
        if ("layout/activity_hgs_ogs_detailed_filtering_0".equals(tag)) {
          return new ActivityHgsOgsDetailedFilteringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_detailed_filtering is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSINSTRUCTIONUPDATEMAIN: {
        if ("layout/activity_hgs_ogs_instruction_update_main_0".equals(tag)) {
          return new ActivityHgsOgsInstructionUpdateMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_instruction_update_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSINSTRUCTIONUPDATESUMMARY: {
        if ("layout/activity_hgs_ogs_instruction_update_summary_0".equals(tag)) {
          return new ActivityHgsOgsInstructionUpdateSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_instruction_update_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSSELECTPLATE: {
        if ("layout/activity_hgs_ogs_select_plate_0".equals(tag)) {
          return new ActivityHgsOgsSelectPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_select_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSTRANSACTIONHISTORYMAIN: {
        if ("layout/activity_hgs_ogs_transaction_history_main_0".equals(tag)) {
          return new ActivityHgsOgsTransactionHistoryMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_transaction_history_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHGSOGSTRANSACTIONS: {
        if ("layout/activity_hgs_ogs_transactions_0".equals(tag)) {
          return new ActivityHgsOgsTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hgs_ogs_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIALAUPDATELIMIT: {
        if ("layout/activity_iala_update_limit_0".equals(tag)) {
          return new ActivityIalaUpdateLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iala_update_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIKRESULT: {
        if ("layout/activity_ik_result_0".equals(tag)) {
          return new ActivityIkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ik_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONINPUTSTEP1: {
        if ("layout/activity_information_input_step1_0".equals(tag)) {
          return new ActivityInformationInputStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_input_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONINPUTSTEP2: {
        if ("layout/activity_information_input_step2_0".equals(tag)) {
          return new ActivityInformationInputStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_input_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKARTBASVURUEKKARTEKLESUCCESS: {
        if ("layout/activity_kart_basvuru_ek_kart_ekle_success_0".equals(tag)) {
          return new ActivityKartBasvuruEkKartEkleSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kart_basvuru_ek_kart_ekle_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKAYIPCALINTI: {
        if ("layout/activity_kayip_calinti_0".equals(tag)) {
          return new ActivityKayipCalintiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kayip_calinti is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKREDIKARTIBORCODEONAY: {
        if ("layout/activity_kredi_karti_borc_ode_onay_0".equals(tag)) {
          return new ActivityKrediKartiBorcOdeOnayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kredi_karti_borc_ode_onay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLONGNAMESELECTION: {
        if ("layout/activity_long_name_selection_0".equals(tag)) {
          return new ActivityLongNameSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_long_name_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAXIMILTRANSFER: {
        if ("layout/activity_maximil_transfer_0".equals(tag)) {
          return new ActivityMaximilTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maximil_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAXIMILTRANSFERSUCCESS: {
        if ("layout/activity_maximil_transfer_success_0".equals(tag)) {
          return new ActivityMaximilTransferSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maximil_transfer_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENULIMITLIST: {
        if ("layout/activity_menu_limit_list_0".equals(tag)) {
          return new ActivityMenuLimitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_limit_list is invalid. Received: " + tag);
      }
      // Last case here: (100 - 1) / 50 = 1, while 101 already maps to 2 and lives in the next
      // helper.
      case  LAYOUT_ACTIVITYMMCARDAPPATTRIBUTES: {
        if ("layout/activity_mm_card_app_attributes_0".equals(tag)) {
          return new ActivityMmCardAppAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mm_card_app_attributes is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 51 to 100, just as the other helpers do for numbers
    // outside their own blocks.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150. The block mixes activity, item and fragment
   * layouts because it is cut by number, not by kind of layout.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMONEYTRANSFERLIMIT: {
        if ("layout/activity_money_transfer_limit_0".equals(tag)) {
          return new ActivityMoneyTransferLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_transfer_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMTVDOCUMENTLIST: {
        if ("layout/activity_mtvdocument_list_0".equals(tag)) {
          return new ActivityMtvdocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtvdocument_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMTVSELECTPAYMENTPLAN: {
        if ("layout/activity_mtvselect_payment_plan_0".equals(tag)) {
          return new ActivityMtvselectPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mtvselect_payment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMEONTHECARD: {
        if ("layout/activity_name_on_the_card_0".equals(tag)) {
          return new ActivityNameOnTheCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_on_the_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBRANCHESLIST: {
        if ("layout/activity_near_branches_list_0".equals(tag)) {
          return new ActivityNearBranchesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_branches_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENMAXIPARAPDF: {
        if ("layout/activity_open_maxipara_pdf_0".equals(tag)) {
          return new ActivityOpenMaxiparaPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_maxipara_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCSELECTION: {
        if ("layout/activity_otc_selection_0".equals(tag)) {
          return new ActivityOtcSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEWALKTHROUGHWATCH: {
        if ("layout/activity_phone_walkthrough_watch_0".equals(tag)) {
          return new ActivityPhoneWalkthroughWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_walkthrough_watch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTRICTIONSCARD: {
        if ("layout/activity_restrictions_card_0".equals(tag)) {
          return new ActivityRestrictionsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restrictions_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTRICTIONSLANDING: {
        if ("layout/activity_restrictions_landing_0".equals(tag)) {
          return new ActivityRestrictionsLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restrictions_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTRICTIONSWITHDRAW: {
        if ("layout/activity_restrictions_withdraw_0".equals(tag)) {
          return new ActivityRestrictionsWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restrictions_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEALPASSWORDEXPIRE: {
        if ("layout/activity_seal_password_expire_0".equals(tag)) {
          return new ActivitySealPasswordExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seal_password_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTOGSHGSTRANSACTION: {
        if ("layout/activity_select_ogs_hgs_transaction_0".equals(tag)) {
          return new ActivitySelectOgsHgsTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_ogs_hgs_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMONEYTRANSFERSELECTION: {
        if ("layout/activity_send_money_transfer_selection_0".equals(tag)) {
          return new ActivitySendMoneyTransferSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_money_transfer_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXPAYMENTCONFIRM: {
        if ("layout/activity_taxpayment_confirm_0".equals(tag)) {
          return new ActivityTaxpaymentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taxpayment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXPAYMENTHOME: {
        if ("layout/activity_taxpayment_home_0".equals(tag)) {
          return new ActivityTaxpaymentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taxpayment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXPAYMENTSTEPONE: {
        if ("layout/activity_taxpayment_step_one_0".equals(tag)) {
          return new ActivityTaxpaymentStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taxpayment_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTPCCONFIRMATION: {
        if ("layout/activity_tpc_confirmation_0".equals(tag)) {
          return new ActivityTpcConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tpc_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTPCDEBTSELECTION: {
        if ("layout/activity_tpc_debt_selection_0".equals(tag)) {
          return new ActivityTpcDebtSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tpc_debt_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTPCHOME: {
        if ("layout/activity_tpc_home_0".equals(tag)) {
          return new ActivityTpcHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tpc_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTPCINFORMATIONANDCARDSELECTION: {
        if ("layout/activity_tpc_information_and_card_selection_0".equals(tag)) {
          return new ActivityTpcInformationAndCardSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tpc_information_and_card_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTPCRESULT: {
        if ("layout/activity_tpc_result_0".equals(tag)) {
          return new ActivityTpcResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tpc_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONSIGN: {
        if ("layout/activity_transaction_sign_0".equals(tag)) {
          return new ActivityTransactionSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYULASIMKARTPDF: {
        if ("layout/activity_ulasim_kart_pdf_0".equals(tag)) {
          return new ActivityUlasimKartPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ulasim_kart_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETCREATEDWALKTHROUGH: {
        if ("layout/activity_wallet_created_walk_through_0".equals(tag)) {
          return new ActivityWalletCreatedWalkThroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_created_walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHCHANGECARDLIMIT: {
        if ("layout/activity_watch_change_card_limit_0".equals(tag)) {
          return new ActivityWatchChangeCardLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_change_card_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHOTPVERIFICATION: {
        if ("layout/activity_watch_otp_verification_0".equals(tag)) {
          return new ActivityWatchOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHSSS: {
        if ("layout/activity_watch_sss_0".equals(tag)) {
          return new ActivityWatchSssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_sss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHWALLETHOWCANIDO: {
        if ("layout/activity_watch_wallet_how_can_i_do_0".equals(tag)) {
          return new ActivityWatchWalletHowCanIDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_wallet_how_can_i_do is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYURTDISIPARATRANSFERIRESULT: {
        if ("layout/activity_yurt_disi_para_transferi_result_0".equals(tag)) {
          return new ActivityYurtDisiParaTransferiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yurt_disi_para_transferi_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYURTDISIPARATRANSFERISTEP1: {
        if ("layout/activity_yurt_disi_para_transferi_step1_0".equals(tag)) {
          return new ActivityYurtDisiParaTransferiStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yurt_disi_para_transferi_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYURTDISIPARATRANSFERISUMMARY: {
        if ("layout/activity_yurt_disi_para_transferi_summary_0".equals(tag)) {
          return new ActivityYurtDisiParaTransferiSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yurt_disi_para_transferi_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ATMTRANSACTIONPAYMENTMETHODITEM: {
        if ("layout/atm_transaction_payment_method_item_0".equals(tag)) {
          return new AtmTransactionPaymentMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atm_transaction_payment_method_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWSELECTBUTTON: {
        if ("layout/cardview_select_button_0".equals(tag)) {
          return new CardviewSelectButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardview_select_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITCARDVIEW: {
        if ("layout/credit_card_view_0".equals(tag)) {
          return new CreditCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBTPAYMENTHOMEITEM: {
        if ("layout/debt_payment_home_item_0".equals(tag)) {
          return new DebtPaymentHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debt_payment_home_item is invalid. Received: " + tag);
      }
      // The tag "layout/debt_payment_home_item1_0" differs from the one in the previous case by a
      // single digit. Since equals compares whole strings, neither case ever accepts the other's
      // tag.
      case  LAYOUT_DEBTPAYMENTHOMEITEM1: {
        if ("layout/debt_payment_home_item1_0".equals(tag)) {
          return new DebtPaymentHomeItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debt_payment_home_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBTPAYMENTHOMEITEM2: {
        if ("layout/debt_payment_home_item2_0".equals(tag)) {
          return new DebtPaymentHomeItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debt_payment_home_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBTPAYMENTHOMEITEM3: {
        if ("layout/debt_payment_home_item3_0".equals(tag)) {
          return new DebtPaymentHomeItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debt_payment_home_item3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGNSHOME: {
        if ("layout/fragment_campaigns_home_0".equals(tag)) {
          return new FragmentCampaignsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaigns_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILINFOBOTTOMSHEET: {
        if ("layout/fragment_card_detail_info_bottom_sheet_0".equals(tag)) {
          return new FragmentCardDetailInfoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_detail_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCINEMAXRESULTDIALOG: {
        if ("layout/fragment_cinemax_result_dialog_0".equals(tag)) {
          return new FragmentCinemaxResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cinemax_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDSLIST: {
        if ("layout/fragment_credit_cards_list_0".equals(tag)) {
          return new FragmentCreditCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_cards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTSIGN: {
        if ("layout/fragment_document_sign_0".equals(tag)) {
          return new FragmentDocumentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACELIFTCARDDETAILS: {
        if ("layout/fragment_facelift_card_details_0".equals(tag)) {
          return new FragmentFaceliftCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facelift_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACELIFTHOMEPAGE: {
        if ("layout/fragment_facelift_home_page_0".equals(tag)) {
          return new FragmentFaceliftHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facelift_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACELIFTTRANSACTIONSMENU: {
        if ("layout/fragment_facelift_transactions_menu_0".equals(tag)) {
          return new FragmentFaceliftTransactionsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facelift_transactions_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDEBT: {
        if ("layout/fragment_home_debt_0".equals(tag)) {
          return new FragmentHomeDebtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_debt is invalid. Received: " + tag);
      }
      // Full path for this layout. getLayoutId("layout/fragment_login_0") returns
      // R.layout.fragment_login, INTERNAL_LAYOUT_ID_LOOKUP turns that into 149, and (149 - 1) / 50
      // = 2 selects this helper. A view carrying the same tag then gets a new
      // FragmentLoginBindingImpl.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Last case of the third helper, since 149 / 50 = 2. Internal 151 goes to
      // internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTMAXIMILTRANSFERDETAILS: {
        if ("layout/fragment_maximil_transfer_details_0".equals(tag)) {
          return new FragmentMaximilTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maximil_transfer_details is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 200. For example, LAYOUT_ITEMSEARCH is 185, and
   * (185 - 1) / 50 = 3 routes it here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTMAXIMILTRANSFERSELECTCARD: {
        if ("layout/fragment_maximil_transfer_select_card_0".equals(tag)) {
          return new FragmentMaximilTransferSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maximil_transfer_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAXIMILTRANSFERSUMMARY: {
        if ("layout/fragment_maximil_transfer_summary_0".equals(tag)) {
          return new FragmentMaximilTransferSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maximil_transfer_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWAUTHENTICATIONNFC: {
        if ("layout/fragment_new_authentication_nfc_0".equals(tag)) {
          return new FragmentNewAuthenticationNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_authentication_nfc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWAUTHENTICATIONOCR: {
        if ("layout/fragment_new_authentication_ocr_0".equals(tag)) {
          return new FragmentNewAuthenticationOcrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_authentication_ocr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDATEOTP: {
        if ("layout/fragment_validate_otp_0".equals(tag)) {
          return new FragmentValidateOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validate_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATIONOCR: {
        if ("layout/fragment_verification_ocr_0".equals(tag)) {
          return new FragmentVerificationOcrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_ocr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATIONOCRINFO: {
        if ("layout/fragment_verification_ocr_info_0".equals(tag)) {
          return new FragmentVerificationOcrInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_ocr_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATIONOTP: {
        if ("layout/fragment_verification_otp_0".equals(tag)) {
          return new FragmentVerificationOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERINFOLAYOUTKCSREEN: {
        if ("layout/header_info_layout_k_c_sreen_0".equals(tag)) {
          return new HeaderInfoLayoutKCSreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_info_layout_k_c_sreen is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERINFOLAYOUTKARTBASVUR: {
        if ("layout/header_info_layout_kart_basvur_0".equals(tag)) {
          return new HeaderInfoLayoutKartBasvurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_info_layout_kart_basvur is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERINFOLAYOUTNOMARGIN: {
        if ("layout/header_info_layout_no_margin_0".equals(tag)) {
          return new HeaderInfoLayoutNoMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_info_layout_no_margin is invalid. Received: " + tag);
      }
      case  LAYOUT_ISCEPINFOMESSAGEVIEW: {
        if ("layout/iscep_info_message_view_0".equals(tag)) {
          return new IscepInfoMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iscep_info_message_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ISCEPREDIRECTIONDIALOG: {
        if ("layout/iscep_redirection_dialog_0".equals(tag)) {
          return new IscepRedirectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iscep_redirection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLTRANSACTIONS: {
        if ("layout/item_all_transactions_0".equals(tag)) {
          return new ItemAllTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAPTCHALAYOUT: {
        if ("layout/item_captcha_layout_0".equals(tag)) {
          return new ItemCaptchaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_captcha_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDDETAILSGRID: {
        if ("layout/item_card_details_grid_0".equals(tag)) {
          return new ItemCardDetailsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_details_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDDETAILSOTHERCARDOPERATIONS: {
        if ("layout/item_card_details_other_card_operations_0".equals(tag)) {
          return new ItemCardDetailsOtherCardOperationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_details_other_card_operations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDDETAILSUSABLEPOINTS: {
        if ("layout/item_card_details_usable_points_0".equals(tag)) {
          return new ItemCardDetailsUsablePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_details_usable_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSELECTION: {
        if ("layout/item_card_selection_0".equals(tag)) {
          return new ItemCardSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHBACKCAMPAIGNDISCOUNT: {
        if ("layout/item_cashback_campaign_discount_0".equals(tag)) {
          return new ItemCashbackCampaignDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashback_campaign_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHBACKCARDS: {
        if ("layout/item_cashback_cards_0".equals(tag)) {
          return new ItemCashbackCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashback_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCARDSBANNER: {
        if ("layout/item_credit_cards_banner_0".equals(tag)) {
          return new ItemCreditCardsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_cards_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCARDSDYNAMIC: {
        if ("layout/item_credit_cards_dynamic_0".equals(tag)) {
          return new ItemCreditCardsDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_cards_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBTACCOUNT: {
        if ("layout/item_debt_account_0".equals(tag)) {
          return new ItemDebtAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debt_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBTCREDITCARD: {
        if ("layout/item_debt_credit_card_0".equals(tag)) {
          return new ItemDebtCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debt_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBTSELECTIONLIST: {
        if ("layout/item_debt_selection_list_0".equals(tag)) {
          return new ItemDebtSelectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debt_selection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACELIFTOTHERCARDDETAILS: {
        if ("layout/item_face_lift_other_card_details_0".equals(tag)) {
          return new ItemFaceLiftOtherCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_face_lift_other_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACELIFTCREDITCARDITEM: {
        if ("layout/item_facelift_credit_card_item_0".equals(tag)) {
          return new ItemFaceliftCreditCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_facelift_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGECAMPAIGN: {
        if ("layout/item_home_page_campaign_0".equals(tag)) {
          return new ItemHomePageCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESPENDINGITEM: {
        if ("layout/item_home_spending_item_0".equals(tag)) {
          return new ItemHomeSpendingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_spending_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAXIMILCARDS: {
        if ("layout/item_maximil_cards_0".equals(tag)) {
          return new ItemMaximilCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maximil_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMTVDOCUMENTLIST: {
        if ("layout/item_mtv_document_list_0".equals(tag)) {
          return new ItemMtvDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mtv_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARSEARCH: {
        if ("layout/item_popular_search_0".equals(tag)) {
          return new ItemPopularSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOBUTTON: {
        if ("layout/item_radio_button_0".equals(tag)) {
          return new ItemRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONSIGNKEYVALUE: {
        if ("layout/item_transaction_sign_key_value_0".equals(tag)) {
          return new ItemTransactionSignKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_sign_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADFILE: {
        if ("layout/item_upload_file_0".equals(tag)) {
          return new ItemUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_file is invalid. Received: " + tag);
      }
      case  LAYOUT_KVKKAGREEMENTSINCLUDE: {
        if ("layout/kvkk_agreements_include_0".equals(tag)) {
          return new KvkkAgreementsIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kvkk_agreements_include is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONACCEPTCANCEL: {
        if ("layout/layout_button_accept_cancel_0".equals(tag)) {
          return new LayoutButtonAcceptCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_accept_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAMPAIGNSHOMEPAGE: {
        if ("layout/layout_campaigns_home_page_0".equals(tag)) {
          return new LayoutCampaignsHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_campaigns_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAMPAIGNSTITLE: {
        if ("layout/layout_campaigns_title_0".equals(tag)) {
          return new LayoutCampaignsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_campaigns_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDDETAILSCARDINFO: {
        if ("layout/layout_card_details_card_info_0".equals(tag)) {
          return new LayoutCardDetailsCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_details_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDDETAILSSWITCH: {
        if ("layout/layout_card_details_switch_0".equals(tag)) {
          return new LayoutCardDetailsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_details_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDDETAILSUSABLEPOINTS: {
        if ("layout/layout_card_details_usable_points_0".equals(tag)) {
          return new LayoutCardDetailsUsablePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_details_usable_points is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITCARDSHORIZONTALBAR: {
        if ("layout/layout_credit_cards_horizontal_bar_0".equals(tag)) {
          return new LayoutCreditCardsHorizontalBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_cards_horizontal_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITCARDSLIST: {
        if ("layout/layout_credit_cards_list_0".equals(tag)) {
          return new LayoutCreditCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_cards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITCARDSSTATICITEM: {
        if ("layout/layout_credit_cards_static_item_0".equals(tag)) {
          return new LayoutCreditCardsStaticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_cards_static_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITCARDSSTATICMENU: {
        if ("layout/layout_credit_cards_static_menu_0".equals(tag)) {
          return new LayoutCreditCardsStaticMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_cards_static_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDGKBOTTOMSHEET: {
        if ("layout/layout_dgk_bottom_sheet_0".equals(tag)) {
          return new LayoutDgkBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dgk_bottom_sheet is invalid. Received: " + tag);
      }
      // Last case of the fourth helper, since (200 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTDGKBOTTOMSHEETCARD: {
        if ("layout/layout_dgk_bottom_sheet_card_0".equals(tag)) {
          return new LayoutDgkBottomSheetCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dgk_bottom_sheet_card is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 151 to 200.
    return null;
  }

  /**
   * Builds bindings for internal numbers 201 to 250. This block holds the one case whose binding
   * constructor takes an array of views instead of a single view.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the fifth helper: (201 - 1) / 50 = 4.
      case  LAYOUT_LAYOUTERRORFULL: {
        if ("layout/layout_error_full_0".equals(tag)) {
          return new LayoutErrorFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACELIFTOTHERCARDDETAILSERROR: {
        if ("layout/layout_face_lift_other_card_details_error_0".equals(tag)) {
          return new LayoutFaceLiftOtherCardDetailsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_lift_other_card_details_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACELIFTOTHERCARDOPERATIONS: {
        if ("layout/layout_face_lift_other_card_operations_0".equals(tag)) {
          return new LayoutFaceLiftOtherCardOperationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_lift_other_card_operations is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPAGECAMPAIGNSLAYOUT: {
        if ("layout/layout_homepage_campaigns_layout_0".equals(tag)) {
          return new LayoutHomepageCampaignsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homepage_campaigns_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOVEMENTS: {
        if ("layout/layout_movements_0".equals(tag)) {
          return new LayoutMovementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_movements is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPENALTYINFORMATION: {
        if ("layout/layout_penalty_information_0".equals(tag)) {
          return new LayoutPenaltyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_penalty_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERSONALINFORMATION: {
        if ("layout/layout_personal_information_0".equals(tag)) {
          return new LayoutPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHOMEPAGE: {
        if ("layout/layout_search_home_page_0".equals(tag)) {
          return new LayoutSearchHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPENDINGLIMITHOMEPAGE: {
        if ("layout/layout_spending_limit_home_page_0".equals(tag)) {
          return new LayoutSpendingLimitHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spending_limit_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAXINFORMATION: {
        if ("layout/layout_tax_information_0".equals(tag)) {
          return new LayoutTaxInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tax_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARFACELIFT: {
        if ("layout/layout_toolbar_facelift_0".equals(tag)) {
          return new LayoutToolbarFaceliftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_facelift is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARSEARCH: {
        if ("layout/layout_toolbar_search_0".equals(tag)) {
          return new LayoutToolbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFACELIFTCARDSECTION: {
        if ("layout/list_item_facelift_card_section_0".equals(tag)) {
          return new ListItemFaceliftCardSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_facelift_card_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRANSACTIONSMENU: {
        if ("layout/list_item_transactions_menu_0".equals(tag)) {
          return new ListItemTransactionsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_transactions_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIDELIVERYADDRESS: {
        if ("layout/maxi_delivery_address_0".equals(tag)) {
          return new MaxiDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maxi_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIPARALASTPAGEACTIVITY: {
        if ("layout/maxi_para_last_page_activity_0".equals(tag)) {
          return new MaxiParaLastPageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maxi_para_last_page_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIPOINTVIEW: {
        if ("layout/maxi_point_view_0".equals(tag)) {
          return new MaxiPointViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maxi_point_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIMUMCOMBOBOX: {
        if ("layout/maximum_combobox_0".equals(tag)) {
          return new MaximumComboboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maximum_combobox is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIMUMDATEBOX: {
        if ("layout/maximum_datebox_0".equals(tag)) {
          return new MaximumDateboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maximum_datebox is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIMUMFILEUPLOAD: {
        if ("layout/maximum_file_upload_0".equals(tag)) {
          return new MaximumFileUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maximum_file_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIMUMHELPTEXTITEM: {
        if ("layout/maximum_helptext_item_0".equals(tag)) {
          return new MaximumHelptextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maximum_helptext_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIMUMLABELVIEW: {
        if ("layout/maximum_label_view_0".equals(tag)) {
          return new MaximumLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maximum_label_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIMUMRADIOGROUP: {
        if ("layout/maximum_radio_group_0".equals(tag)) {
          return new MaximumRadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maximum_radio_group is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIMUMSUMMARYITEM: {
        if ("layout/maximum_summary_item_0".equals(tag)) {
          return new MaximumSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maximum_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAXIMUMTEXTINPUTEDITTEXT: {
        if ("layout/maximum_text_input_edittext_0".equals(tag)) {
          return new MaximumTextInputEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maximum_text_input_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULAYOUTACTIVITY: {
        if ("layout/menu_layout_activity_0".equals(tag)) {
          return new MenuLayoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_layout_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MMCHILDHAMBURGERMENUFRAGMENT: {
        if ("layout/mm_child_hamburger_menu_fragment_0".equals(tag)) {
          return new MmChildHamburgerMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mm_child_hamburger_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MMHAMBURGERMENUCHILDITEM: {
        if ("layout/mm_hamburger_menu_child_item_0".equals(tag)) {
          return new MmHamburgerMenuChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mm_hamburger_menu_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MMHAMBURGERMENUPARENTITEM: {
        if ("layout/mm_hamburger_menu_parent_item_0".equals(tag)) {
          return new MmHamburgerMenuParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mm_hamburger_menu_parent_item is invalid. Received: " + tag);
      }
      // Unlike every other case, this binding is built from an array. The single view is wrapped
      // in a one-element array, so this path and the View[] overload of getDataBinder build the
      // same binding type from the same tag.
      case  LAYOUT_MMHOMEBUTTONVIEW: {
        if ("layout/mm_home_button_view_0".equals(tag)) {
          // The array is created fresh for each call and holds only the passed view. Its first
          // element is therefore the view whose tag getDataBinder just checked.
          return new MmHomeButtonViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for mm_home_button_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MMMAGENTAMENUITEM: {
        if ("layout/mm_magenta_menu_item_0".equals(tag)) {
          return new MmMagentaMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mm_magenta_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MMPARENTHAMBURGERMENUFRAGMENT: {
        if ("layout/mm_parent_hamburger_menu_fragment_0".equals(tag)) {
          return new MmParentHamburgerMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mm_parent_hamburger_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MTVPAYMENTPLANRECYCLERITEM: {
        if ("layout/mtv_paymentplan_recycler_item_0".equals(tag)) {
          return new MtvPaymentplanRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mtv_paymentplan_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINFO: {
        if ("layout/popup_info_0".equals(tag)) {
          return new PopupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PZHOMEMMLOGOUTITEMV2: {
        if ("layout/pz_home_mm_logout_item_v2_0".equals(tag)) {
          return new PzHomeMmLogoutItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pz_home_mm_logout_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROW26CHARACTERNAME: {
        if ("layout/row_26character_name_0".equals(tag)) {
          return new Row26characterNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_26character_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAPPLICATIONTYPE: {
        if ("layout/row_application_type_0".equals(tag)) {
          return new RowApplicationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_application_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCASHBACKDATE: {
        if ("layout/row_cashback_date_0".equals(tag)) {
          return new RowCashbackDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cashback_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDATESELECTION: {
        if ("layout/row_date_selection_0".equals(tag)) {
          return new RowDateSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_date_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDISPUTESELECTION: {
        if ("layout/row_dispute_selection_0".equals(tag)) {
          return new RowDisputeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dispute_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSACTIONSITEM: {
        if ("layout/row_transactions_item_0".equals(tag)) {
          return new RowTransactionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transactions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEAGREEMENT: {
        if ("layout/template_agreement_0".equals(tag)) {
          return new TemplateAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECOSFORME: {
        if ("layout/template_cos_for_me_0".equals(tag)) {
          return new TemplateCosForMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_cos_for_me is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATETAXPAYFORME: {
        if ("layout/template_tax_pay_for_me_0".equals(tag)) {
          return new TemplateTaxPayForMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_tax_pay_for_me is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARFACELIFTFILTERSEARCH: {
        if ("layout/tool_bar_facelift_filter_search_0".equals(tag)) {
          return new ToolBarFaceliftFilterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_facelift_filter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARGRAYFILTERSEARCH: {
        if ("layout/tool_bar_gray_filter_search_0".equals(tag)) {
          return new ToolBarGrayFilterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_gray_filter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARGRAYHELP: {
        if ("layout/tool_bar_gray_help_0".equals(tag)) {
          return new ToolBarGrayHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_gray_help is invalid. Received: " + tag);
      }
      // Last case of the fifth helper, since (250 - 1) / 50 = 4.
      case  LAYOUT_TOOLBARGRAYSORTFILTER: {
        if ("layout/tool_bar_gray_sort_filter_0".equals(tag)) {
          return new ToolBarGraySortFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_gray_sort_filter is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 201 to 250.
    return null;
  }

  /**
   * Builds bindings for internal numbers 251 to 259, only nine cases. Numbers up to 300 could
   * still be added here before a seventh helper and a sixth case in getDataBinder would be needed.
   */
  private ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the last helper: (251 - 1) / 50 = 5.
      case  LAYOUT_TOOLBARGRAYTWOLINEFILTERSEARCH: {
        if ("layout/tool_bar_gray_two_line_filter_search_0".equals(tag)) {
          return new ToolBarGrayTwoLineFilterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_gray_two_line_filter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPINKWITHDARKPINKHELP: {
        if ("layout/tool_bar_pink_with_dark_pink_help_0".equals(tag)) {
          return new ToolBarPinkWithDarkPinkHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_pink_with_dark_pink_help is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHBARTIMER: {
        if ("layout/tool_bar_with_bar_timer_0".equals(tag)) {
          return new ToolBarWithBarTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_with_bar_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHPINKHELP: {
        if ("layout/tool_bar_with_pink_help_0".equals(tag)) {
          return new ToolBarWithPinkHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_with_pink_help is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMAXIPAZARAMA: {
        if ("layout/toolbar_maxi_pazarama_0".equals(tag)) {
          return new ToolbarMaxiPazaramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_maxi_pazarama is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPINKWHITETITLE: {
        if ("layout/toolbar_pink_white_title_0".equals(tag)) {
          return new ToolbarPinkWhiteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_pink_white_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWATCHCHANGECARD: {
        if ("layout/toolbar_watch_change_card_0".equals(tag)) {
          return new ToolbarWatchChangeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_watch_change_card is invalid. Received: " + tag);
      }
      case  LAYOUT_WATCHITEMFAQ: {
        if ("layout/watch_item_faq_0".equals(tag)) {
          return new WatchItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_item_faq is invalid. Received: " + tag);
      }
      // Highest internal number, 259. Its tag is also the last key in InnerLayoutIdLookup.
      case  LAYOUT_WATCHWALKTHROUGHVIEWPAGERITEM: {
        if ("layout/watch_walkthrough_viewpager_item_0".equals(tag)) {
          return new WatchWalkthroughViewpagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_walkthrough_viewpager_item is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 251 to 259.
    return null;
  }

  /**
   * Lists 39 further mappers for the data binding library to use next to this one. Each call
   * constructs new instances of all of them, and none of them reads state from this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 39 equals the number of add calls below, so the backing array is never
    // reallocated.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(39);
    // The first entry is the base-adapters mapper from the androidx data binding library itself.
    // The other 38 come from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirabex.hub.anadolusigorta.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.analytics.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.account.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.address.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.auth.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.avm.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.banner.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.barcodeQrScan.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basket.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.campaigns.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.cards.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.category.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.checkout.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.components.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.content.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.coupons.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.detail.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.favorites.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.filter.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.haso.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.home.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.lottery.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.orders.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.payinvehicle.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.pazaramaSdk.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.pet.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.productList.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.rateAndReview.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.search.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.seller.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.sharedPlatform.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.socialCommerce.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.splash.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    // The list is newly built and not kept, so a caller that changes it does not affect later
    // calls.
    return result;
  }

  /**
   * Entry point for a single root view. It translates layoutId, reads the view's tag, and hands
   * off to the helper that owns the internal number. It returns null without reading the tag when
   * the resource id is not in this class's table. It throws when the id is known but the tag is
   * null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put into INTERNAL_LAYOUT_ID_LOOKUP gives 0 here, and so does 0 or
    // a negative value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong here. A view whose layout is not in
    // the table therefore gets null back even if it has no tag.
    if(localizedLayoutId > 0) {
      // The tag comes from the imported getTag helper, not from View.getTag. Whatever object it
      // returns is later compared with the expected string inside the chosen helper.
      final Object tag = AppConnectInternal.getTag(view);
      // A known layout without a tag fails with RuntimeException, not IllegalArgumentException. A
      // caller that catches only the latter will not intercept this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 consecutive internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values for the block index: internal 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51
      // gives 1, 149 gives 2, 231 gives 4, and 259 gives 5. Subtracting 1 first is what keeps 50,
      // 100, 150, 200 and 250 in the lower block. Without it, 50 / 50 = 1 would send layout 50 to
      // the second helper, which has no case for it and returns null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Index 5 is the highest one reachable, since 259 is the largest internal number. The
          // switch has no default, so any other index would fall through to the final return null.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids this class does not know, and for any block index without a case.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id, not to the internal number, so
   * the result can be passed straight back into getDataBinder. For example, "layout/tool_bar_0"
   * gives R.layout.tool_bar, which INTERNAL_LAYOUT_ID_LOOKUP turns into 246, handled by the fifth
   * helper.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is never a valid Android resource id, so it stands for not found. HashMap.get(null) would
    // also miss, since no null key is stored, so this check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its class initialization. The 259-entry map is
    // therefore built on the first getLayoutId call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, and tmpVal is unboxed only in the branch where it is not null.
    // A missing tag therefore returns 0 rather than throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. The first call initializes that
   * nested class and fills all 48 of its entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. Any id outside 0 to 47, including
    // negative ids, therefore gives null rather than an exception. Callers must handle a null
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a binding built from several root views. Only LAYOUT_MMHOMEBUTTONVIEW (231)
   * produces a binding here. Any other known layout still has its first view's tag checked for
   * null and then falls out of the switch to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists. Views
    // after the first are passed on but never inspected here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown resource id gives 0 and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the tags of the remaining views are never compared.
      final Object tag = AppConnectInternal.getTag(views[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A single case instead of a block index, because only one layout in this class is built
      // from an array.
      switch(localizedLayoutId) {
        case  LAYOUT_MMHOMEBUTTONVIEW: {
          // Same literal as case 231 in internalGetViewDataBinding4, so both overloads accept
          // exactly the same tag for this layout.
          if ("layout/mm_home_button_view_0".equals(tag)) {
            return new MmHomeButtonViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mm_home_button_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown resource ids and for every known layout other than 231.
    return null;
  }

  /**
   * Holder for the id-to-name table. As a nested class it is initialized on first access, and in
   * this file only convertBrIdToString performs that access.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 48 matches the entries 0 to 47 below, so filling the array does not make it
     * grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 holds "_all". Ids 1 to 44 then follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapterPosition");
      sKeys.put(3, "attribute");
      sKeys.put(4, "bannerItem");
      sKeys.put(5, "bannerItemClick");
      sKeys.put(6, "cardInfoKeyValueList");
      sKeys.put(7, "cardInfoVisibility");
      sKeys.put(8, "count");
      sKeys.put(9, "cvv2Code");
      sKeys.put(10, "data");
      sKeys.put(11, "dynamicListItemClick");
      sKeys.put(12, "featuredComment");
      sKeys.put(13, "formattedDate");
      sKeys.put(14, "gridListItemClick");
      sKeys.put(15, "imageUrl");
      sKeys.put(16, "isHeaderStyle");
      sKeys.put(17, "isPlusStyle");
      sKeys.put(18, "itemClick");
      sKeys.put(19, "joinClick");
      sKeys.put(20, "list");
      sKeys.put(21, "lotteryModel");
      sKeys.put(22, "model");
      sKeys.put(23, "onItemClick");
      sKeys.put(24, "orderSelectionListener");
      sKeys.put(25, "pastSearchItem");
      sKeys.put(26, "pastSearchItemClick");
      sKeys.put(27, "popularSearchItem");
      sKeys.put(28, "popularSearchItemClick");
      sKeys.put(29, "productBasket");
      sKeys.put(30, "productDetail");
      sKeys.put(31, "productDetailResponse");
      sKeys.put(32, "productFeaturesModel");
      sKeys.put(33, "productInformation");
      sKeys.put(34, "productTagItem");
      sKeys.put(35, "seller");
      sKeys.put(36, "sellerDetailViewModel");
      sKeys.put(37, "sellerModel");
      sKeys.put(38, "showCardInfoTabs");
      sKeys.put(39, "showError");
      sKeys.put(40, "transactionsItemClick");
      sKeys.put(41, "uiModel");
      sKeys.put(42, "url");
      sKeys.put(43, "usablePointsItemClick");
      sKeys.put(44, "viewModel");
      // Entries 45 to 47 break the alphabetical order of ids 1 to 44. Nothing depends on that
      // order, because SparseArray keeps its keys sorted by the int id, not by the name.
      sKeys.put(45, "dataModel");
      sKeys.put(46, "actionListener");
      // 47 is the highest id, so convertBrIdToString(48) returns null.
      sKeys.put(47, "variableData");
    }
  }

  /**
   * Tag-to-resource map used only by getLayoutId. Its keys must match, character for character,
   * the literals the switch helpers compare against. If a key differed from its case literal, a
   * view tagged with that key would resolve through getLayoutId and then be rejected by
   * getDataBinder with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(259) rounds its table up to 512 buckets. At the default load factor of 0.75 the
     * resize threshold is 384, so all 259 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(259);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and each value is the resource
      // id, not the internal number. This map therefore needs no change when the internal
      // constants are renumbered.
      sKeys.put("layout/activation_mus_password_fragment_0", R.layout.activation_mus_password_fragment);
      sKeys.put("layout/activation_tckn_ykn_fragment_login_0", R.layout.activation_tckn_ykn_fragment_login);
      sKeys.put("layout/activity_all_transactions_0", R.layout.activity_all_transactions);
      sKeys.put("layout/activity_atm_transactions_0", R.layout.activity_atm_transactions);
      sKeys.put("layout/activity_aytemiz_balance_upgrade_0", R.layout.activity_aytemiz_balance_upgrade);
      sKeys.put("layout/activity_aytemiz_main_0", R.layout.activity_aytemiz_main);
      sKeys.put("layout/activity_aytemiz_notif_result_0", R.layout.activity_aytemiz_notif_result);
      sKeys.put("layout/activity_aytemiz_payment_summary_0", R.layout.activity_aytemiz_payment_summary);
      sKeys.put("layout/activity_aytemiz_plate_detail_0", R.layout.activity_aytemiz_plate_detail);
      sKeys.put("layout/activity_aytemiz_transaction_detail_0", R.layout.activity_aytemiz_transaction_detail);
      sKeys.put("layout/activity_aytemiz_transaction_history_detailed_filtering_0", R.layout.activity_aytemiz_transaction_history_detailed_filtering);
      sKeys.put("layout/activity_base_result_0", R.layout.activity_base_result);
      sKeys.put("layout/activity_business_card_selection_0", R.layout.activity_business_card_selection);
      sKeys.put("layout/activity_business_virtual_card_auto_limit_increase_0", R.layout.activity_business_virtual_card_auto_limit_increase);
      sKeys.put("layout/activity_business_virtual_card_auto_limit_increase_summary_0", R.layout.activity_business_virtual_card_auto_limit_increase_summary);
      sKeys.put("layout/activity_business_virtual_card_detail_0", R.layout.activity_business_virtual_card_detail);
      sKeys.put("layout/activity_business_virtual_card_limit_aktarma_0", R.layout.activity_business_virtual_card_limit_aktarma);
      sKeys.put("layout/activity_business_virtual_card_limit_inc_summary_0", R.layout.activity_business_virtual_card_limit_inc_summary);
      sKeys.put("layout/activity_business_virtual_card_transactions_0", R.layout.activity_business_virtual_card_transactions);
      sKeys.put("layout/activity_card_app_logo_selection_0", R.layout.activity_card_app_logo_selection);
      sKeys.put("layout/activity_card_app_personal_detail_0", R.layout.activity_card_app_personal_detail);
      sKeys.put("layout/activity_card_app_selection_0", R.layout.activity_card_app_selection);
      sKeys.put("layout/activity_card_application_detail_0", R.layout.activity_card_application_detail);
      sKeys.put("layout/activity_card_application_status_0", R.layout.activity_card_application_status);
      sKeys.put("layout/activity_card_limit_decrease_0", R.layout.activity_card_limit_decrease);
      sKeys.put("layout/activity_card_limit_decrease_success_0", R.layout.activity_card_limit_decrease_success);
      sKeys.put("layout/activity_card_limit_increase_0", R.layout.activity_card_limit_increase);
      sKeys.put("layout/activity_card_limit_increase_select_card_0", R.layout.activity_card_limit_increase_select_card);
      sKeys.put("layout/activity_card_limit_increase_success_0", R.layout.activity_card_limit_increase_success);
      sKeys.put("layout/activity_card_limit_update_0", R.layout.activity_card_limit_update);
      sKeys.put("layout/activity_card_selection_0", R.layout.activity_card_selection);
      sKeys.put("layout/activity_card_temporary_address_0", R.layout.activity_card_temporary_address);
      sKeys.put("layout/activity_cash_advance_inst_approve_0", R.layout.activity_cash_advance_inst_approve);
      sKeys.put("layout/activity_cash_advance_installement_main_0", R.layout.activity_cash_advance_installement_main);
      sKeys.put("layout/activity_cash_advance_listing_0", R.layout.activity_cash_advance_listing);
      sKeys.put("layout/activity_cash_advance_plan_0", R.layout.activity_cash_advance_plan);
      sKeys.put("layout/activity_cash_back_detail_0", R.layout.activity_cash_back_detail);
      sKeys.put("layout/activity_cebe_transfer_0", R.layout.activity_cebe_transfer);
      sKeys.put("layout/activity_cebe_transfer_approve_0", R.layout.activity_cebe_transfer_approve);
      sKeys.put("layout/activity_cebe_transfer_select_card_0", R.layout.activity_cebe_transfer_select_card);
      sKeys.put("layout/activity_choose_card_application_type_0", R.layout.activity_choose_card_application_type);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_cos_confirm_0", R.layout.activity_cos_confirm);
      sKeys.put("layout/activity_cos_home_0", R.layout.activity_cos_home);
      sKeys.put("layout/activity_cos_selection_0", R.layout.activity_cos_selection);
      sKeys.put("layout/activity_create_business_virtual_card_summary_0", R.layout.activity_create_business_virtual_card_summary);
      sKeys.put("layout/activity_credit_card_contract_0", R.layout.activity_credit_card_contract);
      sKeys.put("layout/activity_credit_card_new_contract_0", R.layout.activity_credit_card_new_contract);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_dcvv_home2_0", R.layout.activity_dcvv_home2);
      sKeys.put("layout/activity_debit_kart_basvuru_hesap_sec_0", R.layout.activity_debit_kart_basvuru_hesap_sec);
      sKeys.put("layout/activity_debt_inquiry_step1_0", R.layout.activity_debt_inquiry_step1);
      sKeys.put("layout/activity_debt_payment_account_0", R.layout.activity_debt_payment_account);
      sKeys.put("layout/activity_debt_payment_credit_card_0", R.layout.activity_debt_payment_credit_card);
      sKeys.put("layout/activity_debt_payment_finalize_0", R.layout.activity_debt_payment_finalize);
      sKeys.put("layout/activity_debt_payment_home_0", R.layout.activity_debt_payment_home);
      sKeys.put("layout/activity_debt_payment_result_0", R.layout.activity_debt_payment_result);
      sKeys.put("layout/activity_dispute_card_selection_0", R.layout.activity_dispute_card_selection);
      sKeys.put("layout/activity_dispute_detail_0", R.layout.activity_dispute_detail);
      sKeys.put("layout/activity_dispute_help_0", R.layout.activity_dispute_help);
      sKeys.put("layout/activity_dispute_info_0", R.layout.activity_dispute_info);
      sKeys.put("layout/activity_dispute_reason_selection_0", R.layout.activity_dispute_reason_selection);
      sKeys.put("layout/activity_dispute_summary_0", R.layout.activity_dispute_summary);
      sKeys.put("layout/activity_dispute_transaction_selection_0", R.layout.activity_dispute_transaction_selection);
      sKeys.put("layout/activity_document_sign_0", R.layout.activity_document_sign);
      sKeys.put("layout/activity_doldurgec_main_0", R.layout.activity_doldurgec_main);
      sKeys.put("layout/activity_doldurgec_nearest_station_0", R.layout.activity_doldurgec_nearest_station);
      sKeys.put("layout/activity_doldurgec_post_auth_0", R.layout.activity_doldurgec_post_auth);
      sKeys.put("layout/activity_doldurgec_result_0", R.layout.activity_doldurgec_result);
      sKeys.put("layout/activity_doldurgec_summary_0", R.layout.activity_doldurgec_summary);
      sKeys.put("layout/activity_due_date_warning_0", R.layout.activity_due_date_warning);
      sKeys.put("layout/activity_face_lift_other_card_details_0", R.layout.activity_face_lift_other_card_details);
      sKeys.put("layout/activity_facelift_card_details_host_0", R.layout.activity_facelift_card_details_host);
      sKeys.put("layout/activity_facelift_empty_0", R.layout.activity_facelift_empty);
      sKeys.put("layout/activity_gamification_select_sector_0", R.layout.activity_gamification_select_sector);
      sKeys.put("layout/activity_generic_add_plate_0", R.layout.activity_generic_add_plate);
      sKeys.put("layout/activity_generic_new_result_0", R.layout.activity_generic_new_result);
      sKeys.put("layout/activity_generic_onboarding_0", R.layout.activity_generic_onboarding);
      sKeys.put("layout/activity_hgs_ogs_balance_upgrade_0", R.layout.activity_hgs_ogs_balance_upgrade);
      sKeys.put("layout/activity_hgs_ogs_balance_upgrade_summary_0", R.layout.activity_hgs_ogs_balance_upgrade_summary);
      sKeys.put("layout/activity_hgs_ogs_basvuru_step1_0", R.layout.activity_hgs_ogs_basvuru_step1);
      sKeys.put("layout/activity_hgs_ogs_basvuru_step2_0", R.layout.activity_hgs_ogs_basvuru_step2);
      sKeys.put("layout/activity_hgs_ogs_detailed_filtering_0", R.layout.activity_hgs_ogs_detailed_filtering);
      sKeys.put("layout/activity_hgs_ogs_instruction_update_main_0", R.layout.activity_hgs_ogs_instruction_update_main);
      sKeys.put("layout/activity_hgs_ogs_instruction_update_summary_0", R.layout.activity_hgs_ogs_instruction_update_summary);
      sKeys.put("layout/activity_hgs_ogs_select_plate_0", R.layout.activity_hgs_ogs_select_plate);
      sKeys.put("layout/activity_hgs_ogs_transaction_history_main_0", R.layout.activity_hgs_ogs_transaction_history_main);
      sKeys.put("layout/activity_hgs_ogs_transactions_0", R.layout.activity_hgs_ogs_transactions);
      sKeys.put("layout/activity_iala_update_limit_0", R.layout.activity_iala_update_limit);
      sKeys.put("layout/activity_ik_result_0", R.layout.activity_ik_result);
      sKeys.put("layout/activity_information_input_step1_0", R.layout.activity_information_input_step1);
      sKeys.put("layout/activity_information_input_step2_0", R.layout.activity_information_input_step2);
      sKeys.put("layout/activity_kart_basvuru_ek_kart_ekle_success_0", R.layout.activity_kart_basvuru_ek_kart_ekle_success);
      sKeys.put("layout/activity_kayip_calinti_0", R.layout.activity_kayip_calinti);
      sKeys.put("layout/activity_kredi_karti_borc_ode_onay_0", R.layout.activity_kredi_karti_borc_ode_onay);
      sKeys.put("layout/activity_long_name_selection_0", R.layout.activity_long_name_selection);
      sKeys.put("layout/activity_maximil_transfer_0", R.layout.activity_maximil_transfer);
      sKeys.put("layout/activity_maximil_transfer_success_0", R.layout.activity_maximil_transfer_success);
      sKeys.put("layout/activity_menu_limit_list_0", R.layout.activity_menu_limit_list);
      sKeys.put("layout/activity_mm_card_app_attributes_0", R.layout.activity_mm_card_app_attributes);
      sKeys.put("layout/activity_money_transfer_limit_0", R.layout.activity_money_transfer_limit);
      sKeys.put("layout/activity_mtvdocument_list_0", R.layout.activity_mtvdocument_list);
      sKeys.put("layout/activity_mtvselect_payment_plan_0", R.layout.activity_mtvselect_payment_plan);
      sKeys.put("layout/activity_name_on_the_card_0", R.layout.activity_name_on_the_card);
      sKeys.put("layout/activity_near_branches_list_0", R.layout.activity_near_branches_list);
      sKeys.put("layout/activity_open_maxipara_pdf_0", R.layout.activity_open_maxipara_pdf);
      sKeys.put("layout/activity_otc_selection_0", R.layout.activity_otc_selection);
      sKeys.put("layout/activity_phone_walkthrough_watch_0", R.layout.activity_phone_walkthrough_watch);
      sKeys.put("layout/activity_restrictions_card_0", R.layout.activity_restrictions_card);
      sKeys.put("layout/activity_restrictions_landing_0", R.layout.activity_restrictions_landing);
      sKeys.put("layout/activity_restrictions_withdraw_0", R.layout.activity_restrictions_withdraw);
      sKeys.put("layout/activity_seal_password_expire_0", R.layout.activity_seal_password_expire);
      sKeys.put("layout/activity_select_ogs_hgs_transaction_0", R.layout.activity_select_ogs_hgs_transaction);
      sKeys.put("layout/activity_send_money_transfer_selection_0", R.layout.activity_send_money_transfer_selection);
      sKeys.put("layout/activity_taxpayment_confirm_0", R.layout.activity_taxpayment_confirm);
      sKeys.put("layout/activity_taxpayment_home_0", R.layout.activity_taxpayment_home);
      sKeys.put("layout/activity_taxpayment_step_one_0", R.layout.activity_taxpayment_step_one);
      sKeys.put("layout/activity_tpc_confirmation_0", R.layout.activity_tpc_confirmation);
      sKeys.put("layout/activity_tpc_debt_selection_0", R.layout.activity_tpc_debt_selection);
      sKeys.put("layout/activity_tpc_home_0", R.layout.activity_tpc_home);
      sKeys.put("layout/activity_tpc_information_and_card_selection_0", R.layout.activity_tpc_information_and_card_selection);
      sKeys.put("layout/activity_tpc_result_0", R.layout.activity_tpc_result);
      sKeys.put("layout/activity_transaction_sign_0", R.layout.activity_transaction_sign);
      sKeys.put("layout/activity_ulasim_kart_pdf_0", R.layout.activity_ulasim_kart_pdf);
      sKeys.put("layout/activity_wallet_created_walk_through_0", R.layout.activity_wallet_created_walk_through);
      sKeys.put("layout/activity_watch_change_card_limit_0", R.layout.activity_watch_change_card_limit);
      sKeys.put("layout/activity_watch_otp_verification_0", R.layout.activity_watch_otp_verification);
      sKeys.put("layout/activity_watch_sss_0", R.layout.activity_watch_sss);
      sKeys.put("layout/activity_watch_wallet_how_can_i_do_0", R.layout.activity_watch_wallet_how_can_i_do);
      sKeys.put("layout/activity_yurt_disi_para_transferi_result_0", R.layout.activity_yurt_disi_para_transferi_result);
      sKeys.put("layout/activity_yurt_disi_para_transferi_step1_0", R.layout.activity_yurt_disi_para_transferi_step1);
      sKeys.put("layout/activity_yurt_disi_para_transferi_summary_0", R.layout.activity_yurt_disi_para_transferi_summary);
      sKeys.put("layout/atm_transaction_payment_method_item_0", R.layout.atm_transaction_payment_method_item);
      sKeys.put("layout/cardview_select_button_0", R.layout.cardview_select_button);
      sKeys.put("layout/credit_card_view_0", R.layout.credit_card_view);
      sKeys.put("layout/debt_payment_home_item_0", R.layout.debt_payment_home_item);
      sKeys.put("layout/debt_payment_home_item1_0", R.layout.debt_payment_home_item1);
      sKeys.put("layout/debt_payment_home_item2_0", R.layout.debt_payment_home_item2);
      sKeys.put("layout/debt_payment_home_item3_0", R.layout.debt_payment_home_item3);
      sKeys.put("layout/fragment_campaigns_home_0", R.layout.fragment_campaigns_home);
      sKeys.put("layout/fragment_card_detail_info_bottom_sheet_0", R.layout.fragment_card_detail_info_bottom_sheet);
      sKeys.put("layout/fragment_cinemax_result_dialog_0", R.layout.fragment_cinemax_result_dialog);
      sKeys.put("layout/fragment_credit_cards_list_0", R.layout.fragment_credit_cards_list);
      sKeys.put("layout/fragment_document_sign_0", R.layout.fragment_document_sign);
      sKeys.put("layout/fragment_facelift_card_details_0", R.layout.fragment_facelift_card_details);
      sKeys.put("layout/fragment_facelift_home_page_0", R.layout.fragment_facelift_home_page);
      sKeys.put("layout/fragment_facelift_transactions_menu_0", R.layout.fragment_facelift_transactions_menu);
      sKeys.put("layout/fragment_home_debt_0", R.layout.fragment_home_debt);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_maximil_transfer_details_0", R.layout.fragment_maximil_transfer_details);
      sKeys.put("layout/fragment_maximil_transfer_select_card_0", R.layout.fragment_maximil_transfer_select_card);
      sKeys.put("layout/fragment_maximil_transfer_summary_0", R.layout.fragment_maximil_transfer_summary);
      sKeys.put("layout/fragment_new_authentication_nfc_0", R.layout.fragment_new_authentication_nfc);
      sKeys.put("layout/fragment_new_authentication_ocr_0", R.layout.fragment_new_authentication_ocr);
      sKeys.put("layout/fragment_validate_otp_0", R.layout.fragment_validate_otp);
      sKeys.put("layout/fragment_verification_ocr_0", R.layout.fragment_verification_ocr);
      sKeys.put("layout/fragment_verification_ocr_info_0", R.layout.fragment_verification_ocr_info);
      sKeys.put("layout/fragment_verification_otp_0", R.layout.fragment_verification_otp);
      sKeys.put("layout/header_info_layout_k_c_sreen_0", R.layout.header_info_layout_k_c_sreen);
      sKeys.put("layout/header_info_layout_kart_basvur_0", R.layout.header_info_layout_kart_basvur);
      sKeys.put("layout/header_info_layout_no_margin_0", R.layout.header_info_layout_no_margin);
      sKeys.put("layout/iscep_info_message_view_0", R.layout.iscep_info_message_view);
      sKeys.put("layout/iscep_redirection_dialog_0", R.layout.iscep_redirection_dialog);
      sKeys.put("layout/item_all_transactions_0", R.layout.item_all_transactions);
      sKeys.put("layout/item_captcha_layout_0", R.layout.item_captcha_layout);
      sKeys.put("layout/item_card_details_grid_0", R.layout.item_card_details_grid);
      sKeys.put("layout/item_card_details_other_card_operations_0", R.layout.item_card_details_other_card_operations);
      sKeys.put("layout/item_card_details_usable_points_0", R.layout.item_card_details_usable_points);
      sKeys.put("layout/item_card_selection_0", R.layout.item_card_selection);
      sKeys.put("layout/item_cashback_campaign_discount_0", R.layout.item_cashback_campaign_discount);
      sKeys.put("layout/item_cashback_cards_0", R.layout.item_cashback_cards);
      sKeys.put("layout/item_credit_cards_banner_0", R.layout.item_credit_cards_banner);
      sKeys.put("layout/item_credit_cards_dynamic_0", R.layout.item_credit_cards_dynamic);
      sKeys.put("layout/item_debt_account_0", R.layout.item_debt_account);
      sKeys.put("layout/item_debt_credit_card_0", R.layout.item_debt_credit_card);
      sKeys.put("layout/item_debt_selection_list_0", R.layout.item_debt_selection_list);
      sKeys.put("layout/item_face_lift_other_card_details_0", R.layout.item_face_lift_other_card_details);
      sKeys.put("layout/item_facelift_credit_card_item_0", R.layout.item_facelift_credit_card_item);
      sKeys.put("layout/item_home_page_campaign_0", R.layout.item_home_page_campaign);
      sKeys.put("layout/item_home_spending_item_0", R.layout.item_home_spending_item);
      sKeys.put("layout/item_maximil_cards_0", R.layout.item_maximil_cards);
      sKeys.put("layout/item_mtv_document_list_0", R.layout.item_mtv_document_list);
      sKeys.put("layout/item_popular_search_0", R.layout.item_popular_search);
      sKeys.put("layout/item_radio_button_0", R.layout.item_radio_button);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_transaction_sign_key_value_0", R.layout.item_transaction_sign_key_value);
      sKeys.put("layout/item_upload_file_0", R.layout.item_upload_file);
      sKeys.put("layout/kvkk_agreements_include_0", R.layout.kvkk_agreements_include);
      sKeys.put("layout/layout_button_accept_cancel_0", R.layout.layout_button_accept_cancel);
      sKeys.put("layout/layout_campaigns_home_page_0", R.layout.layout_campaigns_home_page);
      sKeys.put("layout/layout_campaigns_title_0", R.layout.layout_campaigns_title);
      sKeys.put("layout/layout_card_details_card_info_0", R.layout.layout_card_details_card_info);
      sKeys.put("layout/layout_card_details_switch_0", R.layout.layout_card_details_switch);
      sKeys.put("layout/layout_card_details_usable_points_0", R.layout.layout_card_details_usable_points);
      sKeys.put("layout/layout_credit_cards_horizontal_bar_0", R.layout.layout_credit_cards_horizontal_bar);
      sKeys.put("layout/layout_credit_cards_list_0", R.layout.layout_credit_cards_list);
      sKeys.put("layout/layout_credit_cards_static_item_0", R.layout.layout_credit_cards_static_item);
      sKeys.put("layout/layout_credit_cards_static_menu_0", R.layout.layout_credit_cards_static_menu);
      sKeys.put("layout/layout_dgk_bottom_sheet_0", R.layout.layout_dgk_bottom_sheet);
      sKeys.put("layout/layout_dgk_bottom_sheet_card_0", R.layout.layout_dgk_bottom_sheet_card);
      sKeys.put("layout/layout_error_full_0", R.layout.layout_error_full);
      sKeys.put("layout/layout_face_lift_other_card_details_error_0", R.layout.layout_face_lift_other_card_details_error);
      sKeys.put("layout/layout_face_lift_other_card_operations_0", R.layout.layout_face_lift_other_card_operations);
      sKeys.put("layout/layout_homepage_campaigns_layout_0", R.layout.layout_homepage_campaigns_layout);
      sKeys.put("layout/layout_movements_0", R.layout.layout_movements);
      sKeys.put("layout/layout_penalty_information_0", R.layout.layout_penalty_information);
      sKeys.put("layout/layout_personal_information_0", R.layout.layout_personal_information);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_search_home_page_0", R.layout.layout_search_home_page);
      sKeys.put("layout/layout_spending_limit_home_page_0", R.layout.layout_spending_limit_home_page);
      sKeys.put("layout/layout_tax_information_0", R.layout.layout_tax_information);
      sKeys.put("layout/layout_toolbar_facelift_0", R.layout.layout_toolbar_facelift);
      sKeys.put("layout/layout_toolbar_search_0", R.layout.layout_toolbar_search);
      sKeys.put("layout/list_item_facelift_card_section_0", R.layout.list_item_facelift_card_section);
      sKeys.put("layout/list_item_transactions_menu_0", R.layout.list_item_transactions_menu);
      sKeys.put("layout/maxi_delivery_address_0", R.layout.maxi_delivery_address);
      sKeys.put("layout/maxi_para_last_page_activity_0", R.layout.maxi_para_last_page_activity);
      sKeys.put("layout/maxi_point_view_0", R.layout.maxi_point_view);
      sKeys.put("layout/maximum_combobox_0", R.layout.maximum_combobox);
      sKeys.put("layout/maximum_datebox_0", R.layout.maximum_datebox);
      sKeys.put("layout/maximum_file_upload_0", R.layout.maximum_file_upload);
      sKeys.put("layout/maximum_helptext_item_0", R.layout.maximum_helptext_item);
      sKeys.put("layout/maximum_label_view_0", R.layout.maximum_label_view);
      sKeys.put("layout/maximum_radio_group_0", R.layout.maximum_radio_group);
      sKeys.put("layout/maximum_summary_item_0", R.layout.maximum_summary_item);
      sKeys.put("layout/maximum_text_input_edittext_0", R.layout.maximum_text_input_edittext);
      sKeys.put("layout/menu_layout_activity_0", R.layout.menu_layout_activity);
      sKeys.put("layout/mm_child_hamburger_menu_fragment_0", R.layout.mm_child_hamburger_menu_fragment);
      sKeys.put("layout/mm_hamburger_menu_child_item_0", R.layout.mm_hamburger_menu_child_item);
      sKeys.put("layout/mm_hamburger_menu_parent_item_0", R.layout.mm_hamburger_menu_parent_item);
      // getLayoutId resolves this tag like any other. Whether a single view or an array is used is
      // decided only in getDataBinder.
      sKeys.put("layout/mm_home_button_view_0", R.layout.mm_home_button_view);
      sKeys.put("layout/mm_magenta_menu_item_0", R.layout.mm_magenta_menu_item);
      sKeys.put("layout/mm_parent_hamburger_menu_fragment_0", R.layout.mm_parent_hamburger_menu_fragment);
      sKeys.put("layout/mtv_paymentplan_recycler_item_0", R.layout.mtv_paymentplan_recycler_item);
      sKeys.put("layout/popup_info_0", R.layout.popup_info);
      sKeys.put("layout/pz_home_mm_logout_item_v2_0", R.layout.pz_home_mm_logout_item_v2);
      sKeys.put("layout/row_26character_name_0", R.layout.row_26character_name);
      sKeys.put("layout/row_application_type_0", R.layout.row_application_type);
      sKeys.put("layout/row_cashback_date_0", R.layout.row_cashback_date);
      sKeys.put("layout/row_date_selection_0", R.layout.row_date_selection);
      sKeys.put("layout/row_dispute_selection_0", R.layout.row_dispute_selection);
      sKeys.put("layout/row_transactions_item_0", R.layout.row_transactions_item);
      sKeys.put("layout/template_agreement_0", R.layout.template_agreement);
      sKeys.put("layout/template_cos_for_me_0", R.layout.template_cos_for_me);
      sKeys.put("layout/template_tax_pay_for_me_0", R.layout.template_tax_pay_for_me);
      // The shortest key here. It shares a prefix with "layout/tool_bar_facelift_filter_search_0"
      // and the other tool_bar tags, but HashMap compares whole strings, so each resolves to its
      // own resource.
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
      sKeys.put("layout/tool_bar_facelift_filter_search_0", R.layout.tool_bar_facelift_filter_search);
      sKeys.put("layout/tool_bar_gray_filter_search_0", R.layout.tool_bar_gray_filter_search);
      sKeys.put("layout/tool_bar_gray_help_0", R.layout.tool_bar_gray_help);
      sKeys.put("layout/tool_bar_gray_sort_filter_0", R.layout.tool_bar_gray_sort_filter);
      sKeys.put("layout/tool_bar_gray_two_line_filter_search_0", R.layout.tool_bar_gray_two_line_filter_search);
      sKeys.put("layout/tool_bar_pink_with_dark_pink_help_0", R.layout.tool_bar_pink_with_dark_pink_help);
      sKeys.put("layout/tool_bar_with_bar_timer_0", R.layout.tool_bar_with_bar_timer);
      sKeys.put("layout/tool_bar_with_pink_help_0", R.layout.tool_bar_with_pink_help);
      sKeys.put("layout/toolbar_maxi_pazarama_0", R.layout.toolbar_maxi_pazarama);
      sKeys.put("layout/toolbar_pink_white_title_0", R.layout.toolbar_pink_white_title);
      sKeys.put("layout/toolbar_watch_change_card_0", R.layout.toolbar_watch_change_card);
      sKeys.put("layout/watch_item_faq_0", R.layout.watch_item_faq);
      // Entry number 259, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. A layout present in
      // only one of the two tables would resolve in one direction but not the other.
      sKeys.put("layout/watch_walkthrough_viewpager_item_0", R.layout.watch_walkthrough_viewpager_item);
    }
  }
}
