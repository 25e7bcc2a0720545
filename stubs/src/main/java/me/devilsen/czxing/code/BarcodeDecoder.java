// Stand-in for CZXing: finds the barcodes in a bitmap with ZXing (the OpenCV detector models it is given are not used).
package me.devilsen.czxing.code;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeDecoder {

    private String[] detectModel;

    /** Paths of the WeChat QR detector and super-resolution models. */
    public void setDetectModel(String detectorPrototxtPath, String detectorCaffeModelPath,
                               String superResolutionPrototxtPath, String superResolutionCaffeModelPath) {
        detectModel = new String[]{detectorPrototxtPath, detectorCaffeModelPath,
                superResolutionPrototxtPath, superResolutionCaffeModelPath};
    }

    /** Every barcode found in the bitmap; empty when there is none or no bitmap. */
    public List<CodeResult> decodeBitmap(Bitmap bitmap) {
        List<CodeResult> results = new ArrayList<>();
        if (bitmap == null) {
            return results;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        Result[] found;
        try {
            found = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binaryBitmap, hints);
        } catch (NotFoundException e) {
            // ZXing's finder misses some clean codes that the picture holds alone: read it as one whole code
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            try {
                found = new Result[]{new MultiFormatReader().decode(binaryBitmap, hints)};
            } catch (NotFoundException none) {
                found = new Result[0]; // no barcode in the image
            }
        }
        for (Result result : found) {
            results.add(new CodeResult(BarcodeFormat.valueOf(result.getBarcodeFormat().name()), result.getText()));
        }
        return results;
    }
}
