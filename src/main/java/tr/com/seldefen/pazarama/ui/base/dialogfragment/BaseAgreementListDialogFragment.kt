/*
 * Base class for a full-screen dialog that lists agreements for the user to approve. Subclasses
 * supply the agreements and handle validity changes and approval. onViewCreated sets the texts,
 * then the toolbar, then the list, whose check listener reports the list's validity to
 * checkedChanged. The approve button either hands the selected agreements to approveAgreements or
 * asks the list to show its invalid inputs.
 */
package tr.com.seldefen.pazarama.ui.base.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.basefeature.R
import tr.com.seldefen.pazarama.basefeature.databinding.PzDialogUpdatedAgreementListBinding
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.PzAgreementAttribute
import tr.com.seldefen.pazarama.ui.base.ThemeManager
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

abstract class BaseAgreementListDialogFragment : BaseDialogFragment(R.layout.pz_dialog_updated_agreement_list) {

    abstract fun getAgreementList(): List<PzAgreement>
    abstract fun checkedChanged(isValidate: Boolean)
    abstract fun approveAgreements(selectedAgreements: List<PzAgreement>)

    override fun getTheme(): Int = ThemeManager.resolveThemeForFullscreenDialog(StatusBarType.LIGHT)

    open val binding: PzDialogUpdatedAgreementListBinding by viewBinding(PzDialogUpdatedAgreementListBinding::bind)

    private fun initAgreementList() {
        binding.agreementList.apply {
            setAgreementList(getAgreementList())
            // Both listener arguments are ignored, and the list's current isValidate is read again
            // on every change.
            checkedChangeListener = { _, _ -> checkedChanged(isValidate) }
            attributeClickAction = { _, agreementAttribute -> openAgreement(agreementAttribute) }
            // Reports the validity once right after setup, so the subclass knows the starting
            // state before any box is toggled.
            checkedChanged(isValidate)
        }
    }

    private fun initFirebaseString() {
        binding.apply {
            approve.text = getAppTextKeys().CONTINUE_SHOPPING.getLocaleText(ResourcesR.string.pz_btn_continue_shopping.str())
            description.text = getAppTextKeys().CHECK_UPDATED_TERMS.getLocaleText(ResourcesR.string.pz_updated_agreement_list_description.str())
        }
    }

    private fun openAgreement(agreementAttribute: PzAgreementAttribute) {
        // Only the first and third components are used: the title and the link.
        val (title, _, uri) = agreementAttribute
        if (!uri.isNullOrEmpty()) {
            // A tap that arrives when the fragment is below STARTED does nothing, so no sheet is
            // opened on a stopped fragment.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            inject<FeatureSharedPlatformContract>().value.showWebViewBottomSheetFragment(
                this,
                title ?: "",
                uri,
                "",
                true,
                false
            )
        }
    }

    open fun getDialogTitle(): String = getAppTextKeys().INFORMATION.getLocaleText(ResourcesR.string.pz_dialog_agreement_list_title.str())
    
    override fun initToolbar(toolbar: MaterialToolbar) {
        super.initToolbar(toolbar)
        // Reads the title through the open getDialogTitle, so a subclass can replace it.
        title = getDialogTitle()
        binding.appbar.pzBackButton.setOnSingleClickListener { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFirebaseString()
        initToolbar(binding.appbar.toolbar)
        initAgreementList()
        binding.approve.setOnSingleClickListener {
            // Validity is read again at click time, so the result matches the list's current
            // state.
            if (binding.agreementList.isValidate) approveAgreements(binding.agreementList.getSelectedAgreements())
            else binding.agreementList.showInvalidInputs()
        }
    }

}
