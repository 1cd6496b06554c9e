package com.mirabex.parakod.common.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityIkResultBinding
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.Utility
import java.util.Date

/**
 * Result screen of a completed payment (stamp duty, tax): the firm or tax paid, the amount and the
 * time the screen opened, and a way home. Everything it shows comes from the ResultActivityArgs
 * that createIntent puts in. The receipt the args name a button for is not in the source, so that
 * button stays hidden.
 */
open class ResultActivity : BaseWalletActivity() {

    companion object {
        const val EXTRA_ARGS = "ext_0"

        @JvmStatic
        fun createIntent(context: Context, args: ResultActivityArgs): Intent =
            Intent(context, ResultActivity::class.java).putExtra(EXTRA_ARGS, args)
    }

    private val binding by dataBinding<ActivityIkResultBinding>(R.layout.activity_ik_result)

    private fun init() {
        // Throws if the extra is missing or of another type.
        val args = intent.getSerializableExtra(EXTRA_ARGS) as ResultActivityArgs
        binding.apply {
            titleText.text = args.firm
            amountText.text = Utility.formatLiraWithSymbol(ctx, args.amount)
            dateText.text = Utility.DATE_TIME_FORMAT.format(Date())
            receiptButton.visibility = View.GONE
            homeButton.setOnClickListener(::openHome)
        }
    }

    private fun openHome(view: View) {
        startActivity(HomePageActivity.createIntent(ctx, 1))
    }

    /**
     * Back never returns to the payment steps; it opens the home page.
     */
    override fun onBackPressed() {
        startActivity(HomePageActivity.createIntent(ctx, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ik_result)
        init()
    }
}
