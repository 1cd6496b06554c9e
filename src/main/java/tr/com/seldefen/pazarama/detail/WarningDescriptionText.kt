package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromUrl
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R

suspend fun ProductDetailFragment.getWarningDescriptionText(url: String): String =
    runCatching { getStringFromUrl(url) }.getOrElse {
        getLocaleText(
            textKey = appTextKeys.SELLER_HAS_NOT_ENTER_INFO,
            defaultValue = str(R.string.pz_product_sales_info_enter)
        )
    }
