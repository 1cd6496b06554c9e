package com.mirabex.parakod.facelift.homepage.model

/** The error of a campaign join answer, shown in the error popup. */
class Error(
    val title: String?,
    val message: String
)
