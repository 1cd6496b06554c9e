/*
 * Shows a product's documents (a user manual and front and back packaging images) in a section
 * that collapses and expands. setDocuments picks the first document of each type. It stores the
 * packaging entries in fields and picks which sub-layouts to show. The click listeners set up in
 * init read those same fields later, so an image tap reports an index only after setDocuments has
 * stored an entry with a CDN url. Tapping the header flips isExpanded and updates the body and the
 * arrow icon.
 */
package tr.com.seldefen.pazarama.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailDocumentsBinding
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.ProductDocumentInfo
import tr.com.seldefen.pazarama.network.response.ProductDocumentType
import tr.com.seldefen.pazarama.resources.R

class ProductDetailDocumentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout during construction, so every child view exists before
     * init wires the listeners.
     */
    private val binding = PzProductDetailDocumentsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only when setDocuments picks a layout, so it must be set before that call to show in
     * the header.
     */
    var title: String? = null
    
    /**
     * Nothing in init applies this value, so until the first header tap the body keeps the
     * visibility it got from the layout.
     */
    private var isExpanded = false
    
    private var onUserManualClick: ((String) -> Unit)? = null
    private var onPackageImageClick: ((Int) -> Unit)? = null
    
    /**
     * Kept as fields because the listeners created in init need the values from the latest
     * setDocuments call.
     */
    private var frontPackaging : ProductDocumentInfo? = null
    private var backPackaging : ProductDocumentInfo? = null

    init {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.documentHeaderLayout.setOnClickListener {
            toggleExpanded()
        }
        
        binding.userManualUrl.setOnSingleClickListener {
            onUserManualClick?.invoke(binding.userManualUrl.text.toString())
        }
        
        // The front image, when present, is always reported as index 0.
        binding.frontPackageImage.setOnSingleClickListener {
            if (frontPackaging?.cdnUrl != null) {
                onPackageImageClick?.invoke(0)
            }
        }

        binding.backPackageImage.setOnSingleClickListener {
            if (backPackaging?.cdnUrl != null) {
                // The index is the back image's position among the packaging images. With both
                // images present a tap gives 1. With only the back image it gives 0.
                onPackageImageClick?.invoke(if (frontPackaging.isNotNull()) 1 else 0)
            }
        }
    }

    /**
     * An image is visible only if its entry exists. loadUrl still receives cdnUrl, which may be
     * null.
     */
    private fun setupPackagingImages(frontPackaging: ProductDocumentInfo?, backPackaging: ProductDocumentInfo?) {
        binding.frontPackageImage.apply {
            visibility = if(frontPackaging.isNotNull()) VISIBLE else GONE
            loadUrl(frontPackaging?.cdnUrl)
        }

        binding.backPackageImage.apply {
            visibility = if(backPackaging.isNotNull()) VISIBLE else GONE
            loadUrl(backPackaging?.cdnUrl)
        }
    }

    /**
     * Hides the manual link and shows the packaging block.
     */
    private fun setupPackagingImagesOnly(frontPackaging: ProductDocumentInfo?, backPackaging: ProductDocumentInfo?) = with(binding) {
        documentTitle.setText(title ?: "")
        userManualUrl.hide()
        packagingImagesLayout.show()
        setupPackagingImages(frontPackaging, backPackaging)
    }
    
    /**
     * Shows the manual link with its CDN url as the text. The user-manual listener later passes
     * that text on as the url.
     */
    private fun setupUserManualOnly(userManual: ProductDocumentInfo?) = with(binding) {
        documentTitle.setText(title ?: "")
        userManualUrl.show()
        packagingImagesLayout.hide()
        userManualUrl.setText(userManual?.cdnUrl)
    }
    
    private fun showEmptyView(): MaterialTextView = with(binding) {
        documentTitle.setText(title)
        noInformationText.apply {
            show()
            PzDataManager.pazaramaAppTextKeys
            setText("SELLER_HAS_NOT_ENTER_INFO", str(R.string.pz_product_sales_info_enter))
        }
    }
    
    /**
     * Each header tap flips the state, so two taps restore it.
     */
    private fun toggleExpanded() {
        isExpanded = !isExpanded
        updateExpandedState()
    }
    
    private fun updateExpandedState() {
        binding.documentExpandedLl.visibility = if (isExpanded) VISIBLE else GONE
        updateIcon()
    }
    
    private fun updateIcon() {
        val iconRes = if (isExpanded) {
            R.drawable.pz_ic_arrow_up
        } else {
            R.drawable.pz_avm_ic_arrow_down
        }
        binding.documentIcon.setImageResource(iconRes)
    }


    fun setDocuments(documents: List<ProductDocumentInfo>?) {

        // firstOrNull keeps only the first document of each type. A null or empty list leaves all
        // three null and leads to the empty view.
        val userManual = documents?.firstOrNull { it.type == ProductDocumentType.UserManual.value }
        frontPackaging = documents?.firstOrNull { it.type == ProductDocumentType.FrontPackagingImage.value }
        backPackaging = documents?.firstOrNull { it.type == ProductDocumentType.BackPackagingImage.value }


        val hasUserManual = userManual.isNotNull()
        val hasPackaging = (frontPackaging.isNotNull()) || (backPackaging.isNotNull())


        // A layout is chosen when the manual, the packaging or both are present. Otherwise the
        // empty text is shown.
        when {
            // setupUserManualOnly hides the packaging block, so it has to be shown again
            // afterwards. Swapping these two steps would leave the images hidden.
            hasUserManual && hasPackaging -> {
                setupUserManualOnly(userManual)
                binding.packagingImagesLayout.show()
                setupPackagingImages(frontPackaging, backPackaging)
            }
            hasUserManual && !hasPackaging -> setupUserManualOnly(userManual)
            !hasUserManual && hasPackaging -> setupPackagingImagesOnly(frontPackaging, backPackaging)
            else -> showEmptyView()
        }
    }
    
    /**
     * The listener gets 0 or 1 as described above. Passing null turns image taps off.
     */
    fun setOnPackageImageClickListener(listener: ((Int) -> Unit)?) {
        this.onPackageImageClick = listener
    }
    
    fun setOnUserManualClickListener(listener: ((String) -> Unit)?) {
        this.onUserManualClick = listener
    }
}
