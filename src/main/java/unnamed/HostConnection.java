/*
 * Runs the client side of an encrypted session with a host over one TCP socket. connect sends a
 * plaintext hello carrying a fresh P-256 public key and nonce, checks the host's hello, runs ECDH,
 * and derives from it a transcript hash, two one-way cipher states and a six-digit SAS.
 * authenticate must follow a successful connect: it sends an encrypted auth record and waits for
 * the host's verdict, checking the host's proof when a secret is used. Outgoing frames go through
 * writeFrame, with writeEncrypted sealing them first. shutdown closes everything once and may tell
 * the owning session to start over.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class HostConnection {
   /**
    * shutdown puts this into outbox, so a reader of the queue gets it after the messages already
    * queued.
    */
   public static final Object CLOSE_SIGNAL = new Object();
   public static final Object WAKE_SIGNAL = new Object();
   /**
    * These fields stay unset until connect reaches them: the streams right after the TCP connect,
    * the rest only after a valid host hello. Reading one earlier throws Kotlin's
    * uninitialized-property exception, which every access below checks for.
    */
   public FrameReader input;
   public BufferedOutputStream output;
   public CipherState txCipher;
   public CipherState rxCipher;
   public ServerHello serverHello;
   public byte[] transcriptHash;
   public String sas;
   /**
    * shutdown reads this without locking; volatile makes a listener assigned on another thread
    * visible there.
    */
   public volatile SessionListener session;
   public final DeviceIdentity identity;
   public final ConnectSettings settings;
   public final Function0 clock;
   public final Socket socket = new Socket();
   /**
    * shutdown's compareAndSet flips this once, so its cleanup runs only for the first caller;
    * enqueue refuses messages once it is true.
    */
   public final AtomicBoolean closed = new AtomicBoolean(false);
   /**
    * shutdown notifies the session only while this is true.
    */
   public final AtomicBoolean connected = new AtomicBoolean(false);
   /**
    * Unbounded queue holding ClientMessage actions from enqueue and the CLOSE_SIGNAL marker, so
    * its elements are of mixed types.
    */
   public final LinkedBlockingQueue outbox = new LinkedBlockingQueue<>();
   public final AtomicLong lastHeardAt = new AtomicLong(0L);
   public final AtomicLong rxCounter = new AtomicLong(0L);

   public HostConnection(DeviceIdentity identity, ConnectSettings settings, Function0 clock) {
      this.identity = identity;
      this.settings = settings;
      this.clock = clock;
   }

   /**
    * As a daemon, the thread does not keep the JVM running on its own.
    */
   public static void startDaemonThread(String name, Runnable handler) {
      Thread thread = new Thread(handler, name);
      thread.setDaemon(true);
      thread.start();
   }

   /**
    * Needs connect to have returned HelloOk first, because it uses transcriptHash, rxCipher,
    * txCipher, sas and input. Proof and challenge requests carry a secret from which a client
    * proof is derived; NoAuthRequest sends none. Returns AuthGranted with the host token,
    * AuthError for a timeout, error or refusal, or AuthDenied for a bad host proof; each returned
    * failure disconnects first.
    */
   public final AuthResult authenticate(AuthRequest request, AuthCallback callback) {
      try {
         byte[] secret;
         if (request instanceof ProofRequest) {
            secret = ((ProofRequest) request).secret;
         } else if (request instanceof ChallengeRequest) {
            secret = ((ChallengeRequest) request).secret;
         } else {
            // Any other request type is rejected as an unmatched branch.
            if (!request.equals(NoAuthRequest.INSTANCE)) {
               throw new NoWhenBranchMatchedException();
            }
            secret = null;
         }

         byte[] clientProof;
         if (secret != null) {
            byte[] transcriptHash = this.transcriptHash;
            if (transcriptHash == null) {
               Intrinsics.throwUninitializedPropertyAccessException("transcriptHash");
               throw null;
            }
            // The proof binds the secret to this handshake's transcript under the client label.
            // The host's reply must carry the matching proof under the host label.
            clientProof = Transcript.computeProof(secret, transcriptHash, "client");
         } else {
            clientProof = null;
         }

         ConnectionMethod descriptor = request.describe();
         LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
         fields.put("t", JsonElementKt.JsonPrimitive("auth"));
         fields.put("method", JsonElementKt.JsonPrimitive(descriptor.kind));
         if (clientProof != null) {
            String proof = Base64.getEncoder().encodeToString(clientProof);
            fields.put("proof", JsonElementKt.JsonPrimitive(proof));
         }

         byte[] record = new JsonObject(fields).toString().getBytes(StandardCharsets.UTF_8);
         // Authentication records are prefixed with a single type byte.
         byte[] message = new byte[record.length + 1];
         // RecordDecoder.TEXT marks the payload as text, the same kind the reply loop expects back
         // as a TextRecord.
         message[0] = RecordDecoder.TEXT;
         System.arraycopy(record, 0, message, 1, record.length);
         // Sent encrypted and flushed at once, because the loop below blocks waiting for the
         // reply.
         this.writeEncrypted(message, true);

         // A NoAuth request may wait up to 75 000 ms for the verdict, others only 10 000 ms; an
         // auth_wait reply later raises the wait to 75 000 ms for every kind.
         int timeout = request instanceof NoAuthRequest ? 75000 : 10000;
         socket.setSoTimeout(timeout);
         // Loops until a verdict arrives; records that are not text, and parsed replies not
         // handled below, are skipped and the next frame is read.
         while (true) {
            byte[] frame;
            try {
               FrameReader input = this.input;
               if (input == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("input");
                  throw null;
               }
               frame = input.readFrame();
            } catch (SocketTimeoutException e) {
               // A read timeout ends the attempt: the socket is closed and a timeout AuthError is
               // returned, not thrown.
               this.disconnect();
               return new AuthError("timeout", "The Mac didn\u2019t answer in time.");
            }

            // A null frame means the stream ended before a verdict.
            if (frame == null) {
               throw new IOException("The Mac closed the connection during authentication");
            }

            CipherState rxCipher = this.rxCipher;
            if (rxCipher == null) {
               Intrinsics.throwUninitializedPropertyAccessException("rxCipher");
               throw null;
            }

            DecryptedRecord decoded = RecordDecoder.decode(rxCipher.decrypt(frame));
            if (decoded instanceof TextRecord) {
               ServerMessage reply = ServerMessageParser.parse(((TextRecord) decoded).text);
               // The host is waiting on pairing, so the callback receives the SAS computed in
               // connect and the read timeout is extended.
               if (reply.equals(AuthWaitMessage.INSTANCE)) {
                  String sas = this.sas;
                  if (sas == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sas");
                     throw null;
                  }
                  callback.onPairing(sas);
                  socket.setSoTimeout(75000);
                  continue;
               }

               if (reply instanceof ErrorMessage) {
                  this.disconnect();
                  ErrorMessage error = (ErrorMessage) reply;
                  return new AuthError(error.code, error.msg);
               }

               // A refusal carries its reason (denied, busy, license, …) for the connector.
               if (reply instanceof AuthFailMessage) {
                  this.disconnect();
                  AuthFailMessage refusal = (AuthFailMessage) reply;
                  return new AuthError(refusal.reason, refusal.msg);
               }

               if (reply instanceof AuthOkMessage) {
                  // With a secret, the host must prove it knows the secret too; without one,
                  // auth_ok is accepted on its token alone.
                  if (secret != null) {
                     byte[] transcriptHash = this.transcriptHash;
                     if (transcriptHash == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("transcriptHash");
                        throw null;
                     }
                     byte[] expected = Transcript.computeProof(secret, transcriptHash, "host");
                     byte[] proof = ((AuthOkMessage) reply).proof;
                     // A missing or wrong-length proof is denied before the byte loop, which needs
                     // both arrays to be the same length.
                     if (proof == null || expected.length != proof.length) {
                        this.disconnect();
                        return AuthDenied.INSTANCE;
                     }

                     // Constant-time comparison of the host proof.
                     int length = expected.length;
                     // diff ORs together the XOR of every byte pair and the loop never exits
                     // early, so the time taken does not depend on where the first mismatch is;
                     // diff stays zero only if all bytes match.
                     int diff = 0;
                     for (int index = 0; index < length; index++) {
                        diff |= expected[index] ^ proof[index];
                     }
                     if (diff != 0) {
                        this.disconnect();
                        return AuthDenied.INSTANCE;
                     }
                  }

                  byte[] token = ((AuthOkMessage) reply).token;
                  // The token must be exactly 32 bytes; anything else is a protocol error, thrown
                  // after closing.
                  if (token == null || token.length != 32) {
                     this.disconnect();
                     throw new HostException("auth_ok token must be 32 bytes", null);
                  }
                  return new AuthGranted(token);
               }
            }
         }
      } catch (Throwable t) {
         // Checked exceptions from socket and crypto calls are rethrown unchanged without being
         // declared.
         throw sneakyThrow(t);
      }
   }

   /**
    * Closes with LocalClose, which never triggers a session restart.
    */
   public final void disconnect() {
      this.shutdown(LocalClose.INSTANCE);
   }

   public final void shutdown(CloseReason reason) {
      // compareAndSet makes the first call do the work and every later call a no-op, whatever
      // reason it passes.
      if (this.closed.compareAndSet(false, true)) {
         this.outbox.offer(CLOSE_SIGNAL);
         try {
            // Closing the socket also ends any read blocked on it; errors while closing are
            // ignored.
            this.socket.close();
         } catch (Throwable ignored) {
         }

         if (this.connected.get()) {
            SessionListener session = this.session;
            // Only a live session of the owner's current generation is told, so a listener left
            // over from an older session never calls beginSession.
            if (session != null && !session.ended && session.generation == session.owner.generation.get()) {
               // A close the app asked for itself is not reported. Other reasons restart the
               // session with a message; for example, NoResponse for a request named Desk gives
               // "No response from Desk".
               if (!reason.equals(LocalClose.INSTANCE)) {
                  String message;
                  if (reason.equals(NoResponse.INSTANCE)) {
                     message = "No response from ".concat(session.request.name);
                  } else if (reason.equals(RemoteClose.INSTANCE)) {
                     message = session.request.name.concat(" closed the connection");
                  } else if (reason instanceof IoFailure) {
                     // An I/O failure reports its cause's message, falling back to "Connection
                     // lost" when that message is null.
                     message = ((IoFailure) reason).cause.getMessage();
                     if (message == null) {
                        message = "Connection lost";
                     }
                  } else {
                     if (!reason.equals(LocalClose.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                     }
                     message = "Closed";
                  }

                  session.owner.beginSession(session.request, message);
               }
            }
         }
      }
   }

   /**
    * Returns HelloOk after setting up the keys, or a HelloError (host error or protocol version
    * mismatch) after disconnecting; a malformed hello throws HostException.
    */
   public final HelloResult connect(String host, int port) {
      try {
         InetSocketAddress address = new InetSocketAddress(host, port);
         // An unresolved name fails before any connect attempt.
         if (address.isUnresolved()) {
            throw new IOException("Can\u2019t resolve ".concat(host));
         }

         socket.setTcpNoDelay(true);
         socket.setKeepAlive(true);
         // Blocks for at most settings.connectTimeout milliseconds.
         socket.connect(address, this.settings.connectTimeout);
         socket.setTcpNoDelay(true);
         // The read buffer is 64 KiB and the write buffer 16 KiB; bytes are sent only when a write
         // passes flush=true or the buffer fills.
         this.input = new FrameReader(new BufferedInputStream(socket.getInputStream(), 65536));
         this.output = new BufferedOutputStream(socket.getOutputStream(), 16384);

         SecureRandom random = new SecureRandom();
         KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
         // Each connection gets a fresh P-256 key pair; the private key is used only for the ECDH
         // below.
         generator.initialize(new ECGenParameterSpec("secp256r1"), random);
         KeyPair keyPair = generator.generateKeyPair();
         PrivateKey privateKey = keyPair.getPrivate();
         PublicKey publicKey = keyPair.getPublic();
         ECPoint w = ((ECPublicKey) publicKey).getW();

         // Uncompressed point encoding: 0x04 || X || Y
         byte[] clientPublicKey = new byte[65];
         clientPublicKey[0] = 4;
         // The copies at offsets 1 and 33 assume toFixedBytes yields exactly 32 bytes per
         // coordinate, filling the 65-byte buffer.
         byte[] x = Crypto.toFixedBytes(w.getAffineX());
         System.arraycopy(x, 0, clientPublicKey, 1, x.length);
         byte[] y = Crypto.toFixedBytes(w.getAffineY());
         System.arraycopy(y, 0, clientPublicKey, 33, y.length);

         // 32 random bytes, sent as the client nonce in the hello.
         byte[] clientNonce = new byte[32];
         new SecureRandom().nextBytes(clientNonce);

         LinkedHashMap<String, JsonElement> helloFields = new LinkedHashMap<>();
         helloFields.put("t", JsonElementKt.JsonPrimitive("hello"));
         helloFields.put("v", JsonElementKt.JsonPrimitive(1));
         helloFields.put("role", JsonElementKt.JsonPrimitive("client"));
         helloFields.put("deviceId", JsonElementKt.JsonPrimitive(identity.id));
         helloFields.put("name", JsonElementKt.JsonPrimitive(identity.name));
         helloFields.put("platform", JsonElementKt.JsonPrimitive("android"));
         helloFields.put("model", JsonElementKt.JsonPrimitive(identity.model));
         helloFields.put("app", JsonElementKt.JsonPrimitive("1.3.0"));
         String encodedKey = Base64.getEncoder().encodeToString(clientPublicKey);
         helloFields.put("pub", JsonElementKt.JsonPrimitive(encodedKey));
         String encodedNonce = Base64.getEncoder().encodeToString(clientNonce);
         helloFields.put("nonce", JsonElementKt.JsonPrimitive(encodedNonce));
         String helloText = new JsonObject(helloFields).toString();
         byte[] hello = helloText.getBytes(StandardCharsets.UTF_8);
         // The hello goes out as a plain frame because no keys exist yet; its exact bytes are kept
         // for the transcript hash.
         this.writeFrame(hello, true);

         // The host has 6000 ms to answer with its hello.
         socket.setSoTimeout(6000);
         FrameReader input = this.input;
         if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input");
            throw null;
         }
         byte[] serverHello = input.readFrame();
         if (serverHello == null) {
            throw new IOException("The Mac closed the connection during the handshake");
         }

         JsonObject json;
         try {
            String text = new String(serverHello, StandardCharsets.UTF_8);
            // Text that fails to parse or is not a JSON object ends in a HostException.
            JsonElement element = ServerMessageParser.JSON.parseToJsonElement(text);
            if (element instanceof JsonObject) {
               json = (JsonObject) element;
            } else {
               json = null;
            }
            if (json == null) {
               throw new HostException("record is not a JSON object", null);
            }
         } catch (Exception e) {
            throw new HostException("server hello is not JSON", e);
         }

         String type = JsonFields.getString(json, "t");
         HelloResult result;
         // An error reply is returned as a HelloError, not thrown.
         if (Intrinsics.areEqual(type, "error")) {
            result = new HelloError(JsonFields.getString(json, "code"), JsonFields.getString(json, "msg"));
         } else {
            if (!Intrinsics.areEqual(type, "hello")) {
               throw new HostException("expected server hello, got " + JsonFields.getString(json, "t"), null);
            }
            if (!Intrinsics.areEqual(JsonFields.getString(json, "role"), "host")) {
               throw new HostException("server hello role is not host", null);
            }
            Long version = JsonFields.getLong(json, "v");
            if (version == null) {
               throw new HostException("server hello missing v", null);
            }
            // Only version 1 is accepted; for example, v=2 gives a version HelloError that names
            // v2 against v1.
            int serverVersion = (int) version.longValue();
            if (serverVersion == 1) {
               byte[] serverKey = Base64Codec.decode(JsonFields.getString(json, "pub"));
               if (serverKey == null) {
                  throw new HostException("server hello missing pub", null);
               }
               byte[] serverNonce = Base64Codec.decode(JsonFields.getString(json, "nonce"));
               if (serverNonce == null) {
                  throw new HostException("server hello missing nonce", null);
               }
               // The key must be a 65-byte uncompressed point and the nonce exactly 32 bytes.
               if (serverKey.length != 65 || serverNonce.length != 32) {
                  throw new HostException("server pub/nonce has the wrong length", null);
               }
               String hostId = JsonFields.getString(json, "hostId");
               // A blank hostId counts as missing.
               if (hostId != null && StringsKt.isBlank(hostId)) {
                  hostId = null;
               }
               if (hostId == null) {
                  throw new HostException("server hello missing hostId", null);
               }
               String name = JsonFields.getString(json, "name");
               // A missing name falls back to a fixed label; model, os and app may stay null.
               result = new HelloOk(new ServerHello(serverVersion, hostId, name == null ? "Mac" : name,
                     JsonFields.getString(json, "model"), JsonFields.getString(json, "os"),
                     JsonFields.getString(json, "app"), serverKey, serverNonce));
            } else {
               result = new HelloError("version", "This Mac speaks protocol v" + serverVersion + "; this app speaks v1.");
            }
         }

         // Both HelloError paths close the socket before returning.
         if (!(result instanceof HelloOk)) {
            this.disconnect();
            return result;
         }

         ServerHello info = ((HelloOk) result).info;
         this.serverHello = info;
         byte[] serverKey = info.publicKey;
         KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
         agreement.init(privateKey);
         // Rechecks the 0x04 prefix that marks an uncompressed point.
         if (serverKey.length != 65 || serverKey[0] != 4) {
            throw new HostException("bad public key encoding", null);
         }

         BigInteger pointX = new BigInteger(1, ArraysKt.copyOfRange(serverKey, 1, 33));
         BigInteger pointY = new BigInteger(1, ArraysKt.copyOfRange(serverKey, 33, 65));
         ECPoint point = new ECPoint(pointX, pointY);
         boolean onCurve;
         // The point is accepted only if both coordinates lie in [0, p) and satisfy the curve
         // equation, so an invalid point never reaches the key agreement.
         if (!point.equals(ECPoint.POINT_INFINITY)) {
            BigInteger affineX = point.getAffineX();
            BigInteger affineY = point.getAffineY();
            if (affineX.signum() >= 0 && affineY.signum() >= 0 && affineX.compareTo(Crypto.prime()) < 0
                  && affineY.compareTo(Crypto.prime()) < 0) {
               BigInteger a = Crypto.curveSpec().getCurve().getA();
               BigInteger b = Crypto.curveSpec().getCurve().getB();
               // y^2 == x^3 + ax + b (mod p)
               onCurve = Intrinsics.areEqual(affineY.multiply(affineY).mod(Crypto.prime()),
                     affineX.multiply(affineX).multiply(affineX).add(a.multiply(affineX)).add(b)
                     .mod(Crypto.prime()));
            } else {
               onCurve = false;
            }
         } else {
            onCurve = false;
         }
         if (!onCurve) {
            throw new HostException("public key is not on P-256", null);
         }

         // Builds the host key with the same curve parameters used for the check.
         PublicKey serverPublicKey = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, Crypto.curveSpec()));
         agreement.doPhase(serverPublicKey, true);
         byte[] sharedSecret = agreement.generateSecret();
         // A secret shorter than 32 bytes is left-padded with zeros; for example, a 31-byte result
         // gets one zero byte prepended. A longer one is rejected.
         if (sharedSecret.length != 32) {
            if (sharedSecret.length >= 32) {
               throw new HostException("unexpected ECDH secret length " + sharedSecret.length, null);
            }
            sharedSecret = ArraysKt.plus(new byte[32 - sharedSecret.length], sharedSecret);
         }

         // The transcript hashes a fixed prefix, then each hello preceded by its length, using the
         // exact bytes sent and received, so the boundary between the two hellos cannot shift.
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         digest.update(Transcript.PREFIX);
         digest.update(Bytes.intToBytes(hello.length));
         digest.update(hello);
         digest.update(Bytes.intToBytes(serverHello.length));
         digest.update(serverHello);
         byte[] transcript = digest.digest();
         this.transcriptHash = transcript;

         // The 64 derived bytes split into the send key (first 32) and the receive key (last 32).
         byte[] sessionKeys = Hkdf.derive(sharedSecret, transcript, "tactile/1 session keys", 64);
         // The SAS reads 4 derived bytes as an unsigned 32-bit value, keeps it modulo 1 000 000
         // and pads it to six digits; for example, 4 000 001 234 becomes 001234.
         String sas = StringsKt.padStart(String.valueOf(Bytes.readUint32(Hkdf.derive(sharedSecret, transcript, "tactile/1 sas", 4), 0) % 1000000L), 6, '0');
         byte[] txKey = ArraysKt.copyOfRange(sessionKeys, 0, 32);
         byte[] rxKey = ArraysKt.copyOfRange(sessionKeys, 32, 64);
         this.sas = sas;
         // The cipher states are set last, so they exist only after the whole handshake has
         // succeeded.
         this.txCipher = new CipherState(txKey);
         this.rxCipher = new CipherState(rxKey);
         return result;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns false once closed; otherwise the unbounded queue always accepts the action.
    */
   public final boolean enqueue(ClientMessage action) {
      if (this.closed.get()) {
         return false;
      } else {
         this.outbox.offer(action);
         return true;
      }
   }

   public final void writeFrame(byte[] record, boolean flush) {
      try {
         OutputStream output = this.output;
         if (output == null) {
            Intrinsics.throwUninitializedPropertyAccessException("output");
            throw null;
         }
         long length = record.length;
         // Record lengths from 1 to 16 777 216 bytes are allowed; an empty or larger record throws
         // FrameException.
         if (1L > length || length >= 16777217L) {
            throw new FrameException("bad frame length " + record.length);
         }
         // 4-byte length header followed by the record
         byte[] frame = new byte[record.length + 4];
         // The 4-byte length header comes first; for example, a 10-byte record becomes a 14-byte
         // frame.
         System.arraycopy(Bytes.intToBytes(record.length), 0, frame, 0, 4);
         System.arraycopy(record, 0, frame, 4, record.length);
         // A single write call for header and body keeps each frame contiguous in the buffer.
         output.write(frame);
         if (flush) {
            OutputStream current = this.output;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("output");
               throw null;
            }
            current.flush();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public final void writeEncrypted(byte[] plaintext, boolean flush) {
      try {
         CipherState txCipher = this.txCipher;
         if (txCipher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txCipher");
            throw null;
         }
         Cipher cipher = (Cipher) txCipher.cipher;
         // The cipher is initialized again for every record with a fresh IV from nextIv and a
         // 128-bit tag, because a GCM cipher must not repeat an IV under one key.
         cipher.init(Cipher.ENCRYPT_MODE, (SecretKeySpec) txCipher.key, new GCMParameterSpec(128, txCipher.nextIv()));
         // The sealed output is the ciphertext followed by the 16-byte tag, so the frame is 16
         // bytes longer than the plaintext.
         byte[] sealed = cipher.doFinal(plaintext);
         this.writeFrame(sealed, flush);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * The unchecked cast to an erased type parameter lets any Throwable escape without a throws
    * clause. It never returns; callers write throw sneakyThrow(t) only to satisfy the compiler.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
