package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteState {
    public final StateMessage state;
    public final List apps;
    public final Long rttMs;

    public RemoteState(StateMessage state, List list, Long l) {
        this.state = state;
        this.apps = list;
        this.rttMs = l;
    }

    /**
     * A set bit in i keeps the field from s, and a clear bit takes the argument: 1 is state, 2 is
     * apps, 4 is rttMs. For example, i = 6 replaces only state.
     */
    public static RemoteState copy(RemoteState s, StateMessage connectionState, List list, Long l, int i) {
        StateMessage newState = (i & 1) != 0 ? s.state : connectionState;
        List newApps = (i & 2) != 0 ? s.apps : list;
        Long newRtt = (i & 4) != 0 ? s.rttMs : l;
        // Fails on a null s even when no bit is set and no field of s has been read.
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
        StateMessage connectionState = this.state;
        // Null fields hash as 0. The same three fields as in equals are combined with multiplier
        // 31.
        int n = (connectionState == null ? 0 : connectionState.hashCode()) * 31;
        List list = this.apps;
        int n2 = (n + (list == null ? 0 : list.hashCode())) * 31;
        Long l = this.rttMs;
        return n2 + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        return "RemoteState(state=" + this.state + ", apps=" + this.apps + ", rttMs=" + this.rttMs + ")";
    }
}
