/*
 * Defines two list item kinds keyed by integer; fromInt throws NoSuchElementException for any
 * unknown code.
 */
package tr.com.seldefen.pazarama.account.ui

enum class AccountListItemType(val value: Int) {
    NORMAL(0),
    ASSISTANT(1);

    companion object {
        fun fromInt(value: Int) = AccountListItemType.entries.first { it.value == value }
    }
}
