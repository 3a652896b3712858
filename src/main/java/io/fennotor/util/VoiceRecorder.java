package io.fennotor.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice message from the microphone into an AAC file in the cache. prepare() and start()
 * begin, stop() or finish() end it; the length is the time between start and the end.
 */
public class VoiceRecorder {

    private final File file;
    private final int bitRate;
    private MediaRecorder recorder;
    private long startedAt = -1L;
    private long stoppedAt = -1L;

    public VoiceRecorder(Context context, int bitRate) {
        this.bitRate = bitRate;
        this.file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
    }

    public void prepare() throws IOException {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioEncodingBitRate(bitRate);
        recorder.setAudioSamplingRate(44100);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
    }

    public void start() {
        if (recorder == null) {
            return;
        }
        recorder.start();
        startedAt = SystemClock.elapsedRealtime();
        stoppedAt = -1L;
    }

    /** Ends the recording; the file keeps what was recorded. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start leaves no valid data
            Logger.error(e);
        }
        stoppedAt = SystemClock.elapsedRealtime();
        recorder.release();
        recorder = null;
    }

    public void finish() {
        stop();
    }

    /** Milliseconds recorded; 0 before a start. */
    public int getDuration() {
        if (startedAt < 0) {
            return 0;
        }
        long end = stoppedAt >= 0 ? stoppedAt : SystemClock.elapsedRealtime();
        return (int) (end - startedAt);
    }

    public String getFilePath() {
        return file.getAbsolutePath();
    }
}
