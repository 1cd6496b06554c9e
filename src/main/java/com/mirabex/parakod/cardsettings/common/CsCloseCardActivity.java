package com.mirabex.parakod.cardsettings.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.cardsettings.model.CsMenuItem;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.SetCardSettingsFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

/**
 * Closing a card to use (temporarily) or opening it again: the card (ext_0) and its close-card
 * settings row (ext_1, checked while the card is closed). The switch sends the new state with
 * SetCardSettings, ids ordered as the settings menu orders them; on success the row comes back
 * under "ext_3" with RESULT_OK, for the menu to redraw it.
 */
public class CsCloseCardActivity extends BaseWalletActivity {

    private CreditCardObj creditCardObj;
    private CsMenuItem closeCardItem;
    private MaksimumTextView infoText;
    private CompoundButton closeSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cs_close_card);
        creditCardObj = (CreditCardObj) getIntent().getSerializableExtra("ext_0");
        closeCardItem = (CsMenuItem) getIntent().getSerializableExtra("ext_1");
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        String title = closeCardItem.getTitle();
        setToolBar(LoginStatusEnum.SearchTransaction, title == null ? getString(R.string.str_card_settings_close_card_settings) : title, "", toolbar);
        infoText = findViewById(R.id.tvInfo);
        closeSwitch = findViewById(R.id.cbSwitch);
        showState();
    }

    private void showState() {
        closeSwitch.setOnCheckedChangeListener(null);
        closeSwitch.setChecked(closeCardItem.isChecked());
        infoText.setText(closeCardItem.isChecked() ? R.string.str_card_settings_closed_card_info : R.string.str_card_settings_close_card_info);
        closeSwitch.setOnCheckedChangeListener((button, checked) -> sendCloseState(checked));
    }

    private void sendCloseState(boolean close) {
        showMdialog();
        String stateStr = close ? "True" : "False";
        final SetCardSettingsFlow setCardSettingsFlow = SetCardSettingsFlow.getInstance();
        // Same order as the settings menu's switches: with rest id "0" the setting id goes first.
        if (Integer.parseInt(closeCardItem.getRestId()) == 0) {
            setCardSettingsFlow.setParameters(creditCardObj.getAkil_cardToken(), closeCardItem.getSettingId(), stateStr, closeCardItem.getRestId(), "");
        } else {
            setCardSettingsFlow.setParameters(creditCardObj.getAkil_cardToken(), closeCardItem.getRestId(), stateStr, closeCardItem.getSettingId(), "");
        }
        setCardSettingsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (setCardSettingsFlow.response.isSuccess()) {
                    closeCardItem.setChecked(close);
                    setResult(Activity.RESULT_OK, new Intent().putExtra("ext_3", closeCardItem));
                    finish();
                } else {
                    showState();
                    Utility.showResponseError(ctx, setCardSettingsFlow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, setCardSettingsFlow.errorResponse);
            }

            @Override
            public void Exception() {
                showState();
                Utility.showErrorDialog(ctx, "", null);
            }
        });
    }
}
