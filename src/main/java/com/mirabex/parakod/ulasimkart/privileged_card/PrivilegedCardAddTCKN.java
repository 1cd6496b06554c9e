/*
 * Inflates the step-one layout, makes the gray toolbar the action bar with the select-day title,
 * and fills the header text with its matching string. init runs only after setContentView, because
 * every findViewById call in it looks views up in that layout. If it ran earlier, those lookups
 * would return null.
 */
package com.mirabex.parakod.ulasimkart.privileged_card;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

public class PrivilegedCardAddTCKN extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView headerInfoText;

    private void init(){
        this.toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(this.toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_select_day), "", this.toolbar);
        this.headerInfoText = findViewById(R.id.headerInfoText);
        this.headerInfoText.setText(R.string.str_select_day_header);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasimkart_privileged_card_step1);
        init();
    }
}
