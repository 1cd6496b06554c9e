package com.valranix.fuzzysearch

import org.junit.Assert.assertEquals
import org.junit.Test

/** V7: the weighted mean of the set coefficients, and the cases that would divide by zero. */
class SimilarityMeasureTest {

    @Test
    fun meanOfTheCoefficientsAndItsEdges() {
        val measure = SimilarityMeasure()
        assertEquals(7.0 / 15, measure.similarity(setOf("a", "b"), setOf("a", "c")), 1e-9)
        assertEquals(1.0, measure.similarity(emptySet(), emptySet()), 0.0)

        measure.setBlockWeights(listOf(SimilarityMeasure.BlockWeightPair(SimilarityMeasure.Coefficient.JACCARD.similarityBlock, 2.0)))
        assertEquals(1.0 / 3, measure.similarity(setOf("a", "b"), setOf("a", "c")), 1e-9)
        measure.setBlockWeights(emptyList())
        assertEquals(0.0, measure.similarity(setOf("a"), setOf("b")), 0.0)
    }
}
