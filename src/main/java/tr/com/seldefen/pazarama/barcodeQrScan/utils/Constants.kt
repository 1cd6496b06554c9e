/*
 * Shared string constants for the barcode and QR scanner, used for link prefixes and accepted
 * domains.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.utils

internal const val barcodeLink = "https://www.shop.example/-p-"
internal val validDomains: List<String> = listOf(
    "https://www.shop.example/",
    "https://shop.example/",
    "shopapp://",
    "https://test.shop.example/",
)
internal val validQRFormat: List<String> = listOf(
    "http://",
    "https://",
    "www.",
)
/**
 * Unlike validQRFormat, these entries lack "://", so they also accept looser prefixes.
 */
internal val validQRFormat2: List<String> = listOf(
    "http",
    "https",
    "www."
)
