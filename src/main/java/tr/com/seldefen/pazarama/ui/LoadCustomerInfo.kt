/*
 * Runs the activity's getCustomerInfoUseCase in the activity's receiver scope and ignores any
 * result.
 */
package tr.com.seldefen.pazarama.ui

private suspend fun loadCustomerInfo(activity: PazaramaHomeActivity) {
    with(activity) {
        getCustomerInfoUseCase()
    }
}
