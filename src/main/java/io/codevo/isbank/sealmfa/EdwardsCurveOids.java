/*
 * Shared object identifiers for the X25519, X448, Ed25519 and Ed448 curves, each a branch of the
 * 1.3.101 arc.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface EdwardsCurveOids {

    ASN1ObjectIdentifier edwardsRoot = new ASN1ObjectIdentifier("1.3.101");

    /**
     * intern() returns Bouncy Castle's canonical instance for the identifier, so equal identifiers
     * share one object.
     */
    ASN1ObjectIdentifier x25519     = edwardsRoot.branch("110").intern();
    ASN1ObjectIdentifier x448       = edwardsRoot.branch("111").intern();
    ASN1ObjectIdentifier ed25519    = edwardsRoot.branch("112").intern();
    ASN1ObjectIdentifier ed448      = edwardsRoot.branch("113").intern();

}
