/*
 * Shows one product information page, built from a model and seller details stored in the fragment
 * arguments by newInstance. After the view is created it sets up the toolbar and the brand row,
 * then picks a layout from the model's runtime type. A description model gets a brand image and
 * either plain text or an HTML page in a web view. An attributes model fills a list through the
 * adapter. Remote content is read on the IO dispatcher inside lifecycleScope, and the view is
 * checked again before binding is touched.
 */
package tr.com.seldefen.pazarama.detail.productInformation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailAdapterv1
import tr.com.seldefen.pazarama.extensions.addAfterSubstrings
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromUrl
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.ProductAttributesUIModel
import tr.com.seldefen.pazarama.model.ProductDescriptionUIModel
import tr.com.seldefen.pazarama.model.ProductInformationUIModel
import tr.com.seldefen.pazarama.network.response.Attribute
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentProductDescriptionBinding

class ProductDescriptionFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_fragment_product_description) {

    /**
     *  -----------   Variable   -----------
     */
    internal val binding by viewBinding {
        PzProductDetailFragmentProductDescriptionBinding.bind(
            it
        )
    }
    /**
     * Read from arguments on first access without locking; the safe cast gives null when the key
     * is missing or holds another type.
     */
    private val descriptionModel: ProductInformationUIModel? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(PRODUCT_MODEL) as? ProductInformationUIModel
    }
    private val sellerId: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_SELLER_ID) as? String
    }
    private val sellerName: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_SELLER_NAME) as? String
    }
    /**
     * Supplied by Koin injection, like dispatchers below.
     */
    private val sellerNavigation: FeatureSellerNavigation by inject()

    internal val dispatchers: DispatcherProvider by inject()
    /**
     * Made once per fragment and reused each time the list is bound.
     */
    private val attributeAdapter by lazy(LazyThreadSafetyMode.NONE) { ProductDetailAdapterv1() }

    /**
     *  -----------   ViewInitialize   -----------
     */
    private fun initializeAdapter(attributeList: List<Attribute>?) {
        // A null list is replaced by an empty one, so setItems always gets a list.
        binding.attributeList.adapter = attributeAdapter
        attributeAdapter.setItems(
            attributeList ?: emptyList()
        )

    }

    private fun initializeScreen() {
        setTitle(getString(descriptionModel?.title ?: 0))
        binding.pzProductDetailToolbar.textViewToolbarTitle.text = title
        binding.pzProductDetailToolbar.pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
        binding.textViewAboutBrand.text = getLocaleText(
            appTextKeys.ABOUT_BRAND,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_about_brand)
        )

    }

    private fun initProductAttribute() {
        binding.attributeList.visibility = View.VISIBLE
        // Yields null for any model that is not ProductAttributesUIModel, which initializeAdapter
        // turns into an empty list.
        initializeAdapter((descriptionModel as? ProductAttributesUIModel)?.attribute)
    }

    private fun initProductDescription() {
        // Stops when the fragment has no view, since binding is used below.
        view ?: return
        binding.viewAboutBrand.visibility = View.VISIBLE
        // Loaded for any description model before the type check below, with corners rounded at
        // radius 12.
        Glide.with(this@ProductDescriptionFragment)
            .load(descriptionModel?.imageUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
            .into(binding.imageViewAboutBrand)

        // isHtml picks the web view path or the plain text path.
        val model = (descriptionModel as? ProductDescriptionUIModel) ?: return
        if (model.isHtml)
            loadHtmlDescription(model)
        else
            loadTextDescription(model)
    }

    private fun listener() {
        binding.linearLayoutAboutBrand.setOnSingleClickListener {
            // Seller id and name come from arguments and may be null; the empty string and false
            // are fixed arguments.
            sellerNavigation.start(this, sellerId, sellerName, "", false)
        }
    }

    /**
     *  -----------   Logic   -----------
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadHtmlDescription(model: ProductDescriptionUIModel) {
        // Shows the web view and hides the text view before loading begins.
        setDescriptionVisibility(false)
        this.lifecycleScope.launch {
            // The whole page is built on the IO dispatcher because getStringFromUrl may fetch the
            // description inside this block.
            val body = withContext(dispatchers.io) {
                val html = "<html><head>" +
                        "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_res/font/pz_lato_regular.ttf\")}" +
                        "body {font-family: MyFont;font-size: 13px;text-align: left;} img { max-width: 100%; height: auto; }" +
                        "</style>" +
                        "</head><body style='margin:0px;padding:1px;'>" +
                        (if (model.descriptionUrl.isNotNullOrBlank()) {
                            // Fetched HTML goes to addAfterSubstrings with three tag openings and
                            // an inline border style; the inline description is used without this
                            // change.
                            model.descriptionUrl.getStringFromUrl().addAfterSubstrings(
                                listOf("<table", "<th", "<td"),
                                " style=\"border-collapse: collapse; border: 1px solid rgba(0, 0, 0, 0.5);\""
                            )
                        } else {
                            model.description
                        }) +
                        "</body></html>"
                html
            }
            // The view may have been destroyed during the fetch, so the coroutine ends before
            // touching binding.
            view ?: return@launch
            binding.descriptionView.settings.javaScriptEnabled = true
            // Loads the built string as text/html in UTF-8 with an empty base URL and an empty
            // history URL.
            binding.descriptionView.loadDataWithBaseURL("", body, "text/html", "UTF-8", "")
        }
    }

    private fun loadTextDescription(model: ProductDescriptionUIModel) {
        setDescriptionVisibility(true)
        this.lifecycleScope.launch {
            // Fetches on the IO dispatcher only when a URL is set; otherwise the inline
            // description is used on the current thread.
            val body = if (model.descriptionUrl.isNotNullOrBlank())
                withContext(dispatchers.io) {
                    model.descriptionUrl.getStringFromUrl()
                }
            else
                model.description
            view ?: return@launch
            binding.descriptionText.text = body
        }
    }

    /**
     * Keeps the two views exclusive: true shows the text view, false shows the web view.
     */
    private fun setDescriptionVisibility(isVisible: Boolean = true) {
        view ?: return
        binding.descriptionText.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.descriptionView.visibility = if (isVisible.not()) View.VISIBLE else View.GONE
    }

    /**
     *  -----------   Override   -----------
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Names PzBaseFragment explicitly as the supertype whose onViewCreated runs.
        super<PzBaseFragment>.onViewCreated(view, savedInstanceState)
        initializeScreen()
        listener()
        // Runs after the toolbar and click listener are set, so both exist whatever content type
        // follows.
        setViewByDescriptionModelType()
        // Reports a page view under the name productDescription.
        TelnenixAnalyticsManager.getInstance().sendPageView(activity, "productDescription")
    }

    private fun setViewByDescriptionModelType() {
        // A null model, from missing or wrong arguments, leaves both content areas as the layout
        // defines them.
        when (descriptionModel) {
            is ProductDescriptionUIModel -> initProductDescription()
            is ProductAttributesUIModel -> initProductAttribute()
            null -> Unit
        }
    }


    /**
     *  -----------   Static   -----------
     */
    companion object {
        /**
         * These keys link newInstance to the lazy reads above; renaming one on only one side makes
         * that property null.
         */
        private const val PRODUCT_MODEL = "product_model"
        private const val KEY_SELLER_ID = "seller_id"
        private const val KEY_SELLER_NAME = "seller_name"

        /**
         * Creating the fragment any other way leaves arguments unset, so the model and seller
         * properties are all null.
         */
        internal fun newInstance(
            descriptionModel: ProductInformationUIModel,
            sellerId: String,
            sellerName: String,
        ) = ProductDescriptionFragment().apply {
            arguments = bundleOf(
                PRODUCT_MODEL to descriptionModel,
                KEY_SELLER_ID to sellerId,
                KEY_SELLER_NAME to sellerName
            )
        }
    }


}
