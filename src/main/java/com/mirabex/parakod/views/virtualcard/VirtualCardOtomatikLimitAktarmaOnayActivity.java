/*
 * Shows the confirmation screen for an automatic limit-transfer instruction on a virtual card,
 * then submits that instruction. onCreate reads the card item, the prepared instruction object, a
 * validity label and a date-change flag from the intent extras. It then works out the first
 * instruction date for display. After that, initialize finds the views and showDetails fills them.
 * The continue button hands the same instruction object to the shared request singleton. A
 * successful reply shows an info dialog that leads to the home page. The order inside onCreate
 * matters: the date string and the extras must exist before showDetails reads them.
 */
package com.mirabex.parakod.views.virtualcard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.VirtualCardLimitTransferInstructionRequest;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.VirtualCardLimitTransferInstructionReqOBJ;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VirtualCardOtomatikLimitAktarmaOnayActivity extends BaseWalletActivity {
    /**
     * Card read from extra "ext_0"; its mainCardNo appears in the toolbar subtitle and in the
     * success message.
     */
    CreateVirtualCardResponse.VirtualCardItemBean cardItem;
    /**
     * Instruction read from extra "ext_1"; its fields fill the screen, and the same object is sent
     * as the request body.
     */
    VirtualCardLimitTransferInstructionReqOBJ limitTransferInstruction;
    /**
     * Display string for the first instruction date; it stays null if anything in the date logic
     * of onCreate throws.
     */
    private String firstInstructionDate;
    private String renewalPeriodLabel;
    private MaksimumTextView cardNumberText;
    private MaksimumTextView expiryDateText;
    private MaksimumTextView cvvText;
    private MaksimumTextView customerLimitText;
    private MaksimumTextView cardLimitText;
    private MaksimumTextView transferAmountText;
    private MaksimumTextView validityPeriodText;
    private MaksimumTextView firstInstructionDateText;
    private MaksimumTextView renewalPeriodText;
    private MaksimumRoundedButton continueButton;
    private SimpleDateFormat dotDateFormat;
    private SimpleDateFormat displayDateFormat;
    private SimpleDateFormat isoDateFormat;
    private String validityText;
    /**
     * Read from extra "changeDateOtomatik" and defaulting to false; it matters only when the
     * card's instructionState is "E".
     */
    private boolean changeDateOtomatik;
    /**
     * Kept as a field so the listener callbacks can read response and errorResponse from the same
     * instance that made the call.
     */
    private VirtualCardLimitTransferInstructionRequest instructionRequest;

    /**
     * Must run after cardItem is set, because the toolbar subtitle reads cardItem.mainCardNo.
     */
    private void initialize() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_two_line_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, "Otomatik Limit Belirleme",
                getString(R.string.text_main_card_no) + " " + cardItem.mainCardNo, toolbar);
        // ActionBarSearch and ActionBarFilter come from the base activity; this screen hides both.
        ActionBarSearch.setVisibility(View.GONE);
        ActionBarFilter.setVisibility(View.GONE);
        cardNumberText = (MaksimumTextView) findViewById(R.id.textview_sanal_kart_no);
        expiryDateText = (MaksimumTextView) findViewById(R.id.textview_skt);
        cvvText = (MaksimumTextView) findViewById(R.id.textview_cvv);
        customerLimitText = (MaksimumTextView) findViewById(R.id.textview_kullanilabilir_musteri_limiti);
        cardLimitText = (MaksimumTextView) findViewById(R.id.textview_kart_limit);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.button_devam);
        transferAmountText = (MaksimumTextView) findViewById(R.id.textview_aktarilacak_tutar);
        validityPeriodText = (MaksimumTextView) findViewById(R.id.textview_gecerlilik_suresi);
        firstInstructionDateText = (MaksimumTextView) findViewById(R.id.textview_ilk_talimat_tarihi);
        renewalPeriodText = (MaksimumTextView) findViewById(R.id.textview_islem_periyodu);
        // The button is enabled from the start, because every value shown here was prepared on the
        // previous screen.
        continueButton.setEnabledCustom(true);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    /**
     * Needs initialize to have found the views and onCreate to have set firstInstructionDate and
     * validityText.
     */
    private void showDetails() {
        cardNumberText.setText(cardItem.virtualCardNo);
        expiryDateText.setText(cardItem.virtualCardExpireDateStringNew);
        cvvText.setText(cardItem.virtualCardCvvNew);
        customerLimitText.setText(Utility.formatLiraWithSymbol(ctx, cardItem.customerAvailableLimit));
        cardLimitText.setText(Utility.formatLiraString(ctx, cardItem.virtualCardAvailableLimit + "".replace(",", ".")));
        transferAmountText.setText(Utility.formatLiraString(ctx, limitTransferInstruction.getTransferredLimitAmount() + "".replace(",", ".")));
        validityPeriodText.setText(validityText);
        L.log(this.getClass().toString(), "Süre Text:", validityText);
        firstInstructionDateText.setText(firstInstructionDate);
        // Renewal period is given in days: 7 weekly, 30 monthly, otherwise quarterly
        if (limitTransferInstruction.getRenewalPeriod() == 7) {
            // For example, a renewal period of 90, or any other value that is neither 7 nor 30 (0
            // included), falls to the "3 Aylık" label.
            renewalPeriodLabel = "Haftalık";
        } else if (limitTransferInstruction.getRenewalPeriod() == 30) {
            renewalPeriodLabel = "Aylık";
        } else {
            renewalPeriodLabel = "3 Aylık";
        }
        renewalPeriodText.setText(renewalPeriodLabel);
    }

    /**
     * Shows the progress dialog, places the instruction on the shared request object and starts
     * the transfer call; the listener handles all three outcomes.
     */
    private void submitInstruction() {
        showMdialog();
        // getInstance returns a shared object, so setRequest must come before transferLimit for
        // the call to carry this screen's instruction.
        instructionRequest = VirtualCardLimitTransferInstructionRequest.getInstance();
        instructionRequest.setRequest(limitTransferInstruction);
        instructionRequest.transferLimit(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Shows an error with an empty message and no follow-up action; the screen stays
                // open.
                Utility.showErrorMessage(VirtualCardOtomatikLimitAktarmaOnayActivity.this.ctx, "", null);
            }

            @Override
            public void Success() {
                // The progress dialog is dismissed first, so either of the dialogs below appears
                // without it.
                VirtualCardOtomatikLimitAktarmaOnayActivity.this.dismissMdialog();
                // Success only means a reply arrived; isSuccess separates an accepted instruction
                // from a business error whose description is shown instead.
                if (instructionRequest.response.isSuccess()) {
                    String message = cardItem.mainCardNo + " nolu asıl kartınıza bağlı sanal kart için Otomatik Limit Belirleme Talimatınız alınmıştır.";
                    Utility.showInfoDialog(VirtualCardOtomatikLimitAktarmaOnayActivity.this.ctx,
                            "İşlem Başarı ile Tamamlandı", message, this::navigateHome);
                } else {
                    Utility.showErrorMessage(VirtualCardOtomatikLimitAktarmaOnayActivity.this.ctx,
                            instructionRequest.response.getRError().getDescription(), null);
                }
            }

            // Starts the home page with the intent built by HomePageActivity.createIntent; this
            // activity itself is not finished here.
            private void navigateHome() {
                VirtualCardOtomatikLimitAktarmaOnayActivity.this.startActivity(
                        HomePageActivity.createIntent(VirtualCardOtomatikLimitAktarmaOnayActivity.this.ctx));
            }

            @Override
            public void unAuthorized() {
                // Passes the request's errorResponse to the shared header-error display.
                Utility.showHeaderError(VirtualCardOtomatikLimitAktarmaOnayActivity.this.ctx, instructionRequest.errorResponse);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_card_limit_aktarma_otomatik_onay);
        // The extra keys "ext_0", "ext_1" and "ext_2" must match the ones the launching screen
        // used.
        cardItem = (CreateVirtualCardResponse.VirtualCardItemBean) getIntent().getSerializableExtra("ext_0");
        limitTransferInstruction = (VirtualCardLimitTransferInstructionReqOBJ) getIntent().getSerializableExtra("ext_1");
        validityText = getIntent().getStringExtra("ext_2");
        changeDateOtomatik = getIntent().getBooleanExtra("changeDateOtomatik", false);
        displayDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("TR"));
        // Used to parse the instruction date string from the instruction object into a Date, which
        // displayDateFormat then renders in Turkish.
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:ss:mm");
        dotDateFormat = new SimpleDateFormat("dd.MM.yyyy");

        try {
            // Any exception in this block, such as a null instructionState or an unparsable date,
            // is only logged and leaves firstInstructionDate null.
            if (cardItem.instructionState.equalsIgnoreCase("E")) {
                L.log(this.getClass().toString(), "Instaraction:", limitTransferInstruction.getInstructionDate() + " changeDateOtomatik" + changeDateOtomatik);
                if (changeDateOtomatik) {
                    Date parsedDate = isoDateFormat.parse(limitTransferInstruction.getInstructionDate());
                    firstInstructionDate = displayDateFormat.format(parsedDate);
                } else {
                    // Without a date change the first instruction starts tomorrow
                    Date currentDate = new Date();
                    // 86400000 ms is 24 × 60 × 60 × 1000, exactly one day ahead of the current
                    // moment.
                    Date nextDay = new Date(currentDate.getTime() + 86400000L);
                    displayDateFormat.format(nextDay);
                    firstInstructionDate = displayDateFormat.format(nextDay);
                }
            } else {
                // For any state other than "E", the date always comes from the instruction,
                // whatever the flag says.
                Date parsedDate = isoDateFormat.parse(limitTransferInstruction.getInstructionDate());
                firstInstructionDate = displayDateFormat.format(parsedDate);
            }
        } catch (Exception e) {
            L.logException(e);
        }
        // Runs after the date logic, because showDetails, called next, reads firstInstructionDate.
        initialize();
        showDetails();
    }

    /**
     * Each click sends a new request; the button is not disabled while a call is running.
     */
    private void onContinueClicked(View view) {
        submitInstruction();
    }
}
