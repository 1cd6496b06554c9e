/*
 * Generic holder that places any value under a single KeyValue property.
 */
package com.mirabex.hub.model

data class KeyValueWrapper<T>(
        val KeyValue: T
)
