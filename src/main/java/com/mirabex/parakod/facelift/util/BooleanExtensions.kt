package com.mirabex.parakod.facelift.util

fun Boolean?.orFalse(): Boolean = this ?: false
