package io.codevo.isbank.sealmfa

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each named algorithm identifier is the one the standards give that algorithm. */
class OidConstantsTest {

    @Test
    fun eachHashAndSignatureNameCarriesItsOwnIdentifier() {
        assertEquals(OIWObjectIdentifiers.idSHA1, OidConstants.sha1)
        assertEquals(NISTObjectIdentifiers.id_sha224, OidConstants.sha224)
        assertEquals(NISTObjectIdentifiers.id_sha256, OidConstants.sha256)
        assertEquals(OIWObjectIdentifiers.sha1WithRSA, OidConstants.sha1WithRsa)
        assertEquals(OIWObjectIdentifiers.md5WithRSA, OidConstants.md5WithRsa)
        assertEquals(PKCSObjectIdentifiers.md5WithRSAEncryption, OidConstants.md5WithRsaEncryption)
    }
}
