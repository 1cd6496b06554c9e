/*
 * Lists the pairs passed in through the launching intent, with a divider between rows, and offers
 * a pay button and a close button. When ContentSettingsManager.isContentOn is true, the pay button
 * loads popup content and feeds its message and link into a redirect dialog. Otherwise it opens
 * the debt payment home screen and closes this one. The list is read from the intent the first
 * time initUI builds the adapter, so a bad or missing extra fails there during onCreate.
 */
package com.mirabex.parakod.home.wallet.dueDate

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.customviews.SimpleDividerItemDecoration
import com.mirabex.parakod.databinding.ActivityDueDateWarningBinding
import com.mirabex.parakod.debtPayment.home.DebtPaymentHomeActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ContentSettingsManager
import com.mirabex.parakod.utils.PopupContentEnum
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.showIsCepRedirectDialogDefaults
import com.mirabex.parakod.utils.showPopupContent
import java.util.ArrayList

class DueDateWarningActivity : BaseWalletActivity() {

    private val binding by contentView<ActivityDueDateWarningBinding>(R.layout.activity_due_date_warning)
    /**
     * If the extra is missing, casting null to the non-null ArrayList throws.
     */
    private val items by lazy {
        intent.getSerializableExtra(ARG_ITEMS) as ArrayList<CustomPair>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initListeners()
    }

    private fun initUI() {
        binding.recyclerView.apply {
            // Draws a light gray divider between vertically stacked rows.
            addItemDecoration(
                SimpleDividerItemDecoration(
                    ctx,
                    ColorDrawable(Utility.getColorCompat(R.color.wallet_light_gray)),
                    LinearLayoutManager.VERTICAL,
                    0
                )
            )
            adapter = DueDateAdapter(items)
        }
    }

    private fun initListeners() {
        binding.btnPayDebt.setOnClickListener {
            if (ContentSettingsManager.isContentOn) {
                // The popup's message and link are passed straight into the redirect dialog under
                // the debt payment title.
                showPopupContent(this, PopupContentEnum.DeptPaymentPopUpContent.key) { message, link ->
                    showIsCepRedirectDialogDefaults(
                        context = this,
                        title = str(R.string.borc_ode_title),
                        content = message,
                        redirectUrl = link
                    )
                }
            } else {
                startActivity(DebtPaymentHomeActivity.createIntent(ctx))
                // Finishing here means that going back from the payment screen does not return to
                // this warning.
                finish()
            }

        }
        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    companion object {

        /**
         * The caller must store the list of pairs under this key.
         */
        private const val ARG_ITEMS = "ext_1"

    }

}
