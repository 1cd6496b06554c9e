package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/**
 * Where a new MaxiPara card goes: the chosen delivery type (value), the branch for branch
 * delivery, or the address parts. Sent with the application's last step (MaxiParaStep3V1ReqObj).
 */
public class CardDeliveryAdress implements Serializable {
    public int value;
    public String adress;
    public String branchCode;
    public String city;
    public String district;
    public String town;
    public String postalCode;
}
