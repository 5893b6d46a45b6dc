package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one ContentRenderer.render call, so the same call can be replayed later
 * with whichever composer invoke receives.
 */
public final class ComposableContentLambda implements Function2 {

   public final ValueProvider background;
   public final StyleSpec content;
   public final BrushSpec footer;
   public final Function2 header;
   public final Function2 style;
   public final Function2 pressedAlpha;
   public final ThemeSpec theme;
   public final long color;
   public final long contentColor;
   public final long backgroundColor;
   public final long contentPadding;
   public final ShapeOutline elevation;
   public final int $$changed;

   public ComposableContentLambda(ValueProvider valueProvider, StyleSpec style2, BrushSpec brushSpec, Function2 flingVelocity, Function2 flingVelocity2, Function2 flingVelocity3, ThemeSpec themeSpec, long color, long contentColor, long backgroundColor, long contentPadding, ShapeOutline shapeOutline, int changed) {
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
      kv0 composer = (kv0) composerArg;
      // The low bit is always set on the captured flags before they are passed on; the other bits
      // are kept as they were at capture time.
      int changedFlags = Changed.markChanged(this.$$changed | 1);
      // Arguments go back to render in exactly the order they were captured; keep the two in step.
      ContentRenderer.render(this.background, this.content, this.footer, this.header, this.style, this.pressedAlpha, this.theme, this.color, this.contentColor, this.backgroundColor, this.contentPadding, this.elevation, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
