/*
 * Copies the selected audio and video samples from the source into an MP4 file without
 * re-encoding, and shifts their times so the copy starts at zero. trim does it in a fixed order:
 * it adds each wanted track to the muxer, seeks, starts the muxer, then reads samples one at a
 * time into a single reused buffer until the extractor runs out or passes the end. Both the
 * extractor and the muxer are released in the finally block, even when a step throws.
 */
package io.fennotor.videotrimmer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Cuts a time range out of a video without encoding it again: the samples of each track from the
 * key frame at or before the start up to the end are copied into a new MP4 file.
 */
final class VideoTrimmer {

    /**
     * Each sample is read whole into a buffer of 1024 * 1024 = 1,048,576 bytes, allocated once per
     * trim.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    private VideoTrimmer() {
    }

    static void trim(Context context, Uri source, File target, long startMs, long endMs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(context, source, null);
            muxer = new MediaMuxer(target.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps each extractor track index to its muxer track, or to -1 when the track is
            // neither video nor audio.
            int[] muxerTracks = new int[trackCount];
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    muxerTracks[i] = muxer.addTrack(format);
                } else {
                    muxerTracks[i] = -1;
                }
            }
            long startUs = startMs * 1000L;
            long endUs = endMs * 1000L;
            // Seeking to the previous sync sample makes the copy begin on a key frame, so it can
            // start before startMs. For example, with startMs 5000 and key frames at 4 s and 6 s,
            // output begins at 4 s.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();

            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1L;
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                long timeUs = extractor.getSampleTime();
                // The end is inclusive, and the first sample past it stops the loop for every
                // track.
                if (timeUs > endUs) {
                    break;
                }
                int track = muxerTracks[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    // The first written sample fixes the time origin. If it is at 4,000,000 µs,
                    // then a later sample at 4,033,333 µs is written at 33,333 µs.
                    if (firstUs < 0) {
                        firstUs = timeUs;
                    }
                    info.presentationTimeUs = timeUs - firstUs;
                    // The extractor's sync flag is carried over as the muxer's key-frame flag.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            // stop runs only after the loop completes; if an exception is thrown, the muxer is
            // released without being stopped.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
