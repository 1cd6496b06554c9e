package com.mirabex.parakod.facelift.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.widget.NestedScrollView
import com.mirabex.parakod.maximum_wallet.WalletApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Helpers of the facelift card screens: card dates, card numbers, pager margins, clipboard. */
object FaceLiftUtility {
    private val locale = Locale("tr")
    private const val CARD_DATE = "dd.MM.yyyy hh:mm:ss"
    private const val SHORT_DATE = "dd.MM.yyyy"

    /** The preference key that marks the due-date notice of a card (last four digits, due date) as shown. */
    @JvmStatic
    fun buildPreferenceKey(lastFourDigits: String?, dueDate: String?): String = "due_date_${lastFourDigits}_$dueDate"

    /** A card date ("dd.MM.yyyy hh:mm:ss") as "dd.MM.yyyy"; the text itself when it is not such a date. */
    @JvmStatic
    fun formatDate(date: String?): String {
        val parsed = runCatching { SimpleDateFormat(CARD_DATE, locale).parse(date ?: "") }.getOrNull() ?: return date.orEmpty()
        return SimpleDateFormat(SHORT_DATE, locale).format(parsed)
    }

    /** A card date ("dd.MM.yyyy hh:mm:ss" or "dd.MM.yyyy"); the epoch when it is neither. */
    @JvmStatic
    fun parseDate(date: String?): Date {
        for (pattern in listOf(CARD_DATE, SHORT_DATE)) {
            runCatching { SimpleDateFormat(pattern, locale).parse(date ?: "") }.getOrNull()?.let { return it }
        }
        return Date(0)
    }

    /** A card number in groups of four digits. */
    @JvmStatic
    fun formatCreditCardNumber(cardNumber: String?): String =
        cardNumber.orEmpty().replace(" ", "").chunked(4).joinToString(" ")

    /** The gap between the pages of the home's campaign pagers (16dp). */
    @JvmStatic
    fun getPageMargin(context: Context): Int = (16 * context.resources.displayMetrics.density).toInt()

    /** The home scrolls as one: its lists inside do not scroll on their own. */
    @JvmStatic
    fun configureScrollView(scrollView: NestedScrollView) {
        scrollView.isNestedScrollingEnabled = true
        scrollView.isSmoothScrollingEnabled = true
    }

    @JvmStatic
    fun copyToClipboard(text: String) {
        val context = WalletApplication.getAppContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("card", text))
    }
}
