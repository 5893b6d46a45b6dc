/*
 * Renders one of seven Compose screen fragments through one Function3 object, and the kind byte
 * fixed at construction picks the fragment. The three Object fields carry that fragment's inputs.
 * invoke casts them to the types the chosen case expects, so a field holding the wrong type fails
 * with ClassCastException only when the lambda runs. Every case follows the same frame: it casts
 * the composer and the changed flags and asks shouldExecute whether to emit, or else calls
 * skipToGroupEnd. Layout nodes open with startReusableNode and must close with end(true) in
 * nesting order. Click handlers are cached through rememberedValue and keyed on the object they
 * capture.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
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
     * Kind selects the branch in invoke. Kinds 0, 1, 2, 4, 5 and 6 each have their own case. Every other value,
     * negatives included, falls through to the default clipboard panel.
     */
    public final byte kind;
    /**
     * The role depends on kind: the title String for 0, the Context for 1, the pairedMacs State
     * for 2, the LabeledTab for 4, the connection State for 5, the AppPrefs controller for 6, and
     * the send callback in the default branch.
     */
    public final Object first;
    /**
     * Holds the ColorScheme for every kind except 5, where it holds the HostInfo instead. Case 5
     * accepts a null there.
     */
    public final Object second;
    /**
     * The SessionModel for kinds 0, 1 and 5, the MutableState of the entry to remove for kind 2,
     * the TabState for kind 4, the settings State for kind 6, and the fetch callback in the
     * default branch.
     */
    public final Object third;

    /**
     * Builds the kind 5 reconnecting banner. Host goes into second, session into third and the
     * connection State into first, matching the casts in case 5. Host may be null; case 5 then
     * shows a fixed label unless the state is a ReconnectingState.
     */
    public ComposeLambda(HostInfo host, SessionModel session, State state) {
        this.kind = 5;
        this.second = host;
        this.third = session;
        this.first = state;
    }

    /**
     * Generic constructor whose parameter order is second, first, third, then kind, which differs
     * from the field order. Callers must put each value where the chosen case casts it. For
     * example, kind 2 needs the ColorScheme as the first argument, the pairedMacs State as the
     * second and the MutableState as the third.
     */
    public ComposeLambda(Object secondValue, Object firstValue, Object thirdValue, byte kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    /**
     * Builds the kind 1 screen. The Context goes into first because case 1 hands it to
     * OpenLinkAction. The session in third supplies the device name and the show-introduction
     * click.
     */
    public ComposeLambda(Context context, ColorScheme colors, SessionModel session) {
        this.kind = 1;
        this.first = context;
        this.second = colors;
        this.third = session;
    }

    /**
     * Generic constructor that takes the ColorScheme directly and stores it in second, the slot
     * every kind except 5 reads colors from. Parameter order is first, third, colors, kind. With
     * kind 5, case 5 would cast that ColorScheme to HostInfo and throw.
     */
    public ComposeLambda(Object firstValue, Object thirdValue, ColorScheme colors, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = colors;
    }

    /**
     * Called with the receiver scope, the Composer and the changed flags as an Integer. Only kinds
     * 1 and 4 read scope, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Values shared by several branches: START arrangement for rows, the node factory given to
        // createNode, and the identity modifier used as the base for spacers, sizes and plain
        // columns.
        Arrangement start = Arrangements.START;
        NodeFactory factory = ComposeNodes.CONSTRUCTOR;
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        float weight = 1.0F;
        // rememberedValue returns this sentinel while nothing is stored yet. Every remember step
        // compares against it by identity to decide whether to build a fresh handler.
        EmptyMarker empty = EmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Only case 5 reads and may overwrite attempt. Weight is read only by the second clipboard
        // button.
        int attempt = 1;
        switch (kind) {
            case 0:
                {
                    // Case 0 draws a highlighted row holding a weighted title and a trailing icon
                    // button bound to the session.
                    ColorScheme colors = (ColorScheme) second;
                    String title = (String) first;
                    SessionModel session = (SessionModel) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // When shouldExecute returns false, nothing is emitted and skipToGroupEnd
                    // moves past this group. Otherwise the row is rebuilt from the current fields.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The background is the highlight color at alpha 0.1 in the large rounded
                        // shape, laid on a full-width modifier. The 14-unit padding comes after
                        // the background in the chain.
                        Modifier padded = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.FILL_WIDTH,
                                ColorValue.withAlpha(0.1F, colors.highlight), RoundedShape.LARGE), 14.0F);
                        // Row policy with START arrangement and vertically centered children.
                        MeasurePolicy policy = RowLayout.measurePolicy(start, Alignment.CENTER_VERTICALLY, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        // Each startReusableNode is matched by one composer.end(true), here the
                        // one after the icon button. The node is created while inserting and reused
                        // afterwards. Every node block applies setters in the same order: policy,
                        // locals, hash, then modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, locals);
                        NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, hashCode);
                        NodeUpdater.initialize(composer);
                        NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, materialized);
                        long textColor = colors.content;
                        TextStyle body = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).body;
                        // Only the title carries weight 1.0 with the true flag, so the icon button
                        // that follows keeps its own size.
                        TextLabel.text(title, new WeightModifier(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, body, composer, 0, 0, 131064);
                        // The SessionClick captures the session. It is rebuilt when
                        // composer.changed reports a different session or the slot still holds the
                        // sentinel; otherwise the stored handler is reused across passes.
                        boolean changed = composer.changed(session);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new SessionClick(session, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button's content is a ComposableLambda remembered under a fixed key,
                        // rendering ThemedContent kind 2 with the current colors.
                        IconButtons.iconButton((ValueProvider) remembered, null, false, null, null,
                                ComposableLambda.remember(331164942, new ThemedContent(colors, (byte) 2), composer), composer,
                                805306368, 510);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 builds a column of blocks separated by Divider calls: header, privacy
                    // note, link row, device name, and a link that shows the introduction again.
                    Context context = (Context) first;
                    ColorScheme colors = (ColorScheme) second;
                    SessionModel session = (SessionModel) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // When both bits of flags & 6 are clear, the scope is checked here: a changed
                    // instance adds 4 and an unchanged one adds 2. For example, flags 0 with a new
                    // scope become 4, and 4 & 0x13 is 0, which differs from 18, so the body runs.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Modifier fillWidth = SizeModifiers.FILL_WIDTH;
                        // The header row pads the full-width modifier by 16 and centers its
                        // children vertically.
                        Modifier headerPadding = PaddingModifiers.padding(fillWidth, 16.0F);
                        Alignment centerVertically = Alignment.CENTER_VERTICALLY;
                        MeasurePolicy headerPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                        Modifier headerModifier = ModifierMaterializer.materialize(composer, headerPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The four setters are kept in locals because every later node block in
                        // this case reuses them.
                        NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, headerPolicy);
                        NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        NodeSetter setHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
                        NodeUpdater.set(setHash, composer, headerHash);
                        NodeUpdater.initialize(composer);
                        NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, headerModifier);
                        // The header holds the logo at size 44, a 14-wide spacer, then a column
                        // for the title and caption.
                        SharedWidgets.AppLogo(44.0F, null, composer, 6);
                        SpacerView.spacer(composer, SizeModifiers.width(modifier, 14.0F));
                        Alignment columnStart = Alignment.START;
                        Arrangement top = Arrangements.TOP;
                        // The title column uses TOP arrangement and START alignment on the
                        // identity modifier, with no padding or size of its own.
                        MeasurePolicy titlePolicy = ColumnLayout.measurePolicy(top, columnStart, composer, 0);
                        int titleHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                        Modifier titleModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, titlePolicy);
                        NodeUpdater.set(setLocals, composer, titleLocals);
                        // Nested nodes pass the hash through setCompositeKeyHash, which takes the
                        // setter and the composer, in place of the separate set and initialize
                        // calls used for the outer header row.
                        NodeUpdater.setCompositeKeyHash(titleHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, titleModifier);
                        TextStyle largeTitle = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).headline;
                        TextLabel.text("MacRemoteBuddy for Android", null, colors.content, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, largeTitle, composer, 6, 0, 131066);
                        TextStyle versionCaption = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).caption;
                        TextLabel.text("Version 1.3.0 \u00b7 by Example Labs", null, colors.mutedContent, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, versionCaption, composer, 0, 0, 131066);
                        // The first end closes the title column and the second closes the header
                        // row opened above.
                        composer.end(true);
                        composer.end(true);
                        SettingsComposables.Divider(0, composer);
                        Modifier privacyPadding = PaddingModifiers.padding(fillWidth, 16.0F);
                        // The privacy row aligns its children to the top rather than the center,
                        // so the icon lines up with the heading and not with the middle of the
                        // long caption.
                        MeasurePolicy privacyPolicy = RowLayout.measurePolicy(start, Alignment.TOP, composer, 48);
                        int privacyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap privacyLocals = composer.currentCompositionLocalMap();
                        Modifier privacyModifier = ModifierMaterializer.materialize(composer, privacyPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, privacyPolicy);
                        NodeUpdater.set(setLocals, composer, privacyLocals);
                        NodeUpdater.setCompositeKeyHash(privacyHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, privacyModifier);
                        IconImage privacyIcon = PrivacyIcon.get();
                        long iconTint = colors.mutedContent;
                        // The privacy icon is sized 22 and tinted with the muted color; a 12-wide
                        // spacer follows before the text column.
                        IconRenderer.draw(privacyIcon, null, SizeModifiers.size(modifier, 22.0F), iconTint, composer, 432, 0);
                        SpacerView.spacer(composer, SizeModifiers.width(modifier, 12.0F));
                        MeasurePolicy privacyTextPolicy = ColumnLayout.measurePolicy(top, columnStart, composer, 0);
                        int privacyTextHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap privacyTextLocals = composer.currentCompositionLocalMap();
                        Modifier privacyTextModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, privacyTextPolicy);
                        NodeUpdater.set(setLocals, composer, privacyTextLocals);
                        NodeUpdater.setCompositeKeyHash(privacyTextHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, privacyTextModifier);
                        TextStyle privacyHeading = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).heading;
                        TextLabel.text("Your screen never leaves your network", null, colors.content, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, privacyHeading, composer, 6, 0, 131066);
                        // A 4-unit vertical spacer separates the heading from the caption in this
                        // column.
                        SpacerView.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        TextStyle privacyCaption = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).caption;
                        TextLabel.text("MacRemoteBuddy talks directly to your Mac over your local network. There\u2019s no account, no cloud relay and no analytics. Every session is end-to-end encrypted (ECDH P\u2011256 + AES\u2011256\u2011GCM) and each new device is approved on the Mac.",
                                null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                privacyCaption, composer, 6, 0, 131066);
                        // Closes the privacy text column, then the privacy row.
                        composer.end(true);
                        composer.end(true);
                        SettingsComposables.Divider(0, composer);
                        SemanticRole linkRole = new SemanticRole(0);
                        boolean changed = (flags & 0xe) == 4 | composer.changed(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // OpenLinkAction captures both the scope and the context, which is why
                            // both feed the changed test above.
                            remembered = new OpenLinkAction(scope, context);
                            composer.updateRememberedValue(remembered);
                        }
                        // clickable wraps the full-width modifier with role 0, and the 16 padding
                        // is added after it in the chain.
                        Modifier linkPadding = PaddingModifiers.padding(
                                ClickModifiers.clickable(fillWidth, false, null, linkRole, (ValueProvider) remembered, 11),
                                16.0F);
                        MeasurePolicy linkPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                        int linkHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap linkLocals = composer.currentCompositionLocalMap();
                        Modifier linkModifier = ModifierMaterializer.materialize(composer, linkPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, linkPolicy);
                        NodeUpdater.set(setLocals, composer, linkLocals);
                        NodeUpdater.setCompositeKeyHash(linkHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, linkModifier);
                        // The text column gets weight 1.0, so the trailing open icon is placed
                        // after whatever width the text leaves.
                        WeightModifier weighted = new WeightModifier(1.0F, true);
                        MeasurePolicy linkTextPolicy = ColumnLayout.measurePolicy(top, columnStart, composer, 0);
                        int linkTextHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap linkTextLocals = composer.currentCompositionLocalMap();
                        Modifier linkTextModifier = ModifierMaterializer.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, linkTextPolicy);
                        NodeUpdater.set(setLocals, composer, linkTextLocals);
                        NodeUpdater.setCompositeKeyHash(linkTextHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, linkTextModifier);
                        TextStyle linkHeading = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).heading;
                        TextLabel.text("Get MacRemoteBuddy for Mac", null, colors.content, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, linkHeading, composer, 6, 0, 131066);
                        TextStyle linkCaption = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).caption;
                        TextLabel.text("companion-app.example", null, colors.mutedContent, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, linkCaption, composer, 6, 0, 131066);
                        // Closes only the link text column. The row stays open for the trailing
                        // icon and closes after it.
                        composer.end(true);
                        // Vector icon is built once and cached in a static field.
                        IconImage openIcon = OpenInNewIcon.cached;
                        if (openIcon == null) {
                            // On first use the icon is built from two closed subpaths in a 24 by
                            // 24 viewport with a solid black fill, then stored so later passes
                            // skip this block.
                            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.OpenInNew", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, true, 96);
                            SolidColor fill = new SolidColor(ColorValue.BLACK);
                            VectorPathBuilder path = new VectorPathBuilder((byte) 23);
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
                            // The finished path nodes are added to the builder as one path with
                            // the black fill before build is called.
                            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                            openIcon = builder.build();
                            OpenInNewIcon.cached = openIcon;
                        }
                        // The trailing icon is drawn in the muted color as the last child of the
                        // link row.
                        IconRenderer.draw(openIcon, null, null, colors.mutedContent, composer, 48, 4);
                        // Closes the link row, which stayed open after its text column ended.
                        composer.end(true);
                        SettingsComposables.Divider(0, composer);
                        Modifier devicePadding = PaddingModifiers.padding(fillWidth, 16.0F);
                        // The device block is a padded column rather than a row: the caption goes
                        // above and the device name below.
                        MeasurePolicy devicePolicy = ColumnLayout.measurePolicy(top, columnStart, composer, 0);
                        int deviceHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap deviceLocals = composer.currentCompositionLocalMap();
                        Modifier deviceModifier = ModifierMaterializer.materialize(composer, devicePadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, devicePolicy);
                        NodeUpdater.set(setLocals, composer, deviceLocals);
                        NodeUpdater.setCompositeKeyHash(deviceHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, deviceModifier);
                        TextStyle deviceCaption = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).caption;
                        TextLabel.text("This device appears on Macs as", null, colors.mutedContent, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, deviceCaption, composer, 6, 0, 131066);
                        // The name is read on every pass and not remembered.
                        String deviceName = session.services.device.name;
                        TextStyle deviceHeading = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).heading;
                        TextLabel.text(deviceName, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                deviceHeading, composer, 0, 0, 131066);
                        // Closes the device column.
                        composer.end(true);
                        SettingsComposables.Divider(0, composer);
                        // The last item is a clickable text, not a node block, so no end(true)
                        // follows it.
                        TextStyle body = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).body;
                        long accent = colors.primary;
                        SemanticRole introRole = new SemanticRole(0);
                        // SessionClick kind 10 is keyed on the session alone, so it is rebuilt
                        // only when the session changes or nothing is stored yet.
                        boolean sessionChanged = composer.changed(session);
                        Object introClick = composer.rememberedValue();
                        if (sessionChanged || introClick == empty) {
                            introClick = new SessionClick(session, (byte) 10);
                            composer.updateRememberedValue(introClick);
                        }
                        // This text uses the primary color and body style, and padding is applied
                        // after clickable in its modifier chain.
                        TextLabel.text("Show the introduction again",
                                PaddingModifiers.padding(ClickModifiers.clickable(fillWidth, false, null, introRole,
                                        (ValueProvider) introClick, 11), 16.0F),
                                accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 lists the entries in pairedMacs, one row each with a device icon,
                    // name, first address and a remove button that captures macToRemove.
                    ColorScheme colors = (ColorScheme) second;
                    State pairedMacs = (State) first;
                    MutableState macToRemove = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // An empty list shows a padded placeholder inside a keyed replace group. A
                        // non-empty list opens and closes an empty group under another key, so
                        // both paths leave one balanced group here.
                        if (((List) pairedMacs.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-819394428);
                            TextStyle body = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).body;
                            long secondaryText = colors.mutedContent;
                            TextLabel.text("No paired Macs yet.", PaddingModifiers.padding(modifier, 16.0F),
                                    secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 54, 0,
                                    131064);
                            // Replace groups close with end(false), while node blocks close with
                            // end(true); mixing them up would unbalance the composer's groups.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-819256447);
                            composer.end(false);
                        }
                        // The State is read again here. For an empty list the loop body never
                        // runs, so only the placeholder appears.
                        Iterator iterator = ((List) pairedMacs.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only counts rows for the divider test. If it ever wraps past
                            // Integer.MAX_VALUE to a negative value, throwIndexOverflow throws
                            // instead of going on.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            PairedMac mac = (PairedMac) next;
                            // Every row after the first gets a Divider before it, while the first
                            // row opens an empty group under a different key. For three entries,
                            // dividers appear before indexes 1 and 2 only.
                            if (index > 0) {
                                composer.startReplaceGroup(1023468379);
                                SettingsComposables.Divider(0, composer);
                            } else {
                                composer.startReplaceGroup(1662757328);
                            }
                            composer.end(false);
                            Modifier rowPadding = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F, 4.0F, 8.0F, 0);
                            MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, Alignment.CENTER_VERTICALLY, composer, 48);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
                            NodeUpdater.set(setPolicy, composer, rowPolicy);
                            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
                            NodeUpdater.set(setLocals, composer, rowLocals);
                            NodeSetter setHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
                            NodeUpdater.set(setHash, composer, rowHash);
                            NodeUpdater.initialize(composer);
                            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
                            NodeUpdater.set(setModifier, composer, rowModifier);
                            // DeviceKinds.fromModel picks the icon from the entry's model string,
                            // drawn at size 32 before a 12-wide spacer.
                            SharedWidgets.DeviceIcon(DeviceKinds.fromModel(mac.model), null, 32.0F, 0L, null, composer,
                                    384, 26);
                            SpacerView.spacer(composer, SizeModifiers.width(modifier, 12.0F));
                            // Weight 1.0 on the text column gives the name and address the width
                            // left after the icon, the spacer and the button.
                            WeightModifier weighted = new WeightModifier(1.0F, true);
                            MeasurePolicy textPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START,
                                    composer, 0);
                            int textHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                            Modifier textModifier = ModifierMaterializer.materialize(composer, weighted);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, textPolicy);
                            NodeUpdater.set(setLocals, composer, textLocals);
                            NodeUpdater.setCompositeKeyHash(textHash, composer, setHash, composer);
                            NodeUpdater.set(setModifier, composer, textModifier);
                            String name = mac.name;
                            // The typography local is held once and consumed twice: the heading
                            // style for the name and the caption style for the address.
                            ProvidableCompositionLocal typography = TypographyLocals.TYPOGRAPHY;
                            TextStyle heading = ((TypographySet) composer.consume(typography)).heading;
                            TextLabel.text(name, null, colors.content, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                    heading, composer, 0, 24960, 110586);
                            // firstOrNull gives null for an empty addresses list. That becomes an
                            // empty string, so the caption text is still emitted and only the
                            // first address is ever shown.
                            String address = (String) CollectionsKt.firstOrNull(mac.addresses);
                            if (address == null) {
                                address = "";
                            }
                            TextStyle caption = ((TypographySet) composer.consume(typography)).caption;
                            TextLabel.text(address, null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, caption, composer, 0, 0, 131066);
                            // Closes the name and address column. The row stays open for the icon
                            // button and closes after it.
                            composer.end(true);
                            boolean changed = composer.changed(mac);
                            Object remembered = composer.rememberedValue();
                            // The click handler is keyed on this row's mac. It is rebuilt only
                            // when that mac changed or nothing is stored yet, and it also captures
                            // the shared state of the Mac to remove.
                            if (changed || remembered == empty) {
                                remembered = new PairedMacClick(mac, macToRemove, (byte) 5);
                                composer.updateRememberedValue(remembered);
                            }
                            // The button content is ThemedContent kind 6, remembered under its own
                            // fixed key and rebuilt with the current colors.
                            IconButtons.iconButton((ValueProvider) remembered, null, false, null, null,
                                    ComposableLambda.remember(1377067569, new ThemedContent(colors, (byte) 6), composer),
                                    composer, 805306368, 510);
                            // Closes this entry's row; each iteration must balance its own node
                            // before index advances to the next entry.
                            composer.end(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 draws a tab label whose color follows the TabState, with a small red
                    // dot added when the state is LOCKED.
                    LabeledTab tab = (LabeledTab) first;
                    TabState state = (TabState) third;
                    ColorScheme colors = (ColorScheme) second;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if ((flags & 6) == 0) {
                        // Same scope check as case 1: when the bits of flags & 6 are clear, 4 is
                        // added for a changed scope and 2 otherwise.
                        flags |= composer.changedInstance(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        String title = tab.item.title;
                        // The 18 font size is packed into a long by TextUnitFactory.pack and
                        // passed with semi-bold weight; no TextStyle is given.
                        long fontSize = TextUnitFactory.pack(18f);
                        FontWeight textWeight = FontWeight.SemiBold;
                        int ordinal = state.ordinal();
                        long color;
                        // Ordinal 0 maps to the text color, 1 to the accent and 2 to the alert
                        // color. Any other ordinal throws NoWhenBranchMatchedException.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // The third ordinal uses the fixed ColorValue.RED rather than a
                                // scheme color, so that color stays the same across color schemes.
                                color = ColorValue.RED;
                            } else {
                                color = colors.primary;
                            }
                        } else {
                            color = colors.content;
                        }
                        TextLabel.text(title, null, color, fontSize, textWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        // For LOCKED, a box is emitted whose modifier chain aligns it, pads it,
                        // sizes it to 4, clips it to a circle and fills it red. Other states open
                        // and close an empty group under a different key, so the group structure
                        // still matches.
                        if (state == TabState.LOCKED) {
                            composer.startReplaceGroup(604248319);
                            BoxLayout.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(PaddingModifiers.padding(
                                    AlignModifier.align(modifier, new Alignment(1, -1)), 0.0F, 0.0F, 0.0F, 4.0F, 7), 4.0F),
                                    RoundedShape.CIRCLE), ColorValue.RED, RoundedShape.RECTANGLE), composer, 0);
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
                    HostInfo host = (HostInfo) second;
                    SessionModel session = (SessionModel) third;
                    State connection = (State) first;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Only a ReconnectingState changes the outcome below. Any other
                        // ConnectionState leaves reconnecting null and so falls back to the
                        // captured host.
                        ConnectionState value = (ConnectionState) connection.getValue();
                        ReconnectingState reconnecting;
                        if (value instanceof ReconnectingState) {
                            reconnecting = (ReconnectingState) value;
                        } else {
                            reconnecting = null;
                        }
                        String hostName;
                        // A ReconnectingState's host wins over the captured host and replaces the
                        // local. Without a connection, the captured host's name is used. With
                        // neither, a fixed fallback label is shown.
                        if (reconnecting != null) {
                            host = reconnecting.host;
                            hostName = host.name;
                        } else if (host == null) {
                            hostName = "your Mac";
                        } else {
                            hostName = host.name;
                        }
                        // The attempt keeps its default of 1 from before the switch unless the state
                        // is a ReconnectingState.
                        if (reconnecting != null) {
                            // For example, a ReconnectingState with attempt 3 passes 3 to the
                            // banner, while any other state passes 1.
                            attempt = reconnecting.attempt;
                        }
                        boolean changed = composer.changed(session);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The callback wraps the session's disconnect method by name and
                            // descriptor. It is rebuilt only when the session changes or nothing
                            // is stored yet.
                            remembered = new SessionTask(0, session, SessionModel.class, "disconnect",
                                    "disconnect()V", 0, (byte) 9);
                            composer.updateRememberedValue(remembered);
                        }
                        // The banner receives the resolved name, the attempt number and the
                        // remembered disconnect callback.
                        RemoteConnectionScreens.ReconnectingBanner(hostName, attempt, (ValueProvider) remembered, composer,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6 builds a column of setting rows that read the settings State and pass
                    // the AppPrefs controller to each control.
                    AppPrefs controller = (AppPrefs) first;
                    State settings = (State) third;
                    ColorScheme colors = (ColorScheme) second;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Each control is a ComposableLambda remembered under its own fixed key.
                        // SettingSelector kind 0 serves this mode row and kind 1 the scroll
                        // direction row.
                        SettingsComposables.LabeledRow("Default mode", "How touches start out in a new session",
                                ComposableLambda.remember(-1704777748, new SettingSelector(controller, settings, (byte) 0),
                                        composer), composer, 438);
                        SettingsComposables.Divider(0, composer);
                        // The subtitle formats trackpadSpeed to one decimal followed by a
                        // multiplication sign, so 1.5 shows as 1.5× and 2.0 as 2.0×. String.format
                        // uses the default locale, so the decimal separator can be a comma.
                        // Arrays.copyOf copies the one-element array at the same length.
                        SettingsComposables.LabeledRow("Trackpad speed",
                                String.format("%.1f\u00d7",
                                Arrays.copyOf(new Object[]{Float.valueOf(((Settings) settings.getValue()).trackpadSpeed)}, 1)),
                                ComposableLambda.remember(-302641181, new TrackpadSpeedSlider(colors, settings, controller, (byte) 10),
                                        composer), composer, 390);
                        SettingsComposables.Divider(0, composer);
                        // Any scrollDirection other than NATURAL gets the reversed caption.
                        SettingsComposables.LabeledRow("Scroll direction",
                                ((Settings) settings.getValue()).scrollDirection == ScrollDirection.NATURAL
                                ? "Natural: content follows your fingers"
                                : "Reversed: content moves against your fingers",
                                ComposableLambda.remember(-2108144476, new SettingSelector(controller, settings, (byte) 1),
                                        composer), composer, 390);
                        SettingsComposables.Divider(0, composer);
                        // settings.getValue is read separately for each row, so each row shows the
                        // value current at its own read.
                        boolean haptics = ((Settings) settings.getValue()).haptics;
                        // SettingsAction captures only the controller, so the remembered handler
                        // is keyed on the controller alone; ToggleRow receives it as a Function1.
                        boolean changed = composer.changed(controller);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new SettingsAction(controller, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        SettingsComposables.ToggleRow("Haptics", "A tap you can feel on clicks and drags", haptics,
                                (Function1) remembered, composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3 has no case label of its own, so it also reaches this branch.
            default:
                {
                    // Reached for kind 7 and above and for negative kinds. First and third must
                    // both be ValueProviders, used for sending and fetching.
                    ColorScheme colors = (ColorScheme) second;
                    ValueProvider onSend = (ValueProvider) first;
                    ValueProvider onGet = (ValueProvider) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A body-styled caption comes first, then a 16-unit vertical spacer before
                        // the button row.
                        TextStyle body = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).body;
                        TextLabel.text("Move text between this phone and your Mac.", null, colors.mutedContent, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
                        SpacerView.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                        // The button row spaces its children 10 units apart and aligns them to the
                        // top.
                        MeasurePolicy policy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, Alignment.START),
                                Alignment.TOP, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, locals);
                        NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, hashCode);
                        NodeUpdater.initialize(composer);
                        NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, materialized);
                        IconImage sendIcon = SendIcon.get();
                        // The check compares constants, and 1.0 is greater than zero, so no
                        // exception is thrown here.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        SharedWidgets.PrimaryButton("Send phone clipboard to Mac", onSend,
                                SizeModifiers.aspectRatio(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.4F), sendIcon,
                                true, composer, 0, 0);
                        // Vector icon is built once and cached in a static field.
                        IconImage copyIcon = ContentCopyIcon.cached;
                        if (copyIcon == null) {
                            // On first use the copy icon is built from three closed subpaths in a
                            // 24 by 24 viewport with a solid black fill, then stored for later
                            // passes.
                            VectorIconBuilder builder = new VectorIconBuilder("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            SolidColor fill = new SolidColor(ColorValue.BLACK);
                            VectorPathBuilder path = new VectorPathBuilder((byte) 23);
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
                            path.moveTo(18.0F, 16.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineToRelative(9.0F);
                            path.verticalLineTo(16.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                            copyIcon = builder.build();
                            ContentCopyIcon.cached = copyIcon;
                        }
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The second button takes its weight from the local set before the switch,
                        // which also holds 1.0, so both buttons get the same weight and the same
                        // 1.4 ratio.
                        SharedWidgets.SecondaryButton("Get Mac clipboard", onGet,
                                SizeModifiers.aspectRatio(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 1.4F), copyIcon,
                                0L, composer, 0, 16);
                        // Closes the button row after both buttons are emitted.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
