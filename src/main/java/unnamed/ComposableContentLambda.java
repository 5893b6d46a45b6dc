package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one Dialogs.alertDialog call, so the same call can be replayed later
 * with whichever composer invoke receives.
 */
public final class ComposableContentLambda implements Function2 {

   public final ValueProvider background;
   public final Function2 content;
   public final Modifier footer;
   public final Function2 header;
   public final Function2 style;
   public final Function2 pressedAlpha;
   public final Shape theme;
   public final long color;
   public final long contentColor;
   public final long backgroundColor;
   public final long contentPadding;
   public final Object elevation;
   public final int $$changed;

   public ComposableContentLambda(ValueProvider valueProvider, Function2 style2, Modifier brushSpec, Function2 flingVelocity, Function2 flingVelocity2, Function2 flingVelocity3, Shape themeSpec, long color, long contentColor, long backgroundColor, long contentPadding, Object shapeOutline, int changed) {
      this.background = valueProvider;
      this.content = style2;
      this.footer = brushSpec;
      this.header = flingVelocity;
      this.style = flingVelocity2;
      this.pressedAlpha = flingVelocity3;
      this.theme = themeSpec;
      this.color = color;
      this.contentColor = contentColor;
      this.backgroundColor = backgroundColor;
      this.contentPadding = contentPadding;
      this.elevation = shapeOutline;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      // The low bit is always set on the captured flags before they are passed on; the other bits
      // are kept as they were at capture time.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // Arguments go back to render in exactly the order they were captured; keep the two in step.
      Dialogs.alertDialog(this.background, this.content, this.footer, this.header, this.style, this.pressedAlpha, this.theme, this.color, this.contentColor, this.backgroundColor, this.contentPadding, this.elevation, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
