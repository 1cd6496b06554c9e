package com.mirabex.parakod.facelift.search

/** An entry that a search can find: by its name and its keywords. */
interface Searchable {
    val name: String
    val searchKeywords: List<String>
}
