// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served here): the
// on-device recognizer. This host has no recognition model, so every image is read as holding no
// text; the answer comes back through a Task, as from ML Kit.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public class TextRecognizer implements Closeable {
    private boolean closed;

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("This recognizer is already closed"));
        return Tasks.forResult(new Text(""));
    }

    @Override
    public void close() {
        closed = true;
    }
}
