// Stand-in for NetEase NIM UIKit: callback of prepared image files to send.
package com.netease.nim.uikit.business.session.helper;

import java.io.File;

public class SendImageHelper {
    public interface Callback {
        void sendImage(File file, boolean isOrig);
    }
}
