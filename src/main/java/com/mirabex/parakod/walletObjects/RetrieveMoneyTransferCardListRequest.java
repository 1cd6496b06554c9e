package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the cards that can send a given kind of transfer (a MoneyTransferType id).
 */
public class RetrieveMoneyTransferCardListRequest extends BaseRequestObj {

    @SerializedName("MoneyTransferType")
    private int moneyTransferType;

    public int getMoneyTransferType() {
        return moneyTransferType;
    }

    public void setMoneyTransferType(int moneyTransferType) {
        this.moneyTransferType = moneyTransferType;
    }

    /**
     * The transfer kinds by id: 1 abroad and 2 domestic, as the card-to-card screen sets them when
     * it builds its own type; 3 to a mobile number.
     */
    public enum TransferTypes {
        YURTDISI(1),
        YURTICI(2),
        CEBE(3);

        private final int id;

        TransferTypes(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
