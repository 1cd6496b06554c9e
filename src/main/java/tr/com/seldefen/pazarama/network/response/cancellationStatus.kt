/*
 * Gives each cancellation status an integer code from 0 to 6; NONE alone has null.
 */
package tr.com.seldefen.pazarama.network.response

enum class cancellationStatus(val type:Int?){
    NONE(null),
    PLAN(0),
    INVOICE(1),
    SUSPEND(2),
    CANCELPLAN(3),
    CANCELLATION(4),
    CANCELOFCANCEL(5),
    NOTPAYPLANCHANGE(6)
}
