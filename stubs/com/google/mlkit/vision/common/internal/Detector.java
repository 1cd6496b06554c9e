// Stand-in for ML Kit's com.google.mlkit.vision.common.internal.Detector (vision-common 16.x).
// The only object-detection served here (16.2.3 / object-detection-common 17.0.0) extends this
// interface, which vision-common 17.3.0 (the version barcode scanning needs) no longer holds.
package com.google.mlkit.vision.common.internal;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {
    Task<DetectionResultT> process(InputImage image);

    @Override
    void close();
}
