package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;

/**
 * Converts names to and from text and compares them. areEqual and calculateHashCode must agree:
 * names reported equal must give the same hash code, as with equals and hashCode. oidToDisplayName
 * gives one name for an OID, while oidToDisplayNames gives every name mapped to it.
 */
public interface NameStyle
{
    /**
     * Convert a name into a String.
     *
     * @param name the name of interest.
     * @return a printable representation of name.
     */
    String nameToString(X500Name name);


    /**
     * Compare X500Name objects.
     *
     * @param name1 X500Name name1
     * @param name2 X500Name name2
     * @return boolean true if same false otherwise.
     */
    boolean areEqual(X500Name name1, X500Name name2);

    /**
     * Calculate the hash code of the given name.
     *
     * @param name X500Name for hash code calculation
     * @return int some hash code.
     */
    int calculateHashCode(X500Name name);

    /**
     * Convert an attribute name into its object identifier.
     *
     * @param attrName string form of the attribute name.
     * @return ASN1ObjectIdentifier for name.
     */
    ASN1ObjectIdentifier attrNameToOid(String attrName);

    /**
     * Return the display name for the given object identifier.
     *
     * @param oid the object identifier
     * @return display name for the OID.
     */
    String oidToDisplayName(ASN1ObjectIdentifier oid);

    /**
     * Return all names representing the object identifier.
     *
     * @param oid the object identifier
     * @return names for OID
     */
    String[] oidToDisplayNames(ASN1ObjectIdentifier oid);

    /**
     * Convert an attribute value string into an encodable value.
     *
     * @param oid       OID for the attribute the value is associated with
     * @param value     the string to be converted.
     * @return the converted value.
     */
    ASN1Encodable stringToValue(ASN1ObjectIdentifier oid, String value);

    /**
     * Convert a string representing a DN into an array of RDN objects.
     *
     * @param dName the string representation of the DN
     * @return an array of RDN objects.
     */
    RDN[] fromString(String dName);
}
