/*
 * Scans the platform's default trusted certificate issuers for subjects that contain either of two
 * decrypted names, and reports the matches as JSON entries. When nothing matches, or the scan
 * fails before any match, it reports a flag with no list.
 */
package io.codevo.isbank.octopus.internal;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

@ModuleAnnotations.ManualOnlyMarker
@ModuleAnnotations.FeatureMarker
public class TrustedIssuerCollector extends AbstractResultCheck<TrustedIssuerCollector.IssuerInfo> {

    // Looks through the system's trusted issuers for subjects containing either configured name.
    @Override
    public void addCallback(Request2.Callback2 callback) {
        // Matches gathered before an exception are kept, because the catch below only stops the
        // scan.
        List list = new LinkedList<>();
        try {
            String keyA = (String) ConfigStrings3.keyOne.decrypt();
            String keyB = (String) ConfigStrings3.keyTwo.decrypt();
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    X509TrustManager trustManager = (X509TrustManager) manager;
                    for (X509Certificate certificate : trustManager.getAcceptedIssuers()) {
                        String dn = certificate.getSubjectDN().getName();
                        // The two names are checked separately, so a subject containing both adds
                        // two entries for the same certificate.
                        if (dn.contains(keyA)) {
                            list.add(new JsonEntry<IssuerInfo>(keyA, new IssuerInfo(certificate)));
                        }
                        if (dn.contains(keyB)) {
                            list.add(new JsonEntry<IssuerInfo>(keyB, new IssuerInfo(certificate)));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // An empty result gives (true, null); any match gives (false, list).
        if (CollectionUtils.isEmptyCollection(list)) {
            callback.onComplete(new ListPayload<IssuerInfo>(true, null));
        } else {
            callback.onComplete(new ListPayload<IssuerInfo>(false, list));
        }
    }

    @Override
    public String getId() {
        return (String) AuthKeys.primaryKey.decrypt();
    }

    /**
     * Snapshot of one certificate: its subject DN and its serial number as a decimal string,
     * written under "sdn" and "serial".
     */
    static final class IssuerInfo implements JsonSerializable {

        private final String subjectDn;

        private final String serialNumber;

        public IssuerInfo(X509Certificate cert) {
            this.subjectDn = cert.getSubjectDN().getName();
            this.serialNumber = cert.getSerialNumber().toString();
        }

        @Override
        public JSONObject toJson() {
            JsonBuilder2 builder = new JsonBuilder2();
            builder.putValue("sdn", subjectDn);
            builder.putValue("serial", serialNumber);
            // JsonBuilder2 is returned directly as the JSONObject.
            return builder;
        }
    }
}
