/*
 * Empty abstract base type that declares no fields or methods.
 */
package tr.com.seldefen.pazarama.ui;

public abstract class UiBase {
}
