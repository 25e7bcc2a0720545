/*
 * Collects a refund request: a reason of up to 100 characters, an amount capped by the
 * refundAmount argument, a goods-received choice and up to four photos shown in a grid.
 * contentList holds the files to upload, while imgInfos holds what the grid shows, including an
 * addIcon placeholder tile while fewer than four photos are there. Pressing submit validates the
 * input, uploads contentList through JackUploadTask and, on success, commitParams sends the
 * request and then shows RefundDetailFragment in the same container. The static
 * AlbumGridFragment.alreadySelectCount is kept equal to the number of real grid entries and is
 * reset to zero on destroy.
 */
package com.brilaria.base.ui.refund;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.eventbus.events.order.ApplyRefundSuccessEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.ui.gallery.SelectImageResponse;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.NetworkUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.ApplyRefundInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.order.R;
import com.midarel.uilib.view.widget.AlertDialog;
import com.brilaria.base.ui.adapter.ApplyRefundGridAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款
 */
public class RefundApplyFragment extends SimpleTitleFragment implements SelectImageResponse {

	private ApplyRefundInfo mApplyRefundInfo;
	private ScrollGridView imageGrid;
	private Bundle mBundle;
	private Button mBt_commit_apply;
	private ApplyRefundGridAdapter gridAdapter;
	/**
	 * Files waiting to be uploaded; only these go to JackUploadTask, while imgInfos only drives
	 * the grid.
	 */
	private ArrayList<UploadFile> contentList;
	private String mOrderNum;
	private int mCargoStatus; //收货状态
	private ArrayList<ImageInfo> imgInfos;
	/**
	 * Kept as a field because commitParams later reads its uploaded URLs and dismisses its loading
	 * dialog.
	 */
	private JackUploadTask uploadTask;
	private EditText  mEd_refund_reason;
	private EditText mEd_availRefund;
	/**
	 * Stays "0" when no refundAmount argument is given, which makes any positive amount fail the
	 * cap check on submit.
	 */
	private String mAvailRefundMoney = "0";
	private RefundDetailInfo mRefundDetailInfo;
	private String mLogistic;
	private RadioGroup mRg_logistic;
	private String mRejectedId;
	/**
	 * Updated only by the reason TextWatcher, so it holds the trimmed text as of the last edit;
	 * validation reads the EditText directly.
	 */
	private String mRefundReason ;
	/**
	 * Sent as goodsStatus and defaults to 0, so it stays 0 when the radio group is hidden or never
	 * touched.
	 */
	private int mLogicticStatus = 0;
	private String mActRefund;
	private TextView mTv_inputcount;
	private boolean mIsSuccess;
	private String AREADYREV = "0";//1为未收到  0 为收到

	public static RefundApplyFragment newInstance(Bundle bundle) {
		RefundApplyFragment fragment = new RefundApplyFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void initTitle() {
		setLeftBackView(true);
		setMiddleView(true,"申请退款/退货");
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.trade_fragment_refund_apply_buyer;
	}

	@Override
	public void initData() {
		//获取收货状态
		mCargoStatus = SharedPrefsUtil.getValue(context, "cargostatus", 1);

		mApplyRefundInfo = new ApplyRefundInfo();

		contentList = new ArrayList<>();
		imgInfos = new ArrayList<>();
		mRefundDetailInfo = new RefundDetailInfo();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	public void initFragmentUI() {
		// Four columns match the four-photo limit, so a full grid fills exactly one row.
		imageGrid  = (ScrollGridView) rootView.findViewById(R.id.img_add);

		imageGrid.setNumColumns(4);
		gridAdapter = new ApplyRefundGridAdapter(this,getActivity(), imgInfos, contentList);
		imageGrid.setAdapter(gridAdapter);

		// The count is set before the placeholder is added, so the placeholder tile is never
		// counted as a selected photo.
		AlbumGridFragment.alreadySelectCount = imgInfos.size();
		if (imgInfos.size()!=4){
			imgInfos.add(new ImageInfo("","addIcon"));
		}
		gridAdapter.notifyDataSetChanged();

		//提交申请
		mBt_commit_apply = (Button) rootView.findViewById(R.id.bt_commit_apply);
		// The listener reads the two EditText fields only when clicked, so assigning them further
		// down in this method is early enough.
		mBt_commit_apply.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// The checks run in order and stop at the first failure: empty reason, empty
				// amount, an amount Float.parseFloat rejects, then an amount above the cap.
				KeyboardUtils.hideSoftInput(context);
				//点击之后，判断 退货退款理由，如果为空，则不允许提交

				if (mEd_refund_reason.getText().toString().trim().equals("")) {
					Toast.makeText(getActivity(), "请输入退货退款理由", Toast.LENGTH_SHORT).show();
				}else if (mEd_availRefund.getText().toString().trim().equals("")){
					Toast.makeText(getActivity(), "请输入退款金额", Toast.LENGTH_SHORT).show();
				}else if (!isValidAmount(mEd_availRefund.getText().toString().trim())){
					Toast.makeText(getActivity(), "请输入退款金额", Toast.LENGTH_SHORT).show();
				}else if (Float.parseFloat(mEd_availRefund.getText().toString().trim())>Float.parseFloat(mAvailRefundMoney)){
					Toast.makeText(getActivity(), "退款金额不可以超过订单金额", Toast.LENGTH_SHORT).show();
				}
				else {

					// Saved now because commitParams runs later from the upload callback and needs
					// the value that passed validation.
					mActRefund = mEd_availRefund.getText().toString().trim();

					// With no network a dialog offers Wi-Fi settings and returns, leaving the
					// button clickable for another try.
					if (!NetworkUtils.isNetworkConnected(context)) {
						new AlertDialog(context).builder().setMsg("网络未连接，请检查网络设置")
								.setPositiveButton("确认", new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS); //直接进入手机中的wifi网络设置界面
										context.startActivity(intent);
									}
								}).setNegativeButton("取消", null).show();
						return;
					} else {
						// The button is disabled until the upload fails or a result comes back, so
						// repeated taps cannot start parallel submissions.
						mBt_commit_apply.setClickable(false);
						uploadTask = new JackUploadTask(context, -1,
								new DataResponseListener<Boolean>() {

									@Override
									public void response(Boolean result) {
										if (result) {
											commitParams();
										}else {
											mBt_commit_apply.setClickable(true);
										}

									}
								},
								"正在提交...", true, true);
						// With no photos an empty array is uploaded; commitParams runs only if the
						// task reports true.
						uploadTask.execute(contentList.toArray(new UploadFile[0]));
					}


				}
			}
		});

		mBundle = getArguments();
		if (mBundle!= null) {
			// The cap is also shown as the hint below, so the user sees the same number that the
			// check uses.
			mAvailRefundMoney = mBundle.getString("refundAmount", "0");
			mLogistic = mBundle.getString("cargostatus");
			// An absent or empty cargostatus becomes "1", which does not equal AREADYREV and so
			// hides the goods-status choice.
			if (TextUtils.isEmpty(mLogistic)){
				mLogistic = "1";
			}

			mOrderNum = (String) mBundle.get("orderId");
		}
		mEd_availRefund = (EditText) rootView.findViewById(R.id.ed_availRefund);
		mEd_availRefund.setHint("最多可退"+ mAvailRefundMoney);

		mTv_inputcount = (TextView) rootView.findViewById(R.id.tv_inputcount);
		mEd_refund_reason = (EditText) rootView.findViewById(R.id.ed_refund_reason);

		mEd_refund_reason.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				mRefundReason = mEd_refund_reason.getText().toString().trim();
				int length = mRefundReason.length();
				// Pasting 120 characters shows the toast and cuts the text to 100; setText fires
				// this watcher again at length 100, which then updates the counter to 100/100.
				if (length > 100) {
					Toast.makeText(context, "最多可以输入100字", Toast.LENGTH_SHORT).show();

					mRefundReason = mRefundReason.substring(0, 100);
					mEd_refund_reason.setText(mRefundReason);


				} else {
					mTv_inputcount.setText(String.format("%d/%d", length, 100));
				}


			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});


		// The parent of the radio group is shown only when mLogistic equals "0", so the choice is
		// offered only for that cargo status.
		mRg_logistic = (RadioGroup) rootView.findViewById(R.id.rg_logistic);
		((ViewGroup)mRg_logistic.getParent()).setVisibility(!mLogistic.equals(AREADYREV) ? View.GONE:View.VISIBLE);
		mRg_logistic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any other checked id leaves mLogicticStatus unchanged.
				if (checkedId == R.id.unreceived){
					mLogicticStatus = 1;
				}else if (checkedId == R.id.received){
					mLogicticStatus = 0;
				}
			}
		});
	}


	/**
	 * Accepts whatever Float.parseFloat accepts: "12.5" gives true and "abc" gives false.
	 */
	private boolean isValidAmount(String amount) {
		try {
			Float.parseFloat(amount);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private void commitParams() {

		mApplyRefundInfo.setLogistic(String.valueOf(mLogicticStatus));
		mApplyRefundInfo.setOrderNo(mOrderNum);
		mApplyRefundInfo.setRefundMoney(mActRefund);
		mApplyRefundInfo.setRefundReason(mRefundReason);

		// Holds the URLs that JackUploadTask reports as uploaded.
		CopyOnWriteArrayList<String> success = uploadTask.getSuccessPic();
		// A copy is made so the grid's own list, with its placeholder and local file entries, is
		// not changed by the additions below.
		ArrayList<ImageInfo> imgUrls = new ArrayList<>(imgInfos);
		if (!success.isEmpty()){
			for (int i=0;i<success.size();i++){
				ImageInfo info = new ImageInfo(success.get(i),success.get(i).replace("https", "http").replace("img1","img"));
				imgUrls.add(info);
			}
		}
		mApplyRefundInfo.setImgUrls(imgUrls);

		// saveRefund runs on the io scheduler and its result is delivered on the main thread;
		// HttpResultFunc turns the response into the refund id passed to onNext.
		TradeManager.getInstance().getTradeService()
				.saveRefund(transInfoToMap(mApplyRefundInfo))
				.map(new HttpResultFunc<String>())
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
					@Override
					public void onNext(String refundId) {

						// Posted as soon as the refund is saved, before the detail request below
						// finishes or fails.
						EventBus.getDefault().post(new ApplyRefundSuccessEvent(true));

						//请求退款详情
						TradeManager.getInstance().getRefundDetail( context,refundId, new ServerResponseListener<RefundDetailInfo>() {
							@Override
							public void onSuccess(RefundDetailInfo refundInfo) {
								// The button is re-enabled only on this branch; after onFailed or
								// onError it stays disabled.
								if (refundInfo!=null){
									Bundle bundle = new Bundle();
									bundle.putSerializable("refundDetailInfo", refundInfo);
									RefundDetailFragment instance = RefundDetailFragment.newInstance(bundle);
									// Added into the same container through the inherited fm, so
									// the detail screen appears in place of this form.
									FragmentMangerHelper.addFragment(fm,R.id.refund_fragment_container,instance,"RefundDetailFragment");
									mBt_commit_apply.setClickable(true);
								}
							}

							@Override
							public void onFailed(String errorCode, String errorMsg) {
								ToastUtil.showToast(errorMsg);
							}

							@Override
							public void onError() {

							}
						});
						// Dismissed right after the detail request starts, without waiting for its
						// result.
						uploadTask.tryDismissLoadingDialog();

					}
				}, new BaseProgressSubscriber.SubscriberOnErrorListener() {
					@Override
					public void onError(Throwable e) {
						// Failure re-enables the button so the user can submit again; the uploaded
						// photos are sent again with the next attempt.
						mBt_commit_apply.setClickable(true);
						uploadTask.tryDismissLoadingDialog();
					}
				},context,false));


	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 16 is the result this fragment handles; the photo path is read from the host
		// activity's Intent, not from data.
		if (resultCode == Activity.RESULT_OK && requestCode == 16) {
			fm.popBackStack();// 返回到图库


			ContentResolver resolver = getActivity().getContentResolver();
			String photoPath = getActivity().getIntent().getStringExtra("path");
			try {
				//在系统中插入该图片
				MediaStore.Images.Media.insertImage(resolver, photoPath, null, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			//通知系统该图片可用
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoPath)));

			//选中图片显示出来
			UploadPic pic = new UploadPic("file://" + photoPath, "buy");
			// Unlike setSelectImages, this path adds the photo without checking for duplicates.
			contentList.add(pic);
			imgInfos.add(new ImageInfo("file://" + photoPath,""));
			// Removing the placeholder after adding the photo, then adding it back below, keeps
			// the addIcon tile last in the grid.
			for (Iterator<ImageInfo> iter = imgInfos.iterator(); iter.hasNext();) {
				if (iter.next().getImageCode().equals("addIcon")) {
					iter.remove();
				}
			}

			// Counted before the placeholder is added back, as in initFragmentUI.
			AlbumGridFragment.alreadySelectCount = imgInfos.size();
			if (imgInfos.size()<4){
				imgInfos.add(new ImageInfo("","addIcon"));
			}


			gridAdapter.notifyDataSetChanged();

		}

		super.onActivityResult(requestCode, resultCode, data);
	}



	@Override
	public void setSelectImages(String[] selectImgPaths) {
		if (selectImgPaths != null && selectImgPaths.length > 0) {
			for (String path : selectImgPaths) {
				// contentList skips entries that contains() matches, but imgInfos gets every path,
				// so a repeated pick still shows twice in the grid.
				UploadPic pic = new UploadPic("file://" + path, "buy");
				// 去重复
				if (!contentList.contains(pic)) {
					contentList.add(pic);
				}
				imgInfos.add(new ImageInfo("file://" + path,""));
			}

			// Example: [a, addIcon] with b and c picked becomes [a, addIcon, b, c], then [a, b, c]
			// here, and [a, b, c, addIcon] below, with a count of 3.
			for (Iterator<ImageInfo> iter = imgInfos.iterator(); iter.hasNext();) {
				if (iter.next().getImageCode().equals("addIcon")) {
					iter.remove();
				}
			}
			AlbumGridFragment.alreadySelectCount = imgInfos.size();
			// With four or more real photos no placeholder is added back, so no further photos can
			// be added from the grid.
			if (imgInfos.size()<4){
				imgInfos.add(new ImageInfo("","addIcon"));
			}
			gridAdapter.notifyDataSetChanged();
		}
	}


	// 重置已选图片数量
	@Override
	public void onDestroy() {
		super.onDestroy();

		// The count is static, so without this reset the next picker would start from this
		// screen's photo count.
		AlbumGridFragment.alreadySelectCount = 0;
	}
	/**
	 * Maps the form to request keys; orderId takes getOrderNo, which came from the orderId
	 * argument.
	 */
	private HashMap<String,String> transInfoToMap(ApplyRefundInfo info) {
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("orderId",info.getOrderNo());
		map.put("refundAmount",info.getRefundMoney());
		map.put("rejectedReason",info.getRefundReason());
		map.put("goodsStatus",info.getLogistic());
		if (info.getImgUrls()!=null){
			int size = info.getImgUrls().size();
			StringBuffer buffer = new StringBuffer();
			for (int i = 0;i<size;i++){
				String imageCode = info.getImgUrls().get(i).getImageCode();
				// Local picks have an empty code and the placeholder has addIcon, so only the
				// uploaded entries added in commitParams are joined.
				if (!imageCode.isEmpty() && !imageCode.equals("addIcon")) {
					// The comma is left out only at the last index; uploaded entries are appended
					// at the end of the list, so two uploads give "u1,u2" with no trailing comma.
					if (i == size - 1){
						buffer.append(imageCode);
					}else{
						buffer.append(imageCode);
						buffer.append(",");
					}
				}
			}
			map.put("rejectedImages",buffer.toString());
		}

		return map;
	}
}
