package tr.com.seldefen.pazarama.productList.ui.productList

/**
 * Filter field type names. Renaming a value changes every place that compares or sends it.
 */
const val FILTER_FIELD_BRANDID_TYPE = "BrandId"

const val FILTER_FIELD_CATEGORYID_TYPE = "CategoryId"

const val FILTER_FIELD_SELLERID_TYPE = "SellerId"

const val FILTER_FIELD_VIRTUALLINKID_TYPE = "VirtualLinkId"

const val FILTER_FIELD_VIRTUALCATEGORYID_TYPE = "VirtualCategoryId"

const val FILTER_FIELD_IMAGESEARCH_TYPE = "ImageSearch"
