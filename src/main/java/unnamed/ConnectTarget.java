package unnamed;

import java.util.List;

/**
 * A place to connect to: one or more candidate addresses, a port and, for QR pairing,
 * the pairing secret.
 */
public final class ConnectTarget {
  public final List addresses;
  public final int port;
  public final String host;
  public final boolean allowInsecure;
  public final byte[] qrSecret;
  public final boolean requireAuth;
  public final String name;
  public final int timeoutMs;

  public ConnectTarget(
      List addresses,
      int port,
      String host,
      boolean allowInsecure,
      byte[] qrSecret,
      boolean requireAuth,
      String name,
      int mask
  ) {
    // Each mask bit replaces an argument with its default: 4 sets host to null, 8 turns insecure
    // off, 16 drops the secret and 32 turns auth on. 128 selects a 4000 ms timeout instead of
    // 2500.
    if ((mask & 4) != 0) {
      host = null;
    }
    if ((mask & 8) != 0) {
      allowInsecure = false;
    }
    if ((mask & 16) != 0) {
      qrSecret = null;
    }
    if ((mask & 32) != 0) {
      requireAuth = true;
    }
    int timeout;
    if ((mask & 128) != 0) {
      timeout = 4000;
    } else {
      timeout = 2500;
    }
    this.addresses = addresses;
    this.port = port;
    this.host = host;
    this.allowInsecure = allowInsecure;
    this.qrSecret = qrSecret;
    this.requireAuth = requireAuth;
    this.name = name;
    this.timeoutMs = timeout;
    // Fields are assigned before this check; an empty address list is rejected.
    if (addresses.isEmpty()) {
      throw new IllegalArgumentException("no address");
    }
  }

  @Override
  public final String toString() {
    // Shows only whether a secret is present, never its bytes.
    String s = String.join(", ", this.addresses);
    return "ConnectTarget(" +
        s +
        ":" +
        this.port +
        ", " +
        "host=" +
        this.host +
        ", qr=" +
        (this.qrSecret != null) +
        ")";
  }
}
