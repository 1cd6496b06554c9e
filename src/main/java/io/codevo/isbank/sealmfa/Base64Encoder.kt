package io.codevo.isbank.sealmfa

import java.nio.charset.StandardCharsets
import java.util.Base64

/** Base64 (standard and URL-safe without padding, as JOSE uses it) for bytes and UTF-8 text. */
object Base64Encoder {

    @JvmStatic
    fun encodeBase64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    @JvmStatic
    fun decodeBase64(text: String): ByteArray = Base64.getDecoder().decode(text)

    @JvmStatic
    fun encodeBase64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    @JvmStatic
    fun decodeBase64Url(text: String): ByteArray = Base64.getUrlDecoder().decode(text)

    @JvmStatic
    fun encodeUtf8ToBase64Url(text: String): String = encodeBase64Url(text.toByteArray(StandardCharsets.UTF_8))
}

fun ByteArray.encodeBase64(): String = Base64Encoder.encodeBase64(this)

fun String.decodeBase64(): ByteArray = Base64Encoder.decodeBase64(this)

fun String.decodeBase64Url(): ByteArray = Base64Encoder.decodeBase64Url(this)

fun String.encodeUtf8ToBase64Url(): String = Base64Encoder.encodeUtf8ToBase64Url(this)

fun String.decodeBase64UrlToUtf8(): String = String(decodeBase64Url(), StandardCharsets.UTF_8)

fun String.base64Utf8(): String = Base64Encoder.encodeBase64(toByteArray(StandardCharsets.UTF_8))
