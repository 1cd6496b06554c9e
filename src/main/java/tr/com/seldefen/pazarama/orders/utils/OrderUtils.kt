/*
 * Filters document lists and builds coloured status text. getSpannableMaxTwoItemString shortens
 * the status list and passes the result to getSpannableString. getSpannableString colours the
 * whole line first, then each status's text, then the separator.
 */
package tr.com.seldefen.pazarama.orders.utils

import android.graphics.Color
import android.text.SpannableString
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.network.request.DocumentObject
import tr.com.seldefen.pazarama.network.response.OrderStatus
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.logI

object OrderUtils {

  /**
   * Removes entries with no bytes or no name from a copy of the list, so the caller's list keeps
   * all its entries. The uri is still cleared on the kept objects themselves, and a null receiver
   * gives an empty list.
   */
  fun List<DocumentObject>?.clearEmptyDocuments(): List<DocumentObject> {
    return this?.toMutableList()?.apply {
      removeAll {
        it.bytes.isNullOrEmpty() || it.name.isNullOrEmpty()
      }
      forEach {
        it.uri = null
      }
    }?.toList() ?: emptyList()
  }

  fun getSpannableMaxTwoItemString(statusList: List<OrderStatus>?, separator: String? = " | "): SpannableString {
    // Keeps at most the first two texts. For example, texts A, B, C, D with the default separator
    // give "A | B", and the return adds " +2" for the two left out.
    val lineText = statusList?.map { it.text.orEmpty() }.orEmpty().toList().let {
      if (it.size > 2) {
        it.subList(0, 2)
      } else {
        it
      }
    }.let { list ->
      separator?.let {
        list.joinToString(separator = separator)
      }
    }

    val itemSize = statusList?.map { it.text.orEmpty() }.orEmpty().toList().size

    return getSpannableString(statusList, if (itemSize > 2) "$lineText +${itemSize - 2}" else lineText, separator)
  }

  fun getSpannableString(statusList: List<OrderStatus>?, lineText: String? = statusList?.map { it.text }?.joinToString(), separator: String? = null): SpannableString {
    val spannable = SpannableString(lineText)
    // The primary colour covers the whole line first, so each status's parsed colour overrides it.
    // The separator's colour is applied last, after both.
    spannable.color(color(R.color.pzColorTextPrimary), lineText.orEmpty())
    statusList?.forEach {
      try {
        spannable.color(Color.parseColor(it.color), it.text.orEmpty())
      } catch (e: Exception) {
        spannable.color(color(R.color.pzColorTextPrimary), it.text.orEmpty())
        logI("Parse error")
      }
    }

    if (separator != null) {
      spannable.color(color(R.color.pz_separator), separator)
    }
    return spannable
  }
}
