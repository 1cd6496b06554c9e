package com.mirabex.parakod.maxiPara.parayukle.views;

import com.mirabex.parakod.flows.Get3DTokenForPaymentFlow;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

/**
 * Callbacks for Get3DTokenForPaymentFlow. activity, flow and args must all be assigned before the
 * flow reports back.
 */
class PaymentTokenListener extends CustomWalletResponseStatusListener {
    MaxiParaYukleLastPage activity;
    Get3DTokenForPaymentFlow flow;
    PaymentArgs args;

    @Override
    public void Exception() {
        activity.dismissMdialog();
        Utility.showErrorDialog(activity.ctx, "", activity.finishRunnable);
    }

    @Override
    public void Success() {
        activity.dismissMdialog();
        // On success, the only effect is storing the session token on args; nothing is launched
        // here.
        if (flow.response.isSuccess()) {
            String sessionToken = flow.response.getSessionToken();
            args.sessionToken = sessionToken;
        } else {
            Utility.showResponseError(activity.ctx, flow.response.getRError(), activity.finishRunnable);
        }
    }

    @Override
    public void unAuthorized() {
        activity.dismissMdialog();
        Utility.handleUnauthorized(activity.ctx, flow.header);
    }
}
