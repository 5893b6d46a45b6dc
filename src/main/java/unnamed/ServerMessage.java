/*
 * Exposes the shared ServerMessageParser instance as an interface constant.
 */
package unnamed;

public interface ServerMessage {
   ServerMessageParser parser = ServerMessageParser.INSTANCE;
}
