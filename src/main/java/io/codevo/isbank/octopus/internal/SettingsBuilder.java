package io.codevo.isbank.octopus.internal;

/**
 * All fields start null and build writes all four. A field that was never set still reaches the
 * JSON builder, as null.
 */
public class SettingsBuilder {
    private Boolean enabled;
    private String label;
    private String value;
    private Long timeout;

    public SettingsBuilder() {
        super();
        this.enabled = null;
        this.label = null;
        this.timeout = null;
        this.value = null;
    }

    /**
     * Makes a new JsonBuilder2 on each call and decrypts the four keys again each time.
     */
    public JsonBuilder2 build() {
        JsonBuilder2 builder = new JsonBuilder2();
        builder.putValue((String) KeyTableH.keyA.decrypt(), this.enabled);
        builder.putValue((String) KeyTableH.keyB.decrypt(), this.label);
        builder.putValue((String) KeyTableH.keyC.decrypt(), this.value);
        builder.putValue((String) KeyTableH.keyD.decrypt(), this.timeout);
        return builder;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
