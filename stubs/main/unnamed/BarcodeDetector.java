package unnamed;

import android.media.Image;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's barcode detector task: its model is ZXing's multi QR reader, loaded once through
 * {@link ModelResource}; it reads the frame's luminance (plane 0 of a YUV_420_888 image).
 */
public final class BarcodeDetector implements ModelResource.Factory {
    public final BarcodeScannerOptions options;
    public final ModelResource model = new ModelResource(this);

    public BarcodeDetector(BarcodeScannerOptions options) {
        this.options = options;
    }

    @Override
    public Object create() {
        return new QRCodeMultiReader();
    }

    public List<Barcode> detect(InputImage frame) {
        Image.Plane luminance = frame.getPlanes()[0];
        ByteBuffer buffer = luminance.getBuffer().duplicate();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, luminance.getRowStride(), frame.height, 0, 0, frame.width, frame.height, false);
        ArrayList<Barcode> barcodes = new ArrayList<>();
        try {
            for (Result result : ((QRCodeMultiReader) model.value).decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)))) {
                barcodes.add(new Barcode(result.getText()));
            }
        } catch (NotFoundException e) {
            // no code in this frame
        }
        return barcodes;
    }
}
