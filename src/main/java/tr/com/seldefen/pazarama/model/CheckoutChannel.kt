/*
 * Pairs each checkout channel with an integer type code.
 */
package tr.com.seldefen.pazarama.model

enum class CheckoutChannel(val type: Int) {
    /**
     * Codes are not contiguous: PAZARAMA_PLUS is 11.
     */
    NONE(0), PAZARAMA(1), MARKET(2), LOTTERY(3), PAY_IN_VEHICLE(4), SCRATCH(5), PAZARAMA_PLUS(11)
}
