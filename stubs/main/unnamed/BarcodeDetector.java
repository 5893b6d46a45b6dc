package unnamed;

import android.media.Image;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Stand-in for ML Kit's barcode detector task: its model is a ZXing QR reader, loaded once through
 * {@link LazyInitHolder}; it reads the frame's luminance (plane 0 of a YUV_420_888 image).
 */
public final class BarcodeDetector implements LazyInitHolder.Factory {
    public final BarcodeScannerOptions options;
    public final LazyInitHolder model = new LazyInitHolder(this);

    public BarcodeDetector(BarcodeScannerOptions options) {
        this.options = options;
    }

    @Override
    public Object create() {
        return new QRCodeReader();
    }

    public List<Barcode> detect(ImageFrame frame) throws ChecksumException, FormatException {
        Image.Plane luminance = frame.getPlanes()[0];
        ByteBuffer buffer = luminance.getBuffer().duplicate();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, luminance.getRowStride(), frame.height, 0, 0, frame.width, frame.height, false);
        try {
            return List.of(new Barcode(((QRCodeReader) model.value).decode(new BinaryBitmap(new HybridBinarizer(source))).getText()));
        } catch (NotFoundException e) {
            return List.of();
        }
    }
}
