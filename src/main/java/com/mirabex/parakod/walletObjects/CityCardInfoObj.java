package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * One of the customer's city cards as the server lists it: its id, number and name, its balance
 * (as a number and as shown), and the order and payment context a top-up of it is sent with.
 */
public class CityCardInfoObj implements Serializable {
    public String CardID;
    public String CustomerID;
    public String CardAlias;
    public String CardName;
    public double Balance;
    public String BalanceStr;
    public String LastPaymentDate;
    public String OrderID;
    public String PaymentContextID;
}
