// Part of the stand-in for ML Kit text recognition (ML Kit is not available to this build): not an
// ML Kit class. It reads text by running the tesseract command (Debian packages tesseract-ocr and
// tesseract-ocr-eng) on the bitmap and turning its TSV output into a Text.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class TesseractTextRecognizer implements TextRecognizer {
    private static final long TIMEOUT_SECONDS = 120;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "tesseract-text-recognizer");
        thread.setDaemon(true);
        return thread;
    });

    @NonNull
    @Override
    public Task<Text> process(@NonNull InputImage image) {
        final Bitmap bitmap = upright(image);
        final TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(recognize(bitmap));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Each call runs its own tesseract process, so an instance holds nothing to release. */
    @Override
    public void close() {
    }

    private static Bitmap upright(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Text recognize(Bitmap bitmap) throws IOException, InterruptedException {
        File image = File.createTempFile("ocr", ".png");
        try {
            writeImage(bitmap, image);
            return recognizeFile(image);
        } finally {
            image.delete();
        }
    }

    /** Runs tesseract on an image file and parses its TSV. */
    @NonNull
    static Text recognizeFile(@NonNull File image) throws IOException, InterruptedException {
        File dir = Files.createTempDirectory("ocr").toFile();
        File outBase = new File(dir, "out");
        File tsv = new File(dir, "out.tsv");
        File log = new File(dir, "log.txt");
        try {
            ProcessBuilder builder = new ProcessBuilder(
                    "tesseract",
                    image.getPath(), outBase.getPath(), "-l", "eng", "tsv");
            builder.redirectErrorStream(true);
            builder.redirectOutput(log);
            // Tesseract's own threads only slow it down on small images.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException("tesseract did not finish in " + TIMEOUT_SECONDS + " s");
            }
            if (process.exitValue() != 0 || !tsv.isFile()) {
                String messages = log.isFile()
                        ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
                throw new IOException("tesseract failed (exit " + process.exitValue() + "): "
                        + messages.trim());
            }
            return parseTsv(new String(Files.readAllBytes(tsv.toPath()), StandardCharsets.UTF_8));
        } finally {
            tsv.delete();
            log.delete();
            dir.delete();
        }
    }

    private static void writeImage(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Turns tesseract's TSV output into a Text. Words (level 5 rows with text) are joined with
     * spaces into lines, keyed by page, block, paragraph and line number; lines are gathered into
     * blocks by page and block number. Rows without text and empty lines are left out.
     */
    @NonNull
    static Text parseTsv(@NonNull String tsv) {
        Map<String, Map<String, StringBuilder>> blocks = new LinkedHashMap<>();
        for (String row : tsv.split("\r?\n")) {
            String[] cols = row.split("\t", 12);
            if (cols.length < 12 || !"5".equals(cols[0])) {
                continue;
            }
            String word = cols[11].trim();
            if (word.isEmpty()) {
                continue;
            }
            String blockKey = cols[1] + "/" + cols[2];
            String lineKey = cols[3] + "/" + cols[4];
            Map<String, StringBuilder> lines = blocks.get(blockKey);
            if (lines == null) {
                lines = new LinkedHashMap<>();
                blocks.put(blockKey, lines);
            }
            StringBuilder line = lines.get(lineKey);
            if (line == null) {
                line = new StringBuilder();
                lines.put(lineKey, line);
            } else {
                line.append(' ');
            }
            line.append(word);
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        for (Map<String, StringBuilder> lines : blocks.values()) {
            List<Text.Line> textLines = new ArrayList<>();
            for (StringBuilder line : lines.values()) {
                textLines.add(new Text.Line(line.toString()));
            }
            textBlocks.add(new Text.TextBlock(textLines));
        }
        return new Text(textBlocks);
    }
}
