package com.mirabex.parakod.cardsettings.timeConstraints;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.cardsettings.model.CsMenuItem;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.SetCardSettingsFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

/**
 * The time constraint of a MaxiPara card, opened from its settings row: the row's state as a
 * check box; after a confirmation the new state is sent with SetCardSettings for the row's setting
 * (the request every settings row is switched with), and the caller gets RESULT_OK.
 */
public class MaxiParaTimeConstrainActivity extends BaseWalletActivity {

    private CsMenuItem item;
    private CreditCardObj creditCardObj;
    private CheckBox constrainCheckBox;

    public static Intent newIntent(Context context, CsMenuItem item, CreditCardObj creditCardObj) {
        Intent intent = new Intent(context, MaxiParaTimeConstrainActivity.class);
        intent.putExtra("ext_0", item);
        intent.putExtra("ext_1", creditCardObj);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxi_para_time_constrain);
        item = (CsMenuItem) getIntent().getSerializableExtra("ext_0");
        creditCardObj = (CreditCardObj) getIntent().getSerializableExtra("ext_1");

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.str_time_constrain_header), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.str_time_constrain_info);

        constrainCheckBox = findViewById(R.id.checkbox_edit_constrain);
        constrainCheckBox.setChecked(item.isChecked());
        MaksimumRoundedButton saveButton = findViewById(R.id.button_constrain_time);
        saveButton.setOnClickListener(v -> Utility.showTwoButtonDialog(ctx, "", str(R.string.str_time_constrain_confirmation_info),
                str(R.string.confirm), 0, this::saveConstraint));
    }

    private void saveConstraint() {
        showMdialog();
        final boolean isChecked = constrainCheckBox.isChecked();
        final SetCardSettingsFlow setCardSettingsFlow = SetCardSettingsFlow.getInstance();
        // The ids go as the settings list's switch rows send them: a rest id of 0 goes last.
        if (Integer.parseInt(item.getRestId()) == 0) {
            setCardSettingsFlow.setParameters(creditCardObj.getAkil_cardToken(), item.getSettingId(), isChecked ? "True" : "False", item.getRestId(), "");
        } else {
            setCardSettingsFlow.setParameters(creditCardObj.getAkil_cardToken(), item.getRestId(), isChecked ? "True" : "False", item.getSettingId(), "");
        }
        setCardSettingsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (setCardSettingsFlow.response.isSuccess()) {
                    item.setChecked(isChecked);
                    Utility.showInfoDialog(ctx, str(R.string.str_time_constrain_ready_info), () -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                } else {
                    Utility.showResponseError(ctx, setCardSettingsFlow.response.getRError(), null);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorDialog(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, setCardSettingsFlow.errorResponse);
            }
        });
    }
}
