package com.mirabex.parakod.paybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.GetBillCategoriesVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the category of bill to pay. The categories are those of the bill types the form loaded,
 * each once, in the order they first appear (the form counts them the same way). A tap returns
 * RESULT_OK with the category's name in "billTypeString" and its place in "billTypeIndex".
 */
public class PayBillTypeActivity extends BaseWalletActivity {

    public static Intent newIntent(Context context, int selectedIndex, ArrayList billTypes) {
        return new Intent(context, PayBillTypeActivity.class)
                .putExtra("billTypeIndex", selectedIndex)
                .putExtra("billTypes", billTypes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);

        List<String> categoryIds = new ArrayList<>();
        List<String> categoryNames = new ArrayList<>();
        ArrayList<GetBillCategoriesVO.BillTypesBean> billTypes =
                (ArrayList<GetBillCategoriesVO.BillTypesBean>) getIntent().getSerializableExtra("billTypes");
        if (billTypes != null) {
            for (GetBillCategoriesVO.BillTypesBean billType : billTypes) {
                if (!categoryIds.contains(billType.getCategoryID())) {
                    categoryIds.add(billType.getCategoryID());
                    categoryNames.add(billType.getCategoryName());
                }
            }
        }

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, categoryNames));
        int selectedIndex = getIntent().getIntExtra("billTypeIndex", -1);
        if (selectedIndex >= 0 && selectedIndex < categoryNames.size()) {
            listView.setItemChecked(selectedIndex, true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra("billTypeString", categoryNames.get(position))
                    .putExtra("billTypeIndex", position));
            finish();
        });
    }
}
