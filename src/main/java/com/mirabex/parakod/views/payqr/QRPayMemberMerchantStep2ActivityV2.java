/*
 * Shows the last review screen of a QR merchant payment before money moves, then hands off to the
 * 3-D Secure or direct payment flow. The screen reads the card model, with the merchant info
 * inside it, and the chosen card from the launch intent in onCreate, then fills the views in init.
 * Continue either first saves the consent agreement through the inherited sendKvkSaveRequest,
 * whose callback onKvkSaveResult then calls startPayment, or calls startPayment directly. The
 * shared flag ApplicationConstants.paymentFinished is reset on create and checked on resume, so
 * this screen closes itself once the payment flow has set it.
 */
package com.mirabex.parakod.views.payqr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.go.GoMobileDialogActivity;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.kvk.KvkType;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.UrlService;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;

public class QRPayMemberMerchantStep2ActivityV2 extends BaseWalletActivity {

    private TextView merchantNameView;
    private TextView amountView;
    private TextView cardView;
    private MaksimumRoundedButton continueButton;
    private TextView toolbarTitleView;
    private TextView headerInfoView;
    private ImageView cardImageView;
    private RelativeLayout contractLayout;
    private CheckBox contractCheckBox;
    private TextView kvkTextView;
    private TextView installmentView;

    private PaymentCardModelV2 cardModel;
    private GetMerchantInfoWithQrCodeResponseOBJ merchantInfo;
    private PaymentCardMerged paymentCard;

    /**
     * The extra keys "ext_0" and "ext_1" must match the ones read back in onCreate; both objects
     * travel as Serializable extras.
     */
    public static Intent createIntent(Context context, PaymentCardModelV2 cardModel, PaymentCardMerged paymentCard) {
        Intent intent = new Intent(context, QRPayMemberMerchantStep2ActivityV2.class);
        intent.putExtra("ext_0", cardModel);
        intent.putExtra("ext_1", paymentCard);
        return intent;
    }

    /**
     * Must run after onCreate has filled cardModel, merchantInfo and paymentCard, since it
     * dereferences all three.
     */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_qr_odeme), "", toolbar);

        merchantNameView = findViewById(R.id.text_isyeri);
        amountView = findViewById(R.id.text_tutar);
        cardView = findViewById(R.id.text_card);

        continueButton = findViewById(R.id.btnDevam);
        toolbarTitleView = findViewById(R.id.toolbar_title);
        headerInfoView = findViewById(R.id.headerInfoText);
        headerInfoView.setText(getResources().getString(R.string.text_qr_pay_aprove));
        toolbarTitleView.setText(getResources().getString(R.string.text_qr_odeme));
        cardImageView = findViewById(R.id.imageview_card);
        contractLayout = findViewById(R.id.relative_sozlesme);
        contractCheckBox = findViewById(R.id.checkbox_sozlesme_bilet);
        kvkTextView = findViewById(R.id.text_satis_sozlesmesi);
        installmentView = findViewById(R.id.text_taksit);

        // setup kvk text
        setupKvkText();
        // merchant name
        merchantNameView.setText(merchantInfo.getName());
        // card
        cardView.setText(paymentCard.cardName + ", " + paymentCard.getLastFourDigit());
        // amount
        amountView.setText(Utility.formatLiraWithSymbol(this, cardModel.amount));

        Glide.with(this)
                .load(paymentCard.cardTypeImageGeneral)
                .into(cardImageView);

        // A count of 1 shows the single-payment label; any other count is shown as-is, e.g. 3
        // gives "3 Taksit".
        if (cardModel.installementCount == 1) {
            installmentView.setText("Tek Çekim");
        } else {
            installmentView.setText(cardModel.installementCount + " Taksit");
        }

        continueButton.setOnClickListener(this::onContinueClicked);
        contractCheckBox.setOnClickListener(this::onContractCheckChanged);
    }

    /**
     * Keeps Continue enabled only while the agreement box is ticked, matching the disabled state
     * set in onKvkCheckResult when the agreement is shown.
     */
    private void onContractCheckChanged(View view) {
        continueButton.setEnabledCustom(contractCheckBox.isChecked());
    }

    /**
     * A ticked box routes through the consent save, and payment starts only from onKvkSaveResult;
     * an unticked box, reachable when the agreement layout is hidden, pays at once.
     */
    private void onContinueClicked(View view) {
        if (contractCheckBox.isChecked()) {
            sendKvkSaveRequest(KvkType.QrMErchantPayment);
        } else {
            startPayment();
        }
    }

    /**
     * Builds the request from the three objects read in onCreate and picks the next screen by the
     * card's 3-D requirement, e.g. installementCount 3 becomes InstallmentCount "3".
     */
    private void startPayment() {

        PaymentParameters parameters = new PaymentParameters();
        parameters.CardToken = paymentCard.cardToken;
        parameters.Amount = String.valueOf(cardModel.amount);
        parameters.InstallmentCount = "" + cardModel.installementCount;
        parameters.MerchantId = merchantInfo.getMerchantCode();
        parameters.SectionCode = "1";
        parameters.MerchantName = merchantInfo.getName();
        parameters.QrCodeData = merchantInfo.categoryNo;

        PaymentArgs args = new PaymentArgs();
        args.selectedCard = paymentCard;
        args.data = merchantInfo;
        args.amount = cardModel.amount;
        // A QrMerchant process type maps to QrPos; every other type maps to QrDinamik.
        args.paymentReqObj = new SendOrderForPaymentReqObj(
                cardModel.type,
                cardModel.type == PaymentProcessTypeV2.QrMerchant ? MsuPaymentType.QrPos : MsuPaymentType.QrDinamik,
                null, parameters);

        // Cards that need 3-D Secure go to the secure pay screen, where QrMerchant maps to
        // QR_MERCHANT and all else to QR_ISYERIM; other cards go to the GoMobile dialog with the
        // same args.
        if (paymentCard.completeWith3D()) {
            SecurePaymentType paymentType = this.cardModel.type == PaymentProcessTypeV2.QrMerchant
                    ? SecurePaymentType.QR_MERCHANT
                    : SecurePaymentType.QR_ISYERIM;
            startActivity(ThreeDSecurePayActivityV2.createIntent(ctx, args, paymentType));
        } else {
            startActivity(GoMobileDialogActivity.createIntent(ctx, args));
        }
    }

    /**
     * Turns the opening part of the consent message into a pink link that opens the consent
     * document in the in-app browser.
     */
    private void setupKvkText() {
        kvkTextView.setText(R.string.kvkMessage2);
        SpannableString spannableString = new SpannableString(kvkTextView.getText());

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String urlKVKSipsak = UrlService.urlKVKSipsak.getUrl();
                startActivity(BrowserActivity.createIntent(ctx,getString(R.string.kvkMuvafakatnameTitle),urlKVKSipsak));
            }
        };

        int indexOfFirst = 0;
        int indexOfLast = 19;
        // The span runs over characters 0 to 18, so the kvkMessage2 text must be at least 19
        // characters long or setSpan throws.
        spannableString.setSpan(clickableSpan, indexOfFirst, indexOfLast, 0);
        spannableString.setSpan(new ForegroundColorSpan(Utility.getColorCompat(R.color.wallet_regular_pink)),
                indexOfFirst, indexOfLast, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        kvkTextView.setText(spannableString);
        kvkTextView.setClickable(true);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would never receive
        // taps.
        kvkTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_payment_merchant_step2);
        // Resets the shared completion flag so a value left by an earlier payment does not close
        // this new screen in onResume.
        ApplicationConstants.paymentFinished = false;

        cardModel = (PaymentCardModelV2) getIntent().getSerializableExtra("ext_0");
        // The cast assumes the card model's data holds merchant info; any other type throws
        // ClassCastException here.
        merchantInfo = (GetMerchantInfoWithQrCodeResponseOBJ) cardModel.data;
        paymentCard = (PaymentCardMerged) getIntent().getSerializableExtra("ext_1");

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning here after the payment flow has set the flag closes this screen, so the user
        // does not land back on a finished payment.
        if(ApplicationConstants.paymentFinished){
            finish();
        }
    }

    /**
     * When the agreement must be shown, Continue starts disabled until the box is ticked;
     * otherwise the layout is hidden and Continue is enabled at once.
     */
    @Override
    public void onKvkCheckResult(boolean status) {
        if (status) {
            contractCheckBox.setVisibility(View.VISIBLE);
            contractLayout.setVisibility(View.VISIBLE);
            continueButton.setEnabledCustom(false);
        } else {
            contractLayout.setVisibility(View.GONE);
            continueButton.setEnabledCustom(true);
        }
    }

    /**
     * Payment starts whatever the save status is, so a failed consent save does not block the
     * payment.
     */
    @Override
    public void onKvkSaveResult(boolean status) {
        startPayment();
    }
}
