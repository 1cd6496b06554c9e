package androidx.databinding;

/**
 * The app's data binding mapper, which the Android build generates: DataBindingUtil creates it
 * and asks it for the binding of every inflated layout. It adds the mapper of each module that
 * has data binding layouts, by its package (MergedDataBinderMapper appends ".DataBinderMapperImpl"),
 * so a module is looked up only when a layout is not found in
 * those already loaded, and a module whose mapper is not built is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.mirabex.hub.anadolusigorta");
    addMapper("com.mirabex.parakod");
    addMapper("tr.com.seldefen.pazarama.account");
    addMapper("tr.com.seldefen.pazarama.address");
    addMapper("tr.com.seldefen.pazarama.avm");
    addMapper("tr.com.seldefen.pazarama.banner");
    addMapper("tr.com.seldefen.pazarama.barcodeQrScan");
    addMapper("tr.com.seldefen.pazarama.basefeature");
    addMapper("tr.com.seldefen.pazarama.basket");
    addMapper("tr.com.seldefen.pazarama.campaigns");
    addMapper("tr.com.seldefen.pazarama.cards");
    addMapper("tr.com.seldefen.pazarama.category");
    addMapper("tr.com.seldefen.pazarama.checkout");
    addMapper("tr.com.seldefen.pazarama.components");
    addMapper("tr.com.seldefen.pazarama.content");
    addMapper("tr.com.seldefen.pazarama.detail");
    addMapper("tr.com.seldefen.pazarama.filter");
    addMapper("tr.com.seldefen.pazarama.haso");
    addMapper("tr.com.seldefen.pazarama.home");
    addMapper("tr.com.seldefen.pazarama.orders");
    addMapper("tr.com.seldefen.pazarama.payinvehicle");
    addMapper("tr.com.seldefen.pazarama.productList");
    addMapper("tr.com.seldefen.pazarama.rateAndReview");
    addMapper("tr.com.seldefen.pazarama.resources");
    addMapper("tr.com.seldefen.pazarama.search");
    addMapper("tr.com.seldefen.pazarama.seller");
    addMapper("tr.com.seldefen.pazarama.sharedPlatform");
    addMapper("tr.com.seldefen.pazarama.socialCommerce");
    addMapper("tr.com.seldefen.pazarama.splash");
    addMapper("tr.com.seldefen.pazarama.utils");
  }
}
