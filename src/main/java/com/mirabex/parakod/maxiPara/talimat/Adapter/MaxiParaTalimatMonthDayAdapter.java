package com.mirabex.parakod.maxiPara.talimat.Adapter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

/** A day of the month of a monthly instruction. */
public class MaxiParaTalimatMonthDayAdapter extends MaxiParaTalimatTextAdapter<String> {

    public MaxiParaTalimatMonthDayAdapter(List<String> items, RowClickListener<String> listener) {
        super(items, listener, R.layout.item_maxi_para_talimat_day);
    }

    @Override
    protected String text(String item) {
        return item;
    }
}
