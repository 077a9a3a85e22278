// Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions (ML Kit is not
// available to this build): the options for Latin-script recognition, which carry nothing.
package com.google.mlkit.vision.text.latin;

import androidx.annotation.NonNull;

public final class TextRecognizerOptions {
    @NonNull
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
