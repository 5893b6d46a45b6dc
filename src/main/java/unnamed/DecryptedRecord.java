package unnamed;

/** A decrypted record: text (TextRecord) or a binary media record (MediaRecord). */
public interface DecryptedRecord {
}
