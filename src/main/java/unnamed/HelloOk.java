/*
 * Successful hello result wrapping the host's ServerHello information.
 */
package unnamed;

public final class HelloOk implements HelloResult {
    public final ServerHello info;

    public HelloOk(ServerHello info) {
        this.info = info;
    }
}
