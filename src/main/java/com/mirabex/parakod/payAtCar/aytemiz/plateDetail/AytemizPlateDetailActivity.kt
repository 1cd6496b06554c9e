/*
 * Shows one registered plate with its codes in a swipeable pager, and lets the user top up, view
 * transaction history or delete the plate. onCreate reads the plate and the code list from the
 * intent before init builds the toolbar and pager, so both extras must be present. A row of dot
 * images mirrors the pager position: addDots creates one dot per code, and selectDot, driven by
 * the page listener, highlights the current one. Deleting needs confirmation in a dialog, and a
 * successful delete returns result code 801 and finishes.
 */
package com.mirabex.parakod.payAtCar.aytemiz.plateDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityAytemizPlateDetailBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.AytemizBalanceUpgradeActivity
import com.mirabex.parakod.payAtCar.aytemiz.data.AytemizPaymentProcessObj
import com.mirabex.parakod.payAtCar.aytemiz.main.AytemizCodesAdapter
import com.mirabex.parakod.payAtCar.aytemiz.main.flows.AytemizCodeItem
import com.mirabex.parakod.payAtCar.aytemiz.transactionHistory.AytemizTransactionHistoryActivity
import com.mirabex.parakod.payAtCar.genericClasses.data.GasStationCompanys
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.DeletePlateReq
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateDeleteFlow
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.utils.CustomOnPageChangeListener
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

import java.util.ArrayList

class AytemizPlateDetailActivity : HostEcoBaseActivity() {

    private val binding: ActivityAytemizPlateDetailBinding by bindContentView(R.layout.activity_aytemiz_plate_detail)
    /**
     * Read from the "ext_0" extra and used for the title, top-up, history and deletion.
     */
    private lateinit var plate: PlateObj
    private lateinit var codeList: ArrayList<AytemizCodeItem>
    /**
     * Built by addDots only when codeList is non-empty. selectDot indexes it by positions in
     * codeList, so both lists must stay the same size.
     */
    private lateinit var dots: ArrayList<ImageView>

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aytemiz_plate_detail)
        plate = intent.getSerializableExtra("ext_0") as PlateObj
        // Unchecked cast; the extra is expected to be the ArrayList that buildIntent puts in.
        codeList = intent.getSerializableExtra(
            "ext_1"
        ) as ArrayList<AytemizCodeItem>

        init()
        listeners()
    }

    private fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction, "Plaka " + Utility.formatCardGroups(plate.PlateNumber), "", toolbar
        )

        // An empty list shows the no-code layout and creates neither dots nor an adapter.
        if (codeList.isEmpty()) {
            binding.vpPagerView.visibility = View.GONE
            binding.loNoCode.visibility = View.VISIBLE
        } else {
            binding.vpPagerView.visibility = View.VISIBLE
            binding.loNoCode.visibility = View.GONE

            //add dots
            addDots()
            // Highlights the first dot to match the pager's first page.
            selectDot(0)

            //add adapter
            binding.vpPagerView.adapter = AytemizCodesAdapter(ctx, codeList, false)
        }
    }

    //add dots related to the number of elements in the array, also clear previous dots from the container with removeAllViews()
    private fun addDots() {
        // Clearing first avoids duplicate dots if this runs again.
        binding.loDots.removeAllViews()
        dots = ArrayList()
        for (i in codeList.indices) {
            val d = ImageView(ctx)
            d.setImageDrawable(resources.getDrawable(R.drawable.toggle_graycitycard))
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // Five pixels of right margin between dots.
            params.setMargins(0, 0, 5, 0)
            binding.loDots.addView(d, params)
            dots.add(d)
        }
    }

    private fun listeners() {
        binding.btnMakePayment.setOnClickListener { openBalanceUpgrade(it) }
        binding.btnTransactions.setOnClickListener { openTransactionHistory(it) }
        binding.imgTrash.setOnClickListener { confirmDeletePlate(it) }

        //lister for dots
        binding.vpPagerView.addOnPageChangeListener(object : CustomOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectDot(position)
            }
        })
    }

    private fun openBalanceUpgrade(view: View) {
        // Starts the top-up with this plate, an amount of 0.0 and two null fields, and passes the
        // code list along.
        val obj = AytemizPaymentProcessObj(
            this.plate, 0.0, null, null
        )
        this.startActivity(
            AytemizBalanceUpgradeActivity.createIntent(
                this.ctx, obj, this.codeList
            )
        )
    }

    private fun openTransactionHistory(view: View) {
        this.startActivity(
            AytemizTransactionHistoryActivity.createIntent(
                this.ctx, this.plate
            )
        )
    }

    private fun confirmDeletePlate(view: View) {
        // Confirming calls deletePlate; the cancel button is given no action.
        Utility.showTwoButtonDialogWithTexts(
            this.ctx,
            str(R.string.opet_plaka_sil),
            str(R.string.delete_plate_info, Utility.formatCardGroups(plate.PlateNumber)),
            str(R.string.text_onayla_buyuk),
            str(R.string.text_vazgec_buyuk),
            1,
            { deletePlate() }, null
        )
    }

    private fun deletePlate() {
        showMdialog()
        // The request names the plate by id and number under the Aytemiz company value.
        val req =
            DeletePlateReq(
                plate.Id, plate.PlateNumber, GasStationCompanys.AYTEMIZ.value
            )
        val flow = PlateDeleteFlow()
        flow.deletePlate(req, object : CustomWalletResponseStatusListener() {
            override
            fun Success() {
                dismissMdialog()
                // A null response only closes the progress dialog.
                if (flow.baseResponse != null) {
                    if (flow.baseResponse!!.isSuccess) {
                        // Returns result code 801 before finishing, so a caller that started this
                        // activity for a result can react to the deletion.
                        setResult(801)
                        finish()
                    } else
                        Utility.showErrorMessage(
                            ctx, flow.baseResponse!!.rError.description, null
                        )
                }
            }

            override
            fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override
            fun unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.headerError)
            }
        })
    }

    /**
     * Paints the dot at idx pink and all others gray. For example, with three codes and idx 1,
     * dots 0 and 2 are gray; an idx outside codeList leaves every dot gray.
     */
    fun selectDot(idx: Int) {
        val res = resources
        for (i in codeList.indices) {
            val drawableId =
                if (i == idx) R.drawable.toggle_pink_citycard else R.drawable.toggle_graycitycard
            val drawable = res.getDrawable(drawableId)
            dots[i].setImageDrawable(drawable)
        }
    }

    companion object {
        /**
         * Puts the plate under "ext_0" and the code list under "ext_1", matching what onCreate
         * reads.
         */
        fun buildIntent(
            ctx: Context,
            plate: PlateObj, codeList: ArrayList<AytemizCodeItem>
        ): Intent = Intent(ctx, AytemizPlateDetailActivity::class.java)
            .putExtra("ext_0", plate)
            .putExtra("ext_1", codeList)
    }
}
