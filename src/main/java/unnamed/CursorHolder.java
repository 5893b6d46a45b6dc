/*
 * Mutable holder for one Android database Cursor, which starts null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder
{
    public Cursor cursor;
}
