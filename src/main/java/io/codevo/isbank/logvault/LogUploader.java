package io.codevo.isbank.logvault;

interface LogUploader {
    void upload(UploadCompleteListener uploadCompleteListener);
}
