package tr.com.seldefen.pazarama.components.inputview

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Hides a password like PasswordTransformationMethod, with a larger dot (●) for each character.
 */
class BiggerDotPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence =
        BiggerDotCharSequence(super.getTransformation(source, view))

    private class BiggerDotCharSequence(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length

        override fun get(index: Int): Char = source[index].let { if (it == DOT) BIGGER_DOT else it }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            BiggerDotCharSequence(source.subSequence(startIndex, endIndex))

        override fun toString(): String = String(CharArray(length) { get(it) })
    }

    private companion object {
        const val DOT = '\u2022'
        const val BIGGER_DOT = '\u25CF'
    }
}
