package com.mirabex.parakod.maxiPara.talimat.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Instruction step 1: kind ("1" regular, "2" automatic), amounts, schedule and source. */
public class MoneyLoadingInstructionStep1V1Req extends BaseRequestObj {
    public String instruction;
    public String loadAmount;
    public String lowerLimitAmount;
    public int paymentMethodType;
    public String selectedAccountId;
    public String selectedCreditCardToken;
    public String selectedMounthDay;
    public String selectedWeekDay;
    public String timePeriod;
}
