/*
 * Describes a tagged ASN.1 value as a Bouncy Castle ASN1Encodable that is also
 * InMemoryRepresentable. Callers query its tag class and number and read its content as an
 * explicit or implicit object.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.InMemoryRepresentable;

import java.io.IOException;

public interface TaggedNode extends ASN1Encodable, InMemoryRepresentable {

    TaggedNode asExplicit() throws IOException;

    boolean isContextSpecific();

    ASN1Encodable getBaseObject() throws IOException;

    int getTagClass();

    int getTagNumber();

    boolean hasTagNumber(int tagNumber);

    boolean hasTag(int classNumber, int tagNumber);

    ASN1Encodable getTagged(boolean explicit, int class_n) throws IOException;

    boolean hasContextTag(int tag);

    TaggedNode withTag(int tag, int tagNo) throws IOException;
}
