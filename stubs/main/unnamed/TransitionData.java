// Stands in for Compose animation's TransitionData: the parts of an enter or exit transition
// (fade, slide, change of size, scale). The stand-in shows and hides at once, so they are kept only.
package unnamed;

public final class TransitionData {
    public final Object fade, slide, scale;
    public final ChangeSize changeSize;

    /** mask bits 0 fade, 1 slide, 2 changeSize, 3 scale take their defaults (none). */
    public TransitionData(Object fade, Object slide, ChangeSize changeSize, Object scale, Object effects, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.scale = (mask & 8) != 0 ? null : scale;
    }

    TransitionData plus(TransitionData other) {
        return new TransitionData(other.fade != null ? other.fade : fade, other.slide != null ? other.slide : slide,
                other.changeSize != null ? other.changeSize : changeSize, other.scale != null ? other.scale : scale, null, 0);
    }
}
