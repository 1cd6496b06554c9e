package com.mirabex.umay.component

/** Content type of each item: reads the item and always returns null. */
class LazyTextItemContentType(private val items: List<String>) : ((Int) -> Any?) {
    override fun invoke(p1: Int): Any? {
        // An index outside items throws here, just as in the key lambda.
        items[p1]
        return null
    }
}
