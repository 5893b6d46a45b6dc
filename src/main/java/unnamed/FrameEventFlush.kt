package unnamed

/**
 * Sends the events queued since the last frame. Pointer moves and scrolls that follow one another
 * go out as one: the last position, or the summed distances.
 */
class FrameEventFlush(
    @JvmField val host: ViewerController,
    @JvmField val kind: Byte,
) : (Long) -> Unit {

    override fun invoke(frameTimeMillis: Long) {
        val queue = host.pendingQueue
        while (queue.isNotEmpty()) {
            var event = queue.removeFirst()
            while (queue.isNotEmpty()) {
                val next = queue.first()
                event = when {
                    event is PointerEvent && next is PointerEvent && event.kind == next.kind && event.kind.toInt() == 0 -> next
                    event is PointerEvent && next is PointerEvent && event.kind == next.kind && event.kind.toInt() == 1 ->
                        PointerEvent(1, event.x + next.x, event.y + next.y)
                    event is UIScrollEvent && next is UIScrollEvent && event.source == next.source ->
                        UIScrollEvent(event.dx + next.dx, event.dy + next.dy, event.source)
                    else -> break
                }
                queue.removeFirst()
            }
            host.connector.sendMessage(event)
        }
    }
}
