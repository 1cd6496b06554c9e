package com.mirabex.parakod.views.campaings.gamification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.showToast
import com.mirabex.parakod.views.campaings.flow.GamificationSelectFlow
import com.mirabex.parakod.views.campaings.model.CampaignObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Sector selection of a gamified campaign: loads the campaign's sectors, lets the customer tap them
 * on and off (the grid shows all, the row above only the chosen ones) and saves the chosen ones.
 * A successful save ends the screen with RESULT_OK.
 */
class GamificationSelectActivity : BaseWalletActivity() {

    private val flow = GamificationSelectFlow()
    private val sectors = ArrayList<CampaignSectorModel>()
    private val selected = ArrayList<CampaignSectorModel>()
    private var campaign: CampaignObj? = null
    private var campaignId: String? = null
    private lateinit var gridAdapter: GamificationSelectGridAdapter
    private lateinit var selectedAdapter: GamificationSelectHorizontalAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gamification_select_sector)
        campaign = intent.getSerializableExtra(EXTRA_CAMPAIGN) as CampaignObj?
        campaignId = campaign?.campaignId ?: intent.getStringExtra(EXTRA_CAMPAIGN_ID)

        gridAdapter = GamificationSelectGridAdapter(sectors) { _, item -> toggle(item) }
        selectedAdapter = GamificationSelectHorizontalAdapter(selected, null)
        findViewById<RecyclerView>(R.id.rvSectors).apply {
            layoutManager = GridLayoutManager(this@GamificationSelectActivity, 3)
            adapter = gridAdapter
        }
        findViewById<RecyclerView>(R.id.rvSelectedSectors).apply {
            layoutManager = LinearLayoutManager(this@GamificationSelectActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedAdapter
        }
        findViewById<View>(R.id.btnSave).setOnClickListener { save() }
        loadSectors()
    }

    private fun toggle(item: CampaignSectorModel) {
        item.isSelected = !item.isSelected
        if (item.isSelected) selected.add(item) else selected.remove(item)
        gridAdapter.notifyDataSetChanged()
        selectedAdapter.notifyDataSetChanged()
    }

    private fun request(selectedSectors: List<Int>?) = SetGamificationSectorsReq(
        campaign?.campaignCode, campaign?.campaignType, campaign?.endDate, campaignId,
        campaign?.MaximumAppEvamCampaignID, null, null, null, selectedSectors, selectedSectors?.size
    )

    private fun loadSectors() {
        flow.fetchSectors(request(null), object : FaceLiftResponseListener<GamificationSectorRes> {
            override fun onSuccess(response: GamificationSectorRes) {
                sectors.clear()
                sectors.addAll(response.GamificationSectors)
                selected.clear()
                selected.addAll(sectors.filter { it.isSelected })
                gridAdapter.notifyDataSetChanged()
                selectedAdapter.notifyDataSetChanged()
            }

            override fun onFail() = showToast(getString(R.string.error_desc))

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) = showToast(getString(R.string.error_desc))
        })
    }

    private fun save() {
        flow.saveSectors(request(selected.map { it.SectorId }), object : FaceLiftResponseListener<BaseResponseObj> {
            override fun onSuccess(response: BaseResponseObj) {
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFail() = showToast(getString(R.string.error_desc))

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) = showToast(getString(R.string.error_desc))
        })
    }

    companion object {
        private const val EXTRA_CAMPAIGN = "campaign"
        private const val EXTRA_CAMPAIGN_ID = "campaignId"

        @JvmStatic
        fun createIntent(ctx: Context, campaign: CampaignObj): Intent =
            Intent(ctx, GamificationSelectActivity::class.java).putExtra(EXTRA_CAMPAIGN, campaign)

        fun newActivity(id: String): ActivityNavigation =
            ActivityNavigation(GamificationSelectActivity::class.java, bundleOf(EXTRA_CAMPAIGN_ID to id))
    }
}
