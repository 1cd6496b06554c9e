/*
 * Shows the details of a business virtual card (number, expiry date, CVV, main card number and
 * available limit) and offers a button to open the limit increase screen. onCreate inflates the
 * layout and reads the card item, a limit-increase flag and a credit card object from extras keyed
 * "ext_0" to "ext_2". It then fills the views and wires the button. Both companion builders write
 * those same three keys, so any key change must be made in all three places.
 */
package com.mirabex.parakod.businessVirtualCard.createVirtualSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.BusinessVirtualCardLimitIncreaseActivity
import com.mirabex.parakod.databinding.ActivityCreateBusinessVirtualCardSummaryBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj

class CreateBusinessVirtualCardSummaryActivity : BaseWalletActivity() {
    private lateinit var binding: ActivityCreateBusinessVirtualCardSummaryBinding
    /**
     * Starts false and is replaced by the "ext_1" extra in onCreate before listeners reads it.
     */
    private var limitIncreaseEnabled: Boolean = false

    /**
     * Both lateinit fields are set only in onCreate, and init, listeners and openLimitIncrease all
     * read them, so they must run after the extras are read.
     */
    private lateinit var creditCardObj: CreditCardObj

    private lateinit var virtualCardItem: BusinessVirtualCardItem

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar as Toolbar)
        setToolBar(LoginStatusEnum.PayLeftIconText, "Sanal Kart Başvurusu", "", binding.toolbarLayout.toolbar as Toolbar)

        binding.tvVirtualCardNo.text = virtualCardItem.virtualCardNo
        binding.tvExpireDate.text = virtualCardItem.virtualCardExpireDateStringNew
        binding.tvCvv.text = virtualCardItem.virtualCardCvvNew
        binding.tvMainCardNo.text = virtualCardItem.mainCardNo
        // The raw limit value is formatted with the lira symbol through Utility, using the
        // activity context.
        binding.tvAvailableLimit.text = Utility.formatLiraWithSymbol(ctx, virtualCardItem.virtualCardAvailableLimit)

        binding.tvAvailableLimit.text = Utility.formatLiraWithSymbol(ctx, virtualCardItem.virtualCardAvailableLimit)
    }

    private fun listeners() {
        // The button is enabled only when the caller passed true, so click events cannot reach the
        // listener otherwise.
        binding.btnLimitIncrease.isEnabled = limitIncreaseEnabled
        binding.btnLimitIncrease.setOnClickListener {
            openLimitIncrease()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_create_business_virtual_card_summary
        )
        // A missing or wrongly typed extra makes these casts to non-null types throw, so callers
        // must use createIntent or createNavigation.
        virtualCardItem = intent.getSerializableExtra("ext_0") as BusinessVirtualCardItem
        // Written with putExtra(Boolean) or putBoolean and read back as a boxed Boolean.
        limitIncreaseEnabled = intent.getSerializableExtra("ext_1") as Boolean

        creditCardObj = intent.getSerializableExtra("ext_2") as CreditCardObj
        init()
        listeners()
    }

    /**
     * Forwards the same card item and credit card object this screen received.
     */
    private fun openLimitIncrease() {
        startActivity(
            BusinessVirtualCardLimitIncreaseActivity.createIntent(
                ctx,
                virtualCardItem,
                creditCardObj,
                true,
                null
            )
        )
    }

    companion object {
        /**
         * Builds a plain Intent for callers that start the activity directly.
         */
        fun createIntent(
            ctx: Context,
            cardItem: BusinessVirtualCardItem,
            creditCardObj: CreditCardObj,
            isLimitIncreaseOpen: Boolean
        ): Intent = Intent(ctx, CreateBusinessVirtualCardSummaryActivity::class.java)
            .putExtra("ext_0", cardItem)
            .putExtra("ext_1", isLimitIncreaseOpen)
            .putExtra("ext_2", creditCardObj)


        /**
         * Carries the same extras in a Bundle together with a request code for ActivityNavigation.
         */
        fun createNavigation(
            cardItem: BusinessVirtualCardItem,
            creditCardObj: CreditCardObj,
            isLimitIncreaseOpen: Boolean,
            requestCode: Int
        ) = ActivityNavigation(
            CreateBusinessVirtualCardSummaryActivity::class.java,
            Bundle()
                .apply {
                    putSerializable("ext_0", cardItem)
                    putBoolean("ext_1", isLimitIncreaseOpen)
                    putSerializable("ext_2", creditCardObj)
                },
            requestCode,
        )
    }
}
