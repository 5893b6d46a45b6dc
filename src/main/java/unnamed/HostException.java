package unnamed;

import java.io.IOException;

/** The host broke the protocol. */
public final class HostException extends IOException {
    public HostException(String message, Throwable cause) {
        super(message, cause);
    }
}
