/*
 * Extends the input-mask library's MaskedTextChangedListener so that focus changes, after its own
 * handling, are also passed to an optional extra listener. installOn builds one for an EditText
 * and registers it as both the text watcher and the focus listener, which is how the mask formats
 * input as it is typed.
 */
package tr.com.seldefen.pazarama.components.inputview

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.model.Notation

class PazaramaMaskedTextChangedListener(private val focusChangeListener: View.OnFocusChangeListener?, primaryFormat: String,
                                        affineFormats: List<String>, customNotations: List<Notation>,
                                        affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
                                        autocomplete: Boolean = true, autoskip: Boolean = false, field: EditText,
                                        listener: TextWatcher? = null, valueListener: MaskedTextChangedListener.ValueListener? = null,
                                        rightToLeft: Boolean = false) :
    MaskedTextChangedListener(primaryFormat, affineFormats, customNotations, affinityCalculationStrategy,
        autocomplete, autoskip, field, listener, valueListener, rightToLeft) {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // super runs first, so the caller's listener sees each focus change only after the mask
        // has handled it.
        super.onFocusChange(view, hasFocus)
        focusChangeListener?.onFocusChange(view, hasFocus)
    }

    companion object {
        fun installOn(editText: EditText, focusChangeListener: View.OnFocusChangeListener?, primaryFormat: String,
                      affineFormats: List<String> = listOf(), customNotations: List<Notation> = listOf(),
                      affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy
                          .WHOLE_STRING, autocomplete: Boolean = true, autoskip: Boolean = false,
                      listener: TextWatcher? = null, valueListener: MaskedTextChangedListener.ValueListener? = null): PazaramaMaskedTextChangedListener {

            // The field is the same EditText the matcher is registered on. rightToLeft keeps its
            // default of false because installOn takes no such parameter.
            val matcher = PazaramaMaskedTextChangedListener(focusChangeListener, primaryFormat, affineFormats,
                    customNotations, affinityCalculationStrategy, autocomplete, autoskip, editText, listener,
                    valueListener)
            editText.addTextChangedListener(matcher)
            // This replaces any focus listener already on editText, so callers who need focus
            // events must pass their listener as focusChangeListener to keep receiving them.
            editText.setOnFocusChangeListener(matcher)

            return matcher
        }
    }
}
