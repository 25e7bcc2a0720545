/*
 * Shows a bottom-anchored, full-width dialog with a grid of share targets and a cancel button, and
 * reports the tapped target to one click listener. The constructor picks the parallel icon and
 * label arrays and, optionally, a ShareType. onCreate then picks a build path: with no ShareType
 * every entry of the chosen arrays is shown in array order, and with one only the entries whose
 * flags are 1 are shown. On either path the tapped cell's view id is set to that target's drawable
 * resource id before the listener runs, so the listener can branch on view.getId().
 */
package com.midarel.uilib.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.midarel.uilib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardShareDialog extends Dialog {

    /**
     * Read only when a cell is tapped, so it may be set before or after the dialog is shown; while
     * it is null, taps do nothing and the dialog stays open.
     */
    private View.OnClickListener itemListener;

    /**
     * Each icon array below is paired with the label array after it by index, so both arrays in a
     * pair must keep the same length and order.
     */
    final int[] DEFAULT_IMAGES = {
            R.drawable.ic_share_wechat,
            R.drawable.ic_share_moments,
            R.drawable.ic_share_qq,
            R.drawable.ic_share_qzone,
            R.drawable.ic_share_weibo
    };
    final int[] DEFAULT_IDS = {
            R.string.share_wechat,
            R.string.share_moments,
            R.string.share_qq,
            R.string.share_qzone,
            R.string.share_weibo
    };

    /**
     * Active icon and label arrays that the grid is built from; the constructors replace this
     * default pair.
     */
    private int[] images = DEFAULT_IMAGES;
    private int[] ids = DEFAULT_IDS;

    /**
     * Index positions in this pair are fixed: addItem reads entries 0 to 9 directly, so inserting
     * or reordering entries shifts which flag maps to which target.
     */
    final int[] IMAGES_ALL = {
            R.drawable.ic_share_wechat,
            R.drawable.ic_share_moments,
            R.drawable.ic_share_qq,
            R.drawable.ic_share_qzone,
            R.drawable.ic_share_weibo,
            R.drawable.ic_share_url,
            R.drawable.ic_share_save_pic,
            R.drawable.ic_share_qrcode,
            R.drawable.ic_share_save_pic_v2,
            R.drawable.ic_info_share_poster
    };
    final int[] IDS_ALL = {
            R.string.share_wechat,
            R.string.share_moments,
            R.string.share_qq,
            R.string.share_qzone,
            R.string.share_weibo,
            R.string.share_url,
            R.string.share_save_pic,
            R.string.share_qrcode,
            R.string.share_save_pic_v2,
            R.string.share_poster
    };

    final int[] MORE_IMAGES = {
            R.drawable.ic_share_wechat,
            R.drawable.ic_share_moments,
            R.drawable.ic_share_qq,
            R.drawable.ic_share_qzone,
            R.drawable.ic_share_weibo,
            R.drawable.ic_share_url,
            R.drawable.ic_share_save_pic
    };
    final int[] MORE_IDS = {
            R.string.share_wechat,
            R.string.share_moments,
            R.string.share_qq,
            R.string.share_qzone,
            R.string.share_weibo,
            R.string.share_url,
            R.string.share_save_pic
    };

    final int[] LESS_IMAGES = {
            R.drawable.ic_share_wechat,
            R.drawable.ic_share_moments,
            R.drawable.ic_share_qq,
            R.drawable.ic_share_qzone,
            R.drawable.ic_share_weibo,
            R.drawable.ic_share_url
    };
    final int[] LESS_IDS = {
            R.string.share_wechat,
            R.string.share_moments,
            R.string.share_qq,
            R.string.share_qzone,
            R.string.share_weibo,
            R.string.share_url
    };

    /**
     * When non-null, onCreate takes the filtered path through addItem; when null, every entry of
     * images is shown.
     */
    private ShareType shareType;

    private Context context;

    /**
     * Keeps the five-entry default arrays and no ShareType, so all five defaults are shown.
     */
    public StandardShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Switches to the ten-entry arrays because addItem indexes up to 9. Passing null here still
     * gives the unfiltered path, which then shows all ten entries.
     */
    public StandardShareDialog(Context context, ShareType shareType) {
        super(context);
        this.context = context;
        images = IMAGES_ALL;
        ids = IDS_ALL;
        this.shareType = shareType;
    }


    /**
     * true selects the seven-entry set and false the six-entry set; both show every entry of the
     * chosen set.
     */
    public StandardShareDialog(Context context, boolean more) {
        super(context);
        this.context = context;
        if (more) {
            images = MORE_IMAGES;
            ids = MORE_IDS;
        } else {
            images = LESS_IMAGES;
            ids = LESS_IDS;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_standard_share);

        // Anchors the window at the bottom with zero offsets, stretches it to the full screen
        // width and clears the default dialog background so only the layout's own drawing shows.
        Window window = getWindow();
        WindowManager.LayoutParams lp;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.shareDialogStyle);
        window.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        // The build must run after setContentView, because both paths look up views inside the
        // inflated layout.
        if (shareType == null) {
            initShareLayout();
        } else {
            initShareLayoutV2();
        }
    }

    /**
     * 初始化分享网格布局
     */
    private void initShareLayoutV2() {
        // Builds one map per visible target. SimpleAdapter binds "image" to the ImageView by
        // parsing the numeric string as a drawable resource and binds "text" to the TextView.
        GridView gridView = (GridView) findViewById(R.id.layout_share_icons);
        List<Map<String, String>> list = addItem();
        SimpleAdapter simpleAdapter = new SimpleAdapter(
                context,
                list,
                R.layout.item_share_grid_view,
                new String[]{"image", "text"},
                new int[]{R.id.share_image, R.id.share_text}
        );
        gridView.setAdapter(simpleAdapter);
        // Grid positions here do not match array indices, because entries are filtered and the
        // poster entry comes first, so the drawable id is read back from the row's own map instead
        // of from images.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemListener != null) {
                view.setId(Integer.valueOf(list.get(position).get("image")));
                itemListener.onClick(view);
            }
        });
        findViewById(R.id.btn_share_cancel).setOnClickListener(view -> dismiss());
    }

    /**
     * 初始化分享网格布局
     */
    private void initShareLayout() {
        // Rows are added in array order, so grid position i corresponds to images[i] and ids[i].
        GridView gridView = (GridView) findViewById(R.id.layout_share_icons);

        // image 存 R.drawable.xxx
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();

        // Loops over images.length and reads ids at the same index, so an ids array shorter than
        // images would throw here.
        for (int i = 0; i < images.length; i++) {
            int image = images[i];
            int text = ids[i];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            list.add(map);
        }

        SimpleAdapter simpleAdapter = new SimpleAdapter(
                context,
                list,
                R.layout.item_share_grid_view,
                new String[]{"image", "text"},
                new int[]{R.id.share_image, R.id.share_text}
        );

        gridView.setAdapter(simpleAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemListener != null) {
                    // Safe to index images by position only on this path, since the list mirrors
                    // the array one to one; for example, position 2 in the default set yields the
                    // third drawable id.
                    view.setId(images[position]);
                    itemListener.onClick(view);
                }
            }
        });
        findViewById(R.id.btn_share_cancel).setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Replaces any earlier listener; passing null turns taps off without affecting the cancel
     * button.
     */
    public final void setItemListener(View.OnClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * 添加分享项
     */
    private List<Map<String, String>> addItem() {
        // Assumes shareType is non-null and images has at least ten entries; onCreate calls this
        // only when shareType is set, and only the ShareType constructor installs the ten-entry
        // arrays.
        List<Map<String, String>> mapList = new ArrayList<>();
        // A target is included only when its flag is exactly 1; 0 or any other value hides it. The
        // poster entry, index 9, is checked first so it is placed at the front of the grid.
        if (shareType.poster == 1) {
            int image = images[9];
            int text = ids[9];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        // The remaining checks follow array indices 0 to 8 in order. For example, poster=1 and
        // qq=1 give [index 9, index 2], so tapping grid position 1 reports the drawable at index
        // 2.
        if (shareType.wechat == 1) {
            int image = images[0];
            int text = ids[0];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        if (shareType.moments == 1) {
            int image = images[1];
            int text = ids[1];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        if (shareType.qq == 1) {
            int image = images[2];
            int text = ids[2];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        if (shareType.qzone == 1) {
            int image = images[3];
            int text = ids[3];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        if (shareType.weibo == 1) {
            int image = images[4];
            int text = ids[4];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        if (shareType.url == 1) {
            int image = images[5];
            int text = ids[5];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        if (shareType.savePic == 1) {
            int image = images[6];
            int text = ids[6];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        if (shareType.qrcode == 1) {
            int image = images[7];
            int text = ids[7];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        if (shareType.savePicV2 == 1) {
            int image = images[8];
            int text = ids[8];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(text));
            mapList.add(map);
        }
        return mapList;
    }

    /**
     * Visibility flags read by addItem, where a value of 1 shows a target; all fields default to
     * 0, so a new instance shows an empty grid until flags are set.
     */
    public static class ShareType {
        private int poster;//分享信息海报
        private int wechat;//微信好友
        private int moments;//微信朋友圈
        private int qq;//QQ好友
        private int qzone;//QQ空间
        private int weibo;//微博
        private int url;//分享链接
        private int savePic;//分享生成图
        private int qrcode;//生成二维码
        private int savePicV2;//分享生成图V2

        public int getPoster() {
            return poster;
        }

        public void setPoster(int poster) {
            this.poster = poster;
        }

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        public int getMoments() {
            return moments;
        }

        public void setMoments(int moments) {
            this.moments = moments;
        }

        public int getQq() {
            return qq;
        }

        public void setQq(int qq) {
            this.qq = qq;
        }

        public int getQzone() {
            return qzone;
        }

        public void setQzone(int qzone) {
            this.qzone = qzone;
        }

        public int getWeibo() {
            return weibo;
        }

        public void setWeibo(int weibo) {
            this.weibo = weibo;
        }

        public int getUrl() {
            return url;
        }

        public void setUrl(int url) {
            this.url = url;
        }

        public int getSavePic() {
            return savePic;
        }

        public void setSavePic(int savePic) {
            this.savePic = savePic;
        }

        public int getQrcode() {
            return qrcode;
        }

        public void setQrcode(int qrcode) {
            this.qrcode = qrcode;
        }

        public int getSavePicV2() {
            return savePicV2;
        }

        public void setSavePicV2(int savePicV2) {
            this.savePicV2 = savePicV2;
        }
    }

}
