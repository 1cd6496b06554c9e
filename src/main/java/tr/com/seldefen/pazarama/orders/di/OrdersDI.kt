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
    // factory builds a fresh repository on every injection, so no instance is shared between view
    // models.
    factory<OrderListRepository> {
        OrderListRepositoryImpl(
            bffService = get()
        )
    }

    factory<MakeDemandRepository> {
        MakeDemandRepositoryImpl(bffService = get())
    }

    factory<PaymentAddressRepository> {
        PaymentAddressRepositoryImpl(bffService = get())
    }

    viewModel { OrderListViewModel(repository = get()) }
    // Parameters bind by position: callers must pass userId (nullable) then orderId to
    // parametersOf.
    viewModel { (userId: String?, orderId: String) ->
        OrderDetailViewModel(userId = userId, orderId = orderId, repository = get(), publisher = get())
    }
    viewModel { MakeDemandViewModel(makeDemandRepository = get()) }

    // Here userId must be non-null, unlike the detail view model; pass userId before cartId.
    viewModel { (userId: String, cartId: String) ->
        PaymentAddressViewModel(userId, cartId, paymentAddressRepository = get())
    }
}
