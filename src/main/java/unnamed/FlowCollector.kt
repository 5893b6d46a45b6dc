package unnamed

/**
 * Id 0 drains the inbound side; any other id drains the outbound side.
 */
suspend fun flowCollector(id: Byte, receiver: CoordinatorHandle) {
    when (id) {
        0.toByte() -> receiver.coordinator.inbound.drain()
        else -> receiver.coordinator.outbound.drain()
    }
}
