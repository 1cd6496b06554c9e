/*
 * Pairs each walkthrough screen kind with an integer code passed when loading its content.
 */
package com.mirabex.parakod.watchItems.enums

enum class WalkThroughScreenType(val value: Int) {
    NoneRegisterWalkThrough(0),
    RegisterWalkThrough(1),
    FrequentlyAskedQuestions(2),
    HowCanIDo(3),
    AtmContactlessHowCanIDo(6),
    MobileContactlessHowCanIDo(7)
}
