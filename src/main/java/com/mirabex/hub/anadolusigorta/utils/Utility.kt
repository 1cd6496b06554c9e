/*
 * Groups helpers in a companion object for amount text, dates, dimensions and HTML, plus
 * one-button dialogs and the launch of the payment hub entry activity. Amount parsing runs through
 * normalizeAmountString (via parseAmountOrZero) or cleanAmountString (via parseAmount).
 * formatAmount and the TRY helpers sit on top of parseAmountOrZero and print with comma decimals
 * and dot grouping. The dialog helpers build a one-button dialog whose OK button dismisses it and
 * then runs an optional callback; the only mutable state is the activity stored by
 * setCurrentActivity.
 */
package com.mirabex.hub.anadolusigorta.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.enums.CurrencyType
import com.mirabex.hub.util.CustomDialogClass
import com.mirabex.hub.util.DialogStatusEnum
import com.mirabex.hub.enums.ParaBirimiEnum
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.CurrenySymbolMethod
import com.mirabex.parakod.methods.DecimalFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class Utility {
    companion object {
        private var currentActivity: Activity? = null
        private val turkishLocale = Locale("tr", "TR")
        private val hexDigits = "0123456789ABCDEF".toCharArray()
        private const val HEX_ALPHABET = "0123456789ABCDEF"

        /**
         * Overwrites the companion-level reference; passing null clears it.
         */
        fun setCurrentActivity(activity: Activity?) {
            currentActivity = activity
        }

        /**
         * Prefixes the Turkish lira symbol to DecimalFormatter's text; any exception, including a
         * null context failing at the !!, turns the result into "-".
         */
        fun formatCurrencyAmount(context: Context?, tutar: Double): String {
            var islemTutariFormat: String
            try {
                val paraBirimi =
                    ParaBirimiEnum.TurkLirasi
                islemTutariFormat =
                    if (tutar == 0.0) {
                        CurrenySymbolMethod.getCurrencySymbol(context!!, paraBirimi) + DecimalFormatter.formatStringDouble(
                            "$tutar"
                        )
                    } else if (tutar.toRawBits() < 0) {
                        // sign bit set: the minus goes before the currency symbol
                        "-" + CurrenySymbolMethod.getCurrencySymbol(
                            context!!,
                            paraBirimi
                        ) + DecimalFormatter.formatStringDouble(
                            (tutar * -1).toString() + ""
                        )
                    } else {
                        CurrenySymbolMethod.getCurrencySymbol(
                            context!!,
                            paraBirimi
                        ) + DecimalFormatter.formatStringDouble("$tutar")
                    }
            } catch (ex: Exception) {

                islemTutariFormat = "-"
            }

            // Strips spaces and control characters from both ends.
            return islemTutariFormat.trim { it <= ' ' }
        }

        /**
         * Removes whitespace, "TL", the four CurrencyType symbols and every minus, and turns
         * commas into dots, so "12,50 TL" becomes "12.50" and "-5" becomes "5"; dots already
         * present are left as they are.
         */
        fun normalizeAmountString(`val`: String): String {
            return `val`.replace("\\s+".toRegex(), "")
                .replace(Pattern.quote("TL").toRegex(), "")
                .replace(Pattern.quote(CurrencyType.TRY.symbol).toRegex(), "")
                .replace(Pattern.quote(CurrencyType.EUR.symbol).toRegex(), "")
                .replace(Pattern.quote(CurrencyType.USD.symbol).toRegex(), "")
                .replace(Pattern.quote(CurrencyType.GBP.symbol).toRegex(), "")
                .replace(Pattern.quote(",").toRegex(), ".").replace(Pattern.quote("-").toRegex(), "")
        }

        /**
         * Removes dots before turning commas into dots, so grouping dots vanish and the comma
         * becomes the decimal point: "₺1.234,50" gives "1234.50". Swapping those two steps would
         * delete the decimal point too; plus and minus signs are dropped as well.
         */
        fun cleanAmountString(amount: String): String {
            return amount.trim { it <= ' ' }
                .replace(Pattern.quote("TL").toRegex(), "")
                .replace(Pattern.quote("₺").toRegex(), "")
                .replace(Pattern.quote("€").toRegex(), "")
                .replace(Pattern.quote("$").toRegex(), "")
                .replace(Pattern.quote("-").toRegex(), "")
                .replace(Pattern.quote("+").toRegex(), "")
                .replace(Pattern.quote(".").toRegex(), "")
                .replace(Pattern.quote("\u00a0").toRegex(), "")
                .replace(Pattern.quote(",").toRegex(), ".")
                .replace(Pattern.quote(" ").toRegex(), "")
                .trim { it <= ' ' }
        }

        /**
         * Only NumberFormatException maps to 0.0, for example with "" or "abc"; a null amount
         * fails at the !! and propagates.
         */
        fun parseAmount(amount: String?): Double {
            return try {
                cleanAmountString(amount!!).toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        }

        fun formatDate(date: Date): String {
            // Builds a new formatter on each call with the device default locale, so the month
            // abbreviation follows that locale rather than getLocale().
            return SimpleDateFormat("dd MMM yyyy").format(date)
        }

        /**
         * Parses raw with parseAmountOrZero and prints two decimals, e.g. "1234.5" becomes
         * "1.234,50"; null or unparseable text becomes "0,00".
         */
        fun formatAmount(raw: String?): String {
            val formatter = DecimalFormat("#,##0.00")
            // Starting from default symbols and overriding both separators fixes the output
            // separators whatever the device locale is.
            val symbols = DecimalFormatSymbols().apply {
                decimalSeparator = ','
                groupingSeparator = '.'
            }
            formatter.decimalFormatSymbols = symbols

            return try {
                formatter.format(parseAmountOrZero(raw))

            } catch (e: Exception) {
                // Falls back to the normalized raw text, unformatted, if formatting throws.
                L.logException(e)
                normalizeAmountString(raw!!)
            }
        }

        /**
         * Goes through the Double's string form, so 1234.5 becomes "1234.5" and then "1.234,50";
         * exponent forms such as "1.0E7" still parse back.
         */
        fun formatAmount(context: Context, value: Double): String = formatAmount(value.toString())

        fun isNullOrEmpty(value: String?): Boolean {
            return value == null || value.isEmpty()
        }

        /**
         * Null or empty input gives 0.0 without logging; text that still fails after
         * normalizeAmountString is passed to L.logException and also gives 0.0.
         */
        fun parseAmountOrZero(value: String?): Double {
            return if (isNullOrEmpty(value)) {
                0.0
            } else {
                try {
                    normalizeAmountString(value!!).toDouble()
                } catch (ex: java.lang.NumberFormatException) {
                    L.logException(ex)
                    0.0
                }

            }
        }

        /**
         * Prepends the TRY symbol with no space to formatAmount's text, so 5.0 gives the symbol
         * followed by "5,00".
         */
        fun formatTryAmount(amount: Double): String {
            return CurrencyType.TRY.symbol + formatAmount("$amount")
        }

        fun formatTryText(amountText: String?): String {
            return CurrencyType.TRY.symbol + formatAmount(amountText)
        }

        fun toSpannedHtml(html: String?): Spanned {
            // This two-argument overload with FROM_HTML_MODE_LEGACY needs API level 24 or higher.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        }

        fun dpToPx(dp: Int, context: Context): Int {
            // toInt truncates rather than rounds: 3dp at density 2.625 is 7.875 and yields 7.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            ).toInt()
        }

        fun getLocale(): Locale {
            return turkishLocale
        }

        fun getLastFourDigits(cardNo: String): String {
            return try {
                // "1234567812345678" gives "5678"; with fewer than four characters the start index
                // is negative, substring throws, and an empty string is returned.
                cardNo.substring(cardNo.length - 4)
            } catch (e: IndexOutOfBoundsException) {
                ""
            }
        }

        fun showErrorDialog(
            activity: Activity?,
            message: String?,
            callback: Runnable? = null,
        ) {
            // Skips showing a dialog when there is no activity or it is already finishing.
            if (activity == null || activity.isFinishing) return
            val dialogMessage: String =
                if (message.isNullOrBlank()) {
                    activity.getString(R.string.error_desc)
                } else {
                    message
                }
            if (PaymentHubInit.isStandardApp()) {
                val dialog = CustomDialogClass(
                    context = activity,
                    type = DialogStatusEnum.OneButtonWithImage,
                    title = "",
                    message = dialogMessage,
                    button1 = activity.getString(R.string.text_tamam_buyuk),
                    button2 = "",
                    request_code = 1,
                )
                // Cancelable unless blocking dialogs are enabled; cancelling closes it without
                // running callback, which is wired only to the OK button.
                dialog.setCancelable(!PaymentHubInit.isBlockingDialogEnabled())
                dialog.okButton.setOnClickListener {
                    dialog.dismiss()
                    callback?.run()
                }
                dialog.show()
            } else {
                val dialog = CustomDialogClassIsyerim(
                    context = activity,
                    type = DialogStatusEnum.OneButtonWithImage,
                    title = "",
                    message = dialogMessage,
                    button1 = activity.getString(R.string.text_tamam_buyuk),
                    button2 = "",
                    request_code = 1,
                )
                // This variant is never cancelable, and its okButton is nullable, so without a
                // button the callback is never wired.
                dialog.setCancelable(false)
                dialog.okButton?.setOnClickListener {
                    dialog.dismiss()
                    callback?.run()
                }
                dialog.show()
            }
        }

        fun showMessageDialog(
            activity: Activity,
            msg: String,
            callback: Runnable?,
        ) {
            // Unlike showErrorDialog, does not check whether the activity is finishing and leaves
            // cancelability at the dialog's default.
            val dialog = CustomDialogClass(
                context = activity,
                type = DialogStatusEnum.OneButtonWithImage,
                title = "",
                message = msg.trim(),
                button1 = activity.getString(R.string.text_tamam_buyuk),
                button2 = "",
                request_code = 0,
            )
            dialog.okButton.setOnClickListener {
                dialog.dismiss()
                callback?.run()
            }
            dialog.show()
        }

        fun showTitledDialog(
            activity: Activity,
            title: String?,
            msg: String,
            callback: Runnable?,
        ) {
            // Same dialog as showMessageDialog but with a caller-supplied title, which may be
            // null, and cancel disabled so the user can close it only with OK.
            val dialog =
                CustomDialogClass(
                    context = activity,
                    type = DialogStatusEnum.OneButtonWithImage,
                    title = title,
                    message = msg.trim { it <= ' ' },
                    button1 = activity.getString(R.string.text_tamam_buyuk),
                    button2 = "",
                    request_code = 2,
                )
            dialog.setCancelable(false)
            dialog.okButton.setOnClickListener {
                dialog.dismiss()
                callback?.run()
            }
            dialog.show()
        }

        fun launchPaymentHubActivity(activity: Activity, requestCode: Int): Boolean {
            // Returns false without starting anything while a payment hub session is active, so
            // callers can tell whether a launch happened.
            if (PaymentHubInit.isSessionActive()) return false

            val intent = Intent(activity, PaymentHubInit.getEntryActivityClass())
                .putExtra(PHBaseActivity.actionKey, true)
            // The entry activity's result comes back to this activity's onActivityResult with
            // requestCode; the actionKey extra is set to true.
            activity.startActivityForResult(intent, requestCode)
            return true
        }
    }
}
