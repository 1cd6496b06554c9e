package com.mirabex.parakod.maxiPara.talimat.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;

/** Instruction step 1's answer: the amounts, the contract and the notes to show. */
public class MoneyLoadingInstructionStep1V1Res extends BaseResponseObj {
    public Amount amount;
    public Contract Contract;
    public boolean showInstructionFailTypesMessage;
    public String instructionFailTypesMessage;
    public boolean showInstructionHolidayTypesMessage;
    public String instructionHolidayTypesMessage;

    public static class Amount implements Serializable {
        public String amountStr;
        public String feeAmountStr;
        public String totalAmountStr;
    }
}
