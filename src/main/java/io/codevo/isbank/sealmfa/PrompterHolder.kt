/*
 * Holds one PrompterActions value; as a data class, equality follows that value.
 */
package io.codevo.isbank.sealmfa

data class PrompterHolder(val actions: PrompterActions)
