package com.mirabex.parakod.taxPayment

import android.content.Context
import android.content.Intent
import com.mirabex.parakod.common.result.ResultActivity
import com.mirabex.parakod.common.result.ResultActivityArgs

/**
 * The result screen of a tax payment: the common payment result with the tax's args.
 */
class TaxPaymentResultActivity : ResultActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, args: ResultActivityArgs): Intent =
            Intent(context, TaxPaymentResultActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
