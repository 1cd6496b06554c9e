package com.mirabex.parakod.views.creditCardApplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.RecyclerTouchListener;
import com.mirabex.parakod.utils.RecylerViewClickListener;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

/**
 * Account picker of the debit card application. It lists the accounts given under "accounts" and
 * returns the tapped one's text in "ext_0" and its position in "index".
 */
public class KartBasvuruDebitKartHesapSecActivity extends BaseWalletActivity {

    private final ArrayList<KartBasvuruObject> items = new ArrayList<>();
    private KartBasvuruMainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);

        ArrayList<String> accounts = getIntent().getStringArrayListExtra("accounts");
        if (accounts != null) {
            for (String account : accounts) {
                items.add(new KartBasvuruObject(account, false));
            }
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        MaksimumTextView headerText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.cc_card_attribute_account), "", toolbar);
        headerText.setText("Seçiniz");

        adapter = new KartBasvuruMainAdapter(getApplicationContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecylerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                for (KartBasvuruObject item : items) {
                    item.setSelected(false);
                }
                items.get(position).setSelected(true);
                adapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("ext_0", items.get(position).getText());
                intent.putExtra("index", position);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }
}
