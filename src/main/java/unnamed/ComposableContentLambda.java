/*
 * The constructor fills final fields that are never reassigned. invoke casts its first argument to
 * Composer and ignores the second. It then forwards every stored field to Dialogs.alertDialog,
 * with change flags recomputed from the stored ones.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one Dialogs.alertDialog call, so the same call can be replayed later
 * with whichever composer invoke receives.
 */
public final class ComposableContentLambda implements Function2 {

   public final ValueProvider onDismiss;
   public final Function2 confirm;
   public final Modifier modifier;
   public final Function2 dismiss;
   public final Function2 title;
   public final Function2 text;
   public final Shape shape;
   public final long containerColor;
   public final long iconColor;
   public final long titleColor;
   public final long textColor;
   public final Object properties;
   /**
    * These are the change flags of the captured call, kept unmodified so that each invoke derives
    * fresh flags from the same starting value.
    */
   public final int $$changed;

   public ComposableContentLambda(ValueProvider onDismiss, Function2 confirm, Modifier modifier, Function2 dismiss, Function2 title, Function2 text, Shape shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, int changed) {
      this.onDismiss = onDismiss;
      this.confirm = confirm;
      this.modifier = modifier;
      this.dismiss = dismiss;
      this.title = title;
      this.text = text;
      this.shape = shape;
      this.containerColor = containerColor;
      this.iconColor = iconColor;
      this.titleColor = titleColor;
      this.textColor = textColor;
      this.properties = properties;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      // OR-ing in 1 sets the lowest bit before updateChangedFlags runs. For example, captured
      // flags of 6 are passed in as 7.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      Dialogs.alertDialog(this.onDismiss, this.confirm, this.modifier, this.dismiss, this.title, this.text, this.shape, this.containerColor, this.iconColor, this.titleColor, this.textColor, this.properties, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
