/*
 * Builds a 24 by 24 rounded mouse vector icon filled with solid black, and stores it in a static
 * field so later calls return the same instance. The path has three closed shapes: the upper-right
 * button, the lower body and the upper-left button. The cache check is not synchronized.
 */
package unnamed;

public abstract class MouseIcons {
   public static IconImage cachedIcon;

   public static final IconImage getMouseIcon() {
      IconImage cached = cachedIcon;
      if (cached != null) {
         return cached;
      }
      VectorIconBuilder builder = new VectorIconBuilder("Rounded.Mouse", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      SolidColor brush = new SolidColor(ColorValue.BLACK);
      VectorPathBuilder path = new VectorPathBuilder((byte)23);
      // Right button: from the top at x 13 down to y 9, across to x 20, then curved back up to the
      // start.
      path.moveTo(13.0F, 1.07F);
      path.lineTo(13.0F, 9.0F);
      path.horizontalLineToRelative(7.0F);
      path.curveToRelative(0.0F, -4.08F, -3.05F, -7.44F, -7.0F, -7.93F);
      path.close();
      // Body: from (4,15) a curve down to (12,23) and its mirror up to (20,15), then up to y 11,
      // across to x 4 and back down.
      path.moveTo(4.0F, 15.0F);
      path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
      path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
      path.verticalLineToRelative(-4.0F);
      path.lineTo(4.0F, 11.0F);
      path.verticalLineToRelative(4.0F);
      path.close();
      // Left button: curves from the top at x 11 down to (4,9), across to x 11, and straight up.
      path.moveTo(11.0F, 1.07F);
      path.curveTo(7.05F, 1.56F, 4.0F, 4.92F, 4.0F, 9.0F);
      path.horizontalLineToRelative(7.0F);
      path.lineTo(11.0F, 1.07F);
      path.close();
      VectorIconBuilder.addPath(builder, path.nodes, brush);
      return cachedIcon = builder.build();
   }
}
