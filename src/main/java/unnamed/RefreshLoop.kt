package unnamed

/**
 * Each pass publishes a 1-based attempt number, waits out its backoff, then tries to connect; it
 * ends on success, abort, a non-retryable error or a newer generation.
 */
suspend fun ScopeValue.refreshLoop(
    generation: Int,
    store: HostStore,
    host: HostInfo,
    reason: String,
) {
    var attempts = 0
    // Keep retrying while the scope is alive and no newer connection generation has started
    while (ScopeSupport.isActive(this) && generation == store.generation.get()) {
        store.publishState(generation, RetryingState(host, attempts + 1, reason))

        val delays = store.retryDelays.values as List<*>
        // The index is clamped so later attempts keep reusing the last delay: with three delays,
        // attempt 5 waits delays[2].
        val backoff = (delays[Ranges.clamp(attempts, 0, delays.size - 1)] as Number).toLong()
        DelayUtil.delayMillis(backoff)

        attempts++
        if (!(store.autoConnectFlow.value as Boolean)) {
            // Wait until auto-connect is switched on again, then restart the backoff schedule
            Flows.firstMatching(store.autoConnectFlow, FlagPredicate(2, null, 1))
            attempts = 0
        }
        // Checked again because the delay or the auto-connect wait may have let a newer connection
        // generation start.
        if (generation != store.generation.get()) return

        val savedAddresses = store.savedAddresses
        // Falls back to the host's own address when no saved addresses exist.
        val connectKeys = savedAddresses.ifEmpty { Lists.of(host.address) }
        val target = ConnectRequest(connectKeys, host.port, host.hostId, true, null, false, host.displayName, 16)
        when (val result = store.connectToDevice(target, generation, shortRetry = true)) {
            is Connected -> {
                store.startTransport(result, generation, connectKeys, shortRetry = true)
                return
            }
            ConnectAborted -> return
            is Failed -> when (result.error.kind) {
                // Only these four kinds are retried; any other error publishes a failure and ends
                // the loop.
                ErrorKind.UNREACHABLE,
                ErrorKind.BUSY,
                ErrorKind.TIMEOUT,
                ErrorKind.PROTOCOL -> {
                    // retryable — fall through to the next backoff iteration
                }
                else -> {
                    val error = result.error
                    store.publishState(generation, ConnectFailedState(error, result.host ?: host))
                    return
                }
            }
        }
    }
}
