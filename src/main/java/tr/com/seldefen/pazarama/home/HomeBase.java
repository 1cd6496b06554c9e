/*
 * Declares an empty abstract class with no members, which cannot be instantiated.
 */
package tr.com.seldefen.pazarama.home;

public abstract class HomeBase {
}
