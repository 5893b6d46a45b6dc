package unnamed;

/** The way this device asks to be let in: ProofRequest, ChallengeRequest or NoAuthRequest. */
public interface AuthRequest {
    ConnectionMethod describe();
}
