// Stand-in for the HM (Hanmeng) CPCL label printer SDK: the printer is a Bluetooth device that is not here, so no port opens and every command answers -1 (no printer).
package cpcl;

import android.content.Context;
import android.graphics.Bitmap;

public final class PrinterHelper {

    /** The answer of a command that needs an open printer port. */
    private static final int NO_PRINTER = -1;

    private PrinterHelper() {
    }

    /** Opens the Bluetooth port to the printer at this address: 0 when opened, -1 when there is no such printer. */
    public static int portOpenBT(Context context, String bluetoothAddress) {
        return NO_PRINTER;
    }

    /** Closes the port; true once it is closed (none is open). */
    public static boolean portClose() {
        return true;
    }

    /** 0 ready, else an error code; -1 with no printer. */
    public static int getstatus() {
        return NO_PRINTER;
    }

    public static int printAreaSize(String offset, String horizontal, String vertical, String height, String qty) {
        return command();
    }

    public static int Print() {
        return command();
    }

    public static int Abort() {
        return command();
    }

    public static int Form() {
        return command();
    }

    public static int Box(String width, String x0, String y0, String x1, String y1) {
        return command();
    }

    public static int printBitmapCPCL(Bitmap bitmap, int x, int y, int height, int width, int mode) {
        return command();
    }

    public static int printBitmap(int direction, int pageHeight, int bitHeight, Bitmap bitmap, int nozoom, boolean compress, int model) {
        return command();
    }

    public static int Contrast(String contrast) {
        return command();
    }

    public static int Speed(String speed) {
        return command();
    }

    public static int Prefeed(String feed) {
        return command();
    }

    public static int Postfeed(String feed) {
        return command();
    }

    public static int papertype_CPCL(int direction) {
        return command();
    }

    public static int openEndStatic(boolean open) {
        return command();
    }

    public static int getEndStatus(int status) {
        return command();
    }

    public static int PrintBackground(int x, int y, int width, int height, String path) {
        return command();
    }

    /** A command reaches the printer only through an open port, and none opens. */
    private static int command() {
        return NO_PRINTER;
    }
}
