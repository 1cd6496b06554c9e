/*
 * The two states that set PzSwitch's colour, label and icon side.
 */
package tr.com.seldefen.pazarama.composables

enum class PzSwitchStatus {
    ENABLED,
    DISABLED,
}
