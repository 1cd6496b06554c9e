/*
 * Immutable holder for a certificate's serial number, subject, validity window and signature
 * algorithm.
 */
package io.codevo.isbank.sealmfa

import java.math.BigInteger
import java.util.Date
import javax.security.auth.x500.X500Principal

data class CertificateProperties(
    val serialNumber: BigInteger,
    val subject: X500Principal,
    val startDate: Date,
    val endDate: Date,
    val signatureAlgorithm: String
) {
    /**
     * The string form is built by concatenation and is labelled BCCertificateProperties rather
     * than with the class name.
     */
    override fun toString(): String =
        "BCCertificateProperties(serialNumber=" + serialNumber + ", subject=" + subject + ", startDate=" + startDate +
            ", endDate=" + endDate + ", signatureAlgorithm=" + signatureAlgorithm + ")"
}
