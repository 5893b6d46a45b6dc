package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePoint extends BaseParcelable {

	public DoublePoint(double x, double y) {
		xCoord = x;
		yCoord = y;
	}

	public final double xCoord;
	public final double yCoord;

	public static final Parcelable.Creator<DoublePoint> CREATOR =
		new PointCreator((byte)13);

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Each field gets a header with its id and a size of 8 bytes for one double; endObject
		// closes the block begun here.
		int start = ParcelWriter.beginObject(dest, 20293);
		ParcelWriter.writeHeader(dest, 1, 8);
		dest.writeDouble(xCoord);
		ParcelWriter.writeHeader(dest, 2, 8);
		dest.writeDouble(yCoord);
		ParcelWriter.endObject(dest, start);
	}
}
