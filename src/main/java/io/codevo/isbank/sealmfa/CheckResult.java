package io.codevo.isbank.sealmfa;

import java.util.ArrayList;

/**
 * Selects certificates by the names in content, which must be either an OptionalTaggedSequence or
 * a bare GeneralNames.
 */
public class CheckResult implements CertificateSelector {
    public final AsnEncodable content;

    public CheckResult(AsnTemplate template) {
        content = template.getEncodable();
    }

    @Override
    public Object clone() {
        // The copy is built from AsnTemplate.copy(content), so equals on the clone compares that
        // copy with the original content.
        return new CheckResult(AsnTemplate.copy(content));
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

    public DistinguishedName[] getAttributes() {
        // Any content other than these two types fails here with ClassCastException.
        GeneralNames pr = (content instanceof OptionalTaggedSequence) ? ((OptionalTaggedSequence)content).getPrimary() : (GeneralNames)content;
        AttributeEntry[] names = pr.getNames();

        ArrayList dirs = new ArrayList(names.length);
        for (int i = 0; i != names.length; i++) {
            // Only tag 4, directoryName in GeneralName, is kept. The result is an empty array when
            // there are none.
            if (names[i].getTagNo() == 4) {
                dirs.add(DistinguishedName.getInstance(names[i].getValue()));
            }
        }

        return (DistinguishedName[])dirs.toArray(new DistinguishedName[dirs.size()]);
    }

    public CheckResult(DistinguishedName name) {
        content = new OptionalTaggedSequence(new GeneralNames(new AttributeEntry(name)));
    }

    private boolean containsAttribute(DistinguishedName name, GeneralNames altNames) {
        AttributeEntry[] names = altNames.getNames();

        for (int i = 0; i != names.length; i++) {
            AttributeEntry generalName = names[i];

            if (generalName.getTagNo() == 4) {
                if (DistinguishedName.getInstance(generalName.getValue()).equals(name)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean matches(Object obj) {
        if (!(obj instanceof CertificateHolder)) {
            return false;
        }

        CertificateHolder cert = (CertificateHolder)obj;
        AsnEncodable tObj = content;

        if (tObj instanceof OptionalTaggedSequence) {
            OptionalTaggedSequence o = (OptionalTaggedSequence)tObj;

            // When secondary is present, primary is ignored. The issuer must match secondary's
            // subject name, and the certificate subject must appear among secondary's names.
            if (o.getSecondary() != null) {
                if (o.getSecondary().getSubjectName().matches(cert.getIssuer())) {
                    return containsAttribute(cert.getSubject(), o.getSecondary().getNames());
                } else {
                    return false;
                }
            } else {
                GeneralNames p = o.getPrimary();
                // Without secondary, the certificate's alt-names value must equal one of primary's
                // directory names.
                if (containsAttribute(cert.getAltNames(), p)) {
                    return true;
                }
            }
        } else {
            GeneralNames names = (GeneralNames)tObj;
            if (containsAttribute(cert.getAltNames(), names)) {
                return true;
            }
        }

        return false;
    }
}
