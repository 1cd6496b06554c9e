package tr.com.seldefen.pazarama.socialCommerce;

/**
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
public abstract class AbstractMarker {
}
