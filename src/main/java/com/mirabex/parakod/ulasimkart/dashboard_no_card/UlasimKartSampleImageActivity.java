package com.mirabex.parakod.ulasimkart.dashboard_no_card;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

/**
 * The sample card image that the add-by-number screen's info link opens: where the card number is
 * printed on the card. Its caller passes no extras.
 */
public class UlasimKartSampleImageActivity extends BaseWalletActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasimkart_sample_image);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.PayLeftIconText, getString(R.string.str_ulasim_add_card), "", toolbar);
    }
}
