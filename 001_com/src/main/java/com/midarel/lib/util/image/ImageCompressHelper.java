/*
 * Compresses an image file into a per-package folder on external storage, returning the original
 * file whenever compression is skipped or fails. Each shorter overload fills in defaults (1280 by
 * 1280, quality 100) and ends in one of two five-argument methods. Those two differ only in
 * calling Compressor.compressToFile or compressToFileByScale. Both first ask isCompressFile
 * whether the path already lies under the current or the old compression folder, so an output fed
 * back in comes back unchanged instead of being compressed again.
 */
package com.midarel.lib.util.image;

import android.content.Context;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.util.common.StringUtil;

import java.io.File;

/**
 * @description:图片压缩帮助类
 */

public final class ImageCompressHelper {
   /**
    * Default bounds and quality given to Compressor. Loading this class also builds
    * COMPRESS_PATH_DEFAULT from MyApplication.app(), so the application instance must exist before
    * the class is first used.
    */
   public static final int MAX_WIDTH_DEFAULT = 1280;
   public static final int MAX_HEIGHT_DEFAULT = 1280;
   public static final int QUALITY_DEFAULT = 100;

   /**
    * 设置压缩默认路径
    */
   public static final String COMPRESS_PATH_DEFAULT = "/qfc/compress_temp/" + MyApplication.app().getPackageName() + "/compress_";
   /**
    * 判断是否为压缩后文件需要的老接口路径
    * 判断文件是否是压缩文件时需要将老接口路径 也兼容进去，
    * 以免老接口压缩后路径判断有误，导致重复压缩
    */
   public static final String COMPRESS_OLD_PATH_DEFAULT = NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + "/";

   public static File getCompressedFile(Context context, File file) {
      return getCompressedFile(context, file, MAX_WIDTH_DEFAULT, MAX_HEIGHT_DEFAULT, QUALITY_DEFAULT);
   }

   public static File getCompressedFile(Context context, File file,int maxWidth,int maxHeight) {
      return getCompressedFile(context, file, maxWidth, maxHeight, QUALITY_DEFAULT);
   }

   /**
    * 保证输入的file一定非空
    * 压缩后的图片输出路径为默认压缩路径下 可以直接用ImageLoader圈选目录展示查看效果
    * 也可以直接ImageLoader展示 避免重复加载
    *
    * @param context   context 直接传入Application context即可
    * @param file      原始file
    * @param maxWidth  maxWidth
    * @param maxHeight maxHeight
    * @param quality   quality 0-100
    */
   public static File getCompressedFile(Context context, File file,int maxWidth,int maxHeight,int quality) {
      //1.判空
      if (null == context || null == file) {
         // A null context or file returns the input as it is, so a null file gives null.
         return file;
      }
      // Files already under a compression folder are returned as they are.
      if(isCompressFile(file)){
         return file;
      }

      //2.获取压缩后的文件
      String destinationDirectory = CommonUtils.getExternalStoragePublicDirectoryPath(context, COMPRESS_PATH_DEFAULT);
      // Any Exception from Compressor is printed and swallowed, and control falls through to
      // return the source file.
      try {
         return new Compressor(context)
                 .setMaxWidth(maxWidth)
                 .setMaxHeight(maxHeight)
                 .setQuality(quality)
                 .setDestinationDirectoryPath(destinationDirectory
                 ).compressToFile(file);
      } catch (Exception e) {
         e.printStackTrace();
      }
      //3.压缩失败时 直接把源文件回传
      return file;
   }


   public static File getCompressedFileByScale(Context context, File file) {
      return getCompressedFileByScale(context, file, MAX_WIDTH_DEFAULT, MAX_HEIGHT_DEFAULT, QUALITY_DEFAULT);
   }


   /**
    * 按比例压缩，质量使用默认值
    *
    * @param context   context 直接传入Application context即可
    * @param file      原始file
    * @param maxWidth  maxWidth
    * @param maxHeight maxHeight
    */
   public static File getCompressedFileByScale(Context context, File file,int maxWidth,int maxHeight) {

      return getCompressedFileByScale( context, file, maxWidth, maxHeight, QUALITY_DEFAULT);
   }


   /**
    * 保证输入的file一定非空
    * 压缩后的图片输出路径为默认压缩路径下 可以直接用ImageLoader圈选目录展示查看效果
    * 也可以直接ImageLoader展示 避免重复加载
    *
    * @param context   context 直接传入Application context即可
    * @param file      原始file
    * @param maxWidth  maxWidth
    * @param maxHeight maxHeight
    * @param quality   quality 0-100
    */
   public static File getCompressedFileByScale(Context context, File file,int maxWidth,int maxHeight,int quality) {
      //1.判空
      if (null == context || null == file) {
         // A null context or file returns the input as it is.
         return file;
      }
      if(isCompressFile(file)){
         return file;
      }


      //2.获取压缩后的文件
      String destinationDirectory = CommonUtils.getExternalStoragePublicDirectoryPath(context, COMPRESS_PATH_DEFAULT);
      try {
         // Same chain as getCompressedFile, except that the final step is compressToFileByScale.
         return new Compressor(context)
                 .setMaxWidth(maxWidth)
                 .setMaxHeight(maxHeight)
                 .setQuality(quality)
                 .setDestinationDirectoryPath(destinationDirectory
                 ).compressToFileByScale(file);
      } catch (Exception e) {
         // On failure the source file is returned, as in getCompressedFile.
         e.printStackTrace();
      }
      //3.压缩失败时 直接把源文件回传
      return file;
   }

   /**
    * 判断所传的文件是否是已压缩过的文件
    */
   public static boolean isCompressFile(File file){
      // A null file or blank path counts as already compressed, so the methods above return it
      // untouched. A path containing either the current folder marker
      // "/qfc/compress_temp/<package>/compress_" or the old upload-temp folder also returns true.
      return null == file || StringUtil.isBlank(file.getPath())
              || file.getPath().contains(COMPRESS_PATH_DEFAULT) || file.getPath().contains(COMPRESS_OLD_PATH_DEFAULT);
   }
}
