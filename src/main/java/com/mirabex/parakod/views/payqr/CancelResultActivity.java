package com.mirabex.parakod.views.payqr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mirabex.parakod.R;
import com.mirabex.parakod.flows.CancelMerchantQrPaymentFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetIsyerimQRPaymentCancelDetailResponseOBJ;

/**
 * Cancels the workplace QR payment the cancel screen confirmed, by its QR code, and tells the
 * customer the outcome: a cancelled payment's merchant and amount, then the home page; a refusal's
 * error, then back to the cancel screen.
 */
public class CancelResultActivity extends BaseWalletActivity {

    private GetIsyerimQRPaymentCancelDetailResponseOBJ cancelDetail;

    public static Intent createIntent(Context ctx, GetIsyerimQRPaymentCancelDetailResponseOBJ cancelDetail, String qrCode) {
        return new Intent(ctx, CancelResultActivity.class)
                .putExtra("ext_0", cancelDetail)
                .putExtra("ext_1", qrCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelDetail = (GetIsyerimQRPaymentCancelDetailResponseOBJ) getIntent().getSerializableExtra("ext_0");
        cancelPayment(getIntent().getStringExtra("ext_1"));
    }

    private void cancelPayment(String qrCode) {
        showMdialog();
        CancelMerchantQrPaymentFlow flow = new CancelMerchantQrPaymentFlow();
        flow.setQrCode(qrCode);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    Utility.showInfoDialog(ctx, getString(R.string.text_qr_odeme_iptal),
                            cancelDetail.getMerchantName() + "\n" + cancelDetail.getAmountStr(), this::openHome);
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            private void openHome() {
                startActivity(HomePageActivity.createIntent(ctx));
                finish();
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }
}
