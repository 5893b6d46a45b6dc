package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

object TimingUtils {

    suspend fun smoothTo(
        frameSource: FrameSource,
        offset: Float,
        state: ValueSupplier,
        delayPolicy: DelayPolicy,
        onStep: DrawBlock
    ): SettleResult {
        val progress = Ref.FloatRef()
        val hasMotion = (state.current() as Number).toFloat() != 0.0f

        val callback = StepCallback(offset, progress, frameSource, onStep, 0.toByte())
        Scheduler.runDecay(state, delayPolicy, hasMotion, callback)

        // The part of offset not recorded in progress is returned as remaining.
        val remaining = offset - progress.element
        return SettleResult(remaining, state)
    }

    fun applyAndCheck(handler: ErrorHandler2, frameSource: FrameSource, onStep: DrawBlock, delta: Float) {
        // A cancelled consume counts as zero, so the step is still reported.
        val consumed = try {
            frameSource.consume(delta)
        } catch (e: CancellationException) {
            handler.cancel()
            0.0f
        }
        onStep.report(consumed)
        // Stop when the step could not be consumed almost completely.
        if (Math.abs(delta - consumed) > 0.5f) {
            // For delta 10, consumed 9.7 continues while 9 cancels.
            handler.cancel()
        }
    }

    suspend fun smoothWithDelay(
        frameSource: FrameSource,
        offset: Float,
        stepLimit: Float,
        state: ValueSupplier,
        delayProvider: DelayProvider,
        onStep: DrawBlock
    ): SettleResult {
        val progress = Ref.FloatRef()
        val initial = (state.current() as Number).toFloat()
        val hasMotion = (state.current() as Number).toFloat() != 0.0f

        val callback = StepCallback(stepLimit, progress, frameSource, onStep, 1.toByte())
        Scheduler.runToTarget(state, offset, delayProvider, hasMotion, callback)

        val finalState = state
        val remaining = offset - progress.element

        // Keeps the final value from running past the start: start 5, end 8 gives 5; start 0 gives
        // 0.
        val clamped = clampToTarget((finalState.current() as Number).toFloat(), initial)
        val result = ValueUtil.copyWith(finalState, 0.0f, clamped, 29)
        return SettleResult(remaining, result)
    }

    // Limits a value so that it does not pass the target in the target's direction.
    fun clampToTarget(value: Float, target: Float): Float {
        if (target == 0.0f) return 0.0f
        return if (if (target > 0.0f) value > target else value < target) target else value
    }

    fun runTask(task: Task): TaskResult {
        val completer = FutureCompleter()
        completer.completer = TaskHandle()
        val result = TaskResult(completer)
        completer.future = result
        // The task's class stands as the value unless attach returns a non-null tag.
        completer.value = task.javaClass

        try {
            val tag = task.attach(completer)
            if (tag != null) {
                completer.value = tag
            }
        } catch (e: Exception) {
            val error: Throwable = e
            result.fail(error)
        }

        return result
    }
}
