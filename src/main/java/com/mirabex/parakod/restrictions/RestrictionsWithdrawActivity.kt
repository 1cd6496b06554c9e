/*
 * Shows the withdraw restrictions as a vertical list of switches and lets the user change and
 * submit them. onCreate starts the fetch through the view model, and each fetch result rebuilds
 * the adapter from viewModel.responseList. The adapter reports each toggle through onClick.
 * onClick keeps viewModel.changedItems in step with the toggles and enables the approve button
 * only while it holds entries. Approve merges those changes into the full list and sends the
 * update. The reply then shows a success or error dialog.
 */
package com.mirabex.parakod.restrictions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.util.extensions.contentViewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityRestrictionsWithdrawBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.setOnSafeClickListener

class RestrictionsWithdrawActivity : BaseWalletActivity(), RestrictionsClickListener {
    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun create(context: Context): Intent {
            return Intent(context, RestrictionsWithdrawActivity::class.java)
        }
    }

    private val binding: ActivityRestrictionsWithdrawBinding by contentViewBinding(R.layout.activity_restrictions_withdraw)

    /**
     * Created on first access, which happens in onCreate. The factory gets a new
     * RestrictionsWithdrawFlow, and ViewModelProvider keeps one instance for this activity across
     * configuration changes.
     */
    private val viewModel: RestrictionsWithdrawViewModel by lazy {
        ViewModelProvider(this, factory = RestrictionsWithdrawViewModel.RestrictionsWithdrawViewModelFactory(RestrictionsWithdrawFlow())).get(
            RestrictionsWithdrawViewModel::class.java)
    }

    private var adapter: RestrictionsSwitchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        loadingDialog = Dialog(this)
        viewModel.fetchRestrictions()
        binding.lifecycleOwner = this
        initListeners()
        initUI()
    }

    private fun initUI() {
        binding.toolbar.toolbarTitle.text =getString(R.string.restrictions_withdraw_title)
    }

    private fun initListeners() {
        binding.toolbar.toolbarWatchBackButton.setOnSafeClickListener { finishRunnable.run() }
        binding.approveButton.setOnClickListener {
            onButtonApproveClicked()
        }
        // Every emission, Loading included, creates a new adapter and layout manager from whatever
        // responseList holds at that moment.
        viewModel.restrictionsWithdrawEvent.observe(this) {
            handleLoading(it)
            adapter = RestrictionsSwitchAdapter(viewModel.responseList, this)
            binding.recyclerView.layoutManager = LinearLayoutManager(this.ctx, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = adapter
        }
        // Only a Success result opens a dialog, and both dialogs are given finishRunnable. Failure
        // or unauthorized results only hide the loading dialog.
        viewModel.restrictionsWithdrawUpdateEvent.observe(this) {
            handleLoading(it)
            if (it is NetworkResult.Success) {
                it.response.apply {
                    if (isSuccess()) {
                        Utility.showInfoDialog(ctx, "", "İşleminiz başarılı şekilde tamamlanarak güncellemeler yapılmıştır.",
                            finishRunnable)
                    } else {
                        Utility.showSimpleError(ctx, "",
                            it.response.rError.description,
                            finishRunnable)
                    }
                }
            }
        }
    }

    /**
     * Sends the complete list, not just the changes: each item takes its changed value when one
     * exists for its code. Example: A=true and B=false with change B=true sends A=true and B=true.
     * A null responseList sends an empty list.
     */
    private fun onButtonApproveClicked() {
        val responseList = viewModel.responseList
        val changedItems = viewModel.changedItems
        val allCodeValues = responseList?.map {
            val updatedItem = changedItems.firstOrNull { updated -> updated.code == it.code }
            RestrictionsWithdrawFlow.CodeItem(it.code, updatedItem?.value ?: it.value)
        } ?: emptyList()
        viewModel.updateRestrictions(RestrictionsWithdrawFlow.RestrictionsUpdateRequest(codeValueList = allCodeValues))
    }

    /**
     * Shows the dialog for Loading and hides it for any other result.
     */
    private fun handleLoading(it: NetworkResult<*>) {
        if (it== NetworkResult.Loading) {
            showMdialog()
        } else {
            dismissMdialog()
        }
    }

    /**
     * Keeps changedItems at one entry per code whose switch differs from its original value.
     * Example: X toggled from true to false adds (X, false), and toggling it back removes that
     * entry. A duplicate toggle to the same value only replaces the entry.
     */
    override fun onClick(code: String, newValue: Boolean, originalValue: Boolean) {
        // Güncellenen değerleri almak için container'daki listeyi kullanın
        val changedItemsList = viewModel.changedItems

        // list'deki code aynı mı bakılacak
        val listIndex = changedItemsList.indexOfFirst { it.code == code }

        if(newValue != originalValue) {
            // list'de code bulunamadı, yeni bir öğe ekle
            if (listIndex == -1) {
                changedItemsList.add(RestrictionsWithdrawFlow.CodeItem(code, newValue))
            } else {
                // list'de code bulundu, value'yi güncelle
                changedItemsList[listIndex] = RestrictionsWithdrawFlow.CodeItem(code, newValue)
            }
        } else if (listIndex != -1) {
            // Yeniden geri alınan değeri sil
            changedItemsList.removeAt(listIndex)
        }

        // With nothing changed there is nothing to send, so the button is disabled.
        binding.approveButton.isEnabled = changedItemsList.isNotEmpty()
    }
}
