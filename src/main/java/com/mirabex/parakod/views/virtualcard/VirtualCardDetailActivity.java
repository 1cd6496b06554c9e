/*
 * Loads and shows one virtual card for the credit card passed under "CreditCardValue", and hosts
 * the actions on it. onCreate hides the content, binds views, wires handlers and starts
 * loadCardDetail. That call shows the content again in each of its three callbacks and fills the
 * fields only on success. detailFlow is shared state: the transactions, limit-transfer and
 * auto-limit handlers read its response to pass the card on. Cancelling goes through a
 * confirmation dialog, then CancelVirtualCardFlow, and a successful cancel finishes with
 * RESULT_OK. onNewIntent reloads the detail for the card already held.
 */
package com.mirabex.parakod.views.virtualcard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.dcvv.DCVVHome2Activity;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CancelVirtualCardFlow;
import com.mirabex.parakod.flows.GetVirtualCardDetailFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.CreditCardObj;

public class VirtualCardDetailActivity extends BaseWalletActivity {

    private CreditCardObj creditCard;
    /**
     * Assigned in loadCardDetail; the open* handlers read detailFlow.virtualCardResponse from it.
     */
    private GetVirtualCardDetailFlow detailFlow;
    /**
     * Set only when a detail request succeeds; showCardValues reads it.
     */
    private CreateVirtualCardResponse.VirtualCardItemBean cardItem;

    private RelativeLayout limitPanelLayout;
    private LinearLayout limitPanel;
    private MaksimumTextView limitHistoryView;
    private MaksimumTextView limitTransferView;
    private MaksimumTextView autoLimitView;
    private MaksimumTextView deleteView;
    private MaksimumTextView cardNumberView;
    private MaksimumTextView expireDateView;
    private MaksimumTextView cvvView;
    private MaksimumTextView mainCardNumberView;
    private MaksimumTextView limitView;

    private ImageView copyIcon;

    /**
     * Called only from a successful detail response, after cardItem is assigned; the limit is
     * formatted with Utility.formatLiraString.
     */
    private void showCardValues() {
        cardNumberView.setText(cardItem.virtualCardNo);
        expireDateView.setText(cardItem.virtualCardExpireDateStringNew);
        cvvView.setText(cardItem.virtualCardCvvNew);
        mainCardNumberView.setText(cardItem.mainCardNo);
        limitView.setText(Utility.formatLiraString(ctx,cardItem.virtualCardAvailableLimit + "".replace(",",".")));
    }

    private void init() {
        // Brand names are compared without case: "MC" or "MC Maestro" gives the Mastercard text,
        // "VISA" the Visa text and "TROY" the Troy text. Any other brand gives an empty string, so
        // for bank "X" the subtitle becomes "X, ".
        String cardBrandString = creditCard.getCardBrand().equalsIgnoreCase("MC") || creditCard.getCardBrand().equalsIgnoreCase("MC Maestro")
                ? getResources().getString(R.string.text_mastercard) : creditCard.getCardBrand().equalsIgnoreCase("VISA") ? getResources().getString(R.string.text_visa) : creditCard.getCardBrand().equalsIgnoreCase("TROY") ? getResources().getString(R.string.text_troycard) : "";
        String bankaAdi = creditCard.getBank() + ", " + cardBrandString;

        // Toolbar title, e.g. product "P" and last four "1234" give "P, 1234".
        String cardHeader = creditCard.getAkil_productName() + ", " + creditCard.getLastFourDigit();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_card_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.setToolBar(LoginStatusEnum.CardDetails, cardHeader, bankaAdi, toolbar);
        // The settings action is hidden on this screen.
        ActionBarSettings.setVisibility(View.GONE);
        cardNumberView = findViewById(R.id.textview_sanal_kart_no);
        copyIcon = findViewById(R.id.ivCopy);
        expireDateView = findViewById(R.id.textview_skt);
        cvvView = findViewById(R.id.textview_cvv);
        mainCardNumberView = findViewById(R.id.textview_asil_kart_no);
        limitView = findViewById(R.id.textview_kart_limit);

        limitPanelLayout = findViewById(R.id.relative_limit_yonetimi);
        limitPanel = findViewById(R.id.limit_yonetim_linear);
        limitHistoryView = findViewById(R.id.textview_limit_hareketleri);
        limitTransferView = findViewById(R.id.textview_limit_aktarma);
        autoLimitView = findViewById(R.id.textview_otomatik_limit);
        deleteView = findViewById(R.id.textview_kart_sil);
    }

    private void listeners() {
        // Each handler needs the views that init binds, so this must run after init.
        limitPanelLayout.setOnClickListener(VirtualCardDetailActivity.this::toggleLimitPanel);
        // The dCVV entry is looked up here directly, not kept in a field.
        findViewById(R.id.tvDgk).setOnClickListener(VirtualCardDetailActivity.this::openDcvv);
        deleteView.setOnClickListener(VirtualCardDetailActivity.this::showCancelDialog);
        limitHistoryView.setOnClickListener(VirtualCardDetailActivity.this::openTransactions);
        limitTransferView.setOnClickListener(VirtualCardDetailActivity.this::openLimitTransfer);
        autoLimitView.setOnClickListener(VirtualCardDetailActivity.this::openAutoLimit);
        cardNumberView.setOnClickListener(VirtualCardDetailActivity.this::onCopyIconClick);
        copyIcon.setOnClickListener(VirtualCardDetailActivity.this::copyCardNumber);
    }

    private void toggleLimitPanel(View view){
        // isShown is true only when the panel and all its ancestors are visible. So a panel inside
        // a hidden parent counts as closed and is set visible.
        if (limitPanel.isShown()) {
            limitPanel.setVisibility(View.GONE);
            Utility.slideUpView(ctx, limitPanel);
        } else {
            limitPanel.setVisibility(View.VISIBLE);
            Utility.slideDownView(ctx, limitPanel);
        }
    }

    private void openDcvv(View view){
        Intent intent = DCVVHome2Activity.newIntent(ctx,creditCard);
        startActivity(intent);
    }

    /**
     * Static because it only needs the dialog; the View parameter fits the click-listener lambda
     * shape.
     */
    private static void dismissDialog(CustomDialogClass cdc,View view){
        cdc.dismiss();
    }

    private void confirmCancel(CustomDialogClass cdc, View view){
        // The confirmation dialog is closed first, then cancelCard shows its own progress dialog.
        cdc.dismiss();
        cancelCard();
    }
    private void showCancelDialog(View view){
        final CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonWithImage, "Kart İptali",
                "Onaylamanız durumunda sanal kartınız iptal edilecektir.",
                getResources().getString(R.string.text_vazgec), getResources().getString(R.string.text_onayla_buyuk), 2);
        // Kept open until one of the two buttons is pressed.
        cdc.setCancelable(false);
        cdc.show();
        // The second button only closes the dialog; the first confirms and starts the cancel
        // request.
        cdc.secondButton.setOnClickListener(view1 -> dismissDialog(cdc, view1));
        cdc.firstButton.setOnClickListener(view1 -> confirmCancel(cdc, view1));
    }

    private void openTransactions(View view){
        Intent intent = new Intent(ctx, VirtualCardTransactionsActivity.class);
        // Passes the card from the latest detail response rather than cardItem, together with the
        // credit card's token.
        intent.putExtra("ext_1", detailFlow.virtualCardResponse.getVirtualCardItem());
        intent.putExtra("ext_2",creditCard.getAkil_cardToken());
        startActivity(intent);
    }

    private void openLimitTransfer(View view){
        Intent intent = new Intent(ctx, VirtualCardLimitAktarmaActivity.class);
        intent.putExtra("ext_0",detailFlow.virtualCardResponse.getVirtualCardItem());
        intent.putExtra("cardToken",creditCard.getAkil_cardToken());
        startActivity(intent);
    }

    private void openAutoLimit(View view){
        Intent intent = new Intent(ctx, VirtualCardOtomatikLimitAktarmaActivity.class);
        intent.putExtra("ext_1",detailFlow.virtualCardResponse.getVirtualCardItem());
        intent.putExtra("ext_2",creditCard.getAkil_cardToken());
        startActivity(intent);
    }

    private void onCopyIconClick(View view){
        // Tapping the number runs the same handler as the copy icon.
        copyIcon.performClick();
    }
    private void copyCardNumber(View view){
        if (cardNumberView.length() > 0) {
            // Surrounding whitespace is trimmed and inner spaces removed, e.g. "1234 5678" is
            // copied as "12345678".
            String cardNumber = cardNumberView.getText().toString().trim();
            cardNumber = cardNumber.replace(" ","");
            ClipData clipData = ClipData.newPlainText("Clip", cardNumber);
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(this, "Kart numarası panoya kopyalandı", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Kart numarası yok", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancels by the credit card's token, using the shared singleton flow, whose response and
     * errorResponse the callbacks read.
     */
    private void cancelCard() {
        showMdialog();
        final CancelVirtualCardFlow cancelFlow = CancelVirtualCardFlow.getInstance();
        cancelFlow.cancelVirtualCard(creditCard.getAkil_cardToken(), new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // A call that reaches Success can still be refused; then the error description is
                // shown and the screen stays open.
                if (cancelFlow.response.isSuccess()) {
                    // The screen only closes after the info dialog runs its callback.
                    Utility.showInfoDialog(ctx, str(R.string.text_info), str(R.string.text_sanal_kart_iptal), () -> finishWithResult());

                } else
                    Utility.showErrorMessage(ctx, cancelFlow.response.getRError().getDescription(), null);
            }

            private void finishWithResult() {
                // Finishes with RESULT_OK and an empty data intent so the caller can react to the
                // removed card.
                Intent result = new Intent();
                setResult(Activity.RESULT_OK, result);
                finish();
            }

            @Override
            public void Exception() {
                // Passes the inherited finishRunnable as the error dialog's action.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx,cancelFlow.errorResponse);
            }
        });
    }

    private void loadCardDetail() {
        showMdialog();
        detailFlow = GetVirtualCardDetailFlow.getInstance();
        detailFlow.fetchCardDetail(creditCard.getAkil_cardToken(), new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                // Each callback calls showRoot, so the content hidden in onCreate reappears
                // whatever the outcome.
                showRoot();
                dismissMdialog();
                if (detailFlow.virtualCardResponse.isSuccess()) {
                    cardItem = detailFlow.virtualCardResponse.getVirtualCardItem();
                    showCardValues();
                } else
                    Utility.showErrorMessage(ctx, detailFlow.virtualCardResponse.getRError().getDescription(), null);
            }

            @Override
            public void Exception() {
                showRoot();
                // Passes the inherited finishRunnable as the error dialog's action.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                showRoot();
                Utility.showHeaderError(ctx,detailFlow.errorResponse);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_card_detail);
        // The card arrives under "CreditCardValue", unlike the "ext_" keys used for the intents
        // this screen starts.
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("CreditCardValue");
        // Without a card it opens the home page, finishes and returns before any view setup or
        // request.
        if (creditCard == null ) {
            startActivity(HomePageActivity.createIntent(ctx));
            finish();
            return;
        }
        // Hides the content until a detail callback calls showRoot.
        hideRoot();
        init();
        listeners();
        loadCardDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Here it opens the home page without finishing this activity.
        if (creditCard == null ) {
            startActivity(HomePageActivity.createIntent(ctx));
            return;
        }
        loadCardDetail();
    }
}
