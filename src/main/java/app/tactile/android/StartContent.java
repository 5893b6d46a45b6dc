package app.tactile.android;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.Alignment;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.ColorScheme;
import unnamed.ColumnLayout;
import unnamed.Composer;
import unnamed.IdentityModifier;
import unnamed.Layouts;
import unnamed.LoadingAnimations;
import unnamed.PaddingModifiers;
import unnamed.RoundedShape;
import unnamed.SizeModifiers;
import unnamed.ThemeDefaults;
import unnamed.ValueProvider;

/**
 * Interim root content, until the app's screens are wired to MainActivity: a caption and the
 * primary button, which says "Started" once tapped.
 */
final class StartContent implements Function2 {
    private final MutableState<Boolean> started = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE);
        Layouts.layout(PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.FILL_SIZE, colors.background, RoundedShape.RECTANGLE), 24f),
                ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0), (Function2) (c, flags) -> {
                    LoadingAnimations.Caption("Tactile", null, null, composer, 0, 6);
                    ValueProvider onClick = () -> {
                        started.setValue(true);
                        return Unit.INSTANCE;
                    };
                    LoadingAnimations.LabeledIcon(started.getValue() ? "Started" : "Get started", onClick, IdentityModifier.INSTANCE, null, true, composer, 0, 24);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
