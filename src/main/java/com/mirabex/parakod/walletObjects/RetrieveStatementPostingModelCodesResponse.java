package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/** The statement posting models a card can change to: each model's code and name. */
public class RetrieveStatementPostingModelCodesResponse extends BaseResponseObj {
    public ArrayList<StatementPostingModelCode> statementPostingModelCodeList;

    public ArrayList<StatementPostingModelCode> getStatementPostingModelCodeList() {
        return statementPostingModelCodeList;
    }

    public static class StatementPostingModelCode implements Serializable {
        private int modelCode;
        private String modelName;

        public int getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }
    }
}
