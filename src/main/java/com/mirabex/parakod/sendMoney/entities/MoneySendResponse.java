package com.mirabex.parakod.sendMoney.entities;

import com.mirabex.parakod.go.data.Amount;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Answer of the newer transfer query/approval (TransferAndQueryV2): the amount in lira, the
 * commission and total, the recipient's masked name, the contract to sign and the messages that
 * the confirmation shows. Field names are the JSON keys.
 */
public class MoneySendResponse extends BaseResponseObj {
    public int CurrencyCode;
    public Amount LocalAmount;
    public String LocalAmountLabel;
    public Amount CommissionAmount;
    public Amount TotalAmount;
    public Amount cashAdvanceComAmount;
    public String isMoneySendCashAdvanceComAmountEnabled;
    public String MaskedCardHolderName;
    public String SealContractId;
    public String CommissionMessage;
    public String ImportExportConfirmMessage;
}
