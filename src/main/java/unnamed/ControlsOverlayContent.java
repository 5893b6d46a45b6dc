/*
 * Lays out the pill at a remembered place, stored as two packed fractions in 0..1 that become an
 * alignment. The remembered place and collapsed flag take their first values from positionSaver
 * only when it is a SettingsChange; otherwise the pill starts at (1, 0.5) and expanded. Collapsing
 * and expanding set the local flag and also report the new value to collapseToggle. The Drag
 * element moves the remembered place on each pointer move and passes the final fractions to
 * positionSaver when the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The controls pill on the remote screen: its buttons (SettingsPanels.ControlButtons) in a card
 * at the saved place, dragged anywhere unless the controls are pinned (the place is saved when the
 * drag ends), or collapsed to one round "Show controls" button.
 */
public final class ControlsOverlayContent implements Function3 {
    public final float controlSize;
    public final float controlOpacity;
    /**
     * Receives the x and y fractions when a drag ends; when it is also a SettingsChange it
     * supplies the starting place and collapsed flag.
     */
    public final Function2 positionSaver;
    public final boolean controlsPinned;
    public final ColorScheme colors;
    public final Function1 collapseToggle;
    public final boolean landscape;
    public final InputMode pointerMode;
    public final boolean keyboardOpen;
    public final boolean showDisplayButton;
    public final boolean hasPending;
    public final boolean screenActive;
    public final boolean streaming;
    public final Function1 controlsToggle;

    public ControlsOverlayContent(float controlSize, float controlOpacity, Function2 positionSaver, boolean controlsPinned, ColorScheme colors,
            Function1 collapseToggle, boolean landscape, InputMode pointerMode, boolean keyboardOpen, boolean showDisplayButton, boolean hasPending,
            boolean screenActive, boolean streaming, Function1 controlsToggle) {
        this.controlSize = controlSize;
        this.controlOpacity = controlOpacity;
        this.positionSaver = positionSaver;
        this.controlsPinned = controlsPinned;
        this.colors = colors;
        this.collapseToggle = collapseToggle;
        this.landscape = landscape;
        this.pointerMode = pointerMode;
        this.keyboardOpen = keyboardOpen;
        this.showDisplayButton = showDisplayButton;
        this.hasPending = hasPending;
        this.screenActive = screenActive;
        this.streaming = streaming;
        this.controlsToggle = controlsToggle;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // Compose skip check: when the changed flags show no new inputs and the composer allows
        // skipping, the whole body is skipped.
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SettingsChange saved = positionSaver instanceof SettingsChange ? (SettingsChange) positionSaver : null;
        // The two remember calls read consecutive slots, so their order must stay fixed. The
        // initial values count only while the slot is empty; later changes to positionSaver do not
        // move or collapse a pill that is already composed.
        MutableState position = (MutableState) remember(composer, saved != null ? saved.position() : Offsets.of(1.0F, 0.5F));
        MutableState collapsed = (MutableState) remember(composer, saved != null && saved.collapsed());
        long at = (Long) position.getValue();
        // The container size packs width into the high 32 bits and height into the low 32 bits,
        // which is how Drag unpacks it.
        long container = ((WindowInfo) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).containerSize();
        // Fractions 0..1 map to alignment -1..1: the default (1, 0.5) gives (1, 0), the right edge
        // and vertically centred.
        Modifier pill = AlignModifier.align(IdentityModifier.INSTANCE, new Alignment(Offsets.x(at) * 2 - 1, Offsets.y(at) * 2 - 1));
        pill = PaddingModifiers.padding(pill, 12.0F);
        // Pinned controls get no Drag element, so they stay at their place.
        if (!controlsPinned) {
            pill = pill.then(new Drag(position, positionSaver, container));
        }
        // The opacity is applied before the collapsed branch splits, so it covers both the round
        // button and the full card.
        pill = AlphaModifiers.alpha(pill, controlOpacity);
        if ((Boolean) collapsed.getValue()) {
            // Collapsed: a 44-unit circle with the app logo; a click expands the pill and reports
            // false to collapseToggle.
            Modifier button = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(pill, 44.0F), RoundedShape.CIRCLE), colors.surface, RoundedShape.RECTANGLE);
            button = ClickModifiers.clickable(button, true, "Show controls", new SemanticRole(0), () -> {
                collapsed.setValue(Boolean.FALSE);
                return collapseToggle.invoke(Boolean.FALSE);
            }, 0);
            Layouts.layout(button, BoxLayout.measurePolicy(Alignment.CENTER, false), (Function2) (c2, ch) -> {
                SharedWidgets.AppLogo(30.0F, null, (Composer) c2, 6);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }
        Modifier card = PaddingModifiers.padding(BackgroundModifiers.background(ClipModifiers.clip(pill, RoundedShape.LARGE), colors.surface, RoundedShape.RECTANGLE), 6.0F);
        // Given to the buttons, so any button can collapse or expand the pill with the same local
        // and reported update as the round button.
        Function1 hide = collapse -> {
            collapsed.setValue(collapse);
            return collapseToggle.invoke(collapse);
        };
        Layouts.layout(card, ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, null), Alignment.CENTER_HORIZONTALLY, composer, 0), (Function2) (c2, ch) -> {
            SettingsPanels.ControlButtons(pointerMode, keyboardOpen, showDisplayButton, hasPending, screenActive, streaming, controlsToggle, hide, (Composer) c2, 0);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    /**
     * Returns the composer's next remembered slot, first filling an empty slot with a mutable
     * state that holds initial and uses structural equality.
     */
    private static Object remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Moves the pill with a drag (the place as fractions of the free room) and saves it when the drag ends. */
    static final class Drag extends SimpleElement {
        final MutableState position;
        final Function2 onDragEnd;
        final long container;

        Drag(MutableState position, Function2 onDragEnd, long container) {
            this.position = position;
            this.onDragEnd = onDragEnd;
            this.container = container;
        }

        @Override
        protected boolean handlesPointer() {
            return true;
        }

        @Override
        protected boolean scrolls() {
            return true;
        }

        @Override
        protected boolean pointer(Node node, MotionEvent event, float x, float y) {
            // node.state holds this node's last pointer point as {x, y}; null means no drag is
            // under way.
            float[] last = (float[]) node.state;
            // A down event, or any event with no saved point, only records the point and does not
            // move the pill.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN || last == null) {
                node.state = new float[] {event.getX(), event.getY()};
                return true;
            }
            long at = (Long) position.getValue();
            // The free room is the container size minus the pill size, at least 1 so the division
            // below never divides by zero; e.g. width 1000 and pill 200 give room 800, so an
            // 80-pixel move changes x by 0.1.
            float roomX = Math.max(1, (int) (container >> 32) - node.width);
            float roomY = Math.max(1, (int) container - node.height);
            // Both fractions are clamped to 0..1, so the pill cannot be dragged past the container
            // edges.
            float px = Math.max(0.0F, Math.min(1.0F, Offsets.x(at) + (event.getX() - last[0]) / roomX));
            float py = Math.max(0.0F, Math.min(1.0F, Offsets.y(at) + (event.getY() - last[1]) / roomY));
            last[0] = event.getX();
            last[1] = event.getY();
            position.setValue(Offsets.of(px, py));
            // On release the saved point is cleared and the final fractions are saved.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                node.state = null;
                onDragEnd.invoke(px, py);
            }
            return true;
        }

        @Override
        public boolean equals(Object other) {
            // Position and saver are compared by identity and the container size by value;
            // hashCode uses only position, which stays consistent with this.
            return other instanceof Drag && ((Drag) other).position == position && ((Drag) other).onDragEnd == onDragEnd && ((Drag) other).container == container;
        }

        @Override
        public int hashCode() {
            return position.hashCode();
        }
    }
}
