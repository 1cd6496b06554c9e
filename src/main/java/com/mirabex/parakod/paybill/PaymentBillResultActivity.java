package com.mirabex.parakod.paybill;

import android.os.Bundle;

import com.mirabex.parakod.common.result.ResultActivity;
import com.mirabex.parakod.common.result.ResultActivityArgs;
import com.mirabex.parakod.walletObjects.PayBillBundle;

/**
 * The result screen of a bill payment: the common payment result, filled from the bill payment's
 * bundle (the institution paid, the total and the card) that the payment screens put in "ext_0".
 */
public class PaymentBillResultActivity extends ResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PayBillBundle bundle = (PayBillBundle) getIntent().getSerializableExtra(EXTRA_ARGS);
        ResultActivityArgs args = new ResultActivityArgs();
        args.setFirm(bundle.getSelectedBill().getInstitutionName());
        args.amount = bundle.getTotalAmount().getValue();
        args.card = bundle.getSelectedCard();
        args.setData(bundle);
        getIntent().putExtra(EXTRA_ARGS, args);
        super.onCreate(savedInstanceState);
    }
}
