package com.mirabex.parakod.facelift.search

/** A page that filters its content by the text typed into its host's toolbar search. */
interface SearchOwner {
    fun onQueryTextChange(newText: String)
}
