/*
 * Identifies a key by its algorithm name and raw bytes. getId returns a JSON string holding the
 * algorithm and the Base64 key without line breaks, so equal algorithm and bytes give equal ids.
 */
package io.codevo.isbank.octopus.internal;

import android.util.Base64;

public class KeyDescriptor implements Identifiable {

    private byte[] key;
    private String alg;

    public KeyDescriptor(String alg, byte[] key) {
        super();
        this.alg = alg;
        this.key = key;
    }

    @Override
    public String getId() {
        final JsonBuilder2 json = new JsonBuilder2();

        json.putValue("alg", this.alg);
        json.putValue("key", Base64.encodeToString(this.key, Base64.NO_WRAP));

        return json.toString();
    }

}
