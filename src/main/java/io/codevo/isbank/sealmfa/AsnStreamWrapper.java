/*
 * Adapts an AsnParser to the StreamSource interface. getDerObject reads the parser's elements and
 * gathers them into one constructed object through ConstructedObjects.fromElements, open returns
 * the parser's next object, and toDerObject is the unchecked form of getDerObject.
 */
package io.codevo.isbank.sealmfa;

import java.io.IOException;

public class AsnStreamWrapper implements StreamSource {

    public AsnParser source;

    public AsnStreamWrapper(AsnParser source) {
        this.source = source;
    }

    @Override
    public AsnPrimitive getDerObject() throws IOException {
        return ConstructedObjects.fromElements(source.readElements());
    }

    @Override
    public AsnEncodable open() throws IOException {
        return source.readObject();
    }

    @Override
    public AsnPrimitive toDerObject() {
        try {
            return getDerObject();
        } catch (IOException ioe) {
            // Only the message is kept; the IOException itself is not attached as a cause.
            throw new IllegalStateException(ioe.getMessage());
        }
    }
}
