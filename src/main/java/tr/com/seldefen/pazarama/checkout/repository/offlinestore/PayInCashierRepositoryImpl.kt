package tr.com.seldefen.pazarama.checkout.repository.offlinestore

import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class PayInCashierRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : PayInCashierRepository
