package unnamed

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import app.tactile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Id picks one effect; arg0 and arg1 are cast per branch, so a mismatched pair throws
 * ClassCastException.
 */
suspend fun multiEffectRunner(id: Byte, arg0: Any?, arg1: Any?) {
    when (id.toInt()) {
        0 -> {
            val scope: CoroutineScope = arg0 as CoroutineScope
            val owner: StreamOwner = arg1 as StreamOwner
            val stream: EventStream = owner.events.stream
            val handler: StreamHandler = StreamHandler(owner, scope, 5)
            EventStream.collectAll(stream, handler)
        }
        1 -> {
            val step: ScrollStep = arg0 as ScrollStep
            // A reversed step scrolls the same amount in the opposite direction.
            val direction: Float = (if (step.reversed) -1f else 1f)
            val scroller: Scroller = (arg1 as ScrollNode).scroller
            // Direction and amount are combined into the single Long offset that scrollBy takes.
            val offset: Long = Timestamp.pack(direction, step.amount)
            scroller.scrollBy(offset, false)
        }
        2 -> {
            val source: EventSource = arg0 as EventSource
            val stream: EventStream = source.stream
            val item: ItemState = arg1 as ItemState
            val handler: EventHandler = EventHandler(item, 4)
            EventStream.collectAll(stream, handler)
        }
        3 -> {
            // Any message already shown is dismissed before the new text is shown.
            val host: MessageHost = arg0 as MessageHost
            (host.current.value as ShownMessage?)?.dismiss()
            val text: String = arg1 as String
            host.show(MessageVisuals(text))
        }
        4 -> {
            val node: DragNode = arg0 as DragNode
            // The dragging flag is set only around the locked mutation, which runs at UserInput
            // priority.
            node.dragging.value = true
            val lock: MutatorLock = node.mutatorLock
            val target: DragTarget = node.dragTarget
            val block: DragBlock = arg1 as DragBlock
            val mutation: LockedMutation = LockedMutation(MutationPriority.UserInput, lock, block, target, null)
            ScopeSupport.runScoped(mutation)
            node.dragging.value = false
        }
        5 -> {
            val shown: ShownMessage? = arg0 as ShownMessage?
            shown?.let { message ->
                val helper: AccessibilityHelper? = arg1 as AccessibilityHelper?
                // Let accessibility settings extend how long the message stays visible
                val timeout: Long = if (helper != null) {
                    val manager: AccessibilityManager = (helper as AndroidAccessibilityHelper).manager
                    // The recommended timeout is only queried from API 29; otherwise, or with no
                    // helper, the message stays 4000 ms.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val recommended = AccessibilityTimeouts.recommendedTimeoutMillis(manager, 4000, 3)
                        // Int.MAX_VALUE means no timeout, so it maps to Long.MAX_VALUE instead of
                        // a finite wait of about 24.8 days.
                        if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
                    } else {
                        4000L
                    }
                } else {
                    4000L
                }
                delay(timeout)
                message.dismiss()
            }
        }
        6 -> { ((arg0 as AnimatedItem).animation as FloatAnimation).animateTo(0f, arg1 as MotionSpec) }
        7 -> {
            val consumer: SuspendConsumer = arg1 as SuspendConsumer
            consumer.emit(arg0)
        }
        8 -> {
            val block: DrawBlock = arg0 as DrawBlock
            val result: PendingValue = block.obtain() as PendingValue
            ResultBridge.pipe(result, arg1 as DeferredValue)
        }
        9 -> {
            val flow: ValueFlow = arg0 as ValueFlow
            val sink: ValueSink = arg1 as ValueSink
            flow.collect(EventHandler(sink, 6))
        }
        else -> {
            val composer: ViewComposer = arg0 as ViewComposer
            val view: View = arg1 as View
            // The finally block runs on both normal completion and cancellation, so the view's tag
            // is always checked.
            try {
                composer.state.let { content -> Flows.firstMatching(content, StatePredicate(2, null, 3)) }
            } finally {
                // Drop the view's composition context only if it still points at this composer
                if (ViewCompositionLookup.find(view) === composer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
        }
    }
}
