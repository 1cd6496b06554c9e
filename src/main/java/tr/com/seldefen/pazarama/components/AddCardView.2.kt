package tr.com.seldefen.pazarama.components

/**
 * Minimum number of digits for a card number.
 */
internal const val MINIMUM_CARD_NUMBER_LENGTH = 16
internal const val MINIMUM_FOREIGN_CARD_NUMBER_LENGTH = 14
internal const val AMEX_CARD_NUMBER_LENGTH = 15
internal const val MAXIMUM_CARD_NUMBER_LENGTH = 19

internal const val MONTH_LENGTH = 2
internal const val YEAR_LENGTH = 4
internal const val MAXIMUM_YEAR_ADDED = 27
/**
 * With MAXIMUM_DATE_LENGTH these indices describe a five-character MM?YY text: month at 0 and 1,
 * one separator at 2, year at 3 and 4.
 */
internal const val MONTH_START_INDEX = 0
internal const val MONTH_END_INDEX = 2
internal const val YEAR_START_INDEX = 3
internal const val YEAR_END_INDEX = 5
internal const val MAXIMUM_DATE_LENGTH = 5
internal const val MAXIMUM_MONTH_VALUE = "13"

internal const val HALF_VISIBLE_WITH_ALPHA = 0.4f
internal const val FULL_VISIBLE_WITH_ALPHA = 1f

internal const val CVV_MIN_LENGTH = 3
internal const val CVV_MAX_LENGTH = 4

internal const val CARD_BIN_REQUEST_LENGTH = 6
