package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class SideSlideDrawer {
   public final byte side;
   public final ColorDrawable background;
   public int color;
   public boolean enabled;
   public final z82 state;
   public k61 startInterpolator;
   public k61 endInterpolator;
   public a92 listener;

   public SideSlideDrawer(int side, int color) {
      z82 slide = new z82();
      slide.a = -1;
      slide.b = -1;
      k61 easing = k61.e;
      slide.c = easing;
      slide.d = false;
      slide.e = null;
      slide.f = 0.0F;
      slide.g = 0.0F;
      slide.h = 1.0F;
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
            this.state.e = this.background;
            wm1 holder = this.state.i;
            if (holder != null) {
               ((View)holder.V).setBackground(this.background);
            }
         }
      } else {
         cf.u("Unexpected side: ".concat(String.valueOf(side)));
         throw null;
      }
   }

   public final void applyAlpha(float alpha) {
      alpha *= 1.0F;
      z82 slide = this.state;
      if (slide.h != alpha) {
         slide.h = alpha;
         wm1 holder = this.state.i;
         if (holder != null) {
            ((View)holder.V).setAlpha(alpha);
         }
      }
   }

   // Slides the view in from its side: 1 and 4 move along X, 2 and 8 along Y.
   public final void applyTranslation(float progress) {
      progress *= 1.0F;
      z82 slide = this.state;
      byte currentSide = this.side;
      float offset;
      switch (currentSide) {
         case 1:
            offset = -(1.0F - progress) * this.state.a;
            if (slide.f != offset) {
               slide.f = offset;
               wm1 holder = this.state.i;
               if (holder != null) {
                  ((View)holder.V).setTranslationX(offset);
               }
            }
            break;
         case 2:
            offset = -(1.0F - progress) * this.state.b;
            if (slide.g != offset) {
               slide.g = offset;
               wm1 holder = this.state.i;
               if (holder != null) {
                  ((View)holder.V).setTranslationY(offset);
               }
            }
            break;
         case 4:
            offset = (1.0F - progress) * this.state.a;
            if (slide.f != offset) {
               slide.f = offset;
               wm1 holder = this.state.i;
               if (holder != null) {
                  ((View)holder.V).setTranslationX(offset);
               }
            }
            break;
         case 8:
            offset = (1.0F - progress) * this.state.b;
            if (slide.g != offset) {
               slide.g = offset;
               wm1 holder = this.state.i;
               if (holder != null) {
                  ((View)holder.V).setTranslationY(offset);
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
