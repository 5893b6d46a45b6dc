// Stands in for Compose UI's FloatProducer: a float read on demand (floatValue2 is its invoke).
package unnamed;

public interface FloatSupplier {
    float floatValue2();
}
