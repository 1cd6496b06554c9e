/*
 * Validates user-entered form values: the Turkish identity and tax numbers by their check digits,
 * emails, names, phone numbers, card numbers, birthdays, confirmation codes and passwords. The
 * nullable `length` extension below is the base for most checks, so a null string counts as length
 * 0 and fails each length rule instead of throwing. Checks that parse or force-unwrap wrap their
 * work in try/catch and return false on any exception. Each check is a pure function of its input,
 * so they can be combined freely, as `isValidPassword` does.
 */
package tr.com.seldefen.pazarama.extensions

import android.net.Uri
import android.util.Log
import android.util.Patterns
import tr.com.seldefen.pazarama.extensions.time.MINIMUM_VALID_BIRTHDAY
import tr.com.seldefen.pazarama.extensions.time.afterDay
import tr.com.seldefen.pazarama.extensions.time.beforeDay
import tr.com.seldefen.pazarama.extensions.time.today
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.pow

const val LEN_CARD_NO = 16
val RANGE_TAX_NUMBER = 10..11
const val LEN_TCK = 11
const val LEN_GSM = 10

private val personName = "^\\p{L}[\\p{L} ]*\\p{L}$".toRegex()
private val atLeastOneNumberCompile = Pattern.compile("^(?=.*\\d).*$")
private val atLeastOneCharCompile = Pattern.compile("^(?=.*[A-Za-zçğıöşüÇĞİÖŞÜ]).*$")
private val alphanumericCompile = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-zçğıöşüÇĞİÖŞÜ]).*$")
private val passwordCompile = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-zçğıöşüÇĞİÖŞÜ]).{8,25}$")

/**
 * For a `String?` receiver this extension is used instead of the member, so null gives 0 rather
 * than a compile error.
 */
val String?.length: Int get() = this?.length ?: 0
fun String?.isEmpty(): Boolean = length == 0
fun String?.isNotEmpty(): Boolean = length > 0

fun String?.isValidIdentityNo(): Boolean {
    return try {
        if (this.length != LEN_TCK || this?.first() == '0') return false
        val digits = ArrayList<Int>()
        // A non-digit character makes `toInt` throw, which the catch turns into false.
        this?.forEach { digits.add(it.toString().toInt()) }
        // The 10th and 11th digits are checksums over the preceding digits
        var oddSum = 0
        var evenSum = 0
        for (i in 0 until 9) {
            if (i % 2 == 0) {
                evenSum += digits[i]
            } else {
                oddSum += digits[i]
            }
        }
        // For 10000000146 the alternating sums are 2 and 0, so (2*7 - 0) % 10 = 4 matches the
        // tenth digit, and 1+1+4 = 6 matches the eleventh. A negative difference is brought into
        // the range 0..9 before comparing.
        val firstTenSum = digits.take(10).sumOf { it }
        Math.floorMod(evenSum * 7 - oddSum, 10) == digits[9] && firstTenSum % 10 == digits[10]
    } catch (e: Exception) {
        false
    }
}

/**
 * Requires 8 to 25 characters, at least one digit and at least one Latin or Turkish letter.
 */
fun String?.isValidPassword(): Boolean = isValidMin8Length() && isValidMax25Length() && isValidAlphaNumeric()

fun String?.isValidEmail(): Boolean = this != null && isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.isValidFirstName(): Boolean =
    try {
        // A null receiver stops at the length test, so `this!!` is only reached with a value; the
        // name must begin and end with a letter and have only letters or spaces between, e.g. "Ay
        // Su" passes and "A-" fails.
        this?.trim().length >= 2 && personName.matches(this!!.trim())
    } catch (e: Exception) {
        false
    }

fun String?.isValidLastName(): Boolean =
    try {
        this?.trim().length >= 2 && personName.matches(this!!.trim())
    } catch (e: Exception) {
        false
    }

fun String?.isValidGsm(): Boolean =
    this.length == LEN_GSM

/**
 * True only when the date is before today and after `MINIMUM_VALID_BIRTHDAY`, as judged by
 * `beforeDay` and `afterDay`.
 */
fun Date?.isValidBirthday(): Boolean = this?.beforeDay(today().time).orFalse() && this?.afterDay(
    MINIMUM_VALID_BIRTHDAY
).orFalse()

fun String?.isValidCardNo(): Boolean =
    removeSpaces().length == LEN_CARD_NO

val String.isValidConfirmCode: Boolean
    get() = try {
        // Exactly six ASCII digits.
        isNotEmpty() && Pattern.compile("^[0-9]{6}$").matcher(this).matches()
    } catch (e: Exception) {
        false
    }

fun String?.isValidMin8Length(): Boolean =
    this.length >= 8

fun String?.isValidMax25Length(): Boolean =
    this.length <= 25

fun String?.isValidAlphaNumeric(): Boolean =
    try {
        this != null && isNotEmpty() && alphanumericCompile.matcher(this).matches()
    } catch (e: Exception) {
        false
    }

fun String?.isValidTaxNumber(): Boolean {
    return try {
        // Length is checked on the raw text but the checksum uses only the digits kept by
        // `mapNotNull`; if fewer than nine remain, `list[f]` throws and the catch returns false.
        this.length in RANGE_TAX_NUMBER && toString().mapNotNull {
            it.toString().toIntOrNull()
        }.let { list ->
            // Weighted checksum over the first nine digits
            val temp = mutableListOf<Int>()
            val lastDigit = list.getOrNull(9) ?: 0
            for (f in (0..8)) {
                // Example: a first digit of 2 gives shifted (2+9)%10 = 1, and 1*2^9 = 512, 512 % 9
                // = 8.
                val shifted = (list[f] + (9 - f)) % 10
                temp.add((shifted * 2.0.pow(9 - f) % 9).toInt())
                // A nonzero shifted value whose weighted remainder is 0 counts as 9.
                if (shifted != 0 && temp[f] == 0) temp[f] = 9
            }
            (10 - temp.sum() % 10 % 10) % 10 == lastDigit
        }
    } catch (e: Exception) {
        false
    }
}

private fun letterLength(text: String?): Int {
    var length = 0
    if (text != null) {
        for (i in text.indices) {
            if (Character.isLetter(text[i])) {
                length++
            }
        }
    }
    return length
}

fun String?.parseUriOrNull(): Uri? {
    val uriStr = this
    // Null or empty input returns null without parsing; a parse failure is logged and also yields
    // null.
    if (uriStr.isNullOrEmpty()) return null
    return runCatching { Uri.parse(uriStr) }
        .onFailure { e ->
            Log.e("UriUtils", "Uri parce failed: ${this}", e)
        }
        .getOrNull()
}
