package com.mirabex.parakod.payAtCar.poas.service.request;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * The card chosen to pay a POAS process (SetPoCreditCardV3): the process id, the card's payment
 * system, token, number, brand and product, and the points spent with their name.
 */
public class PoSetCardInfoV2Request extends BaseRequestObj {
    private int Id;
    private String CardPaymentSystem;
    private String CardToken;
    private String Point;
    private String PointName;
    public String CardNumber;
    public String CardBrandName;
    public String CardProductName;

    public void setId(int id) {
        Id = id;
    }

    public void setCardPaymentSystem(String cardPaymentSystem) {
        CardPaymentSystem = cardPaymentSystem;
    }

    public void setCardToken(String cardToken) {
        CardToken = cardToken;
    }

    public void setPoint(String point) {
        Point = point;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }
}
