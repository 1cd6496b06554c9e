package io.codevo.isbank.octopus.internal;

public class MotionSample {
    private long timestamp;
    private int accuracy;
    private float posX;
    private float posY;
    private float posZ;

    /**
     * Builds a new builder on every call, and fields never set are written as 0.
     */
    public JsonBuilder2 toJson() {
        JsonBuilder2 jsonBuilder = new JsonBuilder2();
        jsonBuilder.putValue((String)MotionKeys.timestampKey.decrypt(), timestamp);
        jsonBuilder.putValue((String)MotionKeys.accuracyKey.decrypt(), accuracy);
        jsonBuilder.putValue((String)MotionKeys.posXKey.decrypt(), posX);
        jsonBuilder.putValue((String)MotionKeys.posYKey.decrypt(), posY);
        jsonBuilder.putValue((String)MotionKeys.posZKey.decrypt(), posZ);
        return jsonBuilder;
    }

    /**
     * Only lowercase 'x', 'y' and 'z' change a value. Any other character is ignored. The missing
     * break after 'z' has no effect because it is the last case.
     */
    public void setAxis(char axis, float value) {
        switch (axis) {
            case 'x' :
                posX = value;
                break;
            case 'y' :
                posY = value;
                break;
            case 'z' :
                posZ = value;
        }
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setTimestamp(long eventTime) {
        timestamp = eventTime;
    }
}
