/*
 * Lists the host apps and maps each one to a fixed channel code, plus a company code and a client
 * name that are worked out at call time.
 */
package tr.com.seldefen.pazarama.container

import tr.com.seldefen.pazarama.datamanager.PzLoginManager

enum class PazaramaAppType {
    PAZARAMA,
    MM,
    MI;

    fun channelCode(): String =
        when (this) {
            PAZARAMA -> "11"
            MM -> "1"
            MI -> "3"
        }

    /**
     * Gives the same result for every constant: "2" when either login flag is set, otherwise "1".
     */
    fun companyCode(): String {
        val isIsbankUser =
            PzLoginManager.isIsbankUser || PzLoginManager.isIsbankUserGuest
        return if (isIsbankUser) PazaramaAppCompanyCode.ISBANKUSER_OR_ISBANKGUEST.value
        else PazaramaAppCompanyCode.DEFAULT.value
    }

    val client: String
        get() {
            // Reads the container's appType, not this constant, so MM.client gives PazaramaMobile
            // while the container is set to PAZARAMA.
            return if (PazaramaContainer.appType == PAZARAMA) {
                PazaramaAppTypeString.PAZARAMA_MOBILE.value
            } else {
                PazaramaAppTypeString.MAXIMUM_MOBILE.value
            }
        }

}
