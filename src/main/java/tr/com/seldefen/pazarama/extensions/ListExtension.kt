/*
 * List helpers for joining, trimming, padding and deduplicating. Out-of-range or null input gives
 * an empty or default result instead of an error.
 */
package tr.com.seldefen.pazarama.extensions

/**
 * Separators go only between inner lists: [[1,2],[3]] with 0 gives [1,2,0,3].
 */
fun <T> Iterable<Iterable<T>>.flatten(separator: T): List<T> = flatMapIndexed { index, list ->
    if (index > 0) listOf(separator) + list else list
}

fun List<String>.filterNonEmpty(): List<String> = filter { it.isNotEmpty() }

fun <T> ArrayList<T>.takeFirst(count: Int): ArrayList<T> {
    // Returns a new list and never the receiver itself.
    return if (count <= 0) ArrayList() else ArrayList(this.take(count))
}

fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    if (fromIndex > toIndex) return emptyList()
    // Both bounds are clamped into 0..size, so fromIndex 5, toIndex 7 on a list of size 3 gives an
    // empty list.
    val start = fromIndex.coerceAtLeast(0).coerceAtMost(size).coerceAtLeast(0)
    val end = toIndex.coerceAtMost(size).coerceAtLeast(0)
    return subList(start, end)
}

/**
 * Drops empty strings, then pads with "" up to count: ["a","","b"] with count 4 gives
 * ["a","b","",""]. A count below the non-empty size adds nothing.
 */
fun List<String>.addEmptyStrings(count: Int): ArrayList<String> {
    val emptyStrings = this.filter { it.isNotEmpty() }.let { filtered ->
        List((count - filtered.size).coerceAtLeast(0)) { "" }
    }
    return ArrayList(this.filter { it.isNotEmpty() } + emptyStrings)
}

fun List<String>?.allStringsAreEmptyOrNull(): Boolean {
    // A null list counts as all empty.
    return this?.all { it.isEmpty() } ?: true
}

/**
 * The result is null when the list is null or empty and block did not run.
 */
fun <T> List<T>?.ifNotEmpty(block: (List<T>) -> Unit): Unit? =
    this?.takeIf { it.isNotEmpty() }?.let { block(it) }

/**
 * Only adjacent repeats collapse: [1,1,2,1] gives [1,2,1].
 */
fun <T> removeConsecutiveDuplicates(list: List<T>): List<T> {
    if (list.isEmpty()) return list
    val result = mutableListOf<T>()
    for (i in list.indices) {
        if (i == 0 || list[i - 1] != list[i]) {
            result.add(list[i])
        }
    }
    return result
}

/** A missing collection counts as empty. */
fun Collection<*>?.isEmpty(): Boolean = this == null || this.size == 0

/** A missing collection counts as empty. */
fun Collection<*>?.isNotEmpty(): Boolean = !isEmpty()
