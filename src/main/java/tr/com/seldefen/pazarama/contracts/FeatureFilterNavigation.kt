package tr.com.seldefen.pazarama.contracts

import android.os.Bundle
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.models.FilterProcessObj
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel

interface FeatureFilterNavigation {
    fun getFilterResultFromBundle(bundle: Bundle): ProductListResponseModel?
    fun launch( from: Fragment, filterProcessObj: FilterProcessObj, initSelectedFilterItems: List<PzProductFilterValueModel>, totalCount: Int, isSellerVisible: Boolean, isSellerPage: Boolean, groupCodes: List<String>? )
    fun launchFilterOption( from: Fragment, item: ProductFilterModel, filterProcessObj: FilterProcessObj, customGeneratedItem: PzProductFilterValueModel?, customItemGenerated: (PzProductFilterValueModel) -> Unit, isPetBrand: Boolean? )
}
