/*
 * A response listener for the 3D token flow that works on behalf of MaxiParaYukleLastPage:
 * activity, flow and args must be assigned before the flow calls back, because every callback
 * dereferences them. Each callback first dismisses the activity's progress dialog. Then it opens
 * the 3D Secure screen on success, shows the response error or a generic error, or hands an
 * unauthorized response to Utility.handleUnauthorized.
 */
package com.mirabex.parakod.maxiPara.parayukle.views;

import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.flows.Get3DTokenForPaymentFlow;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.payqr.ThreeDSecurePayActivityV2;

class PaymentTokenListener extends CustomWalletResponseStatusListener {
    /**
     * Package-private fields, so the code that creates the listener sets them directly.
     */
    MaxiParaYukleLastPage activity;
    Get3DTokenForPaymentFlow flow;
    PaymentArgs args;

    @Override
    public void Exception() {
        activity.dismissMdialog();
        // finishRunnable runs when the error dialog is dismissed, as it does for a failed response
        // below.
        Utility.showErrorDialog(activity.ctx, "", activity.finishRunnable);
    }

    @Override
    public void Success() {
        activity.dismissMdialog();
        // On success the session token is stored on args, and the 3D Secure screen opens with them.
        if (flow.response.isSuccess()) {
            String sessionToken = flow.response.getSessionToken();
            args.sessionToken = sessionToken;
            // This uses createIntent without a return URL, unlike openThreeDSecure in
            // MaxiParaYukleLastPage.
            activity.startActivity(ThreeDSecurePayActivityV2.createIntent(activity.ctx, args, SecurePaymentType.PREPAID_CARD));
        } else {
            Utility.showResponseError(activity.ctx, flow.response.getRError(), activity.finishRunnable);
        }
    }

    @Override
    public void unAuthorized() {
        activity.dismissMdialog();
        // The unauthorized case reads the flow's header field.
        Utility.handleUnauthorized(activity.ctx, flow.header);
    }
}
