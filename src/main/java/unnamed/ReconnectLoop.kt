/*
 * Retries connecting to a host with backoff until it succeeds, fails with a non-retryable error,
 * or a newer connection generation replaces this one. Each pass publishes a reconnecting state,
 * waits, optionally pauses for auto-connect, then attempts a connection and either starts the
 * transport or loops.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.reconnectLoop(
    generation: Int,
    connector: PairingConnector,
    host: HostInfo,
    reason: String,
) {
    var attempts = 0
    // Keep retrying while the scope is alive and no newer connection generation has started
    while (isActive && generation == connector.generation.get()) {
        // The published attempt number is one-based, so the first pass reports 1.
        connector.publishState(generation, ReconnectingState(host, attempts + 1, reason))

        val delays = connector.retryDelays
        // Attempts beyond the table reuse its last delay; with three delays, attempt index 5 is
        // clamped to 2.
        val backoff = delays[attempts.coerceIn(0, delays.size - 1)]
        delay(backoff)

        attempts++
        if (!(connector.autoConnectFlow.value as Boolean)) {
            // Wait until auto-connect is switched on again, then restart the backoff schedule
            connector.autoConnectFlow.first { it as Boolean }
            attempts = 0
        }
        // Checked again because the delay and the auto-connect wait can outlast a generation
        // change.
        if (generation != connector.generation.get()) return

        val savedAddresses = connector.knownAddresses
        // Falls back to the host's own address when no saved addresses exist.
        val addresses = savedAddresses.ifEmpty { listOf(host.address) }
        val target = ConnectTarget(addresses, host.port, host.hostId, true, null, false, host.name, 16)
        when (val result = connector.connectToDevice(target, generation, true)) {
            is Handshake -> {
                connector.startTransport(result, generation, addresses, true)
                return
            }
            is Superseded -> return
            is Failed -> when (result.error.kind) {
                ErrorCode.UNREACHABLE,
                ErrorCode.BUSY,
                ErrorCode.TIMEOUT,
                ErrorCode.PROTOCOL -> {
                    // retryable — fall through to the next backoff iteration
                }
                else -> {
                    val error = result.error
                    connector.publishState(generation, ConnectFailedState(error, result.host ?: host))
                    return
                }
            }
        }
    }
}
