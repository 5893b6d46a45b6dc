package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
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

public final class HostConnection {
   public static final Object CLOSE_SIGNAL = new Object();
   public static final Object WAKE_SIGNAL = new Object();
   public FrameReader input;
   public BufferedOutputStream output;
   public CipherState txCipher;
   public CipherState rxCipher;
   public HostInfo2 host;
   public byte[] transcriptHash;
   public String sas;
   public volatile SessionListener session;
   public final HostIdentity identity;
   public final Settings settings;
   public final ValueProvider listener;
   public final Socket socket = new Socket();
   public final AtomicBoolean closed = new AtomicBoolean(false);
   public final AtomicBoolean connected = new AtomicBoolean(false);
   public final LinkedBlockingQueue outbox = new LinkedBlockingQueue<>();
   public final AtomicLong txCounter = new AtomicLong(0L);
   public final AtomicLong rxCounter = new AtomicLong(0L);

   public HostConnection(HostIdentity identity, Settings settings, ValueProvider listener) {
      this.identity = identity;
      this.settings = settings;
      this.listener = listener;
   }

   public static void startDaemonThread(String name, ValueProvider handler) {
      Thread thread = new Thread(new h5(handler, (byte) 6), name);
      thread.setDaemon(true);
      thread.start();
   }

   public final AuthResult authenticate(AuthRequest request, AuthCallback callback) {
      try {
         byte[] secret;
         if (request instanceof ProofRequest) {
            secret = ((ProofRequest) request).secret;
         } else if (request instanceof ChallengeRequest) {
            secret = ((ChallengeRequest) request).secret;
         } else {
            if (!request.equals(NoAuthRequest.INSTANCE)) {
               Preconditions.unreachable();
               return null;
            }
            secret = null;
         }

         byte[] clientProof;
         if (secret != null) {
            byte[] transcriptHash = this.transcriptHash;
            if (transcriptHash == null) {
               j81.j("transcriptHash");
               throw null;
            }
            clientProof = Transcript.computeProof(secret, transcriptHash, "client");
         } else {
            clientProof = null;
         }

         AuthDescriptor descriptor = request.describe();
         LinkedHashMap fields = new LinkedHashMap<>();
         ax0.k("auth", fields, "");
         ax0.k(descriptor.kind, fields, "method");
         if (clientProof != null) {
            String proof = Base64.getEncoder().encodeToString(clientProof);
            fields.put("proof", JsonValues.of(proof));
         }

         byte[] record = new na1(fields).toString().getBytes(yy.a);
         // Authentication records are prefixed with a single type byte.
         byte[] message = new byte[record.length + 1];
         int index = 0;
         message[0] = 1;
         System.arraycopy(record, 0, message, 1, record.length);
         this.writeEncrypted(message, true);

         int timeout = request instanceof NoAuthRequest ? 75000 : 10000;
         Socket socket = this.socket;
         socket.setSoTimeout(timeout);
         while (true) {
            byte[] frame;
            try {
               // readFrame may throw SocketTimeoutException without declaring it
               if (false) {
                  throw (SocketTimeoutException) null;
               }
               FrameReader input = this.input;
               if (input == null) {
                  j81.j("input");
                  throw null;
               }
               frame = input.readFrame();
            } catch (SocketTimeoutException e) {
               this.disconnect();
               return new AuthError("timeout", "The Mac didn\u2019t answer in time.");
            }

            if (frame == null) {
               throw new IOException("The Mac closed the connection during authentication");
            }

            CipherState rxCipher = this.rxCipher;
            if (rxCipher == null) {
               j81.j("rxCipher");
               throw null;
            }

            JsonNode decoded = JsonCodec.decode(rxCipher.decrypt(frame));
            if (decoded instanceof TextValue2) {
               Protocol reply = ServerMessageParser.parse(((TextValue2) decoded).text);
               if (reply.equals(ReplyCodes.ACK)) {
                  String sas = this.sas;
                  if (sas == null) {
                     j81.j("");
                     throw null;
                  }
                  callback.onPairing(sas);
                  socket.setSoTimeout(75000);
                  continue;
               }

               if (reply instanceof ErrorReply) {
                  this.disconnect();
                  ErrorReply error = (ErrorReply) reply;
                  return new AuthError(error.code, error.message);
               }

               if (reply instanceof AuthOkReply) {
                  if (secret != null) {
                     byte[] transcriptHash = this.transcriptHash;
                     if (transcriptHash == null) {
                        j81.j("transcriptHash");
                        throw null;
                     }
                     byte[] expected = Transcript.computeProof(secret, transcriptHash, "host");
                     byte[] proof = ((AuthOkReply) reply).proof;
                     if (proof == null || expected.length != proof.length) {
                        this.disconnect();
                        return AuthDenied.INSTANCE;
                     }

                     // Constant-time comparison of the host proof.
                     int length = expected.length;
                     int diff = 0;
                     for (; index < length; index++) {
                        diff |= expected[index] ^ proof[index];
                     }
                     if (diff != 0) {
                        this.disconnect();
                        return AuthDenied.INSTANCE;
                     }
                  }

                  byte[] token = ((AuthOkReply) reply).token;
                  if (token == null || token.length != 32) {
                     this.disconnect();
                     throw new HostException("auth_ok token must be 32 bytes", null);
                  }
                  return new AuthGranted(token);
               }
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public final void disconnect() {
      this.shutdown(LocalClose.INSTANCE);
   }

   public final void shutdown(CloseReason reason) {
      if (this.closed.compareAndSet(false, true)) {
         this.outbox.offer(CLOSE_SIGNAL);
         try {
            this.socket.close();
         } catch (Throwable ignored) {
         }

         if (this.connected.get()) {
            SessionListener session = this.session;
            if (session != null && !session.ended && session.generation == session.owner.epoch.get()) {
               LocalClose local = LocalClose.INSTANCE;
               if (!reason.equals(local)) {
                  String message;
                  if (reason.equals(NoResponse.INSTANCE)) {
                     message = "No response from ".concat(session.request.name);
                  } else if (reason.equals(RemoteClose.INSTANCE)) {
                     message = session.request.name.concat(" closed the connection");
                  } else if (reason instanceof IoFailure) {
                     message = ((IoFailure) reason).cause.getMessage();
                     if (message == null) {
                        message = "Connection lost";
                     }
                  } else {
                     if (!reason.equals(local)) {
                        Preconditions.unreachable();
                        return;
                     }
                     message = "Closed";
                  }

                  session.owner.notifyClosed(session.request, message);
               }
            }
         }
      }
   }

   public final HelloResult connect(String host, int port) {
      try {
         InetSocketAddress address = new InetSocketAddress(host, port);
         if (address.isUnresolved()) {
            throw new IOException("Can\u2019t resolve ".concat(host));
         }

         Socket socket = this.socket;
         socket.setTcpNoDelay(true);
         socket.setKeepAlive(true);
         socket.connect(address, this.settings.connectTimeout);
         socket.setTcpNoDelay(true);
         this.input = new FrameReader(new BufferedInputStream(socket.getInputStream(), 65536));
         this.output = new BufferedOutputStream(socket.getOutputStream(), 16384);

         SecureRandom random = new SecureRandom();
         KeyPairGenerator generator = KeyPairGenerator.getInstance("");
         generator.initialize(new ECGenParameterSpec(""), random);
         KeyPair keyPair = generator.generateKeyPair();
         PrivateKey privateKey = keyPair.getPrivate();
         PublicKey publicKey = keyPair.getPublic();
         ECPoint w = ((ECPublicKey) publicKey).getW();

         // Uncompressed point encoding: 0x04 || X || Y
         byte[] clientPublicKey = new byte[65];
         clientPublicKey[0] = 4;
         byte[] x = Crypto.toFixedBytes(w.getAffineX());
         System.arraycopy(x, 0, clientPublicKey, 1, x.length);
         byte[] y = Crypto.toFixedBytes(w.getAffineY());
         System.arraycopy(y, 0, clientPublicKey, 33, y.length);

         byte[] clientNonce = new byte[32];
         new SecureRandom().nextBytes(clientNonce);

         RecordBuilder builder = new RecordBuilder((byte) 16);
         builder.put("", JsonValues.of("hello"));
         Messages.addTypeTag(builder, "", 1);
         builder.put("role", JsonValues.of("client"));
         HostIdentity identity = this.identity;
         builder.put("deviceId", JsonValues.of(identity.id));
         builder.put("name", JsonValues.of(identity.name));
         builder.put("platform", JsonValues.of("android"));
         builder.put("model", JsonValues.of(identity.model));
         builder.put("app", JsonValues.of("1.3.0"));
         String encodedKey = Base64.getEncoder().encodeToString(clientPublicKey);
         builder.put("", JsonValues.of(encodedKey));
         String encodedNonce = Base64.getEncoder().encodeToString(clientNonce);
         builder.put("nonce", JsonValues.of(encodedNonce));
         String helloText = builder.build().toString();
         Charset charset = yy.a;
         byte[] hello = helloText.getBytes(charset);
         this.writeFrame(hello, true);

         socket.setSoTimeout(6000);
         FrameReader input = this.input;
         if (input == null) {
            j81.j("input");
            throw null;
         }
         byte[] serverHello = input.readFrame();
         if (serverHello == null) {
            throw new IOException("The Mac closed the connection during the handshake");
         }

         na1 json;
         try {
            String text = new String(serverHello, charset);
            ba1 element = ServerMessageParser.json.a(text);
            if (element instanceof na1) {
               json = (na1) element;
            } else {
               json = null;
            }
            if (json == null) {
               throw new HostException("record is not a JSON object", null);
            }
         } catch (Exception e) {
            throw new HostException("server hello is not JSON", e);
         }

         String type = MessageFields.getString(json, "");
         HelloResult result;
         if (j81.d(type, "error")) {
            result = new HelloError(MessageFields.getString(json, "code"), MessageFields.getString(json, "msg"));
         } else {
            if (!j81.d(type, "hello")) {
               throw new HostException("expected server hello, got " + MessageFields.getString(json, ""), null);
            }
            if (!j81.d(MessageFields.getString(json, "role"), "host")) {
               throw new HostException("server hello role is not host", null);
            }
            Long version = MessageFields.getLong(json, "");
            if (version == null) {
               throw new HostException("server hello missing v", null);
            }
            int serverVersion = (int) version.longValue();
            if (serverVersion == 1) {
               byte[] serverKey = Base64Codec.decode(MessageFields.getString(json, ""));
               if (serverKey == null) {
                  throw new HostException("server hello missing pub", null);
               }
               byte[] serverNonce = Base64Codec.decode(MessageFields.getString(json, "nonce"));
               if (serverNonce == null) {
                  throw new HostException("server hello missing nonce", null);
               }
               if (serverKey.length != 65 || serverNonce.length != 32) {
                  throw new HostException("server pub/nonce has the wrong length", null);
               }
               String hostId = MessageFields.getString(json, "hostId");
               if (hostId != null && vw2.p(hostId)) {
                  hostId = null;
               }
               if (hostId == null) {
                  throw new HostException("server hello missing hostId", null);
               }
               String name = MessageFields.getString(json, "name");
               result = new HelloOk(new HostInfo2(serverVersion, hostId, name == null ? "Mac" : name,
                     MessageFields.getString(json, "model"), MessageFields.getString(json, ""),
                     MessageFields.getString(json, "app"), serverKey, serverNonce));
            } else {
               result = new HelloError("version", ax0.l(serverVersion, "This Mac speaks protocol v", "; this app speaks v1."));
            }
         }

         if (!(result instanceof HelloOk)) {
            this.disconnect();
            return result;
         }

         HostInfo2 info = ((HelloOk) result).info;
         this.host = info;
         byte[] serverKey = info.publicKey;
         KeyAgreement agreement = KeyAgreement.getInstance("");
         agreement.init(privateKey);
         if (serverKey.length != 65 || serverKey[0] != 4) {
            throw new HostException("bad public key encoding", null);
         }

         BigInteger pointX = new BigInteger(1, tf.k(serverKey, 1, 33));
         BigInteger pointY = new BigInteger(1, tf.k(serverKey, 33, 65));
         ECPoint point = new ECPoint(pointX, pointY);
         boolean onCurve;
         if (!point.equals(ECPoint.POINT_INFINITY)) {
            BigInteger affineX = point.getAffineX();
            BigInteger affineY = point.getAffineY();
            if (affineX.signum() >= 0 && affineY.signum() >= 0 && affineX.compareTo(Crypto.prime()) < 0
                  && affineY.compareTo(Crypto.prime()) < 0) {
               BigInteger a = Crypto.curveSpec().getCurve().getA();
               BigInteger b = Crypto.curveSpec().getCurve().getB();
               // y^2 == x^3 + ax + b (mod p)
               onCurve = j81.d(affineY.multiply(affineY).mod(Crypto.prime()),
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

         PublicKey serverPublicKey = KeyFactory.getInstance("").generatePublic(new ECPublicKeySpec(point, Crypto.curveSpec()));
         agreement.doPhase(serverPublicKey, true);
         byte[] sharedSecret = agreement.generateSecret();
         if (sharedSecret.length != 32) {
            if (sharedSecret.length >= 32) {
               throw new HostException(ax0.m("unexpected ECDH secret length ", sharedSecret.length), null);
            }
            sharedSecret = tf.u(new byte[32 - sharedSecret.length], sharedSecret);
         }

         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         digest.update(Transcript.PREFIX);
         digest.update(Bytes.intToBytes(hello.length));
         digest.update(hello);
         digest.update(Bytes.intToBytes(serverHello.length));
         digest.update(serverHello);
         byte[] transcript = digest.digest();
         this.transcriptHash = transcript;

         byte[] sessionKeys = Hkdf.derive(sharedSecret, transcript, "tactile/1 session keys", 64);
         String sas = vw2.s(String.valueOf(Bytes.readUint32(Hkdf.derive(sharedSecret, transcript, "tactile/1 sas", 4), 0) % 1000000L), 6);
         byte[] txKey = tf.k(sessionKeys, 0, 32);
         byte[] rxKey = tf.k(sessionKeys, 32, 64);
         this.sas = sas;
         this.txCipher = new CipherState(txKey);
         this.rxCipher = new CipherState(rxKey);
         return result;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public final boolean enqueue(InputAction action) {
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
            j81.j("output");
            throw null;
         }
         long length = record.length;
         if (1L > length || length >= 16777217L) {
            throw new FrameException(ax0.m("bad frame length ", record.length));
         }
         // 4-byte length header followed by the record
         byte[] frame = new byte[record.length + 4];
         System.arraycopy(Bytes.intToBytes(record.length), 0, frame, 0, 4);
         System.arraycopy(record, 0, frame, 4, record.length);
         output.write(frame);
         if (flush) {
            OutputStream current = this.output;
            if (current == null) {
               j81.j("output");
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
            j81.j("txCipher");
            throw null;
         }
         Cipher cipher = (Cipher) txCipher.cipher;
         cipher.init(Cipher.ENCRYPT_MODE, (SecretKeySpec) txCipher.key, new GCMParameterSpec(128, txCipher.nextIv()));
         byte[] sealed = cipher.doFinal(plaintext);
         this.writeFrame(sealed, flush);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
