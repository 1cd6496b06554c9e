package tr.com.seldefen.pazarama.lottery.model

/**
 * One row of a draw's information text: the description entry's type and the row's text.
 */
data class LotteryDetailInfoModel(
    val type: String?,
    val text: String?
)
