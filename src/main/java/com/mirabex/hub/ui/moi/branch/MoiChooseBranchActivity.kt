/*
 * Lets the user choose a branch by drilling down from city to district to branch, then submits
 * that choice to start an application. The three row taps each fetch a list from PaymentHubService
 * and open it through startListActivity with their own request code, and onActivityResult routes
 * the returned PHItem by that code into the matching selected* field. Each pick unlocks the next
 * row, and only a branch pick sets selectedBranch and enables Next. Next sends the branch id and
 * both checkbox states, and on success opens MoiPersonalInfosActivity with dialogMode, step2Res
 * and the response.
 */
package com.mirabex.hub.ui.moi.branch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiChooseBranchBinding
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.moi.MoiPersonalInfosActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.models.ApplicationInfoRequest
import com.mirabex.hub.ui.moi.models.ApplicationInfoResponse
import com.mirabex.hub.ui.moi.models.BranchModel
import com.mirabex.hub.ui.moi.models.MoiGetBranchesRequest
import com.mirabex.hub.ui.moi.models.MoiGetBranchesResponse
import com.mirabex.hub.ui.moi.models.MoiGetCitiesResponse
import com.mirabex.hub.ui.moi.models.MoiGetDistrictsResponse
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.util.extensions.showErrorMessage

/**
 * The selected* fields are lateinit and are filled only by onActivityResult, so each load* or
 * submit call depends on the earlier picks having happened.
 */
class MoiChooseBranchActivity : PHMoiBaseActivity<ActivityMoiChooseBranchBinding>() {

    override fun getLayoutId() = R.layout.activity_moi_choose_branch
    lateinit var branches: ArrayList<BranchModel>
    private var showCheckboxes: Boolean = false
    private var dialogMode: Boolean = false
    lateinit var step2Res: MoiStep2Response
    private var pendingBranches = ArrayList<BranchModel>()

    lateinit var selectedBranch: BranchModel

    private lateinit var selectedCityItem: PHItem
    private lateinit var selectedTownItem: PHItem
    private lateinit var selectedBranchItem: PHItem

    var CITY_REQUEST_CODE = 102
    var TOWN_REQUEST_CODE = 103
    var BRANCH_REQUEST_CODE = 104

    override fun initData(savedInstanceState: Bundle?) {
        // The extras are read in the same ext1–ext4 order that createIntent writes them.
        branches = intent.getSerializableExtra(ext1Key) as ArrayList<BranchModel>
        showCheckboxes = intent.getBooleanExtra(ext2Key, false)
        dialogMode = intent.getBooleanExtra(ext3Key, false)
        step2Res = intent.getSerializableExtra(ext4Key) as MoiStep2Response
        setupDefaultBranch()
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(R.string.text_moi_title)
        binding.toolbar.tvSubtitle.text = getString(R.string.select_brach_lower)
    }

    override fun listeners() {
        binding.nextTV.setOnClickListener {
            submitApplication()
        }

        binding.cityLL.setOnClickListener {
            loadCities()
        }

        binding.townLL.setOnClickListener {
            loadDistricts()
        }

        binding.branchLL.setOnClickListener {
            loadBranches(
                MoiGetBranchesRequest(
                    selectedCityItem.value,
                    selectedTownItem.value,
                    true
                )
            )
        }

        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun setupDefaultBranch() {
        // Adds a fixed "other" entry with id -1 to the end of the branch list passed in.
        val defaultOtherBranch =
            BranchModel("", -1, getString(R.string.other_select_branch_lower), false)
        branches.add(defaultOtherBranch)
        // The district and branch rows start out unclickable, because they need a city and a
        // district before their requests can be built.
        binding.townLL.setClickable(false)
        binding.branchLL.setClickable(false)
        if (showCheckboxes) {
            binding.dialogCenterCheckCB.visibility = View.VISIBLE
            binding.copyFromGASCheckCB.visibility = View.VISIBLE
        }
    }

    private fun submitApplication() {
        // selectedBranch is set only when a branch is picked, and that same pick is the only shown
        // step that enables Next.
        showLoading()
        ApplicationInfoRequest(
            selectedBranch.id,
            binding.dialogCenterCheckCB.isChecked,
            binding.copyFromGASCheckCB.isChecked
        ).let {
            PaymentHubService.getApplicationInfo(it, object :
                PaymentHubResponseHandler<ApplicationInfoResponse> {

                override fun onResponse(
                    error: Throwable?,
                    response: ApplicationInfoResponse?
                ) {
                    dismissLoading()
                    // A failed call and a response whose success flag is false both end up here;
                    // the error text comes from the throwable when one is present.
                    if (response != null && response.success) {
                        startActivity(
                            MoiPersonalInfosActivity.newIntent(
                                applicationContext, dialogMode, step2Res, response
                            )
                        )
                    } else {
                        showErrorMessage(error?.message ?: "")
                    }
                }

            })
        }
    }

    private fun loadCities() {
        showLoading()
        PaymentHubService.getMoiCities("", object :
            PaymentHubResponseHandler<MoiGetCitiesResponse> {

            override fun onResponse(
                error: Throwable?,
                response: MoiGetCitiesResponse?
            ) {
                dismissLoading()
                if (response != null && response.success) {
                    // Each city becomes a PHItem of key and display value, so a city pick returns
                    // both its id and its name.
                    var cities = response.cities.map {
                        PHItem(
                            it.key,
                            it.value
                        )
                    }
                    startListActivity(getString(R.string.IL_title), ArrayList(cities), CITY_REQUEST_CODE)
                } else {
                    showErrorMessage(error?.message ?: "")
                }
            }

        })
    }

    private fun loadDistricts() {
        showLoading()
        // Uses the picked city's key as CityId, so a city must have been chosen first.
        val params = mapOf("CityId" to selectedCityItem.key)
        PaymentHubService.getDistricts(params, object : PaymentHubResponseHandler<MoiGetDistrictsResponse> {
            override fun onResponse(
                error: Throwable?,
                response: MoiGetDistrictsResponse?
            ) {
                dismissLoading()
                if (response != null && response.success) {
                    var districts = response.districts.map { PHItem(it.key, it.value) }
                    startListActivity(getString(R.string.ILCE_title), ArrayList(districts), TOWN_REQUEST_CODE)
                } else {
                    showErrorMessage(error?.message ?: "")
                }
            }

        })
    }

    private fun loadBranches(request: MoiGetBranchesRequest) {
        showLoading()
        PaymentHubService.getBranches(request, object :
            PaymentHubResponseHandler<MoiGetBranchesResponse> {

            override fun onResponse(error: Throwable?, response: MoiGetBranchesResponse?) {
                dismissLoading()
                if (response != null && response.success) {
                    var docs =
                        response.branches.map { PHItem(it.id.toString(), it.name + "\n" + it.description) }
                    startListActivity(
                        getString(R.string.branch_name_or_code),
                        ArrayList(docs),
                        BRANCH_REQUEST_CODE
                    )
                } else {
                    showErrorMessage(error?.message ?: "")
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a missing result Intent leaves the current picks and screen state
        // as they are.
        if (resultCode != Activity.RESULT_OK || data == null)
        // The user picked nothing
            return
        if (requestCode == CITY_REQUEST_CODE) {
            // We have a picked location to deal with
            val picked = data.getSerializableExtra(ext1Key) as PHItem
            selectedCityItem = picked
            // The !! throws if the picked item has no value.
            binding.cityLL.textBottom = selectedCityItem.value!!
            binding.townLL.setClickable(true)
            // Picking a city clears the shown district and branch, locks the branch row and
            // disables Next, so a district and branch must be chosen again before submitting.
            binding.townLL.textBottom = ""
            binding.branchLL.textBottom = ""
            binding.branchLL.setClickable(false)
            binding.nextTV.setEnabledCustom(false)
        } else if (requestCode == TOWN_REQUEST_CODE) {
            selectedTownItem = data!!.getSerializableExtra(ext1Key) as PHItem
            binding.townLL.textBottom = selectedTownItem.value!!
            // Picking a district unlocks the branch row but leaves Next as it was.
            binding.branchLL.setClickable(true)
        } else if (requestCode == BRANCH_REQUEST_CODE) {
            selectedBranchItem = data!!.getSerializableExtra(ext1Key) as PHItem
            binding.branchLL.textBottom = selectedBranchItem.value!!
            binding.nextTV.setEnabledCustom(true)
            // Rebuilds the branch from the list item: the key "42" parses back to id 42, and the
            // name is the combined name-and-description label. toInt throws if the key is not
            // numeric.
            selectedBranch = BranchModel(
                "",
                selectedBranchItem.key?.toInt(),
                selectedBranchItem.value,
                true
            )
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            branches: ArrayList<BranchModel>,
            showCheckboxes: Boolean,
            dialogMode: Boolean,
            step2Res: MoiStep2Response
        ): Intent {
            MoiChooseBranchActivity()
            // The extras use the keys ext1–ext4 in the order that initData reads them.
            return Intent(context, MoiChooseBranchActivity::class.java)
                .putExtra(ext1Key, branches)
                .putExtra(ext2Key, showCheckboxes)
                .putExtra(ext3Key, dialogMode)
                .putExtra(ext4Key, step2Res)
        }
    }
}
