package unnamed;

/** A decrypted record: text (TextValue2) or a binary media record (MediaRecord). */
public interface TextItem {
}
