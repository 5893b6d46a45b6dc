package unnamed

/**
 * One consumer with three behaviours picked by kind; what the four slots hold depends on kind.
 */
class FlowStateWatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte,
) : SuspendConsumer {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val inner = first as ObjectHolder
                // Cancel and wait for the previous child before starting a new one
                (inner.value as TaskHandle?)?.let { job ->
                    job.cancel(FlowCancellation("Child of the scoped flow was cancelled", 0))
                    // Joining ensures the previous child has fully finished before its replacement
                    // starts.
                    job.join()
                }
                // Started undispatched, so the new child begins running in the caller before emit
                // returns.
                inner.value = Launches.launch(
                    second as ScopeValue,
                    null,
                    StartMode.UNDISPATCHED,
                    ScopedCollect(third as ScopedFlow, fourth as SuspendConsumer, value, null),
                    1
                )
            }
            1.toByte() -> {
                val enabled = value as Boolean
                val binding = third as BindingState
                val observable = first as Observable
                // Attaches only when enabled and the observable is ready; any other case detaches.
                if (enabled && observable.isReady()) {
                    BindingSupport.attach(
                        second as BindHost,
                        observable,
                        binding.current(),
                        fourth as BindOptions,
                        binding.mode
                    )
                } else {
                    BindingSupport.detach(observable)
                }
            }
            else -> {
                val event = value as Interaction
                val pending = third as IntHolder
                val appearing = second as IntHolder
                val toggle = first as IntHolder

                // Counters rather than flags, so overlapping interactions keep a state on until
                // each one ends; release and cancel both end a press.
                when (event) {
                    is PressStart -> toggle.value++
                    is PressRelease -> toggle.value--
                    is PressCancel -> toggle.value--
                    is FocusGained -> appearing.value++
                    is FocusLost -> appearing.value--
                    is HoverEnter -> pending.value++
                    is HoverExit -> pending.value--
                    else -> {}
                }

                // Each state holds while its count is above zero.
                val isPressed = toggle.value > 0
                val isFocused = appearing.value > 0
                val isHovered = pending.value > 0
                val card = fourth as CardNode
                var changed = false
                if (card.pressed != isPressed) {
                    card.pressed = isPressed
                    changed = true
                }
                if (card.focused != isFocused) {
                    card.focused = isFocused
                    changed = true
                }
                if (card.hovered != isHovered) {
                    card.hovered = isHovered
                    changed = true
                }
                // Redraws only when at least one of the three flags actually changed.
                if (changed) {
                    NodeInvalidation.invalidateDraw(card)
                }
            }
        }
    }
}
