package com.mirabex.umay.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.mirabex.umay.component.extensions.constrainBottom
import com.mirabex.umay.component.extensions.constrainEnd
import com.mirabex.umay.component.extensions.constrainStart
import com.mirabex.umay.component.extensions.constrainTop
import com.mirabex.umay.component.extensions.fillWidth

/**
 * Constraint block for the text: top, bottom and start are pinned, and the end is tied to
 * reference.start with an 8dp margin, so the text never runs under the icon.
 */
internal class ComboBoxReferenceConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.constrainTop()
        constrainAs.constrainBottom()
        // Keeps an 8dp gap to the icon reference
        constrainAs.constrainEnd(reference.start, 8.dp)
        constrainAs.constrainStart()
        constrainAs.fillWidth()
    }
}
