package com.mirabex.parakod.ulasimkart.dashboard_has_card;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.CityCardInfoObj;
import com.mirabex.parakod.walletObjects.GetCustomerCityCardsListResObj;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's city cards, as the card list the caller loaded ("cityCardList") gives them: each
 * card's name, number and balance.
 */
public class UlasimKartDashboardHasCardActivity extends BaseWalletActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);

        List<String> rows = new ArrayList<>();
        GetCustomerCityCardsListResObj cardList =
                (GetCustomerCityCardsListResObj) getIntent().getSerializableExtra("cityCardList");
        if (cardList != null && cardList.CityCardList != null) {
            for (CityCardInfoObj card : cardList.CityCardList) {
                rows.add(card.CardName + "\n" + card.CardAlias + "\n" + card.BalanceStr);
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
