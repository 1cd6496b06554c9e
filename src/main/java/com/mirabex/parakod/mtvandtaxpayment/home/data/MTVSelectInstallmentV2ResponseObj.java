package com.mirabex.parakod.mtvandtaxpayment.home.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.PaymentPlanItemV2;

import java.util.ArrayList;

/**
 * The motor vehicle tax payment plans of a citizen, plate and year (MtvPaymentStep2V3). When the
 * plate has several tax documents the answer lists their numbers instead, and the request is sent
 * again with the chosen one.
 */
public class MTVSelectInstallmentV2ResponseObj extends BaseResponseObj {
    public ArrayList<PaymentPlanItemV2> paymentPlanItemList;
    public ArrayList<String> PaymentPlanDocumentNumberList;
}
