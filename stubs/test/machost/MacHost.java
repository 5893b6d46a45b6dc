package machost;

import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stand-in for the Mac host app, which is not available here. A plain server on a loopback port
 * that speaks the protocol as the client code (HostConnection, ServerMessageParser, PairingConnector)
 * defines it: framed JSON hello, ECDH P-256, SHA-256 transcript, HKDF session keys and 6-digit code,
 * AES-GCM records, auth by pairing code, stored key or approval, then state, apps, clipboard, pong,
 * notice and bye. Its state (host id, pairing secret, paired devices and their keys, trial start)
 * lives in a properties file. Mac sound ({"t":"audio","on":true}) streams a generated tone as
 * audio records. Between the phone's resume and pause it streams video of a screen it
 * draws itself (desktop, menu bar with clock, a moving window, the pointer) in the codec the config
 * asks for ("h264": intra frames of I_PCM macroblocks, a plain H.264 stream). Pointer events move
 * its pointer and are answered with the pointer position; clicks, buttons and scrolls are printed.
 *
 * Flags: --port N (47800), --name NAME ("Studio"), --approve | --deny (new devices),
 * --max-devices N (4 at once; more are refused as busy), --license trial|expired, --protocol N (1), --state FILE (target/machost.properties), --qr FILE (target/machost-qr.png).
 */
public final class MacHost {
    public int port = 47800;
    public String name = "Studio";
    public boolean approve = true;
    /** When set, the Mac's user answers a new device only once this is counted down (while both screens show the code). */
    public volatile java.util.concurrent.CountDownLatch approval;
    public String license = "trial";
    public int maxDevices = 4;
    public int protocol = 1;
    public File stateFile = new File("target/machost.properties");
    public File qrFile = new File("target/machost-qr.png");
    public final Properties state = new Properties();
    /** Every line the host prints, for tests to read. */
    public final List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();

    private ServerSocket server;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final Set<String> activeDevices = ConcurrentHashMap.newKeySet();
    /** The running sessions' channels, by device id: the Mac's own actions (bye, licence) go to them. */
    private final Map<Channel, String> channels = new ConcurrentHashMap<>();
    private String clipboard = "Hello from the Mac";
    /** The streamed display (1 built-in, 2 Studio Display, 3 the virtual one), the virtual display's name while extended, the frontmost app. */
    private volatile long display = 1;
    private volatile String extended;
    private volatile String activeApp = "Finder";
    /** The Mac's permissions for the host app: Accessibility (input) and Screen Recording (capture). */
    private final Map<String, String> allowed = new ConcurrentHashMap<>(Map.of("input", "true", "capture", "true"));
    private final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws Exception {
        MacHost host = fromArgs(args);
        host.start();
        Thread.currentThread().join();
    }

    /** A host set up by the command-line flags. */
    public static MacHost fromArgs(String[] args) {
        MacHost host = new MacHost();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": host.port = Integer.parseInt(args[++i]); break;
                case "--name": host.name = args[++i]; break;
                case "--approve": host.approve = true; break;
                case "--deny": host.approve = false; break;
                case "--license": host.license = args[++i]; break;
                case "--max-devices": host.maxDevices = Integer.parseInt(args[++i]); break;
                case "--protocol": host.protocol = Integer.parseInt(args[++i]); break;
                case "--state": host.stateFile = new File(args[++i]); break;
                case "--qr": host.qrFile = new File(args[++i]); break;
                default: throw new IllegalArgumentException("unknown flag " + args[i]);
            }
        }
        return host;
    }

    /** Started on a free loopback port, keeping no state file and writing no QR code (for tests). */
    public static MacHost onFreePort() throws Exception {
        return onFreePort(null);
    }

    /** Started on a free loopback port, keeping no state file; its QR code goes to qr, if given (for tests). */
    public static MacHost onFreePort(File qr) throws Exception {
        MacHost host = new MacHost();
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            host.port = socket.getLocalPort();
        }
        host.stateFile = null;
        host.qrFile = qr;
        host.start();
        return host;
    }

    public void start() throws Exception {
        if (stateFile != null && stateFile.exists()) {
            try (FileInputStream in = new FileInputStream(stateFile)) {
                state.load(in);
            }
        }
        if (state.getProperty("hostId") == null) {
            byte[] secret = new byte[32];
            random.nextBytes(secret);
            state.setProperty("hostId", "mac-" + new BigInteger(1, Arrays.copyOf(secret, 6)).toString(16));
            state.setProperty("secret", Base64.getUrlEncoder().withoutPadding().encodeToString(secret));
            state.setProperty("trialStart", String.valueOf(System.currentTimeMillis()));
            save();
        }
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        print(name + " (" + state.getProperty("hostId") + ") listening on 127.0.0.1:" + port + ", licence " + license);
        print("Pairing link: " + pairingLink());
        if (qrFile != null) {
            writeQr(pairingLink(), qrFile);
            print("QR code written to " + qrFile.getAbsolutePath());
        }
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    sockets.add(socket);
                    Thread session = new Thread(() -> serve(socket), "machost-session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "machost-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Closes the listening socket and every session, as if the app were killed. */
    public void stop() throws IOException {
        server.close();
        for (Socket socket : sockets) {
            socket.close();
        }
        activeDevices.clear();
    }

    /**
     * The Mac ends every session with reason: "ended" (stopped on the Mac), "revoked" (the device is
     * removed from the Mac, and its key forgotten), "replaced" (another device took the session).
     */
    public void bye(String reason) throws Exception {
        for (Map.Entry<Channel, String> session : channels.entrySet()) {
            if ("revoked".equals(reason)) {
                state.remove("device." + session.getValue());
                save();
            }
            print("ending the session: " + reason);
            session.getKey().write(json("t", "bye", "reason", reason));
        }
    }

    /**
     * The Mac's state changes while sessions run, and they get it: "license" (trial, expired), "input" (Accessibility
     * allowed) or "capture" (Screen Recording allowed) to value.
     */
    public void setState(String key, String value) throws Exception {
        if (key.equals("license")) {
            license = value;
        } else {
            // The input and capture flags only appear in state records here. Pointer handling and
            // the video stream go on whether they read true or false.
            allowed.put(key, value);
        }
        for (Channel channel : channels.keySet()) {
            channel.write(stateRecord());
        }
    }

    public String pairingLink() throws IOException {
        return "tactile://pair?v=1&id=" + URLEncoder.encode(state.getProperty("hostId"), "UTF-8") + "&n=" + URLEncoder.encode(name, "UTF-8")
                + "&h=127.0.0.1&p=" + port + "&s=" + state.getProperty("secret");
    }

    public String hostId() {
        return state.getProperty("hostId");
    }

    private void print(String line) {
        log.add(line);
        System.out.println("[mac] " + line);
    }

    private synchronized void save() throws IOException {
        if (stateFile != null) {
            try (FileOutputStream out = new FileOutputStream(stateFile)) {
                state.store(out, "Mac host stand-in state");
            }
        }
    }

    public static void writeQr(String text, File file) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", file);
    }

    /** One connection: hello, keys, auth, then the session until either side closes. */
    private void serve(Socket socket) {
        String device = null;
        boolean active = false;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            byte[] clientHello = readFrame(in);
            JsonObject hello = (JsonObject) Json.Default.parseToJsonElement(new String(clientHello, StandardCharsets.UTF_8));
            device = str(hello, "deviceId");
            String deviceName = str(hello, "name");
            print("hello from " + deviceName + " (" + str(hello, "model") + ", " + str(hello, "platform") + " app " + str(hello, "app") + ")");
            if (!"hello".equals(str(hello, "t")) || !"client".equals(str(hello, "role"))) {
                writeFrame(out, json("t", "error", "code", "protocol", "msg", "expected a client hello"));
                return;
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair keys = generator.generateKeyPair();
            ECPoint w = ((ECPublicKey) keys.getPublic()).getW();
            byte[] pub = new byte[65];
            pub[0] = 4;
            System.arraycopy(fixed(w.getAffineX()), 0, pub, 1, 32);
            System.arraycopy(fixed(w.getAffineY()), 0, pub, 33, 32);
            byte[] nonce = new byte[32];
            random.nextBytes(nonce);
            byte[] serverHello = json("t", "hello", "role", "host", "v", protocol, "pub", Base64.getEncoder().encodeToString(pub),
                    "nonce", Base64.getEncoder().encodeToString(nonce), "hostId", hostId(), "name", name,
                    "model", "MacBookPro18,3", "os", "macOS 15.1", "app", "1.3.0");
            writeFrame(out, serverHello);
            if (protocol != num(hello, "v").intValue()) {
                print("protocol v" + protocol + " does not match the client's v" + num(hello, "v") + "; closing");
                return;
            }
            byte[] clientPub = Base64.getDecoder().decode(str(hello, "pub"));
            ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(clientPub, 1, 33)), new BigInteger(1, Arrays.copyOfRange(clientPub, 33, 65)));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(keys.getPrivate());
            agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, ((ECPublicKey) keys.getPublic()).getParams())), true);
            byte[] shared = agreement.generateSecret();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update("tactile/1 transcript".getBytes(StandardCharsets.UTF_8));
            digest.update(ByteBuffer.allocate(4).putInt(clientHello.length).array());
            digest.update(clientHello);
            digest.update(ByteBuffer.allocate(4).putInt(serverHello.length).array());
            digest.update(serverHello);
            byte[] transcript = digest.digest();
            byte[] sessionKeys = hkdf(shared, transcript, "tactile/1 session keys", 64);
            long sasValue = ByteBuffer.wrap(hkdf(shared, transcript, "tactile/1 sas", 4)).getInt() & 0xFFFFFFFFL;
            String sas = String.format("%06d", sasValue % 1000000L);
            Channel channel = new Channel(in, out, Arrays.copyOfRange(sessionKeys, 32, 64), Arrays.copyOfRange(sessionKeys, 0, 32));

            JsonObject auth = channel.read();
            String method = str(auth, "method");
            print("auth from " + deviceName + " by " + method);
            String refusal = null;
            byte[] secret = null;
            byte[] token = null;
            if ("expired".equals(license)) {
                refusal = "license";
            } else if (!activeDevices.contains(device) && activeDevices.size() >= maxDevices) {
                refusal = "busy";
            } else if ("code".equals(method)) {
                secret = Base64.getUrlDecoder().decode(state.getProperty("secret"));
            } else if ("key".equals(method)) {
                String stored = state.getProperty("device." + device);
                if (stored == null) {
                    refusal = "unknown_device";
                } else {
                    secret = token = Base64.getDecoder().decode(stored);
                }
            } else if ("approval".equals(method)) {
                channel.write(json("t", "auth_wait"));
                java.util.concurrent.CountDownLatch answer = approval;
                if (answer != null) {
                    print("Allow " + deviceName + "? Code " + sas);
                    answer.await();
                }
                print("Allow " + deviceName + "? Code " + sas + " -> " + (approve ? "allowed" : "declined"));
                if (!approve) {
                    refusal = "denied";
                }
            } else {
                refusal = "unknown";
            }
            if (refusal == null && secret != null) {
                byte[] expected = proof(secret, transcript, "client");
                byte[] given = Base64.getDecoder().decode(str(auth, "proof"));
                if (!MessageDigest.isEqual(expected, given)) {
                    refusal = "bad_proof";
                }
            }
            if (refusal != null) {
                print("refused " + deviceName + ": " + refusal);
                channel.write(json("t", "auth_fail", "reason", refusal, "msg", refusalText(refusal, deviceName)));
                return;
            }
            if (token == null) {
                token = new byte[32];
                random.nextBytes(token);
                state.setProperty("device." + device, Base64.getEncoder().encodeToString(token));
                state.setProperty("name." + device, deviceName);
                save();
                print("paired " + deviceName);
            }
            channel.write(secret == null ? json("t", "auth_ok", "token", Base64.getEncoder().encodeToString(token))
                    : json("t", "auth_ok", "token", Base64.getEncoder().encodeToString(token), "proof", Base64.getEncoder().encodeToString(proof(secret, transcript, "host"))));
            activeDevices.add(device);
            active = true;
            print("session started with " + deviceName);
            channel.write(stateRecord());
            channels.put(channel, device);
            try {
                session(channel, deviceName);
            } finally {
                channels.remove(channel);
            }
        } catch (Exception e) {
            print("connection ended: " + e);
        } finally {
            sockets.remove(socket);
            if (active) {
                activeDevices.remove(device);
            }
        }
    }

    private String refusalText(String reason, String deviceName) {
        switch (reason) {
            case "license": return "The trial on " + name + " has ended.";
            case "busy": return name + " is already controlled by " + maxDevices + " devices.";
            case "unknown_device": return name + " doesn’t know " + deviceName + ".";
            case "denied": return "The request was declined on " + name + ".";
            case "bad_proof": return "The pairing code doesn’t match.";
            default: return "Unsupported sign-in method.";
        }
    }

    private byte[] stateRecord() {
        long days = 14 - (System.currentTimeMillis() - Long.parseLong(state.getProperty("trialStart"))) / 86400000L;
        // Displays 1 and 2 are a fixed pair with fixed sizes. Only the virtual display 3 comes and
        // goes, following the extend command.
        String displays = "{\"id\":1,\"name\":\"Built-in Retina Display\",\"w\":1512,\"h\":982,\"scale\":2.0,\"main\":true},"
                + "{\"id\":2,\"name\":\"Studio Display\",\"w\":2560,\"h\":1440,\"scale\":2.0,\"main\":false}"
                + (extended == null ? "" : ",{\"id\":3,\"name\":\"" + extended + "\",\"w\":1194,\"h\":834,\"scale\":2.0,\"main\":false,\"virtual\":true}");
        // The licence status is the --license flag or the last setState value and is never derived
        // from daysLeft, so a trial at 0 days left still reads "trial". keepAwake and canExtend
        // are fixed values.
        return ("{\"t\":\"state\",\"displays\":[" + displays + "],"
                + "\"display\":" + display + ",\"input\":" + allowed.get("input") + ",\"capture\":" + allowed.get("capture") + ",\"license\":{\"status\":\"" + license + "\",\"daysLeft\":" + Math.max(0, days) + "},"
                + "\"keepAwake\":false,\"canExtend\":true," + (extended == null ? "" : "\"extended\":3,") + "\"canAudio\":true}").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The running apps are this fixed list of three. Only which one is active ever changes.
     */
    private static final String[][] APPS = {{"412", "Finder", "com.apple.finder"}, {"733", "Safari", "com.apple.Safari"}, {"918", "Music", "com.apple.Music"}};

    private byte[] appsRecord() {
        StringBuilder list = new StringBuilder();
        for (String[] app : APPS) {
            list.append(list.length() == 0 ? "" : ",").append("{\"pid\":").append(app[0]).append(",\"name\":\"").append(app[1])
                    .append("\",\"bundle\":\"").append(app[2]).append("\",\"active\":").append(app[1].equals(activeApp)).append(",\"hidden\":false}");
        }
        return ("{\"t\":\"apps\",\"list\":[" + list + "]}").getBytes(StandardCharsets.UTF_8);
    }

    /** Answers each record of a running session; prints every command but pings. */
    private void session(Channel channel, String deviceName) throws Exception {
        Video video = new Video(channel);
        try {
            commands(channel, deviceName, video);
        } finally {
            video.stop();
        }
    }

    private void commands(Channel channel, String deviceName, Video video) throws Exception {
        Thread audio = null;
        while (true) {
            JsonObject record = channel.read();
            String type = str(record, "t");
            if (!"ping".equals(type)) {
                print("recv " + record);
            }
            switch (type == null ? "" : type) {
                case "ping":
                    channel.write(json("t", "pong", "t1", num(record, "t1"), "t2", System.currentTimeMillis()));
                    break;
                case "apps_get":
                    channel.write(appsRecord());
                    break;
                case "clipboard_get":
                    channel.write(json("t", "clipboard", "text", clipboard));
                    break;
                case "clipboard":
                    clipboard = str(record, "text");
                    print("clipboard set to \"" + clipboard + "\"");
                    break;
                // Media keys and system actions are only printed; nothing on this host reacts to
                // them.
                case "media":
                    print("media key " + str(record, "key"));
                    break;
                case "system":
                    print("system action " + str(record, "action"));
                    break;
                case "app": {
                    String app = null;
                    for (String[] entry : APPS) {
                        if (entry[0].equals(str(record, "pid"))) {
                            app = entry[1];
                        }
                    }
                    String action = str(record, "action");
                    if (app == null) {
                        print("no app with pid " + str(record, "pid"));
                    } else if ("activate".equals(action)) {
                        activeApp = app;
                        print(app + " brought to front");
                    } else {
                        // Resize and move requests are only printed. No window changes, and the
                        // drawn screen keeps its own moving window.
                        print(app + " window " + ("resize".equals(action) ? "resized to fill" : "moved to the centre of") + " display " + display);
                    }
                    channel.write(appsRecord());
                    break;
                }
                case "display":
                    // Any display id is taken as it is, including one not in the state's list. The
                    // drawn picture is the same whichever display is chosen.
                    display = num(record, "id").longValue();
                    print("streaming display " + display);
                    channel.write(stateRecord());
                    break;
                case "extend":
                    extended = "true".equals(str(record, "on")) ? "Virtual (" + str(record, "preset") + ", " + str(record, "side") + ", " + str(record, "w") + "x" + str(record, "h") + ")" : null;
                    if (extended == null && display == 3) {
                        display = 1;
                    }
                    print(extended == null ? "virtual display removed" : "extended to " + extended);
                    channel.write(stateRecord());
                    break;
                case "notice":
                    channel.write(json("t", "notice", "level", "info", "code", "shown", "msg", "Shown on " + name + ": " + str(record, "text")));
                    break;
                case "config": {
                    boolean streaming = video.thread != null;
                    video.stop();
                    video.config = record;
                    if (streaming) {
                        video.start();
                    }
                    break;
                }
                case "resume":
                    video.start();
                    break;
                case "pause":
                    video.stop();
                    break;
                case "pointer":
                case "move":
                    if ("pointer".equals(type)) {
                        video.cursorX = dbl(record, "x");
                        video.cursorY = dbl(record, "y");
                    } else {
                        video.cursorX += dbl(record, "dx") / DISPLAY_W;
                        video.cursorY += dbl(record, "dy") / DISPLAY_H;
                    }
                    video.cursorX = Math.max(0, Math.min(1, video.cursorX));
                    video.cursorY = Math.max(0, Math.min(1, video.cursorY));
                    print("pointer at " + video.at());
                    channel.write(json("t", "cursor", "x", video.cursorX, "y", video.cursorY));
                    break;
                case "button":
                    print("left button " + ("true".equals(str(record, "down")) ? "down" : "up") + " at " + video.at());
                    break;
                case "click":
                    print(str(record, "button") + " click x" + str(record, "count") + " at " + video.at());
                    break;
                case "scroll":
                    print("scroll " + str(record, "dx") + ", " + str(record, "dy") + " (" + str(record, "source") + ")");
                    break;
                case "audio":
                    audio = toggleAudio(channel, audio, "true".equals(str(record, "on")));
                    break;
                case "bye":
                    print(deviceName + " ended the session");
                    channel.write(json("t", "bye", "reason", "client"));
                    return;
                default:
                    break;
            }
        }
    }

    static final int DISPLAY_W = 1512;
    static final int DISPLAY_H = 982;

    /**
     * The screen stream of one session: a thread that draws the screen and sends it as video
     * records (type 2, then width and height as 16-bit and the time in microseconds as 64-bit
     * numbers, big-endian, then the frame in Annex B form) at the configured rate.
     */
    private final class Video {
        final Channel channel;
        volatile JsonObject config;
        volatile double cursorX = 0.5;
        volatile double cursorY = 0.5;
        Thread thread;

        Video(Channel channel) {
            this.channel = channel;
        }

        String at() {
            return Math.round(cursorX * DISPLAY_W) + "," + Math.round(cursorY * DISPLAY_H);
        }

        synchronized void start() {
            JsonObject c = config;
            if (thread != null || c == null) {
                return;
            }
            // Only h264 is produced here. A config naming any other codec gives no video until a
            // later config asks for h264.
            if (!"h264".equals(str(c, "codec"))) {
                print("no video: codec " + str(c, "codec") + " is not supported");
                return;
            }
            // The picture keeps the display's shape within the asked size, at most 640 wide, in whole macroblocks.
            double scale = Math.min(Math.min(num(c, "w").doubleValue() / DISPLAY_W, num(c, "h").doubleValue() / DISPLAY_H), 640.0 / DISPLAY_W);
            int w = Math.max(16, (int) (DISPLAY_W * scale) / 16 * 16);
            int h = Math.max(16, (int) (DISPLAY_H * scale) / 16 * 16);
            int fps = Math.max(1, Math.min(30, num(c, "fps").intValue()));
            print("streaming " + w + "x" + h + " h264 at " + fps + " fps");
            thread = new Thread(() -> {
                long start = System.nanoTime();
                try {
                    for (int n = 0; !Thread.currentThread().isInterrupted(); n++) {
                        long us = (System.nanoTime() - start) / 1000L;
                        byte[] frame = H264.encode(draw(w, h, n), n);
                        ByteBuffer record = ByteBuffer.allocate(13 + frame.length);
                        record.put((byte) 2).putShort((short) w).putShort((short) h).putLong(us).put(frame);
                        channel.send(record.array());
                        Thread.sleep(Math.max(0L, (n + 1) * 1000L / fps - (System.nanoTime() - start) / 1000000L));
                    }
                } catch (Exception e) {
                    // Interrupted by pause or the end of the session.
                }
            }, "machost-video");
            thread.setDaemon(true);
            thread.start();
        }

        synchronized void stop() {
            if (thread != null) {
                thread.interrupt();
                thread = null;
                print("video stopped");
            }
        }

        BufferedImage draw(int w, int h, int n) {
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setPaint(new java.awt.GradientPaint(0, 0, new java.awt.Color(0x2B5C8A), w, h, new java.awt.Color(0x7A4E8C)));
            g.fillRect(0, 0, w, h);
            g.setColor(new java.awt.Color(0xE8E8E8));
            g.fillRect(0, 0, w, h / 30 + 6);
            g.setColor(java.awt.Color.BLACK);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, Math.max(8, h / 40)));
            g.drawString(name + "   " + java.time.LocalTime.now().withNano(0) + "   frame " + n, 8, h / 30 + 2);
            int x = (int) ((n * 4L) % Math.max(1, w - w / 3));
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(x, h / 4, w / 3, h / 3);
            g.setColor(java.awt.Color.DARK_GRAY);
            // The drawn window is always labelled Finder, whichever app the apps records mark as
            // active.
            g.drawString("Finder", x + 8, h / 4 + Math.max(8, h / 40) + 4);
            int cx = (int) (cursorX * w);
            int cy = (int) (cursorY * h);
            g.setColor(java.awt.Color.BLACK);
            g.fillPolygon(new int[] {cx, cx, cx + 8}, new int[] {cy, cy + 12, cy + 9}, 3);
            g.dispose();
            return image;
        }
    }

    /** A minimal H.264 encoder: every frame is an IDR picture of I_PCM macroblocks (Baseline, CAVLC). */
    static final class H264 {
        int bits;
        int count;
        final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();

        void u(int value, int n) {
            for (int i = n - 1; i >= 0; i--) {
                bits = bits << 1 | (value >> i & 1);
                if (++count == 8) {
                    out.write(bits);
                    bits = 0;
                    count = 0;
                }
            }
        }

        void ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            u(0, length - 1);
            u(value + 1, length);
        }

        void align() {
            while (count != 0) {
                u(0, 1);
            }
        }

        byte[] trailing() {
            u(1, 1);
            align();
            return out.toByteArray();
        }

        /** One NAL unit with its start code; 00 00 0x (x <= 3) in the payload gets an emulation prevention byte. */
        static void nal(java.io.ByteArrayOutputStream stream, int header, byte[] rbsp) {
            stream.write(0);
            stream.write(0);
            stream.write(0);
            stream.write(1);
            stream.write(header);
            int zeros = 0;
            for (byte b : rbsp) {
                int v = b & 0xFF;
                if (zeros >= 2 && v <= 3) {
                    stream.write(3);
                    zeros = 0;
                }
                stream.write(v);
                zeros = v == 0 ? zeros + 1 : 0;
            }
        }

        static byte[] encode(BufferedImage image, int idr) {
            int w = image.getWidth();
            int h = image.getHeight();
            H264 sps = new H264();
            sps.u(66, 8);
            sps.u(0, 8);
            sps.u(40, 8);
            sps.ue(0);
            sps.ue(0);
            sps.ue(2);
            sps.ue(1);
            sps.u(0, 1);
            sps.ue(w / 16 - 1);
            sps.ue(h / 16 - 1);
            sps.u(0b1100, 4);
            H264 pps = new H264();
            pps.ue(0);
            pps.ue(0);
            pps.u(0, 2);
            pps.ue(0);
            pps.ue(0);
            pps.ue(0);
            pps.u(0, 3);
            pps.ue(0);
            pps.ue(0);
            pps.ue(0);
            pps.u(0b100, 3);
            H264 slice = new H264();
            slice.ue(0);
            slice.ue(7);
            slice.ue(0);
            slice.u(0, 4);
            slice.ue(idr & 0xFFFF);
            slice.u(0, 2);
            slice.ue(0);
            slice.ue(1);
            int[] rgb = image.getRGB(0, 0, w, h, null, 0, w);
            for (int my = 0; my < h / 16; my++) {
                for (int mx = 0; mx < w / 16; mx++) {
                    slice.ue(25);
                    slice.align();
                    for (int y = 0; y < 16; y++) {
                        for (int x = 0; x < 16; x++) {
                            int p = rgb[(my * 16 + y) * w + mx * 16 + x];
                            int r = p >> 16 & 0xFF, gr = p >> 8 & 0xFF, b = p & 0xFF;
                            slice.out.write(16 + ((66 * r + 129 * gr + 25 * b + 128) >> 8));
                        }
                    }
                    for (int plane = 0; plane < 2; plane++) {
                        for (int y = 0; y < 8; y++) {
                            for (int x = 0; x < 8; x++) {
                                int p = rgb[(my * 16 + y * 2) * w + mx * 16 + x * 2];
                                int r = p >> 16 & 0xFF, gr = p >> 8 & 0xFF, b = p & 0xFF;
                                slice.out.write(128 + (plane == 0 ? (-38 * r - 74 * gr + 112 * b + 128) >> 8 : (112 * r - 94 * gr - 18 * b + 128) >> 8));
                            }
                        }
                    }
                }
            }
            java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();
            nal(stream, 0x67, sps.trailing());
            nal(stream, 0x68, pps.trailing());
            nal(stream, 0x65, slice.trailing());
            return stream.toByteArray();
        }
    }

    /**
     * Mac sound: a 440 Hz tone, 48 kHz stereo, in 10 ms audio records until turned off or the
     * session's socket closes. Record: type 3, encoding 1 (16-bit), channels, rate (4 bytes),
     * frames (2 bytes), sequence number (4 bytes), samples; all little-endian.
     */
    private Thread toggleAudio(Channel channel, Thread running, boolean on) {
        if (running != null) {
            running.interrupt();
        }
        print(on ? "audio on: 48000 Hz stereo, 440 Hz tone" : "audio off");
        if (!on) {
            return null;
        }
        Thread tone = new Thread(() -> {
            long start = System.nanoTime();
            try {
                for (int seq = 0; !Thread.currentThread().isInterrupted(); seq++) {
                    ByteBuffer record = ByteBuffer.allocate(13 + 480 * 4).order(ByteOrder.LITTLE_ENDIAN);
                    record.put((byte) 3).put((byte) 1).put((byte) 2).putInt(48000).putShort((short) 480).putInt(seq);
                    for (int i = 0; i < 480; i++) {
                        short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * (seq * 480L + i) / 48000));
                        record.putShort(sample).putShort(sample);
                    }
                    channel.send(record.array());
                    Thread.sleep(Math.max(0, (start + (seq + 1) * 10_000_000L - System.nanoTime()) / 1_000_000L));
                }
            } catch (Exception e) {
                // Turned off, or the session ended.
            }
        }, "machost-audio");
        tone.setDaemon(true);
        tone.start();
        return tone;
    }

    /** The encrypted record layer: 4-byte length, AES-GCM with counter IVs, a type byte (1 = JSON). */
    private static final class Channel {
        final DataInputStream in;
        final DataOutputStream out;
        final SecretKeySpec txKey;
        final SecretKeySpec rxKey;
        long txCounter;
        long rxCounter;

        Channel(DataInputStream in, DataOutputStream out, byte[] txKey, byte[] rxKey) {
            this.in = in;
            this.out = out;
            this.txKey = new SecretKeySpec(txKey, "AES");
            this.rxKey = new SecretKeySpec(rxKey, "AES");
        }

        JsonObject read() throws Exception {
            byte[] frame = readFrame(in);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, rxKey, new GCMParameterSpec(128, iv(rxCounter++)));
            byte[] record = cipher.doFinal(frame);
            if (record[0] != 1) {
                throw new IOException("unexpected record type " + record[0]);
            }
            return (JsonObject) Json.Default.parseToJsonElement(new String(record, 1, record.length - 1, StandardCharsets.UTF_8));
        }

        void write(byte[] json) throws Exception {
            byte[] record = new byte[json.length + 1];
            record[0] = 1;
            System.arraycopy(json, 0, record, 1, json.length);
            send(record);
        }

        /** One record, its type byte first. */
        synchronized void send(byte[] record) throws Exception {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, txKey, new GCMParameterSpec(128, iv(txCounter++)));
            writeFrame(out, cipher.doFinal(record));
        }

        static byte[] iv(long counter) {
            return ByteBuffer.allocate(12).putLong(4, counter).array();
        }
    }

    private static byte[] readFrame(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 1 || length > 16777216) {
            throw new IOException("bad frame length " + length);
        }
        byte[] frame = new byte[length];
        in.readFully(frame);
        return frame;
    }

    private static void writeFrame(DataOutputStream out, byte[] payload) throws IOException {
        synchronized (out) {
            out.writeInt(payload.length);
            out.write(payload);
            out.flush();
        }
    }

    private static byte[] json(Object... fields) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            Object v = fields[i + 1];
            map.put((String) fields[i], v instanceof Number ? JsonElementKt.JsonPrimitive((Number) v) : JsonElementKt.JsonPrimitive((String) v));
        }
        return new JsonObject(map).toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String str(JsonObject record, String key) {
        JsonElement v = record.get(key);
        return v instanceof JsonPrimitive && !(v instanceof JsonNull) ? ((JsonPrimitive) v).getContent() : null;
    }

    private static double dbl(JsonObject record, String key) {
        String v = str(record, key);
        return v == null ? 0 : Double.parseDouble(v);
    }

    private static Number num(JsonObject record, String key) {
        String v = str(record, key);
        return v == null ? 0 : Long.valueOf(v);
    }

    private static byte[] fixed(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[32];
        int n = Math.min(32, raw.length);
        System.arraycopy(raw, raw.length - n, out, 32 - n, n);
        return out;
    }

    private static byte[] proof(byte[] secret, byte[] transcript, String role) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        mac.update(transcript);
        return mac.doFinal(role.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hkdf(byte[] ikm, byte[] salt, String info, int length) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        mac.init(new SecretKeySpec(mac.doFinal(ikm), "HmacSHA256"));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        for (int offset = 0, i = 1; offset < length; i++) {
            mac.update(block);
            mac.update(info.getBytes(StandardCharsets.UTF_8));
            mac.update((byte) i);
            block = mac.doFinal();
            System.arraycopy(block, 0, out, offset, Math.min(32, length - offset));
            offset += 32;
        }
        return out;
    }
}
