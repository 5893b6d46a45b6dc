// Stand in for the parts of Compose animation's animateContentSize node (SizeAnimationModifierNode) that it
// names: its animation data (the Animatable of the size and the size it started from), the
// Animatable itself, IntSize.VectorConverter, the coroutine that moves the size to a new target and
// the placement of the content. Nothing animates here: the size takes its target at once.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SizeAnimation(@JvmField val animatable: SizeAnimatable, @JvmField var startSize: Long)

class SizeAnimatable(initialValue: Any, converter: Any, visibilityThreshold: Any, mask: Int) {
    private val value = mutableStateOf(initialValue)

    @JvmField
    val targetValue: MutableState<Any> = mutableStateOf(initialValue)

    fun getValue(): Any = value.value

    fun isRunning(): Boolean = false

    fun snapTo(target: Any) {
        targetValue.value = target
        value.value = target
    }
}

object IntSizeConverter

class SizeAnimationJob(
    private val animation: SizeAnimation, private val target: Long, node: SizeAnimationModifierNode, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        animation.animatable.snapTo(PackedSize(target))
        return Unit
    }
}

/** Places the content at the top start of the animated box (the node keeps no alignment). */
class SizePlacement(node: SizeAnimationModifierNode, measuredSize: Long, width: Int, height: Int, scope: MeasureScope, private val placeable: Placeable) :
    Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) = PlacementScope.place(scope, placeable, 0L)
}
