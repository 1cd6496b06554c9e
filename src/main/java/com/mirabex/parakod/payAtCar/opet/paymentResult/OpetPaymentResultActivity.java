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
 * The result screen of an Opet pump payment: the common payment result, filled either from the
 * pump payment the summary assigned (plate, amount, the points used, the card) or, after a 3D
 * payment, from the payment's process object (amount, card).
 */
public class OpetPaymentResultActivity extends ResultActivity {

    public static Intent createIntent(Context context, OpetAssignPaymentRes assignRes, YSUsedPointModel usedPoints, PaymentCardMerged card) {
        ResultActivityArgs args = new ResultActivityArgs();
        args.setFirm(assignRes.Plate);
        args.amount = assignRes.Amount;
        args.card = card;
        args.setData(usedPoints);
        return new Intent(context, OpetPaymentResultActivity.class).putExtra(EXTRA_ARGS, args);
    }

    public static Intent newIntent(Context context, OpetProcessObj processObj) {
        ResultActivityArgs args = new ResultActivityArgs();
        args.amount = processObj.amount;
        args.card = processObj.card;
        args.setData(processObj);
        return new Intent(context, OpetPaymentResultActivity.class).putExtra(EXTRA_ARGS, args);
    }
}
