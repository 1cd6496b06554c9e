package com.mirabex.parakod.cardsettings.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.KrediKartHKTDegistirmeFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

/**
 * Changing a card's statement (cut-off) day: the card and its current day ("statementDay"), the
 * new day picked on KartAyarlariHKTGunSecActivity, then UpdateStatementDate. After a change the
 * caller gets RESULT_OK. Same screen shape as the statement currency change (its layout).
 */
public class KartAyarlariHKTDegistirmeActivity extends BaseWalletActivity {

    private static final int REQUEST_SELECT_DAY = 4000;

    private String cardToken;
    private int selectedDay;
    private MaksimumTextView newDayText;
    private MaksimumRoundedButton continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_hopb_step_1);
        cardToken = getIntent().getExtras().getString("akilCardToken");

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.hkt_header), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.hkt_info_text);
        ((MaksimumTextView) findViewById(R.id.text_kredi_kart_no)).setText(getIntent().getExtras().getString("akilCardNo"));
        ((MaksimumTextView) findViewById(R.id.edit_hkt_gun)).setText(getIntent().getExtras().getString("statementDay"));
        newDayText = findViewById(R.id.edit_mevduat_hesabi_gun);
        continueButton = findViewById(R.id.btnDevam);
        setButtonEnabled(false);

        findViewById(R.id.llNewSelectedManyCode).setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            startActivityForResult(new Intent(ctx, KartAyarlariHKTGunSecActivity.class), REQUEST_SELECT_DAY);
        });
        continueButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            updateStatementDay();
        });
    }

    private void updateStatementDay() {
        showMdialog();
        final KrediKartHKTDegistirmeFlow flow = KrediKartHKTDegistirmeFlow.getInstance();
        flow.prepareRequest(cardToken, (short) 0, (short) selectedDay);
        flow.sendRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.result.isSuccess()) {
                    Utility.showInfoDialog(ctx, getString(R.string.process_success_completed), () -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                } else {
                    Utility.showResponseError(ctx, flow.result.getRError(), null);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.errorResponse);
            }
        });
    }

    public void setButtonEnabled(boolean isEnabled) {
        continueButton.setEnabled(isEnabled);
        continueButton.setClickable(isEnabled);
        continueButton.setBackgroundResource(isEnabled ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_DAY && resultCode == RESULT_OK) {
            selectedDay = data.getIntExtra("selectedDay", 0);
            newDayText.setText(String.valueOf(selectedDay));
            setButtonEnabled(true);
        }
    }
}
