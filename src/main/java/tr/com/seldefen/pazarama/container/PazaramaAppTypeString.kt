/*
 * Client name strings that PazaramaAppType.client returns, depending on the container's appType.
 */
package tr.com.seldefen.pazarama.container

enum class PazaramaAppTypeString(val value: String) {
    PAZARAMA_MOBILE("PazaramaMobile"),
    MAXIMUM_MOBILE("MaximumMobile")
}
