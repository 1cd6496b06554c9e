package tr.com.seldefen.pazarama.checkout.repository.offlinestore

import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The pay-at-the-cashier (offline store) checkout. No screen of the tree calls it yet; the payment
 * module binds it with its BFF service.
 */
interface PayInCashierRepository : BaseRepository
