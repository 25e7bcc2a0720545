/*
 * Fills grid cells from a list of ProductInfo through the BaseAdapter contract. getView inflates
 * or recycles a cell and wraps it in a VH, then hands VH to ProItem.initData as the source of the
 * cell's views. ProItem.initData fills those views from the product at the requested position. VH
 * maps the generated layout binding onto the getters that ProItem.IGetProItemView expects.
 */
package com.midarel.pur.ui.pub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.ProItem;
import com.midarel.model.product.ProductInfo;
import com.midarel.module.base.databinding.ItemNewGridProBinding;
import com.midarel.work.space.R;

import java.util.ArrayList;

public class PurProGridAdapter extends BaseAdapter {

	/**
	 * Both constructors start this at false; in this class only the setter and getter below change
	 * or read it.
	 */
	private boolean isSelectMode;
	/**
	 * Only the three-argument constructor sets this; otherwise it stays false.
	 */
	private boolean isHasAdv = false;

	/**
	 * The caller's list is kept by reference, so its current size is the cell count and positions
	 * index straight into it.
	 */
	private ArrayList<ProductInfo> mProductionList;
	private Context mContext;

	public PurProGridAdapter(Context mContext,  ArrayList<ProductInfo> items) {
		mProductionList = items;
		this.mContext = mContext;
		isSelectMode = false;
	}

	public PurProGridAdapter(Context context, ArrayList<ProductInfo> items, boolean isHasAdv) {
		mProductionList = items;
		mContext = context;
		isSelectMode = false;
		this.isHasAdv = isHasAdv;
	}

	public void setSelectMode(boolean isSelectMode) {
		this.isSelectMode = isSelectMode;
	}
	
	public boolean isSelectMode() {
		return isSelectMode;
	}


	@Override
	public int getCount() {
		return mProductionList.size();
	}

	/**
	 * Every position yields null, so callers cannot get the product through getItem; the item id
	 * is the position itself.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}



	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			// A view is inflated only when no recycled one is passed in. Passing parent with
			// attachToRoot false gives correct layout params without adding the view to the
			// parent.
			v = LayoutInflater.from(mContext).inflate(R.layout.item_new_grid_pro, parent,false);
		}

		// A VH found in the view's tag is reused; any other view gets a new VH that binds it.
		VH viewHolder = null;
		Object tag = v.getTag();
		if (null != tag){
			viewHolder = (VH)tag;
		}


		if (null == viewHolder)
			viewHolder = new VH(v);

		// Position must be below getCount, since it indexes the product list directly.
		ProItem.initData(mContext,viewHolder,mProductionList.get(position));


		return v;
	}

	/**
	 * Each getter returns a bound view for ProItem to fill. getIvImgFav and getIvVideo return
	 * null, so ProItem gets no favourite or video view from this cell.
	 */
	static class VH extends BaseViewHolder implements ProItem.IGetProItemView{

		private ItemNewGridProBinding gridProBinding;

		public VH(View view) {
			super(view);

			gridProBinding = ItemNewGridProBinding.bind(view);
		}


		@Override
		public View getVAdv() {
			return gridProBinding.ivAdv;
		}

		@Override
		public View getIvImgPri() {
			return gridProBinding.imgPri;
		}

		@Override
		public ImageView getIvImg() {
			return gridProBinding.img;
		}

		@Override
		public View getIvImgFav() {
			return null;
		}

		@Override
		public View getIvVideo() {
			return null;
		}

		@Override
		public TextView getTvName() {
			return gridProBinding.name;
		}

		@Override
		public TextView getTvPrice() {
			return gridProBinding.price;
		}

		@Override
		public TextView getTvCompanyName() {
			return gridProBinding.tvCompanyName;
		}

		@Override
		public View getVLive() {
			return gridProBinding.llLive;
		}

		@Override
		public TextView getTvSku() {
			return gridProBinding.tvSku;
		}

		@Override
		public TextView getTvNum() {
			return gridProBinding.tvNum;
		}

		@Override
		public View getIvSupportSample() {
			return gridProBinding.ivSupportSample;
		}

		@Override
		public View getVImgGoodFlag() {
			return gridProBinding.imgGoodFlag;
		}
	}

}
