package tr.com.seldefen.pazarama.extensions

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.valranix.appconnect.sdk.AppConnectInternal
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import tr.com.seldefen.pazarama.constants.LOCALE_TR
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.utils.AppTextCache
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * Ekstra boşluklar varsa teke indirger, tekli boşlukları korur.
 */
fun removeExtraSpaces(value: String): String {
    var result = ""
    var previousChar = ""

    for (char in value) {
        // Only ' ' is collapsed, not tabs or newlines. A leading run stays as one space.
        if (previousChar == " " && char == ' ') continue
        result += char
        previousChar = char.toString()
    }

    return result
}


/**
 * Metni kaçaklardan (escape karakterlerinden) arındırır.
 */
fun String?.urlDecode(decodeType: String = "UTF-8"): String? = try {
    // A null receiver gives null, but a malformed escape or unknown charset gives "". '+' is
    // decoded to a space.
    this?.let { URLDecoder.decode(it, decodeType) }
} catch (e: Exception) {
    ""
}

/**
 * İçerideki boşlukları "_" ile değiştirir.
 */
fun String?.spaceToUnderline(): String? = this?.replace(" ", "_")

/**
 * A null receiver is rendered as the text "null".
 */
fun String?.wrapInQuotes(): String = "<b>\"$this\"</b> "

/**
 * Bir URL’deki belirli query parametresini döndürür.
 * Örn: `getUrlParameter("id")`
 */
fun String.getUrlParameter(param: String): String? = try {
    // Uri.parse throws for opaque URIs such as "mailto:"; that case returns null.
    Uri.parse(this).getQueryParameter(param)
} catch (e: Exception) {
    null
}

/**
 * URL içinden "utm_campaign" parametresinin değerini çıkarır.
 */
fun String.getUtmContent(): String? = try {
    this.getUrlParameter("utm_campaign")
} catch (e: Exception) {
    null
}

/**
 * URL'deki içeriği metin olarak okur; hata durumunda boş döner.
 */
fun String?.getStringFromUrl(): String = try {
    val connection =
        AppConnectInternal.openConnection(URL(this)) as? HttpURLConnection
    // use closes the reader. Any exception, a bad URL included, gives "".
    connection?.inputStream?.bufferedReader().use { it?.readText().toString() }
} catch (e: Exception) {
    ""
}

/**
 * Remote metni cache'ten, bulunamazsa yerel metni döndürür.
 */
fun getLocaleText(remoteStr: String, localStr: String): String {
    // Until the cache is ready, every call warms up from the database first and then answers from
    // RoomManager.
    if (!AppTextCache.isReady()) {
        // Fallback — ilk init öncesi warm-up gerçekleştir
        RoomManager.warmUpFromDb()
        return RoomManager.getLocaleText(remoteStr, localStr)
    }

    return AppTextCache.find(remoteStr) ?: localStr
}

/**
 * Metin argüman alıyorsa `String.format` ile formatlar; metin null ise boş döner.
 */
private fun formatIfNeeded(text: String?, params: Array<out Any?>): String {
    if (text == null) return ""
    // Text is formatted only when RoomManager says it takes arguments. Otherwise a literal "%" is
    // returned untouched.
    return if (RoomManager.doTakeArgument(text)) String.format(text, *params) else text
}

/**
 * Yerel bir XML kaynağını okur veya remote'dan gelen değeri biçimlendirir.
 *
 * @param textFromFirebaseRemoteConfig Remote config'ten gelen ham metin.
 * @param rClass Alan adının yerleştirildiği `R` sınıfı (örneğin R.string::class.java).
 * @param localTextFieldName Yerel metnin `R` sınıfındaki alan adı.
 * @param args Format parametreleri (`String.format(...)` için).
 */
 fun getStringFromLocale(
    textFromFirebaseRemoteConfig: String,
    rClass: Class<*>? = null,
    coreRClass: Class<*>? = R.string::class.java,
    localTextFieldName: String,
    vararg args: Any?
): String {
    // A null stands for "no format argument" (callers pass null when there is none).
    val formatArgs = args.filterNotNull().toTypedArray()
    return if (!AppTextCache.isReady()) {
        // Cache hazır değilse veritabanından oku
        RoomManager.warmUpFromDb()
        RoomManager.getStringFromLocale(
            textFromFirebaseRemoteConfig, rClass, coreRClass, localTextFieldName, *formatArgs
        )
    } else {
        val remote = AppTextCache.find(textFromFirebaseRemoteConfig)
        // A blank remote value counts as missing, so the local text is used instead. getLocaleText
        // returns a blank cached value as it is.
        if (!remote.isNullOrBlank()) {
            // Remote metni biçimlendir
            formatIfNeeded(remote, formatArgs)
        } else {
            // Remote boşsa yerel metne dön
            RoomManager.getStringFromLocale(
                textFromFirebaseRemoteConfig, rClass, coreRClass, localTextFieldName, *formatArgs
            )
        }
    }
}

/**
 * The key is this string: the remote text under it, else the local string [resourceName] of
 * [rClass]/[coreRClass]. [args] is one format argument or an array of them.
 */
fun String.getStringFromLocale(
    rClass: Class<*>? = null,
    coreRClass: Class<*>? = R.string::class.java,
    resourceName: String,
    args: Any? = null
): String = getStringFromLocale(
    this, rClass, coreRClass, resourceName,
    *when (args) {
        null -> emptyArray()
        is Array<*> -> args.filterNotNull().toTypedArray()
        else -> arrayOf(args)
    }
)

@JvmName("getStringFromLocaleOfKey")
fun String.getStringFromLocale(@StringRes localTextFieldName: Int, vararg args: Any): String =
    getStringFromLocale(this, localTextFieldName, *args)

/**
 * Remote metni cache'ten biçimlendirerek döndürür; cache hazır değilse ya da metin boşsa [fallback] sonucunu döndürür.
 */
private fun resolveLocaleString(remoteKey: String, args: Array<out Any?>, fallback: () -> String): String {
    if (!AppTextCache.isReady()) {
        RoomManager.warmUpFromDb()
        return fallback()
    }
    val remote = AppTextCache.find(remoteKey)
    return if (!remote.isNullOrBlank()) formatIfNeeded(remote, args) else fallback()
}

/**
 * "1.234,56 TL" ya da "1.234,56" -> 1234.56 double
 */
fun convertPriceStringToDouble(valueString: String?): Double = try {
    // Dots are stripped before commas become dots, so the Turkish decimal comma survives:
    // "1.234,56 TL" → "1234,56 TL" → "1234.56 TL" → "1234.56" → 1234.56. A dot used as a decimal
    // point is lost as well: "12.50" becomes 1250.0.
    valueString?.replace(".", "")           // binlik ayıracı temizleme
        ?.replace(",", ".")          // ondalık ayırıcı dönüşüm
        ?.replace(Regex("[^0-9.]"), "") // sayı dışı karakter temizleme
        ?.toDoubleOrNull().orZero()
} catch (e: Exception) {
    0.0
}

fun String.normalizeForComparison(): String {
    // The Turkish lowercase turns "I" into "ı", which is then mapped to "i". This makes "IŞIK" and
    // "ışık" both "isik".
    return this.lowercase(Locale("tr", "TR"))
        .replace("ı", "i")
        .replace("ö", "o")
        .replace("ü", "u")
        .replace("ğ", "g")
        .replace("ç", "c")
        .replace("ş", "s")
        .replace("İ", "i")
}

fun String.equalIgnoreTurkishAndCase(value: String): Boolean {
    return this.normalizeForComparison() == value.normalizeForComparison()
}

/**
 * Metin null ya da boş değilse true döner.
 */
fun String?.isNotNullOrBlank(): Boolean {
    return this.isNullOrBlank().not()
}

fun String.convertToSafeColor(): Int? = try {
    Color.parseColor(this)
} catch (e: Exception) {
    null
}

fun String.addAfterSubstrings(substrings: List<String>, addition: String): String {
    var result = this
    // Replacements run in list order on the growing result. A later substring inside an earlier
    // addition gets the addition too. "abab" with ["ab"] and "!" → "ab!ab!".
    substrings.forEach { substring ->
        result = result.replace(substring, substring + addition, ignoreCase = false)
    }
    return result
}

fun convertCampaignMessagesToString(messages: List<String>): String {
    var result = ""

    for (message in messages) {
        result += message
        if (messages.indexOf(message) != messages.size - 1) {
            result += "\n"
        }
    }

    return result
}

// ------------------------------------------------------------------------
// Base64 helpers
// ------------------------------------------------------------------------

/** Metni Base64 (standart) olarak kodlar. */
fun String.encodeBase64() =
    Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)

/** Metni URL güvenli Base64 olarak kodlar. */
fun String.encodeBase64UrlSafe() = Base64.encodeToString(
    this.toByteArray(Charsets.UTF_8),
    Base64.URL_SAFE
)

/** Metni satır kaydırmasız Base64 olarak kodlar. */
fun String.encodeBase64NoWrap() = Base64.encodeToString(
    this.toByteArray(Charsets.UTF_8),
    Base64.NO_WRAP
)

// ------------------------------------------------------------------------
// Base64 helpers (Decode)
// ------------------------------------------------------------------------

/**
 * Base64 (standart) string’ini çözer.
 *
 * @return Çözümlenmiş string (UTF-8).
 */
fun String.decodeBase64(): String {
    // Android Base64.decode throws IllegalArgumentException on bad input.
    val decodedBytes = Base64.decode(this, Base64.DEFAULT)
    return String(decodedBytes, Charsets.UTF_8)
}

/**
 * URL Safe Base64 string’ini çözer.
 *
 * @return Çözümlenmiş string (UTF-8).
 */
fun String.decodeBase64UrlSafe(): String {
    val decodedBytes = Base64.decode(
        this,
        Base64.URL_SAFE
    )
    return String(decodedBytes, Charsets.UTF_8)
}
// ------------------------------------------------------------------------
/**
 * String'i Base64 formatına dönüştürür.
 * @return Base64 kodlanmış metin.
 */
fun String.toBase64() = this.encodeBase64NoWrap()

/**
 * Sayıyı belirtilen karakteri gruplama ayırıcısı olarak kullanarak formatlar.
 *
 * @param text Sayı metni; içindeki [separator] karakterleri önce temizlenir.
 * @param separator Gruplama ayırıcısı (örneğin, nokta veya virgül).
 * @param groupingSize Gruplama boyutu (örneğin, 3 ise 1,000,000)
 * @return Formatlanmış sayı metni.
 * @throws NumberFormatException Geçersiz sayı biçimi verilirse
 */
fun getSeparatedStringForNumberString(
    text: String,
    separator: Char,
    groupingSize: Int
): String {
    // The separator is stripped before parsing, so the remaining text must use '.' as its decimal
    // point. Example: ("1234567", ',', 3) → "1,234,567". The pattern keeps at most two decimals,
    // and the decimal mark follows the default locale.
    val value = if (text.contains(separator)) {
        text.replace(separator.toString(), "")
    } else text
    val number = value.toDouble()
    val symbols = DecimalFormatSymbols()
    symbols.groupingSeparator = separator
    val formatter = DecimalFormat("#,##0.##", symbols)
    formatter.groupingSize = groupingSize
    return formatter.format(number)
}

/**
 * KrediKartı numarasını belirli bir biçimde maskeleyerek döndürür.
 */
fun String.maskCardNumber(): String {
    return buildString {
        for (i in indices) {
            // A space goes before every fourth index, index 0 included, so the result is trimmed.
            // Indices 6..11 are starred: "1234567812345678" → "1234 56** **** 5678".
            if (i % 4 == 0) append(" ")
            when (i) {
                in 6..11 -> append("*")
                else -> append(this@maskCardNumber[i])
            }
        }
    }.trim()
}

/**
 * Telefon numarasını maskeleyerek döndürür.
 *
 * Önce `getLength()` ile numaranın 10 haneli olup olmadığını kontrol eder,
 * ardından **baştaki 3 hane** ve **sondaki 2 hane** görünür kalacak şekilde ortadaki kısmı yıldızlar.
 *
 * @return Maskelenmiş telefon numarası, hatalı girişlerde `null` döndürülür.
 */
fun String?.maskPhoneNumber(): String? {
    // The substrings below rely on this exact length check: "5551234567" → "(555) *** ** 67".
    val length = this.length

    if (length != 10) return null

    val areaCode = this?.substring(0, 3)
    val lastTwoDigits = this?.substring(8, 10)
    return "($areaCode) *** ** $lastTwoDigits"
}

/**
 * 11 haneli telefon numarasını "(0555) 555 55 55" biçiminde formatlar.
 */
fun String.formatAsPhoneNumber(): String {
    // Any run of 11 digits is grouped 4-3-2-2: "05551234567" → "(0555) 123 45 67". Text without
    // such a run is returned unchanged.
    return this.replace("(\\d{4})(\\d{3})(\\d{2})(\\d{2})".toRegex(), "($1) $2 $3 $4")
}

/**
 * İlk harfi büyük, geri kalanları küçük yapar.
 */
fun String.capitalizeFirstLetter(): String {
    val lowercased = this.lowercase(LOCALE_TR)

    return if (lowercased.isNotEmpty()) {
        // The Turkish locale gives "ilk" → "İlk" and "ISTANBUL" → "Istanbul".
        lowercased[0].toString().uppercase(LOCALE_TR) + lowercased.substring(1)
    } else {
        lowercased
    }
}

/**
 * String?'i boşlukları silebilir ve null safe kullanım sağlayabilir
 */
fun String?.removeSpaces(): String {
    return this?.replace(" ", "") ?: ""
}

fun String?.containsAny(arrayList: List<String>): Boolean {
    // A null receiver or an empty list gives false.
    arrayList.forEach { if (this?.contains(it) == true) return true }
    return false
}

fun String?.hasLinkInHtml(): Boolean? {
    // A null receiver yields null, not false.
    return this?.contains("<a href")
}

fun parseHtmlAndApplyStyles(html: String, textView: TextView) {
    val spannableStringBuilder = SpannableStringBuilder()
    // Only this exact form matches: color before font-size, a six-digit hex colour and a px size.
    // The inner text cannot span a newline. Text outside matches is appended raw and is not
    // HTML-decoded.
    val regex = "<font style=['\"]color:(#[0-9a-fA-F]{6});font-size:(\\d+)px;?.*?['\"]>(.*?)</font>".toRegex()
    var lastIndex = 0

    regex.findAll(html).forEach { matchResult ->
        // Etiketlerin dışındaki metinleri ekleyin
        if (matchResult.range.first > lastIndex) {
            spannableStringBuilder.append(html.substring(lastIndex, matchResult.range.first))
        }

        // Renk ve boyut bilgilerini al
        val color = matchResult.groupValues[1]
        val fontSize = matchResult.groupValues[2].toInt()
        val text = matchResult.groupValues[3]

        // Biçimlendirilmiş metni oluşturun
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(fontSize, true),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Biçimlendirilmiş metni ekleyin
        spannableStringBuilder.append(spannableString)

        // Son konumu güncelleyin
        lastIndex = matchResult.range.last + 1
    }

    // Kalan metni ekleyin
    if (lastIndex < html.length) {
        spannableStringBuilder.append(html.substring(lastIndex))
    }

    textView.text = spannableStringBuilder
}

fun String.replaceTurkishCharsWithEnglish(): String {
    return this.replace("[çÇ]".toRegex(), "c")
        .replace("[ğĞ]".toRegex(), "g")
        .replace("[ıİ]".toRegex(), "i")
        .replace("[öÖ]".toRegex(), "o")
        .replace("[şŞ]".toRegex(), "s")
        .replace("[üÜ]".toRegex(), "u")
        .replace("[/\\s+]".toRegex(), "_") // Eğik çizgi, boşluk ve "+" karakterlerini "_" ile değiştir
        .replace("-", "")
}

/**
 * HTML metnini Spanned olarak döndürür.
 */
fun String?.fromHtml(): Spanned? {
   return this?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

/**
 * String?'i boş ya da null ise kendisine gönderdiğimiz değeri döner.
 */
fun String?.ifNullOrBlank(defaultValue: String): String {
    return if (this.isNullOrBlank()) defaultValue else this
}

fun String?.fromHtmlWithColor(): Spanned? {
    val htmlString = this?.replace(
        Regex("<font style=['\"]color:(#[0-9a-fA-F]{6})['\"]>"),
        "<font color='$1'>"
    )
    return htmlString?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}
fun setHtmlTextWithLinks(textView: TextView, htmlContent: String) {


    val spannedContent = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)

    // TextView'e link algısını etkinleştir
    textView.autoLinkMask = android.text.util.Linkify.WEB_URLS
    textView.linksClickable = true
    textView.setLinkTextColor(color(R.color.pzFacebook))
    textView.movementMethod = LinkMovementMethod.getInstance()

    // HTML'den gelen içeriği ekle
    textView.text = spannedContent
}

fun String?.isAfterFromNow(
    pattern: String = "yyyy-MM-dd'T'HH:mm:ss" // Varsayılan format
): Boolean {
    if (this == null) return false
    return try {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        // parse(String) reads from the start and ignores trailing text. Only ParseException is
        // caught, so an invalid pattern still throws.
        val givenDate = sdf.parse(this)
        val currentDate = Date()

        givenDate?.after(currentDate) ?: false
    } catch (e: ParseException) {
        false // Hata durumunda
    }
}
fun String.isPdf(): Boolean = this.endsWith(".pdf", ignoreCase = true)
fun str(@StringRes res: Int): String {
    return PzContextManager.appContext.getString(res)
}
@ColorInt
fun String?.toColor(): Int? = try {
    Color.parseColor(this)
} catch (e: Exception) {
    null
}


fun String.toDateUtcIso(): String? {
    try {
        // The input is read as UTC but printed in the device zone, so the shown day can shift:
        // 23:30 UTC appears as the next day at UTC+3.
        val sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val sdfOutput = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault() // kullanıcının local timezone'u
        }

        return sdfInput.parse(this)?.let { date ->
            sdfOutput.format(date)
        }
    } catch (e: Exception) {
    }
    return null
}

fun String.toIsoUtcDate(): String? {
    try {
        val sdfInput = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault() // kullanıcı seçtiği tarih
        }

        val sdfOutput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // The picked day is read as local midnight and moved one day ahead before conversion to
        // UTC. At UTC+3 the result is 21:00 UTC on the picked day itself.
        return sdfInput.parse(this)?.let { date ->
            val calendar = Calendar.getInstance().apply {
                time = date
                add(Calendar.DATE, 1) // 1 gün ileriye al
            }
            sdfOutput.format(calendar.time)
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * Verilen formattaki tarihi UTC olarak yorumlayıp epoch milisaniye değerine çevirir.
 */
fun String.toUtcLong(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Long? {
    try {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Every failure, including a bad pattern, returns null.
        return sdf.parse(this)?.time
    } catch (e: Exception) {
    }
    return null
}

fun String.toKg(): String {
    return "$this kg"
}

/**
 * HTML metnini CharSequence olarak döndürür; null ise boş döner.
 */
fun String?.fromHtmlCompose(): CharSequence {
    return this?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: ""
}

/**
 * Tekrarlanan protokol öneklerini düzeltir.
 */
fun String.normalizeUrl(): String {
    return this.replace("https://https://", "https://")
        .replace("https://https//", "https://")
        .replace("http://http://", "http://")
        .replace("http://http//", "http://")
}

/**
 * Null ya da boşsa [block] sonucunu, değilse kendisini döndürür.
 */
fun String?.isNullOrBlank(block: () -> String): Any = if (isNullOrBlank()) block() else this


fun String.getInitialLettersLowerCase(): String {
    // Splitting on single spaces yields empty parts for runs of spaces, and mapNotNull drops them:
    // "Ali  Veli" → "av". Locale.ROOT keeps "I" → "i".
    return this.split(" ")
        .mapNotNull { it.firstOrNull()?.toString()?.lowercase(Locale.ROOT) }
        .joinToString("")
}

/**
 * The remote text under [textFromFirebaseRemoteConfig], else the local string of that same name
 * (the text keys are the names of their local strings).
 */
fun getStringFromLocale(textFromFirebaseRemoteConfig: String): String =
    getStringFromLocale(textFromFirebaseRemoteConfig, localTextFieldName = textFromFirebaseRemoteConfig)

fun str(@StringRes res: Int, vararg args: Any): String {
    return PzContextManager.appContext.getString(res, *args)
}

@SuppressLint("StringFormatInvalid")
fun getStringFromLocale(textFromFirebaseRemoteConfig: String, localTextFieldName: Int, vararg args: Any): String {
    return if (!AppTextCache.isReady()) {
        // Init öncesi yedek
        RoomManager.warmUpFromDb()
        RoomManager.getStringFromLocale(textFromFirebaseRemoteConfig, localTextFieldName, *args)
    } else {
        val remote = AppTextCache.find(textFromFirebaseRemoteConfig)
        if (!remote.isNullOrBlank()) {
            formatIfNeeded(remote, args)
        } else {
            // Remote boşsa yerel metne dön
            RoomManager.getStringFromLocale(textFromFirebaseRemoteConfig, localTextFieldName, *args)
        }
    }
}

/**
 * Metni her [interval] karakterde bir boşluk ekleyerek gruplar.
 */
fun String.addSpaceToNumber(interval: Int = 3): String {
    return buildString {
        for (i in this@addSpaceToNumber.indices) {
            // Groups are counted from the left: "1234567" → "123 456 7". The interval must be
            // positive, because zero throws ArithmeticException on any string longer than one
            // char.
            if (i > 0 && i % interval == 0) append(" ")
            append(this@addSpaceToNumber[i])
        }
    }
}

/**
 * The receiver forms in which callers read a string resource and a remote text with its local
 * fallback: `R.string.x.str()` and `"KEY".getLocaleText(local)`.
 */
@JvmName("strOf")
fun @receiver:StringRes Int.str(): String = str(this)

@JvmName("localeTextOf")
fun String.getLocaleText(localStr: String): String = getLocaleText(this, localStr)
