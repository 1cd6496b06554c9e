/*
 * Plain holder pairing a hostname with its certificate and attribute map.
 */
package quanodor;

import java.security.cert.X509Certificate;
import java.util.Map;

public class CertificateConfig {
    public String hostname;
    public X509Certificate certificate;
    public Map attributes;
}
