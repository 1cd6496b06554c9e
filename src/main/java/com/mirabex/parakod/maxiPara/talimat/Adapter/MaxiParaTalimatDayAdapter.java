package com.mirabex.parakod.maxiPara.talimat.Adapter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maxiPara.parayukle.data.WeekDay;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

/** A week day of a regular instruction. */
public class MaxiParaTalimatDayAdapter extends MaxiParaTalimatTextAdapter<WeekDay> {

    public MaxiParaTalimatDayAdapter(List<WeekDay> items, RowClickListener<WeekDay> listener) {
        super(items, listener, R.layout.item_maxi_para_talimat_day);
    }

    @Override
    protected String text(WeekDay item) {
        return item.getName();
    }
}
