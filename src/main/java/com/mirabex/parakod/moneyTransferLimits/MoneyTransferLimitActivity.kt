package com.mirabex.parakod.moneyTransferLimits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityMoneyTransferLimitBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.utils.Utility

/**
 * One money transfer limit (deeplink 175, opened from the limits menu with the limit's key):
 * shows its page title, title, current limit and info from MoneyTransferLimitDetail, and sends
 * the amount typed in with MonetTransferLimitUpdate; after an update the limit is read again.
 */
class MoneyTransferLimitActivity : BaseWalletActivity() {

    companion object {
        private const val KEY_LIMIT_KEY = "key_limit_key"

        fun newIntent(context: Context, key: String?): Intent =
            Intent(context, MoneyTransferLimitActivity::class.java).putExtra(KEY_LIMIT_KEY, key)
    }

    private lateinit var binding: ActivityMoneyTransferLimitBinding

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            MoneyTransferLimitViewModel.MoneyTransferLimitViewModelFactory(MoneyTransferLimitFlow())
        )[MoneyTransferLimitViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_transfer_limit)
        binding.toolbar.toolbarWatchBackButton.setOnClickListener { onBackPressed() }
        binding.btnSave.setOnClickListener(this::onSaveClicked)
        viewModel.setKey(intent.getStringExtra(KEY_LIMIT_KEY))
        viewModel.getInfoState().observe(this, this::onInfoResult)
        viewModel.getUpdateState().observe(this, this::onUpdateResult)
        viewModel.loadLimitInfo()
    }

    private fun onInfoResult(result: NetworkResult<MoneyTransferLimitFlow.MoneyTransferLimitInfoResponse>) {
        handleLoading(result)
        when (result) {
            is NetworkResult.Success -> {
                binding.toolbar.toolbarTitle.text = result.response.pageTitle
                binding.tvTitle.text = result.response.title
                binding.amount.setText(result.response.limit)
                binding.tvInfo.text = result.response.info
            }
            is NetworkResult.UnAuthorized -> Utility.showHeaderError(this, result.unAuthorizedError)
            is NetworkResult.Failure -> Utility.showErrorMessage(this, "", finishRunnable)
            is NetworkResult.Loading -> Unit
        }
    }

    private fun onUpdateResult(result: NetworkResult<BaseResponseObj>) {
        handleLoading(result)
        if (result is NetworkResult.Success) {
            if (result.response.isSuccess) {
                viewModel.loadLimitInfo()
            } else {
                Utility.showResponseError(this, result.response.rError, null)
            }
        } else if (result is NetworkResult.UnAuthorized) {
            Utility.showHeaderError(this, result.unAuthorizedError)
        } else if (result is NetworkResult.Failure) {
            Utility.showErrorMessage(this, "", null)
        }
    }

    private fun onSaveClicked(view: View) {
        viewModel.updateLimit(binding.amount.text.toString())
    }

    private fun handleLoading(result: NetworkResult<*>) {
        if (result == NetworkResult.Loading) showMdialog() else dismissMdialog()
    }
}
