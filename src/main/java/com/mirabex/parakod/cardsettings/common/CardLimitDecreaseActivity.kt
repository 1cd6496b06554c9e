/*
 * Lets the user enter a lower card limit and submits it in two network steps through the view
 * model. onCreate reads the card token, current limit and card number from intent extras and shows
 * them. It then starts step 1, whose success stores an applicationId. The Decrease button sends
 * step 2 with that id, the token and the entered amount. A step 2 success opens the success screen
 * for a result, and when that returns RESULT_OK this activity also returns RESULT_OK and finishes.
 * Both result streams show or hide the progress dialog through handleLoading.
 */
package com.mirabex.parakod.cardsettings.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCardLimitDecreaseBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.ParaBirimiEnum
import com.mirabex.parakod.flows.LimitDecreaseStep1Flow
import com.mirabex.parakod.flows.LimitDecreaseStep2Flow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.methods.CurrenySymbolMethod
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import java.text.DecimalFormat
import kotlin.LazyThreadSafetyMode

class CardLimitDecreaseActivity : BaseWalletActivity() {

    companion object {

        private const val KEY_LIMIT_TOKEN = "key_akil_card_token"
        private const val KEY_LIMIT_AMOUNT = "key_akil_card_limit"
        private const val KEY_LIMIT_CARD_NO = "key_akil_card_no"
        /**
         * Matched in onActivityResult so that only the success screen's result closes this
         * activity.
         */
        private const val REQUEST_CODE_LIMIT_DECREASE_SUCCESS = 701

        fun newIntent(context: Context?, cardToken: String?, limit: String?, cardNo: String?): Intent {
            return Intent(context, CardLimitDecreaseActivity::class.java)
                .putExtra(KEY_LIMIT_TOKEN, cardToken)
                .putExtra(KEY_LIMIT_AMOUNT, limit)
                .putExtra(KEY_LIMIT_CARD_NO, cardNo)
        }

    }

    private var _binding: ActivityCardLimitDecreaseBinding? = null
    /**
     * Throws if read before setContentView in onCreate or after onDestroy has cleared _binding.
     */
    private val binding: ActivityCardLimitDecreaseBinding
        get() = _binding ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")
    private var cardToken: String? = null
    private var cardNumber: String? = null
    /**
     * Stays null until step 1 succeeds, and submitDecrease sends whatever value it holds at that
     * moment.
     */
    private var applicationId: Long? = null
    private var limitAmount = 0.0
    /**
     * Cleaned text of the amount field; the Decrease button is enabled only while this is
     * non-empty.
     */
    private var decreasedLimit: String? = null

    /**
     * Groups thousands and keeps at most one fraction digit, using the default locale's symbols;
     * for example 12500.0 formats as "12,500" under an English locale.
     */
    private val formatter = DecimalFormat("#,###.#")

    /**
     * NONE skips synchronization because the view model is only touched from main-thread lifecycle
     * and UI callbacks; the first access is in loadStep1.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because setupToolbar, listeners and readIntentExtras all read binding.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_card_limit_decrease)
        setupToolbar()
        listeners()
        readIntentExtras()
        loadStep1Data()
        // Observing after loadStep1 loses nothing, since LiveData delivers its latest value once
        // this activity reaches STARTED.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun loadStep1Data() = viewModel.loadStep1()

    private fun observeViewModel() {
        viewModel.getStep1Result().observe(this, this::onStep1Result)
        viewModel.getStep2Result().observe(this, this::onStep2Result)
    }

    private fun onStep1Result(result: NetworkResult<LimitDecreaseStep1Flow.CreditCardLimitDecreaseResponse>) {
        // Called before the when, so any state other than Loading hides the dialog.
        handleLoading(result)
        when (result) {
            is NetworkResult.Success -> {
                // A null response leaves applicationId null.
                applicationId = result.response?.applicationId
            }
            is NetworkResult.UnAuthorized -> Utility.showHeaderError(this, result.unAuthorizedError)
            is NetworkResult.Failure -> {
                Utility.showErrorMessage(this, result.error?.rError?.description, finishRunnable)
                // The caller receives RESULT_OK even when step 1 fails.
                setResult(Activity.RESULT_OK, Intent())
            }
            is NetworkResult.Loading -> Unit
        }
    }

    private fun onStep2Result(result: NetworkResult<LimitDecreaseStep2Flow.CreditCardLimitDecreaseResponse>) {
        handleLoading(result)
        when (result) {
            is NetworkResult.Success -> {
                // A missing response or message becomes an empty string.
                val message = result.response?.message.orEmpty()
                startActivityForResult(
                    CardLimitDecreaseSuccessActivity.newIntent(this, message),
                    REQUEST_CODE_LIMIT_DECREASE_SUCCESS
                )
            }
            is NetworkResult.UnAuthorized -> Utility.showHeaderError(this, result.unAuthorizedError)
            is NetworkResult.Failure -> Utility.showErrorMessage(this, result.error?.rError?.description, null)
            is NetworkResult.Loading -> Unit
        }
    }

    private fun submitDecrease() {
        viewModel.submitStep2(
            LimitDecreaseStep2Flow.CreditCardLimitDecreaseRequest(
                applicationId,
                cardToken,
                decreasedLimit?.toDouble()
            )
        )
    }

    private fun handleLoading(result: NetworkResult<*>) {
        // Equality check against the single Loading object; Success, Failure and UnAuthorized all
        // dismiss the dialog.
        if (result == NetworkResult.Loading) {
            showMdialog()
        } else {
            dismissMdialog()
        }
    }

    private fun listeners() {
        // TextView calls watchers in the order they were added, so this formatting watcher runs
        // before onAmountEntered reads the text.
        binding.etDecreasedLimit.addTextChangedListener(CardLimitIncreaseActivity.EvenMoneyTextWatcherCheck(binding.etDecreasedLimit, "#,###"))
        binding.etDecreasedLimit.addAfterTextChangedListener(this::onAmountEntered)
        binding.btnDecrease.setOnClickListener(this::onSubmitClicked)
    }

    private fun onAmountEntered(amount: String) {
        onAmountChanged()
    }

    private fun onSubmitClicked(view: View) {
        submitDecrease()
    }

    private fun onAmountChanged() {
        decreasedLimit = Utility.cleanAmount(binding.etDecreasedLimit.text.toString())
        // Clearing the field disables the button, so a submit can't be triggered with no amount.
        binding.btnDecrease.isEnabled = !decreasedLimit.isNullOrEmpty()
    }

    private fun readIntentExtras() {
        // A missing extra gives 0.0, which is then shown as the current limit.
        limitAmount = intent.getStringExtra(KEY_LIMIT_AMOUNT)?.toDouble() ?: 0.0
        cardToken = intent.getStringExtra(KEY_LIMIT_TOKEN)
        cardNumber = intent.getStringExtra(KEY_LIMIT_CARD_NO)
        showCardInfo()
    }

    private fun showCardInfo() {
        binding.tvCardNo.text = cardNumber
        // Prefixes the Turkish lira symbol to the formatted limit, which is passed through
        // cleanAmount.
        binding.tvCardLimit.text = CurrenySymbolMethod.getCurrencySymbol(this, ParaBirimiEnum.TurkLirasi) + Utility.cleanAmount(formatter.format(limitAmount).toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the success screen gives RESULT_CANCELED, so this screen stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LIMIT_DECREASE_SUCCESS) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    private fun createViewModel(): CardLimitDecreaseViewModel {
        // The factory receives the shared flow instances, so the view model uses the same step 1
        // and step 2 flows.
        val factory = CardLimitDecreaseViewModel.CreditCardDecreaseViewModelFactory(
            application,
            LimitDecreaseStep1Flow.instance,
            LimitDecreaseStep2Flow.getInstance()
        )
        return ViewModelProvider(this, factory).get(CardLimitDecreaseViewModel::class.java)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolBarDecreaseCardLimit)
        setSupportActionBar(toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.limit_indirimi), "", toolbar)
    }

}
