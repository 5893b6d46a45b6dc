package unnamed;

/** Why a connect failed. */
public enum ErrorCode {
    VERSION,
    PROTOCOL,
    HOST_MISMATCH,
    UNKNOWN_DEVICE,
    UNREACHABLE,
    DENIED,
    BUSY,
    TIMEOUT,
    DISABLED,
    LICENSE,
    BAD_PROOF,
    SECURITY
}
