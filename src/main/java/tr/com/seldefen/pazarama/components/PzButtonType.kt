/*
 * Lists the two button looks, each tied to one generated layout binding; the enum is parcelable so
 * it can travel inside a parcelled PzButtonStyle.
 */
package tr.com.seldefen.pazarama.components

import android.os.Parcelable
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.resources.databinding.PzLayoutButtonRedBgWhiteTitleBinding
import tr.com.seldefen.pazarama.resources.databinding.PzLayoutButtonWhiteBgRedStrokeRedTitleBinding

@Parcelize
enum class PzButtonType : Parcelable {

    DEFAULT, OUTLINED ;

    /**
     * Each call inflates a fresh button through the one-argument binding inflate, so it is not
     * attached to any parent.
     */
    fun inflate(layoutInflater: LayoutInflater):MaterialButton =
        when (this) {
            DEFAULT -> PzLayoutButtonRedBgWhiteTitleBinding.inflate(layoutInflater).root
            OUTLINED -> PzLayoutButtonWhiteBgRedStrokeRedTitleBinding.inflate(layoutInflater).root
        }
}
