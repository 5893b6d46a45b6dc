// Stands in for Compose UI's vector PathNode: one command of a vector path, as its SVG letter
// (upper case absolute, lower case relative) and its numbers. toPath turns a list into a platform Path.
package unnamed;

import android.graphics.Path;
import java.util.List;

public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    public static Path toPath(List nodes) {
        Path path = new Path();
        float x = 0, y = 0, startX = 0, startY = 0, controlX = 0, controlY = 0;
        for (Object item : nodes) {
            PathNode node = (PathNode) item;
            float[] a = node.args;
            char c = node.command;
            boolean relative = Character.isLowerCase(c);
            float dx = relative ? x : 0, dy = relative ? y : 0;
            boolean curve = false;
            switch (Character.toUpperCase(c)) {
                case 'M':
                    x = a[0] + dx;
                    y = a[1] + dy;
                    startX = x;
                    startY = y;
                    path.moveTo(x, y);
                    break;
                case 'L':
                    x = a[0] + dx;
                    y = a[1] + dy;
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = a[0] + dx;
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = a[0] + dy;
                    path.lineTo(x, y);
                    break;
                case 'C':
                    path.cubicTo(a[0] + dx, a[1] + dy, a[2] + dx, a[3] + dy, a[4] + dx, a[5] + dy);
                    controlX = a[2] + dx;
                    controlY = a[3] + dy;
                    x = a[4] + dx;
                    y = a[5] + dy;
                    curve = true;
                    break;
                case 'S':
                    path.cubicTo(2 * x - controlX, 2 * y - controlY, a[0] + dx, a[1] + dy, a[2] + dx, a[3] + dy);
                    controlX = a[0] + dx;
                    controlY = a[1] + dy;
                    x = a[2] + dx;
                    y = a[3] + dy;
                    curve = true;
                    break;
                // Any other letter closes the path here, including Q, T and A, which Compose draws
                // as quadratic curves and arcs.
                default:
                    path.close();
                    x = startX;
                    y = startY;
            }
            if (!curve) {
                controlX = x;
                controlY = y;
            }
        }
        return path;
    }
}
