/*
 * A transport runs one PumpTask per kind, each on its own thread: kind 0 reads frames, decrypts
 * them and routes them, kind 1 drains the outbox into encrypted records, and any other kind is the
 * watchdog. The three share the transport's closed flag, lastHeardAt and outbox. The reader
 * refreshes lastHeardAt on every frame, and the watchdog both enqueues pings for the writer and
 * closes the link after six seconds without a frame. Any throwable escaping a loop shuts the
 * transport down with an IoFailure.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The three threads of a running transport. kind 0 reads records and dispatches them into the
 * connector's flows, 1 writes the outbox, 2 is the watchdog that pings and closes a silent link.
 */
public final class PumpTask implements Runnable {
    /** A link silent for this long is closed with NoResponse. */
    public static final long SILENCE_MS = 6000L;
    /**
     * A PingRequest is queued at most this often, so about three go out within one silence window
     * before NoResponse.
     */
    public static final long PING_MS = 2000L;

    public final HostConnection transport;
    public final byte kind;

    public PumpTask(HostConnection transport, byte kind) {
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // Any kind other than 0 and 1, not only 2, runs the watchdog.
            switch (kind) {
                case 0:
                    read();
                    break;
                case 1:
                    write();
                    break;
                default:
                    watch();
                    break;
            }
        } catch (Throwable t) {
            // Every loop's exception ends the transport with an IoFailure wrapping the cause; this
            // includes a decrypt or parse failure and an interrupted sleep.
            transport.shutdown(new IoFailure(t));
        }
    }

    private long now() {
        // Time comes from the transport's clock function, which must return a Number; it is read
        // as milliseconds, as SILENCE_MS, PING_MS and the 250 ms sleep assume.
        return ((Number) transport.clock.invoke()).longValue();
    }

    private void read() throws Exception {
        PairingConnector owner = transport.session.owner;
        while (!transport.closed.get()) {
            // A null frame means the input stream ended, and it is treated as the Mac closing the
            // link.
            byte[] frame = transport.input.readFrame();
            if (frame == null) {
                transport.shutdown(RemoteClose.INSTANCE);
                return;
            }
            transport.lastHeardAt.set(now());
            owner.receivedCounter.addAndGet(frame.length + 4);
            DecryptedRecord item = RecordDecoder.decode(transport.rxCipher.decrypt(frame));
            if (item instanceof MediaRecord) {
                // Media records of the audio type go to the audio listener and every other media
                // type goes to the general listener; when the chosen listener is null the record
                // is dropped.
                MediaListener listener = ((MediaRecord) item).type == AudioPacket.TYPE ? owner.audioListener : owner.listener;
                if (listener != null) {
                    listener.onMedia((MediaRecord) item);
                }
                continue;
            }
            ServerMessage message = ServerMessageParser.parse(((TextRecord) item).text);
            MutableStateFlow host = owner.hostFlow;
            Object cur;
            if (message instanceof StateMessage) {
                // Each hostFlow update is a compare-and-set retry: it re-reads the current
                // RemoteState and copies it with only this field set, so a concurrent update is
                // not lost.
                while (!host.compareAndSet(cur = host.getValue(), RemoteState.copy((RemoteState) cur, (StateMessage) message, null, null, 6))) {
                }
            } else if (message instanceof AppsMessage) {
                while (!host.compareAndSet(cur = host.getValue(), RemoteState.copy((RemoteState) cur, null, ((AppsMessage) message).list, null, 5))) {
                }
            } else if (message instanceof PongMessage) {
                // The round trip is now minus the pong's t1, clamped at 0: with t1 at 1000 and now
                // at 1040 it is 40.
                Long rtt = Math.max(0L, now() - ((PongMessage) message).t1);
                while (!host.compareAndSet(cur = host.getValue(), RemoteState.copy((RemoteState) cur, null, null, rtt, 3))) {
                }
            } else if (message instanceof CursorMessage) {
                owner.cursorFlow.setValue(message);
            } else if (message instanceof ReasonMessage) {
                // The Mac ended the session: no reconnect; the remote screen shows the reason's dialog.
                transport.session.ended = true;
                owner.eventChannel.tryEmit(message);
                // Only the connector's active transport publishes the disconnect, so a reason
                // arriving on an already replaced transport leaves the newer one alone.
                if (owner.activeTransport == transport) {
                    owner.disconnect(new DisconnectedState(transport.session.request, DisconnectReason.of(((ReasonMessage) message).reason)));
                }
                transport.shutdown(RemoteClose.INSTANCE);
                return;
            } else if (!(message instanceof UnhandledMessage)) {
                // Clipboard, notices and errors go to whoever collects the events.
                owner.eventChannel.tryEmit(message);
            }
        }
    }

    private void write() throws Exception {
        while (true) {
            // The output is flushed only when the outbox runs empty, so a burst of messages is
            // written together before the thread blocks in take.
            Object item = transport.outbox.poll();
            if (item == null) {
                transport.output.flush();
                item = transport.outbox.take();
            }
            // A wake signal that arrives after the transport has closed also ends the loop here;
            // otherwise it is skipped.
            if (item == HostConnection.CLOSE_SIGNAL || transport.closed.get()) {
                return;
            }
            if (item == HostConnection.WAKE_SIGNAL) {
                continue;
            }
            byte[] json = ((ClientMessage) item).buildRequest().toString().getBytes(StandardCharsets.UTF_8);
            // A text record is the RecordDecoder.TEXT byte followed by the UTF-8 JSON, which is
            // the layout decode splits on; 10 bytes of JSON make an 11-byte record.
            byte[] record = new byte[json.length + 1];
            record[0] = RecordDecoder.TEXT;
            System.arraycopy(json, 0, record, 1, json.length);
            transport.writeEncrypted(record, false);
            // The sent counter adds 20 bytes to each record's length.
            transport.session.owner.sentCounter.addAndGet(record.length + 20);
            // A CloseRequest is flushed out before the transport shuts down as a LocalClose, and
            // the writer ends with it.
            if (item == CloseRequest.INSTANCE) {
                transport.output.flush();
                transport.shutdown(LocalClose.INSTANCE);
                return;
            }
        }
    }

    private void watch() throws InterruptedException {
        // Starting at 0 makes the first pass queue a ping at once.
        long lastPing = 0L;
        while (!transport.closed.get()) {
            long now = now();
            // Silence is measured from the last frame the reader saw; with a check every 250 ms,
            // the link closes within about a quarter second once 6 s have passed.
            if (now - transport.lastHeardAt.get() > SILENCE_MS) {
                transport.shutdown(NoResponse.INSTANCE);
                return;
            }
            if (now - lastPing >= PING_MS) {
                lastPing = now;
                transport.enqueue(new PingRequest(now));
            }
            TimeUnit.MILLISECONDS.sleep(250L);
        }
    }
}
