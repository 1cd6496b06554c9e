/*
 * Orders login states from NONE through REMEMBERED to ACTIVE.
 */
package tr.com.seldefen.pazarama.datamanager

enum class LoginStatus {
    NONE, REMEMBERED, ACTIVE;

    /**
     * Compares ordinals, so ACTIVE.atLeast(REMEMBERED) is true. Reordering the constants changes
     * every result.
     */
    fun atLeast(status: LoginStatus): Boolean {
        return ordinal >= status.ordinal
    }
}
