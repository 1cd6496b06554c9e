/*
 * Callback contract letting a profile screen react to the delete-profile action.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile

interface BasePetProfileClickListener {
    fun onDeleteProfileClick()
}
