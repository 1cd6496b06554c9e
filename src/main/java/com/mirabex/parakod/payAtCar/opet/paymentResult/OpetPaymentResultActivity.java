package com.mirabex.parakod.payAtCar.opet.paymentResult;

import android.content.Context;
import android.content.Intent;

import com.mirabex.parakod.common.result.ResultActivity;
import com.mirabex.parakod.common.result.ResultActivityArgs;
import com.mirabex.parakod.payAtCar.opet.data.OpetProcessObj;
import com.mirabex.parakod.payAtCar.opet.paymentSummary.OpetAssignPaymentRes;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.YSUsedPointModel;

/**
 * The result screen of an Opet pump payment: the common payment result with the paid amount and
 * card, from the pump payment's answer or from the payment's process object (after 3D).
 */
public class OpetPaymentResultActivity extends ResultActivity {

    private static Intent intentOf(Context context, double amount, PaymentCardMerged card) {
        ResultActivityArgs args = new ResultActivityArgs();
        args.setFirm("Opet");
        args.amount = amount;
        args.card = card;
        return new Intent(context, OpetPaymentResultActivity.class).putExtra(ResultActivity.EXTRA_ARGS, args);
    }

    /** The points the payment used (usedPoints) are not shown on the common result. */
    public static Intent createIntent(Context context, OpetAssignPaymentRes res, YSUsedPointModel usedPoints, PaymentCardMerged card) {
        return intentOf(context, res.Amount, card);
    }

    public static Intent newIntent(Context context, OpetProcessObj processObj) {
        return intentOf(context, processObj.amount, processObj.card);
    }
}
