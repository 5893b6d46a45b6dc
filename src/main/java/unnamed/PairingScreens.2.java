package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Static screens for the pairing flow. Each takes a composer and a changed bitmask. When
 * composer.t() returns a scope, each stores a block on it built from its own arguments and the
 * original changed, not dirty.
 */
public abstract class PairingScreens {

    /**
     * dirty gets 4 when composer.h(onResult) is true and 2 otherwise, then is OR'ed with changed.
     * The body is skipped only when (dirty & 3) == 2, and the else branch calls composer.S()
     * instead.
     */
    public static final void cameraPreview(Function1 onResult, kv0 composer, int changed) {
        composer.Y(-709971052);
        int dirty = (composer.h(onResult) ? 4 : 2) | changed;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(j6.b);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(bk1.a);
            // composer.M() takes no key, so slots are read back in call order. The sequence of
            // M()/g0() pairs in this function has to stay the same from one call to the next. Each
            // object is built only when the read-back value is the sentinel r50.a.
            Object rememberedBusy = composer.M();
            zw0 empty = r50.a;
            if (rememberedBusy == empty) {
                rememberedBusy = new AtomicBoolean(false);
                composer.g0(rememberedBusy);
            }
            AtomicBoolean busy = (AtomicBoolean) rememberedBusy;
            Object rememberedExecutor = composer.M();
            if (rememberedExecutor == empty) {
                // A single thread, so work given to this executor runs one task at a time. It goes
                // to both the bind block and the dispose block below.
                rememberedExecutor = Executors.newSingleThreadExecutor();
                composer.g0(rememberedExecutor);
            }
            ExecutorService executorService = (ExecutorService) rememberedExecutor;
            Object rememberedScanner = composer.M();
            if (rememberedScanner == empty) {
                kk options = new kk(256);
                iw3 scannerFactory = (iw3) oo1.c().a(iw3.class);
                h84 detector = (h84) scannerFactory.a.g(options);
                Executor executor = (Executor) scannerFactory.b.a.get();
                // When nm3.c() is true the tag is "barcode-scanning". Otherwise it is
                // "play-services-mlkit-barcode-scanning".
                vl4 logger = am4.a(true != nm3.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
                wy3 client = new wy3(options, detector, executor, logger);
                composer.g0(client);
                rememberedScanner = client;
            }
            jk barcodeScanner = (jk) rememberedScanner;
            Object rememberedResult = composer.M();
            if (rememberedResult == empty) {
                rememberedResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.g0(rememberedResult);
            }
            MutableState lastResult = (MutableState) rememberedResult;
            Object rememberedPreview = composer.M();
            if (rememberedPreview == empty) {
                r72 createdView = new r72(context);
                rememberedPreview = createdView;
                // Implementation mode and scale type are set only when the view is first created.
                // Later calls reuse the same r72 instance from its slot.
                createdView.setImplementationMode(o72.COMPATIBLE);
                createdView.setScaleType(p72.FILL_CENTER);
                composer.g0(rememberedPreview);
            }
            r72 previewView = (r72) rememberedPreview;
            // Bitwise | rather than || makes every composer.h call run on each pass, whatever the
            // earlier ones returned. (dirty & 0xe) == 4 folds in onResult's bit. lastResult is not
            // tested because it is the same slot-held holder every time.
            boolean bindInvalid = composer.h(context) | composer.h(previewView) | composer.h(executorService)
                    | composer.h(barcodeScanner) | composer.h(busy) | ((dirty & 0xe) == 4) | composer.h(lifecycleOwner);
            Object bindBlock = composer.M();
            if (bindInvalid || bindBlock == empty) {
                bindBlock = new ei2(context, executorService, previewView, barcodeScanner, busy, lastResult, onResult, lifecycleOwner, null);
                composer.g0(bindBlock);
            }
            Function2 bindEffect = (Function2) bindBlock;
            Unit unit = Unit.INSTANCE;
            // The key is the constant Unit.INSTANCE, so the key itself never differs between calls.
            jv3.c(bindEffect, composer, unit);
            // The dispose block depends on only three inputs. A change in busy, previewView or
            // onResult leaves it as it is.
            boolean disposeInvalid = composer.h(context) | composer.h(barcodeScanner) | composer.h(executorService);
            Object disposeBlock = composer.M();
            if (disposeInvalid || disposeBlock == empty) {
                disposeBlock = new jb(barcodeScanner, executorService, context, (byte) 21);
                composer.g0(disposeBlock);
            }
            jv3.a(unit, (Function1) disposeBlock, composer);
            boolean viewInvalid = composer.h(previewView);
            Object viewFactory = composer.M();
            if (viewInvalid || viewFactory == empty) {
                viewFactory = new xe1(previewView, (byte) 27);
                composer.g0(viewFactory);
            }
            // viewFactory is rebuilt only when composer.h(previewView) is true. Otherwise the same
            // factory object is passed again.
            j81.b((Function1) viewFactory, hr2.c, null, composer, 48);
        } else {
            composer.S();
        }
        nb2 scope = composer.t();
        if (scope != null) {
            scope.d = new p(onResult, changed, (byte) 23);
        }
    }

    /**
     * denied adds 4 or 2 and onPrimary adds 32 or 16; onEnterAddress adds no bits. With mask 0x93
     * (147), the body is skipped only when the masked value is 146, meaning bit 0 is clear and
     * bits 1, 4 and 7 are set.
     */
    public static final void cameraAccessContent(boolean denied, ValueProvider onPrimary, ValueProvider onEnterAddress, kv0 composer, int changed) {
        composer.Y(-1960960083);
        int dirty = changed | (composer.g(denied) ? 4 : 2) | (composer.h(onPrimary) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            p03 colors = (p03) composer.j(p53.c);
            rp1 columnModifier = l04.i(w24.b(z64.g(z64.i(hr2.c)), w24.a(composer), true), 28.0F);
            rl centerHorizontally = c10.h0;
            k20 columnPolicy = i20.a(fi3.V, centerHorizontally, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            j32 locals = composer.l();
            rp1 materialized = ji4.e(composer, columnModifier);
            // Node setup order: a0(), then k(nodeFactory) when composer.S is true or j0()
            // otherwise, then measure policy, locals, composite key, cj4.c and modifier. The same
            // order repeats for the inner box at 129 to 138.
            composer.a0();
            boolean inserting = composer.S;
            ea1 nodeFactory = id1.L0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ub setMeasurePolicy = c10.n0;
            cj4.d(setMeasurePolicy, composer, columnPolicy);
            ub setLocals = c10.m0;
            cj4.d(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            ub setCompositeKey = c10.o0;
            cj4.d(setCompositeKey, composer, boxedKey);
            cj4.c(composer);
            ub setModifier = c10.l0;
            cj4.d(setModifier, composer, materialized);
            np1 modifier = np1.a;
            rp1 circleModifier = tl3.a(hr2.h(modifier, 96.0F), u10.b(0.14F, colors.a), db2.c);
            gn1 boxPolicy = wm.c(c10.Y, false);
            int compositeKey1 = Long.hashCode(composer.T);
            j32 locals1 = composer.l();
            rp1 materialized1 = ji4.e(composer, circleModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            cj4.d(setMeasurePolicy, composer, boxPolicy);
            cj4.d(setLocals, composer, locals1);
            z90.q(compositeKey1, composer, setCompositeKey, composer);
            cj4.d(setModifier, composer, materialized1);
            s31 cameraIcon = t64.a();
            long tint = colors.a;
            g21.a(cameraIcon, null, hr2.h(modifier, 44.0F), tint, composer, 432, 0);
            // Balances the a0() of the icon box. The p(true) at 160 balances the column's a0() at
            // 105.
            composer.p(true);
            sg4.a(composer, hr2.d(modifier, 24.0F));
            CompositionLocal typography = a93.a;
            i53 titleStyle = ((y83) composer.j(typography)).f;
            r43.b("Scan to pair", null, colors.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            sg4.a(composer, hr2.d(modifier, 10.0F));
            // denied picks both this message and the primary button label at 155, so the two
            // always change together.
            String message = denied ? "Camera access is off. Turn it on in Settings to scan, or connect by address instead."
                    : "MacRemoteBuddy uses the camera only to read the pairing code on your Mac\u2019s screen. Nothing is recorded or uploaded.";
            i53 bodyStyle = ((y83) composer.j(typography)).k;
            long bodyColor = colors.g;
            r43.b(message, hr2.m(modifier, 0.0F, 420.0F, 1), bodyColor, 0L, null, null, 0L, new t13(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0,
                    130040);
            sg4.a(composer, hr2.d(modifier, 28.0F));
            // dirty & 0x70 passes onPrimary's 16 or 32 bit on to n40.a, OR'ed with 0x180.
            n40.a(denied ? "Open Settings" : "Allow camera", onPrimary, hr2.m(modifier, 260.0F, 0.0F, 2), null, false, composer,
                    dirty & 0x70 | 0x180, 24);
            sg4.a(composer, hr2.d(modifier, 10.0F));
            s31 addressIcon = ox3.b();
            n40.e("Enter address instead", onEnterAddress, hr2.m(modifier, 260.0F, 0.0F, 2), addressIcon, 0L, composer, 438, 16);
            composer.p(true);
        } else {
            composer.S();
        }
        nb2 scope = composer.t();
        if (scope != null) {
            scope.d = new ww1(denied, onPrimary, onEnterAddress, changed);
        }
    }

    /**
     * No parameter bits are added, so the skip test looks at changed alone.
     */
    public static final void pairingSurface(rp1 modifier, kv0 composer, int changed) {
        composer.Y(-1720118808);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            p03 colors = (p03) composer.j(p53.c);
            Object firstBlock = composer.M();
            zw0 empty = r50.a;
            // firstBlock and semanticsBlock are built once and never rebuilt. drawBlock is rebuilt
            // whenever composer.f(colors) is true.
            if (firstBlock == empty) {
                firstBlock = new zh2((byte) 5);
                composer.g0(firstBlock);
            }
            rp1 decorated = cx3.a(modifier, (Function1) firstBlock);
            Object semanticsBlock = composer.M();
            if (semanticsBlock == empty) {
                semanticsBlock = new zh2((byte) 6);
                composer.g0(semanticsBlock);
            }
            rp1 semanticsModifier = nl2.a(decorated, false, (Function1) semanticsBlock);
            boolean colorsChanged = composer.f(colors);
            Object drawBlock = composer.M();
            if (colorsChanged || drawBlock == empty) {
                drawBlock = new v60(colors, (byte) 3);
                composer.g0(drawBlock);
            }
            eh4.a(0, (Function1) drawBlock, composer, semanticsModifier);
        } else {
            composer.S();
        }
        nb2 scope = composer.t();
        if (scope != null) {
            scope.d = new vm(modifier, changed, (byte) 2);
        }
    }

    public static final void devicePickerContent(we viewModel, kv0 composer, int changed) {
        composer.Y(71207010);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            p03 colors = (p03) composer.j(p53.c);
            CompositionLocal localContext = j6.b;
            Context context = (Context) composer.j(localContext);
            Object rememberedPermission = composer.M();
            zw0 empty = r50.a;
            if (rememberedPermission == empty) {
                // == 0 is PackageManager.PERMISSION_GRANTED. The check runs only when the slot is
                // first filled. Later changes must come through the hasPermission holder, which
                // goes to the callback at 238, the bars block at 322 and the observer block at
                // 438.
                rememberedPermission = SnapshotStateKt.mutableStateOf(wi4.a(context, "android.permission.CAMERA") == 0, SnapshotStateKt.structuralEqualityPolicy());
                composer.g0(rememberedPermission);
            }
            MutableState hasPermission = (MutableState) rememberedPermission;
            Object rememberedDenied = composer.M();
            if (rememberedDenied == empty) {
                rememberedDenied = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.g0(rememberedDenied);
            }
            MutableState permissionDenied = (MutableState) rememberedDenied;
            Object rememberedDialog = composer.M();
            if (rememberedDialog == empty) {
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.g0(rememberedDialog);
            }
            MutableState showAddressDialog = (MutableState) rememberedDialog;
            Object rememberedMessage = composer.M();
            if (rememberedMessage == empty) {
                rememberedMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.g0(rememberedMessage);
            }
            State scanMessage = (MutableState) rememberedMessage;
            // contract is built fresh on every call, not kept in a slot.
            mp1 contract = new mp1((byte) 9);
            Object rememberedCallback = composer.M();
            if (rememberedCallback == empty) {
                rememberedCallback = new h01(hasPermission, permissionDenied, (byte) 1);
                composer.g0(rememberedCallback);
            }
            Function1 onPermissionResult = (Function1) rememberedCallback;
            gg4.c(contract, composer);
            MutableState currentOnResult = gg4.c(onPermissionResult, composer);
            Object[] inputs = new Object[0];
            Object keyFactory = composer.M();
            if (keyFactory == empty) {
                keyFactory = new j2((byte) 1);
                composer.g0(keyFactory);
            }
            String key = (String) l94.c(inputs, (ValueProvider) keyFactory, composer);
            o2 registryOwner = (o2) composer.j(ak1.a);
            if (registryOwner == null) {
                composer.X(1213380307);
                // Walk the wrapped contexts until one owns an activity result registry.
                Context current = (Context) composer.j(localContext);
                // The loop ends at the first wrapper that is an o2. It ends with null once the
                // chain reaches a context that is not a ContextWrapper.
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof o2)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    registryOwner = (o2) current;
                    break;
                }
            } else {
                composer.X(1213379439);
            }
            // Closes the group opened by either X() call above, so both paths leave the same
            // structure.
            composer.p(false);
            // With no owner, cf.o is called and the function returns before the remaining slots
            // are read. No restart block is stored on the scope.
            if (registryOwner == null) {
                cf.o("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            s30 registry = ((u30) registryOwner).a0;
            Object rememberedLauncherRef = composer.M();
            if (rememberedLauncherRef == empty) {
                rememberedLauncherRef = new i2();
                composer.g0(rememberedLauncherRef);
            }
            i2 launcherRef = (i2) rememberedLauncherRef;
            Object rememberedLauncher = composer.M();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new km1(launcherRef);
                composer.g0(rememberedLauncher);
            }
            km1 launcher = (km1) rememberedLauncher;
            boolean registerInvalid = composer.h(launcherRef) | composer.h(registry) | composer.f(key) | composer.h(contract)
                    | composer.f(currentOnResult);
            Object registerBlock = composer.M();
            if (registerInvalid || registerBlock == empty) {
                registerBlock = new m2(launcherRef, registry, key, contract, currentOnResult, (byte) 0);
                composer.g0(registerBlock);
            }
            Function1 registerEffect = (Function1) registerBlock;
            // registration is rebuilt only when registry, key or contract changes. A change in
            // currentOnResult alone leaves the earlier cg0 and the registerEffect it holds.
            boolean registryChanged = composer.f(registry);
            boolean keyChanged = composer.f(key) | registryChanged;
            boolean contractChanged = composer.f(contract) | keyChanged;
            Object rememberedRegistration = composer.M();
            if (contractChanged || rememberedRegistration == empty) {
                rememberedRegistration = new cg0(registerEffect);
                composer.g0(rememberedRegistration);
            }
            cg0 registration = (cg0) rememberedRegistration;
            jz0 haptics = (jz0) composer.j(g60.l);
            int paramBits = dirty & 0xe;
            // Rebuilt when paramBits is 4 or composer.h(viewModel) is true. The same test guards
            // the blocks at 354, 424, 444 and 451.
            int backInvalid = paramBits != 4 && !composer.h(viewModel) ? 0 : 1;
            Object backBlock = composer.M();
            if (backInvalid != 0 || backBlock == empty) {
                backBlock = new s60(viewModel, (byte) 8);
                composer.g0(backBlock);
            }
            ye4.a(false, (ValueProvider) backBlock, composer, 0, 1);
            View view = (View) composer.j(j6.f);
            boolean darkTheme = colors.l;
            Boolean permissionValue = (Boolean) hasPermission.getValue();
            Boolean boxedDarkTheme = darkTheme;
            // hasPermission is not tested here because it is the same slot-held holder every time.
            // Its current value is passed separately at 325.
            boolean barsInvalid = composer.h(view) | composer.g(darkTheme);
            Object barsBlock = composer.M();
            if (barsInvalid || barsBlock == empty) {
                barsBlock = new u80(view, darkTheme, hasPermission, (byte) 2);
                composer.g0(barsBlock);
            }
            jv3.b(permissionValue, boxedDarkTheme, (Function1) barsBlock, composer);
            yo0 fillMaxSize = hr2.c;
            // The background is u10.b while the camera is permitted and colors.c otherwise.
            rp1 background = tl3.a(fillMaxSize, ((Boolean) hasPermission.getValue()).booleanValue() ? u10.b : colors.c, t14.a);
            gn1 boxPolicy = wm.c(c10.U, false);
            int compositeKey = Long.hashCode(composer.T);
            j32 locals = composer.l();
            rp1 materialized = ji4.e(composer, background);
            composer.a0();
            boolean inserting = composer.S;
            ea1 nodeFactory = id1.L0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ub setMeasurePolicy = c10.n0;
            cj4.d(setMeasurePolicy, composer, boxPolicy);
            ub setLocals = c10.m0;
            cj4.d(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            ub setCompositeKey = c10.o0;
            cj4.d(setCompositeKey, composer, boxedKey);
            cj4.c(composer);
            ub setModifier = c10.l0;
            cj4.d(setModifier, composer, materialized);
            boolean permitted = (Boolean) hasPermission.getValue();
            np1 modifier = np1.a;
            // Each branch opens its own X() group and closes it with p(false), before the shared
            // close button is added.
            if (permitted) {
                composer.X(-1262610122);
                boolean scanInvalid = composer.h(haptics) | (paramBits == 4 || composer.h(viewModel));
                Object scanBlock = composer.M();
                if (scanInvalid || scanBlock == empty) {
                    scanBlock = new jb(haptics, viewModel, scanMessage, (byte) 19);
                    composer.g0(scanBlock);
                }
                // The scanner result block is rebuilt when haptics changes or the viewModel test
                // passes. pairingSurface is drawn after the preview.
                cameraPreview((Function1) scanBlock, composer, 0);
                pairingSurface(fillMaxSize, composer, 6);
                tl bottomCenter = c10.b0;
                rp1 columnModifier = hr2.m(l04.i(z64.g(bn.a.a(modifier, bottomCenter)), 24.0F), 0.0F, 480.0F, 1);
                rl centerHorizontally = c10.h0;
                k20 columnPolicy = i20.a(fi3.U, centerHorizontally, composer, 48);
                int compositeKey1 = Long.hashCode(composer.T);
                j32 locals1 = composer.l();
                rp1 materialized1 = ji4.e(composer, columnModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                cj4.d(setMeasurePolicy, composer, columnPolicy);
                cj4.d(setLocals, composer, locals1);
                z90.q(compositeKey1, composer, setCompositeKey, composer);
                cj4.d(setModifier, composer, materialized1);
                CompositionLocal typography = a93.a;
                i53 titleStyle = ((y83) composer.j(typography)).g;
                long titleColor = u10.c;
                r43.b("Scan the code on your Mac", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390,
                        0, 131066);
                sg4.a(composer, hr2.d(modifier, 6.0F));
                // With no scan message, a fixed prompt is shown in titleColor passed through u10.b
                // with 0.8F. With a message, it is shown in colors.b.
                String message = (String) scanMessage.getValue();
                if (message == null) {
                    message = "Open MacRemoteBuddy on your Mac and choose Add Device to show the code.";
                }
                i53 bodyStyle = ((y83) composer.j(typography)).k;
                long messageColor;
                if ((String) scanMessage.getValue() != null) {
                    messageColor = colors.b;
                } else {
                    messageColor = u10.b(0.8F, titleColor);
                }
                r43.b(message, null, messageColor, 0L, null, null, 0L, new t13(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                sg4.a(composer, hr2.d(modifier, 16.0F));
                Object openDialog = composer.M();
                if (openDialog == empty) {
                    openDialog = new sa(showAddressDialog, (byte) 15);
                    composer.g0(openDialog);
                }
                n40.e("Enter address instead", (ValueProvider) openDialog, null, ox3.b(), 0L, composer, 54, 20);
                // p(true) closes the column node and p(false) closes the permitted-branch group.
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(-1261233598);
                boolean deniedValue = (Boolean) permissionDenied.getValue();
                boolean requestInvalid = composer.h(context) | composer.h(launcher);
                Object requestBlock = composer.M();
                if (requestInvalid || requestBlock == empty) {
                    requestBlock = new lj(context, launcher, permissionDenied, (byte) 12);
                    composer.g0(requestBlock);
                }
                ValueProvider onRequest = (ValueProvider) requestBlock;
                Object openDialog = composer.M();
                if (openDialog == empty) {
                    openDialog = new sa(showAddressDialog, (byte) 16);
                    composer.g0(openDialog);
                }
                cameraAccessContent(deniedValue, onRequest, (ValueProvider) openDialog, composer, 384);
                composer.p(false);
            }
            int closeInvalid = paramBits != 4 && !composer.h(viewModel) ? 0 : 1;
            Object closeBlock = composer.M();
            if (closeInvalid != 0 || closeBlock == empty) {
                closeBlock = new s60(viewModel, (byte) 7);
                composer.g0(closeBlock);
            }
            State permissionState = hasPermission;
            // 1572864 is 0x180000.
            kx3.a((ValueProvider) closeBlock, l04.i(z64.i(modifier), 8.0F), false, null, null,
                    ci4.d(-2030142458, new k6(colors, permissionState, (byte) 21), composer), composer, 1572864, 60);
            composer.p(true);
            Lifecycle lifecycle = ((LifecycleOwner) composer.j(bk1.a)).getLifecycle();
            // The observer block is rebuilt when context or the lifecycle object changes. It
            // receives the same hasPermission holder.
            boolean observerInvalid = composer.h(context) | composer.h(lifecycle);
            Object observerBlock = composer.M();
            if (observerInvalid || observerBlock == empty) {
                observerBlock = new jb(lifecycle, context, permissionState, (byte) 20);
                composer.g0(observerBlock);
            }
            jv3.a(lifecycle, (Function1) observerBlock, composer);
            // The else branch still opens an empty group, so both paths end with the p(false) at
            // 467.
            if ((Boolean) showAddressDialog.getValue()) {
                composer.X(-289416199);
                int connectInvalid = paramBits != 4 && !composer.h(viewModel) ? 0 : 1;
                Object connectBlock = composer.M();
                if (connectInvalid != 0 || connectBlock == empty) {
                    connectBlock = new d01(viewModel, showAddressDialog, (byte) 2);
                    composer.g0(connectBlock);
                }
                Function1 onConnect = (Function1) connectBlock;
                int secondInvalid = paramBits != 4 && !composer.h(viewModel) ? 0 : 1;
                Object secondBlock = composer.M();
                if (secondInvalid != 0 || secondBlock == empty) {
                    secondBlock = new d01(viewModel, showAddressDialog, (byte) 3);
                    composer.g0(secondBlock);
                }
                Function1 onSecondAction = (Function1) secondBlock;
                Object dismissBlock = composer.M();
                if (dismissBlock == empty) {
                    dismissBlock = new sa(showAddressDialog, (byte) 17);
                    composer.g0(dismissBlock);
                }
                // The dialog gets the current permission value, read at this call.
                fx3.e(onConnect, onSecondAction, (ValueProvider) dismissBlock, (Boolean) permissionState.getValue(), composer, 384, 0);
            } else {
                composer.X(-381791712);
            }
            composer.p(false);
        } else {
            composer.S();
        }
        nb2 scope = composer.t();
        if (scope != null) {
            scope.d = new l01(viewModel, changed, (byte) 2);
        }
    }

    /**
     * Reads the clock under key MonotonicFrameClock.Key. If there is none, cf.o is called with the message, and null
     * is returned only if cf.o returns.
     */
    public static final MonotonicFrameClock frameClock(CoroutineContext context) {
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
        if (clock != null) {
            return clock;
        }
        cf.o("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
}
