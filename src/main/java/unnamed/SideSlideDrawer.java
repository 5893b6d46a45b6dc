package unnamed;

import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class SideSlideDrawer {
   public final byte side;
   public final ColorDrawable background;
   public int color;
   public boolean enabled;
   public final ProtectionAttributes state;
   public Insets startInterpolator;
   public Insets endInterpolator;
   public ProtectionGroup listener;

   public SideSlideDrawer(int side, int color) {
      ProtectionAttributes slide = new ProtectionAttributes();
      slide.width = -1;
      slide.height = -1;
      Insets easing = Insets.NONE;
      slide.margin = easing;
      slide.visible = false;
      slide.drawable = null;
      slide.translationX = 0.0F;
      slide.translationY = 0.0F;
      slide.alpha = 1.0F;
      this.state = slide;
      this.startInterpolator = easing;
      this.endInterpolator = easing;
      this.listener = null;
      if (side == 1 || side == 2 || side == 4 || side == 8) {
         this.side = (byte)side;
         this.background = new ColorDrawable();
         this.color = 0;
         this.enabled = true;
         if (color != 0) {
            this.color = color;
            this.background.setColor(color);
            this.state.drawable = this.background;
            ProtectionAttributes.Callback holder = this.state.callback;
            if (holder != null) {
               ((View)holder.view).setBackground(this.background);
            }
         }
      } else {
         throw new IllegalArgumentException("Unexpected side: ".concat(String.valueOf(side)));
      }
   }

   public final void applyAlpha(float alpha) {
      alpha *= 1.0F;
      ProtectionAttributes slide = this.state;
      if (slide.alpha != alpha) {
         slide.alpha = alpha;
         ProtectionAttributes.Callback holder = this.state.callback;
         if (holder != null) {
            ((View)holder.view).setAlpha(alpha);
         }
      }
   }

   // Slides the view in from its side: 1 and 4 move along X, 2 and 8 along Y.
   public final void applyTranslation(float progress) {
      progress *= 1.0F;
      ProtectionAttributes slide = this.state;
      byte currentSide = this.side;
      float offset;
      switch (currentSide) {
         case 1:
            offset = -(1.0F - progress) * this.state.width;
            if (slide.translationX != offset) {
               slide.translationX = offset;
               ProtectionAttributes.Callback holder = this.state.callback;
               if (holder != null) {
                  ((View)holder.view).setTranslationX(offset);
               }
            }
            break;
         case 2:
            offset = -(1.0F - progress) * this.state.height;
            if (slide.translationY != offset) {
               slide.translationY = offset;
               ProtectionAttributes.Callback holder = this.state.callback;
               if (holder != null) {
                  ((View)holder.view).setTranslationY(offset);
               }
            }
            break;
         case 4:
            offset = (1.0F - progress) * this.state.width;
            if (slide.translationX != offset) {
               slide.translationX = offset;
               ProtectionAttributes.Callback holder = this.state.callback;
               if (holder != null) {
                  ((View)holder.view).setTranslationX(offset);
               }
            }
            break;
         case 8:
            offset = (1.0F - progress) * this.state.height;
            if (slide.translationY != offset) {
               slide.translationY = offset;
               ProtectionAttributes.Callback holder = this.state.callback;
               if (holder != null) {
                  ((View)holder.view).setTranslationY(offset);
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
