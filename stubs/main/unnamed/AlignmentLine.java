// Stands in for Compose UI's AlignmentLine (FirstBaseline, LastBaseline and their kind).
package unnamed;

public final class AlignmentLine {
}
