// Stands in for the shaded Guava converter type BackgroundTask reads Converters.DEFAULT as; only the type is used.
package unnamed;

public final class Converter {
}
