/*
 * A Runnable whose kind byte selects its work, and only kind 0 does anything. Kind 0 walks the
 * active ComposeView list while holding its lock and posts a ViewTask to each view, or to each
 * view whose setting changed. The other constructors ignore their arguments and set kinds 1 to 3,
 * so those tasks return immediately.
 */
package unnamed;

import android.os.Build;
import androidx.collection.MutableObjectList;

import java.util.Set;

public final class ShowLayoutBoundsTask implements Runnable {
   public final byte kind;

   public ShowLayoutBoundsTask(byte kind) {
      this.kind = kind;
   }

   public ShowLayoutBoundsTask(Object source) {
      this.kind = 2;
   }

   public ShowLayoutBoundsTask(Object source, int i) {
      this.kind = 3;
   }

   public ShowLayoutBoundsTask(Object renderer, Set set) {
      this.kind = 1;
   }

   private final void reservedA() {
   }

   private final void reservedB() {
   }

   private final void reservedC() {
   }

   private final void reservedD() {
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            MutableObjectList views = ComposeView.activeViews;
            synchronized (views) {
               int sdk = Build.VERSION.SDK_INT;
               Object[] content = views.content;
               // content and _size are read once, inside the lock; slots past _size are never
               // visited.
               int size = views._size;
               int index = 0;
               if (sdk >= 30) {
                  for (; index < size; index++) {
                     ComposeView view = (ComposeView) content[index];
                     // On API 30 and above, every view is posted a kind 3 task and the setting is
                     // not read here.
                     view.post(new ViewTask(view, (byte) 3));
                  }
               } else {
                  // Before API 30 the setting is re-read and applied to every view.
                  for (; index < size; index++) {
                     ComposeView view = (ComposeView) content[index];
                     boolean showLayoutBounds = view.getShowLayoutBounds();
                     view.setShowLayoutBounds(LayoutBoundsProperty.read());
                     // A kind 2 task is posted only when the value changed, for example when false
                     // becomes true.
                     if (showLayoutBounds != view.getShowLayoutBounds()) {
                        view.post(new ViewTask(view, (byte) 2));
                     }
                  }
               }
            }
            return;
         }
         default:
            return;
      }
   }
}
