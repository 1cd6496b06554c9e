/*
 * Enumerates point kinds by integer key, with NONE as 0.
 */
package tr.com.seldefen.pazarama.model

enum class PointType(val type: Int) {
   NONE(0),
   POINT(1),
   MILE(2)
}
