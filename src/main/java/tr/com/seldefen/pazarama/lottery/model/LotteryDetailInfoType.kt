package tr.com.seldefen.pazarama.lottery.model

/**
 * Kinds of a draw description entry; type is the value the backend sends in the entry's type.
 */
enum class LotteryDetailInfoType(val type: String) {
    HEADLINE("headline"),
    PARAGRAPH("paragraph"),
    NUMBERLIST("numberList"),
    BULLETLIST("bulletList")
}
