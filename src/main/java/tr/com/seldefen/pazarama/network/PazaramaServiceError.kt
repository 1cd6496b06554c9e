/*
 * Maps a backend message code to a known error kind, and any code not listed gives UNKNOWN.
 */
package tr.com.seldefen.pazarama.network

enum class PazaramaServiceError{
    UNKNOWN,
    MISSED_AGREEMENT,
    PASSIVE_DEEPLINK;

    companion object {
        fun fromMessageCode(code: String): PazaramaServiceError {
            return when(code) {
                "IDT12" -> MISSED_AGREEMENT
                "CAT_226" -> PASSIVE_DEEPLINK
                else -> UNKNOWN
            }
        }
    }
}
