package io.codevo.isbank.sealmfa;

import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AttCertIssuer;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.V2Form;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.util.Selector;

/**
 * Selects certificates by the names in content, which must be either a V2Form or a bare
 * GeneralNames.
 */
public class CheckResult implements Selector {
    public final ASN1Encodable content;

    public CheckResult(AttCertIssuer template) {
        content = template.getIssuer();
    }

    @Override
    public Object clone() {
        // The copy is built from AttCertIssuer.getInstance(content), so equals on the clone compares that
        // copy with the original content.
        return new CheckResult(AttCertIssuer.getInstance(content));
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof CheckResult)) {
            return false;
        }

        CheckResult other = (CheckResult)o;

        // Equality and hashCode depend only on content.
        return content.equals(other.content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    public X500Name[] getAttributes() {
        // Any content other than these two types fails here with ClassCastException.
        GeneralNames pr = (content instanceof V2Form) ? ((V2Form)content).getIssuerName() : (GeneralNames)content;
        GeneralName[] names = pr.getNames();

        ArrayList dirs = new ArrayList(names.length);
        for (int i = 0; i != names.length; i++) {
            // Only tag 4, directoryName in GeneralName, is kept. The result is an empty array when
            // there are none.
            if (names[i].getTagNo() == 4) {
                dirs.add(X500Name.getInstance(names[i].getName()));
            }
        }

        return (X500Name[])dirs.toArray(new X500Name[dirs.size()]);
    }

    public CheckResult(X500Name name) {
        content = new V2Form(new GeneralNames(new GeneralName(name)));
    }

    private boolean containsAttribute(X500Name name, GeneralNames altNames) {
        GeneralName[] names = altNames.getNames();

        for (int i = 0; i != names.length; i++) {
            GeneralName generalName = names[i];

            if (generalName.getTagNo() == 4) {
                if (X500Name.getInstance(generalName.getName()).equals(name)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean match(Object obj) {
        if (!(obj instanceof X509CertificateHolder)) {
            return false;
        }

        X509CertificateHolder cert = (X509CertificateHolder)obj;
        ASN1Encodable tObj = content;

        if (tObj instanceof V2Form) {
            V2Form o = (V2Form)tObj;

            // When the base certificate id is present, the issuer names are ignored. The serial number
            // must match the id's serial, and the certificate issuer must appear among the id's names.
            if (o.getBaseCertificateID() != null) {
                if (o.getBaseCertificateID().getSerial().hasValue(cert.getSerialNumber())) {
                    return containsAttribute(cert.getIssuer(), o.getBaseCertificateID().getIssuer());
                } else {
                    return false;
                }
            } else {
                GeneralNames p = o.getIssuerName();
                // Without the base certificate id, the certificate's subject must equal one of the
                // issuer's directory names.
                if (containsAttribute(cert.getSubject(), p)) {
                    return true;
                }
            }
        } else {
            GeneralNames names = (GeneralNames)tObj;
            if (containsAttribute(cert.getSubject(), names)) {
                return true;
            }
        }

        return false;
    }
}
