/*
 * Holds the single photo ImageView of a company photo row, looked up once when the holder is
 * created; CompanyIntroduceAdapter binds it and handles its clicks.
 */
package com.lanmelia.base.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.comp.R;

//item ViewHolder类
class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView ImageView;

    public MyViewHolder(View view) {
        super(view);
        initView(view);
    }

    private void initView(View view) {
        this.ImageView = view.findViewById(R.id.item_company_detail_photo);
    }
}
