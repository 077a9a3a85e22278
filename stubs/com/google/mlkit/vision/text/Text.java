// Stand-in for ML Kit's com.google.mlkit.vision.text.Text (ML Kit is not available to this
// build): recognised text as blocks, each made of lines.
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    /** The whole text is the blocks' texts joined with newlines. */
    public Text(@NonNull List<TextBlock> textBlocks) {
        this.textBlocks = Collections.unmodifiableList(new ArrayList<>(textBlocks));
        List<String> parts = new ArrayList<>();
        for (TextBlock block : textBlocks) {
            parts.add(block.getText());
        }
        this.text = String.join("\n", parts);
    }

    @NonNull
    public String getText() {
        return text;
    }

    @NonNull
    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    @NonNull
    @Override
    public String toString() {
        return "Text{" + textBlocks.size() + " blocks: " + text.replace("\n", " | ") + "}";
    }

    /** A block of text: one or more lines, its text being theirs joined with newlines. */
    public static class TextBlock {
        private final String text;
        private final List<Line> lines;

        public TextBlock(@NonNull List<Line> lines) {
            this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
            List<String> parts = new ArrayList<>();
            for (Line line : lines) {
                parts.add(line.getText());
            }
            this.text = String.join("\n", parts);
        }

        @NonNull
        public String getText() {
            return text;
        }

        @NonNull
        public List<Line> getLines() {
            return lines;
        }
    }

    /** One line of text, its words separated by single spaces. */
    public static class Line {
        private final String text;

        public Line(@NonNull String text) {
            this.text = text;
        }

        @NonNull
        public String getText() {
            return text;
        }
    }
}
