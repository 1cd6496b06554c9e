package com.mirabex.parakod.instantPassword.card.selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.instantPassword.card.password.IPCardPasswordActivity;
import com.mirabex.parakod.instantPassword.main.InstantPinCheckIGABaseResponse;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

/**
 * Step 3 of 4 of the instant password flow when a card PIN is asked: the customer picks one of
 * the answer's cards, whose PIN digits the next screen asks for. The password step's result
 * comes back through here.
 */
public class IPCardSelectionActivity extends BaseWalletActivity {

    public static Intent createIntent(Context context, InstantPinCheckIGABaseResponse response) {
        return new Intent(context, IPCardSelectionActivity.class).putExtra("ext_1", response);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_card_selection);
        final InstantPinCheckIGABaseResponse response = (InstantPinCheckIGABaseResponse) getIntent().getSerializableExtra("ext_1");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.ipMainTitle), "Adım 3/4", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.ipCardSelectionInfoText);
        LinearLayout container = findViewById(R.id.cardContainer);
        for (int i = 0; i < response.CreditCardList.size(); i++) {
            IPCardSelectionObj card = response.CreditCardList.get(i);
            View row = getLayoutInflater().inflate(R.layout.item_ip_card_selection, container, false);
            ((MaksimumTextView) row.findViewById(R.id.tvCardTitle)).setText(card.ProductName);
            ((MaksimumTextView) row.findViewById(R.id.tvCardNo)).setText(card.No);
            final int index = i;
            row.setOnClickListener(v -> startActivityForResult(IPCardPasswordActivity.createIntent(ctx, response, index), 1001));
            container.addView(row);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }
}
