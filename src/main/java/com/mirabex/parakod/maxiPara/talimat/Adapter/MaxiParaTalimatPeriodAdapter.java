package com.mirabex.parakod.maxiPara.talimat.Adapter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maxiPara.parayukle.data.TimePeriod;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

/** How often a regular instruction runs. */
public class MaxiParaTalimatPeriodAdapter extends MaxiParaTalimatTextAdapter<TimePeriod> {

    public MaxiParaTalimatPeriodAdapter(List<TimePeriod> items, RowClickListener<TimePeriod> listener) {
        super(items, listener, R.layout.item_maxi_para_talimat_period);
    }

    @Override
    protected String text(TimePeriod item) {
        return item.getName();
    }
}
