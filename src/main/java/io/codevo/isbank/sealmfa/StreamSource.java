/*
 * An ASN.1 value that is also InMemoryRepresentable, and whose open method yields an ASN1Encodable
 * and may fail with IOException.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.InMemoryRepresentable;

import java.io.IOException;

public interface StreamSource extends ASN1Encodable, InMemoryRepresentable {

    ASN1Encodable open() throws IOException;
}
