/*
 * Maps each screen's skeleton to the asset path of its JSON layout, which getSkeletonModel opens
 * and parses.
 */
package tr.com.seldefen.pazarama.components.skeleton.ui

enum class SkeletonType(val fileName: String) {
    ALL_CATEGORIRES("skeleton/AllCategories.json"),
    HOME("skeleton/Home.json"),
    HOME_PAGING("skeleton/HomePaging.json"),
    ONLINE_SHOPPING("skeleton/OnlineShopping.json"),
    PET("skeleton/Pet.json"),
    PRODUCT_LIST("skeleton/ProductList.json"),
    PRODUCT_LIST_PAGING("skeleton/ProductListPaging.json"),
    PRODUCT_DETAIL("skeleton/ProductDetail.json");
}
