package com.mirabex.parakod.payAtCar.doldurGec.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDoldurgecResultBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.doldurGec.DoldurGecProcessObj
import com.mirabex.parakod.utils.Utility

/**
 * The end of a DoldurGec pump payment: the station, plate and card of the sale with the amount,
 * litres and unit price the post-auth check reported. The button closes the screen.
 */
class DoldurGecResultActivity : HostEcoBaseActivity() {

    companion object {

        fun createIntent(context: Context, processObj: DoldurGecProcessObj): Intent {
            return Intent(context, DoldurGecResultActivity::class.java)
                .putExtra("ext_0", processObj)
        }
    }

    private lateinit var processObj: DoldurGecProcessObj
    private val binding: ActivityDoldurgecResultBinding by viewBinding(R.layout.activity_doldurgec_result)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doldurgec_result)

        processObj = intent.getSerializableExtra("ext_0")!! as DoldurGecProcessObj
        binding.apply {
            setSupportActionBar(toolbarLayout.toolbar)
            setToolBar(
                LoginStatusEnum.SearchTransaction,
                str(R.string.str_doldur_gec_mobile_payment),
                "",
                toolbarLayout.toolbar
            )
            tvStation.text = "${processObj.selectedStation?.distributorBrand} - ${processObj.selectedStation?.stationName}"
            tvPlate.text = Utility.formatCardGroups(processObj.selectedPlate?.PlateNumber)
            tvFuelType.text = processObj.selectedPlate?.FuelType
            tvAmount.text = Utility.formatLiraWithSymbol(ctx, processObj.usedAmount ?: 0.0)
            tvLiter.text = "${processObj.liter ?: 0.0} L"
            tvUnitAmount.text = Utility.formatLiraWithSymbol(ctx, processObj.unitAmount ?: 0.0)
            tvCard.text = processObj.selectedCard?.cardDescription
            btnFinish.setOnClickListener { finish() }
        }
    }
}
