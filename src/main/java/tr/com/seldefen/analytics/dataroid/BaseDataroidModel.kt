package tr.com.seldefen.analytics.dataroid

/**
 * Common base of the Dataroid event models (product, purchase, pet profile); it holds no state of
 * its own, each model carries its own fields.
 */
abstract class BaseDataroidModel
