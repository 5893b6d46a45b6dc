package unnamed;

/**
 * Subtype of Source that declares no members of its own.
 */
public interface CellSource extends Source {}
