/*
 * Plain data holder for one scan result, with twelve fields set and read only through setters and
 * getters. No constructor sets any field, so every field starts null. The boxed Long and Boolean
 * types keep "not set" distinct from zero or false.
 */
package io.codevo.isbank.octopus.internal;

public class ScanResultHolder {
    private String name;
    private String label;
    private String description;
    private String path;
    /**
     * Boxed, so an unset size reads as null rather than 0.
     */
    private Long size;
    private Long createdAt;
    private Long modifiedAt;
    private Boolean enabled;
    private Boolean visible;
    private String type;
    private String category;
    private String note;

    /**
     * Returns a Boolean that is null until set; unboxing it directly in a condition throws
     * NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public String getPath() {
        return path;
    }

    public String getLabel() {
        return label;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNote() {
        return note;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a Boolean that is null until set; unboxing it directly in a condition throws
     * NullPointerException.
     */
    public Boolean isVisible() {
        return visible;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getSize() {
        return size;
    }

    public void setModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getModifiedAt() {
        return modifiedAt;
    }

    public String getDescription() {
        return description;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }
}
