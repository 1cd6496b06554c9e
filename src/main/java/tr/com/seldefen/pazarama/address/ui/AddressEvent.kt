/*
 * Closed set of address change notifications; only Create carries the affected address.
 */
package tr.com.seldefen.pazarama.address.ui

import tr.com.seldefen.pazarama.network.response.AddressObj

internal sealed class AddressEvent {
    data class Create(val addressObj: AddressObj) : AddressEvent()
    object Update : AddressEvent()
    object Delete : AddressEvent()
}
