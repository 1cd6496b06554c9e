package com.mirabex.parakod.cardsettings.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.RecyclerTouchListener;
import com.mirabex.parakod.utils.RecylerViewClickListener;
import com.mirabex.parakod.views.creditCardApplication.KartBasvuruMainAdapter;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

/**
 * Account picker of the automatic payment instruction. It lists the account texts given under
 * "accounts" and returns the chosen one's text in "ext_0" and its currency code (the entry of
 * "CurrencyCode" at the same position, as a string) in "ext_1".
 */
public class KartAyarlariOtomatikOdemeTalimatiStep3Activity extends BaseWalletActivity {

    private final ArrayList<KartBasvuruObject> items = new ArrayList<>();
    private ArrayList<String> currencyCodes;
    private KartBasvuruMainAdapter adapter;
    private MaksimumRoundedButton continueButton;
    private int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kart_ayarlari_hkt_gunsec);

        ArrayList<String> accounts = getIntent().getStringArrayListExtra("accounts");
        currencyCodes = getIntent().getStringArrayListExtra("CurrencyCode");
        for (String account : accounts) {
            items.add(new KartBasvuruObject(account, false));
        }

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.oot_header), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.oot_hesap_sec);
        continueButton = findViewById(R.id.btnDevam);
        setContinueEnabled(false);

        RecyclerView recyclerView = findViewById(R.id.recyclerview_kart_basvur);
        adapter = new KartBasvuruMainAdapter(getApplicationContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecylerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                for (KartBasvuruObject item : items) {
                    item.setSelected(false);
                }
                items.get(position).setSelected(true);
                selectedIndex = position;
                adapter.notifyDataSetChanged();
                setContinueEnabled(true);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        continueButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            Intent data = new Intent();
            data.putExtra("ext_0", items.get(selectedIndex).getText());
            data.putExtra("ext_1", currencyCodes.get(selectedIndex));
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    public void setContinueEnabled(boolean enabled) {
        continueButton.setEnabled(enabled);
        continueButton.setClickable(enabled);
        continueButton.setBackgroundResource(enabled ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background);
    }
}
