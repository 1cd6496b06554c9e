/*
 * Device anomaly kinds, each holding its lowercase string code in type.
 */
package com.mirabex.parakod.sealSDK

enum class AnomalyType(val type: String) {
    INJECTION("injection"),
    DEBUG_MODE("debug"),
    EMULATOR("emulator"),
    ROOT("root"),
    MALWARE("malware"),
}
