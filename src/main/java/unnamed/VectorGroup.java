/*
 * A vector-graphics group node with final fields: a name, transform values (rotation, pivot,
 * scale, translation), clip path data and a list of child nodes. Iteration is delegated to a
 * VectorGroupIterator built over this group. equals and hashCode cover every field in the same
 * order.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends VectorNode implements Iterable, KMappedMarker {

    public final float rotation;

    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    public final List clipPathData;
    public final ArrayList children;
    public final String name;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override
    public final Iterator iterator() {
        // A new iterator is made on each call, so separate loops don't share a position.
        return (new VectorGroupIterator(this));
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof VectorGroup) {
                VectorGroup it = (VectorGroup) other;
                // name and clipPathData go through Intrinsics.areEqual, which handles null. The
                // floats compare with ==, and children must be non-null because equals is called
                // on it.
                if (Intrinsics.areEqual(this.name, it.name) && this.rotation == it.rotation && this.pivotX == it.pivotX && this.pivotY == it.pivotY && this.scaleX == it.scaleX && this.scaleY == it.scaleY && this.translationX == it.translationX && this.translationY == it.translationY && Intrinsics.areEqual(this.clipPathData, it.clipPathData) && this.children.equals(it.children)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on name, clipPathData and children, so each must be
        // non-null. Each field is added and then multiplied by 31 in declaration order, with int
        // overflow wrapping, and children is added last without a multiply.
        int hash = this.name.hashCode() * 31;
        hash = (hash + Float.hashCode(this.rotation)) * 31;
        hash = (hash + Float.hashCode(this.pivotX)) * 31;
        hash = (hash + Float.hashCode(this.pivotY)) * 31;
        hash = (hash + Float.hashCode(this.scaleX)) * 31;
        hash = (hash + Float.hashCode(this.scaleY)) * 31;
        hash = (hash + Float.hashCode(this.translationX)) * 31;
        hash = (hash + Float.hashCode(this.translationY)) * 31;
        int withClip = (this.clipPathData.hashCode() + hash) * 31;
        return this.children.hashCode() + withClip;
    }
}
