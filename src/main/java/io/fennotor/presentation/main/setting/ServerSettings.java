package io.fennotor.presentation.main.setting;

/**
 * Limits the server sets for uploads. The video limit starts at 50 MiB (52428800 bytes) and can be
 * replaced by what the server announces.
 */
public final class ServerSettings {

    private static final long DEFAULT_MAX_VIDEO_SIZE = 50L * 1024 * 1024;

    private static final ServerSettings INSTANCE = new ServerSettings();

    private volatile long maxVideoSize = DEFAULT_MAX_VIDEO_SIZE;

    private ServerSettings() {
    }

    public static ServerSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Largest video file, in bytes, that the upload host accepts.
     */
    public long getMaxVideoSize() {
        return maxVideoSize;
    }

    public void setMaxVideoSize(long maxVideoSize) {
        if (maxVideoSize > 0) {
            this.maxVideoSize = maxVideoSize;
        }
    }
}
