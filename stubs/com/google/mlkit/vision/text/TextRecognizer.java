// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (ML Kit is not available to
// this build).
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    /**
     * Reads the text in {@code image} off the calling thread. The task fails with the cause if
     * recognition cannot run.
     */
    @NonNull
    Task<Text> process(@NonNull InputImage image);

    /** Releases what the recognizer holds. */
    void close();
}
