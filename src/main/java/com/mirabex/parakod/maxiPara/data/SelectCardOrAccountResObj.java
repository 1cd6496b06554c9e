package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.maxiPara.parayukle.data.PaymentCardListForMaxiParaResponseObj;

/** The cards and accounts a new MaxiPara card's first load can come from. */
public class SelectCardOrAccountResObj extends PaymentCardListForMaxiParaResponseObj {
}
