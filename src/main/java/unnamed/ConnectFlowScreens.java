/*
 * Draws the phone's connect flow through a composer. pairingScreen collects the connector's state
 * into a State, runs ConnectEffect for each new value, wires system back and a top back icon, and
 * hands the state to an animated content host. The connecting, confirm-code and failure screens
 * draw the panels. failureContent maps a failure kind's ordinal to icon, tint, title and body, and
 * failureScreen picks its buttons from the same ordinals. Every screen follows one shape: open a
 * restart group, fold per-argument change bits into dirty, draw or skip, then store a rerun block
 * holding the original arguments. appendItem is a separate helper that grows a single held value
 * into a list.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.CompositionLocal;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Locale;

/**
 * The connect flow's screens: pairingScreen switches by connection state between connecting,
 * confirm code and failure.
 */
public abstract class ConnectFlowScreens {

    /**
     * Shows the code the user must match on the Mac: a title, a line naming both devices, the code
     * as digit cells in two groups, a waiting row and a cancel card. code must be non-null, since
     * it is split into characters.
     */
    public static final void confirmCodeScreen(
            final String code,
            final String deviceName,
            final String macName,
            final ValueProvider onCancel,
            Composer composer,
            final int flags) {
        // The four node setters and the vertical alignment are read once and reused by the outer
        // column, the code row and the waiting row.
        NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
        Alignment verticalAlignment = Alignment.CENTER_VERTICALLY;
        // Opens the restart group that endRestartGroup closes at the end of the method. Both the
        // drawing branch and the skipping branch must reach that call.
        composer.startRestartGroup(-859284263);
        // Each argument adds two bits to flags: the higher one when the composer reports a change,
        // the lower one otherwise. code uses 4/2, deviceName 32/16, macName 256/128 and onCancel
        // 2048/1024. Bits the caller already set in flags are kept.
        int dirty = flags
                | (composer.changed(code) ? 4 : 2)
                | (composer.changed(deviceName) ? 32 : 16)
                | (composer.changed(macName) ? 256 : 128)
                | (composer.changedInstance(onCancel) ? 2048 : 1024);
        // 0x493 masks bit 0 plus the four unchanged bits. With flags 0 and nothing changed, dirty
        // is 2|16|128|1024 = 1170 and this is false. A changed code gives 4|16|128|1024 = 1172,
        // which masks to 1168, so it is true.
        boolean anyChanged = (dirty & 0x493) != 1170;
        // When this check fails, none of the drawing below runs. skipToGroupEnd is called instead,
        // and the method goes straight to endRestartGroup.
        if (composer.shouldExecute(dirty & 1, anyChanged)) {
            // The palette comes from the composer's COLOR_SCHEME local, not from a parameter.
            // Every colour used below comes from this one read.
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Alignment horizontalAlignment = Alignment.CENTER_HORIZONTALLY;
            // The outer column stacks, from the top and centred across, the laptop graphic, the
            // title, the message, the code row, the waiting row and the cancel button, with
            // spacers between them.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit composition key into an int by XOR of its high and
            // low halves.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localValues = composer.currentCompositionLocalMap();
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, identityModifier);
            // startNode, the node set calls and a matching end(true) form one unit. Each layout in
            // these screens opens and closes the same way, and a missing end misaligns every later
            // group.
            composer.startReusableNode();
            // inserting is read once here for the outer node. Each nested node below reads
            // composer.inserting again after its own startReusableNode.
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            // A node is created only while inserting. On later passes the existing node is kept
            // and the set calls below update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // For each node the measure policy, locals, key hash and modifier are written in this
            // same order. Keep the order when adding a setter, so each node is handled the same
            // way.
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localValues);
            NodeUpdater.setCompositeKeyHash(compositeKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            // Passing flags 0 means laptopGraphic's check sees bit 0 clear and flags != 0 false,
            // so this caller never forces it to redraw.
            laptopGraphic(0, composer);
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 28.0F));
            CompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            // The headline and caption styles are read from the TYPOGRAPHY local at the point of
            // use, not from parameters.
            TextStyle headlineStyle = ((TypographySet) composer.consume(typographyKey)).headline;
            long titleColor = colorScheme.content;
            // rememberedValue takes no key, so stored values are matched by call order within the
            // group. Adding, removing or reordering one of these reads shifts every later one onto
            // the wrong slot.
            Object titleSemantics = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            // Built on first composition with no inputs, so it is never rebuilt.
            if (titleSemantics == empty) {
                titleSemantics = new LambdaHandler((byte) 4);
                composer.updateRememberedValue(titleSemantics);
            }
            TextLabel.text(
                    "Confirm this code on your Mac",
                    SemanticsModifiers.semantics(identityModifier, false, (Function1) titleSemantics),
                    titleColor,
                    0L,
                    null,
                    null,
                    0L,
                    new TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    headlineStyle,
                    composer,
                    6,
                    0,
                    130040);
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 8.0F));
            // For deviceName "Phone" and macName "Studio" the message reads: Studio is asking
            // whether to allow “Phone”. Check that both screens show the same code, then click
            // Allow on the Mac.
            String message = macName + " is asking whether to allow “" + deviceName
                    + "”. Check that both screens show the same code, then click Allow on the Mac.";
            TextStyle captionStyle = ((TypographySet) composer.consume(typographyKey)).caption;
            // Unlike the title, the message gets no semantics modifier, so only the title carries
            // the remembered handler.
            TextLabel.text(
                    message,
                    null,
                    colorScheme.mutedContent,
                    0L,
                    null,
                    null,
                    0L,
                    new TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    captionStyle,
                    composer,
                    0,
                    0,
                    130042);
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 28.0F));
            // Code with its characters separated by spaces
            char[] codeChars = code.toCharArray();
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (char codeChar : codeChars) {
                // The separator goes before every character except the first. So "123456" becomes
                // "1 2 3 4 5 6", with no leading or trailing space. An empty code gives an empty
                // string.
                if (++count > 1) {
                    builder.append(" ");
                }
                builder.append(codeChar);
            }
            // The spaced string is used only for the code row's semantics. The visible cells are
            // drawn from the raw code below.
            String spacedCode = builder.toString();
            // The tag "sas" is attached to the code row. Its clickable semantics carry the spaced
            // form of the code.
            Modifier taggedModifier = TestTags.testTag(identityModifier, "sas");
            // The handler captures spacedCode, so it is rebuilt whenever that string changes, not
            // only on first composition.
            boolean codeChanged = composer.changed(spacedCode);
            // changed(spacedCode) runs before this slot read on every executing pass, so the order
            // of slot reads stays fixed whatever the code is.
            Object codeSemantics = composer.rememberedValue();
            if (codeChanged || codeSemantics == empty) {
                codeSemantics = new SpacedCodeHandler(spacedCode, (byte) 2);
                composer.updateRememberedValue(codeSemantics);
            }
            Modifier codeRowModifier = SemanticsModifiers.semantics(taggedModifier, true, (Function1) codeSemantics);
            Arrangement rowArrangement = Arrangements.START;
            // The code row lays its cells out from the start edge and centres them vertically,
            // using the alignment read at the top of the method.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, verticalAlignment, composer, 48);
            int codeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap codeRowLocals = composer.currentCompositionLocalMap();
            Modifier codeRowMaterialized = ModifierMaterializer.materialize(composer, codeRowModifier);
            // The row node is opened inside the outer column and closed by the end(true) after the
            // second loop. Everything between is a child of the row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, codeRowLocals);
            NodeUpdater.setCompositeKeyHash(codeRowKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, codeRowMaterialized);
            // Each half sits in its own replaceable group with a distinct key. The two loops keep
            // separate slots even when their lengths differ.
            composer.startReplaceGroup(-1949321516);
            // The row draws the leading part of the code taken with a count of 3, a gap 14 wide,
            // then the trailing part taken with a count of 3. A six-character code appears as two
            // groups of three cells.
            String firstHalf = StringsKt.take(code, 3);
            for (int index = 0; index < firstHalf.length(); index++) {
                // Each character gets its own codeDigit call, so each cell has its own restart
                // group and compares its char with what that group remembered.
                codeDigit(firstHalf.charAt(index), composer, 0);
            }
            // end(false) closes a replaceable group. The end(true) below closes the row node
            // opened above, and every startNode needs one.
            composer.end(false);
            SpacerView.spacer(composer, SizeModifiers.width(identityModifier, 14.0F));
            composer.startReplaceGroup(-1949318700);
            // For a code shorter than six characters the two groups overlap. "1234" gives 123 and
            // 234, and a code of three or fewer characters appears whole in both groups.
            String secondHalf = StringsKt.takeLast(code, 3);
            for (int index = 0; index < secondHalf.length(); index++) {
                codeDigit(secondHalf.charAt(index), composer, 0);
            }
            composer.end(false);
            composer.end(true);
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 28.0F));
            // The waiting row reuses the code row's arrangement and alignment, but its modifier
            // has no tag and no semantics.
            MeasurePolicy waitingRowPolicy = RowLayout.measurePolicy(rowArrangement, verticalAlignment, composer, 48);
            int waitingRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap waitingRowLocals = composer.currentCompositionLocalMap();
            Modifier waitingRowMaterialized = ModifierMaterializer.materialize(composer, identityModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, waitingRowPolicy);
            NodeUpdater.set(setLocalMap, composer, waitingRowLocals);
            NodeUpdater.setCompositeKeyHash(waitingRowKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, waitingRowMaterialized);
            // The spinner is sized 16 by its modifier and drawn in the primary colour. A 10-wide
            // spacer separates it from the waiting text.
            Indicators.CircularIndicator(
                    SizeModifiers.size(identityModifier, 16.0F),
                    colorScheme.primary,
                    2.0F,
                    0L,
                    0,
                    0.0F,
                    composer,
                    390);
            SpacerView.spacer(composer, SizeModifiers.width(identityModifier, 10.0F));
            TextStyle waitingStyle = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).caption;
            TextLabel.text(
                    "Waiting for approval on the Mac…",
                    null,
                    colorScheme.mutedContent,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    waitingStyle,
                    composer,
                    6,
                    0,
                    131066);
            // Closes the waiting row, so the spacer and the cancel button after it are children of
            // the outer column again.
            composer.end(true);
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 20.0F));
            // onCancel's change bits sit at 1024/2048. Shifting right by 9 and masking with 0xe
            // moves them to the 2/4 slot of the card's first argument: 2048 >> 9 = 4 and 1024 >> 9
            // = 2.
            TextButtons.textButton(
                    onCancel,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposableLambda.remember(-1739342842, new CancelButtonLabel(colorScheme, (byte) 0), composer),
                    composer,
                    dirty >> 9 & 0xe | 0x30000000,
                    510);
            // Closes the outer column opened at the top of this branch. After it, only the restart
            // group is still open.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block holding the original arguments and flags, not dirty. This
        // lets the screen be rerun on its own with the same inputs.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ConfirmCodeBlock(code, deviceName, macName, onCancel, flags, (byte) 1);
        }
    }

    /**
     * Root of the pairing flow. It collects the connector's state, runs the connect effect,
     * installs back handling and switches the centred panel by state.
     * pairingViewModel.services.connector must be a PairingConnector or the cast fails.
     */
    public static final void pairingScreen(
            final SessionModel pairingViewModel,
            final String macName,
            Composer composer,
            final int flags) {
        // pairingScreen's restart group wraps the whole screen, including the effect, the back
        // handler and the box. Its rerun block is ConnectBlockSetup.
        composer.startRestartGroup(-1490903612);
        // The view model adds 4 when changed and 2 otherwise; macName adds 32 or 16. (dirty &
        // 0x13) != 18 is false only when both are unchanged and bit 0 is clear.
        int dirty = flags | (composer.changedInstance(pairingViewModel) ? 4 : 2) | (composer.changed(macName) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            // collectAsState turns the connector's stateReader into a State. A new connection
            // state therefore recomposes this screen, and connectionState is the value read on
            // this pass.
            State connectionStateHolder = SnapshotStateKt.collectAsState(
                    ((PairingConnector) pairingViewModel.services.connector).stateReader, null, composer.real, 0, 1);
            ConnectionState connectionState = (ConnectionState) connectionStateHolder.getValue();
            // changed is given the holder object, not its value, so this is false while
            // collectAsState hands back the same holder.
            boolean stateChanged = composer.changed(connectionStateHolder);
            // The view model's bits come from the changedInstance call above: 4 means it changed.
            // No second changedInstance here, as one made only on some passes would shift every
            // later remembered slot.
            int viewModelBits = dirty & 0xe;
            // The effect captures both the view model and the state holder, so it is rebuilt when
            // either changes.
            boolean effectChanged = stateChanged | (viewModelBits == 4);
            Object connectEffect = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (effectChanged || connectEffect == empty) {
                // The effect reads the holder, not connectionState, so it sees the value current
                // when it runs. Once that is a ConnectedState, it calls show(AppScreen.LIST) on
                // the view model.
                connectEffect = new ConnectEffect(pairingViewModel, connectionStateHolder, null, (byte) 4);
                composer.updateRememberedValue(connectEffect);
            }
            // The current connection state is passed along with the effect, so each new state
            // value reaches this call.
            EffectsKt.LaunchedEffect(connectionState, (Function2) connectEffect, composer.real, 0);
            // Back, cancel and the effect all test viewModelBits == 4, so a new view model
            // instance rebuilds every remembered action that captures it.
            boolean backChanged = viewModelBits == 4;
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new ScreenAction(pairingViewModel, (byte) 0);
                composer.updateRememberedValue(backAction);
            }
            // System back goes through ScreenAction, which is rebuilt only when the view model
            // changes.
            BackHandlers.backHandler(false, (ValueProvider) backAction, composer, 0, 1);
            // The background is applied to the full-size modifier before both inset paddings are
            // added to the chain.
            Modifier rootModifier = SwipeUtil.navigationBarsPadding(SwipeUtil.statusBarsPadding(
                    BackgroundModifiers.background(SizeModifiers.FILL_SIZE, colorScheme.background, RoundedShape.RECTANGLE)));
            // The root box aligns its children top start, so the back icon sits in that corner and
            // the panel is placed by its own align modifier.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localValues = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localValues);
            // Unlike the nested nodes, the root node writes its key hash through set and then
            // calls initialize. The nested nodes use the setCompositeKeyHash helper.
            Integer compositeKeyHashValue = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, compositeKeyHashValue);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // This slot is read on every executing pass, right after the node setters, so it
            // always occupies the same position among the remembered values.
            boolean cancelChanged = viewModelBits == 4;
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged || cancelAction == empty) {
                // The back icon at the top calls cancelConnect on the view model. It is remembered
                // separately from the system back action above.
                SessionTask cancelTask = new SessionTask(0, pairingViewModel, SessionModel.class, "cancelConnect",
                        "cancelConnect()V", 0, (byte) 1);
                composer.updateRememberedValue(cancelTask);
                cancelAction = cancelTask;
            }
            ValueProvider onBack = (ValueProvider) cancelAction;
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            // The icon button is the box's first child, padded 8 on each side, with its content
            // lambda remembered under its own key.
            IconButtons.iconButton(
                    onBack,
                    PaddingModifiers.padding(identityModifier, 8.0F),
                    false,
                    null,
                    null,
                    ComposableLambda.remember(188396704, new BackButtonContent(colorScheme, (byte) 0), composer),
                    composer,
                    1572912,
                    60);
            // The panel is aligned to the box centre and limited to widths from 0 to 520, then
            // told to fill the width, then made to scroll vertically. paddingSymmetric is given 28
            // and 56.
            Alignment centerAlignment = Alignment.CENTER;
            // The scroll state is remembered, so the panel keeps its scroll position across
            // recompositions of this screen.
            Modifier panelModifier = PaddingModifiers.paddingSymmetric(
                    Scrolling.verticalScroll(
                            SizeModifiers.widthIn(AlignModifier.align(identityModifier, centerAlignment), 0.0F, 520.0F, 1)
                                    .then(SizeModifiers.FILL_WIDTH),
                            Scrolling.rememberScrollState(composer),
                            true),
                    28.0F,
                    56.0F);
            Alignment horizontalAlignment = Alignment.CENTER_HORIZONTALLY;
            // The panel is a column centred across, so the switched content is centred within the
            // width limit.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = ModifierMaterializer.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, panelLocals);
            NodeUpdater.setCompositeKeyHash(panelKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, panelMaterialized);
            // The holder is read again as the target of the animated switch. Within one pass this
            // is the same value as connectionState.
            ConnectionState animatedState = (ConnectionState) connectionStateHolder.getValue();
            Object transitionSpec = composer.rememberedValue();
            // Both handlers take no inputs, so they are created once and never rebuilt.
            if (transitionSpec == empty) {
                transitionSpec = new LambdaHandler((byte) 5);
                composer.updateRememberedValue(transitionSpec);
            }
            Function1 transitionHandler = (Function1) transitionSpec;
            Object contentKey = composer.rememberedValue();
            if (contentKey == empty) {
                contentKey = new LambdaHandler((byte) 6);
                composer.updateRememberedValue(contentKey);
            }
            // Content is switched per ConnectionState under the label "connect". The content
            // lambda captures pairingViewModel and macName.
            AnimatedContentHost.animatedContent(
                    animatedState,
                    null,
                    transitionHandler,
                    null,
                    "connect",
                    (Function1) contentKey,
                    ComposableLambda.remember(701165616, new ConnectionStateContent(pairingViewModel, macName), composer),
                    composer,
                    1794432,
                    10);
            // Closes the column, then the outer box, in reverse order of opening.
            composer.end(true);
            // This end(true) closes the root box, which also holds the back icon button.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // ConnectBlockSetup reruns pairingScreen with this view model, this Mac name and the
            // flags as passed in, not dirty.
            scopeUpdate.block = new ConnectBlockSetup((byte) 4, flags, pairingViewModel, macName);
        }
    }

    /**
     * Connecting state: pulse rings behind a circled progress ring, a title naming the Mac, an
     * optional status line and a linear indicator. Both macName and statusText may be null.
     */
    public static final void connectingScreen(
            final String macName,
            final String statusText,
            Composer composer,
            final int flags) {
        composer.startRestartGroup(-1969186860);
        // macName's bits are always computed. If a caller passes flags 32, dirtyAll keeps 32 and
        // statusText counts as changed without a changed() call. With flags 0, changed(statusText)
        // decides.
        int dirty = flags | (composer.changed(macName) ? 4 : 2);
        // statusText's bits are computed only when flags leave 0x30 empty. If the caller already
        // set them, they are taken as given and changed() is not called.
        int dirtyAll = (flags & 0x30) == 0 ? dirty | (composer.changed(statusText) ? 32 : 16) : dirty;
        // 0x13 covers bit 0 and both unchanged bits. 2|16 = 18 means neither argument changed.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Alignment horizontalAlignment = Alignment.CENTER_HORIZONTALLY;
            // The column centres the halo, title, optional status line and progress bar across.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localValues = composer.currentCompositionLocalMap();
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, identityModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localValues);
            Integer compositeKeyHashValue = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, compositeKeyHashValue);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The halo box is 200 square and centres its children, so the rings and the circle
            // share one centre.
            Modifier haloModifier = SizeModifiers.size(identityModifier, 200.0F);
            Alignment centerAlignment = Alignment.CENTER;
            MeasurePolicy haloPolicy = BoxLayout.measurePolicy(centerAlignment, false);
            int haloKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap haloLocals = composer.currentCompositionLocalMap();
            Modifier haloMaterialized = ModifierMaterializer.materialize(composer, haloModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, haloPolicy);
            NodeUpdater.set(setLocalMap, composer, haloLocals);
            NodeUpdater.setCompositeKeyHash(haloKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, haloMaterialized);
            // The rings fill the 200-square box. The circle is added after them in the same
            // centred box, so it sits over the rings.
            SharedWidgets.PulseRings(colorScheme.primary, SizeModifiers.FILL_SIZE, composer, 48);
            Modifier circleSize = SizeModifiers.size(identityModifier, 96.0F);
            long surfaceColor = colorScheme.surface;
            Shape circle = RoundedShape.CIRCLE;
            // The circle chain applies size 96, then the surface background in the CIRCLE shape,
            // then a 1-unit border in the border colour with the same shape.
            Modifier circleModifier = BorderModifiers.border(
                    BackgroundModifiers.background(circleSize, surfaceColor, circle), 1.0F, colorScheme.border, circle);
            MeasurePolicy circlePolicy = BoxLayout.measurePolicy(centerAlignment, false);
            int circleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap circleLocals = composer.currentCompositionLocalMap();
            Modifier circleMaterialized = ModifierMaterializer.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, circlePolicy);
            NodeUpdater.set(setLocalMap, composer, circleLocals);
            NodeUpdater.setCompositeKeyHash(circleKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, circleMaterialized);
            GradientFill brush = colorScheme.primaryBrush();
            // The laptop icon is drawn at 64 with the primary gradient, inside the 96 circle.
            SharedWidgets.DeviceIcon(DeviceKind.LAPTOP, null, 64.0F, 0L, brush, composer, 390, 10);
            // Closes the circle box, then the halo box, leaving only the column open for the title
            // and what follows.
            composer.end(true);
            composer.end(true);
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 24.0F));
            // A null macName falls back to "your Mac", giving "Connecting to your Mac…".
            String title = "Connecting to " + (macName == null ? "your Mac" : macName) + "…";
            CompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            TextStyle headlineStyle = ((TypographySet) composer.consume(typographyKey)).headline;
            long titleColor = colorScheme.content;
            // This slot read comes before the conditional status group, so its position does not
            // depend on statusText.
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == EmptyMarker.EMPTY) {
                titleSemantics = new LambdaHandler((byte) 7);
                composer.updateRememberedValue(titleSemantics);
            }
            TextLabel.text(
                    title,
                    SemanticsModifiers.semantics(identityModifier, false, (Function1) titleSemantics),
                    titleColor,
                    0L,
                    null,
                    null,
                    0L,
                    new TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    headlineStyle,
                    composer,
                    0,
                    0,
                    130040);
            // Both branches open a group with its own key. Showing or hiding the status line then
            // doesn't shift the slots of what follows.
            if (statusText != null) {
                // Both branches have to open and close exactly one group. Adding calls to only one
                // branch is fine, but the start and end(false) pair must stay in each.
                composer.startReplaceGroup(-852271860);
                SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 6.0F));
                TextStyle captionStyle = ((TypographySet) composer.consume(typographyKey)).caption;
                // statusText's change bits sit at 16/32. Shifting right by 3 and masking with 0xe
                // moves them to 2/4 for the text's first argument: 32 >> 3 = 4.
                TextLabel.text(
                        statusText,
                        null,
                        colorScheme.mutedContent,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        captionStyle,
                        composer,
                        dirtyAll >> 3 & 0xe,
                        0,
                        131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-852137320);
                composer.end(false);
            }
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 20.0F));
            // The bar is 140 wide and gets the primary and border colours. No progress value is
            // passed in.
            Indicators.LinearIndicator(
                    SizeModifiers.width(identityModifier, 140.0F),
                    colorScheme.primary,
                    colorScheme.border,
                    0,
                    0.0F,
                    composer,
                    6);
            // Closes the column opened at the top. Every node opened in this branch is now closed.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // ConnectingBlock stores macName, statusText and the original flags for a rerun.
            scopeUpdate.block = new ConnectingBlock((byte) 0, flags, macName, statusText);
        }
    }

    /**
     * Draws one code character in a rounded, outlined cell. The char is compared with its slot
     * value directly rather than through changed().
     */
    public static final void codeDigit(char digit, Composer composer, int flags) {
        // Each cell has its own restart group, and the slot read below is the first value inside
        // it.
        composer.startRestartGroup(-2135148737);
        // The slot holds the last char shown. A different char, or a slot without a Character,
        // stores the new char and counts as changed (4); otherwise the char counts as unchanged
        // (2).
        Object cached = composer.rememberedValue();
        int digitBits;
        // Drawing '5' after '5' gives digitBits 2. After '4', or on the first pass when the slot
        // holds the empty marker, the slot becomes '5' and digitBits is 4.
        if (cached instanceof Character && digit == ((Character) cached).charValue()) {
            digitBits = 2;
        } else {
            // The char is stored as a Character, so the instanceof check on the next pass can
            // match it.
            composer.updateRememberedValue(digit);
            digitBits = 4;
        }
        // confirmCodeScreen passes flags 0, so there the result depends only on whether the char
        // changed.
        int dirty = flags | digitBits;
        // This holds when the char changed or bit 0 of flags is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            // The cell chain is side padding of 3, a width bound of 44, the surface background and
            // a 1-unit border in the MEDIUM rounded shape, then padding of 8 and 10 around the
            // text.
            Modifier sized = SizeModifiers.widthIn(PaddingModifiers.paddingSymmetric(IdentityModifier.INSTANCE, 3.0F, 0.0F, 2), 44.0F, 0.0F, 2);
            long surfaceColor = colorScheme.surface;
            Shape rounded = RoundedShape.MEDIUM;
            Modifier cellModifier = PaddingModifiers.paddingSymmetric(
                    BorderModifiers.border(BackgroundModifiers.background(sized, surfaceColor, rounded), 1.0F, colorScheme.border, rounded),
                    8.0F,
                    10.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localValues = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cellModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, localValues);
            Integer compositeKeyHashValue = compositeKeyHash;
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHashValue);
            NodeUpdater.initialize(composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, materialized);
            // String.valueOf turns the single char into a one-character text for the label.
            String digitText = String.valueOf(digit);
            // The digit style is a fixed value, not consumed from the composer like the other text
            // styles in this file.
            TextStyle digitStyle = ThemeDefaults.DIGIT_STYLE;
            TextLabel.text(
                    digitText,
                    null,
                    colorScheme.content,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    digitStyle,
                    composer,
                    0,
                    0,
                    131066);
            // Closes the cell box. A cell has no other children, so this is its only node end.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Reruns with the same char and the original flags.
            scopeUpdate.block = new DigitBlock(digit, flags);
        }
    }

    /**
     * Shows the failure's icon, title and body, then an action button chosen by the failure kind,
     * then a back button. pairingFailure must be non-null, since its kind is read directly.
     */
    public static final void failureScreen(
            final ConnectError pairingFailure,
            final String macName,
            final SessionModel pairingViewModel,
            Composer composer,
            final int flags) {
        composer.startRestartGroup(671802665);
        // The failure and the view model are compared by instance and macName by changed(). They
        // take the bit pairs 4/2, 32/16 and 256/128.
        int dirty = flags
                | (composer.changedInstance(pairingFailure) ? 4 : 2)
                | (composer.changed(macName) ? 32 : 16)
                | (composer.changedInstance(pairingViewModel) ? 256 : 128);
        // 0x93 masks bit 0 and the unchanged bits 2, 16 and 128. 146 = 2+16+128 means no argument
        // changed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            // The null fallback is needed because several failureContent cases call concat on
            // macName.
            ErrorContent errorContent = failureContent(pairingFailure, macName == null ? "your Mac" : macName, composer);
            // The kind is read after failureContent, which already reads pairingFailure.kind
            // itself, so a null failure fails there first.
            ErrorCode failureKind = pairingFailure.kind;
            Alignment horizontalAlignment = Alignment.CENTER_HORIZONTALLY;
            // The tag is "failure-" plus the lower-cased constant name, so a constant AB_CD gives
            // "failure-ab_cd". Locale.ROOT keeps the result the same whatever the device locale,
            // so Turkish dotless-i rules cannot change the tag.
            String lowerCase = failureKind.name().toLowerCase(Locale.ROOT);
            String tag = "failure-".concat(lowerCase);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            // The tag goes on the outer column, so the whole failure panel carries it.
            Modifier taggedModifier = TestTags.testTag(identityModifier, tag);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localValues = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, taggedModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localValues);
            Integer compositeKeyHashValue = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, compositeKeyHashValue);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The icon sits on an 88 circle filled with the tint at alpha 0.14, so the circle's
            // colour follows the failure kind: error for declined and both security kinds, warning
            // for the rest.
            Modifier iconBackground = BackgroundModifiers.background(
                    SizeModifiers.size(identityModifier, 88.0F),
                    ColorValue.withAlpha(0.14F, errorContent.tint),
                    RoundedShape.CIRCLE);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap iconBoxLocals = composer.currentCompositionLocalMap();
            Modifier iconBoxMaterialized = ModifierMaterializer.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, iconBoxLocals);
            NodeUpdater.setCompositeKeyHash(iconBoxKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, iconBoxMaterialized);
            IconImage icon = errorContent.icon;
            long tint = errorContent.tint;
            // The icon is drawn at 44 in the full tint, centred in the 88 circle by the box's
            // centre alignment.
            IconRenderer.draw(icon, null, SizeModifiers.size(identityModifier, 44.0F), tint, composer, 432, 0);
            // Closes the icon box. The title and body after it are children of the outer column.
            composer.end(true);
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 24.0F));
            String title = errorContent.title;
            CompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            TextStyle headlineStyle = ((TypographySet) composer.consume(typographyKey)).headline;
            long titleColor = colorScheme.content;
            Object titleSemantics = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (titleSemantics == empty) {
                titleSemantics = new LambdaHandler((byte) 8);
                composer.updateRememberedValue(titleSemantics);
            }
            TextLabel.text(
                    title,
                    SemanticsModifiers.semantics(identityModifier, false, (Function1) titleSemantics),
                    titleColor,
                    0L,
                    null,
                    null,
                    0L,
                    new TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    headlineStyle,
                    composer,
                    0,
                    0,
                    130040);
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 10.0F));
            String body = errorContent.body;
            // The body uses the caption style copied with TextUnitFactory.pack(22.0F) in one
            // field. The other arguments are passed as zero or null.
            TextStyle bodyStyle = TextStyle.copy(
                    ((TypographySet) composer.consume(typographyKey)).caption,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    TextUnitFactory.pack(22.0F),
                    null,
                    16646143);
            TextLabel.text(
                    body,
                    null,
                    colorScheme.mutedContent,
                    0L,
                    null,
                    null,
                    0L,
                    new TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bodyStyle,
                    composer,
                    0,
                    0,
                    130042);
            SpacerView.spacer(composer, SizeModifiers.height(identityModifier, 28.0F));
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The button column spaces its children 10 apart, aligns them to the start and fills
            // the width. Each button is also given fillWidth.
            MeasurePolicy buttonsPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(10.0F, true, new ArrangementAlignments((byte) 0)),
                    Alignment.START,
                    composer,
                    6);
            int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
            Modifier buttonsMaterialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonsPolicy);
            NodeUpdater.set(setLocalMap, composer, buttonsLocals);
            NodeUpdater.setCompositeKeyHash(buttonsKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, buttonsMaterialized);
            // Ordinal 3 and ordinals 8 to 10 show no action button. Ordinal 6 offers pairing with
            // a code, 7 scanning again, and every other kind a retry. These ordinals must stay in
            // step with the cases in failureContent.
            int ordinal = failureKind.ordinal();
            // Worked path: ordinal 3 takes the else branch, 6 draws Pair with code, 7 draws Scan
            // again, 8 to 10 draw nothing, and 5 falls to default and draws Try again.
            if (ordinal != 3) {
                switch (ordinal) {
                    case 6: {
                        // Each branch has its own group key, so the remembered action inside
                        // belongs only to that branch's group.
                        composer.startReplaceGroup(1342574434);
                        // 0x380 covers the bits 128, 256 and 512. A value of exactly 256 means the
                        // view model's changed bit is set.
                        boolean viewModelChanged = (dirty & 0x380) == 256;
                        Object pairAgainAction = composer.rememberedValue();
                        if (viewModelChanged || pairAgainAction == empty) {
                            // Like the cancel task in pairingScreen, it is built from the view
                            // model and a method name. It is rebuilt only when the view model
                            // changes.
                            SessionTask pairAgainTask = new SessionTask(0, pairingViewModel, SessionModel.class,
                                    "pairAgainWithCode", "pairAgainWithCode()V", 0, (byte) 3);
                            composer.updateRememberedValue(pairAgainTask);
                            pairAgainAction = pairAgainTask;
                        }
                        // The button takes the full width of the button column, like every button
                        // below.
                        SharedWidgets.PrimaryButton("Pair with code", (ValueProvider) pairAgainAction, fillWidth,
                                null, false, composer, 390, 24);
                        composer.end(false);
                        break;
                    }
                    case 7: {
                        composer.startReplaceGroup(1342579047);
                        boolean viewModelChanged = (dirty & 0x380) == 256;
                        Object scanAgainAction = composer.rememberedValue();
                        if (viewModelChanged || scanAgainAction == empty) {
                            scanAgainAction = new ScreenAction(pairingViewModel, (byte) 2);
                            composer.updateRememberedValue(scanAgainAction);
                        }
                        SharedWidgets.PrimaryButton("Scan again", (ValueProvider) scanAgainAction, fillWidth, null, false,
                                composer, 390, 24);
                        composer.end(false);
                        break;
                    }
                    case 8:
                    case 9:
                    case 10:
                        // Opening and closing an empty group keeps the number of groups the same
                        // whatever the kind. The back action's slot after the switch is not
                        // shifted.
                        composer.startReplaceGroup(1342586849);
                        composer.end(false);
                        break;
                    // Ordinals 0, 1, 2, 4, 5 and 11 land here, as would any ordinal the switch
                    // does not list.
                    default: {
                        composer.startReplaceGroup(1342587857);
                        boolean viewModelChanged = (dirty & 0x380) == 256;
                        Object retryAction = composer.rememberedValue();
                        if (viewModelChanged || retryAction == empty) {
                            retryAction = new SessionTask(0, pairingViewModel, SessionModel.class, "retry", "retry()V", 0,
                                    (byte) 4);
                            composer.updateRememberedValue(retryAction);
                        }
                        SharedWidgets.PrimaryButton("Try again", (ValueProvider) retryAction, fillWidth, null,
                                false, composer, 390, 24);
                        composer.end(false);
                        break;
                    }
                }
            } else {
                // This uses the same group key as the 8 to 10 branch, since both leave the group
                // empty.
                composer.startReplaceGroup(1342586849);
                composer.end(false);
            }
            // The back button is shown for every kind, after any action button.
            boolean backChanged = (dirty & 0x380) == 256;
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new ScreenAction(pairingViewModel, (byte) 1);
                composer.updateRememberedValue(backAction);
            }
            // The back button is a secondary button, so it is styled apart from the primary action
            // above it.
            SharedWidgets.SecondaryButton("Back to Your Macs", (ValueProvider) backAction, fillWidth, null, 0L, composer,
                    390, 24);
            // Closes the button column, then the outer column, in reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // FailureBlock keeps the failure, Mac name, view model and original flags for a rerun.
            scopeUpdate.block = new FailureBlock(pairingFailure, macName, pairingViewModel, flags, (byte) 4);
        }
    }

    /**
     * Draws a row of a rotating badge, a 72 by 8 canvas line and a circled progress ring.
     * confirmCodeScreen calls it with flags 0.
     */
    public static final void laptopGraphic(int flags, Composer composer) {
        composer.startRestartGroup(-1615027139);
        // There are no parameters, so flags is the only change signal passed in.
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Alignment verticalAlignment = Alignment.CENTER_VERTICALLY;
            // The row holds the logo, the line canvas and the circled laptop, each centred
            // vertically, in that order from the start.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localValues = composer.currentCompositionLocalMap();
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, identityModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localValues);
            Integer compositeKeyHashValue = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, compositeKeyHashValue);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The logo is drawn at size 52 as the row's first child.
            SharedWidgets.AppLogo(52.0F, null, composer, 6);
            Modifier lineModifier = SizeModifiers.height(SizeModifiers.width(identityModifier, 72.0F), 8.0F);
            // The draw action captures the palette, so a different palette rebuilds it.
            boolean colorsChanged = composer.changed(colorScheme);
            Object drawAction = composer.rememberedValue();
            if (colorsChanged || drawAction == EmptyMarker.EMPTY) {
                drawAction = new DrawAction(colorScheme, (byte) 0);
                composer.updateRememberedValue(drawAction);
            }
            // The canvas takes its 72 by 8 size from lineModifier. The remembered DrawAction does
            // the drawing.
            CanvasView.canvas(6, (Function1) drawAction, composer, lineModifier);
            Modifier circleSize = SizeModifiers.size(identityModifier, 64.0F);
            long surfaceColor = colorScheme.surface;
            Shape circle = RoundedShape.CIRCLE;
            // The circle is size 64 with the surface background and a 1-unit border. The laptop
            // icon inside is 44.
            Modifier circleModifier = BorderModifiers.border(
                    BackgroundModifiers.background(circleSize, surfaceColor, circle), 1.0F, colorScheme.border, circle);
            MeasurePolicy circlePolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int circleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap circleLocals = composer.currentCompositionLocalMap();
            Modifier circleMaterialized = ModifierMaterializer.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, circlePolicy);
            NodeUpdater.set(setLocalMap, composer, circleLocals);
            NodeUpdater.setCompositeKeyHash(circleKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, circleMaterialized);
            GradientFill brush = colorScheme.primaryBrush();
            SharedWidgets.DeviceIcon(DeviceKind.LAPTOP, null, 44.0F, 0L, brush, composer, 390, 10);
            // Closes the circle box, then the row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // LaptopGraphicBlock stores only flags, since the graphic takes no other arguments.
            scopeUpdate.block = new LaptopGraphicBlock(flags);
        }
    }

    // Icon, tint, title and body shown for a pairing failure; the icons are built once and cached
    public static final ErrorContent failureContent(ConnectError pairingFailure, String macName, Composer composer) {
        // The palette is consumed from the composer, so this runs only inside composition, where
        // failureScreen calls it.
        ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
        ErrorCode failureKind = pairingFailure.kind;
        String message = pairingFailure.message;
        // Branches on the ordinal, so reordering the ErrorCode constants changes which icon and
        // text each kind gets. failureScreen picks its buttons from the same ordinals, so both
        // switches have to move together.
        switch (failureKind.ordinal()) {
            case 0: {
                IconImage icon = WifiOffIcon.cached;
                // The icon is built on first use and kept in a static field, so later failures of
                // this kind reuse the same object.
                if (icon == null) {
                    // The builder is given the icon name and four 24s. The path coordinates below
                    // lie within a 24-unit square.
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorValue.BLACK;
                    // The fill is black. failureScreen draws the icon with errorContent.tint.
                    SolidColor fill = new SolidColor(black);
                    VectorPathBuilder path = VectorPathBuilder.pathStartingAt(20.06F, 10.14F);
                    path.curveToRelative(0.56F, 0.46F, 1.38F, 0.42F, 1.89F, -0.09F);
                    path.curveToRelative(0.59F, -0.59F, 0.55F, -1.57F, -0.1F, -2.1F);
                    path.curveToRelative(-3.59F, -2.94F, -8.2F, -4.03F, -12.55F, -3.26F);
                    path.lineToRelative(2.59F, 2.59F);
                    path.curveToRelative(2.89F, -0.03F, 5.8F, 0.92F, 8.17F, 2.86F);
                    path.close();
                    path.moveTo(17.79F, 11.97F);
                    path.curveToRelative(-0.78F, -0.57F, -1.63F, -1.0F, -2.52F, -1.3F);
                    path.lineToRelative(2.95F, 2.95F);
                    path.curveToRelative(0.24F, -0.58F, 0.1F, -1.27F, -0.43F, -1.65F);
                    path.close();
                    path.moveTo(13.95F, 16.23F);
                    path.curveToRelative(-1.22F, -0.63F, -2.68F, -0.63F, -3.91F, 0.0F);
                    path.curveToRelative(-0.59F, 0.31F, -0.7F, 1.12F, -0.23F, 1.59F);
                    path.lineToRelative(1.47F, 1.47F);
                    path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.lineToRelative(1.47F, -1.47F);
                    path.curveToRelative(0.49F, -0.47F, 0.39F, -1.28F, -0.21F, -1.59F);
                    path.close();
                    path.moveTo(19.68F, 17.9F);
                    path.lineTo(4.12F, 2.34F);
                    path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.lineTo(5.05F, 6.1F);
                    path.curveToRelative(-1.01F, 0.5F, -1.99F, 1.11F, -2.89F, 1.85F);
                    path.curveToRelative(-0.65F, 0.53F, -0.69F, 1.51F, -0.1F, 2.1F);
                    path.curveToRelative(0.51F, 0.51F, 1.32F, 0.56F, 1.87F, 0.1F);
                    path.curveToRelative(1.0F, -0.82F, 2.1F, -1.46F, 3.25F, -1.93F);
                    path.lineToRelative(2.23F, 2.23F);
                    path.curveToRelative(-1.13F, 0.3F, -2.21F, 0.8F, -3.19F, 1.51F);
                    path.curveToRelative(-0.69F, 0.5F, -0.73F, 1.51F, -0.13F, 2.11F);
                    path.lineToRelative(0.01F, 0.01F);
                    path.curveToRelative(0.49F, 0.49F, 1.26F, 0.54F, 1.83F, 0.13F);
                    path.curveToRelative(1.19F, -0.84F, 2.58F, -1.26F, 3.97F, -1.29F);
                    path.lineToRelative(6.37F, 6.37F);
                    path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.curveToRelative(0.39F, -0.37F, 0.39F, -1.0F, 0.0F, -1.39F);
                    path.close();
                    // addPath adds the finished path's nodes with its fill. build runs only after
                    // every path of the icon has been added.
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    WifiOffIcon.cached = icon;
                }
                long tint = colorScheme.warning;
                // macName must be non-null here, since concat is called on it. The same holds in
                // the busy, pair-again and security-check cases, which is why failureScreen
                // substitutes "your Mac" for null.
                String title = "Can’t reach ".concat(macName);
                // For macName "Studio" the title is "Can’t reach Studio". The body is fixed and
                // ignores the failure message.
                return new ErrorContent(icon, tint, title,
                        "Make sure MacRemoteBuddy is open on your Mac and both devices are on the same network.");
            }
            case 1: {
                IconImage icon = BlockIcon.cached;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorValue.BLACK;
                    SolidColor fill = new SolidColor(black);
                    VectorPathBuilder path = VectorPathBuilder.pathStartingAt(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(4.0F, 12.0F);
                    path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                    path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                    path.lineTo(5.69F, 16.9F);
                    path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                    path.close();
                    path.moveTo(12.0F, 20.0F);
                    path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                    path.lineTo(18.31F, 7.1F);
                    path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                    path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    BlockIcon.cached = icon;
                }
                // Declined and both security kinds use the error colour. Every other kind uses
                // warning.
                long tint = colorScheme.error;
                // A message carried by the failure replaces the default body, while the title
                // stays fixed.
                String body = message == null ? "The request was declined on the Mac." : message;
                return new ErrorContent(icon, tint, "Request declined", body);
            }
            case 2: {
                IconImage icon = HourglassIcon.cached;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.HourglassEmpty", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorValue.BLACK;
                    SolidColor fill = new SolidColor(black);
                    VectorPathBuilder path = VectorPathBuilder.pathStartingAt(8.0F, 2.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(3.17F);
                    path.curveToRelative(0.0F, 0.53F, 0.21F, 1.04F, 0.59F, 1.42F);
                    path.lineTo(10.0F, 12.0F);
                    path.lineToRelative(-3.42F, 3.42F);
                    path.curveToRelative(-0.37F, 0.38F, -0.58F, 0.89F, -0.58F, 1.42F);
                    path.lineTo(6.0F, 20.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineToRelative(-3.16F);
                    path.curveToRelative(0.0F, -0.53F, -0.21F, -1.04F, -0.58F, -1.41F);
                    path.lineTo(14.0F, 12.0F);
                    path.lineToRelative(3.41F, -3.4F);
                    path.curveToRelative(0.38F, -0.38F, 0.59F, -0.89F, 0.59F, -1.42F);
                    path.lineTo(18.0F, 4.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.lineTo(8.0F, 2.0F);
                    path.close();
                    path.moveTo(16.0F, 16.5F);
                    path.lineTo(16.0F, 19.0F);
                    path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    path.lineTo(9.0F, 20.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    path.verticalLineToRelative(-2.5F);
                    path.lineToRelative(4.0F, -4.0F);
                    path.lineToRelative(4.0F, 4.0F);
                    path.close();
                    path.moveTo(12.0F, 11.5F);
                    path.lineToRelative(-4.0F, -4.0F);
                    path.lineTo(8.0F, 5.0F);
                    path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.verticalLineToRelative(2.5F);
                    path.lineToRelative(-4.0F, 4.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    HourglassIcon.cached = icon;
                }
                long tint = colorScheme.warning;
                // Only null falls back. An empty message is not null, so it replaces the default
                // with empty text.
                String body = message == null ? "No one approved the request on the Mac in time." : message;
                return new ErrorContent(icon, tint, "No answer from the Mac", body);
            }
            case 3: {
                // Both the icon and the body default for this kind come from outside the local
                // cache fields. failureScreen shows no action button for it.
                IconImage icon = TrialIcons.trialEnded();
                long tint = colorScheme.warning;
                String body = message == null
                        ? "The trial on this Mac has ended. Buy a license in MacRemoteBuddy on the Mac to keep going."
                        : message;
                // The title stays fixed even when a message replaces the body.
                return new ErrorContent(icon, tint, "The trial on this Mac has ended", body);
            }
            case 4: {
                IconImage icon = ErrorOutlineIcon.cached;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorValue.BLACK;
                    SolidColor fill = new SolidColor(black);
                    VectorPathBuilder path = VectorPathBuilder.pathStartingAt(12.0F, 7.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                    path.lineTo(11.0F, 8.0F);
                    path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.close();
                    path.moveTo(11.99F, 2.0F);
                    path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                    path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 20.0F);
                    path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                    path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                    path.close();
                    path.moveTo(13.0F, 17.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    ErrorOutlineIcon.cached = icon;
                }
                long tint = colorScheme.warning;
                // Needs a non-null macName; the title becomes, for example, "Studio is busy".
                String title = macName.concat(" is busy");
                String body = message == null ? "Up to 4 devices can control a Mac at once." : message;
                return new ErrorContent(icon, tint, title, body);
            }
            case 5: {
                IconImage icon = PhonelinkLockIcon.cached;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.PhonelinkLock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorValue.BLACK;
                    SolidColor fill = new SolidColor(black);
                    VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                    path.moveTo(17.0F, 18.0F);
                    path.horizontalLineTo(7.0F);
                    path.verticalLineTo(6.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineToRelative(1.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(3.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.lineTo(7.0F, 1.01F);
                    path.curveTo(5.9F, 1.01F, 5.0F, 1.9F, 5.0F, 3.0F);
                    path.verticalLineToRelative(18.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineTo(18.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    // The lock is a second path with its own fill, added to the same icon after
                    // the phone outline.
                    SolidColor lockFill = new SolidColor(black);
                    VectorPathBuilder lockPath = new VectorPathBuilder((byte) 23);
                    lockPath.moveTo(20.0F, 11.0F);
                    lockPath.verticalLineToRelative(-1.0F);
                    lockPath.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    lockPath.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                    lockPath.verticalLineToRelative(1.0F);
                    lockPath.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    lockPath.verticalLineToRelative(3.0F);
                    lockPath.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    lockPath.horizontalLineToRelative(4.0F);
                    lockPath.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    lockPath.verticalLineToRelative(-3.0F);
                    lockPath.curveTo(21.0F, 11.45F, 20.55F, 11.0F, 20.0F, 11.0F);
                    lockPath.close();
                    lockPath.moveTo(19.0F, 11.0F);
                    lockPath.horizontalLineToRelative(-2.0F);
                    lockPath.verticalLineToRelative(-1.0F);
                    lockPath.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    lockPath.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                    lockPath.verticalLineTo(11.0F);
                    lockPath.close();
                    VectorIconBuilder.addPath(builder, lockPath.nodes, lockFill);
                    icon = builder.build();
                    PhonelinkLockIcon.cached = icon;
                }
                long tint = colorScheme.warning;
                // This kind always shows fixed text and ignores both the failure message and
                // macName.
                return new ErrorContent(icon, tint, "New devices are turned off",
                        "Turn on “Allow new devices” in MacRemoteBuddy on your Mac, then try again. Devices you’ve already paired can still connect.");
            }
            case 6: {
                IconImage icon = PhonelinkEraseIcon.cached;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.PhonelinkErase", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorValue.BLACK;
                    SolidColor fill = new SolidColor(black);
                    VectorPathBuilder path = VectorPathBuilder.pathStartingAt(12.5F, 7.7F);
                    path.curveToRelative(-0.28F, -0.28F, -0.72F, -0.28F, -1.0F, 0.0F);
                    path.lineTo(8.0F, 11.2F);
                    path.lineTo(4.5F, 7.7F);
                    path.curveToRelative(-0.28F, -0.28F, -0.72F, -0.28F, -1.0F, 0.0F);
                    path.reflectiveCurveToRelative(-0.28F, 0.72F, 0.0F, 1.0F);
                    path.lineTo(7.0F, 12.2F);
                    path.lineToRelative(-3.5F, 3.5F);
                    path.curveToRelative(-0.28F, 0.28F, -0.28F, 0.72F, 0.0F, 1.0F);
                    path.reflectiveCurveToRelative(0.72F, 0.28F, 1.0F, 0.0F);
                    path.lineTo(8.0F, 13.2F);
                    path.lineToRelative(3.5F, 3.5F);
                    path.curveToRelative(0.28F, 0.28F, 0.72F, 0.28F, 1.0F, 0.0F);
                    path.reflectiveCurveToRelative(0.28F, -0.72F, 0.0F, -1.0F);
                    path.lineTo(9.0F, 12.2F);
                    path.lineToRelative(3.5F, -3.5F);
                    path.curveToRelative(0.28F, -0.28F, 0.28F, -0.72F, 0.0F, -1.0F);
                    path.close();
                    path.moveTo(19.0F, 1.0F);
                    path.horizontalLineTo(9.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineTo(4.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineToRelative(16.0F);
                    path.horizontalLineTo(9.0F);
                    path.verticalLineToRelative(-1.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineTo(3.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    PhonelinkEraseIcon.cached = icon;
                }
                long tint = colorScheme.warning;
                // Only the default body uses macName; a message from the failure replaces it
                // entirely.
                String body = message == null ? macName.concat(" doesn’t recognize this device anymore.") : message;
                // The title is fixed for this kind. Only the body can vary, either from the
                // message or from macName.
                return new ErrorContent(icon, tint, "Pair again", body);
            }
            case 7: {
                IconImage icon = QrCodeIcon.cached;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.QrCode2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorValue.BLACK;
                    SolidColor fill = new SolidColor(black);
                    VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                    path.moveTo(15.0F, 21.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(21.0F);
                    path.close();
                    path.moveTo(13.0F, 14.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(5.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(14.0F);
                    path.close();
                    path.moveTo(21.0F, 12.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(4.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(12.0F);
                    path.close();
                    path.moveTo(19.0F, 10.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(10.0F);
                    path.close();
                    path.moveTo(7.0F, 12.0F);
                    path.horizontalLineTo(5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(12.0F);
                    path.close();
                    path.moveTo(5.0F, 10.0F);
                    path.horizontalLineTo(3.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(10.0F);
                    path.close();
                    path.moveTo(12.0F, 5.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(3.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineTo(5.0F);
                    path.close();
                    path.moveTo(4.5F, 4.5F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.horizontalLineTo(4.5F);
                    path.close();
                    path.moveTo(8.0F, 9.0F);
                    path.horizontalLineTo(4.0F);
                    path.curveTo(3.45F, 9.0F, 3.0F, 8.55F, 3.0F, 8.0F);
                    path.verticalLineTo(4.0F);
                    path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveTo(9.0F, 8.55F, 8.55F, 9.0F, 8.0F, 9.0F);
                    path.close();
                    path.moveTo(4.5F, 16.5F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.horizontalLineTo(4.5F);
                    path.close();
                    path.moveTo(8.0F, 21.0F);
                    path.horizontalLineTo(4.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveTo(9.0F, 20.55F, 8.55F, 21.0F, 8.0F, 21.0F);
                    path.close();
                    path.moveTo(16.5F, 4.5F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.horizontalLineTo(16.5F);
                    path.close();
                    path.moveTo(20.0F, 9.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    path.verticalLineTo(4.0F);
                    path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveTo(21.0F, 8.55F, 20.55F, 9.0F, 20.0F, 9.0F);
                    path.close();
                    path.moveTo(19.0F, 19.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.lineToRelative(-4.0F, 0.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineTo(19.0F);
                    path.close();
                    path.moveTo(17.0F, 12.0F);
                    path.lineToRelative(-4.0F, 0.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineTo(12.0F);
                    path.close();
                    path.moveTo(13.0F, 10.0F);
                    path.horizontalLineTo(7.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(10.0F);
                    path.close();
                    path.moveTo(14.0F, 9.0F);
                    path.verticalLineTo(7.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineTo(5.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(4.0F);
                    path.lineTo(14.0F, 9.0F);
                    path.close();
                    path.moveTo(6.75F, 5.25F);
                    path.horizontalLineToRelative(-1.5F);
                    path.verticalLineToRelative(1.5F);
                    path.horizontalLineToRelative(1.5F);
                    path.verticalLineTo(5.25F);
                    path.close();
                    path.moveTo(6.75F, 17.25F);
                    path.horizontalLineToRelative(-1.5F);
                    path.verticalLineToRelative(1.5F);
                    path.horizontalLineToRelative(1.5F);
                    path.verticalLineTo(17.25F);
                    path.close();
                    path.moveTo(18.75F, 5.25F);
                    path.horizontalLineToRelative(-1.5F);
                    path.verticalLineToRelative(1.5F);
                    path.horizontalLineToRelative(1.5F);
                    path.verticalLineTo(5.25F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    QrCodeIcon.cached = icon;
                }
                long tint = colorScheme.warning;
                String body = message == null ? "Scan the new code shown on your Mac." : message;
                // As with most kinds, a non-null message replaces only the body.
                return new ErrorContent(icon, tint, "This code has expired", body);
            }
            case 8: {
                // Both security cases share this icon and the error tint. failureScreen shows no
                // action button for either.
                IconImage icon = ShieldIcons.shieldWarning();
                long tint = colorScheme.error;
                // The failure message is ignored here. The body always names the Mac and always
                // asks the user not to continue on this network.
                String body = macName.concat(" couldn’t prove it’s the Mac you paired with. Someone on this network may be impersonating it, so the connection was stopped. Don’t continue on this network.");
                return new ErrorContent(icon, tint, "Security check failed", body);
            }
            case 9: {
                IconImage icon = ShieldIcons.shieldWarning();
                long tint = colorScheme.error;
                // Unlike the other cases, the message or its default is kept and the stop notice
                // is always appended. A null message gives “This isn’t the Mac you expected. For
                // your security the connection was stopped.”
                String body = (message == null ? "This isn’t the Mac you expected." : message)
                        .concat(" For your security the connection was stopped.");
                return new ErrorContent(icon, tint, "A different Mac answered", body);
            }
            case 10: {
                IconImage icon = SystemUpdateIcon.cached;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorValue.BLACK;
                    SolidColor fill = new SolidColor(black);
                    VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                    path.moveTo(17.0F, 1.01F);
                    path.lineTo(7.0F, 1.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(18.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(19.0F, 3.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                    path.close();
                    path.moveTo(17.0F, 19.0F);
                    path.lineTo(7.0F, 19.0F);
                    path.lineTo(7.0F, 5.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineToRelative(14.0F);
                    path.close();
                    path.moveTo(14.79F, 13.0F);
                    path.lineTo(13.0F, 13.0F);
                    path.lineTo(13.0F, 9.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.lineTo(9.21F, 13.0F);
                    path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                    path.lineToRelative(2.79F, 2.79F);
                    path.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                    path.lineToRelative(2.79F, -2.79F);
                    path.curveToRelative(0.31F, -0.31F, 0.09F, -0.85F, -0.36F, -0.85F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    SystemUpdateIcon.cached = icon;
                }
                long tint = colorScheme.warning;
                String body = message == null ? "This Mac uses a different version of MacRemoteBuddy." : message;
                // The title stays "Update needed" whatever the message.
                return new ErrorContent(icon, tint, "Update needed", body);
            }
            case 11: {
                IconImage icon = LinkIcon.cached;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = ColorValue.BLACK;
                    SolidColor fill = new SolidColor(black);
                    VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                    path.moveTo(17.0F, 7.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                    path.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                    path.reflectiveCurveTo(19.76F, 7.0F, 17.0F, 7.0F);
                    path.close();
                    path.moveTo(8.0F, 12.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineTo(9.0F);
                    path.curveTo(8.45F, 11.0F, 8.0F, 11.45F, 8.0F, 12.0F);
                    path.close();
                    path.moveTo(10.0F, 15.0F);
                    path.horizontalLineTo(7.0F);
                    path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                    path.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineTo(7.0F);
                    path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                    path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.curveTo(11.0F, 15.45F, 10.55F, 15.0F, 10.0F, 15.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    LinkIcon.cached = icon;
                }
                long tint = colorScheme.warning;
                // Ordinal 11 gets the generic title. Its body falls back only when the message is
                // null.
                String body = message == null ? "The connection to the Mac failed." : message;
                return new ErrorContent(icon, tint, "Something went wrong", body);
            }
            // Only ordinals 0 to 11 are handled. Any other kind throws
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Adds item to current, turning current into a list once it holds more than one item
    public static final Object appendItem(Object current, Object item) {
        // A null current means nothing is held yet. The single item is returned as it is and no
        // list is allocated.
        if (current == null) return item;

        // The list form is recognised by type, so an ArrayList is grown in place and the same
        // object returned. Callers must keep using the return value. An item that is itself an
        // ArrayList and is held alone would have the next item added into it.
        if (current instanceof java.util.ArrayList) {
            ((java.util.ArrayList<Object>) current).add(item);
            return current;
        }

        // On the second item the held value is wrapped in a list: the old value first, then the
        // new one, so insertion order is kept. The capacity of 4 only presizes the list.
        java.util.ArrayList<Object> list = new java.util.ArrayList<>(4);
        // The earlier value is added first, so a later list read sees the items in the order they
        // were appended.
        list.add(current);
        list.add(item);
        return list;
    }
}
