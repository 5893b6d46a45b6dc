package unnamed;

/**
 * Why a connect failed. The failure screen (its FailureKind) picks icon, texts and buttons by
 * ordinal, so the order is fixed: 0 can't reach … 11 something went wrong.
 */
public enum ErrorCode {
    UNREACHABLE,
    DENIED,
    TIMEOUT,
    LICENSE,
    BUSY,
    DISABLED,
    UNKNOWN_DEVICE,
    BAD_PROOF,
    SECURITY,
    HOST_MISMATCH,
    VERSION,
    PROTOCOL
}
