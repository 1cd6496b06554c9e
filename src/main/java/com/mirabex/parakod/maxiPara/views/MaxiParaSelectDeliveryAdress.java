/*
 * Shows the delivery types from the SelectAdressResObj in the "deliveryAdressModel" extra and
 * returns the type the user taps. init sets up the toolbar, header and list, reads the extra and
 * builds the adapter. A single tap is final: it puts the tapped model under "selectedItem" in a
 * new intent, sets RESULT_OK and finishes, with no separate confirm step.
 */
package com.mirabex.parakod.maxiPara.views;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirabex.parakod.R;
import com.mirabex.parakod.databinding.MaxiDeliveryAddressBinding;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.adapter.SelectDeliveryAdressAdapter;
import com.mirabex.parakod.maxiPara.data.CardDeliveryTypeList;
import com.mirabex.parakod.maxiPara.data.SelectAdressResObj;
import com.mirabex.parakod.maxiPara.data.SelectDeliveryAdressRecyclerModel;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class MaxiParaSelectDeliveryAdress<T extends Serializable> extends BaseWalletActivity {


    private SelectAdressResObj resObj;
    private SelectDeliveryAdressAdapter adapter;
    /**
     * Rebuilt from scratch on every buildItems call; holds only the shown delivery types.
     */
    private ArrayList deliveryItems;
    private Serializable selectedItem;
    MaxiDeliveryAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.maxi_delivery_address);
        init();
    }

    private ArrayList buildItems(SelectAdressResObj resObj) {
        deliveryItems = new ArrayList();
        // the first delivery type is skipped
        for (int i = 1; i < resObj.getCardDeliveryTypeList().size(); i++) {
            deliveryItems.add(new SelectDeliveryAdressRecyclerModel(
                    (CardDeliveryTypeList) resObj.getCardDeliveryTypeList().get(i), false));
        }
        return deliveryItems;
    }


    private void setupAdapter() {
        adapter = new SelectDeliveryAdressAdapter(buildItems(resObj), (position, model) -> {
            onItemSelected(position, model);
        });
        binding.recyclerView.setAdapter(adapter);
    }


    private void onItemSelected(int position, SelectDeliveryAdressRecyclerModel model) {
        // selectedItem is typed Serializable, so the model travels in the result intent as a
        // serializable extra.
        selectedItem = model;
        Intent intent = new Intent();
        intent.putExtra("selectedItem", selectedItem);
        setResult(RESULT_OK, intent);
        finish();
    }


    public void init() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_maxipara_card_apply), "", binding.toolbarLayout.toolbar);
        binding.headerLayout.headerInfoText.setText(R.string.str_select_address_type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        // The caller must supply this extra; without it resObj is null and buildItems throws when
        // it reads the delivery type list.
        resObj = (SelectAdressResObj) getIntent().getSerializableExtra("deliveryAdressModel");
        setupAdapter();
    }
}
