package tr.com.seldefen.pazarama.barcodeQrScan.di

import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.barcodeQrScan.api.BarcodeQrScanBFFService
import tr.com.seldefen.pazarama.barcodeQrScan.contracts.FeatureQrBarcodeScanNavigationImpl
import tr.com.seldefen.pazarama.barcodeQrScan.repository.BarcodeQrScanRepository
import tr.com.seldefen.pazarama.barcodeQrScan.repository.BarcodeQrScanRepositoryImpl
import tr.com.seldefen.pazarama.barcodeQrScan.ui.ProductScanViewModel
import tr.com.seldefen.pazarama.contracts.FeatureQrBarcodeScanNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT

/**
 * The barcode/QR and photo scan: its service, repository, view model and navigation.
 */
val barcodeScanModule = module {
    single { get<Retrofit>(PZ_BFF_API_RETROFIT).create(BarcodeQrScanBFFService::class.java) }
    factory<BarcodeQrScanRepository> { BarcodeQrScanRepositoryImpl(get()) }
    factory<FeatureQrBarcodeScanNavigation> { FeatureQrBarcodeScanNavigationImpl() }
    factory { ProductScanViewModel(get()) }
}
