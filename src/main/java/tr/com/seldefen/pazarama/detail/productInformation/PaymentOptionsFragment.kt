/*
 * Shows a product's payment options in three linked views: a horizontal row of every option with
 * one marked as selected, a vertical list of the other options, and a WebView that renders the
 * selected option's HTML detail text. onViewCreated reads the list from the arguments written by
 * newInstance and drops entries without detail text. It then renders the first entry and builds
 * both lists through setAdapter at position 0. A tap in either list reloads the WebView with that
 * option's HTML and calls setAdapter again with the option's index, which refills the shared temp
 * list and replaces the vertical adapter.
 */
package tr.com.seldefen.pazarama.detail.productInformation

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.webkit.WebViewClientCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.URISyntaxException
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailPaymentOptionsTopAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailPaymentOptionsVerticalAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailPaymentOptionsBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.paymentType
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding

internal class PaymentOptionsFragment : PzBaseFragment(R.layout.pz_product_detail_payment_options) {

    /**
     * Lazily casts the host activity without synchronization; it is null when the activity does
     * not implement the handler, and onResume then skips hiding the tab view.
     */
    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val binding: PzProductDetailPaymentOptionsBinding by viewBinding(PzProductDetailPaymentOptionsBinding::bind)

    /**
     * Keeps only entries whose paymentDetailText is non-null and non-empty, returning a new list.
     * For detail texts ["a", "", null] the result holds just the "a" entry.
     */
    private fun checkIsExistEmptyContent(paymentOptionsList: ArrayList<paymentType>): ArrayList<paymentType> {
        return paymentOptionsList.filter {
            it.paymentDetailText?.isNotEmpty() ?: return@filter false
        }.toCollection(ArrayList())
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(html: String?) {
        with(binding.webView) {
            // A null html loads an empty document and returns before any settings or client are
            // applied.
            if (html == null) {
                loadData(
                    "", "text/html; charset=UTF-8", null
                )
                return
            }
            isScrollContainer = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            // Both the string and the request variants of URL loading go through shouldOverride.
            // It loads the link in this same WebView and returns true, so the system does not
            // handle the navigation.
            webViewClient = object : WebViewClientCompat() {

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return shouldOverride(view, Uri.parse(url))
                }

                @RequiresApi
                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest
                ): Boolean {
                    return shouldOverride(view, request.url)
                }

                fun shouldOverride(view: WebView, uri: Uri): Boolean {
                    return try {

                        view.loadUrl(uri.toString())
                        true

                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                        false
                    }

                }

                // On a load error the page is blanked. The dialog is only built when the fragment
                // is at least STARTED, because requireContext and showing a dialog need an
                // attached, visible fragment.
                override fun onReceivedError(
                    view: WebView?, errorCode: Int, description: String?, url: String?
                ) {
                    loadData(
                        "", "text/html; charset=UTF-8", null
                    )
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        val builder = MaterialAlertDialogBuilder(requireContext())
                        PzDataManager.getPazaramaAppTextKeys()
                        val messageBuilder = builder.setMessage(
                            getStringFromLocale(
                                "UNKNOWN_ERROR_OCCURRED", null, ResourcesR.string::class.java,
                                "pz_unknown_error_occurred", null
                            )
                        ).setCancelable(false)
                        PzDataManager.getPazaramaAppTextKeys()
                        messageBuilder.setPositiveButton(
                            getStringFromLocale(
                                "OK", null, ResourcesR.string::class.java, "pz_btn_ok", null
                            )
                        ) { dialog, _ ->

                            dialog.dismiss()

                        }.show()
                    }
                }
            }
            // The HTML is loaded with an empty base URL and history URL.
            loadDataWithBaseURL(
                "", html, "text/html; charset=UTF-8", "UTF-8", ""
            )
        }
    }

    /**
     * Holds the filtered options from the arguments; every index passed to setAdapter refers to
     * this list.
     */
    private var paymentOptionsList: ArrayList<paymentType> = arrayListOf()
    /**
     * Backing list handed to the vertical adapter, cleared and refilled in place on every
     * setAdapter call.
     */
    private var paymentOptionsListTemp: ArrayList<paymentType> = arrayListOf()


    /**
     * Copies the full list into the temp list minus the selected index, installs a new vertical
     * adapter over it, and returns a top adapter that marks that index. For [A, B, C] at position
     * 1 the vertical list shows [A, C]. An out-of-range position, such as -1 from indexOf, leaves
     * every option in the vertical list.
     */
    private fun setAdapter(
        paymentOptionsList: ArrayList<paymentType>,
        position: Int
    ): ProductDetailPaymentOptionsTopAdapter {
        paymentOptionsListTemp.clear()
        paymentOptionsListTemp.addAll(paymentOptionsList)
        if (position >= 0 && position < paymentOptionsListTemp.size)
            paymentOptionsListTemp.removeAt(position)

        binding.rvOtherOptions.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A vertical tap replaces the top adapter with one selecting the item's index in the full
        // list, then scrolls the horizontal row to that index.
        binding.rvOtherOptions.adapter =
            ProductDetailPaymentOptionsVerticalAdapter(paymentOptionsListTemp, onClickListener = { item, position ->
                initWebView(item.paymentDetailText)
                binding.rvPaymentType.adapter = setAdapter(paymentOptionsList,
                    paymentOptionsList.indexOf(item))

                (binding.rvPaymentType.layoutManager as LinearLayoutManager).scrollToPosition(
                    paymentOptionsList.indexOf(
                        item
                    )
                )
            })

        // A top tap calls setAdapter only to rebuild the vertical list without the tapped option.
        return ProductDetailPaymentOptionsTopAdapter(
            onClickListener = {
                initWebView(it.paymentDetailText)
                setAdapter(paymentOptionsList, paymentOptionsList.indexOf(it))
            },
            selectedPos = position
        ).apply {
            // The top row always receives the full filtered list, not the temp list.
            this.submitList(paymentOptionsList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab view is hidden again after returning to this screen.
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PzDataManager.getPazaramaAppTextKeys()
        title = getStringFromLocale(
            "PAYMENT_OPTIONS", null, ResourcesR.string::class.java, "pz_payment_options", null
        )


        binding.appbar.textViewToolbarTitle.text = title

        binding.appbar.pzBackButton.setOnSingleClickListener {

            navigationListener.onBackPressed()

        }

        // The key must match the one used in newInstance; a missing list becomes empty.
        arguments?.let {
            paymentOptionsList =
                it.getParcelableArrayList("PaymentOptionsList") ?: arrayListOf()
        }

        paymentOptionsList = checkIsExistEmptyContent(paymentOptionsList)
        // With no options left after filtering, firstOrNull gives null and the WebView shows a
        // blank page.
        initWebView(paymentOptionsList.firstOrNull()?.paymentDetailText)
        binding.rvPaymentType.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Position 0 matches the first option shown in the WebView, so the first option is
        // selected in the top row and left out of the vertical list.
        binding.rvPaymentType.adapter = setAdapter(paymentOptionsList, 0)

        PzDataManager.getPazaramaAppTextKeys()
        binding.tvOtherOptions.text = getStringFromLocale(
            "OTHER_OPTIONS", null, ResourcesR.string::class.java, "pz_other_options", null
        )
        TelnenixAnalyticsManager.getInstance().trackScreen(
            activity,
            activityName = "paymentOptions"
        )
    }

    companion object {
        /**
         * paymentOptions must be null or an ArrayList, because the cast throws a
         * ClassCastException for any other List.
         */
        internal fun newInstance(paymentOptions: List<paymentType>?): PaymentOptionsFragment {
            return PaymentOptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "PaymentOptionsList",
                        paymentOptions as ArrayList<paymentType>?
                    )
                }
            }
        }

    }
}
