/*
 * Koin module that wires the orders feature: it registers three repository implementations, each
 * built on a pazaramaBFFService resolved from the Koin graph, and four view models that take those
 * repositories through get(). Repositories are factories, so every resolution builds a new
 * instance and view models share no repository state. Two view models also need runtime values
 * that the caller supplies when injecting them.
 */
package tr.com.seldefen.pazarama.orders.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import tr.com.seldefen.pazarama.orders.repository.payment.PaymentAddressRepository
import tr.com.seldefen.pazarama.orders.repository.payment.PaymentAddressRepositoryImpl
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandViewModel
import tr.com.seldefen.pazarama.orders.ui.demand.repository.MakeDemandRepository
import tr.com.seldefen.pazarama.orders.ui.demand.repository.MakeDemandRepositoryImpl
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailViewModel
import tr.com.seldefen.pazarama.orders.ui.detail.PaymentAddressViewModel
import tr.com.seldefen.pazarama.orders.ui.list.OrderListViewModel
import tr.com.seldefen.pazarama.orders.ui.list.repository.OrderListRepository
import tr.com.seldefen.pazarama.orders.ui.list.repository.OrderListRepositoryImpl

val ordersModule = module {
    // A factory rebuilds OrderListRepositoryImpl on each get(), so OrderListViewModel gets its own
    // instance.
    factory<OrderListRepository> {
        OrderListRepositoryImpl(
            pazaramaBFFService = get()
        )
    }

    factory<MakeDemandRepository> {
        MakeDemandRepositoryImpl(pazaramaBFFService = get())
    }

    factory<PaymentAddressRepository> {
        PaymentAddressRepositoryImpl(pazaramaBFFService = get())
    }

    viewModel { OrderListViewModel(repository = get()) }
    // Parameters bind by position: callers pass the orderId then the guest link's url to
    // parametersOf.
    viewModel { (orderId: String?, url: String?) ->
        OrderDetailViewModel(orderId = orderId, url = url, repository = get())
    }
    viewModel { MakeDemandViewModel(repository = get()) }

    // userId and cartId also bind by position and are non-null, so callers must pass both strings
    // in that order.
    viewModel { (userId: String, cartId: String) ->
        PaymentAddressViewModel(userId, cartId, addressRepository = get())
    }
}
