package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Composable lambda bodies shared by several screens; the kind selects which one runs.
public final class ComposeLambda implements Function3 {
    /**
     * Kind selects the branch in invoke. Kinds 0 to 6 each have their own case. Every other value,
     * negatives included, falls through to the default clipboard panel.
     */
    public final byte kind;
    /**
     * What first, second and third hold depends on kind. Each case casts them to the types it
     * needs, so a value of the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always kind 5. Second holds the host, which may be null, third the session, and first the
     * connection state read in invoke.
     */
    public ComposeLambda(HostInfo host, SessionModel session, MutableState state) {
        this.kind = 5;
        this.second = host;
        this.third = session;
        this.first = state;
    }

    /**
     * Parameter order differs from field order here: the first parameter is stored in second and
     * the second in first. Callers must match the types the chosen kind casts each field to.
     */
    public ComposeLambda(Object secondValue, Object firstValue, Object thirdValue, byte kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    /**
     * Always kind 1, the column built from context, colors and session.
     */
    public ComposeLambda(Context context, ColorScheme colors, SessionModel session) {
        this.kind = 1;
        this.first = context;
        this.second = colors;
        this.third = session;
    }

    /**
     * The ColorScheme comes third but lands in second, while the second parameter lands in third.
     */
    public ComposeLambda(Object firstValue, Object thirdValue, ColorScheme colors, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = colors;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kindValue = kind;
        HorizontalArrangement start = Alignments.start;
        NodeFactory factory = NodeFactories.nodeFactory;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        float weight = 1.0F;
        EmptySlot empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Only case 5 reads and may overwrite stage. Weight is read only by the second clipboard
        // button.
        int stage = 1;
        Object thirdValue = third;
        Object firstValue = first;
        Object secondValue = second;
        switch (kindValue) {
            case 0:
                {
                    ColorScheme colors = (ColorScheme) secondValue;
                    String title = (String) firstValue;
                    SessionModel session = (SessionModel) thirdValue;
                    BoxScope scope = (BoxScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // The second argument is false only when bit 16 is set and bit 0 is clear. For
                    // example, 16 & 0x11 = 16 gives false, while 17 or 0 give true. When
                    // shouldExecute returns false, nothing is emitted and skipToGroupEnd is called
                    // instead.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        BrushSpec padded = ModifierExt.padding(Backgrounds.background(Spacing.fillWidth,
                                ColorUtils.withAlpha(0.1F, colors.highlight), RoundedShapes.card), 14.0F);
                        RowPolicy policy = Boxes.rowPolicy(start, Strings.centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        BrushSpec materialized = Modifiers.materialize(composer, padded);
                        AnimationDefaults.companion.getClass();
                        // Each startReusableNode is matched by one composer.end(true), here at
                        // 102. The node is created while inserting and reused afterwards. Every
                        // node block applies setters in the same order: policy, locals, hash, then
                        // modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Cleanup.update(Strings.setPolicy, composer, policy);
                        Cleanup.update(Strings.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Cleanup.update(Strings.setHash, composer, integer);
                        Cleanup.applyPending(composer);
                        Cleanup.update(Strings.setModifier, composer, materialized);
                        long textColor = colors.text;
                        TextStyle body = ((TextStyles) composer.consume(Composables.localTypography)).body;
                        TextBuilder.text(title, new SolidBrush(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, body, composer, 0, 0, 131064);
                        boolean changed = composer.changed(session);
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt only when session changed or no value is stored
                        // yet. Otherwise the stored instance is reused, so the icon button keeps
                        // the same handler object across passes.
                        if (changed || remembered == empty) {
                            remembered = new ClickHandler(session, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Effects.iconButton((ValueProvider) remembered, null, false, null, null, null,
                                Lambdas.composable(331164942, new ThemedContent(colors, (byte) 2), composer), composer,
                                805306368, 510);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) firstValue;
                    ColorScheme colors = (ColorScheme) secondValue;
                    SessionModel session = (SessionModel) thirdValue;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(scope) ? 4 : 2;
                    }
                    // Worked values: an unchanged scope with bit 16 set gives 16 | 2 = 18, and 18
                    // & 0x13 = 18, so the second argument is false. A changed scope gives 20 &
                    // 0x13 = 16, which yields true. Bit 0 makes the masked value odd, so it also
                    // yields true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // These locals are kept because every later row and column in this case
                        // reuses them.
                        FillModifier fillWidth = Spacing.fillWidth;
                        BrushSpec headerPadding = ModifierExt.padding(fillWidth, 16.0F);
                        VerticalAlignment centerVertically = Strings.centerVertically;
                        RowPolicy headerPolicy = Boxes.rowPolicy(start, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap headerLocals = composer.currentLocals();
                        BrushSpec headerModifier = Modifiers.materialize(composer, headerPadding);
                        AnimationDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = Strings.setPolicy;
                        Cleanup.update(setPolicy, composer, headerPolicy);
                        NodeSetter setLocals = Strings.setLocals;
                        Cleanup.update(setLocals, composer, headerLocals);
                        Integer integer = headerHash;
                        NodeSetter setHash = Strings.setHash;
                        Cleanup.update(setHash, composer, integer);
                        Cleanup.applyPending(composer);
                        NodeSetter setModifier = Strings.setModifier;
                        Cleanup.update(setModifier, composer, headerModifier);
                        LoadingAnimations.logo(44.0F, null, composer, 6);
                        Spacers.spacer(composer, Spacing.width(modifier, 14.0F));
                        HorizontalAlignment columnStart = Strings.start;
                        VerticalArrangement top = Alignments.top;
                        ColumnPolicy titlePolicy = ColumnPolicies.columnPolicy(top, columnStart, composer, 0);
                        int titleHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap titleLocals = composer.currentLocals();
                        BrushSpec titleModifier = Modifiers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Cleanup.update(setPolicy, composer, titlePolicy);
                        Cleanup.update(setLocals, composer, titleLocals);
                        NodeUpdates.setHash(titleHash, composer, setHash, composer);
                        Cleanup.update(setModifier, composer, titleModifier);
                        TextStyle largeTitle = Themes.typography(composer).largeTitle;
                        TextBuilder.text("MacRemoteBuddy for Android", null, colors.text, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, largeTitle, composer, 6, 0, 131066);
                        TextStyle versionCaption = Themes.typography(composer).caption;
                        TextBuilder.text("Version 1.3.0 \u00b7 by Example Labs", null, colors.secondaryText, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, versionCaption, composer, 0, 0, 131066);
                        // The first end closes the title column and the second closes the header
                        // row opened at 129.
                        composer.end(true);
                        composer.end(true);
                        SettingsComposables.divider(0, composer);
                        BrushSpec privacyPadding = ModifierExt.padding(fillWidth, 16.0F);
                        RowPolicy privacyPolicy = Boxes.rowPolicy(start, Strings.top, composer, 48);
                        int privacyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap privacyLocals = composer.currentLocals();
                        BrushSpec privacyModifier = Modifiers.materialize(composer, privacyPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Cleanup.update(setPolicy, composer, privacyPolicy);
                        Cleanup.update(setLocals, composer, privacyLocals);
                        NodeUpdates.setHash(privacyHash, composer, setHash, composer);
                        Cleanup.update(setModifier, composer, privacyModifier);
                        ImageVector privacyIcon = PrivacyIcon.get();
                        long iconTint = colors.iconTint;
                        IconViews.icon(privacyIcon, null, Spacing.size(modifier, 22.0F), iconTint, composer, 432, 0);
                        Spacers.spacer(composer, Spacing.width(modifier, 12.0F));
                        ColumnPolicy privacyTextPolicy = ColumnPolicies.columnPolicy(top, columnStart, composer, 0);
                        int privacyTextHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap privacyTextLocals = composer.currentLocals();
                        BrushSpec privacyTextModifier = Modifiers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Cleanup.update(setPolicy, composer, privacyTextPolicy);
                        Cleanup.update(setLocals, composer, privacyTextLocals);
                        NodeUpdates.setHash(privacyTextHash, composer, setHash, composer);
                        Cleanup.update(setModifier, composer, privacyTextModifier);
                        TextStyle privacyHeading = Themes.typography(composer).heading;
                        TextBuilder.text("Your screen never leaves your network", null, colors.text, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, privacyHeading, composer, 6, 0, 131066);
                        Spacers.spacer(composer, Spacing.height(modifier, 4.0F));
                        TextStyle privacyCaption = Themes.typography(composer).caption;
                        TextBuilder.text("MacRemoteBuddy talks directly to your Mac over your local network. There\u2019s no account, no cloud relay and no analytics. Every session is end-to-end encrypted (ECDH P\u2011256 + AES\u2011256\u2011GCM) and each new device is approved on the Mac.",
                                null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                privacyCaption, composer, 6, 0, 131066);
                        // Closes the privacy text column, then the privacy row opened at 177.
                        composer.end(true);
                        composer.end(true);
                        SettingsComposables.divider(0, composer);
                        Style interaction = new Style(0);
                        // `==` binds tighter than `|`, so this is ((flags & 0xe) == 4) |
                        // changed(context). The non-short-circuit `|` makes
                        // composer.changed(context) run on every pass, even when the scope bits
                        // already read 4. With `||` that call would be skipped whenever the scope
                        // changed.
                        boolean changed = (flags & 0xe) == 4 | composer.changed(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // Rebuilt when the scope bits read 4 or context changed, so the action
                            // always captures the current scope and context.
                            remembered = new ClickAction(scope, context);
                            composer.updateRememberedValue(remembered);
                        }
                        BrushSpec linkPadding = ModifierExt.padding(
                                ButtonMods.clickable(fillWidth, false, null, interaction, (ValueProvider) remembered, 11),
                                16.0F);
                        RowPolicy linkPolicy = Boxes.rowPolicy(start, centerVertically, composer, 48);
                        int linkHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap linkLocals = composer.currentLocals();
                        BrushSpec linkModifier = Modifiers.materialize(composer, linkPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Cleanup.update(setPolicy, composer, linkPolicy);
                        Cleanup.update(setLocals, composer, linkLocals);
                        NodeUpdates.setHash(linkHash, composer, setHash, composer);
                        Cleanup.update(setModifier, composer, linkModifier);
                        SolidBrush weighted = new SolidBrush(1.0F, true);
                        ColumnPolicy linkTextPolicy = ColumnPolicies.columnPolicy(top, columnStart, composer, 0);
                        int linkTextHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap linkTextLocals = composer.currentLocals();
                        BrushSpec linkTextModifier = Modifiers.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Cleanup.update(setPolicy, composer, linkTextPolicy);
                        Cleanup.update(setLocals, composer, linkTextLocals);
                        NodeUpdates.setHash(linkTextHash, composer, setHash, composer);
                        Cleanup.update(setModifier, composer, linkTextModifier);
                        TextStyle linkHeading = Themes.typography(composer).heading;
                        TextBuilder.text("Get MacRemoteBuddy for Mac", null, colors.text, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, linkHeading, composer, 6, 0, 131066);
                        TextStyle linkCaption = Themes.typography(composer).caption;
                        TextBuilder.text("companion-app.example", null, colors.secondaryText, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, linkCaption, composer, 6, 0, 131066);
                        // Closes only the link text column. The row stays open for the trailing
                        // icon and closes at 310.
                        composer.end(true);
                        // Vector icon is built once and cached in a static field.
                        ImageVector openIcon = OpenInNewIcon.cached;
                        if (openIcon == null) {
                            VectorBuilder builder = new VectorBuilder("AutoMirrored.Rounded.OpenInNew", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, true, 96);
                            int fillRule = PathDefaults.defaultFillRule;
                            SolidColor fill = new SolidColor(ColorUtils.defaultFill);
                            PathBuilder path = new PathBuilder((byte) 23);
                            // Relative commands offset from the current point. From (18,19),
                            // horizontalLineTo(6) reaches (6,19), and the curve's last pair
                            // (-1,-1) ends at (5,18).
                            path.moveTo(18.0F, 19.0F);
                            path.horizontalLineTo(6.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineTo(6.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(5.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.close();
                            // The second subpath starts a separate closed shape at (14,4).
                            path.moveTo(14.0F, 4.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(2.59F);
                            path.lineToRelative(-9.13F, 9.13F);
                            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.lineTo(19.0F, 6.41F);
                            path.verticalLineTo(9.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineTo(4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineToRelative(-5.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.close();
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                            openIcon = builder.build();
                            OpenInNewIcon.cached = openIcon;
                        }
                        IconViews.icon(openIcon, null, null, colors.secondaryText, composer, 48, 4);
                        composer.end(true);
                        SettingsComposables.divider(0, composer);
                        BrushSpec devicePadding = ModifierExt.padding(fillWidth, 16.0F);
                        ColumnPolicy devicePolicy = ColumnPolicies.columnPolicy(top, columnStart, composer, 0);
                        int deviceHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap deviceLocals = composer.currentLocals();
                        BrushSpec deviceModifier = Modifiers.materialize(composer, devicePadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Cleanup.update(setPolicy, composer, devicePolicy);
                        Cleanup.update(setLocals, composer, deviceLocals);
                        NodeUpdates.setHash(deviceHash, composer, setHash, composer);
                        Cleanup.update(setModifier, composer, deviceModifier);
                        TextStyle deviceCaption = Themes.typography(composer).caption;
                        TextBuilder.text("This device appears on Macs as", null, colors.secondaryText, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, deviceCaption, composer, 6, 0, 131066);
                        // The device service must be a FrameReader for this cast. The name is read
                        // on every pass and not remembered.
                        String deviceName = ((FrameReader) session.services.device).deviceName();
                        TextStyle deviceHeading = Themes.typography(composer).heading;
                        TextBuilder.text(deviceName, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                deviceHeading, composer, 0, 0, 131066);
                        // Closes the device column opened at 317.
                        composer.end(true);
                        SettingsComposables.divider(0, composer);
                        TextStyle body = Themes.typography(composer).body;
                        long accent = colors.accent;
                        Style introInteraction = new Style(0);
                        boolean sessionChanged = composer.changed(session);
                        Object introClick = composer.rememberedValue();
                        // Keyed on session only. Kind 10 of ClickHandler is the one wired to this
                        // text.
                        if (sessionChanged || introClick == empty) {
                            introClick = new ClickHandler(session, (byte) 10);
                            composer.updateRememberedValue(introClick);
                        }
                        TextBuilder.text("Show the introduction again",
                                ModifierExt.padding(ButtonMods.clickable(fillWidth, false, null, introInteraction,
                                        (ValueProvider) introClick, 11), 16.0F),
                                accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ColorScheme colors = (ColorScheme) secondValue;
                    State pairedMacs = (State) firstValue;
                    MutableState selection = (MutableState) thirdValue;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The placeholder text appears only for an empty list. The other branch
                        // still opens and closes an empty group under its own key, so both
                        // outcomes produce one group here. An empty list then runs the loop below
                        // zero times.
                        if (((List) pairedMacs.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-819394428);
                            TextStyle body = ((TextStyles) composer.consume(Composables.localTypography)).body;
                            long secondaryText = colors.secondaryText;
                            TextBuilder.text("No paired Macs yet.", ModifierExt.padding(modifier, 16.0F),
                                    secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 54, 0,
                                    131064);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-819256447);
                            composer.end(false);
                        }
                        Iterator iterator = ((List) pairedMacs.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Index only turns negative once the counter has wrapped past
                            // Integer.MAX_VALUE, that is, after more than 2^31 - 1 elements.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            PairedMac mac = (PairedMac) next;
                            // The first row gets no divider, and every later row is preceded by
                            // one. Both branches open and close a replace group under different
                            // keys, so the group exists whether or not a divider is drawn.
                            if (index > 0) {
                                composer.startReplaceGroup(1023468379);
                                SettingsComposables.divider(0, composer);
                            } else {
                                composer.startReplaceGroup(1662757328);
                            }
                            composer.end(false);
                            BrushSpec rowPadding = ModifierExt.paddingSides(Spacing.fillWidth, 16.0F, 8.0F, 4.0F, 8.0F);
                            RowPolicy rowPolicy = Boxes.rowPolicy(start, Strings.centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap rowLocals = composer.currentLocals();
                            BrushSpec rowModifier = Modifiers.materialize(composer, rowPadding);
                            AnimationDefaults.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setPolicy = Strings.setPolicy;
                            Cleanup.update(setPolicy, composer, rowPolicy);
                            NodeSetter setLocals = Strings.setLocals;
                            Cleanup.update(setLocals, composer, rowLocals);
                            Integer integer = rowHash;
                            NodeSetter setHash = Strings.setHash;
                            Cleanup.update(setHash, composer, integer);
                            Cleanup.applyPending(composer);
                            NodeSetter setModifier = Strings.setModifier;
                            Cleanup.update(setModifier, composer, rowModifier);
                            LoadingAnimations.deviceIcon(DeviceIcons.forKind(mac.kind), null, 32.0F, 0L, null, composer,
                                    384, 26);
                            Spacers.spacer(composer, Spacing.width(modifier, 12.0F));
                            SolidBrush weighted = new SolidBrush(1.0F, true);
                            ColumnPolicy textPolicy = ColumnPolicies.columnPolicy(Alignments.top, Strings.start,
                                    composer, 0);
                            int textHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap textLocals = composer.currentLocals();
                            BrushSpec textModifier = Modifiers.materialize(composer, weighted);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Cleanup.update(setPolicy, composer, textPolicy);
                            Cleanup.update(setLocals, composer, textLocals);
                            NodeUpdates.setHash(textHash, composer, setHash, composer);
                            Cleanup.update(setModifier, composer, textModifier);
                            String name = mac.name;
                            CompositionKey typography = Composables.localTypography;
                            TextStyle heading = ((TextStyles) composer.consume(typography)).heading;
                            TextBuilder.text(name, null, colors.text, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                    heading, composer, 0, 24960, 110586);
                            // When firstOrNull gives null, the address falls back to an empty
                            // string, so the caption line is still emitted for every row.
                            String address = (String) CollectionsKt.firstOrNull(mac.addresses);
                            if (address == null) {
                                address = "";
                            }
                            TextStyle caption = ((TextStyles) composer.consume(typography)).caption;
                            TextBuilder.text(address, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, caption, composer, 0, 0, 131066);
                            // Closes the name and address column. The row stays open for the icon
                            // button and closes at 456.
                            composer.end(true);
                            boolean changed = composer.changed(mac);
                            Object remembered = composer.rememberedValue();
                            // The click handler is keyed on this row's mac. It is rebuilt only
                            // when that mac changed or nothing is stored yet, and it also captures
                            // the shared selection state.
                            if (changed || remembered == empty) {
                                remembered = new PairedMacClick(mac, selection, (byte) 5);
                                composer.updateRememberedValue(remembered);
                            }
                            Effects.iconButton((ValueProvider) remembered, null, false, null, null, null,
                                    Lambdas.composable(1377067569, new ThemedContent(colors, (byte) 6), composer),
                                    composer, 805306368, 510);
                            composer.end(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 builds no UI. arg1 must be a Throwable and arg3 a CoroutineContext, or
                    // the casts fail.
                    PendingSend pending = (PendingSend) firstValue;
                    ContextHolder holder = (ContextHolder) thirdValue;
                    Throwable e = (Throwable) arg1;
                    CoroutineContext ctx = (CoroutineContext) arg3;
                    // The stored value is released with the holder's context unless it is the
                    // closed marker, in which case nothing happens.
                    if (secondValue != ChannelMarkers.closed) {
                        SessionTask.release(pending.handler, secondValue, holder.context);
                    }
                    return unit;
                }
            case 4:
                {
                    LabeledTab tab = (LabeledTab) firstValue;
                    SystemState state = (SystemState) thirdValue;
                    ColorScheme colors = (ColorScheme) secondValue;
                    AlignScope scope = (AlignScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // Same scope fill-in as case 1: 4 for a changed scope, 2 otherwise, and then
                    // the 0x13 test against 18.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        String title = tab.item.title;
                        long fontSize = TextUnits.sp(18);
                        TextWeight textWeight = TextWeight.emphasized;
                        int ordinal = state.ordinal();
                        long color;
                        // Ordinal 0 maps to the text color, 1 to the accent and 2 to the alert
                        // color. Any other ordinal throws NoWhenBranchMatchedException.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                color = ColorUtils.alertColor;
                            } else {
                                color = colors.accent;
                            }
                        } else {
                            color = colors.text;
                        }
                        TextBuilder.text(title, null, color, fontSize, textWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        // The dot aligned to the top end is drawn only for LOCKED. Other states
                        // open an empty replace group under a different key so the group count
                        // matches.
                        if (state == SystemState.LOCKED) {
                            composer.startReplaceGroup(604248319);
                            StatusDot.dot(Backgrounds.background(Clipping.clip(Spacing.size(ModifierExt.paddingDefaults(
                                    scope.align(modifier, Strings.topEnd), 0.0F, 0.0F, 0.0F, 4.0F, 7), 4.0F),
                                    Shapes.round), ColorUtils.alertColor, PlainShapes.rect), composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(604424182);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    HostInfo host = (HostInfo) secondValue;
                    SessionModel session = (SessionModel) thirdValue;
                    State connection = (MutableState) firstValue;
                    ScreenScope scope = (ScreenScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ConnectionState value = (ConnectionState) connection.getValue();
                        ConnectedState connected;
                        if (value instanceof ConnectedState) {
                            connected = (ConnectedState) value;
                        } else {
                            connected = null;
                        }
                        String hostName;
                        // A ConnectedState's host wins over the captured host and replaces the
                        // local. Without a connection, the captured host's name is used. With
                        // neither, a fixed fallback label is shown.
                        if (connected != null) {
                            host = connected.host;
                            hostName = host.name;
                        } else if (host == null) {
                            hostName = "your Mac";
                        } else {
                            hostName = host.name;
                        }
                        // Stage keeps its default of 1 from before the switch unless the state is
                        // a ConnectedState.
                        if (connected != null) {
                            stage = connected.stage;
                        }
                        boolean changed = composer.changed(session);
                        Object remembered = composer.rememberedValue();
                        // The disconnect reference is rebuilt only when session changes, so the
                        // screen receives the same handler object across passes otherwise.
                        if (changed || remembered == empty) {
                            remembered = new BoundMethodReference(0, session, SessionModel.class, "disconnect",
                                    "disconnect()V", 0, (byte) 9);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered value passes through FunctionReferenceImpl and ValueProvider casts, so
                        // whatever is stored in this slot must be both.
                        RemoteConnectionScreens.screen(hostName, stage, (ValueProvider) (FunctionReferenceImpl) remembered, composer,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    SettingsController controller = (SettingsController) firstValue;
                    State settings = (State) thirdValue;
                    ColorScheme colors = (ColorScheme) secondValue;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        SettingsComposables.row("Default mode", "How touches start out in a new session",
                                Lambdas.composable(-1704777748, new SettingChangeHandler(controller, settings, (byte) 0),
                                        composer), composer, 438);
                        SettingsComposables.divider(0, composer);
                        // String.format without a Locale uses the default locale, so a speed of
                        // 1.5 shows as "1.5×" in some locales and "1,5×" in others.
                        SettingsComposables.row("Trackpad speed",
                                String.format("%.1f\u00d7",
                                Arrays.copyOf(new Object[]{Float.valueOf(((TouchSettings) settings.getValue()).trackpadSpeed)}, 1)),
                                Lambdas.composable(-302641181, new SettingsRowLambda(colors, settings, controller, (byte) 10),
                                        composer), composer, 390);
                        SettingsComposables.divider(0, composer);
                        SettingsComposables.row("Scroll direction",
                                ((TouchSettings) settings.getValue()).scrollDirection == ScrollDirection.NATURAL
                                ? "Natural: content follows your fingers"
                                : "Reversed: content moves against your fingers",
                                Lambdas.composable(-2108144476, new SettingChangeHandler(controller, settings, (byte) 1),
                                        composer), composer, 390);
                        SettingsComposables.divider(0, composer);
                        boolean haptics = ((TouchSettings) settings.getValue()).haptics;
                        boolean changed = composer.changed(controller);
                        Object remembered = composer.rememberedValue();
                        // The switch action is keyed on controller only. The current haptics value
                        // is read fresh each pass and passed separately.
                        if (changed || remembered == empty) {
                            remembered = new SettingsAction(controller, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        SettingsComposables.switchRow("Haptics", "A tap you can feel on clicks and drags", haptics,
                                (Function1) remembered, composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for kind 7 and above and for negative kinds. First and third must
                    // both be Handlers, used for sending and fetching.
                    ColorScheme colors = (ColorScheme) secondValue;
                    ValueProvider onSend = (ValueProvider) firstValue;
                    ValueProvider onGet = (ValueProvider) thirdValue;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        TextStyle body = ((TextStyles) composer.consume(Composables.localTypography)).body;
                        TextBuilder.text("Move text between this phone and your Mac.", null, colors.secondaryText, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
                        Spacers.spacer(composer, Spacing.height(modifier, 16.0F));
                        RowPolicy policy = Boxes.rowPolicy(new SpacedArrangement(10.0F, true, new Preconditions((byte) 0)),
                                Strings.top, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        BrushSpec materialized = Modifiers.materialize(composer, modifier);
                        AnimationDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Cleanup.update(Strings.setPolicy, composer, policy);
                        Cleanup.update(Strings.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Cleanup.update(Strings.setHash, composer, integer);
                        Cleanup.applyPending(composer);
                        Cleanup.update(Strings.setModifier, composer, materialized);
                        ImageVector sendIcon = SendIcon.get();
                        // With a weight of 1.0 this test is false, so illegalArgument is not
                        // reached. The cap below also leaves 1.0, since it is under
                        // Float.MAX_VALUE.
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        ClipboardButtons.actionButton(sendIcon, "Send phone clipboard to Mac",
                                Sizing.aspectRatio(new SolidBrush(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.4F), true,
                                false, onSend, composer, 3120, 16);
                        // Vector icon is built once and cached in a static field.
                        ImageVector copyIcon = ContentCopyIcon.cached;
                        if (copyIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            int fillRule = PathDefaults.defaultFillRule;
                            SolidColor fill = new SolidColor(ColorUtils.defaultFill);
                            PathBuilder path = new PathBuilder((byte) 23);
                            path.moveTo(15.0F, 20.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineToRelative(0.0F);
                            path.curveTo(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
                            path.verticalLineToRelative(13.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(0.0F);
                            path.curveTo(16.0F, 20.45F, 15.55F, 20.0F, 15.0F, 20.0F);
                            path.close();
                            path.moveTo(20.0F, 16.0F);
                            path.verticalLineTo(4.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineTo(9.0F);
                            path.curveTo(7.9F, 2.0F, 7.0F, 2.9F, 7.0F, 4.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(9.0F);
                            path.curveTo(19.1F, 18.0F, 20.0F, 17.1F, 20.0F, 16.0F);
                            path.close();
                            // The third subpath is a 9 by 12 rectangle from (9,4) to (18,16): 18 -
                            // 9 = 9 wide and 16 - 4 = 12 tall.
                            path.moveTo(18.0F, 16.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineToRelative(9.0F);
                            path.verticalLineTo(16.0F);
                            path.close();
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                            copyIcon = builder.build();
                            ContentCopyIcon.cached = copyIcon;
                        }
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        ClipboardButtons.actionButton(copyIcon, "Get Mac clipboard",
                                Sizing.aspectRatio(new SolidBrush(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 1.4F), false,
                                false, onGet, composer, 48, 24);
                        // Closes the button row opened at 627, after both buttons are emitted.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
