package com.mirabex.parakod.ulasimkart.dashboard_has_card.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CityCardInfoObj;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

/**
 * Loads money onto one city card (or sets a top-up instruction for it): the amount is typed here,
 * the paying card is picked in PaymentCardActivityV2, which goes on to the summary screen with the
 * request built here.
 */
public class UlasimKartBakiyeYukleActivity extends BaseWalletActivity {

    private CityCardInfoObj cityCard;
    private boolean isInstruction;
    private EditText amountInput;

    /** The card travels in "ext_0", the instruction flag in "ext_1". */
    public static Intent newIntent(Context context, CityCardInfoObj cityCard, boolean isInstruction) {
        return new Intent(context, UlasimKartBakiyeYukleActivity.class)
                .putExtra("ext_0", cityCard)
                .putExtra("ext_1", isInstruction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasimkart_bakiye_yukle);
        cityCard = (CityCardInfoObj) getIntent().getSerializableExtra("ext_0");
        isInstruction = getIntent().getBooleanExtra("ext_1", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.PayLeftIconText, getString(R.string.str_para_yukleme), "", toolbar);

        ((TextView) findViewById(R.id.tvCardName)).setText(cityCard.CardName + "\n" + cityCard.CardAlias);
        ((TextView) findViewById(R.id.tvBalance)).setText(cityCard.BalanceStr);
        amountInput = findViewById(R.id.edittext_amount);
        findViewById(R.id.btnOk).setOnClickListener(v -> goToCardSelection());
    }

    private void goToCardSelection() {
        double amount = Utility.parseAmountSafe(amountInput.getText().toString());
        if (amount <= 0) {
            Utility.showErrorMessage(ctx, getString(R.string.str_yuklenek_tutar), null);
            return;
        }
        UlasimKartFinalizeRequest request = new UlasimKartFinalizeRequest();
        request.Amount = amount;
        request.CardAlias = cityCard.CardAlias;
        request.OrderID = cityCard.OrderID;
        request.PaymentContextID = cityCard.PaymentContextID;
        request.cityCardInfoObj = cityCard;
        request.isInstruction = isInstruction;

        PaymentCardModelV2 model = new PaymentCardModelV2();
        model.type = isInstruction ? PaymentProcessTypeV2.CityCardInstruction : PaymentProcessTypeV2.CityCardOnline;
        model.amount = amount;
        model.sectionCode = "";
        model.merchantId = "";
        model.data = request;
        startActivity(PaymentCardActivityV2.createIntent(ctx, model));
    }
}
