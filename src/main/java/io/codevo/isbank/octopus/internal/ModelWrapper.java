/*
 * Marker4 holder for one DetectionFlags, fixed at construction and returned unchanged by getModel.
 */
package io.codevo.isbank.octopus.internal;

public class ModelWrapper implements Marker4 {
    private final DetectionFlags model;

    public ModelWrapper(final DetectionFlags model) {
        this.model = model;
    }

    public DetectionFlags getModel() {
        return model;
    }
}
