package com.mirabex.parakod.views.creditCardApplication;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

/**
 * Card application step for the applicants who go on without a checked income (the fast way, or
 * a customer of another bank: "OtherBank"): it tells them how their application goes on, then
 * opens the card information step with every extra it was given (session id, income text, photo
 * upload, youth card, graduation date, chassis number...), where the application is sent.
 */
public class KartBasvurDigerBankaMusteriActivity extends BaseWalletActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_diger_banka_musteri);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.isbank_kart_basvur), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.header_kart_basvuru_diger_banka_musterisi);
        MaksimumRoundedButton continueButton = findViewById(R.id.btnContinue);
        continueButton.setText(getString(R.string.text_devam_buyuk));
        continueButton.setOnClickListener(v -> {
            startActivity(new Intent(ctx, KartBasvurKartBilgiActivity.class).putExtras(getIntent()));
        });
    }
}
