/*
 * Converts scan data between model types. map turns ContactEntry lists into CheckResult
 * indicators, with their rule payloads. mapBack turns ResultBatch lists into ObservationSummary
 * findings, with their token summaries. At every level a null input gives a null output, and list
 * sizes and order are kept. The enum conversions copy constants by matching name and throw for any
 * constant without a case.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;

public class ScanResultMapper implements ListMapper {

    /**
     * A null batch, owner or message all give null, so a finding can have a null name.
     */
    private String findName(ResultBatch batch) {
        if (batch == null) {
            return null;
        }
        CheckResult x = batch.getOwner();
        if (x == null) {
            return null;
        }
        String m = x.getMessage();
        if (m == null) {
            return null;
        }
        return m;
    }

    /**
     * Same null chain as findName, but reads the owner's handler type.
     */
    private ResultType findType(ResultBatch batch) {
        if (batch == null) {
            return null;
        }
        CheckResult x = batch.getOwner();
        if (x == null) {
            return null;
        }
        ResultType h = x.getHandler();
        if (h == null) {
            return null;
        }
        return h;
    }

    @Override
    public List map(List list) {
        if (list == null) {
            return null;
        }
        List converted = new ArrayList<>(list.size());
        for (ContactEntry i : (List<ContactEntry>) list) {
            converted.add(toIndicator(i));
        }
        return converted;
    }

    @Override
    public List mapBack(List list) {
        if (list == null) {
            return null;
        }
        List converted = new ArrayList<>(list.size());
        for (ResultBatch i : (List<ResultBatch>) list) {
            converted.add(toFinding(i));
        }
        return converted;
    }

    /**
     * Each ReportType constant maps to the ResultType of the same name; a constant added to
     * ReportType without a case here throws IllegalArgumentException.
     */
    protected ResultType convertCategory(ReportType p) {
        if (p == null) {
            return null;
        }
        ResultType resultType;
        switch (p) {
            case UNKNOWN:
                resultType = ResultType.UNKNOWN;
                break;
            case COUNT:
                resultType = ResultType.COUNT;
                break;
            case OBSERVATION:
                resultType = ResultType.OBSERVATION;
                break;
            case APP_INFO:
                resultType = ResultType.APP_INFO;
                break;
            default:
                throw new IllegalArgumentException("" + "Unexpected enum constant: " + p);
        }
        return resultType;
    }

    /**
     * Copies twelve fields one by one; a field added to EmptyComponent is dropped unless it is
     * also copied here.
     */
    public TokenClaims toSummary(EmptyComponent emptyComponent) {
        if (emptyComponent == null) {
            return null;
        }
        TokenClaims tokenClaims = new TokenClaims();
        tokenClaims.setAccountId(emptyComponent.getAccountId());
        tokenClaims.setPackageName(emptyComponent.getPackageName());
        tokenClaims.setExpiresAt(emptyComponent.getExpiresAt());
        tokenClaims.setSequence(emptyComponent.getSequence());
        tokenClaims.setSignature(emptyComponent.getSignature());
        tokenClaims.setVerified(emptyComponent.isVerified());
        tokenClaims.setNonce(emptyComponent.getNonce());
        tokenClaims.setIssuedAt(emptyComponent.getIssuedAt());
        tokenClaims.setRooted(emptyComponent.getRooted());
        tokenClaims.setModel(emptyComponent.getModel());
        tokenClaims.setSdk(emptyComponent.getSdk());
        tokenClaims.setBrand(emptyComponent.getBrand());
        return tokenClaims;
    }

    /**
     * Each of the fifteen listed RiskReason constants maps to the ManifestTags constant of the
     * same name; any other constant throws IllegalArgumentException.
     */
    protected ManifestTags convertRuleType(RiskReason p) {
        if (p == null) {
            return null;
        }
        ManifestTags matchRule;
        switch (p) {
            case UNKNOWN:
                matchRule = ManifestTags.UNKNOWN;
                break;
            case USES_PERMISSION:
                matchRule = ManifestTags.USES_PERMISSION;
                break;
            case APP_ORIGIN_UNKNOWN:
                matchRule = ManifestTags.APP_ORIGIN_UNKNOWN;
                break;
            case APP_ORIGIN_REGEX_MATCH:
                matchRule = ManifestTags.APP_ORIGIN_REGEX_MATCH;
                break;
            case SOURCE_DIRECTORY_REGEX_MATCH:
                matchRule = ManifestTags.SOURCE_DIRECTORY_REGEX_MATCH;
                break;
            case CERTIFICATE_ISSUER_REGEX_MATCH:
                matchRule = ManifestTags.CERTIFICATE_ISSUER_REGEX_MATCH;
                break;
            case CERTIFICATE_SUBJECT_REGEX_MATCH:
                matchRule = ManifestTags.CERTIFICATE_SUBJECT_REGEX_MATCH;
                break;
            case TARGET_SDK_LOWER_OR_EQUAL_TO:
                matchRule = ManifestTags.TARGET_SDK_LOWER_OR_EQUAL_TO;
                break;
            case TARGET_SDK_HIGHER_OR_EQUAL_TO:
                matchRule = ManifestTags.TARGET_SDK_HIGHER_OR_EQUAL_TO;
                break;
            case HAS_ACCESSIBILITY_SERVICE:
                matchRule = ManifestTags.HAS_ACCESSIBILITY_SERVICE;
                break;
            case LABEL_REGEX_MATCH:
                matchRule = ManifestTags.LABEL_REGEX_MATCH;
                break;
            case PACKAGE_NAME_MATCH:
                matchRule = ManifestTags.PACKAGE_NAME_MATCH;
                break;
            case PACKAGE_NAME_REGEX_MATCH:
                matchRule = ManifestTags.PACKAGE_NAME_REGEX_MATCH;
                break;
            case CERTIFICATE_SHA256_B64_MATCH:
                matchRule = ManifestTags.CERTIFICATE_SHA256_B64_MATCH;
                break;
            case CERTIFICATE_SHA1_HEX_MATCH:
                matchRule = ManifestTags.CERTIFICATE_SHA1_HEX_MATCH;
                break;
            default:
                throw new IllegalArgumentException("" + "Unexpected enum constant: " + p);
        }
        return matchRule;
    }

    public CheckResult toIndicator(ContactEntry contactEntry) {
        if (contactEntry == null) {
            return null;
        }
        CheckResult indicator = new CheckResult();
        // The entry's name becomes the message, its timestamp the code, its type the handler and
        // its items the rule details.
        indicator.setMessage(contactEntry.getName());
        indicator.setCode(contactEntry.getTimestamp());
        indicator.setHandler(convertCategory(contactEntry.getType()));
        indicator.setDetails(toRules(contactEntry.getItems()));
        return indicator;
    }

    protected ResultHolder toRule(CheckResultPayload payload) {
        if (payload == null) {
            return null;
        }
        ResultHolder rule = new ResultHolder();
        // Rule items are copied into a new ArrayList, so later changes to the payload's list do
        // not reach the rule; null items leave the rule's items unset.
        rule.setConfig(convertRuleType(payload.getType()));
        List list = payload.getItems();
        if (list != null) {
            rule.setItems(new ArrayList<>(list));
        }
        return rule;
    }

    public ObservationSummary toFinding(ResultBatch resultBatch) {
        if (resultBatch == null) {
            return null;
        }
        ObservationSummary finding = new ObservationSummary();
        // Name and type come from the batch's owner, not the batch itself, and are null if the
        // owner is missing.
        finding.setName(findName(resultBatch));
        finding.setType(findType(resultBatch));
        finding.setItems(toSummaries(resultBatch.getItems()));
        return finding;
    }

    protected List toRules(List list) {
        // A null list gives null; each payload is converted through toRule, keeping order.
        if (list == null) {
            return null;
        }
        List converted = new ArrayList<>(list.size());
        for (CheckResultPayload i : (List<CheckResultPayload>) list) {
            converted.add(toRule(i));
        }
        return converted;
    }

    protected List toSummaries(List list) {
        // A null list gives null; each component becomes a TokenClaims through toSummary.
        if (list == null) {
            return null;
        }
        List converted = new ArrayList<>(list.size());
        for (EmptyComponent i : (List<EmptyComponent>) list) {
            converted.add(toSummary(i));
        }
        return converted;
    }
}
