/*
 * Shows the actions for one HGS or OGS toll device. It reads the shared process object from the
 * starting Intent, fetches the device list for the chosen toll type, and lets one plate be picked.
 * The content stays hidden until the fetch succeeds, and the balance, instruction and history
 * buttons stay disabled until a plate is chosen. A picked plate can come back from the picker
 * under request code 701 or be chosen automatically when exactly one device exists; either way it
 * flows through onActivityResult into hgsOgsProcessObj.selectedPlate and is shown by
 * bindSelection. Each action button opens another screen with the same object and list.
 */
package com.mirabex.parakod.hgsOgsPayments.general.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivitySelectOgsHgsTransactionBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsStatus
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsType
import com.mirabex.parakod.hgsOgsPayments.general.data.TollMenuType
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.GetHGSOGSPlatesFlow
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlatesReq
import com.mirabex.parakod.hgsOgsPayments.general.selectPlate.HGSOGSSelectPlateActivity
import com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.HGSOGSTransactionHistoryActivity
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgrade.HGSOGSBalanceUpgradeActivity
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.HGSOGSInstructionUpdateMainActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class HGSOGSandBasvuruSelectionActivity : BaseWalletActivity() {
    /**
     * Read from the ext_1 extra in onCreate before anything else uses it. selectedPlate is written
     * here, and the same object is handed to every screen this activity opens.
     */
    private lateinit var hgsOgsProcessObj: HGSOGSProcessObj
    /**
     * Set only when the plate fetch succeeds. The root stays hidden until then, so the buttons
     * that pass this list on cannot be pressed before it is assigned.
     */
    private lateinit var plateListForAdapter: ArrayList<HGSOGSPlateObj>
    /**
     * Server-supplied text handed to the plate picker; it stays empty until a fetch succeeds.
     */
    private var noHgsOgsDeviceMessage: String = ""

    /**
     * Lazy binding, created on first access through the binding getter, which happens in init()
     * during onCreate.
     */
    private val bindingLazy: Lazy<ActivitySelectOgsHgsTransactionBinding> =
        dataBinding(R.layout.activity_select_ogs_hgs_transaction)

    /**
     * Depends on hgsOgsProcessObj already being set, because both the toolbar title and the
     * heading use selectedTransactionText.
     */
    private fun init() {
        binding.let {
            setSupportActionBar(it.toolbar)
            setToolBar(
                LoginStatusEnum.SearchTransaction,
                "${hgsOgsProcessObj.selectedTransactionText} İşlemleri",
                "",
                it.toolbar
            )

            it.titleText.text = "${hgsOgsProcessObj.selectedTransactionText} Seçin"

            // The three action buttons start disabled; bindSelection enables them once a plate is
            // selected.
            it.historyButton.setEnabledCustomWhite(false)
            it.instructionButton.setEnabledCustomDark(false)
            it.balanceButton.setEnabledCustom(false)
        }
    }

    private fun listeners() {
        binding.let {
            it.platePickButton.setOnClickListener { onPlateSelectionPressed() }
            it.balanceButton.setOnClickListener {
                onBalancePressed()
            }
            it.instructionButton.setOnClickListener {
                onInstructionPressed()
            }
            it.historyButton.setOnClickListener {
                onHistoryPressed()
            }
        }
    }

    /**
     * Shows the progress dialog and hides the content, then asks GetHGSOGSPlatesFlow for the
     * devices of one toll type; the listener callbacks decide what appears next.
     */
    private fun loadPlates() {
        showMdialog()
        hideRoot()

        // Only TollMenuType.HGS maps to HgsOgsType.HGS and sends 0; any other id, such as OGS or
        // OGSHGSBasvuru, sends OGS's value of 1.
        val hgsOgsType =
            if (hgsOgsProcessObj.selectedTransaction!!.id == TollMenuType.HGS) HgsOgsType.HGS else HgsOgsType.OGS
        val flow = GetHGSOGSPlatesFlow()
        flow.fetchPlates(HGSOGSPlatesReq(hgsOgsType.value), object :
            CustomWalletResponseStatusListener() {
            // A network failure shows a generic error, passing finishRunnable as its follow-up.
            override fun Exception() {
                Utility.showErrorMessage(ctx, str(R.string.error_desc), finishRunnable)
            }

            // Reads flow.platesResponse; if it is null, nothing happens after the dialog is
            // dismissed, so the content stays hidden.
            override fun Success() {
                dismissMdialog()
                flow.platesResponse?.let {
                    if (it.isSuccess) {
                        showRoot()
                        noHgsOgsDeviceMessage = it.noHgsOgsDeviceMessage
                        // Kept for the picker and the action screens. An empty list still shows
                        // the content, with the picker enabled and nothing selected.
                        plateListForAdapter = it.hgsOgsDeviceBaseList

                        // A single device is selected right away and cannot be changed.
                        if(it.hgsOgsDeviceBaseList.isNotEmpty()) {
                            // Example: with one device, the list's first item is passed to
                            // onActivityResult as a 701 RESULT_OK result, so it takes the same
                            // path as a picker choice.
                            if (it.hgsOgsDeviceBaseList.size == 1) {
                                onActivityResult(
                                    701, RESULT_OK,
                                    Intent().putExtra(
                                        "ext_0",
                                        it.hgsOgsDeviceBaseList[0]
                                    )
                                )
                                binding.platePickButton.isEnabled = false
                            }
                        }


                    } else {
                        // A failed response shows the server's error description, with
                        // finishRunnable as its follow-up.
                        Utility.showErrorMessage(ctx, it.rError.description, finishRunnable)
                    }
                }
            }

            // Authorization failures show the flow's errorResponse as a header error instead of
            // the generic message.
            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }

    /**
     * Request code 701 must match the check in onActivityResult, which the single-device
     * auto-select also relies on.
     */
    private fun onPlateSelectionPressed() {
        startActivityForResult(
            HGSOGSSelectPlateActivity.createIntent(
                ctx,
                plateListForAdapter,
                hgsOgsProcessObj,
                noHgsOgsDeviceMessage
            ),
            701
        )
    }

    /**
     * Passes the shared process object, whose selectedPlate is already set because this button is
     * enabled only after a selection, together with the full device list.
     */
    private fun onBalancePressed() {
        startActivity(
            HGSOGSBalanceUpgradeActivity.createIntent(
                ctx,
                hgsOgsProcessObj,
                plateListForAdapter
            )
        )
    }

    private fun onInstructionPressed() {
        startActivity(
            HGSOGSInstructionUpdateMainActivity.createIntent(
                ctx,
                hgsOgsProcessObj,
                plateListForAdapter
            )
        )
    }

    private fun onHistoryPressed() {
        startActivity(
            HGSOGSTransactionHistoryActivity.newIntent(
                ctx,
                hgsOgsProcessObj,
                plateListForAdapter
            )
        )
    }

    /**
     * Acts only on RESULT_OK with request code 701; the plate arrives as a Serializable under
     * ext_0 and replaces any earlier selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == 701) {
                hgsOgsProcessObj.selectedPlate =
                    data?.getSerializableExtra("ext_0") as HGSOGSPlateObj
                bindSelection()
            }
        }
    }

    /**
     * Enables the three action buttons and reveals the plate, device id and status rows for
     * hgsOgsProcessObj.selectedPlate, which must be non-null here.
     */
    private fun bindSelection() {
        binding.let {
            it.historyButton.setEnabledCustomWhite(true)
            it.instructionButton.setEnabledCustomDark(true)
            it.balanceButton.setEnabledCustom(true)

            it.titleText.text = "${hgsOgsProcessObj.selectedTransactionText} Seçin"
            it.plateText.visibility = View.VISIBLE
            it.gadgetIdText.visibility = View.VISIBLE
            it.statusText.visibility = View.VISIBLE
            it.plateText.text = Utility.formatCardGroups(hgsOgsProcessObj.selectedPlate!!.plateText)
            it.gadgetIdText.text = hgsOgsProcessObj.selectedPlate!!.gadgetId
            // Only HgsOgsStatus.Active shows AKTİF; BlackList, Canceled and Transferred all show
            // İPTAL.
            it.statusText.text =
                if (hgsOgsProcessObj.selectedPlate!!.gadgetStatus == HgsOgsStatus.Active) {
                    "AKTİF"
                } else {
                    "İPTAL"
                }
        }
    }

    /**
     * Getter over bindingLazy, so every use shares one binding instance.
     */
    private val binding
        get() : ActivitySelectOgsHgsTransactionBinding {
            return bindingLazy.value
        }

    companion object {
        /**
         * Callers must use this so that onCreate finds the process object under ext_1; the cast
         * there fails if the extra is missing.
         */
        fun createIntent(context: Context, hgsOgsProcessObj: HGSOGSProcessObj): Intent {
            return Intent(context, HGSOGSandBasvuruSelectionActivity::class.java)
                .putExtra("ext_1", hgsOgsProcessObj)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hgsOgsProcessObj = intent.getSerializableExtra("ext_1") as HGSOGSProcessObj

        // Order matters: init needs the process object, listeners are attached before data
        // arrives, and loadPlates runs last to start the fetch.
        init()
        listeners()
        loadPlates()
    }
}
