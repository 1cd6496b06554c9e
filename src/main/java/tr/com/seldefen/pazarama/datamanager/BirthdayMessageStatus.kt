package tr.com.seldefen.pazarama.datamanager

/**
 * Defines birthday message status
 */
enum class BirthdayMessageStatus(val intValue : Int) {
    /**
     * Each intValue is fixed explicitly, independent of declaration order.
     */
    NONE(0), SHOWING(1), HIDDEN(2)
}
