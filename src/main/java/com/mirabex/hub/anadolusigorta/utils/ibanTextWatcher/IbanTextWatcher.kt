/*
 * Formats an EditText as an IBAN while the user types. The text is forced to start with "TR", the
 * caret is kept at the end, and a space is added after each four-character group. All the work
 * happens in onTextChanged, and each setText there fires this watcher again, so one keystroke can
 * run it several times, nested.
 */
package com.mirabex.hub.anadolusigorta.utils.ibanTextWatcher

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText

class IbanTextWatcher(editText: EditText) : TextWatcher {
    private var ibanEditText: EditText? = null
    /**
     * Starts true, so the first characters count as forward typing until a change says otherwise.
     */
    private var deleting = true

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Reinstalled on every change. `deleting` becomes false when the last key was DEL or the
        // change removed characters, so true means typing forward.
        ibanEditText!!.setOnKeyListener { view, i, keyEvent ->
            deleting = i != KeyEvent.KEYCODE_DEL
            false
        }
        if (count != before) {
            deleting = count > before
        }
        // A single character, whether typed or left after deleting, is replaced by the prefix, and
        // the nested call then sees length 2.
        if (ibanEditText!!.text.length == 1) {
            ibanEditText!!.setText("TR")
            ibanEditText!!.setSelection(ibanEditText!!.text.length)
        }
        // By here the text is at least two characters long, because a length of one was just
        // replaced, so text[1] is in range.
        if (ibanEditText!!.text.length > 0) {
            if (ibanEditText!!.text.first().toString() != "T") {
                ibanEditText!!.setText("TR")
            } else {
                if (ibanEditText!!.text[1].toString() != "R") {
                    ibanEditText!!.setText("TR")
                }
            }
        }
        ibanEditText!!.setSelection(ibanEditText!!.text.length)
        // With only the prefix left, the next key counts as forward typing, so spacing starts
        // again.
        if (ibanEditText!!.text.length == 2) {
            deleting = true
        }
        if (ibanEditText!!.text.length == 26) {
            if (deleting) {
                // This holds for "TR" plus 24 unspaced characters, as after a paste. It also holds
                // for typed text with five spaces; there str is only 21 characters, and the last
                // substring throws.
                if (ibanEditText!!.text.toString().replace("TR", "").length == 24) {
                    val str = s.toString().replace(" ", "")
                    // Example: "TR" plus 24 digits becomes six groups of four and a final pair, 32
                    // characters in all.
                    val firstPart = str.substring(0, 4) + " " +
                            str.substring(4, 8) + " " +
                            str.substring(8, 12) + " " +
                            str.substring(12, 16) + " " +
                            str.substring(16, 20) + " "
                    try {
                        ibanEditText!!.setText(
                            firstPart +
                                    str.substring(20, 24) + " " +
                                    str.substring(24, 26)
                        )
                    } catch (e: Exception) {
                        // text too short to split into groups; leave it unchanged
                    }
                    ibanEditText!!.setSelection(ibanEditText!!.text.length)
                }
            }
        }
        ibanEditText!!.text.toString()
        if (deleting) {
            when (ibanEditText!!.text.length) {
                // Each length here is one past a full group plus its space, and the space goes
                // before the last character. Example: "TR123" becomes "TR12 3", and the nested
                // call at length 6 returns through else.
                5 -> {
                    ibanEditText!!.setText(ibanEditText!!.text.toString().substring(0, 4) + " " + s.toString().last())
                    ibanEditText!!.setSelection(ibanEditText!!.text.length)
                }
                10 -> {
                    ibanEditText!!.setText(ibanEditText!!.text.toString().substring(0, 9) + " " + s.toString().last())
                    ibanEditText!!.setSelection(ibanEditText!!.text.length)
                }
                15 -> {
                    ibanEditText!!.setText(ibanEditText!!.text.toString().substring(0, 14) + " " + s.toString().last())
                    ibanEditText!!.setSelection(ibanEditText!!.text.length)
                }
                20 -> {
                    ibanEditText!!.setText(ibanEditText!!.text.toString().substring(0, 19) + " " + s.toString().last())
                    ibanEditText!!.setSelection(ibanEditText!!.text.length)
                }
                25 -> {
                    ibanEditText!!.setText(ibanEditText!!.text.toString().substring(0, 24) + " " + s.toString().last())
                    ibanEditText!!.setSelection(ibanEditText!!.text.length)
                }
                30 -> {
                    ibanEditText!!.setText(ibanEditText!!.text.toString().substring(0, 29) + " " + s.toString().last())
                    ibanEditText!!.setSelection(ibanEditText!!.text.length)
                }
                else -> return
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    init {
        ibanEditText = editText
    }
}
