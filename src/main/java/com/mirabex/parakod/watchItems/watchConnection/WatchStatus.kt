/*
 * Outcomes of a watch check; NONE marks idle between published results.
 */
package com.mirabex.parakod.watchItems.watchConnection

enum class WatchStatus {
    NO_DEVICE,
    NO_APP_INSTALLED,
    ALL_INSTALLED,
    ERROR_STATE,
    NONE,
    CHECK_NOTIFICATION_PERMISSION
}
