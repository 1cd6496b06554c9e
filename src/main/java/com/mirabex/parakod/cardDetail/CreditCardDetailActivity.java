/*
 * Shows one credit card's detail screen: balances, limits, points, statement dates and a circular
 * chart of debt against limit, with entry points to card operations. onCreate reads the card from
 * the intent, binds views, then sends two independent requests. The operations menu request only
 * builds a bottom sheet for later, while a successful card detail request fills the screen through
 * showCardDetails and fillCardInfo. Sub-screens start with request codes that onActivityResult
 * maps to reloading the merged card list, finishing, or setting shouldReturnResult, which
 * onBackPressed turns into RESULT_OK. A reload replaces the shared creditCard field with the fresh
 * copy from the list.
 */
package com.mirabex.parakod.cardDetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.hub.model.PHItem;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardDebtPayment.KrediKartBorcOdeActivity;
import com.mirabex.parakod.cardDetail.cardSkt.popup.CardDetailSKTPopUpActivity;
import com.mirabex.parakod.cardDetail.data.CardOperationType;
import com.mirabex.parakod.cardDetail.data.CardOperationsMenu;
import com.mirabex.parakod.cardDetail.flow.GetCardOperationsMenuFlow;
import com.mirabex.parakod.cardsettings.common.CsCloseCardActivity;
import com.mirabex.parakod.cardsettings.common.KartAyarlariHesapOzetiErtelemeStep1Activity;
import com.mirabex.parakod.cardsettings.common.SetChangeCardPinActivity;
import com.mirabex.parakod.cardsettings.model.CardSettingMenuType;
import com.mirabex.parakod.cardsettings.qrsettings.QrRequestMoneyActivity;
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity;
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuFlow;
import com.mirabex.parakod.cardtransactions.TransactionsActivity;
import com.mirabex.parakod.cardtransactions.TransactionsActivityType;
import com.mirabex.parakod.customviews.DrawViewCircleWithAnim;
import com.mirabex.parakod.customviews.PathView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.ParaBirimiEnum;
import com.mirabex.parakod.fastCardOperations.cash_advance.CashAdvanceMainActivity;
import com.mirabex.parakod.fastCardOperations.cash_advance.KrediKartiBilgTalepFormuBilgilendirmesiActivity;
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentActivity;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.main_activity.ActivityCreditCardStatementInstallmentMainSelection;
import com.mirabex.parakod.fastCardOperations.installments.InstallmentsActivityNew;
import com.mirabex.parakod.fastCardOperations.installments.close.HizliIslemCloseInstallmentStep1Activity;
import com.mirabex.parakod.flows.CreateVirtualCardFlow;
import com.mirabex.parakod.flows.CreateVirtualCardInitFlow;
import com.mirabex.parakod.flows.GetCustomerCardDetailFlow;
import com.mirabex.parakod.flows.GetCustomerCardsMergedFlow;
import com.mirabex.parakod.flows.GetMenuFlow;
import com.mirabex.parakod.flows.ThirdPersonDeliveryApproveFlow;
import com.mirabex.parakod.home.MenuActivity;
import com.mirabex.parakod.home.wallet.CardDetailBottomSheetFragment;
import com.mirabex.parakod.home.wallet.ExpenseObj;
import com.mirabex.parakod.home.wallet.ExpensesBottomSheetFragment;
import com.mirabex.parakod.maxiPuan.MaxipuanBilgileriActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.methods.CurrenySymbolMethod;
import com.mirabex.parakod.methods.DecimalFormatter;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.virtualcard.CreateVirtualCardActivity;
import com.mirabex.parakod.views.virtualcard.VirtualCardLimitAktarmaActivity;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.CreditCardListResponseObject;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCustomerCardDetailResponseObj;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ctx, str(), setToolBar, hideRoot/showRoot, showMdialog/dismissMdialog, finishRunnable and the
 * ActionBarBackButton and ActionBarSettings views are not declared here; they come from
 * BaseWalletActivity or its ancestors.
 */
public class CreditCardDetailActivity extends BaseWalletActivity {
    /**
     * Last successful merged card list; set only in fetchMergedCards, where it also supplies the
     * fresh isListHce flag.
     */
    private CreditCardListResponseObject cardListResponse;
    /**
     * The card on screen. It is read from the "CreditCardValue" extra and replaced by the matching
     * list entry after each merged-list reload. Nearly every method reads it, so all handlers act
     * on the most recently loaded copy.
     */
    private CreditCardObj creditCard;
    /**
     * Passed on to the card settings menu; starts from the "isListHCE" extra and is overwritten
     * from the merged list on reload.
     */
    private boolean isListHce;
    /**
     * Holds the last card detail response. showCardDetails, fillCardInfo and openCashAdvance read
     * cardDetailFlow.response, so they expect fetchCardDetail to have completed at least once; a
     * merged-list reload reuses this older response alongside the new creditCard.
     */
    private GetCustomerCardDetailFlow cardDetailFlow;
    private LinearLayout parentLayout;
    private LinearLayout maxiMilLayout;
    private LinearLayout maxiPuanLayout;
    private LinearLayout settingsLayout;
    private LinearLayout virtualCardLayout;
    private LinearLayout allMaxiMilLayout;
    private LinearLayout mmPattiLayout;
    private LinearLayout cardOperationsLayout;
    private LinearLayout installmentsLayout;
    private LinearLayout pointInfoLayout;
    private TextView totalBalanceText;
    private TextView availableLimitText;
    private TextView pastDebtText;
    private TextView customerLimitText;
    private TextView periodSpendingText;
    private TextView maxiPointText;
    private TextView milesText;
    private TextView totalMilesText;
    private TextView remainingDebtText;
    private TextView minPaymentText;
    private TextView statementDateText;
    private TextView nextMonthInstallmentText;
    private TextView nextStatementDateText;
    private TextView cashLimitText;
    private TextView dueDateText;
    private TextView maxiPuanTitle;
    private TextView mmMaxiText;
    private TextView mmPattiText;
    private ImageView maxiPuanImage;
    /**
     * Looked up in fillCardInfo rather than init and cleared there before each redraw, so repeated
     * fills do not stack chart views.
     */
    private RelativeLayout animationLayout;
    private RelativeLayout animationLineLayout;
    private ImageView infoImage;
    /**
     * The flows are kept in fields so the anonymous listeners can read each flow's response once
     * the call reports back.
     */
    private CreateVirtualCardInitFlow virtualCardInitFlow;
    private CreateVirtualCardFlow createVirtualCardFlow;
    private GetCustomerCardsMergedFlow mergedCardsFlow;
    /**
     * When true, onBackPressed finishes with RESULT_OK so the caller knows card data may have
     * changed. Settings, installments, virtual card creation and several results in
     * onActivityResult set it; the settings result (request 1000) can also set it back to false.
     */
    private boolean shouldReturnResult;
    /**
     * Built once the operations menu loads; stays null if that request fails or throws, and then
     * tapping the installments row does nothing.
     */
    private CardDetailBottomSheetFragment operationsSheet;
    /**
     * From the "isHasOnusMainCard" extra; gates the points info screen.
     */
    private boolean hasOnusMainCard;
    private CreditCardObj initialCard;
    /**
     * Set only when the YB form (request 1005) returns RESULT_OK, then forwarded to cash advance
     * as "isYbApprove".
     */
    public boolean ybApproved= false;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_details);
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("CreditCardValue");
        initialCard = (CreditCardObj) getIntent().getSerializableExtra("CreditCardValue");
        isListHce = getIntent().getBooleanExtra("isListHCE", false);
        hasOnusMainCard = getIntent().getBooleanExtra("isHasOnusMainCard", false);
        // init and every later step dereference creditCard, so a missing extra ends the screen
        // here with an error toast before any view is touched.
        if (creditCard == null) {
            Utility.showToast(R.string.error_desc);
            finish();
            return;
        }
        // init must run before listeners, which attach to the views it looks up. hideRoot keeps
        // the content hidden until fetchCardDetail succeeds and calls showRoot. The two requests
        // are not ordered, so the operations sheet may be ready before or after the detail.
        init();
        hideRoot();
        listeners();
        fetchOperationsMenu();
        fetchCardDetail();
    }

    /**
     * Builds the toolbar title from bank and brand and the subtitle from a product label and the
     * last four digits, then binds every view used later.
     */
    public void init() {

        String cardBrand = "";
        // Brand codes are compared case-insensitively; "MC" and "MC Maestro" both show as
        // Mastercard. Any other brand leaves cardBrand empty, so the title reads as the bank name
        // followed by ", ".
        if (creditCard.getCardBrand().equalsIgnoreCase("MC") || creditCard.getCardBrand().equalsIgnoreCase("MC Maestro")) {
            cardBrand = str(R.string.text_mastercard);
        } else if (creditCard.getCardBrand().equalsIgnoreCase("VISA")) {
            cardBrand = str(R.string.text_visa);
        } else if (creditCard.getCardBrand().equalsIgnoreCase("TROY")) {
            cardBrand = str(R.string.text_troycard);
        }

        if (creditCard.getCardBrand().equalsIgnoreCase("MC")) {
            cardBrand = str(R.string.text_mastercard);
        } else if (creditCard.getCardBrand().equalsIgnoreCase("VISA")) {
            cardBrand = str(R.string.text_visa);
        }

        // Product names map to a shorter label by exact, case-sensitive match; for example "MC
        // MAXIMILES" becomes "Maximiles". Unmatched names are shown as given.
        String clubCard;
        if (creditCard.getAkil_productName().equals("MC GOLD") || creditCard.getAkil_productName().equals("MAXIMUM GOLD KART")) {
            clubCard = "Maximum Gold";
        } else if (creditCard.getAkil_productName().equals("VISA KLASİK")) {
            clubCard = "Maximum";
        } else if (creditCard.getAkil_productName().equals("MC MAXIMILES")) {
            clubCard = "Maximiles";
        } else if (creditCard.getAkil_productName().equals("MC KLASİK")) {
            clubCard = "Maximum";
        } else if (creditCard.getAkil_productName().equals("TROY")) {
            clubCard = "Troy";
        } else {
            clubCard = creditCard.getAkil_productName();
        }

        String title = creditCard.getBank() + ", " + cardBrand;
        Toolbar toolbar = findViewById(R.id.toolbar_card_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Subtitle is the label plus the last four digits, e.g. "Maximiles, 1234".
        setToolBar(LoginStatusEnum.CardDetails, clubCard + ", " + creditCard.getLastFourDigit(), title, toolbar);

        totalBalanceText = findViewById(R.id.textview_toplam_bakiye);
        settingsLayout = findViewById(R.id.linear_settings);
        availableLimitText = findViewById(R.id.textview_kullanilabilir_musteri_limiti);
        pastDebtText = findViewById(R.id.textview_gecmis_donem_borcu);
        customerLimitText = findViewById(R.id.textview_musteri_limiti);
        periodSpendingText = findViewById(R.id.textview_donem_ici_harcamalar);
        maxiPointText = findViewById(R.id.textview_maxi_puan);
        milesText = findViewById(R.id.textview_miles);
        totalMilesText = findViewById(R.id.textview_toplam_miles);
        remainingDebtText = findViewById(R.id.textview_kalan_borc);
        minPaymentText = findViewById(R.id.textview_asgari_odeme);
        cardOperationsLayout = findViewById(R.id.linear_kart_islemler);
        installmentsLayout = findViewById(R.id.linear_installments);
        statementDateText = findViewById(R.id.textview_hesap_kesim_tarihi);
        nextStatementDateText = findViewById(R.id.textview_son_odeme_tarihi);
        nextMonthInstallmentText = findViewById(R.id.textview_gelecek_ay_taksit);
        cashLimitText = findViewById(R.id.textview_nakit_limiti);
        dueDateText = findViewById(R.id.textview_son_odeme_tarihi_alt);
        maxiPuanTitle = findViewById(R.id.textview_maxi_puan_title);
        mmMaxiText = findViewById(R.id.textview_mm_maxi);
        mmPattiText = findViewById(R.id.textview_mm_pati);
        maxiPuanImage = findViewById(R.id.ivMaxiPuan);
        parentLayout = findViewById(R.id.liner_parent);
        maxiPuanLayout = findViewById(R.id.linear_maxi_puan);
        maxiMilLayout = findViewById(R.id.linear_maxi_mil);
        mmPattiLayout = findViewById(R.id.linear_mm_pati);
        allMaxiMilLayout = findViewById(R.id.linear_tum_maxi_mil);
        virtualCardLayout = findViewById(R.id.linear_sanal_kart_olustur);
        pointInfoLayout = findViewById(R.id.llPuannBilgileriRow);
        animationLineLayout = findViewById(R.id.relative_animation_line);
        infoImage = findViewById(R.id.imageview_info);

        // The action bar settings icon is hidden; card settings are reached through settingsLayout
        // instead.
        ActionBarSettings.setVisibility(View.GONE);

        virtualCardLayout.setVisibility(View.GONE);

        // Currency cards get no settings row.
        if (creditCard.isAkil_isCurrencyCard()) {
            settingsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The installments row reopens the card operations bottom sheet rather than a dedicated
     * installments screen.
     */
    private void listeners() {
        ActionBarBackButton.setOnClickListener(this::onBackClicked);
        ActionBarSettings.setOnClickListener(this::onSettingsClicked);
        pointInfoLayout.setOnClickListener(this::onMaxiPuanClicked);
        cardOperationsLayout.setOnClickListener(this::onExpensesClicked);
        installmentsLayout.setOnClickListener(this::showOperationsSheetAgain);
        settingsLayout.setOnClickListener(this::onSettingsLayoutClicked);
        virtualCardLayout.setOnClickListener(this::onCreateVirtualCardClicked);
        infoImage.setOnClickListener(this::onInfoClicked);
    }

    private void onBackClicked(final View view) {
        onBackPressed();
    }

    /**
     * shouldReturnResult is raised before the check, so even a card not linked to the customer
     * number returns RESULT_OK on back. For a linked card the token is stored in the static
     * ApplicationConstants.selectedCardToken for the settings screens before the menu opens.
     */
    private void onSettingsClicked(final View view) {
        shouldReturnResult = true;
        if (creditCard.isLinkedToCustomerNo()) {
            ApplicationConstants.selectedCardToken = creditCard.getAkil_cardToken();
            openCardSettingsMenu();
        }
    }

    /**
     * Only customers whose intent flagged a main card may open the points info screen; for others
     * the click has no effect.
     */
    private void onMaxiPuanClicked(final View view) {
        if (hasOnusMainCard) {
            startActivity(MaxipuanBilgileriActivity.newIntent(ctx));
        }
    }

    /**
     * Builds the expense bottom sheet. Transactions are always offered, installments only for
     * non-currency cards. Selection goes to onExpenseSelected, which also dismisses the sheet.
     */
    private void onExpensesClicked(final View view) {
        List<ExpenseObj> items = new ArrayList<>();
        ExpenseObj item = new ExpenseObj(R.string.transaction_digital_extensions, R.drawable.expense_card_trans3);
        items.add(item);
        if (!creditCard.isAkil_isCurrencyCard()) {
            item = new ExpenseObj(R.string.expense_card_installments, R.drawable.expense_card_installments);
            items.add(item);
        }

        ExpensesBottomSheetFragment expensesBottomSheetFragment =
                ExpensesBottomSheetFragment.newInstance("KART HARCAMALARIM", items);
        expensesBottomSheetFragment.setOnExpenseSelectedListener((position, model) -> onExpenseSelected(expensesBottomSheetFragment, position, model));
        expensesBottomSheetFragment.show(getSupportFragmentManager(), expensesBottomSheetFragment.getClass().getName());
    }

    private void onExpenseSelected(final ExpensesBottomSheetFragment sheetFragment, final int position, final ExpenseObj model) {
        // Items are identified by their title string resource id, so the titles here must match
        // those set in onExpensesClicked. Transactions use request 1002, whose RESULT_OK only
        // raises shouldReturnResult.
        if (model.getTitle() == R.string.transaction_digital_extensions) {
            startActivityForResult(TransactionsActivity.newIntent(ctx, creditCard, TransactionsActivityType.DEFAULT), 1002);
        } else if (model.getTitle() == R.string.expense_card_installments) {
            shouldReturnResult = true;
            // Currency cards get an information dialog instead of the installments screen; the
            // dialog cannot be cancelled by back or an outside touch, only by its button.
            if (creditCard.isAkil_isCurrencyCard()) {
                CustomDialogClass cdd = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, str(R.string.text_bilgi),
                        str(R.string.text_error_yp_card_installment), str(R.string.text_tamam_buyuk), "", 1);
                cdd.setCancelable(false);
                cdd.firstButton.setOnClickListener(v -> dismissDialogOnClick(cdd, v));
                cdd.show();
            } else {
                Intent intent = new Intent(ctx, InstallmentsActivityNew.class);
                intent.putExtra("CreditCardValue", creditCard);
                startActivity(intent);
            }
        }

        // Dismissed after any choice, including a title that matches neither branch.
        sheetFragment.dismiss();
    }

    private static void dismissDialogOnClick(final CustomDialogClass cdd, final View v) {
        cdd.dismiss();
    }

    /**
     * Returns quietly while the operations menu has not loaded.
     */
    private void showOperationsSheetAgain(final View v) {
        if (operationsSheet == null) {
            return;
        }

        operationsSheet.show(getSupportFragmentManager(), operationsSheet.getClass().getName());
    }

    private void onSettingsLayoutClicked(final View view) {
        openCardSettingsMenu();
    }

    /**
     * Asks for confirmation, showing the card number. Cancel only closes the dialog; confirm
     * starts the two-step virtual card creation in initVirtualCard.
     */
    private void onCreateVirtualCardClicked(final View view) {
        CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonWithImage,
                str(R.string.text_sanal_kart_dialog_header),
                str(R.string.text_sanal_kart_dialog_desc) + " " + creditCard.getAkil_cardNo(),
                str(R.string.text_vazgec), str(R.string.text_onayla_buyuk), 2);
        cdc.setCancelable(false);
        cdc.firstButton.setOnClickListener(v -> dismissDialogOnCancel(cdc, v));
        cdc.secondButton.setOnClickListener(v -> onVirtualCardConfirmed(cdc, v));
        cdc.show();
    }

    private static void dismissDialogOnCancel(final CustomDialogClass v1, final View v) {
        v1.dismiss();
    }

    private void onVirtualCardConfirmed(final CustomDialogClass cdc, final View v) {
        cdc.dismiss();
        initVirtualCard();
    }

    private void onInfoClicked(final View view) {
        showAvailableLimitInfo(view);
    }

    /**
     * An empty status means the customer confirms receiving the card and "N" means not;
     * approveThirdPersonDelivery branches on exactly these two values.
     */
    private void confirmThirdPersonDelivery() {
        approveThirdPersonDelivery("");
    }

    private void rejectThirdPersonDelivery() {
        approveThirdPersonDelivery("N");
    }

    /**
     * Passes the card number, available limit and token, the YB flags from the latest detail
     * response, and ybApproved, so this needs cardDetailFlow.response to be loaded.
     */
    private void openCashAdvance() {
        Intent intent = new Intent(ctx, CashAdvanceMainActivity.class);
        intent.putExtra("cardNo", creditCard.getAkil_cardNo());
        intent.putExtra("CARD_LIMIT", creditCard.getAkil_availableLimit());
        intent.putExtra("comingInCard", true);
        intent.putExtra("cardToken", creditCard.getAkil_cardToken());
        intent.putExtra("DisplayEk97", cardDetailFlow.response.displayEk97);
        intent.putExtra("DisplayYBandEk2", cardDetailFlow.response.displayYBandEk2);
        intent.putExtra("closedCardTnaLimit", creditCard.akil_ClosedCardTnaLimit);
        intent.putExtra("isYbApprove",ybApproved);
        startActivity(intent);
    }

    /**
     * Request 100: a RESULT_OK reply makes onActivityResult reload the merged card list and raise
     * shouldReturnResult.
     */
    private void openDebtPayment() {
        Intent intent = new Intent(ctx, KrediKartBorcOdeActivity.class);
        intent.putExtra("cardToken", creditCard.getAkil_cardToken());
        intent.putExtra("", 1);
        intent.putExtra("currencyCode", creditCard.getAkil_currencyCode());
        startActivityForResult(intent, 100);
    }

    /**
     * Request 1003 reloads the merged list whatever result code comes back; "cardLevel" carries
     * the isAkil_isEkKart flag.
     */
    private void openStatementPostponement() {
        Intent intent = new Intent(ctx, KartAyarlariHesapOzetiErtelemeStep1Activity.class);
        intent.putExtra("akilCardToken", creditCard.getAkil_cardToken());
        intent.putExtra("akilCardNo", creditCard.getAkil_cardNo());
        intent.putExtra("cardLevel", creditCard.isAkil_isEkKart());
        startActivityForResult(intent, 1003);
    }

    /**
     * Converts a server timestamp in "dd.MM.yyyy hh:mm:ss" form to a Turkish "dd MMM yyyy" label;
     * only the day part reaches the output. Any date that formats with year 1900 becomes "-", and
     * a string that fails to parse is logged and also shows "-".
     */
    private String formatDate(final String date) {
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy hh:mm:ss", new Locale("tr"));
        String convertedDate = "-";
        DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("tr"));
        try {
            Date date1 = dateFormat.parse(date);
            convertedDate = targetFormat.format(date1);
            if (convertedDate.contains("1900")) {
                convertedDate = "-";
            }
        } catch (ParseException e) {
            L.logException(e);
        }
        return convertedDate;
    }

    /**
     * Runs after a detail or merged-list load. A non-empty third-person delivery message replaces
     * the normal fill with a yes/no dialog whose two actions call approveThirdPersonDelivery. In
     * that case the card figures stay unfilled and parentLayout is not made visible until a later
     * successful load.
     */
    private void showCardDetails() {
        if (cardDetailFlow.response.isSuccess()) {
            if (cardDetailFlow.response.getThirdPersonDeliveryMessage().length() > 0) {
                Utility.showCustomTwoButtonDialog(ctx, getString(R.string.text_bilgi)
                        , getString(R.string.text_hayir), cardDetailFlow.response.getThirdPersonDeliveryMessage()
                        , getString(R.string.text_evet), 1, this::confirmThirdPersonDelivery
                        , this::rejectThirdPersonDelivery);
            } else {
                fillCardInfo();
                parentLayout.setVisibility(View.VISIBLE);
                // Amounts are formatted by ISO 4217 numeric currency code: 949 lira, 840 dollar,
                // 978 euro, 826 pound; any other code falls back to lira. An empty amount shows a
                // formatted zero.
                if (cardDetailFlow.response.getCycleToDateAmount().equalsIgnoreCase("")) {
                    if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                        periodSpendingText.setText(Utility.formatTryText(ctx, "0,00"));
                    } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                        periodSpendingText.setText(Utility.formatDollarsWithSign(ctx, "0,00"));
                    } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                        periodSpendingText.setText(Utility.formatAvroString(ctx, "0,00"));
                    } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                        periodSpendingText.setText(Utility.formatPoundString(ctx, "0,00"));
                    } else {
                        periodSpendingText.setText(Utility.formatTryText(ctx, "0,00"));
                    }
                } else {
                    // Server amounts use a comma decimal separator, so the comma is swapped for a
                    // dot before parsing: "1234,56" becomes 1234.56. A string with grouping dots
                    // or other text makes parseDouble throw NumberFormatException.
                    double cycleToDateAmount = Double.parseDouble(cardDetailFlow.response.getCycleToDateAmount().replace(",", "."));
                    if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                        periodSpendingText.setText(Utility.formatTryAmount(ctx, cycleToDateAmount));
                    } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                        periodSpendingText.setText(Utility.formatUsdAmount(ctx, cycleToDateAmount));
                    } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                        periodSpendingText.setText(Utility.formatEurAmount(ctx, cycleToDateAmount));
                    } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                        periodSpendingText.setText(Utility.formatGbpAmount(ctx, cycleToDateAmount));
                    } else {
                        periodSpendingText.setText(Utility.formatTryAmount(ctx, cycleToDateAmount));
                    }
                }

                if (cardDetailFlow.response.getAvailableMaximilPoint().equalsIgnoreCase("")) {
                    milesText.setText("0,00");
                } else {
                    milesText.setText(cardDetailFlow.response.getAvailableMaximilPoint());
                }

                // Emptiness is checked on getTotalMaxiMil, but the shown value is
                // getTotalMaxiMilWithConvertable.
                if (cardDetailFlow.response.getTotalMaxiMil().equalsIgnoreCase("")) {
                    totalMilesText.setText("0,00");
                } else {
                    totalMilesText.setText(cardDetailFlow.response.getTotalMaxiMilWithConvertable());
                }

                // Mobile point balance is read straight from the response field; empty shows
                // "0,00".
                if (cardDetailFlow.response.availableMaximumMobilePoint.equalsIgnoreCase("")) {
                    mmMaxiText.setText("0,00");
                } else {
                    mmMaxiText.setText(cardDetailFlow.response.availableMaximumMobilePoint);
                }

                // Hidden when the response does not ask for a virtual card.
                if (!cardDetailFlow.response.isVirtualCardRequest()) {
                    virtualCardLayout.setVisibility(View.GONE);
                }
            }

            // Sits outside the delivery-message branch, so the pool points appear even while the
            // approval dialog is open.
            if (cardDetailFlow.response.PatiPoint.isShow) {
                mmPattiLayout.setVisibility(View.VISIBLE);
                mmPattiText.setText(cardDetailFlow.response.PatiPoint.getPoolPointStr());
            }
        } else {
            // A failed response shows its error and finishes the screen through finishRunnable.
            Utility.showResponseError(ctx, cardDetailFlow.response.getRError(), finishRunnable);
        }
    }

    /**
     * Fills every card figure from creditCard plus a few response values, then redraws the chart.
     * Each amount field is either empty, shown as a formatted zero, or a comma-decimal number.
     */
    private void fillCardInfo() {
        L.debug("CreditCard Maximiles" ,creditCard.isMaximiles()+" "+ creditCard.getAkil_cardNo() );
        // Miles rows appear only for Maximiles cards; both branches set visibility, so a reload
        // with different card data updates them either way.
        if (creditCard.isMaximiles()) {
            maxiMilLayout.setVisibility(View.VISIBLE);
            allMaxiMilLayout.setVisibility(View.VISIBLE);
        } else {
            maxiMilLayout.setVisibility(View.GONE);
            allMaxiMilLayout.setVisibility(View.GONE);
        }

        // Dates go through formatDate, so a 1900 placeholder or an unparsable value shows "-".
        statementDateText.setText(formatDate(creditCard.getAkil_statementDate()));
        nextStatementDateText.setText(formatDate(creditCard.getAkil_nextStatementDate()));
        dueDateText.setText(formatDate(creditCard.getAkil_dueDate()));

        double daysDouble;
        L.verbose(getClass().toString(), "Date:",
                "Next Statement" + creditCard.getAkil_nextStatementDate() + " Statement:" + creditCard.getAkil_statementDate() +
                        "Son odeme " + creditCard.getAkil_dueDate());
        int daysDiff = calculateDaysBetween(creditCard.getAkil_nextStatementDate(), creditCard.getAkil_statementDate());

        if (daysDiff != 0) {
            int dayWidth = Utility.getDisplayMetrics3(ctx).widthPixels;
            int width = dayWidth - (Math.round(Utility.scaleByDensity(ctx, 24)));
            daysDouble = width / daysDiff;
        }

        // Total balance, past debt, remaining debt, minimum payment and next-month installments
        // follow the card currency code, unlike the three limit fields.
        if (creditCard.getAkil_balanceAmount().equalsIgnoreCase("")) {
            if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                totalBalanceText.setText(Utility.formatTryText(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                totalBalanceText.setText(Utility.formatDollarsWithSign(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                totalBalanceText.setText(Utility.formatAvroString(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                totalBalanceText.setText(Utility.formatPoundString(ctx, "0,00"));
            } else {
                totalBalanceText.setText(Utility.formatTryText(ctx, "0,00"));
            }
        } else {
            double akil_balanceAmount = Double.parseDouble(creditCard.getAkil_balanceAmount().replace(",", "."));
            if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                totalBalanceText.setText(Utility.formatTryAmount(ctx, akil_balanceAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                totalBalanceText.setText(Utility.formatUsdAmount(ctx, akil_balanceAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                totalBalanceText.setText(Utility.formatEurAmount(ctx, akil_balanceAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                totalBalanceText.setText(Utility.formatGbpAmount(ctx, akil_balanceAmount));
            } else {
                totalBalanceText.setText(Utility.formatTryAmount(ctx, akil_balanceAmount));
            }
        }

        // Available limit, cash limit and customer limit are always formatted as lira, whatever
        // the card currency.
        if (creditCard.getAkil_availableLimit().equalsIgnoreCase("")) {
            availableLimitText.setText(CurrenySymbolMethod.getCurrencySymbol(ctx, ParaBirimiEnum.TurkLirasi) + "0,00");
        } else {
            double akil_availableLimit = Double.parseDouble(creditCard.getAkil_availableLimit().replace(",", "."));
            availableLimitText.setText(Utility.formatTryAmount(ctx, akil_availableLimit));
        }

        if (creditCard.getAkil_internetCashAvailableLimit().equalsIgnoreCase("")) {
            cashLimitText.setText(CurrenySymbolMethod.getCurrencySymbol(ctx, ParaBirimiEnum.TurkLirasi) + "0,00");
        } else {
            double akilInternetCashAvailableLimit = Double.parseDouble(creditCard.getAkil_internetCashAvailableLimit().replace(",", "."));

            cashLimitText.setText(Utility.formatTryAmount(ctx, akilInternetCashAvailableLimit));
        }

        // Past-period debt here and remaining debt below both come from
        // getAkil_remainingStmtAmount, so they always show the same figure.
        if (creditCard.getAkil_remainingStmtAmount().equalsIgnoreCase("")) {
            if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                pastDebtText.setText(Utility.formatTryText(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                pastDebtText.setText(Utility.formatDollarsWithSign(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                pastDebtText.setText(Utility.formatAvroString(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                pastDebtText.setText(Utility.formatPoundString(ctx, "0,00"));
            } else {
                pastDebtText.setText(Utility.formatTryText(ctx, "0,00"));
            }
        } else {
            double akil_remainingStmtAmount = Double.parseDouble(creditCard.getAkil_remainingStmtAmount().replace(",", "."));
            if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                pastDebtText.setText(Utility.formatTryAmount(ctx, akil_remainingStmtAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                pastDebtText.setText(Utility.formatUsdAmount(ctx, akil_remainingStmtAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                pastDebtText.setText(Utility.formatEurAmount(ctx, akil_remainingStmtAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                pastDebtText.setText(Utility.formatGbpAmount(ctx, akil_remainingStmtAmount));
            } else {
                pastDebtText.setText(Utility.formatTryAmount(ctx, akil_remainingStmtAmount));
            }
        }

        if (creditCard.getAkil_remainingStmtAmount().equalsIgnoreCase("")) {
            if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                remainingDebtText.setText(Utility.formatTryText(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                remainingDebtText.setText(Utility.formatDollarsWithSign(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                remainingDebtText.setText(Utility.formatAvroString(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                remainingDebtText.setText(Utility.formatPoundString(ctx, "0,00"));
            } else {
                remainingDebtText.setText(Utility.formatTryText(ctx, "0,00"));
            }
        } else {
            double akil_remainingStmtAmount = Double.parseDouble(creditCard.getAkil_remainingStmtAmount().replace(",", "."));
            if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                remainingDebtText.setText(Utility.formatTryAmount(ctx, akil_remainingStmtAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                remainingDebtText.setText(Utility.formatUsdAmount(ctx, akil_remainingStmtAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                remainingDebtText.setText(Utility.formatEurAmount(ctx, akil_remainingStmtAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                remainingDebtText.setText(Utility.formatGbpAmount(ctx, akil_remainingStmtAmount));
            } else {
                remainingDebtText.setText(Utility.formatTryAmount(ctx, akil_remainingStmtAmount));
            }
        }

        if (creditCard.getAkil_limit().equalsIgnoreCase("")) {
            customerLimitText.setText(CurrenySymbolMethod.getCurrencySymbol(ctx, ParaBirimiEnum.TurkLirasi) + "0,00");
        } else {
            double akil_limit = Double.parseDouble(creditCard.getAkil_limit().replace(",", "."));
            customerLimitText.setText(Utility.formatTryAmount(ctx, akil_limit));
        }

        // Maximiles cards relabel the points title and swap its image; nothing here resets them
        // for other cards.
        if (creditCard.isMaximiles()) {
            maxiPuanTitle.setText("MAXİMİLES\nMAXİPUAN");
            maxiPuanImage.setImageResource(R.drawable.maxipuan);
        }

        if (creditCard.getAkil_availablePoint().equalsIgnoreCase("")) {
            maxiPointText.setText("0,00");
        } else {
            // The parsed double is turned back into a string for DecimalFormatter, so "150,5"
            // reaches it as "150.5".
            double akil_availablePoint = Double.parseDouble(creditCard.getAkil_availablePoint().replace(",", "."));
            maxiPointText.setText(DecimalFormatter.format(akil_availablePoint + ""));

        }

        // Emptiness is tested on getAkil_remMinPaymentAmountStr but the number comes from
        // getAkil_remMinPaymentAmount, which must be non-empty and parseable whenever the former
        // is non-empty.
        if (creditCard.getAkil_remMinPaymentAmountStr().equalsIgnoreCase("")) {
            if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                minPaymentText.setText(Utility.formatTryText(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                minPaymentText.setText(Utility.formatDollarsWithSign(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                minPaymentText.setText(Utility.formatAvroString(ctx, "0,00"));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                minPaymentText.setText(Utility.formatPoundString(ctx, "0,00"));
            } else {
                minPaymentText.setText(Utility.formatTryText(ctx, "0,00"));
            }
        } else {
            double akil_remMinPaymentAmount = Double.parseDouble(creditCard.getAkil_remMinPaymentAmount().replace(",", "."));
            if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                minPaymentText.setText(Utility.formatTryAmount(ctx, akil_remMinPaymentAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                minPaymentText.setText(Utility.formatUsdAmount(ctx, akil_remMinPaymentAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                minPaymentText.setText(Utility.formatEurAmount(ctx, akil_remMinPaymentAmount));
            } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                minPaymentText.setText(Utility.formatGbpAmount(ctx, akil_remMinPaymentAmount));
            } else {
                minPaymentText.setText(Utility.formatTryAmount(ctx, akil_remMinPaymentAmount));
            }
        }

        // Chart inputs: limit from the card, statementAmount from the remaining statement debt,
        // cycleAmount from this period's spending, and bexrteAmount from the pending cash-advance
        // and installment total.
        double limit = 0;
        double statementAmount = 0;
        double cycleAmount = 0;
        double remainingControlAmount = 0;
        double bexrteAmount = 0;
        double taksitlerAmount = 0;

        if (!creditCard.getAkil_limit().equalsIgnoreCase("")) {
            limit = Double.parseDouble(creditCard.getAkil_limit().replace(",", "."));
        }
        if (!creditCard.getAkil_limitUsed().equalsIgnoreCase("")) {
            remainingControlAmount = Double.parseDouble(creditCard.getAkil_limitUsed().replace(",", "."));
        }

        // The pending total is parsed only when present and non-empty; the same value is parsed
        // again below as taksitlerAmount for the next-month label.
        if (cardDetailFlow.response.getTotalTNAAndInstallmentsAmount() != null && !cardDetailFlow.response.getTotalTNAAndInstallmentsAmount().equalsIgnoreCase("")) {
            bexrteAmount = Double.parseDouble(cardDetailFlow.response.getTotalTNAAndInstallmentsAmount().replace(",", "."));
        }
        // A null pending-total field shows a lira zero; an empty one shows a zero in the card's
        // currency.
        if (cardDetailFlow.response.getTotalTNAAndInstallmentsAmount() != null) {
            if (cardDetailFlow.response.getTotalTNAAndInstallmentsAmount().equalsIgnoreCase("")) {
                if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                    nextMonthInstallmentText.setText(Utility.formatTryText(ctx, "0,00"));
                } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                    nextMonthInstallmentText.setText(Utility.formatDollarsWithSign(ctx, "0,00"));
                } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                    nextMonthInstallmentText.setText(Utility.formatAvroString(ctx, "0,00"));
                } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                    nextMonthInstallmentText.setText(Utility.formatPoundString(ctx, "0,00"));
                } else {
                    nextMonthInstallmentText.setText(Utility.formatTryText(ctx, "0,00"));
                }
            } else {
                taksitlerAmount = Double.parseDouble(cardDetailFlow.response.getTotalTNAAndInstallmentsAmount().replace(",", "."));
                if (creditCard.getAkil_currencyCode().equalsIgnoreCase("949")) {
                    nextMonthInstallmentText.setText(Utility.formatTryAmount(ctx, taksitlerAmount));
                } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("840")) {
                    nextMonthInstallmentText.setText(Utility.formatUsdAmount(ctx, taksitlerAmount));
                } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("978")) {
                    nextMonthInstallmentText.setText(Utility.formatEurAmount(ctx, taksitlerAmount));
                } else if (creditCard.getAkil_currencyCode().equalsIgnoreCase("826")) {
                    nextMonthInstallmentText.setText(Utility.formatGbpAmount(ctx, taksitlerAmount));
                } else {
                    nextMonthInstallmentText.setText(Utility.formatTryAmount(ctx, taksitlerAmount));
                }
            }
        } else {
            nextMonthInstallmentText.setText(CurrenySymbolMethod.getCurrencySymbol(ctx, ParaBirimiEnum.TurkLirasi) + "0,00");
        }

        if (!creditCard.getAkil_remainingStmtAmount().equalsIgnoreCase("")) {
            statementAmount = Double.parseDouble(creditCard.getAkil_remainingStmtAmount().replace(",", "."));
        }
        if (!cardDetailFlow.response.getCycleToDateAmount().equalsIgnoreCase("")) {
            cycleAmount = Double.parseDouble(cardDetailFlow.response.getCycleToDateAmount().replace(",", "."));
        }

        // If the three debts together exceed the absolute limit, their sum becomes the divisor, so
        // the arcs never add up to more than the full 68. For example, limit 1000 with statement
        // 800, cycle 300 and pending 100 gives 1200, which replaces the limit.
        double controlAmount = (Math.abs(statementAmount) + Math.abs(cycleAmount)) + Math.abs(bexrteAmount);
        L.log("Control Limit" + controlAmount + " Akil Limit" + Math.abs(limit)
                + " Remain:" + Math.abs(statementAmount) + Math.abs(cycleAmount) + Math.abs(remainingControlAmount) + Math.abs(bexrteAmount));
        if (controlAmount > Math.abs(limit)) {
            limit = controlAmount;
        }

        final int circleDiffValue = 68;
        // Each arc is ceil(|amount| × 68 / limit). With limit 10000, statement 2500, cycle 1000
        // and pending 500: ceil(17.0)=17, ceil(6.8)=7, ceil(3.4)=4. When the limit and all debts
        // are zero the division gives NaN, which the int cast turns into 0.
        int statementRad = (int) Math.ceil((Math.abs(statementAmount) * circleDiffValue) / limit);
        int cycleRad = (int) Math.ceil((Math.abs(cycleAmount) * circleDiffValue) / limit);
        int taksitlerRad = (int) Math.ceil((Math.abs(bexrteAmount) * circleDiffValue) / limit);
        L.log("Bekleyen İşlem Rad:" + taksitlerRad);
        L.log("Dönem içi tutar:" + cycleAmount + " Kalan borc:" + statementAmount + " Bekleyen:" + bexrteAmount);

        int circleBackgroudRad = circleDiffValue;
        animationLayout = findViewById(R.id.relative_animation);
        // Cleared first so a reload replaces the four circle views instead of adding more.
        animationLayout.removeAllViews();
        L.log("Animation Radius:" + cycleRad + " " + statementRad);
        int rad = Utility.dpToPx(ctx, 0);
        int usedRad = Utility.dpToPx(ctx, 1);

        // bekleyenRad takes the pending arc in pixels before taksitlerRad is reshaped below.
        int bekleyenRad = Utility.dpToPx(ctx, taksitlerRad);
        if (taksitlerRad > 0) {
            // A positive pending value is halved with integer division and increased by 2: 4 stays
            // 4, 10 becomes 7, 1 becomes 2. draw2 then gets 68 minus this value.
            taksitlerRad = (taksitlerRad / 2) + 2;
        }
        // Views are added in this order, so later circles draw over earlier ones: the full 68
        // ring, the pending ring, the cycle-plus-statement arc, then the statement arc alone. With
        // the sample numbers draw3 gets 24 dp and draw4 17 dp, the difference being the 7 dp cycle
        // share.
        View draw1 = new DrawViewCircleWithAnim(ctx, 90, 360, Color.parseColor("#cc000000"), usedRad, Utility.dpToPx(ctx, circleDiffValue), false);
        View draw2 = new DrawViewCircleWithAnim(ctx, 90, 360, Color.parseColor("#33000000"), bekleyenRad, Utility.dpToPx(ctx, circleBackgroudRad - taksitlerRad), false);
        View draw3 = new DrawViewCircleWithAnim(ctx, 90, 360, Color.parseColor("#ff0d86"), rad, Utility.dpToPx(ctx, cycleRad + statementRad), true);
        View draw4 = new DrawViewCircleWithAnim(ctx, 90, 360, Color.parseColor("#cc1470"), rad, Utility.dpToPx(ctx, statementRad), true);

        animationLayout.addView(draw1);
        animationLayout.addView(draw2);
        animationLayout.addView(draw3);
        animationLayout.addView(draw4);

        // Half the screen width in pixels, used as the x anchor for both connector lines.
        int cycleAmountHalf = Utility.getDisplayMetrics3(ctx).widthPixels / 2;

        // The first connector runs through two fixed points near the top left and ends at the
        // horizontal center, 90 dp down.
        Point point1_draw = new Point(Utility.dpToPx(ctx, 15), Utility.dpToPx(ctx, 1));
        Point point2_draw = new Point(Utility.dpToPx(ctx, 90), Utility.dpToPx(ctx, 1));
        Point point3_draw = new Point(cycleAmountHalf, Utility.dpToPx(ctx, 90));
        PathView view = new PathView(ctx, Color.parseColor("#ff0d86"), point1_draw, point2_draw, point3_draw);

        // The second connector starts 43 dp right of center and ends 165 dp right of center at 179
        // dp down.
        Point fPoint = new Point(cycleAmountHalf + Utility.dpToPx(ctx, 43), Utility.dpToPx(ctx, 143));
        Point sPoint = new Point(cycleAmountHalf + Utility.dpToPx(ctx, 80), Utility.dpToPx(ctx, 179));
        Point tPoint = new Point(cycleAmountHalf + Utility.dpToPx(ctx, 165), Utility.dpToPx(ctx, 179));
        PathView view1 = new PathView(ctx, Color.parseColor("#cc000000"), fPoint, sPoint, tPoint);
        // Old connectors are removed before adding, and both animations start only after the views
        // are attached.
        animationLineLayout.removeAllViews();
        animationLineLayout.addView(view);
        animationLineLayout.addView(view1);
        view.startAnimation();
        view1.startAnimation();
    }

    /**
     * Returns the day count between two "dd.MM.yyyy hh:mm:ss" timestamps as reported by
     * Utility.getDayDifference, minus one. If time2 holds the 1900 placeholder it returns 1
     * without parsing. The pattern has no explicit locale, so the device default applies.
     */
    private int calculateDaysBetween(final String time1, final String time2) {
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd.MM.yyyy hh:mm:ss");
        Date startDate = null;
        Date endDate = null;
        int diffInDays;
        try {
            L.verbose(getClass().toString(), "Time2:", time2);
            if (time2.contains("1900")) {
                L.verbose(getClass().toString(), "Time2:", time1);
                return 1;
            }
            startDate = sdfDate.parse(time1);
            endDate = sdfDate.parse(time2);
            diffInDays = Integer.parseInt(Utility.getDayDifference(endDate, startDate));
            L.info(getClass().toString(), "2 gun arası:", "" + (diffInDays - 1));
            return diffInDays - 1;
        } catch (ParseException e) {
            L.logException(e);
            return Integer.parseInt(Utility.getDayDifference(endDate, startDate)) - 1;
        }
    }

    /**
     * Shows the available-limit explanation as a tooltip anchored to the tapped info icon.
     */
    private void showAvailableLimitInfo(final View view) {
        Utility.showPopupTooltip(this.ctx, getString(R.string.text_available_limit_info), view, 11, 0, 110);
    }

    /**
     * Loads the card detail through the shared GetCustomerCardDetailFlow instance with token,
     * currency and the card itself. A thrown error shows a message and finishes; a failed response
     * shows its description and finishes; unauthorized goes to the common handler.
     */
    private void fetchCardDetail() {
        showMdialog();

        cardDetailFlow = GetCustomerCardDetailFlow.getInstance();
        cardDetailFlow.setRequest(creditCard.getAkil_cardToken(), creditCard.getAkil_currencyCode(), creditCard);
        cardDetailFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (cardDetailFlow.response.isSuccess()) {
                    // showRoot comes before showCardDetails so the content is visible even if the
                    // delivery dialog takes over.
                    showRoot();
                    showCardDetails();
                    // After filling, at most one follow-up runs, in priority order: a pre-credit
                    // card goes to the PIN screen and this screen closes; a YB card with
                    // displayYBandEk2 opens the form (1005); an expired card opens the popup
                    // (1006). Because delivery approval calls fetchCardDetail again, these checks
                    // repeat then.
                    if (creditCard.isAkil_IsPreCreditCard()) {
                        Intent intent = new Intent(CreditCardDetailActivity.this, SetChangeCardPinActivity.class);
                        intent.putExtra("ext_0", creditCard);
                        startActivity(intent);
                        CreditCardDetailActivity.this.finish();
                    } else if (creditCard.isAkil_isYBCard() && cardDetailFlow.response.displayYBandEk2) {
                        openYbCardForm(cardDetailFlow.response);
                    }else if (cardDetailFlow.response.isSktExpired) {
                        startActivityForResult(CardDetailSKTPopUpActivity.Companion.createIntent(ctx, creditCard.getAkil_cardToken(), cardDetailFlow.response.sktAddress, cardDetailFlow.response.addressId), 1006);
                    }
                } else {
                    Utility.showErrorDialog(ctx, "", cardDetailFlow.response.getRError().getDescription(), finishRunnable);
                    }

            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, cardDetailFlow.errorResponse);
            }
        });
    }

    /**
     * Request 1000: onActivityResult takes shouldReturnResult from the result's "ext_0" boolean
     * and reloads the list, but only when data is non-null.
     */
    private void openCardSettingsMenu() {
        Intent intent = new Intent(ctx, CsMainMenuActivity.class);
        intent.putExtra("creditCardObj", creditCard);
        intent.putExtra("isListHCE", isListHce);
        startActivityForResult(intent, 1000);
    }

    /**
     * Reloads all customer cards to pick up changes made by a sub-screen, then redraws with the
     * matching entry. The detail response is not fetched again, so response-based values such as
     * period spending and miles stay as before.
     */
    private void fetchMergedCards() {
        showMdialog();

        mergedCardsFlow = GetCustomerCardsMergedFlow.getInstance();
        mergedCardsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (mergedCardsFlow.response.success) {
                    cardListResponse = mergedCardsFlow.response;
                    isListHce = cardListResponse.isListHceCard();
                    boolean isCardAvailableInList = false;
                    List<CreditCardObj> list = cardListResponse.getCards();
                    for (CreditCardObj card : list) {
                        // A card matches when its token+currency string contains this card's
                        // token+currency; the loop does not stop, so the last match wins. For
                        // token "T1" and currency "949" it looks for "T1949", which a longer key
                        // such as "XT1949" would also contain.
                        if ((card.getAkil_cardToken() + card.getAkil_currencyCode()).contains(creditCard.getAkil_cardToken() + creditCard.getAkil_currencyCode())) {
                            creditCard = card;
                            isCardAvailableInList = true;
                        }
                    }

                    // No match is handled as a failure by calling this listener's own Exception(),
                    // which shows an error and finishes.
                    if (!isCardAvailableInList) {
                        Exception();
                    } else {
                        showCardDetails();
                    }
                } else {
                    Utility.showErrorMessage(ctx, mergedCardsFlow.response.getrError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, mergedCardsFlow.errorResponse);
            }
        });
    }

    /**
     * First step of virtual card creation: the init call returns the card token that
     * createVirtualCard needs. Errors here show a dialog but keep the screen open.
     */
    private void initVirtualCard() {
        showMdialog();

        virtualCardInitFlow = CreateVirtualCardInitFlow.getInstance();
        virtualCardInitFlow.setCardToken2(creditCard.getAkil_cardToken());
        virtualCardInitFlow.sendInitRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (virtualCardInitFlow.response.isSuccess()) {
                    String cardToken = virtualCardInitFlow.response.getCreditCardItem().getCardToken();
                    createVirtualCard(cardToken);
                } else {
                    Utility.showErrorDialog(ctx, "", virtualCardInitFlow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, virtualCardInitFlow.errorResponse);
            }
        });
    }

    /**
     * Second step: creates the virtual card and, once the message dialog is acknowledged, opens
     * CreateVirtualCardActivity with request 1001; its result then opens the limit transfer
     * screen.
     */
    private void createVirtualCard(final String cardToken) {
        showMdialog();

        createVirtualCardFlow = CreateVirtualCardFlow.getInstance();
        createVirtualCardFlow.setCardToken(cardToken);
        createVirtualCardFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (createVirtualCardFlow.response.isSuccess()) {
                    // Raised before the dialog so the caller refreshes even if the user backs out
                    // afterwards.
                    shouldReturnResult = true;
                    Utility.showOneButtonDialog(ctx, "", createVirtualCardFlow.response.getResultMessage(), 2, new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ctx, CreateVirtualCardActivity.class);
                            intent.putExtra("ext_0", createVirtualCardFlow.response.getVirtualCardItem());
                            intent.putExtra("ext_1", creditCard);
                            CreditCardDetailActivity.this.startActivityForResult(intent, 1001);
                        }
                    });
                } else {
                    Utility.showErrorDialog(ctx, "", createVirtualCardFlow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, createVirtualCardFlow.errorResponse);
            }
        });
    }

    /**
     * A new flow per call, unlike the singleton flows used elsewhere. A thrown error is ignored,
     * leaving operationsSheet null; a failed response shows its error and finishes.
     */
    private void fetchOperationsMenu() {
        GetCardOperationsMenuFlow operationsMenuFlow = new GetCardOperationsMenuFlow(creditCard);
        operationsMenuFlow.execute(true, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
            }

            @Override
            public void Success() {
                if (operationsMenuFlow.response.isSuccess()) {
                    filterCardOperations(operationsMenuFlow.response.getCardOperationsMenu());
                } else {
                    Utility.showErrorMessage(ctx, operationsMenuFlow.response.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, operationsMenuFlow.errorResponse);
            }
        });
    }

    /**
     * Edits the given list in place before building the sheet. A BorcErteleme item is dropped when
     * an HOE item is present, and DebtInstallment items are thinned; neither rule touches index 0,
     * because removal needs an index above 0.
     */
    private void filterCardOperations(final List<CardOperationsMenu> list) {
        int debtEndexPos = -1;
        for (int i = 0; i < list.size(); i++) {
            CardOperationsMenu v = list.get(i);
            if (v.getType() == CardOperationType.BorcErteleme) {
                debtEndexPos = i;
            }
        }

        // Each HOE met removes the item at the recorded index. For [BorcOde, BorcErteleme, HOE],
        // index 1 is recorded and at i=2 the HOE removes it, leaving [BorcOde, HOE].
        for (int i = 0; i < list.size(); i++) {
            CardOperationsMenu v = list.get(i);
            if (v.getType() == CardOperationType.HOE) {
                if (debtEndexPos > 0) {
                    list.remove(debtEndexPos);
                }
            }
        }

        // Records the last DebtInstallment index; every DebtInstallment met below removes that
        // index. With [A, B, DebtInstallment] the single entry at 2 is itself removed, leaving [A,
        // B]; with entries at 1 and 3, the one at 3 goes and the one at 1 stays.
        debtEndexPos = -1;
        for (int i = 0; i < list.size(); i++) {
            CardOperationsMenu v = list.get(i);
            if (v.getType() == CardOperationType.DebtInstallment) {
                debtEndexPos = i;
            }
        }

        for (int i = 0; i < list.size(); i++) {
            CardOperationsMenu v = list.get(i);
            if (v.getType() == CardOperationType.DebtInstallment) {
                if (debtEndexPos > 0) {
                    list.remove(debtEndexPos);
                }
            }
        }

        showOperationsSheet(list);
    }

    /**
     * Only builds the sheet and its click handler; the sheet is shown when the installments row is
     * tapped.
     */
    private void showOperationsSheet(final List<CardOperationsMenu> list) {
        operationsSheet = CardDetailBottomSheetFragment.newInstance("KART İŞLEMLERİM", list);
        operationsSheet.setOnItemClickListener((position, model) -> onCardOperationSelected(position, model));
    }

    /**
     * Dispatches the chosen operation. The three TransactionsActivity variants share request 1002,
     * which only raises shouldReturnResult on RESULT_OK. HOE and HOT fetch a server menu first.
     * The sheet is dismissed after any type, including unhandled ones.
     */
    private void onCardOperationSelected(final int position, final CardOperationsMenu operationsMenu) {
        switch (operationsMenu.getType()) {
            case NakitAvans:
                openCashAdvance();
                break;
            case ArtiTaksit:
                startActivityForResult(TransactionsActivity.newIntent(ctx, creditCard, TransactionsActivityType.PLUS_INSTALLMENT), 1002);
                break;
            case IslemTaksitlendirme:
                startActivityForResult(TransactionsActivity.newIntent(ctx, creditCard, TransactionsActivityType.TRANSACTION_INSTALLMENT), 1002);
                break;
            case BorcOde:
                openDebtPayment();
                break;
            case CashAdvanceInstallment:
                startActivity(CashAdvanceInstallmentActivity.Companion.newIntent(ctx, creditCard.getAkil_cardToken(), creditCard.getAkil_cardNo()));
                break;
            case BorcErteleme:
                openStatementPostponement();
                break;
            case IslemErtele:
                startActivityForResult(TransactionsActivity.newIntent(ctx, creditCard, TransactionsActivityType.POSTPONE), 1002);
                break;
            case TaksitKapama:
                startActivity(new Intent(ctx, HizliIslemCloseInstallmentStep1Activity.class).
                        putExtra("ext_1", creditCard));
                break;
            case KartKapat:
                openCardCloseFlow(creditCard, CardSettingMenuType.CardSettingItem);
                break;
            case QrParaIste:
                Intent intent = new Intent(ctx, QrRequestMoneyActivity.class);
                intent.putExtra("ext_0", creditCard);
                intent.putExtra("ext_1", getString(R.string.str_qr_ask_money));
                startActivity(intent);
                break;
            case HOE:
                openMenuItem(new PHItem("SubMenu", "HOE"));
                break;
            case HOT:
                openMenuItem(new PHItem("SubMenu", "HOT"));
                break;
            case DebtInstallment:
                startActivity(ActivityCreditCardStatementInstallmentMainSelection.newIntent(ctx, creditCard));
                break;
            default:
                break;
        }

        operationsSheet.dismiss();
    }

    /**
     * The creditCard parameter shadows the field. Fetches the close-card items; an empty list ends
     * silently, otherwise the first item goes to CsCloseCardActivity with request 1004.
     */
    private void openCardCloseFlow(final CreditCardObj creditCard, final CardSettingMenuType card) {
        showMdialog();
        CsMainMenuFlow closeCardFlow = CsMainMenuFlow.getInstance();
        closeCardFlow.execute(creditCard, CardSettingMenuType.CloseToCard, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (closeCardFlow.response.isSuccess()) {
                    if (Utility.isEmptyList(closeCardFlow.response.getItemList())) {
                        return;
                    }
                    Intent intent = new Intent(ctx, CsCloseCardActivity.class);
                    intent.putExtra("ext_0", creditCard);
                    // Only the first item of the returned list is passed on, cast to Serializable
                    // for the extra.
                    intent.putExtra("ext_1", (Serializable) closeCardFlow.response.getItemList().get(0));
                    startActivityForResult(intent, 1004);
                } else {
                    Utility.showErrorMessage(ctx, closeCardFlow.response.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, closeCardFlow.unauthorizedInfo);
            }
        });
    }

    /**
     * Requests a server submenu keyed under "KeyValue" and opens MenuActivity with request 100, so
     * a RESULT_OK from it reloads the card list just as debt payment does. Errors keep the screen
     * open.
     */
    private void openMenuItem(final PHItem item) {
        showMdialog();
        Map<String, PHItem> map = new HashMap<>();
        map.put("KeyValue", item);
        GetMenuFlow menuFlow = new GetMenuFlow();
        menuFlow.requestMenu(map, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (menuFlow.response.isSuccess()) {
                    startActivityForResult(MenuActivity.newIntent(ctx, menuFlow.response.getComponents(), creditCard), 100);
                } else {
                    Utility.showResponseError(ctx, menuFlow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, menuFlow.errorResponse);
            }
        });
    }

    /**
     * Sends the delivery answer for this card. On success, "N" shows an info dialog and then
     * finishes, while "" shows a completion dialog and then reloads the detail. A failed response
     * shows an error dialog and the screen stays.
     */
    private void approveThirdPersonDelivery(final String status) {
        showMdialog();

        final ThirdPersonDeliveryApproveFlow approveFlow = ThirdPersonDeliveryApproveFlow.getInstance();
        approveFlow.setRequest(creditCard.getAkil_cardToken(), status);
        approveFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (approveFlow.getResponse().isSuccess()) {
                    if (status.equals("N")) {
                        Utility.showInfoDialog(ctx, "Bilgi",
                                "Kartınızı teslim aldığınızı teyit etmediğiniz için, kart detayı görüntülenmemektedir.", finishRunnable);
                    } else if (status.equals("")) {
                        Utility.showInfoDialog(ctx, "Bilgi",
                                "İşleminiz tamamlanmıştır.", this::refreshCardAfterApproval);
                    }
                } else {
                    Utility.showErrorDialog(ctx, "Hata", approveFlow.getResponse().getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, approveFlow.unauthorizedInfo);
            }

            // Declared inside the anonymous listener so it can be passed as a method reference; it
            // calls the activity's fetchCardDetail.
            private void refreshCardAfterApproval() {
                fetchCardDetail();
            }
        });
    }

    /**
     * Request codes: 100 (debt payment or server menu) with OK and 1003 (postponement) reload the
     * card list; 1000 (settings) with data takes the returned flag and reloads; 1001 (virtual
     * card) continues to limit transfer; 1002 (transactions) with OK raises the flag; 1005 (YB
     * form) cancelled finishes, OK records approval; 1006 (expiry popup) OK finishes.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 100 && resultCode == RESULT_OK) {
            shouldReturnResult = true;
            fetchMergedCards();
        } else if (requestCode == 1000 && data != null) {
            shouldReturnResult = data.getBooleanExtra("ext_0", false);
            fetchMergedCards();
        } else if (requestCode == 1003) {
            fetchMergedCards();
        } else if (requestCode == 1001) {
            // Expects the returned data to carry the created card under "virtualCard";
            // comingFromCreate is set before the item is forwarded together with its own token.
            CreateVirtualCardResponse.VirtualCardItemBean item
                    = (CreateVirtualCardResponse.VirtualCardItemBean) data.getSerializableExtra("virtualCard");
            item.comingFromCreate = true;
            Intent intent = new Intent(ctx, VirtualCardLimitAktarmaActivity.class);
            intent.putExtra("ext_0", item);
            intent.putExtra("cardToken", item.akil_cardToken);
            startActivity(intent);
        }else if (requestCode == 1002 && resultCode == RESULT_OK) {
            shouldReturnResult = true;
        }  else if (requestCode == 1005 && resultCode == RESULT_CANCELED) {
            finish();
        }else if (requestCode == 1005 && resultCode == RESULT_OK) {
            shouldReturnResult = true;
            // openCashAdvance later forwards this flag as "isYbApprove".
            ybApproved = true;
        }
        else if (requestCode == 1006 && resultCode == RESULT_OK) {
            finish();
        }

    }

    /**
     * Returns RESULT_OK with an empty intent when anything flagged a change; otherwise normal back
     * handling applies.
     */
    @Override
    public void onBackPressed() {
        if (shouldReturnResult) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Rechecks the same YB conditions as its caller before opening the information form with
     * request 1005, passing both the akil token and the plain card token plus the detail flags.
     */
    private void openYbCardForm(GetCustomerCardDetailResponseObj detailObj) {

        if (creditCard.isAkil_isYBCard() && detailObj.displayYBandEk2) {
            Intent intent = new Intent(this, KrediKartiBilgTalepFormuBilgilendirmesiActivity.class);
            intent.putExtra("isYB",true);
            intent.putExtra("akilCardToken",creditCard.getAkil_cardToken());
            intent.putExtra("cardToken",creditCard.getCardToken());
            intent.putExtra("DisplayEk97",detailObj.displayEk97);
            intent.putExtra("DisplayYBandEk2",detailObj.displayYBandEk2);
            intent.putExtra("closedCardTnaLimit",creditCard.akil_ClosedCardTnaLimit);
            startActivityForResult(intent, 1005);
        }
    }
}
