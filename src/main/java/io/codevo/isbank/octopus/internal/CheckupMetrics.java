/*
 * Holds raw timing points, counters and connection details for one checkup request, filled in
 * through setters as the request proceeds. toJson turns the raw timestamps into phase lengths by
 * subtracting neighbouring points, so the stored values are points in time, while most of the
 * output values are durations. Because JsonRecord2 derives getId from toJson, every field written
 * here also changes the record's id.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class CheckupMetrics extends JsonRecord2 {
    /**
     * Starts at 0 rather than null, so toJson always writes a number for attempts, even before
     * incrementAttempts is called.
     */
    private Integer attempts = 0;
    private Long connectTime;
    private Long handshakeTime;
    private Long responseTime;
    private Long parseTime;
    private Long completeTime;
    private Long totalTime;
    private Long dnsTime;
    private String host;
    private String certificate;
    private String serverName;
    /**
     * getVersion and setVersion read and write this field.
     */
    private String bomBuffer;
    private String protocol;
    private String label;
    private Long bytesSent;

    public void setConnectTime(Long connectTime) {
        this.connectTime = connectTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getVersion() {
        return bomBuffer;
    }

    public void setBytesSent(Long bytesSent) {
        this.bytesSent = bytesSent;
    }

    public Long getConnectTime() {
        return connectTime;
    }

    public void setParseTime(Long parseTime) {
        this.parseTime = parseTime;
    }

    public void setVersion(String version) {
        this.bomBuffer = version;
    }

    public void incrementAttempts() {
        this.attempts++;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }

    public void setCompleteTime(Long completeTime) {
        this.completeTime = completeTime;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getLabel() {
        return label;
    }

    public void setHandshakeTime(Long handshakeTime) {
        this.handshakeTime = handshakeTime;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setDnsTime(Long dnsTime) {
        this.dnsTime = dnsTime;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setResponseTime(Long responseTime) {
        this.responseTime = responseTime;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    /**
     * Gives the span from a to b. If both are null the result is null. If only one is null the
     * result is b unchanged, so a missing a yields b itself and a missing b yields null. Example:
     * a=120, b=300 gives 180.
     */
    private Long diff(Long a, Long b) {
        if (a == null && b == null) {
            return null;
        } else if (a == null || b == null) {
            return b;
        } else {
            return b - a;
        }
    }

    @Override
    public JSONObject toJson() {
        JsonBuilder2 builder = new JsonBuilder2();
        builder.putValue((String) ReportKeys.keyA.decrypt(), host);
        builder.putValue((String) ReportKeys.keyB.decrypt(), connectTime);
        builder.putValue((String) ReportKeys.keyC.decrypt(), handshakeTime);
        builder.putValue((String) ReportKeys.keyD.decrypt(), diff(handshakeTime, responseTime));
        builder.putValue((String) ReportKeys.keyE.decrypt(), diff(responseTime, parseTime));
        // When a parse time was recorded, this phase runs from parse to total; otherwise it runs
        // from handshake to total. For example, handshake=200, parse=null, total=500 gives 300.
        if (parseTime != null) {
            builder.putValue((String) ReportKeys.keyF.decrypt(), diff(parseTime, totalTime));
        } else {
            builder.putValue((String) ReportKeys.keyF.decrypt(), diff(handshakeTime, totalTime));
        }
        builder.putValue((String) ReportKeys.keyG.decrypt(), diff(totalTime, completeTime));
        builder.putValue((String) ReportKeys.keyH.decrypt(), dnsTime);
        builder.putValue((String) ReportKeys.keyI.decrypt(), protocol);
        builder.putValue((String) ReportKeys.keyJ.decrypt(), certificate);
        builder.putValue((String) ReportKeys.keyK.decrypt(), attempts);
        builder.putValue((String) ReportKeys.keyL.decrypt(), serverName);
        builder.putValue((String) ReportKeys.keyM.decrypt(), bytesSent);
        // The builder is returned directly, which the JSONObject return type permits only because
        // JsonBuilder2 is used as that type.
        return builder;
    }
}
