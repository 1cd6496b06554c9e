package io.codevo.isbank.sealmfa;

import java.io.IOException;

/**
 * ASN.1 tagged element, identified by its tag class and tag number. getTagged selects explicit or
 * implicit decoding.
 */
public interface TaggedNode extends AsnEncodable, TaggedMarker {

    TaggedNode asExplicit() throws IOException;

    boolean isContextSpecific();

    AsnEncodable getBaseObject() throws IOException;

    int getTagClass();

    int getTagNumber();

    boolean hasTagNumber(int tagNumber);

    boolean hasTag(int classNumber, int tagNumber);

    AsnEncodable getTagged(boolean explicit, int class_n) throws IOException;

    boolean hasContextTag(int tag);

    TaggedNode withTag(int tag, int tagNo) throws IOException;
}
