/*
 * Lets the user pick one plate and returns it to the calling screen as a result. createIntent puts
 * the plate list, the process object and the no-device text under ext_1, ext_2 and ext_3. onCreate
 * reads them back under the same keys before calling init. init sets the toolbar title, then shows
 * either the no-device message or the plate list. Tapping a row sets RESULT_OK with the chosen
 * plate under ext_0 and closes the screen.
 */
package com.mirabex.parakod.hgsOgsPayments.general.selectPlate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.contentBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsSelectPlateBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

class HGSOGSSelectPlateActivity : BaseWalletActivity() {

    private lateinit var plateList: ArrayList<HGSOGSPlateObj>
    private lateinit var hgsOgsProcessObj: HGSOGSProcessObj
    private var noDeviceText: String = ""

    private val binding: ActivityHgsOgsSelectPlateBinding by contentBinding(R.layout.activity_hgs_ogs_select_plate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match createIntent. If an extra is missing, the non-null cast throws
        // while the screen is being created.
        plateList = intent.getSerializableExtra("ext_1") as ArrayList<HGSOGSPlateObj>
        hgsOgsProcessObj = intent.getSerializableExtra("ext_2") as HGSOGSProcessObj
        noDeviceText = intent.getSerializableExtra("ext_3") as String

        // init must run after the extras are read, because it reads plateList, hgsOgsProcessObj
        // and noDeviceText.
        init()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The title is the process object's transaction text with " Seçin" added. For example, "X"
        // becomes "X Seçin".
        setToolBar(LoginStatusEnum.SearchTransaction, hgsOgsProcessObj.selectedTransactionText + " Seçin", "", binding.toolbarLayout.toolbar)

        // With an empty list, no adapter is set. The RecyclerView is hidden and the no-device
        // layout shows the text passed in.
        if (plateList.isEmpty()) {
            binding.tvNoDevice.text = noDeviceText
            binding.layoutNoDevice.visibility = View.VISIBLE
            binding.rvPlates.visibility = View.GONE
        } else {
            binding.rvPlates.adapter = createAdapter(plateList)
        }
    }

    private fun createAdapter(list: List<HGSOGSPlateObj>): HGSOGSPlateAdapter {
        // No plate is preselected. The lambda serves as the RowClickListener: it sends back only
        // the tapped plate, drops the position, and closes the screen.
        return HGSOGSPlateAdapter(null, list) { _, obj ->
            setResult(RESULT_OK, Intent().putExtra("ext_0", obj))
            finish()
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            plateList: ArrayList<HGSOGSPlateObj>,
            hgsOgsProcessObj: HGSOGSProcessObj,
            noDeviceText: String
        ): Intent {
            // The extras are read back under the same keys in onCreate, so the key strings must be
            // changed in both places together.
            return Intent(context, HGSOGSSelectPlateActivity::class.java)
                .putExtra("ext_1", plateList)
                .putExtra("ext_2", hgsOgsProcessObj)
                .putExtra("ext_3", noDeviceText)
        }
    }
}
