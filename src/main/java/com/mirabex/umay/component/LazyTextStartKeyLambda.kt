/*
 * Maps an index to key(index, items[index]); an index outside items throws.
 */
package com.mirabex.umay.component

class LazyTextStartKeyLambda(
    private val key: (Int, String) -> Any,
    private val items: List<String>,
) : ((Int) -> Any) {
    override fun invoke(p1: Int): Any = key.invoke(p1, items[p1])
}
