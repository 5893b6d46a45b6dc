package unnamed;

import java.io.IOException;

/** A frame whose length is outside 1..16 MiB. */
public final class FrameException extends IOException {
    public FrameException(String message) {
        super(message);
    }
}
