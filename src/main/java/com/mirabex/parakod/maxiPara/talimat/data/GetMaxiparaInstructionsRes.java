package com.mirabex.parakod.maxiPara.talimat.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.List;

/**
 * The load instructions given for a MaxiPara card. Each one carries the values the instruction
 * screen sent when it was defined (MoneyLoadingInstructionStep1V1Req), plus its id for cancelling.
 */
public class GetMaxiparaInstructionsRes extends BaseResponseObj {
    public List<Instruction> instructions;

    public static class Instruction implements Serializable {
        public String instructionId;
        public String instruction;
        public String loadAmount;
        public String lowerLimitAmount;
        public String timePeriod;
        public String selectedWeekDay;
        public String selectedMounthDay;
    }
}
