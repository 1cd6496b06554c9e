/*
 * Serializable data class holding a single integer card application type code.
 */
package com.mirabex.parakod.cardApplication.step1

import java.io.Serializable

data class CardApplicationType(val CardApplicationType: Int) : Serializable
