/*
 * Records one pointer's current and previous sample, together with its scroll, pan and scale data,
 * and tracks whether the change has been consumed. Changes can be linked through next. consume and
 * isConsumed follow that chain to its last element and act only there, so every change in a chain
 * reads and sets the state of the tail. The history list is optional and reads as empty when
 * absent.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    public final long id;
    public final int type;
    public final long uptimeMillis;
    public final long position;
    public final long previousUptimeMillis;
    public final long previousPosition;
    /**
     * Set separately from historical, so it need not match that list's size.
     */
    public long historicalCount;
    /**
     * May be null; getHistorical substitutes an empty list.
     */
    public ArrayList historical;
    public final boolean pressed;
    public final boolean previousPressed;
    public final float pressure;
    public final long scrollDelta;
    public final long panOffset;
    public final float scaleFactor;
    /**
     * When non-null, consumption state is read and written on the chain's tail instead of on this
     * object.
     */
    public PointerInputChange next;
    /**
     * Either this flag or isConsumedLocally is enough for the change to count as consumed.
     */
    public boolean isConsumedInternal;
    public boolean isConsumedLocally;

    /**
     * Both consumed flags start from isInitiallyConsumed.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalCount = 0;
        this.isConsumedInternal = isInitiallyConsumed;
        this.isConsumedLocally = isInitiallyConsumed;
    }

    /**
     * Always starts unconsumed. historicalCount replaces the zero count set by the other
     * constructor.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalCount) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalCount = historicalCount;
    }

    public final void consume() {
        PointerInputChange next = this.next;
        if (next != null) {
            // Only the last change in the chain gets its flags set; the earlier ones keep their
            // own values.
            next.consume();
        } else {
            this.isConsumedInternal = true;
            this.isConsumedLocally = true;
        }
    }

    public final List getHistorical() {
        List historical = this.historical;
        // A null list reads as EmptyList, so callers never receive null.
        return historical != null ? historical : EmptyList.INSTANCE;
    }

    public final boolean isConsumed() {
        PointerInputChange next = this.next;
        if (next != null) {
            return next.isConsumed();
        } else {
            // For example, a change built with isInitiallyConsumed true reports true before
            // consume is ever called.
            return this.isConsumedInternal || this.isConsumedLocally;
        }
    }

    @Override
    public final String toString() {
        String idString = PointerId.pointerIdToString(this.id);
        String positionString = Offsets.format(this.position);
        String previousPositionString = Offsets.format(this.previousPosition);
        // The state comes from the chain's tail, so the printed value can differ from this
        // object's own flags.
        boolean consumed = isConsumed();
        String typeString = PointerTypes.format(this.type);
        List historical = getHistorical();
        String scrollDeltaString = Offsets.format(this.scrollDelta);
        String panOffsetString = Offsets.format(this.panOffset);
        return "PointerInputChange(id=" + idString +
                ", uptimeMillis=" + this.uptimeMillis +
                ", position=" + positionString +
                ", pressed=" + this.pressed +
                ", pressure=" + this.pressure +
                ", previousUptimeMillis=" + this.previousUptimeMillis +
                ", previousPosition=" + previousPositionString +
                ", previousPressed=" + this.previousPressed +
                ", isConsumed=" + consumed +
                ", type=" + typeString +
                ", historical=" + historical +
                ", scrollDelta=" + scrollDeltaString +
                ", scaleFactor=" + this.scaleFactor +
                ", panOffset=" + panOffsetString +
                ")";
    }
}
