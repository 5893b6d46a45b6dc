/*
 * Runs one of six bodies, chosen by the kind byte fixed at construction, behind a single
 * Function2; the six shared instances cover kinds 0 through 5. Kinds 0 to 3 take a Composer and a
 * changed-flags number. Kinds 0 and 1 draw the same icon when the composer says to execute and
 * otherwise skip the group, and kind 2 only skips. Kind 3 remembers a callback keyed on the host
 * view and its insets holder, registers it in a DisposableEffect and returns an InsetSides. Kind 4
 * turns a ColorValue into an ARGB value or false, and any other kind merges two Annotations field
 * by field.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;

import java.util.WeakHashMap;

// One class backs several lambdas; kind selects which body runs.
public final class ComposeKindSet implements Function2 {
    public static final ComposeKindSet ContentWrapper = new ComposeKindSet((byte) 0);
    public static final ComposeKindSet ContentWrapperAlt = new ComposeKindSet((byte) 1);
    public static final ComposeKindSet ContentOptional = new ComposeKindSet((byte) 2);
    public static final ComposeKindSet ViewSetup = new ComposeKindSet((byte) 3);
    public static final ComposeKindSet ColorMix = new ComposeKindSet((byte) 4);
    public static final ComposeKindSet MergeStyles = new ComposeKindSet((byte) 5);
    /**
     * Selects the branch in invoke; every value other than 0 to 4 falls to the Annotation merge.
     */
    public final byte kind;

    public ComposeKindSet(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The composer gets bit 0 of changed and a flag that is false only when the low
                // two bits are exactly 2: changed = 6 gives 6 & 3 = 2, so false, while changed = 3
                // gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconContent.INSTANCE.drawIcon(null, 0f, 0f, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconContent.INSTANCE.drawIcon(null, 0f, 0f, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Nothing is drawn in this kind; the group is skipped only when the composer
                // declines to execute.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Every path must reach endReplaceGroup below, or the group start and end are
                // unbalanced.
                composer.startReplaceGroup(-511854661);
                IconContent icon = IconContent.INSTANCE;
                WeakHashMap byView = WindowInsetsHolder.byView;
                View hostView = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
                WindowInsetsHolder node = WindowInsetsHolder.of(hostView);
                // A bitwise | rather than || makes both changed calls run, even when the first
                // already reports a change.
                boolean inputsChanged = composer.changed(node) | composer.changed(hostView);
                Object rememberedValue = composer.rememberedValue();
                // A new TaggedFunction is built when either input changed or nothing has been
                // remembered yet (the EMPTY marker); otherwise the stored one is reused.
                if (inputsChanged || rememberedValue == EmptyMarker.EMPTY) {
                    rememberedValue = new TaggedFunction(node, hostView, (byte) 22);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The remembered value is cast to Function1 and node is the effect key.
                EffectsKt.DisposableEffect(node, (Function1) rememberedValue, composer.real, 0);
                InsetSides insets = new InsetSides(new PointerFilter((byte) 28), 48);
                composer.endReplaceGroup();
                return insets;
            }
            case 4: {
                ColorValue color = (ColorValue) p2;
                long value = color.value;
                // The packed value 16 yields Boolean false and any other value goes through
                // toArgb, so callers must handle both result types.
                return value == 16L ? (Object) false : ColorValue.toArgb(value);
            }
            default: {
                Annotation base = (Annotation) p1;
                Annotation overlay = (Annotation) p2;
                // Each field comes from base when base and that field are non-null, otherwise from
                // overlay, so overlay must not be null in that case. Example: base text null and
                // base style set give overlay's text with base's style.
                String mergedText = base != null && base.text != null ? base.text : overlay.text;
                Function mergedStyle = base != null && base.style != null ? base.style : overlay.style;
                return new Annotation(mergedText, mergedStyle);
            }
        }
    }
}
