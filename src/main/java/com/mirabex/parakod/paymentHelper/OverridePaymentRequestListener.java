/*
 * Receives the callbacks of OverridePaymentRequestFlow and reports the outcome through the owning
 * BasePaymentActivity. All four fields are package-private and must be set before the flow calls
 * back, since the callbacks read them.
 */
package com.mirabex.parakod.paymentHelper;

import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.flows.OverridePaymentRequestFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.CreditCardObj;

class OverridePaymentRequestListener extends CustomWalletResponseStatusListener {
  CreditCardObj creditCard;
  OverridePaymentRequestFlow overridePaymentFlow;
  BasePaymentActivity paymentActivity;
  SecurePaymentType securePaymentType;

  @Override
  public void Exception() {
    BaseWalletActivity activity = paymentActivity;
    Utility.showSimpleError(activity.ctx, "", "", activity.finishRunnable);
  }

  @Override
  public void Success() {
    // A null or successful response does nothing; only a failed one goes to handleCardError, with
    // no callback.
    BaseResponseObj baseResponseObj = overridePaymentFlow.response;
    if (baseResponseObj != null && !baseResponseObj.isSuccess()) {
      paymentActivity.handleCardError(
          creditCard, securePaymentType, overridePaymentFlow.response.getRError(), null);
    }
  }

  @Override
  public void unAuthorized() {
    Utility.showHeaderError(paymentActivity.ctx, overridePaymentFlow.header);
  }
}
