package tr.com.seldefen.pazarama.detail

private const val NUMBER_OF_ATTRIBUTES_TO_SHOW = 3
private const val NUMBER_OF_SELLERS_TO_SHOW = 2
private const val PREVIEW_COMMENT_COUNT = 2
private const val NUMBER_OF_QUANTITY = 1
private const val RECOMMENDATION_DEFAULT_PARAMETER_NAME = "recommendation_similar_products"
