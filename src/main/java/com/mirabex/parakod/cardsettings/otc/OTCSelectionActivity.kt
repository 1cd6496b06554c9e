/*
 * Shows a card's sub-settings as a checkbox list and passes each toggle to SetCardSettingsFlow as
 * a card-settings update. A caller starts it with createIntent, so that onCreate can read the
 * parent menu item and the card from the extras before init builds the toolbar and the list. Each
 * checkbox change first writes the new state into its SubSettingItem, then sendSettingUpdate shows
 * a progress dialog, runs the flow and dismisses the dialog in whichever callback fires, showing
 * an error message on failure.
 */
package com.mirabex.parakod.cardsettings.otc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.model.CsMenuItem
import com.mirabex.parakod.cardsettings.model.SubSettingItem
import com.mirabex.parakod.databinding.ActivityOtcSelectionBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.SetCardSettingsFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj

class OTCSelectionActivity : BaseWalletActivity() {

    /**
     * Both are assigned in onCreate before init runs; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentItem: CsMenuItem
    private lateinit var creditCardObj: CreditCardObj

    private val binding: ActivityOtcSelectionBinding by dataBinding(R.layout.activity_otc_selection)

    companion object {
        @JvmStatic
        fun createIntent(context: Context, parentItem: CsMenuItem, cardObj: CreditCardObj): Intent {
            return Intent(context, OTCSelectionActivity::class.java)
                .putExtra("ext_0", parentItem)
                .putExtra("ext_2", cardObj)
        }
    }

    private fun init() {
        setSupportActionBar(binding.toolbar.customToolBar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            str(R.string.str_otc_title),
            "",
            binding.toolbar.customToolBar
        )
        binding.helpHeader.tvHelpHeader.text = str(R.string.str_otc_header)
        // The adapter has already stored the new checked state in settingItem before this runs, so
        // the update carries the toggled value; the row position is ignored.
        binding.recyclerView.adapter = OTCSelectionAdapter(ctx, parentItem.subSettings) { _, settingItem ->
            sendSettingUpdate(settingItem)
        }
    }

    private fun sendSettingUpdate(item: SubSettingItem) {
        showMdialog()
        val flow = SetCardSettingsFlow.getInstance()
        // Arguments are the card token, the parent's code, the new state as "true" or "false", the
        // parent's name, an empty string and the row's Value.
        flow.setRequestParams(
            creditCardObj.akil_cardToken,
            parentItem.code,
            item.IsSwitchOn.toString(),
            parentItem.name,
            "",
            item.Value
        )
        // Each of the three callbacks dismisses the dialog shown above; none of them changes the
        // item or the checkbox back.
        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                // A null response counts as success and shows nothing; only a response flagged
                // unsuccessful reports its rError.
                flow.response?.let {
                    if (!it.isSuccess) {
                        Utility.showResponseError(ctx, it.rError, null)
                    }
                }
            }

            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun unAuthorized() {
                dismissMdialog()
                // This case reads flow.errorResponse rather than flow.response.
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otc_selection)
        // A missing or differently typed extra makes these casts throw, ending onCreate before
        // init.
        parentItem = intent.getSerializableExtra("ext_0") as CsMenuItem
        creditCardObj = intent.getSerializableExtra("ext_2") as CreditCardObj
        init()
    }
}
