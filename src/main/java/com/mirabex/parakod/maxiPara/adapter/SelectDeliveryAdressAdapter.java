package com.mirabex.parakod.maxiPara.adapter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maxiPara.data.SelectDeliveryAdressRecyclerModel;
import com.mirabex.parakod.maxiPara.talimat.Adapter.MaxiParaTalimatTextAdapter;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

/** The delivery types of a new MaxiPara card. */
public class SelectDeliveryAdressAdapter extends MaxiParaTalimatTextAdapter<SelectDeliveryAdressRecyclerModel> {

    public SelectDeliveryAdressAdapter(List<SelectDeliveryAdressRecyclerModel> items, RowClickListener<SelectDeliveryAdressRecyclerModel> listener) {
        super(items, listener, R.layout.maxipara_select_address_adapter_row);
    }

    @Override
    protected String text(SelectDeliveryAdressRecyclerModel item) {
        return item.getDeliveryType().getText();
    }
}
