package tr.com.seldefen.pazarama.detail

// Orders pairs by their second (Int) component.
class SortedByRecommendationComparator<T> : Comparator<T> {
    /**
     * This throws unless both arguments are Pairs with Int or null seconds. Null sorts first.
     */
    override fun compare(left: T?, right: T?): Int =
        compareValues((left as Pair<*, *>).second as Int?,
            (right as Pair<*, *>).second as Int?)
}
