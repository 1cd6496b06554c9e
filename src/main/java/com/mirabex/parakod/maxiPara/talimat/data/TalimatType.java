package com.mirabex.parakod.maxiPara.talimat.data;

import com.mirabex.parakod.R;

/**
 * A MaxiPara load instruction: Regular loads on a schedule (the limit response's type 1), Auto
 * when the balance falls low (type 2); text names it on the summary.
 */
public enum TalimatType {
    Regular(R.string.str_instruction_type1),
    Auto(R.string.str_instruction_type2);

    public final int text;

    TalimatType(int text) {
        this.text = text;
    }
}
