/*
 * Message kinds, each carrying a fixed integer value that differs from its ordinal.
 */
package tr.com.seldefen.pazarama.market.data.response

enum class MessageTypeLine(val value: Int) {
    REMOVE(value = 1),
    DECREASED(value = 2)
}
