/*
 * A SecurityProvider that reads a Java system property named by a decrypted key. If that property
 * is non-empty, it appends a colon and a second property, also named by a decrypted key. onSuccess
 * is called either way, with a null value when the first property is empty or absent.
 */
package io.codevo.isbank.octopus.internal;

@KeepForReflection
public class SystemPropertyProbe implements SecurityProvider {
    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        String property = System.getProperty((String) EncodedKeysN.keyB.decrypt());
        if (StringUtils.isNotEmpty(property)) {
            // The second property is appended even when it is absent. For example, value1 with no
            // second property gives value1:null.
            property += ":" +System.getProperty((String) EncodedKeysN.keyC.decrypt());
            callback.onSuccess(new ValueHolder<String>(property));
        } else {
            callback.onSuccess(new ValueHolder<String>(null));
        }
    }

    @Override
    public String getId2() {
        return (String) EncodedKeysN.keyA.decrypt();
    }
}
