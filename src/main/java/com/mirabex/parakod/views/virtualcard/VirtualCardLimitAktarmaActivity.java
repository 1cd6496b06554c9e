/*
 * Lets the user set a new limit and validity period for a virtual card, or reset its limit. The
 * card bean and a card token arrive as intent extras, and the screen shows the card details. The
 * continue button stays disabled until a positive amount is typed and a validity period has been
 * picked in VirtualCardLimitSuresiActivity. Continue packs the amount and duration into an
 * UpgradeVirtualCardLimitReqOBJ and opens VirtualCardLimitAktarmaOnayActivity; when that screen
 * returns RESULT_OK, this one finishes with RESULT_OK too. Reset asks for confirmation and then
 * calls ResetVirtualCardLimitRequestFlow with the card token.
 */
package com.mirabex.parakod.views.virtualcard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.facelift.creditcards.details.FaceLiftCardDetailsHostActivity;
import com.mirabex.parakod.facelift.util.ResourceHelperImpl;
import com.mirabex.parakod.flows.ResetVirtualCardLimitRequestFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.DoubleTextWatcher;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.virtualcard.provider.VirtualCardOperationNavigationDependencyProvider;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.UpgradeVirtualCardLimitReqOBJ;

public class VirtualCardLimitAktarmaActivity extends BaseWalletActivity {

    /**
     * Card details passed in as ext_0; they fill the toolbar subtitle and the detail fields, and
     * the same object is forwarded as ext_0 to the confirmation screen.
     */
    private CreateVirtualCardResponse.VirtualCardItemBean virtualCardItem;
    private String cardToken;
    /**
     * Built up across the screen: onActivityResult sets the expiry duration in hours, and
     * onContinueClicked adds the card number and amount before the whole object is passed on as
     * ext_1.
     */
    private UpgradeVirtualCardLimitReqOBJ limitRequest;
    private ImageView copyIcon;
    private MaksimumTextView cardNoText, expiryText, cvvText, cardLimitText, availableCustomerLimitText, validityText, currencyText;
    private MaksimumEdittext limitInput;
    private MaksimumRoundedButton continueButton, resetLimitButton;
    /**
     * Set only once a validity period has come back from the selector; together with a positive
     * amount it gates the continue button.
     */
    private boolean limitSelected = false;
    /**
     * Kept in a field so the listener callbacks can read its response and errorResponse after the
     * request completes.
     */
    private ResetVirtualCardLimitRequestFlow resetFlow;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled child screens are ignored, so the earlier validity choice and the button state
        // stay as they were.
        if (resultCode == RESULT_OK) {

            // Request code 1000 belongs to the validity selector opened by openValiditySelector;
            // its result string in ext_0 is shown as-is and also parsed into hours from the
            // leading number before the first space.
            if (requestCode == 1000) {
                // For example "2 Hafta" gives 2 * 168 = 336 hours and "3 Ay" gives 3 * 24 * 30 =
                // 2160 hours, while any other text uses its leading number unchanged. The Hafta
                // test comes first, so text containing both words counts as weeks.
                String validityRaw = data.getStringExtra("ext_0");
                validityText.setText(validityRaw);

                // duration is sent in hours
                if (validityRaw.contains("Hafta"))
                    limitRequest.setLimitExpireDuration(Integer.parseInt(validityRaw.split(" ")[0]) * 168);
                else if (validityRaw.contains("Ay"))
                    limitRequest.setLimitExpireDuration(Integer.parseInt(validityRaw.split(" ")[0]) * 24 * 30);
                else
                    limitRequest.setLimitExpireDuration(Integer.parseInt(validityRaw.split(" ")[0]));

                validityText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                limitSelected = true;
                // Needed here because picking a validity does not touch the amount field, so no
                // text watcher fires.
                refreshContinueState();
            } else if (requestCode == ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_VIRTUAL_CARD_LIMIT_AKTARMA_REQUEST_CODE)) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Enables continue only when the amount, with every dot removed, parses above zero and a
     * validity has been chosen; an empty field or 0 keeps it disabled.
     */
    private void refreshContinueState() {
        continueButton.setEnabledCustom(
                Utility.parseAmount(limitInput.getText().toString().replace(".", "")) > 0 &&
                        limitSelected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_card_limit_aktarma);

        // A fresh request object for each screen instance; its fields are filled in later by the
        // validity result and the continue click.
        limitRequest = new UpgradeVirtualCardLimitReqOBJ();
        virtualCardItem = (CreateVirtualCardResponse.VirtualCardItemBean) getIntent()
                .getSerializableExtra("ext_0");
        // Read with getSerializableExtra to match the String that createNavigation puts; if it is
        // missing or empty, the card selected on the card details screen supplies it, and it stays
        // null when no card is selected.
        cardToken = (String) getIntent().getSerializableExtra("cardToken");
        if (Utility.isNullOrEmpty(cardToken)) {
            CreditCardObj selectedCard = FaceLiftCardDetailsHostActivity.getSelectedCard();
            if (selectedCard != null) {
                cardToken = selectedCard.getAkil_cardToken();
            }
        }


        // init must run first because listeners and populateFields use the views it looks up; init
        // also reads virtualCardItem.mainCardNo, so the ext_0 extra is required.
        init();
        listeners();
        populateFields();
    }

    private void init() {
        Toolbar toolbarTop = findViewById(R.id.toolbar_pay_gray_two_line_filter_search);

        setSupportActionBar(toolbarTop);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String setSubTitle = getString(R.string.text_main_card_no) + " " + virtualCardItem.mainCardNo;

        setToolBar(
                LoginStatusEnum.SearchGrayTwoLine,
                "Limit Belirleme/Sıfırlama",
                setSubTitle,
                toolbarTop);

        // The search and filter actions of the shared toolbar layout are hidden on this screen.
        ActionBarSearch.setVisibility(View.GONE);
        ActionBarFilter.setVisibility(View.GONE);

        cardNoText = findViewById(R.id.textview_sanal_kart_no);
        expiryText = findViewById(R.id.textview_skt);
        cvvText = findViewById(R.id.textview_cvv);
        availableCustomerLimitText = findViewById(R.id.textview_kullanilabilir_musteri_limiti);
        cardLimitText = findViewById(R.id.textview_kart_limit);
        limitInput = findViewById(R.id.edit_limit_degistir);
        continueButton = findViewById(R.id.button_devam);
        validityText = findViewById(R.id.tv_gecerlilik_suresi);
        resetLimitButton = findViewById(R.id.button_limit_sifirla);
        currencyText = findViewById(R.id.tvCurrency);
        copyIcon = findViewById(R.id.ivCopy);

        limitInput.addTextChangedListener(new DoubleTextWatcher(
                limitInput, 100000000));
        // Shows the currency label only while the amount field has text.
        limitInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                currencyText.setVisibility(Utility.visibilityInt(editable.length() > 0));
            }
        });
        // Starts disabled because neither an amount nor a validity exists yet.
        continueButton.setEnabledCustom(false);
    }

    private void listeners() {
        validityText.setOnClickListener(this::openValiditySelector);

        resetLimitButton.setOnClickListener(this::onResetLimitClicked);

        // A third watcher on the same field, which re-checks the continue button on every change
        // to the amount.
        limitInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                refreshContinueState();
            }
        });

        // Tapping the card number routes through the copy icon, so both taps share copyCardNumber.
        cardNoText.setOnClickListener(this::onCopyIconClicked);

        copyIcon.setOnClickListener(this::copyCardNumber);

        continueButton.setOnClickListener(this::onContinueClicked);
    }

    private void openValiditySelector(View view) {
        // Sends false to the selector under ext_0; the choice comes back to onActivityResult under
        // request code 1000.
        startActivityForResult(
                new Intent(ctx, VirtualCardLimitSuresiActivity.class).putExtra("ext_0", false),
                1000);
    }

    private void onResetLimitClicked(View view) {
        // The dialog is not cancelable: the first button only closes it, and the second closes it
        // and starts the reset request.
        String dialog1_message = virtualCardItem.virtualCardNo + " nolu sanal kartınızın limiti sıfırlanacaktır.";
        CustomDialogClass warningDialog = new CustomDialogClass(ctx,
                DialogStatusEnum.TwoButtonWithImage,
                "",
                dialog1_message,
                str(R.string.text_vazgec),
                str(R.string.text_onayla_buyuk),
                2);
        warningDialog.setCancelable(false);
        warningDialog.firstButton.setOnClickListener(vv -> dismissDialog(warningDialog, vv));
        warningDialog.secondButton.setOnClickListener(vv -> confirmResetLimit(warningDialog, vv));
        warningDialog.show();
    }

    private void confirmResetLimit(CustomDialogClass warningDialog, View view) {
        warningDialog.dismiss();
        resetLimit();
    }

    private static void dismissDialog(CustomDialogClass warningDialog, View view) {
        warningDialog.dismiss();
    }

    private void onCopyIconClicked(View view) {
        copyIcon.performClick();
    }

    private void copyCardNumber(View view) {
        // Copies the shown number with spaces removed, so "1234 5678" becomes "12345678"; with no
        // text, only a message is shown.
        if (cardNoText.length() > 0) {
            ClipData clipPan = ClipData.newPlainText("Clip", cardNoText.getText().toString().trim().replace(" ", ""));
            ClipboardManager clipboardPan = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardPan.setPrimaryClip(clipPan);
            Toast.makeText(VirtualCardLimitAktarmaActivity.this, "Kart numarası panoya kopyalandı", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(VirtualCardLimitAktarmaActivity.this, "Kart numarası yok", Toast.LENGTH_SHORT).show();
    }

    private void onContinueClicked(View view) {
        L.i("Sanal Limit:" + limitRequest.getLimit());

        // The card number goes into the token field here; the confirmation screen overwrites it
        // with cardToken before sending.
        limitRequest.setVirtualCardToken(virtualCardItem.virtualCardNo);
        // Turns the typed text into a double by dropping the lira sign and dot separators and
        // turning the comma into a decimal point, so "1.250,50" becomes 1250.5.
        limitRequest.setLimit(Double.parseDouble(limitInput.getText().toString()
                .replace("₺", "").replace(".", "").replace(",", ".")));

        Intent next = new Intent(ctx, VirtualCardLimitAktarmaOnayActivity.class);
        next.putExtra("ext_0", virtualCardItem);
        next.putExtra("ext_1", limitRequest);
        next.putExtra("ext_2", validityText.getText().toString());
        next.putExtra("ext_3", cardToken);
        // Uses the same request code that onActivityResult checks, so a successful confirmation
        // closes this screen as well.
        startActivityForResult(next, ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_VIRTUAL_CARD_LIMIT_AKTARMA_REQUEST_CODE));
    }

    private void resetLimit() {
        showMdialog();
        resetFlow = ResetVirtualCardLimitRequestFlow.getInstance();
        // The reset is sent with cardToken, not with the virtual card number.
        resetFlow.resetLimit(cardToken, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showSimpleError(ctx, "", "", null);
            }

            @Override
            public void Success() {
                // Success only means the call completed; the response's own success flag decides
                // between closing to the home page and showing the server's error description.
                dismissMdialog();

                if (resetFlow.response.isSuccess()) {
                    setResult(RESULT_OK);
                    VirtualCardLimitAktarmaActivity.this.finish();
                    startActivity(HomePageActivity.createIntent(ctx));
                } else
                    Utility.showSimpleError(ctx, "", resetFlow.response.getRError().getDescription(), null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(
                        ctx,
                        resetFlow.errorResponse
                );
            }
        });
    }

    private void populateFields() {
        cardNoText.setText(virtualCardItem.virtualCardNo);
        expiryText.setText(virtualCardItem.virtualCardExpireDateStringNew);
        cvvText.setText(virtualCardItem.virtualCardCvvNew);
        availableCustomerLimitText.setText(Utility.formatLiraWithSymbol(ctx, virtualCardItem.customerAvailableLimit));
        cardLimitText.setText(Utility.formatLiraString(ctx, virtualCardItem.virtualCardAvailableLimit + "".replace(",", ".")));
        // Hides the reset button when the card's available limit is exactly zero.
        if (virtualCardItem.virtualCardAvailableLimit == 0)
            resetLimitButton.setVisibility(View.GONE);
    }

    /**
     * Builds the launch description for other screens; the keys ext_0 and cardToken must match
     * what onCreate reads, and the request code is the same constant that onActivityResult
     * handles.
     */
    public static ActivityNavigation createNavigation(VirtualCardOperationNavigationDependencyProvider provider) {
        Bundle params = new Bundle();
        params.putSerializable("ext_0", provider.getVirtualCardItem());
        params.putString("cardToken", provider.getCardToken());
        return new ActivityNavigation(
                VirtualCardLimitAktarmaActivity.class,
                params,
                ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_VIRTUAL_CARD_LIMIT_AKTARMA_REQUEST_CODE));
    }

}
