package io.fennotor.writing;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaCrypto;
import android.view.Surface;

import java.nio.ByteBuffer;

import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Test stand-in for the device's hardware H.264 encoder (Robolectric has none): registered with
 * Robolectric's ShadowMediaCodec, it passes each frame through unchanged and keeps the format the
 * app configured it with, so the encoded size can be checked.
 */
public class PassThroughEncoder implements ShadowMediaCodec.CodecConfig.Codec {

    /** The format of the last encoder the app configured. */
    public static volatile MediaFormat configured;

    /** Registers it for video/avc; each buffer holds one 4:2:0 frame of up to 1280 x 1280. */
    public static void register() {
        int frame = 1280 * 1280 * 3 / 2;
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(frame, frame, new PassThroughEncoder()));
    }

    @Override
    public void process(ByteBuffer in, ByteBuffer out) {
        out.put(in);
    }

    @Override
    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        if ((flags & MediaCodec.CONFIGURE_FLAG_ENCODE) != 0) {
            configured = format;
        }
    }
}
