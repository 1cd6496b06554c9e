package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/** The kinds of card fee point payment instruction a card can have: each kind's code ("N" none) and name. */
public class RetrieveCardFeePaymentInstructionTypesResponse extends BaseResponseObj {
    private ArrayList<CardFeePaymentInstructionType> instructionType;

    public ArrayList<CardFeePaymentInstructionType> getInstructionType() {
        return instructionType;
    }

    public static class CardFeePaymentInstructionType implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
