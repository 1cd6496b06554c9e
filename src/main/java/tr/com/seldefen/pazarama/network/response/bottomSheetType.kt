/*
 * Pairs each bottom-sheet kind with an integer code; NONE alone has a null code.
 */
package tr.com.seldefen.pazarama.network.response

enum class bottomSheetType(val type:Int?){
    NONE(null),
    CHOSE(0),
    INFO(1),
    APPROVE(2),
    INFOCLOSE(3),
    CANCELLATION(4),
    CANCELOFCANCEL(5),
    NOTPAYPLANCHANGE(6)
}
