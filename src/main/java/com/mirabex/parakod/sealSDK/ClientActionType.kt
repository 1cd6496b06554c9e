/*
 * Client actions, each holding its snake_case code in type.
 */
package com.mirabex.parakod.sealSDK

enum class ClientActionType(val type: String) {
    SHOW_DIALOG("show_dialog"),
    FORCE_STOP("force_stop")
}
