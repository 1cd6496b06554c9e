package com.mirabex.parakod.ulasimkart.dashboard_no_card;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

/**
 * Shown when the customer has no transport card yet: explains how a card is added and opens the
 * add-card screens (by NFC, or by card number). Its callers pass no extras.
 */
public class UlasimKartTutorialActivity extends BaseWalletActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasim_kart_tutorial);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.PayLeftIconText, "Ulaşım Kartı", "", toolbar);

        findViewById(R.id.btnLeft).setOnClickListener(v ->
                startActivity(new Intent(ctx, UlasimKartAddCardByNFCActivity.class)));
        findViewById(R.id.btnRight).setOnClickListener(v ->
                startActivity(UlasimKartAddCardByCardNoActivity.newIntent(ctx, "")));
    }
}
