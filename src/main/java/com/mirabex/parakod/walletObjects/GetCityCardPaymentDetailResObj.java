package com.mirabex.parakod.walletObjects;

/**
 * The server's reckoning of a city card payment for one payment card: the amount, the commission
 * (and whether it is shown), the total, the texts shown with them, and the city it goes to.
 */
public class GetCityCardPaymentDetailResObj extends BaseResponseObj {
    public String AmountStr;
    public String CommissionValueStr;
    public boolean IsCommissionVisible;
    public double TotalAmount;
    public String TotalAmountStr;
    public String InfoMessage1;
    public String InfoMessage3;
    public CityDefinitionObj CityDefinition;
}
