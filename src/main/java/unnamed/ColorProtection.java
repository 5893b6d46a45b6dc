/*
 * Holds a solid-colour bar that guards one screen edge. It keeps a ColorDrawable with its colour
 * and a ProtectionAttributes record of size, margin, alpha, translation and the attached view
 * callback. The constructor checks the side and installs the drawable. applyAlpha and
 * applyTranslation store new values and, when a callback is attached, push the same value onto its
 * view. Each setter first compares with the stored value, so repeating a value leaves the view
 * untouched.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class ColorProtection {
   public final byte side;
   public final ColorDrawable drawable;
   public int color;
   public boolean enabled;
   public final ProtectionAttributes attributes;
   public Insets insets;
   public Insets systemInsets;
   public ProtectionGroup controller;

   /**
    * side must be exactly one of the flags 1, 2, 4 or 8. A combination such as 3, or 0, throws
    * IllegalArgumentException.
    */
   public ColorProtection(int side, int color) {
      ProtectionAttributes attributes = new ProtectionAttributes();
      // A width and height of -1 mean no size has been recorded yet. A translation computed before
      // they are set uses -1 as the length.
      attributes.width = -1;
      attributes.height = -1;
      Insets none = Insets.NONE;
      attributes.margin = none;
      attributes.visible = false;
      attributes.drawable = null;
      attributes.translationX = 0.0F;
      attributes.translationY = 0.0F;
      attributes.alpha = 1.0F;
      this.attributes = attributes;
      this.insets = none;
      this.systemInsets = none;
      this.controller = null;
      if (side == 1 || side == 2 || side == 4 || side == 8) {
         this.side = (byte)side;
         this.drawable = new ColorDrawable();
         this.color = 0;
         this.enabled = true;
         // With a colour of 0 the drawable is not placed in the attributes, so no background is
         // installed and color stays 0.
         if (color != 0) {
            this.color = color;
            this.drawable.setColor(color);
            this.attributes.drawable = this.drawable;
            // If a view is already attached, it gets the drawable as its background right away.
            ProtectionAttributes.Callback callback = this.attributes.callback;
            if (callback != null) {
               ((View)callback.view).setBackground(this.drawable);
            }
         }
      } else {
         throw new IllegalArgumentException("Unexpected side: ".concat(String.valueOf(side)));
      }
   }

   public final void applyAlpha(float alpha) {
      alpha *= 1.0F;
      ProtectionAttributes attributes = this.attributes;
      // The view is updated only when alpha really changes, which avoids redundant setAlpha calls
      // during an animation.
      if (attributes.alpha != alpha) {
         attributes.alpha = alpha;
         ProtectionAttributes.Callback callback = this.attributes.callback;
         if (callback != null) {
            ((View)callback.view).setAlpha(alpha);
         }
      }
   }

   // Slides the view in from its side: 1 and 4 move along X, 2 and 8 along Y.
   public final void applyTranslation(float progress) {
      // progress 1 gives offset 0, fully in place. progress 0 moves the bar off its edge by its
      // full width or height. Example: side 1 with width 100 and progress 0.25 gives -(0.75 × 100)
      // = -75, i.e. 75 pixels to the left.
      progress *= 1.0F;
      ProtectionAttributes attributes = this.attributes;
      byte currentSide = this.side;
      float offset;
      switch (currentSide) {
         case 1:
            offset = -(1.0F - progress) * this.attributes.width;
            if (attributes.translationX != offset) {
               attributes.translationX = offset;
               ProtectionAttributes.Callback callback = this.attributes.callback;
               if (callback != null) {
                  ((View)callback.view).setTranslationX(offset);
               }
            }
            break;
         case 2:
            // Side 2 shifts up by a negative Y offset, while side 8 below shifts down by the same
            // amount made positive.
            offset = -(1.0F - progress) * this.attributes.height;
            if (attributes.translationY != offset) {
               attributes.translationY = offset;
               ProtectionAttributes.Callback callback = this.attributes.callback;
               if (callback != null) {
                  ((View)callback.view).setTranslationY(offset);
               }
            }
            break;
         case 4:
            // Side 4 mirrors side 1 with a positive X offset, so the bar enters from the right.
            offset = (1.0F - progress) * this.attributes.width;
            if (attributes.translationX != offset) {
               attributes.translationX = offset;
               ProtectionAttributes.Callback callback = this.attributes.callback;
               if (callback != null) {
                  ((View)callback.view).setTranslationX(offset);
               }
            }
            break;
         case 8:
            offset = (1.0F - progress) * this.attributes.height;
            if (attributes.translationY != offset) {
               attributes.translationY = offset;
               ProtectionAttributes.Callback callback = this.attributes.callback;
               if (callback != null) {
                  ((View)callback.view).setTranslationY(offset);
               }
            }
      }
   }

   static {
      new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F);
      new PathInterpolator(0.6F, 0.0F, 1.0F, 1.0F);
      new PathInterpolator(0.0F, 0.0F, 0.2F, 1.0F);
      new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);
   }
}
