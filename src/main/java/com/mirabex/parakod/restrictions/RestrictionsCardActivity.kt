/*
 * Shows the card restriction switches, records which ones the user changes and sends the full set
 * back to the server. onCreate asks the view model to fetch restrictions and then observes two
 * results: the fetch result rebuilds the list from the view model's responseList, and the update
 * result shows a success or error dialog that is given finishRunnable. Each toggle updates the
 * view model's changedItems, and the approve button merges those changes into the fetched list
 * before sending.
 */
package com.mirabex.parakod.restrictions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityRestrictionsCardBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.setOnClick
import com.mirabex.parakod.walletObjects.BaseResponseObj

class RestrictionsCardActivity : BaseWalletActivity(), RestrictionsClickListener {
    private val binding: ActivityRestrictionsCardBinding by contentView(R.layout.activity_restrictions_card)
    /**
     * Null until the first fetch result arrives, then replaced on every emission.
     */
    private var adapter: RestrictionsSwitchAdapter? = null

    companion object {
        fun create(context: Context): Intent = Intent(context, RestrictionsCardActivity::class.java)
    }

    /**
     * Built on first use; the factory, with its new RestrictionsCardFlow, is only consulted when
     * no view model exists yet for this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            RestrictionsCardViewModel.RestrictionsCardViewModelFactory(
                RestrictionsCardFlow()
            )
        ).get(RestrictionsCardViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchRestrictions()
        initListeners()
        initUI()
    }

    private fun initListeners() {
        binding.toolbar.toolbarWatchBackButton.setOnClick { finishRunnable.run() }
        binding.buttonApprove.setOnClickListener { onButtonApproveClicked() }
        // Every emission, including Loading, builds a new adapter from whatever responseList the
        // view model holds at that moment.
        viewModel.restrictionsCardEvent.observe(this) { result ->
            handleLoading(result)
            adapter = RestrictionsSwitchAdapter(viewModel.responseList, this)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = adapter
        }

        viewModel.restrictionsUpdateCardEvent.observe(this) { result ->
            handleLoading(result)

            when (result) {
                is NetworkResult.Success<*> -> {
                    // A success is cast to BaseResponseObj, and isSuccess picks the info dialog or
                    // the error dialog with rError's description.
                    val response = result.response as BaseResponseObj

                    if (response.isSuccess) {
                        Utility.showInfoDialog(
                            ctx,
                            "",
                            "\u0130\u015fleminiz ba\u015far\u0131l\u0131 \u015fekilde tamamlanarak g\u00fcncellemeler yap\u0131lm\u0131\u015ft\u0131r.",
                            finishRunnable
                        )
                    } else {
                        Utility.showSimpleError(
                            ctx,
                            "",
                            response.rError.description,
                            finishRunnable
                        )
                    }

                }
                else -> {}
            }
        }
    }

    private fun handleLoading(result: NetworkResult<*>) {
        // Only Loading shows the progress dialog; success and every other result dismiss it.
        if (result == NetworkResult.Loading) {
            showMdialog()
        } else {
            dismissMdialog()
        }
    }

    private fun initUI() {
        binding.toolbar.toolbarTitle.text = getString(R.string.restrictions_card_title)
    }

    private fun onButtonApproveClicked() {
        // Sends every fetched item, with a changedItems entry overriding its value. Example:
        // fetched A=true, B=false plus changed B=true gives A=true, B=true. A null responseList
        // sends an empty list.
        val restrictionResponses = viewModel.responseList?.map { item ->
            val updatedValue = viewModel.changedItems.find { it.code == item.code }
            RestrictionsWithdrawFlow.CodeItem(
                code = item.code,
                value = updatedValue?.value ?: item.value
            )
        } ?: listOf()
        viewModel.updateRestrictions(
            RestrictionsWithdrawFlow.RestrictionsUpdateRequest(
                true,
                restrictionResponses
            )
        )
    }

    /**
     * changedItems keeps at most one entry per code, and only while the new value differs from the
     * original. Example: switching A from true to false adds A=false, and switching it back
     * removes it. The approve button stays enabled only while a change remains.
     */
    override fun onClick(code: String, newValue: Boolean, originalValue: Boolean) {
        val existingItem = viewModel.changedItems.find { it.code == code }
        if (newValue != originalValue) {
            if (existingItem != null) {
                viewModel.changedItems[viewModel.changedItems.indexOf(existingItem)] =
                    RestrictionsWithdrawFlow.CodeItem(code, newValue)
            } else {
                viewModel.changedItems.add(RestrictionsWithdrawFlow.CodeItem(code, newValue))
            }
        } else {
            if (existingItem != null) {
                viewModel.changedItems.remove(existingItem)
            }
        }
        binding.buttonApprove.isEnabled = viewModel.changedItems.isNotEmpty()
    }
}
