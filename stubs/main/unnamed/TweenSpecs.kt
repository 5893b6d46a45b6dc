// Stand in for the parts of Compose animation that OffsetApplier's tween half
// (VectorizedTweenSpec) uses: AnimationVector, VectorizedDurationBasedAnimationSpec, FloatTweenSpec
// and VectorizedFloatAnimationSpec (every component follows the same tween).
package unnamed

class AnimVector(@JvmField val values: FloatArray)

interface DurationSpec {
    fun getDuration(): Int

    fun getDelay(): Int

    fun valueAt(time: Long, first: AnimVector, second: AnimVector, third: AnimVector): AnimVector

    fun velocityAt(time: Long, first: AnimVector, second: AnimVector, third: AnimVector): AnimVector
}

/** A tween of duration ms after delay ms, eased; time is the play time in nanoseconds. */
class TimedSpec(private val duration: Int, private val delay: Int, private val easing: Easing) {
    fun value(time: Long, initial: Float, target: Float): Float {
        val ms = (time / 1_000_000L - delay).coerceIn(0L, duration.toLong())
        return initial + (target - initial) * easing.transform(if (duration == 0) 1f else ms.toFloat() / duration)
    }
}

class VectorizedSpec(private val spec: TimedSpec) {
    fun sampleValue(time: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector) =
        AnimVector(FloatArray(initial.values.size) { spec.value(time, initial.values[it], target.values[it]) })

    /** Per second, from the value 1 ms earlier. */
    fun sampleVelocity(time: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector) =
        AnimVector(FloatArray(initial.values.size) {
            (spec.value(time, initial.values[it], target.values[it]) - spec.value(time - 1_000_000L, initial.values[it], target.values[it])) * 1000f
        })
}
