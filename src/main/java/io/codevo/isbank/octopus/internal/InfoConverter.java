/*
 * Copies a ScanResultHolder into a new TokenClaims, one getter to the matching setter, and returns
 * null for null input.
 */
package io.codevo.isbank.octopus.internal;

public class InfoConverter implements ScanResultConverter {
    @Override
    public TokenClaims convert(ScanResultHolder sourceModel) {
        if (sourceModel == null) {
            return null;
        }
        // Twelve fields are mapped by name. A field added to either type must also be added here,
        // or it is left out of the result.
        TokenClaims tokenClaims = new TokenClaims();
        tokenClaims.setAccountId(sourceModel.getAccountId());
        tokenClaims.setPackageName(sourceModel.getPackageName());
        tokenClaims.setExpiresAt(sourceModel.getExpiresAt());
        tokenClaims.setSequence(sourceModel.getSequence());
        tokenClaims.setSignature(sourceModel.getSignature());
        tokenClaims.setVerified(sourceModel.getVerified());
        tokenClaims.setNonce(sourceModel.getNonce());
        tokenClaims.setIssuedAt(sourceModel.getIssuedAt());
        tokenClaims.setRooted(sourceModel.getRooted());
        tokenClaims.setModel(sourceModel.getModel());
        tokenClaims.setSdk(sourceModel.getSdk());
        tokenClaims.setBrand(sourceModel.getBrand());
        return tokenClaims;
    }
}
