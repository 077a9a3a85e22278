// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (ML Kit is not available to
// this build). Its clients read text with the tesseract command instead of ML Kit's models.
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    private TextRecognition() {
    }

    @NonNull
    public static TextRecognizer getClient(@NonNull TextRecognizerOptions options) {
        return new TesseractTextRecognizer();
    }
}
