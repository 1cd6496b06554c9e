package com.mirabex.parakod.maxiPara.parayukle.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Load limits of one MaxiPara card: one balance entry per instruction kind (the first one sets the
 * bounds of a single load), the chosen card, the merchant and section codes of a load by another
 * bank's card, and the choices of a load instruction (kinds, week days, month days, periods).
 */
public class GetLoadMoneyLimitResObj extends BaseResponseObj {
    private ArrayList<BalanceInfo> balanceInfo;
    private SelectedMaxiparaCardInfo selectedMaxiparaCardInfo;
    private String maxiparaMerchant;
    private String maxiParaSectionCode;
    private ArrayList<Instruction> instructions;
    private ArrayList<WeekDay> weekDays;
    private ArrayList<String> monthDays;
    private ArrayList<TimePeriod> timePeriods;

    public ArrayList<BalanceInfo> getBalanceInfo() {
        return balanceInfo;
    }

    public SelectedMaxiparaCardInfo getSelectedMaxiparaCardInfo() {
        return selectedMaxiparaCardInfo;
    }

    public String getMaxiparaMerchant() {
        return maxiparaMerchant;
    }

    public String getMaxiParaSectionCode() {
        return maxiParaSectionCode;
    }

    public ArrayList<Instruction> getInstructions() {
        return instructions;
    }

    public ArrayList<WeekDay> getWeekDays() {
        return weekDays;
    }

    public ArrayList<String> getMonthDays() {
        return monthDays;
    }

    public ArrayList<TimePeriod> getTimePeriods() {
        return timePeriods;
    }

    /** A load instruction kind: type 1 regular, 2 automatic. */
    public static class Instruction implements Serializable {
        private int type;

        public int getType() {
            return type;
        }
    }

    /** The bounds and hints of one instruction kind. */
    public static class BalanceInfo implements Serializable {
        private double minAmount;
        private double maxAmount;
        private String limitMessage;
        private String amountHint;
        private String lowerLimitHint;
        private double minLowerLimit;
        private Instruction instruction;

        public double getMinAmount() {
            return minAmount;
        }

        public double getMaxAmount() {
            return maxAmount;
        }

        public String getLimitMessage() {
            return limitMessage;
        }

        public String getAmountHint() {
            return amountHint;
        }

        public String getLowerLimitHint() {
            return lowerLimitHint;
        }

        public double getMinLowerLimit() {
            return minLowerLimit;
        }

        public Instruction getInstruction() {
            return instruction;
        }
    }

    /** The MaxiPara card the limits are for; encryptedCardNo is what transfers send. */
    public static class SelectedMaxiparaCardInfo implements Serializable {
        private String productName;
        private String cardNo;
        private String encryptedCardNo;

        public String getProductName() {
            return productName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardNumber() {
            return cardNo;
        }

        public String getEncryptedCardNo() {
            return encryptedCardNo;
        }
    }
}
