package io.codevo.isbank.sealmfa;

public interface EdwardsCurveOids {

    ObjectIdentifier edwardsRoot = new ObjectIdentifier("1.3.101");

    /**
     * All four curve identifiers are built as branches off the shared 1.3.101 root.
     */
    ObjectIdentifier x25519     = edwardsRoot.branch("110").intern();
    ObjectIdentifier x448       = edwardsRoot.branch("111").intern();
    ObjectIdentifier ed25519    = edwardsRoot.branch("112").intern();
    ObjectIdentifier ed448      = edwardsRoot.branch("113").intern();

}
