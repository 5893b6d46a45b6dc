package unnamed;

/** What the host answered to the plain hello: HelloOk or HelloError. */
public interface HelloResult {
}
