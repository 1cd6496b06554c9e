package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;

/** One MaxiPara card's details. */
public class GetMaxiparaCardDetailResObj extends BaseResponseObj {
    public MaxiParaCardInfo maxiParaCardInfo;

    public static class MaxiParaCardInfo implements Serializable {
        public int cardId;
        public String productName;
        public String prepaidCardNo;
    }
}
