/*
 * Shows the text of one agreement in a web view. The agreement item comes from the fragment
 * arguments that newInstance writes. onViewCreated first sets up the toolbar, the button label and
 * the title, then configures the web view, and only then starts observing. observeData asks the
 * view model for the agreement text using the item's type. When the HTML arrives, it is loaded
 * into the web view with a style block put in front of it.
 */
package tr.com.seldefen.pazarama.account.ui.agreements

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountAgreementsListItemFragmentBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.network.response.AgreementChildItem
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class AgreementDetailFragment: PzBaseFragment(R.layout.pz_account_agreements_list_item_fragment) {
    /**
     * Read from the arguments newInstance sets, so a fragment the system recreates still has it.
     * While it is null, observeData sends no request and the web view stays blank.
     */
    private val agreement by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_AGREEMENT) as? AgreementChildItem
    }
    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_arrow_left_gray
    private val binding by viewBinding(PzAccountAgreementsListItemFragmentBinding::bind)
    private val viewModel by inject<AgreementListItemViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.appbar.toolbar)
        PzDataManager.pazaramaAppTextKeys
        binding.btnApproveAgreement.text =
            getStringFromLocale("APPROVE", null, ResourcesR.string::class.java, "pz_approve", null)
        PzDataManager.pazaramaAppTextKeys
        setTitle(getStringFromLocale("AGREEMENTS", R.string::class.java, null, "pz_account_my_agreements_title", null))
        binding.title.hide()
        initWebView()
        observeData()
    }

    /**
     * JavaScript is turned on for the loaded agreement HTML. Overview mode and zoom let wide
     * documents fit the screen and be pinched. textZoom is a percentage, so 130 renders text at
     * 1.3 times its normal size.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.apply {
            isScrollContainer = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            settings.textZoom = 130
        }
    }

    private fun observeData() {
        // A null agreementType skips the request, the same as a null agreement.
        agreement?.agreementType?.toInt()?.let {
            // Each call returns a new LiveData that is bound to the view lifecycle, so every time
            // the view is recreated the text is requested again. Loading and Error states are
            // ignored here, and a Success with null data leaves the web view unchanged.
            viewModel.getPlusAgreement(it).observeEvent(viewLifecycleOwner) { res ->
                if (res is Resource.Success) {
                    res.data?.let {
                        // The style block is placed before the server HTML. Its !important rules
                        // then set fixed font sizes over any sizes the document declares.
                        binding.webView.loadDataWithBaseURL(
                            "",
                            customCss + it,
                            "text/html; charset=UTF-8",
                            "UTF-8",
                            ""
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_AGREEMENT = "key_agreement"

        /**
         * Calling this with no argument stores null, which gives a fragment that loads nothing.
         * The item goes into a Bundle, so its type must be one that bundleOf accepts.
         */
        fun newInstance(agreement: AgreementChildItem? = null): AgreementDetailFragment {
            val fragment = AgreementDetailFragment()
            fragment.arguments = bundleOf(KEY_AGREEMENT to agreement)
            return fragment
        }
    }

    /**
     * Headings are set to 18px and body text to 16px. The !important flag makes these sizes win
     * over the agreement's own styles.
     */
    private val customCss = """
        <style>
          h1 { font-size: 18px !important; }
          body, p, span, div { font-size: 16px !important; }
        </style>
      """
}
