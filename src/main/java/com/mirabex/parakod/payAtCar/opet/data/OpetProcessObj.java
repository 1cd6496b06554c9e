package com.mirabex.parakod.payAtCar.opet.data;

import com.mirabex.parakod.walletObjects.PaymentCardMerged;

import java.io.Serializable;

/**
 * An Opet pump payment on its way through the card and 3D screens: the amount, the Opet points
 * used and the paying card.
 */
public class OpetProcessObj implements Serializable {
    public double amount;
    public double currentOpetPoint;
    public PaymentCardMerged card;
}
