/*
 * Samples frames from a video file with MediaMetadataRetriever and encodes them with the nested
 * GifWriter. GifWriter writes a header, a fixed palette and a looping block, then for each frame a
 * delay, an image descriptor and LZW data that SubBlocks packs into bytes. The writer is created
 * from the first frame that decodes, which fixes the output size. cancelFlag is cleared at the
 * start of convert(), so a cancel counts only when it is set while convert() runs; it is checked
 * before each frame.
 */
package io.fennotor.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Turns a stretch of a video into an animated GIF that loops: one frame every frameDelayMs from
 * startMs to endMs, scaled to at most MAX_WIDTH pixels wide, in a fixed 252-colour palette. The
 * listener hears how many frames are done; setting the cancel flag stops the work.
 */
public class VideoToGifConverter {

    private static final int MAX_WIDTH = 320;

    private final AtomicBoolean cancelFlag = new AtomicBoolean(false);
    private ProgressListener listener;

    public VideoToGifConverter() {
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public AtomicBoolean getCancelFlag() {
        return cancelFlag;
    }

    /** false when cancelled or when the video gave no frame. */
    public boolean convert(String inputPath, int startMs, int endMs, int frameDelayMs, String outputPath) throws IOException {
        cancelFlag.set(false);
        // The delay has a floor of 20 ms and the frame count a floor of 1; e.g. 0 to 3000 ms at
        // 100 ms gives 30 frames.
        int delay = Math.max(frameDelayMs, 20);
        int frames = Math.max(1, (endMs - startMs) / delay);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(outputPath))) {
            retriever.setDataSource(inputPath);
            GifWriter writer = null;
            for (int i = 0; i < frames; i++) {
                if (cancelFlag.get()) {
                    return false;
                }
                // Frame times are in microseconds and computed as long, so large offsets do not
                // overflow int.
                long timeUs = (startMs + (long) i * delay) * 1000L;
                Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
                // A frame that cannot be read is skipped, with no progress report for it.
                if (frame == null) {
                    continue;
                }
                if (writer == null) {
                    int width = Math.min(MAX_WIDTH, frame.getWidth());
                    // The height keeps the aspect ratio and is at least 1; e.g. a 1920x1080 frame
                    // becomes 320x180.
                    int height = Math.max(1, frame.getHeight() * width / frame.getWidth());
                    writer = new GifWriter(out, width, height);
                }
                writer.addFrame(frame, delay);
                frame.recycle();
                if (listener != null) {
                    listener.onProgress(i + 1, frames);
                }
            }
            // Without a decoded frame no header was written, so the output file stays empty.
            if (writer == null) {
                return false;
            }
            writer.finish();
            return true;
        } finally {
            // release() can throw IOException as well as runtime errors. Both are swallowed so
            // they do not replace the result or an earlier exception.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing left to free
            }
        }
    }

    public interface ProgressListener {
        void onProgress(int done, int total);
    }

    /** GIF89a with a 6x7x6 colour cube, looping forever. */
    private static final class GifWriter {
        private final OutputStream out;
        private final int width;
        private final int height;

        /**
         * The header, the logical screen size and the 256-entry global table are written at
         * construction, so frames can follow directly.
         */
        GifWriter(OutputStream out, int width, int height) throws IOException {
            this.out = out;
            this.width = width;
            this.height = height;
            out.write("GIF89a".getBytes("US-ASCII"));
            writeShort(width);
            writeShort(height);
            out.write(0xF7); // global colour table of 256 entries, 8 bits
            out.write(0);
            out.write(0);
            for (int i = 0; i < 256; i++) {
                int[] rgb = paletteColor(i);
                out.write(rgb[0]);
                out.write(rgb[1]);
                out.write(rgb[2]);
            }
            // NETSCAPE2.0: loop forever
            out.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            // Sub-block id 1 is followed by a loop count of 0, which means repeat forever, and
            // then by the block terminator.
            out.write(new byte[]{0x03, 0x01, 0x00, 0x00, 0x00});
        }

        void addFrame(Bitmap frame, int delayMs) throws IOException {
            Bitmap scaled = frame.getWidth() == width && frame.getHeight() == height
                    ? frame : Bitmap.createScaledBitmap(frame, width, height, true);
            int[] pixels = new int[width * height];
            scaled.getPixels(pixels, 0, width, 0, 0, width, height);
            if (scaled != frame) {
                scaled.recycle();
            }
            byte[] indices = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                // Each channel is cut into levels (6 for red and blue, 7 for green) and combined
                // as r*42 + g*6 + b, matching paletteColor; e.g. (255, 128, 0) gives levels 5, 3,
                // 0 and index 228.
                int r = ((p >> 16) & 0xFF) * 6 / 256;
                int g = ((p >> 8) & 0xFF) * 7 / 256;
                int b = (p & 0xFF) * 6 / 256;
                indices[i] = (byte) (r * 42 + g * 6 + b);
            }
            // graphic control: delay in hundredths of a second
            out.write(new byte[]{0x21, (byte) 0xF9, 0x04, 0x00});
            // The delay is in hundredths of a second and at least 2; e.g. 100 ms becomes 10.
            writeShort(Math.max(2, delayMs / 10));
            out.write(new byte[]{0x00, 0x00});
            // image descriptor
            out.write(0x2C);
            writeShort(0);
            writeShort(0);
            writeShort(width);
            writeShort(height);
            out.write(0);
            writeLzw(indices);
        }

        void finish() throws IOException {
            out.write(0x3B);
            out.flush();
        }

        private static int[] paletteColor(int index) {
            // addFrame never produces entries 252 to 255, so they are left black.
            if (index >= 252) {
                return new int[]{0, 0, 0};
            }
            // This reverses the index formula and spreads each level over 0 to 255; e.g. 228 gives
            // levels 5, 3, 0 and the colour (255, 127, 0).
            int r = index / 42;
            int g = (index / 6) % 7;
            int b = index % 6;
            return new int[]{r * 255 / 5, g * 255 / 6, b * 255 / 5};
        }

        private void writeShort(int value) throws IOException {
            out.write(value & 0xFF);
            out.write((value >> 8) & 0xFF);
        }

        private void writeLzw(byte[] indices) throws IOException {
            final int minCodeSize = 8;
            // Code 256 clears the table and 257 ends the data, so new codes start at 258 with a
            // 9-bit width.
            final int clearCode = 1 << minCodeSize;
            final int endCode = clearCode + 1;
            out.write(minCodeSize);
            SubBlocks blocks = new SubBlocks(out);
            Map<Integer, Integer> table = new HashMap<>();
            int codeSize = minCodeSize + 1;
            int nextCode = endCode + 1;
            blocks.write(clearCode, codeSize);
            int current = indices[0] & 0xFF;
            for (int i = 1; i < indices.length; i++) {
                int k = indices[i] & 0xFF;
                // current is a code below 4096 and k is a byte, so the pair fits in one int key.
                int key = (current << 8) | k;
                Integer code = table.get(key);
                if (code != null) {
                    current = code;
                    continue;
                }
                blocks.write(current, codeSize);
                // At 4096 codes the 12-bit limit is reached. A clear code is sent and the table
                // and code width are reset instead of adding the pair.
                if (nextCode == 4096) {
                    blocks.write(clearCode, codeSize);
                    table.clear();
                    codeSize = minCodeSize + 1;
                    nextCode = endCode + 1;
                } else {
                    // The width grows by one bit when the next code no longer fits; e.g. it goes
                    // from 9 to 10 bits at code 512.
                    if (nextCode >= (1 << codeSize)) {
                        codeSize++;
                    }
                    table.put(key, nextCode++);
                }
                current = k;
            }
            blocks.write(current, codeSize);
            blocks.write(endCode, codeSize);
            blocks.flush();
            // A zero-length sub-block ends the image data.
            out.write(0);
        }
    }

    /** Packs codes into bytes, least significant bit first, in data sub-blocks of 255 bytes. */
    private static final class SubBlocks {
        private final OutputStream out;
        private final byte[] block = new byte[255];
        private int length;
        private int bits;
        private int bitCount;

        SubBlocks(OutputStream out) {
            this.out = out;
        }

        void write(int code, int size) throws IOException {
            // New bits go above those still pending, and full bytes are taken from the bottom.
            // Fewer than 8 bits stay pending between calls.
            bits |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                put(bits & 0xFF);
                bits >>>= 8;
                bitCount -= 8;
            }
        }

        void flush() throws IOException {
            if (bitCount > 0) {
                put(bits & 0xFF);
                bits = 0;
                bitCount = 0;
            }
            // The last partial block is written with its own length byte.
            if (length > 0) {
                out.write(length);
                out.write(block, 0, length);
                length = 0;
            }
        }

        private void put(int value) throws IOException {
            block[length++] = (byte) value;
            if (length == 255) {
                out.write(255);
                out.write(block, 0, 255);
                length = 0;
            }
        }
    }
}
