package io.codevo.isbank.octopus.internal;

import java.util.Formatter;

/**
 * Collects report fields through chained setters. build() produces the compact form and toString()
 * the formatted form.
 */
public class ReportBuilder2 {
    private String detail;
    private String tag;
    private String code;
    private String payload;
    private String label;
    private String serial;
    private Integer level;
    private String hostName;
    private String address;
    private Long stamp;
    private String suffix;
    private String source;
    
    private final int version = 2;

    public ReportBuilder2 setLevel(Integer level) { this.level = level; return this; }
    public ReportBuilder2 setStamp(Long stamp) { this.stamp = stamp; return this; }
    public ReportBuilder2 setPayload(String payload) { this.payload = payload; return this; }
    public ReportBuilder2 setLabel(String label) { this.label = label; return this; }
    public ReportBuilder2 setSource(String source) { this.source = source; return this; }
    public ReportBuilder2 setHostName(String hostName) { this.hostName = hostName; return this; }
    public ReportBuilder2 setAddress(String address) { this.address = address; return this; }
    public ReportBuilder2 setCode(String code) { this.code = code; return this; }
    public ReportBuilder2 setSuffix(String suffix) { this.suffix = suffix; return this; }
    public ReportBuilder2 setTag(String s) { this.tag = s; return this; }
    public ReportBuilder2 setDetail(String s) { this.detail = s; return this; }
    public ReportBuilder2 setSerial(String serial) { this.serial = serial; return this; }
    
    public String build() {
        // Fields are joined without separators. Payload, hostName, address and level become empty
        // when null, but tag, code, label, serial, stamp and suffix print "null". For example, tag
        // "a", code "b" and all else unset give "2abnullnullnullnull".
        return version + tag + code
                + StringUtils.nullToEmpty(payload)
                + label + serial
                + StringUtils.toStringOrEmpty(level)
                + StringUtils.nullToEmpty(hostName)
                + StringUtils.nullToEmpty(address)
                + stamp + suffix;
    }
    
    @Override
    public String toString() {
        // The decrypted pattern receives these thirteen arguments in this fixed order. Detail and
        // source appear only here, never in build().
        return new Formatter().format((String)EncodedConstantsC.cipherText1.decrypt(),
                version, tag, code, payload, label, serial, level, hostName, address, stamp, suffix, detail, source).toString();
    }

}
