package com.ralvara.iksdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of one card transaction. {@link #decode} is one of the library's hidden string
 * sources: the literals in this tree are blanked and this copy decodes nothing.
 */
public class IKSDKResponse {
    private String resultCode;
    private String resultMessage;
    private String cardUID;
    private String cardBalance;
    private String totalBalance;
    private final List<String> transactionId = new ArrayList<>();
    private final List<String> instructionBalance = new ArrayList<>();

    /** Decodes nothing: returns an empty string. */
    public static String decode(String encoded) {
        return "";
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getCardUID() {
        return cardUID;
    }

    public void setCardUID(String cardUID) {
        this.cardUID = cardUID;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public List<String> getTransactionId() {
        return transactionId;
    }

    public List<String> getInstructionBalance() {
        return instructionBalance;
    }
}
