/*
 * A value type holding a stream id, a deferrable surface and a camera graph. Equality, hashing and
 * text output are all built from those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfiguredOutput {
    public final int streamId;
    public final DeferrableSurface deferrableSurface;
    public final CameraGraph graph;

    public ConfiguredOutput(int streamId, DeferrableSurface deferrableSurface, CameraGraph graph) {
        this.streamId = streamId;
        this.deferrableSurface = deferrableSurface;
        this.graph = graph;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfiguredOutput) {
            ConfiguredOutput other = (ConfiguredOutput) obj;
            // The surface is compared with equals but the graph by reference. Two outputs holding
            // equal but distinct graph objects are therefore unequal.
            return this.streamId == other.streamId && Intrinsics.areEqual(this.deferrableSurface, other.deferrableSurface) && this.graph == other.graph;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on the surface and the graph, so a null in either throws
        // NullPointerException here.
        return (((Integer.hashCode(this.streamId) * 31) + this.deferrableSurface.hashCode()) * 31) + this.graph.hashCode();
    }

    @Override
    public final String toString() {
        // The stream id is printed through StreamIds.format rather than as a raw int.
        return "ConfiguredOutput(streamId=" + StreamIds.format(this.streamId) + ", deferrableSurface=" + this.deferrableSurface + ", graph=" + this.graph + ")";
    }
}
