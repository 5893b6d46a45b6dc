package unnamed;

import java.nio.charset.StandardCharsets;

/** Splits a decrypted record by its first byte: 1 is a JSON text record, others are media. */
public final class RecordDecoder {
    public static final int TEXT = 1;

    private RecordDecoder() {
    }

    public static DecryptedRecord decode(byte[] record) throws HostException {
        if (record.length == 0) {
            throw new HostException("empty record", null);
        }
        if (record[0] == TEXT) {
            return new TextRecord(new String(record, 1, record.length - 1, StandardCharsets.UTF_8));
        }
        return new MediaRecord(record[0] & 0xFF, record);
    }
}
