package tr.com.seldefen.pazarama.ui.base

/**
 * Common type of the shop's feature repositories.
 */
interface BaseRepository
