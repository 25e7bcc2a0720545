/*
 * Maps a file path's extension to a MediaFileType, which pairs a kind code with a MIME type, and
 * sorts kind codes into audio, video or image. A static block fills one shared table keyed by
 * upper-case extension when the class loads, so it is complete before any lookup, and getFileType
 * reads it with the text after the last dot. The kind codes sit in three separate number blocks,
 * so each is...FileType check only compares a code against the first and last code of its block.
 */
package com.midarel.lib.utils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Kind and MIME type of a media file, judged by its extension.
 */
public class MediaFileUtil {

    // audio
    public static final int FILE_TYPE_MP3 = 1;
    public static final int FILE_TYPE_M4A = 2;
    public static final int FILE_TYPE_WAV = 3;
    public static final int FILE_TYPE_AMR = 4;
    public static final int FILE_TYPE_AAC = 5;
    public static final int FILE_TYPE_OGG = 6;
    /**
     * Audio codes run from 1 to 6, and isAudioFileType relies on every audio code lying between
     * these bounds, so a new audio kind must fall inside or move them.
     */
    private static final int FIRST_AUDIO_FILE_TYPE = FILE_TYPE_MP3;
    private static final int LAST_AUDIO_FILE_TYPE = FILE_TYPE_OGG;

    // video
    public static final int FILE_TYPE_MP4 = 21;
    public static final int FILE_TYPE_M4V = 22;
    public static final int FILE_TYPE_3GPP = 23;
    public static final int FILE_TYPE_3GPP2 = 24;
    public static final int FILE_TYPE_WMV = 25;
    public static final int FILE_TYPE_MOV = 26;
    public static final int FILE_TYPE_AVI = 27;
    public static final int FILE_TYPE_MKV = 28;
    public static final int FILE_TYPE_FLV = 29;
    /**
     * Video codes run from 21 to 29; a new video kind must keep within these bounds for
     * isVideoFileType to count it.
     */
    private static final int FIRST_VIDEO_FILE_TYPE = FILE_TYPE_MP4;
    private static final int LAST_VIDEO_FILE_TYPE = FILE_TYPE_FLV;

    // image
    public static final int FILE_TYPE_JPEG = 31;
    public static final int FILE_TYPE_GIF = 32;
    public static final int FILE_TYPE_PNG = 33;
    public static final int FILE_TYPE_BMP = 34;
    public static final int FILE_TYPE_WBMP = 35;
    public static final int FILE_TYPE_WEBP = 36;
    public static final int FILE_TYPE_HEIC = 37;
    /**
     * Image codes run from 31 to 37; because of the gaps between blocks, a code such as 10 or 30
     * is none of the three kinds.
     */
    private static final int FIRST_IMAGE_FILE_TYPE = FILE_TYPE_JPEG;
    private static final int LAST_IMAGE_FILE_TYPE = FILE_TYPE_HEIC;

    /**
     * A file kind and its MIME type.
     */
    public static class MediaFileType {
        public final int fileType;
        public final String mimeType;

        MediaFileType(int fileType, String mimeType) {
            this.fileType = fileType;
            this.mimeType = mimeType;
        }
    }

    /**
     * Keyed by upper-case extension and only read after the static block, so several extensions
     * can share one kind, as JPG and JPEG both give 31 with "image/jpeg".
     */
    private static final HashMap<String, MediaFileType> TYPES = new HashMap<>();

    /**
     * A repeated extension would replace the earlier entry rather than add a second one.
     */
    private static void add(String extension, int fileType, String mimeType) {
        TYPES.put(extension, new MediaFileType(fileType, mimeType));
    }

    static {
        add("MP3", FILE_TYPE_MP3, "audio/mpeg");
        add("M4A", FILE_TYPE_M4A, "audio/mp4");
        add("WAV", FILE_TYPE_WAV, "audio/x-wav");
        add("AMR", FILE_TYPE_AMR, "audio/amr");
        add("AAC", FILE_TYPE_AAC, "audio/aac");
        add("OGG", FILE_TYPE_OGG, "audio/ogg");

        add("MP4", FILE_TYPE_MP4, "video/mp4");
        add("M4V", FILE_TYPE_M4V, "video/mp4");
        add("3GP", FILE_TYPE_3GPP, "video/3gpp");
        add("3GPP", FILE_TYPE_3GPP, "video/3gpp");
        add("3G2", FILE_TYPE_3GPP2, "video/3gpp2");
        add("3GPP2", FILE_TYPE_3GPP2, "video/3gpp2");
        add("WMV", FILE_TYPE_WMV, "video/x-ms-wmv");
        add("MOV", FILE_TYPE_MOV, "video/quicktime");
        add("AVI", FILE_TYPE_AVI, "video/avi");
        add("MKV", FILE_TYPE_MKV, "video/x-matroska");
        add("FLV", FILE_TYPE_FLV, "video/x-flv");

        add("JPG", FILE_TYPE_JPEG, "image/jpeg");
        add("JPEG", FILE_TYPE_JPEG, "image/jpeg");
        add("GIF", FILE_TYPE_GIF, "image/gif");
        add("PNG", FILE_TYPE_PNG, "image/png");
        add("BMP", FILE_TYPE_BMP, "image/x-ms-bmp");
        add("WBMP", FILE_TYPE_WBMP, "image/vnd.wap.wbmp");
        add("WEBP", FILE_TYPE_WEBP, "image/webp");
        add("HEIC", FILE_TYPE_HEIC, "image/heic");
    }

    /**
     * The kind of the file at path, or null when its extension is none of the known ones.
     */
    public static MediaFileType getFileType(String path) {
        if (path == null) {
            return null;
        }
        // Only the last dot counts, so "clip.final.mp4" gives "mp4" and then "MP4".
        int dot = path.lastIndexOf('.');
        // A path with no dot, or ending in one such as "photo.", has no extension and gets null
        // without a lookup.
        if (dot < 0 || dot == path.length() - 1) {
            return null;
        }
        // Locale.ROOT keeps upper-casing the same in every device language, so "gif" always
        // becomes "GIF"; a dot in a folder name, as in "dir.v2/file", gives "V2/FILE", which
        // matches nothing.
        return TYPES.get(path.substring(dot + 1).toUpperCase(Locale.ROOT));
    }

    /**
     * Takes a fileType code from a MediaFileType, e.g. 4 (AMR) is audio while 21 (MP4) is not.
     */
    public static boolean isAudioFileType(int fileType) {
        return fileType >= FIRST_AUDIO_FILE_TYPE && fileType <= LAST_AUDIO_FILE_TYPE;
    }

    public static boolean isVideoFileType(int fileType) {
        return fileType >= FIRST_VIDEO_FILE_TYPE && fileType <= LAST_VIDEO_FILE_TYPE;
    }

    public static boolean isImageFileType(int fileType) {
        return fileType >= FIRST_IMAGE_FILE_TYPE && fileType <= LAST_IMAGE_FILE_TYPE;
    }
}
