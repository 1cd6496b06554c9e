package tr.com.seldefen.pazarama.constants

import java.util.Locale
import java.util.TimeZone
import tr.com.seldefen.pazarama.container.PazaramaContainer

val LOCALE_TR: Locale = Locale("tr", "TR")

val TIME_ZONE_ISTANBUL: TimeZone = TimeZone.getTimeZone("Europe/Istanbul")

val TIME_ZONE_UTC: TimeZone = TimeZone.getTimeZone("UTC")

/**
 * Schemes and hosts whose links the app routes to its own screens; checkHost accepts a link whose
 * scheme is listed or whose host is a listed host or below one.
 */
val inAppNavigationHosts: List<String>
    get() = listOfNotNull("shopapp", "cardapp", "pazarama.app", "maximum.app", android.net.Uri.parse(PazaramaContainer.pazaramaUrl).host)

/**
 * Texts of the login server's errors that mean the device clock is wrong.
 */
val authTimeErrorCheckStrings: List<String> = listOf("Issued at time", "ID Token expired")
