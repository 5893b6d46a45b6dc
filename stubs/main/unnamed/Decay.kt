// Stands in for Compose foundation's ScrollingLogic as a fling sees it (Decay: its nested-scroll
// dispatcher `clock` and its fling animation) and for Velocity (two floats packed in a
// long, x and y). Here no parent takes part in nested scrolling and no fling animates: parents
// consume nothing, and the whole velocity is left over.
package unnamed

class Decay {
    val clock = NestedScrollDispatcher()

    fun animate(available: Long): Velocity = Velocity(available)

    class NestedScrollDispatcher {
        fun before(available: Long): Velocity = Velocity(0L)

        fun after(consumed: Long, available: Long): Velocity = Velocity(0L)
    }
}

class Velocity(val value: Long) {
    companion object {
        fun subtract(a: Long, b: Long): Long = Offsets.minus(a, b)
    }
}
