package com.mirabex.parakod.atmQr.data;

/**
 * What a MaxiPara card does at an ATM through a QR code. Only the cash withdrawal is named in the
 * source; the deposit is named after the WithdrawOrDepositMoney operation both go through.
 */
public enum AtmProcessType {
    Cashout,
    Deposit
}
