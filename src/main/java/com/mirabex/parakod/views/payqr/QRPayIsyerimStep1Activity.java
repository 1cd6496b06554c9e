/*
 * Shows a workplace QR payment's merchant, amount and installment plan, taken from a detail object
 * passed in the intent. onCreate stores a trimmed code string and the detail, and initViews both
 * binds and fills the views. On continue, the detail and the code are repackaged into a
 * merchant-info object inside a DynamicQr payment model. That model is then handed to
 * PaymentCardActivityV2 for card selection.
 */
package com.mirabex.parakod.views.payqr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.walletObjects.GetIsyerimQRPaymentDetailResponseOBJ;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;

public class QRPayIsyerimStep1Activity extends BaseWalletActivity {

    private TextView merchantText;
    private TextView installmentText;
    private TextView amountText;

    private MaksimumRoundedButton continueButton;

    private GetIsyerimQRPaymentDetailResponseOBJ detail;

    private String qrCode;


    /**
     * Fills the views as well as binding them, so detail must already be set when this runs.
     */
    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_qr_odeme), "", toolbar);

        merchantText = (TextView) findViewById(R.id.text_isyeri);
        amountText = (TextView) findViewById(R.id.text_tutar);
        installmentText = (TextView) findViewById(R.id.text_taksit);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);
        MaksimumTextView headerText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        headerText.setText(R.string.text_ode_isyerim);

        merchantText.setText(detail.getMerchantName());
        amountText.setText(detail.getAmountStr());
        // An installment count of 1 shows the fixed single-payment label; any other value shows
        // the count plus a suffix, so 3 gives "3 Taksit".
        if (detail.getInstallment() == 1) {
            installmentText.setText("Tek Çekim");
        } else {
            installmentText.setText(detail.getInstallment() + " Taksit");
        }

        // The button is enabled right away because the amount is already fixed by the detail.
        continueButton.setEnabledCustom(true);
        continueButton.setOnClickListener(v -> onContinueClick(v));
    }


    /**
     * The data string goes under "ext_0" and the detail under "ext_2". These keys must match the
     * reads in onCreate.
     */
    public static Intent createIntent(Context ctx, String data, GetIsyerimQRPaymentDetailResponseOBJ detail) {
        return new Intent(ctx, QRPayIsyerimStep1Activity.class)
                .putExtra("ext_0", data)
                .putExtra("ext_2", detail);
    }


    /**
     * Reuses GetMerchantInfoWithQrCodeResponseOBJ as a carrier for the payment screen. Its amount
     * and the payment's amount both come from the same detail value.
     */
    private void onContinueClick(View v) {
        GetMerchantInfoWithQrCodeResponseOBJ mInfo = new GetMerchantInfoWithQrCodeResponseOBJ();
        mInfo.setName(detail.getMerchantName());
        mInfo.setMerchantCode(detail.getMerchantNo());
        // Appending "" turns the branch number into a string, so 42 becomes "42".
        mInfo.setCode(detail.getBranchNo() + "");
        // The trimmed QR code is stored in the category-number field of the carrier object.
        mInfo.setCategoryNo(qrCode);
        mInfo.amount = detail.getAmount();

        final PaymentCardModelV2 payment = new PaymentCardModelV2();
        payment.type = PaymentProcessTypeV2.DynamicQr;
        payment.amount = detail.getAmount();
        payment.installementCount = detail.getInstallment();
        payment.title = mInfo.getName();
        payment.data = mInfo;
        startActivity(PaymentCardActivityV2.createIntent(ctx, payment));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_payment_isyerim_step1);
        // Drops the first two characters, so "AB987" becomes "987". The extra must be present and
        // at least two characters long, or this line throws.
        qrCode = getIntent().getStringExtra("ext_0").substring(2);
        detail = (GetIsyerimQRPaymentDetailResponseOBJ) getIntent().getSerializableExtra("ext_2");
        initViews();
    }

}
