package tr.com.seldefen.pazarama.account.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import tr.com.seldefen.pazarama.account.databinding.PzAccountLayoutPlusWarningBinding
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse

/**
 * The Plus subscription warning on the account screen: the banner's icon, title and description.
 * A tap opens the description's link, else the title's, through the navigateTo callback.
 */
class PazaramaPlusWarningCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PzAccountLayoutPlusWarningBinding.inflate(LayoutInflater.from(context), this, true)

    private var navigateTo: ((String) -> Unit)? = null

    val buttonClose: ImageView
        get() = binding.close

    fun setNavigateTo(navigateTo: (String) -> Unit) {
        this.navigateTo = navigateTo
    }

    fun initCard(response: PlusSubscriptionBannerResponse?) {
        binding.icon.loadUrl(response?.icon)
        binding.title.text = response?.title?.text
        binding.description.text = response?.description?.text.fromHtml()
        val url = response?.description?.url ?: response?.title?.url
        binding.root.setOnClickListener { url?.let { navigateTo?.invoke(it) } }
    }
}
