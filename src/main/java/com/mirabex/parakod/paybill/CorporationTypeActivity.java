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
 * Picks the institution (bill type) to pay within the category chosen on the form: the bill types
 * of the billTypeIndex-th category, named by their first label. A tap returns RESULT_OK with the
 * place in that list in "corporationTypeIndex" and the bill type in "ext_0".
 */
public class CorporationTypeActivity extends BaseWalletActivity {

    public static Intent newIntent(Context context, int selectedIndex, String billTypeName, int billTypeIndex, ArrayList billTypes) {
        return new Intent(context, CorporationTypeActivity.class)
                .putExtra("corporationTypeIndex", selectedIndex)
                .putExtra("billTypeName", billTypeName)
                .putExtra("billTypeIndex", billTypeIndex)
                .putExtra("billTypes", billTypes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        setTitle(getIntent().getStringExtra("billTypeName"));

        int billTypeIndex = getIntent().getIntExtra("billTypeIndex", -1);
        List<String> categoryIds = new ArrayList<>();
        List<GetBillCategoriesVO.BillTypesBean> corporations = new ArrayList<>();
        List<String> names = new ArrayList<>();
        ArrayList<GetBillCategoriesVO.BillTypesBean> billTypes =
                (ArrayList<GetBillCategoriesVO.BillTypesBean>) getIntent().getSerializableExtra("billTypes");
        if (billTypes != null) {
            for (GetBillCategoriesVO.BillTypesBean billType : billTypes) {
                if (!categoryIds.contains(billType.getCategoryID())) {
                    categoryIds.add(billType.getCategoryID());
                }
                if (categoryIds.indexOf(billType.getCategoryID()) == billTypeIndex) {
                    corporations.add(billType);
                    names.add(billType.getBillTypeTypeNew().getLabelsField().get(0).getLabelField());
                }
            }
        }

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        int selectedIndex = getIntent().getIntExtra("corporationTypeIndex", -1);
        if (selectedIndex >= 0 && selectedIndex < names.size()) {
            listView.setItemChecked(selectedIndex, true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra("corporationTypeIndex", position)
                    .putExtra("ext_0", corporations.get(position)));
            finish();
        });
    }
}
