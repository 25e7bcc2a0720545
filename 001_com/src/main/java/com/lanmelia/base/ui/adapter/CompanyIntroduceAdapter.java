/*
 * Shows company photos in a RecyclerView and opens a full-screen pager on tap. Each row binds the
 * origin URL of its ImageInfo into MyViewHolder's image. A tap passes every origin URL plus the
 * tapped position to ImagePagerActivity, so the pager opens at that photo.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.img.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class CompanyIntroduceAdapter extends RecyclerView.Adapter<MyViewHolder> {

    List<ImageInfo> photos;

    public CompanyIntroduceAdapter(List<ImageInfo> photos) {
        this.photos = photos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the application context with a null root, so the RecyclerView's layout
        // params are not applied while inflating.
        View view = LayoutInflater.from(CommonUtils.getApplicationContext())
                .inflate(R.layout.item_comp_photo,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ImageLoaderHelper.displayImageFromURL(photos.get(position).getOrigin(), holder.ImageView);
        holder.ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击跳转到浏览图片的界面
                Intent intent = new Intent(CommonUtils.getApplicationContext(), ImagePagerActivity.class);
                // The URL list is rebuilt from the current photos on each tap, so it follows later
                // changes to the list.
                ArrayList<String> list=new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    list.add(photos.get(i).getOrigin());
                }
                // Needed because the activity is started from the application context rather than
                // from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("image_urls", list);
                intent.putExtra("image_index", position);
                CommonUtils.getApplicationContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null photo list counts as empty, so no row is ever bound against it.
        return photos!=null?photos.size():0;

    }


}
