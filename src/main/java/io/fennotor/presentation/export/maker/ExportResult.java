package io.fennotor.presentation.export.maker;

/**
 * Progress of an export: how many of max steps are done and, once done, the file it wrote.
 */
public class ExportResult {

    private final int progress;
    private final int max;
    private final String path;
    private final boolean done;

    public ExportResult(int progress, int max, String path, boolean done) {
        this.progress = progress;
        this.max = max;
        this.path = path;
        this.done = done;
    }

    public static ExportResult progress(int progress, int max) {
        return new ExportResult(progress, max, null, false);
    }

    public static ExportResult done(String path) {
        return new ExportResult(1, 1, path, true);
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    /** Percent done, 0 to 100. */
    public int getPercent() {
        return max <= 0 ? 0 : Math.min(100, progress * 100 / max);
    }

    public String getPath() {
        return path;
    }

    public boolean isDone() {
        return done;
    }
}
