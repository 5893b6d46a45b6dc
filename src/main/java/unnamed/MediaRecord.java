package unnamed;

/** A binary record: its type byte and the whole record (type byte included). */
public final class MediaRecord implements DecryptedRecord {
    public final int type;
    public final byte[] data;

    public MediaRecord(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
