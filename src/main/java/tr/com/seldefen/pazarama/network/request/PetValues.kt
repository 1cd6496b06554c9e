/*
 * Maps a no or yes choice to the integer code each constant carries.
 */
package tr.com.seldefen.pazarama.network.request

enum class PetValues(val type: Int) {
    NO(0),
    YES(1)
}
