/*
 * Drives a MediaCodec encoder and a MediaMuxer in step. Each picture is drawn onto one reused ARGB
 * frame, converted to YUV in the encoder's input buffer and stamped with the running time, and any
 * finished output is then drained into the muxer. The muxer's track is added and started only once
 * the encoder reports its output format. Callers add pictures, then call finish once; release
 * frees everything when encoding fails.
 */
package io.fennotor.presentation.export.maker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes still pictures into an H.264 MP4 file, each shown for a given time. Every picture is
 * fitted (letter-boxed on black) into the video's frame, converted to YUV 4:2:0 and encoded once
 * at its start time; a last copy of the final picture closes the file at its end time. Uses the
 * platform's MediaCodec encoder and MediaMuxer.
 */
public class Mp4FrameEncoder {

    private static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Used only while draining at end of stream; during normal frames the output is polled without
     * waiting.
     */
    private static final long TIMEOUT_US = 10_000L;

    private final int width;
    private final int height;
    private final MediaCodec encoder;
    private final MediaMuxer muxer;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * One frame-sized bitmap is reused for every picture. The draw step fully overwrites it, and
     * the YUV fill reads from it.
     */
    private final Bitmap frame;
    private final Canvas frameCanvas;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Stays -1 until the encoder reports its output format.
     */
    private int trackIndex = -1;
    private boolean muxerStarted;
    /**
     * Start time of the next picture, the sum of all earlier durations. After pictures of 2 s and
     * 2.5 s, the third starts at 4 500 000 µs.
     */
    private long presentationTimeUs;
    /**
     * A reference to the caller's bitmap, which finish redraws only if it has not been recycled by
     * then.
     */
    private Bitmap lastPicture;

    public Mp4FrameEncoder(File output, int width, int height) throws IOException {
        // The encoder wants even sizes for 4:2:0.
        this.width = width & ~1;
        this.height = height & ~1;
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, this.width, this.height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        // Four bits per pixel per second. For 720×1280 that is 3 686 400 bits/s.
        format.setInteger(MediaFormat.KEY_BIT_RATE, this.width * this.height * 4);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
        muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        frame = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        frameCanvas = new Canvas(frame);
    }

    /**
     * Shows the picture from the current time for durationUs.
     */
    public void addPicture(Bitmap picture, long durationUs) {
        draw(picture);
        // Each picture is encoded once at its start time. How long it stays on screen depends on
        // the next frame's time.
        encodeFrame(presentationTimeUs);
        presentationTimeUs += durationUs;
        lastPicture = picture;
    }

    /**
     * Ends the video at the current time and closes the file.
     */
    public void finish() {
        try {
            if (lastPicture != null && !lastPicture.isRecycled()) {
                draw(lastPicture);
                // The closing copy goes one microsecond before the end time, so the last picture
                // keeps its full duration. After a 2 s cover and a 2.5 s page, it lands at 4 499
                // 999 µs; Math.max keeps it from going below 0.
                encodeFrame(Math.max(0, presentationTimeUs - 1));
            }
            // Waits with no limit for an input buffer to carry the empty end-of-stream marker.
            int inputIndex = encoder.dequeueInputBuffer(-1);
            encoder.queueInputBuffer(inputIndex, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            // Keeps polling until the encoder emits its end-of-stream buffer, so every frame
            // reaches the muxer before it stops.
            drain(true);
        } finally {
            release();
        }
    }

    public void release() {
        // An IllegalStateException from stop is swallowed so that the release calls below still
        // run.
        try {
            encoder.stop();
        } catch (IllegalStateException ignored) {
        }
        encoder.release();
        // The muxer may only be stopped after it was started, and it starts only when an output
        // format has been seen.
        if (muxerStarted) {
            try {
                muxer.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        muxer.release();
        frame.recycle();
    }

    private void draw(Bitmap picture) {
        frameCanvas.drawColor(Color.BLACK);
        // The fit scale is the smaller ratio. A 1080×1920 page in a 720×720 frame gets min(0.667,
        // 0.375) = 0.375, so it becomes 405×720, centred with 157.5 px of black on each side.
        float scale = Math.min((float) width / picture.getWidth(), (float) height / picture.getHeight());
        float w = picture.getWidth() * scale;
        float h = picture.getHeight() * scale;
        RectF dst = new RectF((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f);
        frameCanvas.drawBitmap(picture, new Rect(0, 0, picture.getWidth(), picture.getHeight()), dst, paint);
    }

    private void encodeFrame(long ptsUs) {
        int inputIndex = encoder.dequeueInputBuffer(-1);
        // When the codec offers no Image for this buffer, the raw ByteBuffer path writes NV12
        // instead.
        Image image = encoder.getInputImage(inputIndex);
        int size;
        if (image != null) {
            fillImage(image);
            // A full-size Y plane plus two quarter-size chroma planes makes 1.5 bytes per pixel.
            // For 720×1280 that is 1 382 400 bytes.
            size = width * height * 3 / 2;
        } else {
            ByteBuffer buffer = encoder.getInputBuffer(inputIndex);
            size = fillSemiPlanar(buffer);
        }
        encoder.queueInputBuffer(inputIndex, 0, size, ptsUs, 0);
        drain(false);
    }

    private void fillImage(Image image) {
        int[] argb = new int[width * height];
        // Copies the whole frame once into a row-major ARGB array whose stride is the width.
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        // Absolute puts at row stride × row + pixel stride × column follow the image's own layout,
        // whatever padding or interleaving it has.
        int yPixelStride = planes[0].getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = argb[row * width + col];
                yBuffer.put(row * yRowStride + col * yPixelStride, (byte) luma(c));
            }
        }
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // Chroma is subsampled: each 2×2 block takes one U and one V from its top-left
                // pixel, without averaging.
                int c = argb[(row * 2) * width + col * 2];
                // The offset is computed from plane 1's strides and is used for both the U and V
                // planes.
                int offset = row * uvRowStride + col * uvPixelStride;
                uBuffer.put(offset, (byte) chromaU(c));
                vBuffer.put(offset, (byte) chromaV(c));
            }
        }
    }

    /** NV12 for encoders that only offer a byte buffer. */
    private int fillSemiPlanar(ByteBuffer buffer) {
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        // Resets the position to 0, so the relative puts below fill the buffer from its start.
        buffer.clear();
        // The Y plane is written first, at full size, with no row padding.
        for (int i = 0; i < width * height; i++) {
            buffer.put((byte) luma(argb[i]));
        }
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int c = argb[(row * 2) * width + col * 2];
                // U and V alternate for each 2×2 block, U first.
                buffer.put((byte) chromaU(c));
                buffer.put((byte) chromaV(c));
            }
        }
        return width * height * 3 / 2;
    }

    private static int luma(int c) {
        int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
        // Integer BT.601 limited-range luma. White gives 235 and black gives 16.
        return clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
    }

    private static int chromaU(int c) {
        int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
        // A gray pixel has zero weighted sum, so U lands on 128, and V does the same below.
        return clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
    }

    private static int chromaV(int c) {
        int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
        return clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
    }

    /**
     * Keeps the result within one unsigned byte, 0 to 255.
     */
    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }

    private void drain(boolean endOfStream) {
        while (true) {
            // While frames are being added, one zero-wait pass returns as soon as nothing is
            // ready. At end of stream, polling continues until the end-of-stream buffer arrives.
            int outputIndex = encoder.dequeueOutputBuffer(bufferInfo, endOfStream ? TIMEOUT_US : 0);
            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The format arrives before any encoded data. The muxer needs its track added
                // before start, and only after start can samples be written.
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (outputIndex >= 0) {
                ByteBuffer encoded = encoder.getOutputBuffer(outputIndex);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec config data is already carried by the output format given to addTrack,
                    // so it is not written as a sample.
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size > 0 && muxerStarted && encoded != null) {
                    // Narrows the buffer to exactly this sample's bytes.
                    encoded.position(bufferInfo.offset);
                    encoded.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, encoded, bufferInfo);
                }
                // Every output buffer goes back to the codec, written or not, so it can keep
                // producing output.
                encoder.releaseOutputBuffer(outputIndex, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }
}
