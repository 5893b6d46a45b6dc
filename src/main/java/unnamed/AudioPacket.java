package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One audio record from the Mac, little-endian: type byte 3, encoding (1 byte), channels (1 byte),
 * sample rate (4 bytes), frames (2 bytes), sequence number (4 bytes, not read here), then the
 * interleaved samples from offset 13.
 */
public final class AudioPacket {
    public static final int TYPE = 3;

    public final PcmFormat format;
    /** The whole record; {@code length} sample bytes start at offset 13. */
    public final byte[] data;
    public final int length;

    public AudioPacket(PcmFormat format, byte[] data, int length) {
        this.format = format;
        this.data = data;
        this.length = length;
    }

    /** Null for a record too short to hold the header. */
    public static AudioPacket parse(byte[] record) {
        if (record.length < 13)
            return null;
        ByteBuffer header = ByteBuffer.wrap(record).order(ByteOrder.LITTLE_ENDIAN);
        PcmFormat format = new PcmFormat(record[1] & 0xFF, record[2] & 0xFF, header.getInt(3), header.getShort(7) & 0xFFFF);
        return new AudioPacket(format, record, record.length - 13);
    }
}
