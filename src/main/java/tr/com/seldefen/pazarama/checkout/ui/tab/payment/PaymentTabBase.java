/*
 * Declares an empty abstract class; it adds no fields or methods of its own.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.payment;

public abstract class PaymentTabBase {
}
