/*
 * Runs the connection to a Mac host. connect and beginSession start a new generation, run
 * connectToDevice on a background job, and pass a successful handshake to startTransport.
 * startTransport installs the transport, starts its reader, writer and watchdog threads, and
 * replays the wanted stream, audio and notice settings. A generation counter guards the whole
 * flow: each bump cancels the attempt job and closes the transports, and work or state tagged with
 * an older generation is dropped. Connection state, host, cursor, events, notice and readiness are
 * exposed as read-only flows, and updateReadiness turns the screen's flags into Resume or Pause.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PairingConnector {
    public final DeviceIdentity identity;
    public final CredentialStore credentialStore;
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;
    /**
     * Milliseconds since the epoch, shared with each transport and with the notice cache.
     */
    public final Function0 clock;

    /** Receives the binary (audio and video) records of the session. */
    public volatile MediaListener listener;
    /** Receives the audio records (AudioPacket.TYPE); the other binary records go to listener. */
    public volatile MediaListener audioListener;

    /**
     * Connection state. Writes tied to an attempt go through publishState, so stale ones are
     * dropped.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow stateReader;
    public final MutableStateFlow hostFlow;
    public final StateFlow hostReader;
    public final MutableStateFlow cursorFlow;
    public final StateFlow cursorReader;
    /**
     * Replays the last 64 events to new collectors and has one extra slot. When full, the oldest
     * event is dropped, so tryEmit always succeeds without suspending.
     */
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;

    public final AtomicLong sentCounter = new AtomicLong();
    public final AtomicLong receivedCounter = new AtomicLong();
    public final AtomicLong deadlineNanos = new AtomicLong();
    /**
     * Incremented by bumpGeneration. Each attempt captures the value and stops once it no longer
     * matches.
     */
    public final AtomicInteger generation = new AtomicInteger(0);
    /**
     * Guards generation bumps, attemptJob, noticeExpiryJob and state publishing, so checking the
     * generation and acting on it happen as one step.
     */
    public final Object lock = new Object();
    public Job noticeExpiryJob;
    /**
     * The transport of the attempt in progress, kept here so bumpGeneration can close it during
     * the handshake.
     */
    public volatile HostConnection pendingTransport;
    public volatile HostConnection activeTransport;
    public Job attemptJob;
    /**
     * Host of the last started session. startTransport compares its id to decide whether
     * knownAddresses still apply.
     */
    public volatile HostInfo activeEndpoint;
    public volatile List<String> knownAddresses = Collections.emptyList();
    /** Backoff before each reconnect attempt; later attempts reuse the last value. */
    public volatile List<Long> retryDelays = List.of(1000L, 2000L, 4000L, 8000L);
    /**
     * -1 is the value set on each started session and on each generation bump.
     */
    public volatile long pendingRetryDelay = -1;

    public final MutableStateFlow activeNotice;
    public final StateFlow activeNoticeReader;
    public final NoticeCache noticeCache;

    public final MutableStateFlow readyFlow;
    public final StateFlow readyReader;
    /**
     * updateReadiness and bumpGeneration read or reset the readiness flags and readyFlow under
     * this lock.
     */
    public final Object flagLock = new Object();
    /**
     * Set only by a startTransport whose generation is still current.
     */
    public volatile boolean handshakeDone;
    public volatile boolean sessionOpen;
    public volatile boolean enableRequested;
    public volatile boolean closed;
    public final MutableStateFlow autoConnectFlow;
    public final MutableStateFlow audioEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public volatile SessionInfo sessionInfo;

    /**
     * Background work runs on the IO dispatcher and time comes from System.currentTimeMillis. The
     * connector starts Idle, with an empty remote state, no cursor, no notice, not ready, audio
     * off and auto-connect on.
     */
    public PairingConnector(DeviceIdentity identity, CredentialStore credentialStore, CoroutineScope scope) {
        CoroutineDispatcher background = Dispatchers.getIO();
        Function0 defaultClock = (Function0<Long>) System::currentTimeMillis;
        this.identity = identity;
        this.credentialStore = credentialStore;
        this.scope = scope;
        this.dispatcher = background;
        this.clock = defaultClock;
        this.stateFlow = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.stateReader = FlowKt.asStateFlow(this.stateFlow);
        this.hostFlow = StateFlowKt.MutableStateFlow(new RemoteState(null, null, null));
        this.hostReader = FlowKt.asStateFlow(this.hostFlow);
        this.cursorFlow = StateFlowKt.MutableStateFlow(null);
        this.cursorReader = FlowKt.asStateFlow(this.cursorFlow);
        this.eventChannel = SharedFlowKt.MutableSharedFlow(64, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowKt.asSharedFlow(this.eventChannel);
        this.activeNotice = StateFlowKt.MutableStateFlow(null);
        this.activeNoticeReader = FlowKt.asStateFlow(this.activeNotice);
        this.noticeCache = new NoticeCache(this.clock);
        this.readyFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.readyReader = FlowKt.asStateFlow(this.readyFlow);
        this.autoConnectFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }

    /**
     * Tries the target's addresses in order. A failed socket connect moves on to the next address,
     * while any reply from a host ends the loop with a result. The result is Superseded once gen
     * is stale, Handshake on a granted sign-in, and Failed otherwise.
     */
    public final ConnectResult connectToDevice(ConnectTarget target, int gen, boolean silent) {
        try {
            ConnectSettings settings = new ConnectSettings(target.timeoutMs);
            String lastError = null;
            for (String address : target.addresses) {
                // Checked before each address, so a newer connect or disconnect stops the sweep.
                if (gen != this.generation.get()) return Superseded.INSTANCE;
                // silent hides the per-address Searching progress.
                if (!silent) publishState(gen, new SearchingState(target.name, address));

                HostConnection transport = new HostConnection(this.identity, settings, this.clock);
                // Published before the blocking connect, so bumpGeneration can disconnect it
                // meanwhile.
                this.pendingTransport = transport;
                HelloResult reply;
                try {
                    reply = transport.connect(address, target.port);
                } catch (Exception e) {
                    transport.disconnect();
                    if (gen != this.generation.get()) return Superseded.INSTANCE;
                    String detail = e.getMessage();
                    // Falls back to the exception's class name when it has no message.
                    lastError = detail != null ? detail : e.getClass().getSimpleName();
                    continue;
                }
                // Checked again after the blocking connect. A bump during it means this transport
                // is closed here and not used.
                if (gen != generation.get()) {
                    transport.disconnect();
                    return Superseded.INSTANCE;
                }

                if (reply instanceof HelloError) {
                    HelloError err = (HelloError) reply;
                    // An error code of "version" maps to VERSION and any other code to PROTOCOL.
                    // No further addresses are tried.
                    ErrorCode code = Intrinsics.areEqual(err.code, "version") ? ErrorCode.VERSION : ErrorCode.PROTOCOL;
                    return new Failed(new ConnectError(code, err.message));
                }
                ServerHello hello = transport.serverHello;
                // A successful hello should leave serverHello set; if it is unset, this throws
                // UninitializedPropertyAccessException.
                if (hello == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serverHello");
                    throw null;
                }

                HostInfo endpoint = new HostInfo(hello.hostId, hello.name, hello.model, hello.os, hello.appVersion, address, target.port);
                // When the host id is verified and one was named, the answering host id must
                // match it after normalization, or the attempt fails with HOST_MISMATCH.
                if (target.verifyHostId && target.hostId != null) {
                    String expected = Hosts.normalize(target.hostId);
                    String observed = Hosts.normalize(hello.hostId);
                    if (!expected.equals(observed)) {
                        transport.disconnect();
                        return new Failed(new ConnectError(ErrorCode.HOST_MISMATCH, "A different Mac (“" + hello.name + "”) answered at " + address + "."), endpoint);
                    }
                }

                CredentialStore store = this.credentialStore;
                String storeKey = Hosts.normalize(hello.hostId);
                byte[] storedKey;
                synchronized (store) {
                    String encoded = store.prefs.getString(Hosts.normalize(storeKey), null);
                    if (encoded == null) {
                        storedKey = null;
                    } else {
                        // The stored value is the 12-byte GCM IV followed by the ciphertext; an unreadable entry is dropped.
                        try {
                            byte[] sealed = Base64.decode(encoded, Base64.NO_WRAP);
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            SecretKey secretKey = store.secretKey();
                            // The tag is 128 bits, the IV is bytes 0 to 11, and the ciphertext
                            // with its 16-byte tag starts at offset 12. For example, a 32-byte
                            // token is stored as 12 + 32 + 16 = 60 bytes.
                            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, sealed, 0, 12));
                            storedKey = cipher.doFinal(sealed, 12, sealed.length - 12);
                        } catch (Exception e) {
                            // An entry that fails to decode or authenticate is removed, and this
                            // attempt falls through to the other sign-in options.
                            store.forget(storeKey);
                            storedKey = null;
                        }
                    }
                }

                // Preference order: scanned secret, then stored key, then no proof when
                // allowApproval is set. With none of these the device is reported as not paired.
                AuthRequest authMethod;
                if (target.qrSecret != null) {
                    authMethod = new ProofRequest(target.qrSecret);
                } else if (storedKey != null) {
                    authMethod = new ChallengeRequest(storedKey);
                } else if (target.allowApproval) {
                    authMethod = NoAuthRequest.INSTANCE;
                } else {
                    transport.disconnect();
                    return new Failed(new ConnectError(ErrorCode.UNKNOWN_DEVICE, "This device isn’t paired with " + hello.name + "."), endpoint);
                }
                AuthResult authResult;
                try {
                    // Shows the code the Mac shows while its user decides.
                    AuthCallback onPairing = sas -> publishState(gen, new ConfirmCodeState(sas, hello.name));
                    authResult = transport.authenticate(authMethod, onPairing);
                } catch (Exception e) {
                    transport.disconnect();
                    if (gen != generation.get()) return Superseded.INSTANCE;
                    // HostException maps to PROTOCOL; any other failure maps to UNREACHABLE.
                    ErrorCode code = (e instanceof HostException) ? ErrorCode.PROTOCOL : ErrorCode.UNREACHABLE;
                    return new Failed(new ConnectError(code, "The connection to " + hello.name + " was lost during sign-in."), endpoint);
                }
                if (gen != this.generation.get()) {
                    transport.disconnect();
                    return Superseded.INSTANCE;
                }

                if (authResult instanceof AuthGranted) {
                    CredentialStore keyStore = this.credentialStore;
                    String hostKey = Hosts.normalize(hello.hostId);
                    byte[] token = ((AuthGranted) authResult).token;
                    synchronized (keyStore) {
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Encrypting with no IV given lets the cipher generate one. It must be 12
                        // bytes to fit the layout the decrypt path splits at offset 12.
                        cipher.init(Cipher.ENCRYPT_MODE, keyStore.secretKey());
                        byte[] iv = cipher.getIV();
                        if (iv.length != 12) {
                            throw new IllegalStateException("unexpected GCM IV size " + iv.length);
                        }
                        byte[] sealed = cipher.doFinal(token);
                        // Stored as the IV followed by the ciphertext.
                        byte[] stored = ArraysKt.plus(iv, sealed);
                        SharedPreferences.Editor editor = keyStore.prefs.edit();
                        editor.putString(Hosts.normalize(hostKey), Base64.encodeToString(stored, Base64.NO_WRAP));
                        // apply writes to disk in the background; the in-memory preferences update
                        // at once.
                        editor.apply();
                    }
                    return new Handshake(transport, endpoint, authMethod.describe());
                } else if (authResult instanceof AuthError) {
                    AuthError refusal = (AuthError) authResult;
                    ErrorCode code;
                    String reason = refusal.reason;

                    // Any reason not listed maps to PROTOCOL.
                    switch(reason) {
                        case "denied": code = ErrorCode.DENIED; break;
                        case "busy": code = ErrorCode.BUSY; break;
                        case "timeout": code = ErrorCode.TIMEOUT; break;
                        case "disabled": code = ErrorCode.DISABLED; break;
                        case "unknown_device": code = ErrorCode.UNKNOWN_DEVICE; break;
                        case "license": code = ErrorCode.LICENSE; break;
                        case "bad_proof": code = ErrorCode.BAD_PROOF; break;
                        default: code = ErrorCode.PROTOCOL; break;
                    }
                    // The stored key is forgotten only when it was the proof used and the host no
                    // longer knows this device, so the same key is not offered again.
                    if (code == ErrorCode.UNKNOWN_DEVICE && (authMethod instanceof ChallengeRequest)) {
                        this.credentialStore.forget(Hosts.normalize(hello.hostId));
                    }
                    return new Failed(new ConnectError(code, refusal.detail), endpoint);
                } else if (authResult.equals(AuthDenied.INSTANCE)) {
                    // AuthDenied is reported as SECURITY: the host failed to prove its identity.
                    return new Failed(new ConnectError(ErrorCode.SECURITY, hello.name.concat(" couldn’t prove its identity. Someone may be impersonating it.")), endpoint);
                } else {
                    // Any other AuthResult value ends the attempt with an exception.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Reached only when every address failed to connect. lastError is the last failure's
            // text, or null when addresses is empty.
            return new Failed(new ConnectError(ErrorCode.UNREACHABLE, lastError));
        } catch (Throwable thrown) {
            // Passes on the checked exceptions from the cipher and key calls without wrapping
            // them.
            throw rethrow(thrown);
        }
    }

    /**
     * Installs a successful handshake as the session, or closes its transport if gen went stale.
     * Under lock it swaps the pending transport for the active one, merges addresses, resets the
     * retry delay and marks Connected. After that it emits ConnectedEvent and starts the transport
     * once, replaying settings before marking the handshake done.
     */
    public final void startTransport(Handshake handshake, int gen, List addresses, boolean openLink) {
        try {
            synchronized (this.lock) {
                if (gen != this.generation.get()) {
                    handshake.transport.disconnect();
                    return;
                }
                this.pendingTransport = null;
                this.activeTransport = handshake.transport;
                HostInfo previous = this.activeEndpoint;
                this.activeEndpoint = handshake.host;

                List<String> current = Collections.singletonList(handshake.host.address);
                // The new address and the target's addresses are merged into knownAddresses, sorted and
                // de-duplicated. Addresses known for another Mac are dropped: a reconnect tries
                // knownAddresses with the host id enforced, and another Mac there would end it.
                List<String> known = previous != null && previous.hostId.equals(handshake.host.hostId) ? this.knownAddresses : Collections.emptyList();
                // For example, current [b], addresses [c, b] and known [a] give [a, b, c].
                this.knownAddresses = CollectionsKt.distinct(CollectionsKt.sorted(CollectionsKt.plus(CollectionsKt.plus(current, (Iterable<String>) addresses), known)));
                this.pendingRetryDelay = -1;
                MutableStateFlow flow = this.hostFlow;
                Object cur;
                // Retries until the compare-and-set succeeds.
                while (!flow.compareAndSet(cur = flow.getValue(), RemoteState.copy((RemoteState) cur, null, null, null, 3))) {
                }
                this.stateFlow.setValue(new ConnectedState(handshake.host, handshake.authMethod));
            }
            // Emitted outside the lock; tryEmit never suspends here.
            this.eventChannel.tryEmit(new ConnectedEvent(handshake.host, handshake.authMethod, openLink));

            HostConnection transport = handshake.transport;
            SessionListener sessionListener = new SessionListener(this, gen, handshake.host);
            // The compare-and-set lets start-up run once per transport; a second call only logs.
            if (transport.connected.compareAndSet(false, true)) {
                transport.session = sessionListener;
                // A timeout of 0 makes socket reads block without limit. lastHeardAt is seeded
                // with the current time just before the watchdog thread starts.
                transport.socket.setSoTimeout(0);
                transport.lastHeardAt.set(((Number) transport.clock.invoke()).longValue());
                HostConnection.startDaemonThread("tactile-reader", new PumpTask(transport, (byte) 0));
                HostConnection.startDaemonThread("tactile-writer", new PumpTask(transport, (byte) 1));
                HostConnection.startDaemonThread("tactile-watchdog", new PumpTask(transport, (byte) 2));
                SessionInfo info = this.sessionInfo;
                // Stream settings are replayed only when the screen has asked for a stream and
                // isn't closed.
                if (info != null && !this.closed) {
                    handshake.transport.enqueue(new ConfigMessage(info.width, info.height, info.frameRate, info.bitrate, info.codec));
                }
                if ((Boolean) this.audioEnabled.getValue()) {
                    handshake.transport.enqueue(new AudioRequest(true));
                }
                LatestNotice notice = (LatestNotice) this.activeNotice.getValue();
                if (notice != null) {
                    boolean sent = handshake.transport.enqueue(new NoticeRequest(notice.kind, notice.text, notice.notice));
                    // The notice timestamp and expiry restart only when the request was queued.
                    if (sent) setNotice(notice.notice);
                }
                synchronized (this.flagLock) {
                    // Only a current generation may mark the handshake done, so a late start from
                    // an old attempt can't enable Resume for a newer one.
                    if (gen == this.generation.get()) {
                        this.handshakeDone = true;
                    }
                }
                updateReadiness();
            } else {
                Log.w("PairingConnector", "already started");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Moves a Connecting or Reconnecting state back to Idle without bumping the generation; any
     * other state is kept.
     */
    public final void resetIfNeeded() {
        ConnectionState current = (ConnectionState) this.stateReader.getValue();
        if (current instanceof ConnectingState || current instanceof ReconnectingState) {
            this.stateFlow.setValue(IdleState.INSTANCE);
        }
    }

    public final void disconnect() {
        disconnect(IdleState.INSTANCE);
    }

    /** As disconnect(), ending in end instead of Idle (the Mac's bye: DisconnectedState). */
    public final void disconnect(ConnectionState end) {
        HostConnection transport = this.activeTransport;
        // Readiness is read before bumpGeneration clears it, so a ready session is sent Pause
        // first.
        boolean wasReady = (Boolean) this.readyFlow.getValue();
        // Cleared before bumpGeneration, so that call leaves this transport open and the Pause and
        // close request below can still be queued.
        this.activeTransport = null;
        int gen = bumpGeneration();
        if (wasReady && transport != null) {
            transport.enqueue(PauseAction.INSTANCE);
        }
        if (transport != null) {
            LinkedBlockingQueue queue = transport.outbox;
            // A started transport gets a close request and a wake signal through its outbox; one
            // that never started is disconnected directly.
            if (!transport.closed.get()) {
                if (transport.connected.get()) {
                    queue.offer(CloseRequest.INSTANCE);
                    queue.offer(HostConnection.WAKE_SIGNAL);
                } else {
                    transport.disconnect();
                }
            }
        }
        // Clears the screen's session inputs and the notice, so none of them is replayed on the
        // next transport.
        this.sessionInfo = null;
        this.closed = false;
        this.sessionOpen = false;
        this.activeNotice.setValue(null);
        NoticeCache cache = this.noticeCache;
        synchronized(cache) {
            cache.notice = null;
            cache.pending = null;
        }
        // Published under the new generation, so late updates from the old one can't overwrite it.
        publishState(gen, end);
    }

    /**
     * Records the notice with a timestamp, then cancels any running notice expiry and starts a new
     * one.
     */
    public final void setNotice(String notice) {
        NoticeCache cache = this.noticeCache;
        synchronized(cache) {
            cache.notice = notice;
            cache.lastUpdate = ((Number) cache.clock.invoke()).longValue();
        }
        // The lock guards noticeExpiryJob, so concurrent calls can't leave two expiry jobs
        // running.
        synchronized(this.lock) {
            Job current = this.noticeExpiryJob;
            if (current != null) {
                current.cancel(null);
            }
            this.noticeExpiryJob = BuildersKt.launch(this.scope, this.dispatcher, CoroutineStart.DEFAULT, new NoticeExpiry(this));
        }
    }

    /**
     * Skipped when gen is stale. The check shares the lock with bumpGeneration, so no job for an
     * old generation can replace attemptJob after a bump.
     */
    public final void launchTask(int gen, Function2 block) {
        synchronized(this.lock) {
            if (gen != generation.get()) return;
            Job job = BuildersKt.launch(this.scope, this.dispatcher, CoroutineStart.DEFAULT, block);
            this.attemptJob = job;
        }
    }

    /**
     * Starts a new generation: cancels the attempt job, closes pending and active transports and
     * clears readiness flags. Returns the new value for tagging later work.
     */
    public final int bumpGeneration() {
        int next;
        synchronized(this.lock) {
            // The increment and the cancel share the lock with launchTask and publishState, so no
            // stale job or state can land after the bump.
            next = this.generation.incrementAndGet();
            Job attempt = this.attemptJob;
            if (attempt != null) {
                attempt.cancel(null);
            }
            this.attemptJob = null;
        }
        // An attempt still inside connectToDevice sees the new generation at its next check and
        // returns Superseded.
        HostConnection pending = this.pendingTransport;
        if (pending != null) {
            pending.disconnect();
        }
        this.pendingTransport = null;
        HostConnection active = this.activeTransport;
        if (active != null) {
            active.disconnect();
        }
        this.activeTransport = null;
        this.pendingRetryDelay = -1;
        synchronized(this.flagLock) {
            this.handshakeDone = false;
            this.enableRequested = false;
            this.readyFlow.setValue(Boolean.FALSE);
        }
        return next;
    }

    /**
     * Queues action on the active transport only while Connected. Returns false otherwise, or when
     * the transport doesn't accept it.
     */
    public final boolean sendMessage(ClientMessage action) {
        HostConnection transport;
        if (!(this.stateReader.getValue() instanceof ConnectedState) || (transport = this.activeTransport) == null) {
            return false;
        }
        return transport.enqueue(action);
    }

    /** Mac sound: the Mac starts or stops sending audio; on is replayed on every new transport. */
    public final void setAudioEnabled(boolean on) {
        this.audioEnabled.setValue(on);
        // Recorded first, so a send that fails while disconnected is still replayed by
        // startTransport.
        sendMessage(new AudioRequest(on));
    }

    /**
     * A notice equal to the current one is ignored. Otherwise it is recorded and sent when
     * connected, and the expiry restarts only if it was sent. An unsent notice is replayed by
     * startTransport.
     */
    public final void updateLatestNotice(LatestNotice latestNotice) {
        String notice = latestNotice.notice;
        MutableStateFlow flow = this.activeNotice;
        if (Intrinsics.areEqual(flow.getValue(), latestNotice)) return;
        flow.setValue(latestNotice);
        boolean sent = sendMessage(new NoticeRequest(latestNotice.kind, latestNotice.text, notice));
        if (sent) setNotice(notice);
    }

    public final void setAutoConnect(boolean value) {
        MutableStateFlow flow = this.autoConnectFlow;
        boolean old = (Boolean) flow.getValue();
        flow.setValue(value);
        // Only a change from off to on while Reconnecting restarts the loop at once, under a new
        // generation.
        if (value && !old) {
            ConnectionState state = (ConnectionState) this.stateReader.getValue();
            if (state instanceof ReconnectingState) {
                ReconnectingState reconnecting = (ReconnectingState) state;
                beginSession(reconnecting.host, reconnecting.reason);
            }
        }
    }

    /**
     * Drops the state when gen is stale. The lock makes the check and the write one step with
     * respect to bumpGeneration.
     */
    public final void publishState(int gen, ConnectionState state) {
        synchronized(this.lock) {
            if (gen != this.generation.get()) return;
            this.stateFlow.setValue(state);
        }
    }

    /**
     * Starts a reconnect to host: a new generation, a ReconnectingState, then reconnectLoop on a
     * background job tagged with that generation.
     */
    public final void beginSession(HostInfo host, String reason) {
        int nextGen = bumpGeneration();
        publishState(nextGen, new ReconnectingState(host, 1, reason));
        launchTask(nextGen, (scope, cont) -> ReconnectLoopKt.reconnectLoop((CoroutineScope) scope, nextGen, this, host, reason, (kotlin.coroutines.Continuation) cont));
    }

    /**
     * A first connect (pairing code, typed address or a paired Mac): abandons any earlier
     * attempt, shows Connecting, then starts the session or shows the failure.
     */
    public final void connect(ConnectTarget target) {
        int gen = bumpGeneration();
        publishState(gen, new ConnectingState(target.name));
        launchTask(gen, (scope, cont) -> {
            ConnectResult result = connectToDevice(target, gen, false);
            // A Superseded result publishes nothing, because a newer generation owns the state.
            if (result instanceof Handshake) {
                startTransport((Handshake) result, gen, target.addresses, true);
            } else if (result instanceof Failed) {
                publishState(gen, new ConnectFailedState(((Failed) result).error, ((Failed) result).host));
            }
            return Unit.INSTANCE;
        });
    }

    // The screen's readiness inputs; each change may send Resume or Pause.
    public final void setSessionOpen(boolean open) {
        this.sessionOpen = open;
        updateReadiness();
    }

    public final void setEnableRequested(boolean requested) {
        this.enableRequested = requested;
        updateReadiness();
    }

    public final void setClosed(boolean closed) {
        this.closed = closed;
        updateReadiness();
    }

    /** The stream the screen wants; sent at once when connected and replayed on every new transport. */
    public final void setSessionInfo(SessionInfo info) {
        this.sessionInfo = info;
        if (info != null) {
            sendMessage(new ConfigMessage(info.width, info.height, info.frameRate, info.bitrate, info.codec));
        }
        updateReadiness();
    }

    /**
     * Acts only while Connected with an active transport. Resume is sent once the session is open,
     * not closed, the handshake is done, enabling was requested and session info is set. readyFlow
     * turns true only if Resume was queued, so a refused enqueue is retried on the next update.
     * For example, when ready and setClosed(true) is called, result is false, so Pause is queued
     * and readyFlow becomes false.
     */
    public final void updateReadiness() {
        boolean result;
        synchronized(this.flagLock) {
            HostConnection transport = this.activeTransport;
            if (transport != null && (this.stateReader.getValue() instanceof ConnectedState)) {
                result = this.sessionOpen && !this.closed;
                Boolean isReady = (Boolean) this.readyFlow.getValue();
                if (!isReady && result && this.handshakeDone && this.enableRequested && this.sessionInfo != null) {
                    if (transport.enqueue(ResumeAction.INSTANCE)) {
                        this.readyFlow.setValue(Boolean.TRUE);
                    }
                } else if (isReady && !result) {
                    transport.enqueue(PauseAction.INSTANCE);
                    this.readyFlow.setValue(Boolean.FALSE);
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the cast goes unchecked and the
        // original Throwable propagates unchanged. The return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
