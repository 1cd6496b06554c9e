/*
 * Builds certificate factories bound to the one Provider given at construction, so type lookups go
 * only to that provider.
 */
package io.codevo.isbank.sealmfa;

import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class ProviderCertificateFactory extends CertificateFactoryBuilder {

    public final Provider provider;

    public ProviderCertificateFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public CertificateFactory createCertificateFactory(String name) throws CertificateException {
        return CertificateFactory.getInstance(name, provider);
    }

}
