package tr.com.seldefen.pazarama.account.ui.changePW

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentChangePasswordBinding
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.resources.R as PzResources
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Account > Change password: the current password and a new one that meets the password rules;
 * on success the user is told so and taken back to the account menu.
 */
class ChangePasswordFragment :
    PzBaseFragment(
        R.layout.pz_account_fragment_change_password,
        "myaccount_change_password",
        AnalyticsVerticalType.MarketPlace,
    ) {

    private val binding by viewBinding(PzAccountFragmentChangePasswordBinding::bind)

    private val viewModel by viewModel<ChangePasswordViewModel>()

    override fun getNavigationIcon(): Int = PzResources.drawable.pz_ic_arrow_left_gray

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = "CHANGE_PASSWORD".getStringFromLocale(resourceName = "pz_account_menu_change_password")
        initToolbar(binding.appbar.toolbar)
        setupUI()
        setListeners()
        setObservers()
    }

    private fun setupUI() = with(binding) {
        currentPw.setHint("CURRENT_PASSWORD".getStringFromLocale(resourceName = "pz_current_password"))
        newPw.setHint("NEW_PASSWORD".getStringFromLocale(resourceName = "pz_new_password"))
        btnContinue.text = getAppTextKeys().SAVE.getStringFromLocale(resourceName = "pz_save")
        btnContinue.isEnabled = false
    }

    private fun setListeners() = with(binding) {
        currentPw.editText.doAfterTextChanged { checkButton() }
        newPw.editText.doAfterTextChanged { checkButton() }
        btnContinue.setOnSingleClickListener {
            viewModel.changePassword(currentPw.getText(), newPw.text)
        }
    }

    private fun checkButton() = with(binding) {
        viewModel.checkButtonEnabled(currentPw.getText(), newPw.isValid)
    }

    private fun setObservers() {
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { binding.btnContinue.isEnabled = it }
        viewModel.changePasswordEvent.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    showNotification(
                        NotificationType.SUCCESS,
                        result.data ?: "PASSWORD_CHANGED".getStringFromLocale(resourceName = "pz_password_changed")
                    )
                    navigationListener.onBackPressed()
                }
                is Resource.Error -> showNotification(NotificationType.ERROR, result.message)
                Resource.Loading -> Unit
            }
        }
    }

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }
}
