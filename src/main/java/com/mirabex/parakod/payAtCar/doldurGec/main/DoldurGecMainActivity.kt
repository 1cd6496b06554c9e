/*
 * Shows the user's saved plates for the DoldurGec station company and lets each plate start a
 * payment, be reopened in the register screen, or be deleted. The plate list arrives in the
 * launching intent, is read in onCreate, and is drawn through an adapter whose row clicks open a
 * bottom sheet of three actions. A confirmed delete, or a return from the register screen with
 * result 801 on request 701, fetches the plates again, replaces plateList and builds a new
 * adapter.
 */
package com.mirabex.parakod.payAtCar.doldurGec.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.databinding.ActivityDoldurgecMainBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.home.wallet.ExpenseObj
import com.mirabex.parakod.home.wallet.ExpensesBottomSheetFragment
import com.mirabex.parakod.kvk.KvkType
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.aytemiz.main.AytemizPlateAdapter
import com.mirabex.parakod.payAtCar.doldurGec.nearestStation.DoldurGecNearestStationActivity
import com.mirabex.parakod.payAtCar.genericClasses.data.GasStationCompanys
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.DeletePlateReq
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.GetPlatesFlow
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.GetPlatesReq
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateDeleteFlow
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.payAtCar.genericClasses.registerPlate.GenericRegisterPlateActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.signup.BrowserActivity

class DoldurGecMainActivity : HostEcoBaseActivity() {

    private val binding by viewBinding<ActivityDoldurgecMainBinding>(com.mirabex.parakod.R.layout.activity_doldurgec_main)
    /**
     * Set in onCreate before the first adapter build, then replaced on each successful plate
     * request; the adapter gets the list at build time, so a new list needs a new adapter.
     */
    private lateinit var plateList: ArrayList<PlateObj>

    companion object {
        // The list goes under "ext_0", the key onCreate reads back and casts to
        // ArrayList<PlateObj>, so a launch without this extra makes that cast throw.
        fun createIntent(context: Context, plateList: ArrayList<PlateObj>): Intent {
            return Intent(context, DoldurGecMainActivity::class.java)
                .putExtra("ext_0", plateList)
        }
    }

    private fun init() {
        binding.toolbarLayout.toolbar.let {
            setSupportActionBar(it)
            setToolBar(
                LoginStatusEnum.SearchTransaction,
                str(com.mirabex.parakod.R.string.str_doldur_gec_mobile_payment),
                "",
                it
            )
        }

        // Both spans run from 0 to the full text length, so the whole label is one link rather
        // than a linked part.
        val spanTextKvk = SpannableString(binding.kvkInfoText.text)

        spanTextKvk.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    BrowserActivity.createIntent(
                        ctx,
                        getString(com.mirabex.parakod.R.string.kvkDetailInfoTitle),
                        ApplicationConstants.KVK_DETAIL_URL
                    )
                )
            }
        }, 0, binding.kvkInfoText.text.length, 0)

        // SPAN_EXCLUSIVE_INCLUSIVE lets text added at the end of the span also take the pink
        // colour.
        spanTextKvk.setSpan(
            ForegroundColorSpan(
                Utility.getColorCompat(com.mirabex.parakod.R.color.wallet_regular_pink)
            ), 0, binding.kvkInfoText.text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.kvkInfoText.text = spanTextKvk
        binding.kvkInfoText.isClickable = true
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.kvkInfoText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun listeners() {
        binding.addPlateButton.setOnClickListener { openRegisterPlate(it) }
    }

    private fun openRegisterPlate(view: View) {
        // Request code 701 is shared with the update action; onActivityResult reloads only when
        // 701 comes back with result 801.
        startActivityForResult(
            GenericRegisterPlateActivity.getStartIntent(ctx, KvkType.DoldurGec),
            701
        )
    }

    private fun setupPlateAdapter() {
        val feeTypeList = mutableListOf<ExpenseObj>()
        // Entries are matched by their title resource id in onExpenseSelected, so a title added
        // here needs a matching branch there; -1 is passed as the second value of every entry.
        feeTypeList.add(ExpenseObj(com.mirabex.parakod.R.string.str_doldur_gec, -1))
        feeTypeList.add(ExpenseObj(com.mirabex.parakod.R.string.update_fuel_type, -1))
        feeTypeList.add(ExpenseObj(com.mirabex.parakod.R.string.str_poas_delete_plate, -1))

        // Row position is ignored; each tap opens the sheet for the tapped plate.
        val adapter = AytemizPlateAdapter(ctx, plateList, RowClickListener { pos, item ->
            showExpensesSheet(feeTypeList, item)
        })
        binding.plateRecyclerView.adapter = adapter
    }


    private fun showExpensesSheet(
        feeTypeList: MutableList<ExpenseObj>,
        item: PlateObj
    ) {
        // The sheet header is the tapped plate number after Utility.formatCardGroups.
        val sheet =
            ExpensesBottomSheetFragment.newInstance(Utility.formatCardGroups(item.PlateNumber),
                feeTypeList)
        sheet.setOnExpenseSelectedListener { pos, it ->
            onExpenseSelected(
                item,
                sheet,
                pos,
                it
            )
        }
        sheet.show(supportFragmentManager, sheet::class.java.name)
    }

    private fun onExpenseSelected(
        item: PlateObj,
        sheet: ExpensesBottomSheetFragment,
        pos: Int,
        it: ExpenseObj
    ) {
        // The when has no else branch, so an unmatched title only closes the sheet.
        when (it.title) {
            com.mirabex.parakod.R.string.str_doldur_gec -> {
                startActivity(DoldurGecNearestStationActivity.createIntent(ctx, item))
            }
            com.mirabex.parakod.R.string.update_fuel_type -> {
                // Same screen and request code as adding a plate, but with the chosen plate under
                // "ext_1", so a return with 801 reloads the list the same way.
                startActivityForResult(
                    GenericRegisterPlateActivity.getStartIntent(ctx, KvkType.DoldurGec)
                        .putExtra("ext_1", item),
                    701
                )
            }
            com.mirabex.parakod.R.string.str_poas_delete_plate -> {
                // Only the confirm action runs deletePlate; the cancel action is null.
                Utility.showTwoButtonDialogWithTexts(ctx,
                    str(com.mirabex.parakod.R.string.opet_plaka_sil),
                    str(com.mirabex.parakod.R.string.delete_plate_info,
                        Utility.formatCardGroups(item.PlateNumber)),
                    str(com.mirabex.parakod.R.string.text_onayla_buyuk),
                    str(com.mirabex.parakod.R.string.text_vazgec_buyuk),
                    1,
                    Runnable { deletePlate(item) },
                    null
                )
            }
        }
        // Runs after every branch, so for delete the sheet closes while the confirmation dialog is
        // still open.
        sheet.dismiss()
    }

    private fun deletePlate(item: PlateObj) {
        // This progress dialog is dismissed in the Success callback.
        showMdialog()
        // The request identifies the plate by both its Id and its PlateNumber, plus the DoldurGec
        // company value.
        val req = DeletePlateReq(
            item.Id,
            item.PlateNumber,
            GasStationCompanys.DOLDURGEC.value
        )
        val flow = PlateDeleteFlow()
        flow.deletePlate(req, object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()
                // A null baseResponse leaves the screen as it is, with no message.
                flow.baseResponse?.let {
                    if (it.isSuccess) {
                        // After a delete the list is fetched again rather than the item being
                        // removed locally.
                        requestPlateList()
                    } else {
                        Utility.showErrorMessage(ctx, it.getRError().getDescription(), null)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError)
            }
        })
    }

    private fun requestPlateList() {
        // Unlike deletePlate, no progress dialog is shown here, and the error messages are given
        // finishRunnable instead of null.
        val flow = GetPlatesFlow()
        flow.requestPlates(GetPlatesReq(GasStationCompanys.DOLDURGEC.value),
            object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    Utility.showErrorMessage(ctx, "", finishRunnable)
                }

                override fun Success() {
                    flow.response?.let {
                        if (it.isSuccess) {
                            // The new list replaces the old one and a fresh adapter is attached,
                            // which is how both the delete and the register paths refresh the
                            // screen.
                            plateList = it.Plates
                            setupPlateAdapter()
                        } else {
                            Utility.showResponseError(ctx, it.getRError(), finishRunnable)
                        }
                    }
                }

                override fun unAuthorized() {
                    Utility.showHeaderError(ctx, flow.headerError)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the plates after the register/update plate screen reports a change
        if (resultCode == 801 && requestCode == 701) {
            requestPlateList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unchecked cast of the "ext_0" extra set by createIntent.
        plateList = intent.getSerializableExtra("ext_0") as ArrayList<PlateObj>
        init()
        listeners()
        // plateList must already be set here, since setupPlateAdapter reads it directly.
        setupPlateAdapter()
    }
}
