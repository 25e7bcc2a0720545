/*
 * Wraps HmProxy's printer calls in static helpers that return codes or flags instead of throwing.
 * The helpers connect by Bluetooth address, set the print area and fixed contrast, speed and
 * prefeed values, print a bitmap, and disconnect after reading the status. HmException extends
 * Throwable rather than Exception, so each call site catches it in a clause of its own.
 * connectPrintName and connectPrintAddress are plain static fields that this class never reads or
 * writes.
 */
package com.cn.elvilix.module.base.bt;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

public class TncHmManager {

    private static final String TAG = "TnvHmManager" ;

    public static String connectPrintName ;
    public static String connectPrintAddress ;

    /**
     * Equals the 0 that HmProxy's open and status calls return when they succeed.
     */
    public static final int HM_INVOKE_SUCCESS = 0x00000;
    public static final int HM_INVOKE_ERROR = 0x10001;    // 调用失败
    public static final int HM_NOT_CONNECT = 0x10002;    // 未连接打印机
    public static final int HM_RETURN_ERROR = 0x10002;    // 返回错误



    /**
     * 连接打印机
     * @param cont
     * @param bluetoothAddress
     * @return
     */
    public static int connectHM(Context cont, String bluetoothAddress) {
        // Returns the open result, or HM_INVOKE_ERROR if opening throws; failures are printed.
        try {
            // protOpenBt throws on any non-zero result, so a value returned here is always 0, the
            // same as HM_INVOKE_SUCCESS.
            return HmProxy.protOpenBt(cont, bluetoothAddress);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (HmException e) {
            e.printStackTrace();
        }

        return HM_INVOKE_ERROR ;
    }


    /**
     * 初始化打印机
     * @param height
     * @param width
     * @param bheight
     * @param offset
     * @param direction
     */
    public static void initHM(int height, float width,float bheight, int offset, int direction) {
        try {
            // The steps run in order, and the first failure skips the rest. Floats are sent with a
            // decimal point, so a width of 576f becomes "576.0".
            HmProxy.printAreaSize(String.valueOf(height),String.valueOf(width), String.valueOf(bheight), String.valueOf(offset), String.valueOf(direction));
            HmProxy.contrast("3") ;
            HmProxy.speed("4");
            HmProxy.prefeed("0");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (HmException e) {
            e.printStackTrace();
        }
    }


    /**
     * 断开连接
     * @return
     */
    public static boolean disconnectHM() {

        boolean f = false;
        int status = -1;
        // getStatus throws on any non-zero status. portClose still runs, and status keeps its
        // initial -1.
        try {
            status = HmProxy.getStatus() ;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (HmException e) {
            e.printStackTrace();
        }
        try {
            // f stays false if portClose throws; HmProxy.portClose also throws rather than
            // returning false.
            f = HmProxy.portClose();
        } catch (Exception e) {
            e.printStackTrace();
        }catch (HmException e){
            e.printStackTrace();
        }finally {
            switch (status){
                case 0:
                    break;
                default:
                    Log.d(TAG,"打印机出错");
                    break;
                case 1:
                    Log.d(TAG,"打印机正在打印");
                    break;
                case 2:
                    Log.d(TAG, "打印机缺纸");
                    break;
                case 6:
                    Log.d(TAG, "打印机开盖");
                    break;
            }
        }

        return f;
    }

    /**
     * 打印图片
     * @param bitmap
     * @return
     */
    public static int printBitmap(Bitmap bitmap){
        int rs=HM_INVOKE_SUCCESS;
        try {
            Log.d(TAG, "打印");
            // The one-argument HmProxy.printBitmapCPCL passes 0 for position, size and mode, and
            // print runs only if that succeeds. An Exception yields HM_INVOKE_ERROR and an
            // HmException yields HM_RETURN_ERROR.
            HmProxy.printBitmapCPCL(bitmap);
            HmProxy.print();
        } catch (Exception e) {
            rs=HM_INVOKE_ERROR ;
            e.printStackTrace();
        } catch (HmException e){
            rs=HM_RETURN_ERROR ;
            e.printStackTrace();
        }
        return rs;
    }

}
