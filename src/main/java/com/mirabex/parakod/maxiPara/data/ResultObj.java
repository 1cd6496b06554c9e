package com.mirabex.parakod.maxiPara.data;

/**
 * What the MaxiPara application screens collect on the way to the last page: whose card it is
 * (self: 0 the customer's own, 1 a child's), the applicant's details, the chosen card, delivery
 * address and option, the account and amount to load, and the contracts to approve. One instance
 * for the whole application; reset() starts a new one.
 */
public class ResultObj {

    private static ResultObj instance;

    public int self;
    public String name;
    public String surname;
    public String fatherName;
    public String birthDate;
    public String birthPlace;
    public String phoneNumber;
    public String countryCode;
    public String cardName;
    public String deliveryOption;
    public CardDeliveryAdress cardDeliveryAdress = new CardDeliveryAdress();
    public String cardAccountNo;
    public String amount;
    public String cardContractName;
    public String cardContractContent;
    public String childContractName;
    public String childContractContent;
    public String approveContractName;
    public String approveContractContent;

    public static ResultObj getInstance() {
        if (instance == null) {
            instance = new ResultObj();
        }
        return instance;
    }

    /**
     * Forgets everything collected so far.
     */
    public static void reset() {
        instance = new ResultObj();
    }
}
