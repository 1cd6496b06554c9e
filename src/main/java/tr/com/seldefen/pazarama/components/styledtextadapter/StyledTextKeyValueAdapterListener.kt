package tr.com.seldefen.pazarama.components.styledtextadapter

/**
 * Callbacks of a price breakdown list. Lists without removable rows pass an object that overrides
 * nothing.
 */
interface StyledTextKeyValueAdapterListener {
    fun onRemoveButtonClicked() {}
}

/**
 * A list host whose rows can be removed (the basket's applied campaign) and must react to it.
 */
interface OnRemoveButtonClickListener : StyledTextKeyValueAdapterListener {
    override fun onRemoveButtonClicked()
}
