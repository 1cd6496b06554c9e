package androidx.databinding;

/**
 * The app's data binding mapper, which the Android build generates: DataBindingUtil creates it
 * and asks it for the binding of every inflated layout. It adds the mapper of each module that
 * has data binding layouts, by name, so a module is looked up only when a layout is not found in
 * those already loaded, and a module whose mapper is not built is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.mirabex.hub.anadolusigorta.DataBinderMapperImpl");
    addMapper("com.mirabex.parakod.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.account.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.address.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.avm.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.banner.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.barcodeQrScan.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.basket.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.campaigns.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.cards.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.category.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.checkout.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.components.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.content.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.detail.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.filter.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.haso.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.home.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.orders.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.payinvehicle.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.productList.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.rateAndReview.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.resources.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.search.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.seller.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.sharedPlatform.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.socialCommerce.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.splash.DataBinderMapperImpl");
    addMapper("tr.com.seldefen.pazarama.utils.DataBinderMapperImpl");
  }
}
