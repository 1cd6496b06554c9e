package com.mirabex.parakod.cardDetail.data;

import java.io.Serializable;

/**
 * One row of a card's operations sheet: the text shown and the operation it starts.
 */
public class CardOperationsMenu implements Serializable {
    private String title;
    private CardOperationType type;

    public String getTitle() {
        return title;
    }

    public CardOperationType getType() {
        return type;
    }
}
