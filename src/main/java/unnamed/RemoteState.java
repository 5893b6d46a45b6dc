/*
 * Immutable value holding a state message, a list of apps and an optional rttMs, each of which may
 * be null. Equality and hashing cover all three fields and accept nulls, and copy builds a new
 * value taking each field either from an existing instance or from an argument.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteState {
    public final StateMessage state;
    public final List apps;
    public final Long rttMs;

    public RemoteState(StateMessage state, List apps, Long rttMs) {
        this.state = state;
        this.apps = apps;
        this.rttMs = rttMs;
    }

    /**
     * A set bit in mask keeps the field from s, and a clear bit takes the argument: 1 is state, 2
     * is apps, 4 is rttMs. For example, mask = 6 replaces only state.
     */
    public static RemoteState copy(RemoteState s, StateMessage state, List apps, Long rttMs, int mask) {
        StateMessage newState = (mask & 1) != 0 ? s.state : state;
        List newApps = (mask & 2) != 0 ? s.apps : apps;
        Long newRtt = (mask & 4) != 0 ? s.rttMs : rttMs;
        // Throws for a null s even when mask is 0, the case where none of its fields were read
        // above.
        s.getClass();
        return new RemoteState(newState, newApps, newRtt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteState)) {
            return false;
        }
        RemoteState remoteState = (RemoteState) obj;
        return Intrinsics.areEqual(this.state, remoteState.state) && Intrinsics.areEqual(this.apps, remoteState.apps) && Intrinsics.areEqual(this.rttMs, remoteState.rttMs);
    }

    public final int hashCode() {
        StateMessage state = this.state;
        // Hash is (h(state) * 31 + h(apps)) * 31 + h(rttMs), with each null counted as 0; three
        // nulls give 0.
        int n = (state == null ? 0 : state.hashCode()) * 31;
        List apps = this.apps;
        int n2 = (n + (apps == null ? 0 : apps.hashCode())) * 31;
        Long rttMs = this.rttMs;
        return n2 + (rttMs != null ? rttMs.hashCode() : 0);
    }

    public final String toString() {
        return "RemoteState(state=" + this.state + ", apps=" + this.apps + ", rttMs=" + this.rttMs + ")";
    }
}
