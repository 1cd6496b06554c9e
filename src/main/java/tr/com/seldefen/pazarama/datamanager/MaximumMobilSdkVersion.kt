/*
 * Holds one mutable, process-wide version string that any code can read or overwrite.
 */
package tr.com.seldefen.pazarama.datamanager

object MaximumMobilSdkVersion {
    var aarVersion = "2.5.2_rc.4"
}
