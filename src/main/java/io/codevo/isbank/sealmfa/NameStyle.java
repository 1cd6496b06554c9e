package io.codevo.isbank.sealmfa;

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
    String nameToString(DistinguishedName name);


    /**
     * Compare DistinguishedName objects.
     *
     * @param name1 DistinguishedName name1
     * @param name2 DistinguishedName name2
     * @return boolean true if same false otherwise.
     */
    boolean areEqual(DistinguishedName name1, DistinguishedName name2);

    /**
     * Calculate the hash code of the given name.
     *
     * @param name DistinguishedName for hash code calculation
     * @return int some hash code.
     */
    int calculateHashCode(DistinguishedName name);

    /**
     * Convert an attribute name into its object identifier.
     *
     * @param attrName string form of the attribute name.
     * @return ObjectIdentifier for name.
     */
    ObjectIdentifier attrNameToOid(String attrName);

    /**
     * Return the display name for the given object identifier.
     *
     * @param oid the object identifier
     * @return display name for the OID.
     */
    String oidToDisplayName(ObjectIdentifier oid);

    /**
     * Return all names representing the object identifier.
     *
     * @param oid the object identifier
     * @return names for OID
     */
    String[] oidToDisplayNames(ObjectIdentifier oid);

    /**
     * Convert an attribute value string into an encodable value.
     *
     * @param oid       OID for the attribute the value is associated with
     * @param value     the string to be converted.
     * @return the converted value.
     */
    AsnEncodable stringToValue(ObjectIdentifier oid, String value);

    /**
     * Convert a string representing a DN into an array of RelativeDistinguishedName objects.
     *
     * @param dName the string representation of the DN
     * @return an array of RelativeDistinguishedName objects.
     */
    RelativeDistinguishedName[] fromString(String dName);
}
