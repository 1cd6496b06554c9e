/*
 * Holds one LiveData stream of address events, each wrapped in Event; screens observe it while
 * other code posts changes through setAddressEvent.
 */
package tr.com.seldefen.pazarama.address.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tr.com.seldefen.pazarama.utils.Event

internal class AddressEventHandler {
    private val _addressNotificationEvent = MutableLiveData<Event<AddressEvent>>()
    val addressNotificationEvent: LiveData<Event<AddressEvent>> get() = _addressNotificationEvent

    fun setAddressEvent(addressEvent: AddressEvent) {
        // postValue accepts calls off the main thread; if several posts arrive before dispatch,
        // observers receive only the last one.
        _addressNotificationEvent.postValue(Event(addressEvent, true))
    }
}
