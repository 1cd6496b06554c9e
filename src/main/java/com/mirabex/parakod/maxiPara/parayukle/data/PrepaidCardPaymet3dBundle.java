package com.mirabex.parakod.maxiPara.parayukle.data;

import java.io.Serializable;

/** What the 3D Secure payment hands to the load result screen. */
public class PrepaidCardPaymet3dBundle implements Serializable {
    public String cardNo;
    public String cardTypeImage;
    public TransferMoneyToMaxiparaStep1V1ResObj transferMoneyToMaxiparaStep1V1ResObj;
}
