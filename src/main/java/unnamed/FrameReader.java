package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads length-prefixed frames: a 4-byte big-endian length, then that many bytes. */
public final class FrameReader {
    public final InputStream input;

    public FrameReader(InputStream input) {
        this.input = input;
    }

    /** Returns the next frame's payload, or null when the stream ends before a frame starts. */
    public final byte[] readFrame() throws IOException {
        byte[] header = new byte[4];
        int first = input.read();
        if (first < 0) {
            return null;
        }
        header[0] = (byte) first;
        readFully(header, 1, 3);
        long length = Bytes.readUint32(header, 0);
        if (length < 1L || length > 16777216L) {
            throw new FrameException("bad frame length " + length);
        }
        byte[] frame = new byte[(int) length];
        readFully(frame, 0, frame.length);
        return frame;
    }

    private void readFully(byte[] buffer, int offset, int count) throws IOException {
        while (count > 0) {
            int read = input.read(buffer, offset, count);
            if (read < 0) {
                throw new EOFException("The Mac closed the connection mid-frame");
            }
            offset += read;
            count -= read;
        }
    }
}
