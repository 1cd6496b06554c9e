package io.talviren.android.ocr;

import io.talviren.android.ocr.activities.DocumentType;
import io.talviren.android.ocr.activities.PlaceholderTemplate;

/** The settings of one card scan and OCR call, made with {@link Builder}. */
public class CardRecognizerCredentials {
    private String userID;
    private String serverURL;
    private String transactionID;
    private DocumentType docType;
    private String countryCode;
    private float successDelay;
    private int hardwareSupport;
    private boolean faceDetection;
    private float blurCoefficient;
    private boolean manualCapture;
    private boolean documentLivenessActive;
    private boolean reviewScreenEnabled;
    private boolean footerViewHidden;
    private PlaceholderTemplate placeholderTemplate;
    // The scanner reads these four; the builder the app uses sets none of them, so each keeps the
    // value the scanner's comments work with: 5 steady frames, a 10% wider reference box, no debug
    // labels, and the OCR call made by the SDK.
    private int accuracy = 5;
    private float deviation = 0.1f;
    private boolean debug = false;
    private boolean apiCallEnabled = true;

    public int getAccuracy() {
        return accuracy;
    }

    public float getDeviation() {
        return deviation;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean getApiCallEnabled() {
        return apiCallEnabled;
    }

    public String getUserID() {
        return userID;
    }

    public String getServerURL() {
        return serverURL;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public DocumentType getDocType() {
        return docType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public float getSuccessDelay() {
        return successDelay;
    }

    public int getHardwareSupport() {
        return hardwareSupport;
    }

    public boolean getFaceDetection() {
        return faceDetection;
    }

    public float getBlurCoefficient() {
        return blurCoefficient;
    }

    public boolean getManualCapture() {
        return manualCapture;
    }

    public boolean getDocumentLivenessActive() {
        return documentLivenessActive;
    }

    public boolean getReviewScreenEnabled() {
        return reviewScreenEnabled;
    }

    public boolean getFooterViewHidden() {
        return footerViewHidden;
    }

    public PlaceholderTemplate getPlaceholderTemplate() {
        return placeholderTemplate;
    }

    public static class Builder {
        private final CardRecognizerCredentials credentials = new CardRecognizerCredentials();

        public Builder userID(String userID) {
            credentials.userID = userID;
            return this;
        }

        public Builder serverURL(String serverURL) {
            credentials.serverURL = serverURL;
            return this;
        }

        public Builder transactionID(String transactionID) {
            credentials.transactionID = transactionID;
            return this;
        }

        public Builder docType(DocumentType docType) {
            credentials.docType = docType;
            return this;
        }

        public Builder countryCode(String countryCode) {
            credentials.countryCode = countryCode;
            return this;
        }

        public Builder successDelay(float successDelay) {
            credentials.successDelay = successDelay;
            return this;
        }

        public Builder hardwareSupport(int hardwareSupport) {
            credentials.hardwareSupport = hardwareSupport;
            return this;
        }

        public Builder faceDetection(boolean faceDetection) {
            credentials.faceDetection = faceDetection;
            return this;
        }

        public Builder blurCoefficient(float blurCoefficient) {
            credentials.blurCoefficient = blurCoefficient;
            return this;
        }

        public Builder manualCapture(boolean manualCapture) {
            credentials.manualCapture = manualCapture;
            return this;
        }

        public Builder isDocumentLivenessActive(boolean documentLivenessActive) {
            credentials.documentLivenessActive = documentLivenessActive;
            return this;
        }

        public Builder reviewScreenEnabled(boolean reviewScreenEnabled) {
            credentials.reviewScreenEnabled = reviewScreenEnabled;
            return this;
        }

        public Builder footerViewHidden(boolean footerViewHidden) {
            credentials.footerViewHidden = footerViewHidden;
            return this;
        }

        public Builder placeholderTemplate(PlaceholderTemplate placeholderTemplate) {
            credentials.placeholderTemplate = placeholderTemplate;
            return this;
        }

        public CardRecognizerCredentials build() {
            return credentials;
        }
    }
}
