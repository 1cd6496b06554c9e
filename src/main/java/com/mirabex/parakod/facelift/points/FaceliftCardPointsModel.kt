/*
 * An immutable pair holding a pool's code and display name.
 */
package com.mirabex.parakod.facelift.points

data class FaceliftCardPointsModel(val poolCode: String, val poolName: String)
