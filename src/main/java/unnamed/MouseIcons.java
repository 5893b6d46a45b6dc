package unnamed;

import java.util.ArrayList;

public abstract class MouseIcons {
   public static s31 cachedIcon;

   public static final s31 getMouseIcon() {
      s31 cached = cachedIcon;
      if (cached != null) {
         return cached;
      }
      r31 builder = new r31("Rounded.Mouse", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFill = pc3.a;
      ku2 brush = new ku2(u10.b);
      tf2 path = new tf2((byte)23);
      path.y(13.0F, 1.07F);
      path.w(13.0F, 9.0F);
      path.t(7.0F);
      path.m(0.0F, -4.08F, -3.05F, -7.44F, -7.0F, -7.93F);
      path.g();
      path.y(4.0F, 15.0F);
      path.m(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
      path.B(8.0F, -3.58F, 8.0F, -8.0F);
      path.H(-4.0F);
      path.w(4.0F, 11.0F);
      path.H(4.0F);
      path.g();
      path.y(11.0F, 1.07F);
      path.k(7.05F, 1.56F, 4.0F, 4.92F, 4.0F, 9.0F);
      path.t(7.0F);
      path.w(11.0F, 1.07F);
      path.g();
      r31.a(builder, (ArrayList)path.U, brush);
      return cachedIcon = builder.b();
   }

   public static final rp1 applyOrientation(rp1 modifier, vj2 target, ry1 orientation, l7 effect, boolean enabled, jp0 behavior, kr1 source, pn spec) {
      ry1 vertical = ry1.Vertical;
      np1 base = np1.a;
      return modifier.c(orientation == vertical ? qh4.a(base, a11.c) : qh4.a(base, a11.b)).c(new kj2(effect, spec, behavior, source, orientation, target, enabled, false));
   }
}
