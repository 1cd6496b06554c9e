package io.codevo.isbank.sealmfa;

import java.io.IOException;

/**
 * Reading content can fail, so open declares IOException.
 */
public interface StreamSource extends AsnEncodable, TaggedMarker {

    AsnEncodable open() throws IOException;
}
