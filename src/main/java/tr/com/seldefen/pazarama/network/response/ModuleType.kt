/*
 * Enum giving each module kind a fixed integer code, read through type.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
enum class ModuleType(val type: Int) {
    MOI(1),
    DEVICE_ACTIVATION(2)
}
