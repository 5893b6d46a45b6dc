package standin;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Stands in for the phone's hardware H.264 decoder under Robolectric's MediaCodec shadow: decodes
 * the pictures the Mac host stand-in sends (IDR slices of I_PCM macroblocks, CAVLC) into planar
 * YUV 4:2:0, the size the codec was configured with. Other H.264 it does not decode. Install() registers it.
 */
public final class PcmH264Decoder implements ShadowMediaCodec.CodecConfig.Codec {
    private int width;
    private int height;

    public static void install() {
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, new PcmH264Decoder()));
    }

    @Override
    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        width = format.getInteger(MediaFormat.KEY_WIDTH);
        height = format.getInteger(MediaFormat.KEY_HEIGHT);
    }

    private byte[] rbsp;
    private int bit;

    private int u(int n) {
        int value = 0;
        for (int i = 0; i < n; i++, bit++) {
            value = value << 1 | (rbsp[bit >> 3] >> (7 - (bit & 7)) & 1);
        }
        return value;
    }

    private int ue() {
        int zeros = 0;
        while (u(1) == 0) {
            zeros++;
        }
        return (1 << zeros) - 1 + u(zeros);
    }

    @Override
    public void process(ByteBuffer in, ByteBuffer out) {
        byte[] data = new byte[in.remaining()];
        in.get(data);
        for (int start = 0; start + 4 < data.length; start++) {
            // A slice of an IDR picture after a start code.
            if (data[start] != 0 || data[start + 1] != 0 || data[start + 2] != 1 || (data[start + 3] & 0x1F) != 5) {
                continue;
            }
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            int zeros = 0;
            for (int i = start + 4; i < data.length; i++) {
                int v = data[i] & 0xFF;
                if (zeros >= 2 && v == 3) {
                    zeros = 0;
                    continue;
                }
                payload.write(v);
                zeros = v == 0 ? zeros + 1 : 0;
            }
            rbsp = payload.toByteArray();
            bit = 0;
            // first_mb, slice_type, pps id, frame_num (4 bits), idr_pic_id, two marking flags, qp delta, no deblocking.
            ue();
            ue();
            ue();
            u(4);
            ue();
            u(2);
            ue();
            ue();
            byte[] yuv = new byte[width * height * 3 / 2];
            for (int my = 0; my < height / 16; my++) {
                for (int mx = 0; mx < width / 16; mx++) {
                    ue();
                    bit = (bit + 7) & ~7;
                    int at = bit >> 3;
                    for (int y = 0; y < 16; y++) {
                        System.arraycopy(rbsp, at + y * 16, yuv, (my * 16 + y) * width + mx * 16, 16);
                    }
                    for (int plane = 0; plane < 2; plane++) {
                        int base = width * height + plane * width * height / 4;
                        for (int y = 0; y < 8; y++) {
                            System.arraycopy(rbsp, at + 256 + plane * 64 + y * 8, yuv, base + (my * 8 + y) * (width / 2) + mx * 8, 8);
                        }
                    }
                    bit += 384 * 8;
                }
            }
            out.put(yuv);
            return;
        }
    }
}
