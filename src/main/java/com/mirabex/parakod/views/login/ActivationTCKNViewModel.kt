/*
 * Holds the text typed into the TCKN field and publishes a fresh validity flag on every change.
 * The factory builds it with the Application it needs.
 */
package com.mirabex.parakod.views.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.utils.ApplicationConstants

class ActivationTCKNViewModel(private val context: Application) : AndroidViewModel(context) {

    companion object

    val tcknResult: LiveData<Any> = MutableLiveData()

    private var _tckn = ""
    private var _isValid = MutableLiveData<Boolean>(false)
    val isValid: MutableLiveData<Boolean>
        get() = _isValid

    fun getTckn(): String {
        return _tckn
    }

    /**
     * Accepts lengths of three or more except exactly ten: "12" fails, "123" and an 11-character
     * value pass, and a 10-character value fails.
     */
    private fun isInputValid(): Boolean {
        return (_tckn.length >= 3) && (_tckn.length != 10)
    }

    private fun checkValidation() {
        // setValue requires the main thread, so onTcknChanged must be called from there.
        _isValid.value = isInputValid()
    }

    fun onTcknChanged(input: String) {
        _tckn = input
        ApplicationConstants.B2 = input
        checkValidation()
    }

    class ActivationTCKNViewModelFactory(
        private val application: Application
    ) :
        ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ActivationTCKNViewModel(application) as T
        }
    }
}
