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
 * audio records; video streaming is not done yet.
 *
 * Flags: --port N (47800), --name NAME ("Studio"), --approve | --deny (new devices),
 * --max-devices N (4 at once; more are refused as busy), --license trial|expired, --protocol N (1), --state FILE (target/machost.properties), --qr FILE (target/machost-qr.png).
 */
public final class MacHost {
    public int port = 47800;
    public String name = "Studio";
    public boolean approve = true;
    public String license = "trial";
    public int maxDevices = 4;
    public int protocol = 1;
    public File stateFile = new File("target/machost.properties");
    public File qrFile = new File("target/machost-qr.png");
    public final Properties state = new Properties();
    /** Every line the host prints, for tests to read. */
    public final List<String> log = java.util.Collections.synchronizedList(new ArrayList<>());

    private ServerSocket server;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final Set<String> activeDevices = ConcurrentHashMap.newKeySet();
    private String clipboard = "Hello from the Mac";
    private final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws Exception {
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
        host.start();
        Thread.currentThread().join();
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
            if (protocol != ((Number) num(hello, "v")).intValue()) {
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
            session(channel, deviceName);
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
        return ("{\"t\":\"state\",\"displays\":[{\"id\":1,\"name\":\"Built-in Retina Display\",\"w\":1512,\"h\":982,\"scale\":2.0,\"main\":true}],"
                + "\"display\":1,\"input\":true,\"capture\":true,\"license\":{\"status\":\"" + license + "\",\"daysLeft\":" + Math.max(0, days) + "},"
                + "\"keepAwake\":false,\"canExtend\":true,\"canAudio\":true}").getBytes(StandardCharsets.UTF_8);
    }

    private static final String[][] APPS = {{"412", "Finder", "com.apple.finder"}, {"733", "Safari", "com.apple.Safari"}, {"918", "Music", "com.apple.Music"}};

    private byte[] appsRecord() {
        StringBuilder list = new StringBuilder();
        for (String[] app : APPS) {
            list.append(list.length() == 0 ? "" : ",").append("{\"pid\":").append(app[0]).append(",\"name\":\"").append(app[1])
                    .append("\",\"bundle\":\"").append(app[2]).append("\",\"active\":").append(app[1].equals("Finder")).append(",\"hidden\":false}");
        }
        return ("{\"t\":\"apps\",\"list\":[" + list + "]}").getBytes(StandardCharsets.UTF_8);
    }

    /** Answers each record of a running session; prints every command but pings. */
    private void session(Channel channel, String deviceName) throws Exception {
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
                    break;
                case "notice":
                    channel.write(json("t", "notice", "level", "info", "code", "shown", "msg", "Shown on " + name + ": " + str(record, "text")));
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
