// Stand-in for CZXing: one barcode found in an image, its kind and its text.
package me.devilsen.czxing.code;

public class CodeResult {

    private final BarcodeFormat format;
    private final String text;

    CodeResult(BarcodeFormat format, String text) {
        this.format = format;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "CodeResult{format=" + format + ", text='" + text + "'}";
    }
}
