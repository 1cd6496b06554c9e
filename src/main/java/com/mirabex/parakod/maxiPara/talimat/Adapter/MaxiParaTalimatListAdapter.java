package com.mirabex.parakod.maxiPara.talimat.Adapter;

import android.content.Context;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maxiPara.talimat.data.GetMaxiparaInstructionsRes.Instruction;
import com.mirabex.parakod.maxiPara.talimat.data.TalimatType;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

/** The card's load instructions, one row each: kind ("1" regular, "2" automatic), amount and schedule or lower limit. */
public class MaxiParaTalimatListAdapter extends MaxiParaTalimatTextAdapter<Instruction> {

    private final Context context;

    public MaxiParaTalimatListAdapter(Context context, List<Instruction> items, RowClickListener<Instruction> listener) {
        super(items, listener, R.layout.maxipara_talimat_item);
        this.context = context;
    }

    @Override
    protected String text(Instruction item) {
        if ("2".equals(item.instruction)) {
            return context.getString(TalimatType.Auto.text) + "\n" + item.lowerLimitAmount + " / " + item.loadAmount;
        }
        return context.getString(TalimatType.Regular.text) + "\n" + item.loadAmount + " " + (item.timePeriod == null ? "" : item.timePeriod);
    }
}
