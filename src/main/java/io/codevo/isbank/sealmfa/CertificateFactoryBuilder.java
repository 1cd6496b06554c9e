package io.codevo.isbank.sealmfa;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

/**
 * Gives the JCA certificate factory of a type (written from its subclass
 * ProviderCertificateFactory, which takes it from one provider).
 */
public abstract class CertificateFactoryBuilder {

    public abstract CertificateFactory createCertificateFactory(String name) throws CertificateException;
}
