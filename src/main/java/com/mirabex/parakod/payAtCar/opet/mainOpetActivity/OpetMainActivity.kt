package com.mirabex.parakod.payAtCar.opet.mainOpetActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.opet.data.OpetPlateInfo
import com.mirabex.parakod.payAtCar.opet.paymentSummary.OpetPaymentSummaryActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

/**
 * The Opet pay-at-pump start: the customer's Opet plates (loaded again here, the caller passes
 * none); a tapped plate opens the payment summary, which asks Opet for the pump payment itself.
 */
class OpetMainActivity : HostEcoBaseActivity() {

    private lateinit var plateList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plateList = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@OpetMainActivity) }
        setContentView(plateList)
        loadPlates()
    }

    private fun loadPlates() {
        showMdialog()
        val flow = OpetGetAllPlateFlow.create()
        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun Success() {
                dismissMdialog()
                if (flow.result.isSuccess()) {
                    plateList.adapter = PlateAdapter(flow.result.PlateList ?: arrayListOf())
                } else {
                    Utility.showErrorMessage(ctx, flow.result.rError.description, finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.header)
            }
        })
    }

    private inner class PlateAdapter(private val plates: List<OpetPlateInfo>) :
        RecyclerView.Adapter<PlateAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val descView: MaksimumTextView = view.findViewById(R.id.tv_plate_desc)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_opet_plates, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val plate = plates[position].PlateNumber
            holder.descView.text = Utility.formatCardGroups(plate)
            holder.itemView.setOnClickListener {
                startActivity(OpetPaymentSummaryActivity.createIntent(ctx, plate, null))
            }
        }

        override fun getItemCount(): Int = plates.size
    }
}
