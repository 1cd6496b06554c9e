package com.mirabex.parakod.atmQr.view.deposit.boarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.atmQr.data.MaxiParaAtmBundle;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.views.payqr.ScanQRCodeActivity;

/**
 * Shown before the first ATM withdrawal with a MaxiPara card: explains the QR withdrawal; continue
 * marks it as seen ("SHOW_ATM_WITHDRAW_MONEY_BOARDING", which the card screen reads) and opens the
 * QR scanner with this screen's extras (the withdrawal flag and the ATM bundle). The page is built
 * in code: no layout for it is in the source.
 */
public class MaxiParaWithdrawBoardingActivity extends BaseWalletActivity {

    public static Intent createIntent(Context context, MaxiParaAtmBundle bundle) {
        return new Intent(context, MaxiParaWithdrawBoardingActivity.class).putExtra("MaxiAtmBundle", bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView info = new TextView(this);
        info.setText(R.string.str_atm_qr_withraw_desc);
        info.setGravity(Gravity.CENTER);
        root.addView(info);
        Button continueButton = new Button(this);
        continueButton.setText(android.R.string.ok);
        continueButton.setOnClickListener(v -> onContinueClicked());
        root.addView(continueButton);
        setContentView(root);
    }

    private void onContinueClicked() {
        PreferenceConnector.writeBoolean(this, "SHOW_ATM_WITHDRAW_MONEY_BOARDING", false);
        Intent intent = ScanQRCodeActivity.create(ctx, false);
        if (getIntent().getExtras() != null)
            intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }
}
