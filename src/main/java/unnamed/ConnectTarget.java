package unnamed;

import java.util.List;

/**
 * A place to connect to: one or more candidate addresses, a port and, for QR pairing,
 * the pairing secret.
 */
public final class ConnectTarget {
  public final List<String> addresses;
  public final int port;
  public final String hostId;
  public final boolean verifyHostId;
  public final byte[] qrSecret;
  public final boolean allowApproval;
  public final String name;
  public final int timeoutMs;

  public ConnectTarget(
      List<String> addresses,
      int port,
      String hostId,
      boolean verifyHostId,
      byte[] qrSecret,
      boolean allowApproval,
      String name,
      int mask
  ) {
    // Each mask bit replaces an argument with its default: 4 sets hostId to null, 8 turns the host
    // id check off, 16 drops the secret and 32 allows approval. 128 selects a 4000 ms timeout
    // instead of 2500.
    if ((mask & 4) != 0) {
      hostId = null;
    }
    if ((mask & 8) != 0) {
      verifyHostId = false;
    }
    if ((mask & 16) != 0) {
      qrSecret = null;
    }
    if ((mask & 32) != 0) {
      allowApproval = true;
    }
    int timeout;
    if ((mask & 128) != 0) {
      timeout = 4000;
    } else {
      timeout = 2500;
    }
    this.addresses = addresses;
    this.port = port;
    this.hostId = hostId;
    this.verifyHostId = verifyHostId;
    this.qrSecret = qrSecret;
    this.allowApproval = allowApproval;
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
        this.hostId +
        ", qr=" +
        (this.qrSecret != null) +
        ")";
  }
}
