// Stand in for library types named only by first-commit files that nothing in the app reaches. None of their
// members is used there, so each is a bare type; what it stands in for is noted where known.
package unnamed

/** The popup base that PopupContentHolder extends (library type not identified). */
open class PopupBase

/** The input state a PopupContentHolder holds (not identified). */
class PopupState

/** What a StateHolder hands out (not identified). */
class StateSnapshot

/** The layout that TimedLayoutState records with its time (not identified). */
class LayoutSnapshot

/** The gesture type SwipeBase implements (not identified). */
interface Gesture

/** The type ScrollableHost extends (not identified; ScrollSource is the enum of scroll origins). */
interface ScrollOrigin

/** Compose UI's IntRect, as a PopupPositionProvider takes the anchor's bounds. */
class AnchorBounds

/** DraggableState's owner, its callbacks and what it creates with a mutate priority (not identified). */
class DragCoordinator

class DraggableProperty

class Animatable(priority: MutatePriority)

/** Compose foundation's MutatePriority (the priority DraggableState uses). */
enum class MutatePriority { DEFAULT }

/** The global switch that CompositionContextBase reads on every call (not identified); off. */
object GlobalSettings {
    @JvmField
    val animationsEnabled = java.util.concurrent.atomic.AtomicReference(false)
}

/** Compose animation's AnimatedContentTransitionScopeImpl, as AnimatedContent's size node holds it. */
class TransitionConfig

/** Compose UI's AccessibilityAction: a label and the action (ComposeKindSet merges two of them). */
class Annotation(@JvmField val text: String?, @JvmField val style: Function<*>?)
