package com.cn.elvilix.module.base.bt;

import android.content.Context;
import android.graphics.Bitmap;

import cpcl.PrinterHelper;

/**
 * 含盟设备
 * <p> 含盟设备工具代理
 * <p>
 * <pre>
 * 含盟设备方法调用代理
 * <pre/>
 */
public class HmProxy {

    /**
     * 打开蓝牙通道
     *
     * @param bluetoothAddress
     * @return
     */
    public static int protOpenBt(Context context, String bluetoothAddress) throws Exception, HmException {
        // 0 means the port opened. Any other code is thrown, so a normal return is always 0.
        int rc = PrinterHelper.portOpenBT(context, bluetoothAddress);

        if (rc != 0)
            throw new HmException("protOpenBt", String.valueOf(rc));
        return rc;
    }

    /**
     * 关闭蓝牙通道
     *
     * @return
     */
    public static boolean portClose() throws Exception, HmException {

        // A false result is thrown, so a normal return is always true.
        boolean rc = PrinterHelper.portClose();

        if (!rc)
            throw new HmException("portClose", String.valueOf(rc));
        return rc;
    }

    /**
     * 获取打印机状态
     *
     * @return
     * @throws Exception
     */
    public static int getStatus() throws Exception, HmException {
        // Any non-zero status is thrown, including the 1, 2 and 6 codes that disconnectHM logs.
        int rc = PrinterHelper.getstatus();
        if (rc != 0)
            throw new HmException("getStatus", String.valueOf(rc));
        return rc;
    }

    /**
     * 判断是否连接中
     *
     * @return
     */
    public static boolean isConnect() {

        // Starting at -1 means a library exception counts as not connected.
        int status = -1;
        try {
            status = PrinterHelper.getstatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Statuses 0, 2 and 6 all count as connected. disconnectHM logs 2 as out of paper and 6 as
        // cover open, so "connected" here does not mean ready to print.
        if (status == 0 || status == 2 || status == 6)
            return true;
        return false;
    }

    /**
     * 打印区域大小设定。
     *
     * @param height 符合原点垂直坐标，范围由 0 到页的长度。单位（点）
     * @param width  符合原点水平坐标，范围由 0 到打印纸张宽度。单位（点）
     * @param bheight 条带的高度。单位（点）
     * @param offset
     * @param direction 定义字段相对于原点产生字段的方向。 0~3
     */
    public static void printAreaSize(String height, String width, String bheight, String offset,
                                     String direction) throws Exception, HmException {
        int rc = PrinterHelper.printAreaSize(height, width, bheight, offset, direction);
        // Like most wrappers here, only negative codes fail; zero and positive codes pass.
        if (rc < 0)
            throw new HmException("printAreaSize", String.valueOf(rc));
    }

    /**
     * CPCL 打印指令
     */
    public static void print() throws Exception, HmException {
        int rc = PrinterHelper.Print();
        if (rc < 0)
            throw new HmException("print", String.valueOf(rc));
    }

    /**
     * 放弃已发送到打印机打印的数据
     * @throws Exception
     * @throws HmException
     */
    public static void abort() throws Exception,HmException{
        int rc = PrinterHelper.Abort();
        if (rc < 0)
            throw new HmException("abort", String.valueOf(rc));
    }

    /**
     * 进纸到下一张标签
     * @throws Exception
     * @throws HmException
     */
    public static void form() throws Exception,HmException{
        int rc = PrinterHelper.Form();
        if (rc < 0)
            throw new HmException("form", String.valueOf(rc));
    }

    /**
     * 打印图形
     * fl thickness type
     * 定位线宽度 1 <= width <= 65535 (点)
     * 型号 1  无填充
     * @param fl
     * @param x
     * @param y
     * @param hv_end
     * @param V_end
     */
    public static void box(String fl,String x,String y,String hv_end,String V_end) throws Exception,HmException{
        int rc = PrinterHelper.Box(fl, x, y, hv_end, V_end);
        if (rc < 0)
            throw new HmException("box", String.valueOf(rc));
    }

    /**
     * 打印图片  （CPCL指令）
     *
     * @param bitmap
     * @param x
     * @param y
     * @param height
     * @param width
     * @param mode 0   正常打印    1  镜像打印
     * @throws Exception
     * @throws HmException
     */
    public static void printBitmapCPCL(Bitmap bitmap, int x, int y, int height, int width, int mode) throws Exception, HmException {
        int rc = PrinterHelper.printBitmapCPCL(bitmap, x, y, height, width, mode);
        if (rc < 0)
            throw new HmException("printBitmapCPCL", String.valueOf(rc));
    }

    /**
     * 打印图片
     *
     * @param direction 打印角度   0 , 90, 180, 270
     * @param page_height
     * @param bit_height
     * @param b
     * @param nozoom
     * @param compress
     * @return
     */
    public static int printBitmap(int direction, int page_height, int bit_height, Bitmap b, int nozoom, boolean compress, int model) throws Exception, HmException {
        int rc = PrinterHelper.printBitmap(direction, page_height, bit_height, b, nozoom, compress, model);
        // Unlike the other wrappers, zero also fails here, so a normal return is always positive.
        if (rc <= 0)
            throw new HmException("printBitmap", String.valueOf(rc));
        return rc;
    }



    /**
     * 打印机对比度设定
     *
     * @param contrast
     */
    public static void contrast(String contrast) throws Exception, HmException {
        int rc = PrinterHelper.Contrast(contrast);
        if (rc < 0)
            throw new HmException("contrast", String.valueOf(rc));

    }

    /**
     * 速度设定
     *
     * @param speed
     */
    public static void speed(String speed) throws HmException, Exception {

        int rc = PrinterHelper.Speed(speed);
        if (rc < 0)
            throw new HmException("speed", String.valueOf(rc));

    }

    /**
     * 前馈
     *
     * @param feed
     * @throws Exception
     * @throws HmException
     */
    public static void prefeed(String feed) throws Exception, HmException {
        int rc = PrinterHelper.Prefeed(feed);
        if (rc < 0)
            throw new HmException("prefeed", String.valueOf(rc));

    }

    /**
     * 后馈
     *
     * @param feed
     * @throws Exception
     * @throws HmException
     */
    public static void posfeed(String feed) throws Exception, HmException {
        int rc = PrinterHelper.Postfeed(feed);
        if (rc < 0)
            throw new HmException("posfeed", String.valueOf(rc));

    }

    /**
     * 纸张方向
     * @param direction 0：正选   1:反向
     * @throws Exception
     */
    public static void papertype_CPCL(int direction) throws Exception {
        // No return code is checked; only exceptions from the library propagate.
        PrinterHelper.papertype_CPCL(direction);
    }

    /**
     *  原点定位 开启/关闭
     * @param open true 开启   false  关闭
     * @throws Exception
     */
    public static void openEndStatic(boolean open) throws Exception {
        PrinterHelper.openEndStatic(open);
    }

    public static void getEndStatus(int status) throws HmException,Exception{
        int rc = PrinterHelper.getEndStatus(status);
        // Any non-zero code is thrown.
        if(rc != 0)
            throw new HmException("getEndStatus",String.valueOf(rc));
    }

    /**
     * 模板打印
     * @param x  Backgroud's abscissa (click) (range: [0, print area width - Backgroud width]
     * @param y   Backgroud's vertical coordinates (click) (range: [0, print area height - Backgroud height]
     * @param wideth    background width
     * @param height    background height
     * @param path  Background image path
     * @throws Exception
     * @throws HmException
     */
    public static void printBackground(int x,int y,int wideth,int height,String path) throws Exception,HmException{
        int rc = PrinterHelper.PrintBackground(x,y,wideth,height,path);
        if(rc < 0)
            throw new HmException("printBackgroud",String.valueOf(rc));
    }

    /**
     *  图片打印  image binarisation
     * @param bitmap
     * @throws Exception
     * @throws HmException
     */
    public static void printBitmapCPCL(Bitmap bitmap) throws Exception, HmException {
        // Passes zero for position, size and mode; mode 0 is normal printing per printBitmapCPCL
        // above.
        int rc = PrinterHelper.printBitmapCPCL(bitmap,0,0, 0, 0, 0);
        if(rc < 0)
            throw new HmException("printBitmapCPCL",String.valueOf(rc));
    }
}
