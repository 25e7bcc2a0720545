/*
 * Opens the video picker through ChooseImageHelper on click and, when the picker returns, turns
 * each chosen file that still exists into a video message. sendVideo reads the video's duration
 * and frame size with MediaMetadataRetriever, and parse turns missing or non-numeric metadata into
 * 0.
 */
package com.midarel.nimbase.ui.action;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.nimbase.R;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

/**
 * "+" page action that picks one video (album or camera) and sends it as a video message of the
 * current session, with its duration and size read from the file.
 */
public class NimVideoAction extends BaseAction {

    /**
     * 5 为选择视频的请求码
     */
    private static final int PICK_VIDEO_REQUEST = 5;

    public NimVideoAction() {
        super(R.drawable.nim_ic_message_plus_video_selector, R.string.input_panel_video);
    }

    @Override
    public void onClick() {
        // The wrapped code is one of the two request codes that onActivityResult accepts.
        ChooseImageHelper.displayVideo(getActivity(), makeRequestCode(PICK_VIDEO_REQUEST), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Like the image action, both the bare code and makeRequestCode(5) are accepted.
        if (resultCode != Activity.RESULT_OK || data == null
                || (requestCode != PICK_VIDEO_REQUEST && requestCode != makeRequestCode(PICK_VIDEO_REQUEST))) {
            return;
        }
        List<String> paths = Matisse.obtainPathResult(data);
        if (paths == null) {
            return;
        }
        // Each existing path becomes its own message; paths whose file is gone are skipped without
        // notice.
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                sendVideo(file);
            }
        }
    }

    private void sendVideo(File file) {
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            // The duration is in milliseconds; width and height are cast from the parsed long to
            // int.
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // Unreadable metadata: the video is still sent, without duration and size.
            e.printStackTrace();
        } finally {
            // release runs in finally so the retriever is freed even when reading fails; its own
            // exceptions are only logged, so the message is still sent.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IMMessage message = MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, duration, width, height, file.getName());
        sendMessage(message);
    }

    /**
     * Turns a metadata string into a long: null gives 0, surrounding spaces are trimmed (" 1500 "
     * gives 1500), and text that is not a whole number, such as "12.5", gives 0.
     */
    private static long parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
