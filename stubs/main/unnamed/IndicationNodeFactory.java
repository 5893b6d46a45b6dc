// Stands in for Compose foundation's IndicationNodeFactory (the indication a clickable draws).
package unnamed;

public interface IndicationNodeFactory {
}
