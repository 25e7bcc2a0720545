/*
 * Feeds a ListView with one row per QuoteInfo, reusing each inflated row through a tag-cached
 * ViewHolder. getView fills the logo, text, supply state, certification and tag views. It also
 * builds the row's thumbnail strip and attaches the tap handlers. A voice tap downloads the .amr
 * file on the network executor, then posts a message to voiceHandler, which plays the file on the
 * handler's thread. The company, price and goods areas report a type string through
 * OnItemClickListener.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.elvilix.module.base.util.CompUtil;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.HttpRequestUtil;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaRecordUtil;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class MyQuotaCompanyAdapter extends BaseAdapter {


    /**
     * One of the two strings handed to OnItemClickListener; the price and goods areas both send
     * TYPE_QUOTE_INFO.
     */
    public static final String TYPE_COMPANY_INFO = "company_info";
    public static final String TYPE_QUOTE_INFO = "quote_info";

    /**
     * The adapter keeps the reference it is given rather than a copy, and getCount and getView
     * read from it directly, so it must not be null.
     */
    private ArrayList<QuoteInfo> mQuoteList;
    private Context mContext;


    public MyQuotaCompanyAdapter(ArrayList<QuoteInfo> mQuoteList, Context mContext) {
        this.mContext = mContext;
        this.mQuoteList = mQuoteList;
    }

    public void setOnItemClickListener(MyQuotaCompanyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * getView attaches the area click handlers only when this is non-null. Rows bound before a
     * listener is set get no handlers until they are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Only the type string is passed, not the row position, so a receiver cannot tell from
         * this call which quote was tapped.
         */
        void onItemClick(String type);
    }


    @Override
    public int getCount() {
        return mQuoteList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; a caller that needs the QuoteInfo must read it from its
        // own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_quato_company, null);
        }
        // The holder is looked up once per inflated view and stored as the tag, so later reuses of
        // that view skip all findViewById calls.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder();
            viewHolder.companyInfoLinear = convertView.findViewById(R.id.company_info_linear);
            viewHolder.priceLinear = convertView.findViewById(R.id.price_linear);
            viewHolder.goodsLinear = convertView.findViewById(R.id.goods_linear);
            viewHolder.voiceImg = convertView.findViewById(R.id.voice_img);
            viewHolder.logoImg = convertView.findViewById(R.id.company_logo);
            viewHolder.phoneImg = convertView.findViewById(R.id.call_img);
            viewHolder.companyNameTv = convertView.findViewById(R.id.company_name);
            viewHolder.contentTv = convertView.findViewById(R.id.content_tv);
            viewHolder.priceTv = convertView.findViewById(R.id.price_tv);
            viewHolder.unitTv = convertView.findViewById(R.id.price_unit_tv);
            viewHolder.certificationTv = convertView.findViewById(R.id.certification_tv);
            viewHolder.certificationLayout = convertView.findViewById(R.id.certification_layout);
            viewHolder.openYearTv = convertView.findViewById(R.id.year_tv);
            viewHolder.yearLayout = convertView.findViewById(R.id.year_layout);
            viewHolder.trustGradeTv = convertView.findViewById(R.id.trust_grade_tv);
            viewHolder.trustGradeLayout = convertView.findViewById(R.id.trust_grade_layout);
            viewHolder.timeTv = convertView.findViewById(R.id.time_tv);
            viewHolder.quoteImgLinear = convertView.findViewById(R.id.quote_img_linear);
            viewHolder.marginView = convertView.findViewById(R.id.margin_view);
            viewHolder.goodsStateTv = convertView.findViewById(R.id.goods_state);
            convertView.setTag(viewHolder);


        }


        //供应商电话
        viewHolder.phoneImg.setVisibility(View.GONE);

        final QuoteInfo quote = mQuoteList.get(position);
        ImageView logo = viewHolder.logoImg;

        if (!CommonUtils.isBlank(quote.getLogo())) {
            ImageLoaderHelper.displayImage(mContext, quote.getLogo(), logo,R.drawable.base_ic_load_img_comp);
        } else {
            logo.setImageResource(R.drawable.default_img);
        }
        viewHolder.contentTv.setText(quote.getInfo());
        viewHolder.companyNameTv.setText(quote.getContact());
        viewHolder.priceTv.setText(quote.getPrice());
        viewHolder.timeTv.setText(quote.getTime());

        //现货 还是 订货
        if (quote.getSupplyStatus().equals("0")) {
            viewHolder.goodsStateTv.setText("现货");
        } else {
            viewHolder.goodsStateTv.setText("订货");
        }

        //供应商电话
        viewHolder.phoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + quote.getTel()));
                // A dial intent only opens the dialer with the number filled in. NEW_TASK is set
                // because mContext may be a non-Activity context, from which starting an activity
                // requires that flag.
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(phoneIntent);

            }
        });


        //语音
        if (quote.getVoice() != null && quote.getVoice().contains("amr")) {
            viewHolder.voiceImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.voiceImg.setVisibility(View.GONE);
        }


        //问价描述信息
        if (quote.getInfo().isEmpty()) {
            viewHolder.contentTv.setVisibility(View.GONE);
        } else {
            viewHolder.contentTv.setVisibility(View.VISIBLE);
            viewHolder.contentTv.setText(quote.getInfo());//问价描述信息
        }

        //布局的margin 控制
        if (viewHolder.contentTv.getVisibility() == View.GONE && viewHolder.voiceImg.getVisibility() == View.GONE) {
            viewHolder.marginView.setVisibility(View.GONE);
        } else {
            viewHolder.marginView.setVisibility(View.VISIBLE);
        }

        //图片列表处理
        final int imageWidth = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(mContext, 53)) / 4;
        if (quote.getImages() != null && !quote.getImages().isEmpty()) {
            viewHolder.quoteImgLinear.setVisibility(View.VISIBLE);
            // The convertView may be a reused row, so earlier thumbnails are removed first;
            // otherwise they would pile up on each bind.
            viewHolder.quoteImgLinear.removeAllViews();
            for (int i = 0; i < quote.getImages().size(); i++) {
                // A final copy of the loop index, captured so each thumbnail's tap opens the pager
                // at its own image.
                final int imagePagerPosition = i;
                ImageView image = new ImageView(mContext);
                final ImageInfo info = quote.getImages().get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                // 9dp to the right of each thumbnail keeps them apart inside the strip.
                params.setMargins(0, 0, CommonUtils.dip2px(mContext, 9), 0);
                image.setLayoutParams(params);

                ImageLoaderHelper.displayImage(mContext, info.getOrigin(), image,R.drawable.base_ic_load_img_quote);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, ImagePagerActivity.class);
                        // The URL list is rebuilt from the quote at tap time, so the pager gets
                        // every image of this row, not only the tapped one.
                        ArrayList<String> srrUrls = new ArrayList<>();
                        for (int i = 0; i < quote.getImages().size(); i++) {
                            srrUrls.add(quote.getImages().get(i).getOrigin());
                        }
                        intent.putExtra("image_urls", srrUrls);
                        intent.putExtra("image_index", imagePagerPosition);
                        mContext.startActivity(intent);
                    }
                });
                viewHolder.quoteImgLinear.addView(image);
            }
        } else {
            viewHolder.quoteImgLinear.setVisibility(View.GONE);
        }

        //语音播放
        viewHolder.voiceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download runs on the network executor so it stays off the UI thread.
                // Playback is handed back through voiceHandler afterwards.
                AppExecutors.getInstance().networkIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("", "downloadFile " + quote.getVoice());
                        String[] splits = quote.getVoice().split("/");
                        // The file name is the last path segment before ".amr". For example,
                        // ".../a1.amr" gives "a1". split takes a regex, so the "." is escaped to
                        // match only a literal dot.
                        String fileName = splits[splits.length - 1].split("\\.amr")[0];
                        // If a local file for this name already exists, the download is skipped
                        // and the existing file is played.
                        if (!MediaRecordUtil.isArmExist(fileName)) {
                            HttpRequestUtil.downloadFile(quote.getVoice(), MediaRecordUtil.getAMRFilePath(fileName));
                        }

                        Bundle b = new Bundle();
                        // Despite its key, this carries the bare file name; handleMessage turns it
                        // back into a full path with getAMRFilePath.
                        b.putString("voiceUrl", fileName);
                        Message message = new Message();
                        // 2 is the only what value handleMessage acts on; any other value falls
                        // straight to the superclass.
                        message.what = 2;
                        message.setData(b);
                        voiceHandler.sendMessage(message);
                    }
                });

            }
        });

        //企业，个人，个体工商户
        String Certification = quote.getFlagMap().getCertification();
        if ("1".equals(Certification)) {
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("企业");
        } else if ("2".equals(Certification)) {
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("个人");
        } else if ("3".equals(Certification)) {
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("个体工商户");
        } else {

            viewHolder.certificationLayout.setVisibility(View.GONE);
        }

        // The open-year and trust-grade tags are handed to CompUtil along with their layouts and
        // text views.
        CompUtil.setYearTag(quote.getFlagMap().getOpenYear(), viewHolder.yearLayout, viewHolder.openYearTv);

        //真实度
        CompUtil.setTrustGrade(quote.getFlagMap().getTrustGrade(), viewHolder.trustGradeLayout, viewHolder.trustGradeTv);


        //跳转到 公司 和 报价
        if (onItemClickListener != null) {
            viewHolder.companyInfoLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a later setOnItemClickListener
                    // call also changes what already-bound rows report.
                    MyQuotaCompanyAdapter.this.onItemClickListener.onItemClick(TYPE_COMPANY_INFO);
                }
            });

            viewHolder.priceLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyQuotaCompanyAdapter.this.onItemClickListener.onItemClick(TYPE_QUOTE_INFO);
                }
            });

            viewHolder.goodsLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyQuotaCompanyAdapter.this.onItemClickListener.onItemClick(TYPE_QUOTE_INFO);
                }
            });

        }


        return convertView;
    }

    //发送消息后，在Handler handleMessage中接收刷新语音播放
    private Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Bundle bd = msg.getData();
                try {
                    // Each message creates a new player; MediaPlayer.create returns one already
                    // prepared, so start can be called directly. A second tap starts another
                    // player without stopping the first.
                    MediaPlayer player = MediaPlayer.create(mContext,
                            Uri.parse(MediaRecordUtil.getAMRFilePath(bd.getString("voiceUrl"))));
                    // create returns null when the file cannot be opened or prepared; the method
                    // then returns without playing anything.
                    if (player != null) {
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Each player releases itself when playback completes, which frees
                                // its resources without any field keeping a reference to it.
                                mp.release();
                            }
                        });
                        player.start();
                    } else {
                        return;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            }
            super.handleMessage(msg);
        }
    };

    /**
     * A non-static inner class whose fields are filled once in getView and then reused for every
     * later bind of the same row view.
     */
    class ViewHolder {
        View companyInfoLinear;
        View priceLinear;
        View goodsLinear;
        /**
         * The view with id company_logo in the layout must be a CircleImageView, or the assignment
         * in getView fails with a ClassCastException.
         */
        CircleImageView logoImg;
        ImageView phoneImg, voiceImg;
        TextView contentTv, companyNameTv, unitTv, priceTv, timeTv, certificationTv, openYearTv, trustGradeTv, goodsStateTv;
        LinearLayout quoteImgLinear, trustGradeLayout, certificationLayout, yearLayout;
        View marginView;
    }
}
