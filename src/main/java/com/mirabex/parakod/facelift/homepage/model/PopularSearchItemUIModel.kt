package com.mirabex.parakod.facelift.homepage.model

/** One popular search keyword of the home page search; tapping it fills the search field. */
class PopularSearchItemUIModel(
    val text: String
)
