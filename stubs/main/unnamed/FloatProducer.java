// Stands in for Compose UI's FloatProducer: a float read on demand.
package unnamed;

public interface FloatProducer {
    float invoke();
}
