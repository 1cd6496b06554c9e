package tr.com.seldefen.pazarama.components.inputview

/**
 * Where an InputView puts its counter under the field; the pzCounterPosition attribute gives it by
 * index.
 */
enum class InputCounterPosition {
    START,
    CENTER,
    END;

    companion object {
        fun fromIndex(index: Int): InputCounterPosition = entries.getOrElse(index) { CENTER }
    }
}
