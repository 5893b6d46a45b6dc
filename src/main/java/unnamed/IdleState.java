/*
 * A singleton ConnectionState with no fields whose only behaviour is printing "Idle".
 */
package unnamed;

public final class IdleState implements ConnectionState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle";
    }
}
