package tr.com.seldefen.pazarama.socialCommerce;

/**
 * Final class with no members, so it cannot be subclassed.
 */
public final class EmptyMarker { }
