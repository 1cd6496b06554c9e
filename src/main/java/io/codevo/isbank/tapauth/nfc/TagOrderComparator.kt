package io.codevo.isbank.tapauth.nfc

/**
 * Orders data group names as the reader's tagList asks for them; groups it does not name come
 * after, by number.
 */
internal class TagOrderComparator(private val reader: MrtdNfcReader) : Comparator<String> {
    override fun compare(a: String, b: String): Int = rank(a).compareTo(rank(b))

    private fun rank(name: String): Int {
        val code = Util.tagCode(name)
        val index = reader.tagList?.indexOf(code) ?: -1
        return if (index >= 0) index else 1000 + (code.toInt() and 0xFF)
    }
}
