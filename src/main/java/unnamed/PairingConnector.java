package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Drives one connection to a host: tries each address, authenticates, stores the returned key and
 * starts the transport. Every step checks the generation, so bumping it abandons any attempt in
 * flight.
 */
public final class PairingConnector {
    public final HostIdentity context;
    public final CredentialStore credentialStore;
    public final m80 scope;
    public final LogSink logger;
    public final fa0 dispatcher;
    public final ValueProvider clock;

    public volatile PlaybackListener listener;
    public volatile ExtraConfig extraConfig;

    public final iv2 stateFlow;
    public final StateReader stateReader;
    public final iv2 hostFlow;
    public final StateReader hostReader;
    public final iv2 cursorFlow;
    public final StateReader cursorReader;
    public final ip2 eventChannel;
    public final CredentialStore eventFlow;

    public final AtomicLong sentCounter = new AtomicLong();
    public final AtomicLong receivedCounter = new AtomicLong();
    public final AtomicLong deadlineNanos = new AtomicLong();
    /**
     * Raised only by bumpGeneration. Work tagged with an older value returns Superseded or is
     * dropped instead of publishing.
     */
    public final AtomicInteger generation = new AtomicInteger(0);
    public final Object lock = new Object();
    public LaunchJob connectJob;
    public volatile HostConnection pendingTransport;
    public volatile HostConnection activeTransport;
    public LaunchJob pollJob;
    public volatile HostInfo activeEndpoint;
    public volatile List trustedKeys = ol0.T;
    /**
     * -1 means no retry delay is pending. It is reset on transport start and on every generation
     * bump.
     */
    public volatile long pendingRetryDelay = -1;

    public final iv2 activeNotice;
    public final StateReader activeNoticeReader;
    public final NoticeCache noticeCache;

    public final iv2 readyFlow;
    public final StateReader readyReader;
    public final Object flagLock = new Object();
    public volatile boolean handshakeDone;
    public volatile boolean sessionOpen;
    public volatile boolean enableRequested;
    public volatile boolean closed;
    public final iv2 autoConnectFlow;

    public volatile SessionInfo sessionInfo;

    public PairingConnector(HostIdentity context, CredentialStore credentialStore, m80 scope) {
        new Settings(4000);
        LogSink sink = new LogSink((byte) 24);
        SharedScheduler scheduler = Schedulers.shared;
        BackgroundDispatcher background = BackgroundDispatcher.DEFAULT;
        DefaultClock defaultClock = DefaultClock.INSTANCE;
        this.context = context;
        this.credentialStore = credentialStore;
        this.scope = scope;
        this.logger = sink;
        this.dispatcher = background;
        this.clock = defaultClock;
        this.stateFlow = StateFlows.create(Idle.INSTANCE);
        this.stateReader = new StateReader(this.stateFlow);
        this.hostFlow = StateFlows.create(new RemoteState(null, null, null));
        this.hostReader = new StateReader(this.hostFlow);
        this.cursorFlow = StateFlows.create(null);
        this.cursorReader = new StateReader(this.cursorFlow);
        this.eventChannel = SharedFlows.create(64, 1, OverflowPolicy.DROP_OLDEST);
        this.eventFlow = new CredentialStore(this.eventChannel, (byte) 26);
        this.activeNotice = StateFlows.create(null);
        this.activeNoticeReader = new StateReader(this.activeNotice);
        this.noticeCache = new NoticeCache(this.clock);
        this.readyFlow = StateFlows.create(Boolean.FALSE);
        this.readyReader = new StateReader(this.readyFlow);
        this.autoConnectFlow = StateFlows.create(Boolean.TRUE);
    }

    /**
     * Tries the target's addresses in order and returns the first definitive outcome. A connect
     * exception only moves on to the next address; once a host answers, its error or auth result
     * ends the attempt. If every address fails the result is UNREACHABLE with the last failure
     * text, or with null when there were no addresses.
     */
    public final ConnectResult connectToDevice(ConnectTarget target, int gen, boolean silent) {
        try {
            Settings settings = new Settings(target.timeoutMs);
            String lastError = null;
            Iterable addrIter = Lists.asList(target.addresses);
            for (Object addrObj : addrIter) {
                String address = (String) addrObj;
                // Checked before each address so a cancelled attempt opens no further sockets.
                if (gen != this.generation.get()) return Superseded.INSTANCE;
                if (!silent) publishState(gen, new Searching(target.name, address));

                HostConnection transport = new HostConnection(this.context, settings, this.clock);
                // Published so bumpGeneration can close this socket while connect or authenticate
                // is blocked.
                this.pendingTransport = transport;
                Reply reply;
                try {
                    reply = transport.connect(address, target.port);
                } catch (Exception e) {
                    transport.disconnect();
                    // A cancel during connect reports Superseded, not the failure message.
                    if (gen != this.generation.get()) return Superseded.INSTANCE;
                    String detail = e.getMessage();
                    // Falls back to the exception class name, so lastError is non-null once any
                    // attempt has failed.
                    lastError = detail != null ? detail : e.getClass().getSimpleName();
                    continue;
                }
                if (gen != generation.get()) {
                    transport.disconnect();
                    return Superseded.INSTANCE;
                }

                if (reply instanceof ErrorReply) {
                    ErrorReply err = (ErrorReply) reply;
                    // Only the reason "version" maps to VERSION; every other error reply is
                    // PROTOCOL.
                    ErrorCode code = Objects2.equal(err.reason, "version") ? ErrorCode.VERSION : ErrorCode.PROTOCOL;
                    return new Failed(new ConnectError(code, err.detail));
                }
                ServerHello welcome = transport.host;
                if (welcome == null) {
                    Objects2.requireNonNull("serverHello");
                    throw null;
                }

                HostInfo endpoint = new HostInfo(welcome.hostId, welcome.name, welcome.model, welcome.os, welcome.appVersion, address, target.port);
                // When insecure connections are allowed and a host was named, the answering host
                // id must match it after normalization, or the attempt fails with HOST_MISMATCH.
                if (target.allowInsecure && target.host != null) {
                    String expected = Hosts.normalize(target.host);
                    String observed = Hosts.normalize(welcome.hostId);
                    if (!expected.equals(observed)) {
                        transport.disconnect();
                        return new Failed(new ConnectError(ErrorCode.HOST_MISMATCH, Compat.formatMessage("A different Mac (“", welcome.name, "”) answered at ", address, ".")), endpoint);
                    }
                }

                CredentialStore store = this.credentialStore;
                String storeKey = Hosts.normalize(welcome.hostId);
                byte[] storedKey;
                synchronized (store) {
                    String encoded = ((SharedPreferences) store.prefs).getString(Hosts.normalize(storeKey), null);
                    if (encoded == null) {
                        storedKey = null;
                    } else {
                        // The stored value is the 12-byte GCM IV followed by the ciphertext; an unreadable entry is dropped.
                        try {
                            byte[] sealed = Base64.decode(encoded, Base64.NO_WRAP);
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            SecretKey secretKey = store.secretKey();
                            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, sealed, 0, 12));
                            storedKey = cipher.doFinal(sealed, 12, sealed.length - 12);
                        } catch (Exception e) {
                            // An entry that fails to decode or authenticate is deleted, so later
                            // attempts fall through to the other auth choices instead of failing
                            // the same way.
                            store.forget(storeKey);
                            storedKey = null;
                        }
                    }
                }

                // Preference order: scanned secret, then stored key, then no proof when
                // requireAuth is set. With none of these the device is reported as not paired.
                AuthMethod authMethod;
                if (target.qrSecret != null) {
                    authMethod = new TokenAuth(target.qrSecret);
                } else if (storedKey != null) {
                    authMethod = new KeyAuth(storedKey);
                } else if (target.requireAuth) {
                    authMethod = NoAuth.INSTANCE;
                } else {
                    transport.disconnect();
                    return new Failed(new ConnectError(ErrorCode.UNKNOWN_DEVICE, Compat.formatShortMessage("This device isn’t paired with ", welcome.name, ".")), endpoint);
                }
                AuthResult authResult;
                try {
                    AuthContext authCtx = new AuthContext((byte) 2, gen, this, welcome);
                    authResult = transport.authenticate(authMethod, authCtx);
                } catch (Exception e) {
                    transport.disconnect();
                    if (gen != generation.get()) return Superseded.INSTANCE;
                    // ProtocolViolation maps to PROTOCOL; any other exception during sign-in
                    // counts as UNREACHABLE.
                    ErrorCode code = (e instanceof ProtocolViolation) ? ErrorCode.PROTOCOL : ErrorCode.UNREACHABLE;
                    return new Failed(new ConnectError(code, Compat.formatShortMessage("The connection to ", welcome.name, " was lost during sign-in.")), endpoint);
                }
                if (gen != this.generation.get()) {
                    transport.disconnect();
                    return Superseded.INSTANCE;
                }

                // The returned key is sealed with AES-GCM under the store's secret key and saved
                // as Base64 of IV followed by ciphertext, the layout the read path above expects.
                if (authResult instanceof AuthSuccess) {
                    CredentialStore keyStore = this.credentialStore;
                    String hostKey = Hosts.normalize(welcome.hostId);
                    byte[] token = ((AuthSuccess) authResult).payload;
                    synchronized (keyStore) {
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        cipher.init(Cipher.ENCRYPT_MODE, keyStore.secretKey());
                        byte[] iv = cipher.getIV();
                        // The read path always takes exactly 12 IV bytes, so any other size would
                        // make the entry unreadable later.
                        if (iv.length != 12) {
                            throw new IllegalStateException("unexpected GCM IV size " + iv.length);
                        }
                        byte[] sealed = cipher.doFinal(token);
                        byte[] stored = ByteArrays.concat(iv, sealed);
                        SharedPreferences.Editor editor = ((SharedPreferences) keyStore.prefs).edit();
                        editor.putString(Hosts.normalize(hostKey), Base64.encodeToString(stored, Base64.NO_WRAP));
                        editor.apply();
                    }
                    return new Handshake(transport, endpoint, authMethod.keys());
                } else if (authResult instanceof AuthFailure) {
                    AuthFailure rej = (AuthFailure) authResult;
                    ErrorCode code;
                    String reason = rej.reason;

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
                    // A host that no longer knows this device makes the stored key useless, so it
                    // is deleted. A failure with a scanned secret leaves storage untouched.
                    if (code == ErrorCode.UNKNOWN_DEVICE && (authMethod instanceof KeyAuth)) {
                        this.credentialStore.forget(Hosts.normalize(welcome.hostId));
                    }
                    return new Failed(new ConnectError(code, rej.detail), endpoint);
                } else if (authResult.equals(Cancelled.INSTANCE)) {
                    // Cancelled is reported as SECURITY: the host failed to prove its identity.
                    return new Failed(new ConnectError(ErrorCode.SECURITY, welcome.name.concat(" couldn’t prove its identity. Someone may be impersonating it.")), endpoint);
                } else {
                    Logger3.logUnexpected();
                    return null;
                }
            }
            return new Failed(new ConnectError(ErrorCode.UNREACHABLE, lastError));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Promotes a finished handshake to the active transport, or closes it if the generation has
     * moved on. The reader, writer and watchdog threads start only once, guarded by the connected
     * flag.
     */
    public final void startTransport(Handshake handshake, int gen, List preSendKeys, boolean openLink) {
        try {
            synchronized (this.lock) {
                if (gen != this.generation.get()) {
                    handshake.transport.disconnect();
                    return;
                }
                this.pendingTransport = null;
                this.activeTransport = handshake.transport;
                this.activeEndpoint = handshake.host;

                List key = ListFactory.singleton(handshake.host.address);
                // The new address and preSendKeys are merged into trustedKeys, sorted and
                // de-duplicated.
                this.trustedKeys = Lists.distinct(Lists.sorted(Lists.concat(Lists.concat(key, preSendKeys), this.trustedKeys)));
                this.pendingRetryDelay = -1;
                iv2 flow = this.hostFlow;
                Object cur;
                // Retries until the compare-and-set succeeds.
                while (!flow.h(cur = flow.getValue(), RemoteState.copy((RemoteState) cur, null, null, null, 3))) {
                }
                this.stateFlow.j(null, new ConnectionKey(handshake.host, handshake.authMethod));
            }
            this.eventChannel.n(new ConnectedEvent(handshake.host, handshake.authMethod, openLink));

            HostConnection transport = handshake.transport;
            SessionListener sessionListener = new SessionListener(this, gen, handshake.host);
            if (transport.connected.compareAndSet(false, true)) {
                transport.session = sessionListener;
                // Zero removes the read timeout for the rest of the session.
                transport.socket.setSoTimeout(0);
                transport.txCounter.set(((Number) transport.listener.provide()).longValue());
                HostConnection.startDaemon("tactile-reader", new PumpTask(transport, (byte) 0));
                HostConnection.startDaemon("tactile-writer", new PumpTask(transport, (byte) 1));
                HostConnection.startDaemon("tactile-watchdog", new PumpTask(transport, (byte) 2));
                // Replays the current session config and notice so the new transport starts with
                // the latest values.
                SessionInfo info = this.sessionInfo;
                if (info != null && !this.closed) {
                    handshake.transport.enqueue(new ConfigMessage(info.width, info.height, info.frameRate, info.bitrate, info.codec));
                }
                LatestNotice notice = (LatestNotice) this.activeNotice.getValue();
                if (notice != null) {
                    boolean sent = handshake.transport.enqueue(new NoticeMessage(notice.kind, notice.text, notice.notice));
                    // The notice is recorded only when the enqueue was accepted.
                    if (sent) setNotice(notice.notice);
                }
                synchronized (this.flagLock) {
                    // Marks the handshake done only if no newer attempt started meanwhile.
                    if (gen == this.generation.get()) {
                        this.handshakeDone = true;
                    }
                }
                updateReadiness();
            } else {
                Logger3.warn("already started");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns to Idle only from Connecting or Retrying; any other state is left as is.
     */
    public final void resetIfNeeded() {
        ConnectionState current = (ConnectionState) this.stateReader.source.getValue();
        if (current instanceof Connecting || current instanceof Retrying) {
            this.stateFlow.j(null, Idle.INSTANCE);
        }
    }

    /**
     * Pauses the stream if it was ready, then asks a running transport to close through its
     * outbox. A transport whose threads never started is closed directly. Session and notice state
     * is cleared and Idle is published under the new generation.
     */
    public final void disconnect() {
        HostConnection transport = this.activeTransport;
        // Read before bumpGeneration resets readiness to false.
        boolean wasReady = (Boolean) this.readyFlow.getValue();
        // Cleared before bumpGeneration so that it does not close this transport outright, which
        // leaves the pause and close messages to be queued below.
        this.activeTransport = null;
        int gen = bumpGeneration();
        if (wasReady && transport != null) {
            transport.enqueue(PauseAction.INSTANCE);
        }
        if (transport != null) {
            LinkedBlockingQueue queue = transport.outbox;
            if (!transport.closed.get()) {
                if (transport.connected.get()) {
                    queue.offer(CloseRequest.INSTANCE);
                    queue.offer(HostConnection.WAKE_SIGNAL);
                } else {
                    transport.disconnect();
                }
            }
        }
        this.sessionInfo = null;
        this.closed = false;
        this.sessionOpen = false;
        this.activeNotice.i(null);
        NoticeCache cache = this.noticeCache;
        synchronized(cache) {
            cache.notice = null;
            cache.pending = null;
        }
        publishState(gen, Idle.INSTANCE);
    }

    /**
     * Records the notice with a timestamp, then cancels any running connect loop and starts a new
     * one.
     */
    public final void setNotice(Notice notice) {
        NoticeCache cache = this.noticeCache;
        synchronized(cache) {
            cache.notice = notice;
            cache.lastUpdate = ((Number) ((ValueProvider) cache.clock).provide()).longValue();
        }
        synchronized(this.lock) {
            l91 current = this.connectJob;
            if (current != null) {
                current.d(null);
            }
            this.connectJob = Coroutines.launch(this.scope, this.dispatcher, null, new ConnectLoop(this, null, (byte) 16), 2);
        }
    }

    /**
     * Skipped when gen is stale. The check shares the lock with bumpGeneration, so no job for an
     * old generation can replace pollJob after a bump.
     */
    public final void launchTask(int gen, ComposableFunction block) {
        synchronized(this.lock) {
            if (gen != generation.get()) return;
            LaunchJob job = Coroutines.launch(this.scope, this.dispatcher, null, block, 2);
            this.pollJob = job;
        }
    }

    /**
     * Starts a new generation: cancels the poll job, closes pending and active transports and
     * clears readiness flags. Returns the new value for tagging later work.
     */
    public final int bumpGeneration() {
        int next;
        synchronized(this.lock) {
            next = this.generation.incrementAndGet();
            l91 poll = this.pollJob;
            if (poll != null) {
                poll.d(null);
            }
            this.pollJob = null;
        }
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
            this.readyFlow.j(null, Boolean.FALSE);
        }
        return next;
    }

    /**
     * Returns false unless connected with an active transport; otherwise returns the transport's
     * enqueue result.
     */
    public final boolean sendMessage(InputAction action) {
        HostConnection transport;
        if (!(this.stateReader.source.getValue() instanceof ConnectionKey) || (transport = this.activeTransport) == null) {
            return false;
        }
        return transport.enqueue(action);
    }

    public final void updateLatestNotice(LatestNotice latestNotice) {
        Notice notice = latestNotice.notice;
        iv2 flow = this.activeNotice;
        // An equal notice is neither re-published nor re-sent.
        if (Objects2.equal(flow.getValue(), latestNotice)) return;
        flow.j(null, latestNotice);
        boolean sent = sendMessage(new NoticeMessage(latestNotice.kind, latestNotice.text, notice));
        if (sent) setNotice(notice);
    }

    public final void setAutoConnect(boolean value) {
        iv2 flow = this.autoConnectFlow;
        boolean old = (Boolean) flow.getValue();
        flow.j(null, value);
        // Only a false-to-true change while handshaking starts a session.
        if (value && !old) {
            ConnectionState state = (ConnectionState) this.stateReader.source.getValue();
            if (state instanceof Handshaking) {
                Handshaking h = (Handshaking) state;
                beginSession(h.host, h.name);
            }
        }
    }

    /**
     * A stale gen is dropped. Holding the lock keeps the check and the write atomic against
     * bumpGeneration.
     */
    public final void publishState(int gen, ConnectionState state) {
        synchronized(this.lock) {
            if (gen != this.generation.get()) return;
            this.stateFlow.j(null, state);
        }
    }

    /**
     * Bumping first abandons any earlier attempt before the new one publishes.
     */
    public final void beginSession(HostInfo host, String storedName) {
        int nextGen = bumpGeneration();
        publishState(nextGen, new Handshaking(host, 1, storedName));
        launchTask(nextGen, new RefreshLoop(nextGen, this, host, storedName, null));
    }

    /**
     * Becoming ready needs an active transport, a connected state, an open and not closed session,
     * a finished handshake, an enable request and session info. Resume is sent first and the flag
     * set only if it was accepted. Losing the open or not-closed condition sends Pause.
     */
    public final void updateReadiness() {
        boolean result;
        synchronized(this.flagLock) {
            HostConnection transport = this.activeTransport;
            if (transport != null && (this.stateReader.source.getValue() instanceof ConnectionKey)) {
                result = this.sessionOpen && !this.closed;
                Boolean isReady = (Boolean) this.readyFlow.getValue();
                if (!isReady && result && this.handshakeDone && this.enableRequested && this.sessionInfo != null) {
                    if (transport.enqueue(ResumeAction.INSTANCE)) {
                        this.readyFlow.j(null, Boolean.TRUE);
                    }
                } else if (isReady && !result) {
                    transport.enqueue(PauseAction.INSTANCE);
                    this.readyFlow.j(null, Boolean.FALSE);
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
