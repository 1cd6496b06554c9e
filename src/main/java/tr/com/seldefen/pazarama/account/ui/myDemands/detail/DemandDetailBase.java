/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package tr.com.seldefen.pazarama.account.ui.myDemands.detail;

public abstract class DemandDetailBase {
}
