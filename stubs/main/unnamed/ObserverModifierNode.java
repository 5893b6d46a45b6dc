// Stands in for Compose UI's ObserverModifierNode: a node told when snapshot state it read changes.
package unnamed;

public interface ObserverModifierNode {
    void onObservedReadsChanged();
}
