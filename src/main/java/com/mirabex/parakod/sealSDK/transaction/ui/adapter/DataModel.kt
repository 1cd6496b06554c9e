/*
 * Serializable key/value row, so lists of them can travel in Intent extras.
 */
package com.mirabex.parakod.sealSDK.transaction.ui.adapter

import java.io.Serializable

data class DataModel(
    val key: String,
    val value: String
) : Serializable
