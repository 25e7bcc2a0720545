package com.midarel.net.retrofit;

/**
 * @description 机器自动生成的R类
 */
public final class R {
    private R() {
    }

    /**
     * @description 机器自动生成的string类
     */
    public static final class string {
        private string() {
        }

        public static final int qfc_net_error_connect = 0x7f13048b;
        public static final int qfc_net_error_io = 0x7f13048c;
        public static final int qfc_net_error_json = 0x7f13048d;
        public static final int qfc_net_error_ssl = 0x7f13048e;
        public static final int qfc_net_error_timeout = 0x7f13048f;
        public static final int qfc_net_error_unknown = 0x7f130490;
        public static final int qfc_net_error_unknown_host = 0x7f130491;
        public static final int qfc_net_server = 0x7f130492;
    }


    /**
     * @description 机器自动生成的id类
     */
    public static final class id {
        private id() {
        }

        public static final int loading_process_dialog_progressBar = 0x7f0a07e9;
    }

    /**
     * @description 机器自动生成的layout类
     */
    public static final class layout {
        private layout() {
        }

        public static final int loading_process_dialog_anim = 0x7f0d0283;
    }

    /**
     * @description 机器自动生成的drawable类
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int net_anim_loading = 0x7f080643;
        public static final int net_loading_01 = 0x7f080644;
        public static final int net_loading_02 = 0x7f080645;
        public static final int net_loading_03 = 0x7f080646;
        public static final int net_loading_04 = 0x7f080647;
        public static final int net_loading_05 = 0x7f080648;
        public static final int net_loading_06 = 0x7f080649;
        public static final int net_loading_07 = 0x7f08064a;
    }
}
