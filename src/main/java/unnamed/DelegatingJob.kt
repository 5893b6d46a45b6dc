package unnamed

/**
 * Id 0 awaits readiness, 1 awaits the open result, and any other id awaits the close result.
 */
suspend fun delegatingJob(id: Byte, receiver: ServiceHandle): Any? = when (id) {
    0.toByte() -> receiver.endpoint().awaitReady()
    1.toByte() -> (receiver.endpoint().openResult() as DeferredValue).await()
    else -> (receiver.endpoint().closeResult() as DeferredValue).await()
}
