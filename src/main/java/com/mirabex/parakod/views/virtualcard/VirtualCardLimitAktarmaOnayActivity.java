/*
 * Confirms a virtual card limit change prepared on VirtualCardLimitAktarmaActivity and sends it.
 * The card bean, request object, validity text and card token arrive as extras ext_0 to ext_3.
 * After the views are filled, OneClickIsExistFlow is queried with the token, the amount and the
 * duration in hours, and the one-click section is hidden if one already exists. The confirm button
 * sends UpgradeVirtualCardLimitFlow, optionally with a one-click name. A successful response shows
 * a dialog whose button returns RESULT_OK, closes the screen and opens the home page.
 */
package com.mirabex.parakod.views.virtualcard;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.OneClickIsExistFlow;
import com.mirabex.parakod.flows.UpgradeVirtualCardLimitFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.OneClickDetail;
import com.mirabex.parakod.walletObjects.UpgradeVirtualCardLimitReqOBJ;
import com.mirabex.parakod.walletObjects.oneClick.OneClickType;

public class VirtualCardLimitAktarmaOnayActivity extends BaseWalletActivity {

    private CreateVirtualCardResponse.VirtualCardItemBean cardItem;
    /**
     * Carries the amount and the expiry duration in hours set on the previous screen; its token is
     * replaced with cardToken just before sending.
     */
    private UpgradeVirtualCardLimitReqOBJ limitRequest;
    /**
     * The validity as displayed on the previous screen, such as "2 Hafta"; it is shown as-is and
     * converted to hours for the one-click check.
     */
    private String validityText;
    private String cardToken;
    private ImageView copyIcon;
    private CheckBox oneClickCheckBox;
    private EditText oneClickInput;
    private LinearLayout oneClickLayout;
    private MaksimumTextView cardNoText, expiryText, cvvText, cardLimitText, availableCustomerLimitText, transferAmountText, validityDisplayText;
    private MaksimumRoundedButton confirmButton;
    private UpgradeVirtualCardLimitFlow upgradeFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_card_limit_aktarma_onay);

        cardItem = (CreateVirtualCardResponse.VirtualCardItemBean) getIntent()
                .getSerializableExtra("ext_0");
        limitRequest = (UpgradeVirtualCardLimitReqOBJ) getIntent()
                .getSerializableExtra("ext_1");
        validityText = getIntent().getStringExtra("ext_2");
        cardToken = getIntent().getStringExtra("ext_3");

        init();
        populateFields();
        registerListeners();

        // Runs after the views exist because its callback can hide oneClickLayout. The amount goes
        // out as Java's double text, so 1250.0 becomes "1250.0".
        checkOneClickExists("", "", OneClickType.SANALKARTISLEMLER.val, "", "", cardToken,
                "" + limitRequest.getLimit(), toDurationHours(validityText));
    }

    private void init() {
        Toolbar toolbarTop = findViewById(R.id.toolbar_pay_gray_two_line_filter_search);

        setSupportActionBar(toolbarTop);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String setSubTitle = getString(R.string.text_main_card_no) + " " + cardItem.mainCardNo;

        setToolBar(
                LoginStatusEnum.SearchGrayTwoLine,
                "Limit Belirleme/Sıfırlama",
                setSubTitle,
                toolbarTop);

        ActionBarSearch.setVisibility(View.GONE);
        ActionBarFilter.setVisibility(View.GONE);

        cardNoText = findViewById(R.id.textview_sanal_kart_no);
        expiryText = findViewById(R.id.textview_skt);
        cvvText = findViewById(R.id.textview_cvv);
        availableCustomerLimitText = findViewById(R.id.textview_kullanilabilir_musteri_limiti);
        cardLimitText = findViewById(R.id.textview_kart_limit);
        confirmButton = findViewById(R.id.button_devam);
        oneClickLayout = findViewById(R.id.lnrOneClick);

        transferAmountText = findViewById(R.id.textview_aktarilacak_tutar);
        validityDisplayText = findViewById(R.id.textview_gecerlilik_suresi);
        copyIcon = findViewById(R.id.ivCopy);
        oneClickCheckBox = findViewById(R.id.chcOneClick);
        oneClickInput = findViewById(R.id.etOneClick);
        // Default one-click name, used unchanged if the user ticks the box without editing the
        // field.
        oneClickInput.setText("Sanal Karta Para");
        // Enabled at once because the previous screen only allows continuing with a positive
        // amount and a chosen validity.
        confirmButton.setEnabledCustom(true);
    }

    private void populateFields() {
        cardNoText.setText(cardItem.virtualCardNo);
        expiryText.setText(cardItem.virtualCardExpireDateStringNew);
        cvvText.setText(cardItem.virtualCardCvvNew);
        availableCustomerLimitText.setText(Utility.formatLiraWithSymbol(ctx, cardItem.customerAvailableLimit));
        cardLimitText.setText(Utility.formatLiraString(ctx, cardItem.virtualCardAvailableLimit + "".replace(",", ".")));

        // getLimit() joined with an empty string yields the double's text, for example "1250.0",
        // which is then formatted as lira.
        transferAmountText.setText(Utility.formatLiraString(ctx, limitRequest.getLimit() + "".replace(",", "")));
        validityDisplayText.setText(validityText);
    }

    private void registerListeners() {
        cardNoText.setOnClickListener(this::onCardNoClicked);

        copyIcon.setOnClickListener(this::copyCardNumber);

        // The name field is shown only while the box is ticked, re-checked on each click.
        oneClickCheckBox.setOnClickListener(this::toggleOneClickInput);

        confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onCardNoClicked(View view) {
        copyIcon.performClick();
    }

    private void copyCardNumber(View view) {
        // Copying is handed to Utility together with the platform SDK level.
        Utility.copyCardNumber(ctx, cardNoText, Build.VERSION.SDK_INT);
    }

    private void toggleOneClickInput(View view) {
        oneClickInput.setVisibility(Utility.visibilityInt(oneClickCheckBox.isChecked()));
    }

    private void onConfirmClicked(View view) {
        submitLimitUpgrade();
    }

    private void checkOneClickExists(String username, String password, int type, String fastDef, String callbackUrl,
                                     String cardOrVirtualCardNo, String price, String period) {
        // The progress dialog is closed in Success.
        showMdialog();
        OneClickIsExistFlow oneClickFlow = new OneClickIsExistFlow();
        oneClickFlow.createRequest(username, password, type, fastDef, callbackUrl, cardOrVirtualCardNo, price, period);
        oneClickFlow.execute(new CustomWalletResponseStatusListener() {
                @Override
                public void Exception() {
                    Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
                }

                @Override
                public void Success() {
                    dismissMdialog();

                    // INVISIBLE hides the checkbox and the name field but keeps their space in the
                    // layout, so the user cannot tick the box when a one-click already exists.
                    if (oneClickFlow.response.IsOneClickExist)
                        oneClickLayout.setVisibility(View.INVISIBLE);
                }

                @Override
                public void unAuthorized() {
                    Utility.showHeaderError(ctx, oneClickFlow.errorResponse);
                }
            }
        );
    }

    // converts the selected validity text to hours
    private String toDurationHours(String dur) {
        // Same conversion as the selection result on the previous screen, returned as a string: "2
        // Hafta" gives "336", "1 Ay" gives "720", and any other text gives its leading number
        // unchanged.
        if (dur.contains("Hafta"))
            return "" + Integer.parseInt(dur.split(" ")[0]) * 168;
        else if (dur.contains("Ay"))
            return "" + Integer.parseInt(dur.split(" ")[0]) * 24 * 30;
        else
            return "" + Integer.parseInt(dur.split(" ")[0]);
    }

    private void submitLimitUpgrade() {
        showMdialog();

        // Held in a field so the callbacks can read its response and errorResponse.
        upgradeFlow = UpgradeVirtualCardLimitFlow.getInstance();

        // The token from ext_3 replaces the card number that the previous screen stored in this
        // field.
        limitRequest.setVirtualCardToken(cardToken);

        // Without the checkbox, an empty one-click detail flagged false is sent; with it, the
        // typed name flagged true.
        OneClickDetail oneClickDetail = new OneClickDetail("", false);

        if (oneClickCheckBox.isChecked())
            oneClickDetail = new OneClickDetail(oneClickInput.getText().toString(), true);

        upgradeFlow.createRequest(
                limitRequest.getVirtualCardToken(),
                limitRequest.getLimit(),
                limitRequest.getLimitExpireDuration(), oneClickDetail);

        upgradeFlow.upgradeLimit(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();

                // As on the previous screen, Success only means the call completed; the response's
                // own flag chooses between the confirmation dialog and the server error
                // description.
                if (upgradeFlow.response.isSuccess()) {

                    // The message reuses the amount from limitRequest, formatted with the lira
                    // symbol.
                    String dialog1_message = cardItem.mainCardNo + " nolu asıl kartınıza bağlı sanal kartınızın limiti " +
                            Utility.formatLiraWithSymbol(ctx, limitRequest.getLimit()) + " olarak belirlenmiştir.";
                    CustomDialogClass createVirtualCardDialog = new CustomDialogClass(VirtualCardLimitAktarmaOnayActivity.this,
                            DialogStatusEnum.OneButtonWithImage,
                            "",
                            dialog1_message.trim(),
                            getString(R.string.text_tamam_buyuk),
                            "",
                            2);
                    // Not cancelable, so the only way out is the button, which sets RESULT_OK
                    // before finishing; VirtualCardLimitAktarmaActivity answers that result by
                    // finishing itself.
                    createVirtualCardDialog.setCancelable(false);
                    createVirtualCardDialog.firstButton.setOnClickListener(vv -> {
                        createVirtualCardDialog.dismiss();
                        setResult(RESULT_OK);
                        VirtualCardLimitAktarmaOnayActivity.this.finish();
                        startActivity(HomePageActivity.createIntent(ctx));
                    });
                    createVirtualCardDialog.show();

                } else
                    Utility.showErrorMessage(ctx, upgradeFlow.response.getRError().getDescription(), null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, upgradeFlow.errorResponse);
            }
        });
    }

}
