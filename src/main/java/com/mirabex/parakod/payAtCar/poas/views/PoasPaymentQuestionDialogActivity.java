package com.mirabex.parakod.payAtCar.poas.views;

import android.content.Intent;
import android.os.Bundle;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;

/**
 * Asks about a pushed pump payment while the app is open. "Yes" opens the pump payment screen on
 * that process (it takes the id over from SHOW_POAS_PROCESS_ID); "no" closes.
 */
public class PoasPaymentQuestionDialogActivity extends BaseWalletActivity {
    public static final String EXTRA_TRANSACTION_ID = "EXTRA_TRANSACTION_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int transactionId = getIntent().getIntExtra(EXTRA_TRANSACTION_ID, -1);
        Utility.showTwoButtonDialogWithTexts(this, getString(R.string.str_poas), getString(R.string.opet_payment_request),
                getString(R.string.text_evet), getString(R.string.text_hayir), 2,
                () -> openPayment(transactionId), this::finish);
    }

    private void openPayment(int transactionId) {
        PreferenceConnector.writeInteger(this, "SHOW_POAS_PROCESS_ID", transactionId);
        startActivity(new Intent(this, PoasMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
