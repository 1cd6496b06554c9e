package com.valranix.fuzzysearch

/**
 * Computes the similarity between two sets of strings.
 */
class SimilarityMeasure {

    /**
     * Set of coefficients that can be used to measure similarity.
     *
     * @property similarityBlock used to measure the similarity
     */
    enum class Coefficient(val similarityBlock: (first: Set<String>, second: Set<String>) -> Double) {
        /**
         * Indicates Dice's Coefficient
         */
        DICE({ first, second -> (2.0 * first.intersect(second).size) / (first.size + second.size) }),

        /**
         * Indicates Containment Coefficient
         */
        CONTAINMENT({ first, second -> first.intersect(second).size.toDouble() / maxOf(first.size, second.size) }),

        /**
         * Indicates Prefix Coefficient
         */
        PREFIX({ first, second -> if (first.isEmpty()) 0.0 else first.intersect(second).size.toDouble() / first.size }),

        /**
         * Indicates Jaccard Coefficient
         */
        JACCARD({ first, second -> first.intersect(second).size.toDouble() / first.union(second).size.toDouble() }),

        /**
         * Indicates Minimum Match Coefficient
         */
        MINIMUM_MATCH({ first, second -> if (minOf(first.size, second.size) == 0) 0.0 else first.intersect(second).size.toDouble() / minOf(first.size, second.size) })
    }

    /**
     * Simple a pair that comprises a similarity block and a weight.
     *
     * Weight is used for averaging the total similarity among various blocks.
     *
     * @property block that can return a similarity score between two sets of string
     * @property weight weight of this block to be used for averaging
     */
    class BlockWeightPair(val block: (first: Set<String>, second: Set<String>) -> Double, val weight: Double)

    /**
     * Each coefficient starts with weight 1.0, so the result is their plain mean. For {a,b} vs
     * {a,c}: Dice 0.5, containment 0.5, prefix 0.5, Jaccard 1/3, minimum match 0.5, giving about
     * 0.467.
     */
    private var blockWeights: List<BlockWeightPair> = Coefficient.values()
            .map { BlockWeightPair(it.similarityBlock, 1.0) }

    /**
     * Sets the block-weight pairs used to compute similarity
     *
     * @param blockWeights list of block-weight pairs that will be used to measure similarity scores
     */
    fun setBlockWeights(blockWeights: List<BlockWeightPair>) {
        this.blockWeights = blockWeights
    }

    /**
     * Measures the similarity between two sets of string
     *
     * @param first input set
     * @param second input set
     */
    fun similarity(first: Set<String>, second: Set<String>): Double {
        // Equal sets score 1.0 here. This check also keeps two empty sets from reaching Dice,
        // containment and Jaccard, which would divide 0 by 0 and give NaN.
        if (first == second) {
            return 1.0
        }
        var score = 0.0
        var weightTotal = 0.0
        for (bwp in blockWeights) {
            val weight = bwp.weight
            score += bwp.block(first, second) * weight
            weightTotal += bwp.weight
        }
        // An empty list, or weights that sum to zero, gives 0.0 instead of dividing by zero.
        return if (weightTotal != 0.0) score / weightTotal else 0.0
    }
}
