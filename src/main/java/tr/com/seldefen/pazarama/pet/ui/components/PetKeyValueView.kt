/*
 * A ConstraintLayout that inflates a key/value row into itself and mirrors two string properties
 * onto its key and value text views.
 */
package tr.com.seldefen.pazarama.pet.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import tr.com.seldefen.pazarama.pet.databinding.PzPetKeyValueViewBinding

class PetKeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0,
)  : ConstraintLayout(context,attrs,defStyleAttr){

    private val binding : PzPetKeyValueViewBinding = PzPetKeyValueViewBinding.inflate(LayoutInflater.from(context),this,true)
    var key : String? = null
        set(value) {
            // Each assignment stores the string and pushes it to its view at once, so the view
            // always matches the property, including null.
            field = value
            binding.key.setText(value)
        }
    var value : String? = null
        set(value) {
            field = value
            binding.value.setText(value)
        }

}
