package com.mirabex.parakod.cardsettings.maxiParaAuthorizations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data.PrepaidProductDetailsResponse;
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data.UpdateMaxiparaCardAppRequest;
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.flow.UpdateMaxiparaCardApp;
import com.mirabex.parakod.cardsettings.model.CsMenuItem;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

/**
 * One money load authorization of a MaxiPara card (instant, regular or automatic load), opened
 * from the card settings once the card's prepaid product details were read: the row's title and
 * detail, and a switch that turns the authorization on or off with UpdateMaxiparaCardApp (as the
 * settings list does for the cash withdrawal authorization). The switch goes back on a refusal.
 */
public class MaxiParaAuthorizationActivity extends BaseWalletActivity {

    private CsMenuItem item;
    private CreditCardObj creditCardObj;
    private CompoundButton authorizationSwitch;

    public static Intent newIntent(Context context, CsMenuItem item, CreditCardObj creditCardObj, PrepaidProductDetailsResponse productDetails) {
        Intent intent = new Intent(context, MaxiParaAuthorizationActivity.class);
        intent.putExtra("ext_0", item);
        intent.putExtra("ext_1", creditCardObj);
        intent.putExtra("ext_2", productDetails);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxi_para_authorization);
        item = (CsMenuItem) getIntent().getSerializableExtra("ext_0");
        creditCardObj = (CreditCardObj) getIntent().getSerializableExtra("ext_1");

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, item.getTitle(), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(item.getDetail());

        authorizationSwitch = findViewById(R.id.cbSwitch);
        authorizationSwitch.setChecked(item.isChecked());
        authorizationSwitch.setOnCheckedChangeListener((button, isChecked) -> updateAuthorization(isChecked));
    }

    private void updateAuthorization(boolean isChecked) {
        showMdialog();
        final UpdateMaxiparaCardApp updateMaxiparaCardApp = new UpdateMaxiparaCardApp();
        updateMaxiparaCardApp.execute(new UpdateMaxiparaCardAppRequest(creditCardObj.getAkil_cardToken(),
                        item.getMenuType().getValue(), isChecked),
                new CustomWalletResponseStatusListener() {
                    @Override
                    public void Success() {
                        dismissMdialog();
                        if (updateMaxiparaCardApp.response.isSuccess()) {
                            item.setChecked(isChecked);
                            setResult(RESULT_OK);
                        } else {
                            revertSwitch();
                            Utility.showResponseError(ctx, updateMaxiparaCardApp.response.getRError(), null);
                        }
                    }

                    @Override
                    public void Exception() {
                        dismissMdialog();
                        revertSwitch();
                        Utility.showErrorDialog(ctx, "", null);
                    }

                    @Override
                    public void unAuthorized() {
                        Utility.handleUnauthorized(ctx, updateMaxiparaCardApp.errorResponse);
                    }
                });
    }

    /** Puts the switch back to the state the server holds, without sending it again. */
    private void revertSwitch() {
        authorizationSwitch.setOnCheckedChangeListener(null);
        authorizationSwitch.setChecked(item.isChecked());
        authorizationSwitch.setOnCheckedChangeListener((button, isChecked) -> updateAuthorization(isChecked));
    }
}
