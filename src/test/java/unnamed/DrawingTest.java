/*
 * Renders composables in MainActivity's ComposeView without connecting to any host, draws the view
 * into a bitmap and checks its pixels. show builds a fresh activity and content for each
 * rendering, shot captures the current frame, and count tallies pixels of an exact ARGB colour.
 * The tests cover the connector dots and a tinted icon, a pulse animation changing over time, a
 * window icon decoded from base64 PNG, and the three onboarding art kinds.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;
import app.tactile.android.MainActivity;
import java.io.ByteArrayOutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode lets view.draw produce real pixels in a bitmap, which every check here
 * depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    /**
     * Each call starts a new activity, so a loop over several renderings gets a fresh view each
     * time.
     */
    private static ComposeView show(Function2 content) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = Launcher.find(activity.getWindow().getDecorView());
        view.setContent(content);
        Launcher.settle(100);
        return view;
    }

    /**
     * The bitmap is sized to the whole view; draw renders whatever frame the view holds at that
     * moment.
     */
    private static Bitmap shot(ComposeView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Only exact ARGB matches count, so blended edge pixels are left out; thresholds below are set
     * with that in mind.
     */
    private static int count(Bitmap bitmap, int argb) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                n += bitmap.getPixel(x, y) == argb ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void connectorDotsAndMouseIconDrawInTheirColours() {
        ComposeView view = show((Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            Layouts.layout(SizeModifiers.FILL_SIZE, ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0), (Function2) (c2, f) -> {
                // A 120 × 40 dp canvas painted in the dark scheme, then a 48 dp mouse icon tinted
                // pure red, stacked in a column.
                CanvasView.canvas(0, new DrawAction(ColorScheme.DARK, (byte) 0), composer, SizeModifiers.size(IdentityModifier.INSTANCE, 120f, 40f));
                IconRenderer.draw(MouseIcons.getMouseIcon(), "Mouse", SizeModifiers.size(IdentityModifier.INSTANCE, 48f), ColorValue.RED, composer, 0, 0);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        });
        Bitmap bitmap = shot(view);
        // Density converts the dp coordinates below into bitmap pixels.
        float density = view.getResources().getDisplayMetrics().density;
        // The last of the six dots (alpha 0.89 of primary) is centred at 11/12 of the width, half the height.
        int dot = bitmap.getPixel(Math.round(110 * density), Math.round(20 * density));
        // Only a blue-over-red margin of more than 60 is needed, so the dot's partial alpha does
        // not break the check.
        assertTrue(Color.blue(dot) > Color.red(dot) + 60);
        assertTrue(count(bitmap, Color.RED) > 100);
    }

    @Test
    public void pulseDotAdvancesBetweenFrames() {
        ComposeView view = show((Function2) (c, changed) -> {
            SharedWidgets.PulseRings(ColorValue.WHITE, SizeModifiers.size(IdentityModifier.INSTANCE, 80f), (Composer) c, 48);
            return Unit.INSTANCE;
        });
        Bitmap first = shot(view);
        // Half a second of frames between the two shots; identical bitmaps would mean the
        // animation did not advance.
        Launcher.settle(500);
        Bitmap second = shot(view);
        assertFalse(first.sameAs(second));
    }

    @Test
    public void windowIconShowsItsBitmap() {
        // A solid green 16 × 16 PNG encoded as base64 with default flags, the form the AppInfo
        // icon field takes here.
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        AppInfo window = new AppInfo(7, "Notes", "com.example.notes", true, false, Base64.encodeToString(png.toByteArray(), 0));
        ComposeView view = show((Function2) (c, changed) -> {
            SystemControlScreens.WindowItem(window, null, null, null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // More than 100 exact-green pixels means the PNG was decoded and drawn; the 256 source
        // pixels may be scaled.
        assertTrue(count(shot(view), Color.GREEN) > 100);
    }

    @Test
    public void onboardingArtDrawsEachKind() {
        // Kinds 0, 1 and 2 are each drawn on a 200 × 150 dp canvas, with 0.3 as a fixed progress
        // value.
        for (byte kind = 0; kind < 3; kind++) {
            OnboardingArtPainter painter = new OnboardingArtPainter(ColorScheme.DARK, () -> 0.3f, kind);
            ComposeView view = show((Function2) (c, changed) -> {
                CanvasView.canvas(0, painter, (Composer) c, SizeModifiers.size(IdentityModifier.INSTANCE, 200f, 150f));
                return Unit.INSTANCE;
            });
            Bitmap bitmap = shot(view);
            // The bottom-right pixel is taken as the background; every pixel of another colour
            // counts as drawn, and each kind must draw more than 5000.
            int drawn = bitmap.getWidth() * bitmap.getHeight() - count(bitmap, bitmap.getPixel(bitmap.getWidth() - 1, bitmap.getHeight() - 1));
            assertTrue("kind " + kind, drawn > 5000);
        }
    }
}
