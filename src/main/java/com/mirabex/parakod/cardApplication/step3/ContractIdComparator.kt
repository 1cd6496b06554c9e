/*
 * Orders ContractsBeanExtended values by contractId read as an Int, so "9" sorts before "10";
 * arguments of any other type fail on the cast.
 */
package com.mirabex.parakod.cardApplication.step3

import com.mirabex.parakod.walletObjects.ContractsBeanExtended

class ContractIdComparator<T> : java.util.Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val id1 = (o1 as ContractsBeanExtended).contractId.toInt()
        val id2 = (o2 as ContractsBeanExtended).contractId.toInt()
        return id1.compareTo(id2)
    }
}
