/*
 * Runs the second step of publishing a find-cloth order. It shows the service price, a reward the
 * user can change in steps of 10, an optional coupon and the resulting total, then saves the
 * order. The draft order in saveForm comes from FindClothManager in initData and must exist before
 * initUI runs. The screen writes the reward, coupon code and coupon limit back into the draft.
 * Receive model "2" uses the system-tender views and the otherwise specified-bro views, each with
 * its own price fields but a shared coupon state (couponInfo, couponPrice, selPos, limitAmount).
 * Coupon choices come back through FlOrderCouponEvent, posted either by the automatic best-coupon
 * pick in showCouponSum or from outside.
 */
package com.cn.elvilix.findcloth.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivitySendOrderTwoBinding;
import com.cn.elvilix.findcloth.dialog.CommissionMarkupDialog;
import com.cn.elvilix.findcloth.event.FlOrderCouponEvent;
import com.cn.elvilix.findcloth.event.StepOneFinishEvent;
import com.cn.elvilix.module.base.coupon.event.CouponUseEvent;
import com.cn.elvilix.module.base.util.BannerUtil;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.eventbus.event.FindClothWebCouponEvent;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.findcloth.FindClothAds;
import com.midarel.model.findcloth.FlBroMoreInfo;
import com.midarel.model.findcloth.OrderCouponInfo;
import com.midarel.model.findcloth.PurchaseOrderInfo;
import com.midarel.model.findcloth.SaveOrderInfo;
import com.umeng.pagesdk.PageManger;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

//发布订单的第二页
public class FlSendOrderStepTwoActivity extends SimpleTitleViewBindingActivity<FlActivitySendOrderTwoBinding> {
	/**
	 * Reward added on top of the specified-bro service price, in whole units. The minus and plus
	 * buttons move it by 10, and minus refuses to act once it is exactly 0.
	 */
	private int origin = 0;
	/**
	 * Base service price for the specified-bro view, as a decimal string. It is set from the bro's
	 * receive or discount price, then replaced by the coupon endpoint's service price when that is
	 * non-empty.
	 */
	private String price = "0.00";
	/**
	 * Coupon currently tied to the order. It can be non-null while selPos is -1, because the
	 * preselection loop assigns it before checking whether it still applies.
	 */
	private CouponInfo couponInfo;
	/**
	 * Service price plus reward for the specified-bro view, recomputed in showPrice. Coupon
	 * eligibility is judged against this value when the receive model is "1".
	 */
	private String valueStr = "0.00";
	/**
	 * System-tender counterparts of origin, price and valueStr, kept separately so each view keeps
	 * its own reward and total.
	 */
	private int origin_system = 0;
	private String price_system = "0.00";
	private String valueSystemStr = "0.00";
	/**
	 * Shared draft order; every change made on this screen lands here before saveFindOrder sends
	 * it.
	 */
	private PurchaseOrderInfo saveForm;
	/**
	 * Coupons from the latest coupon request, cleared and refilled on each response so repeated
	 * loads do not stack entries.
	 */
	private ArrayList<CouponInfo> availableCouponList;
	/**
	 * Off amount subtracted from the total. The value "0" means no coupon is applied, so showPrice
	 * and showPriceSystem then leave the coupon code untouched.
	 */
	private String couponPrice = "0";
	/**
	 * Index of the applied coupon, or -1 for none. Several steps run the automatic best-coupon
	 * pick only while it is -1.
	 */
	private int selPos = -1;
	/**
	 * Coupon threshold the reward-minus buttons may not push the total below; empty means no
	 * threshold.
	 */
	private String limitAmount;
	private MediaPlayer mediaPlayer;
	/**
	 * Number of coupons eligible at the current total, set by getSortList and handed to the coupon
	 * picker.
	 */
	private int useNum = 0;

	@Override
	public void initUI() {
		// Restores the threshold from the draft so a coupon chosen earlier still limits reward
		// reduction.
		if (!TextUtils.isEmpty(saveForm.getLimitAmount())) {
			limitAmount = saveForm.getLimitAmount();
		}
		// Only model "2" shows the system-tender block; any other value, including null, loads the
		// specified bro.
		if ("2".equals(saveForm.getReceiveModel())) {
			//系统招标
			binding.rlLetBro.setVisibility(View.GONE);
			binding.llSystemBro.setVisibility(View.VISIBLE);
			showCouponSystemView();
		} else {
			//指定商圈
			initLetBroView();
		}
		binding.tvAddress.setText(saveForm.getFindWorkArea());
		//退出编辑
		binding.tvLast.setOnClickListener(v -> finish());
		//确定小哥
		binding.tvNext.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// On success the cached profile becomes a buyer with the draft's identity, and the
				// identity and area are stored in preferences. The draft is then cleared in the
				// manager, StepOneFinishEvent is posted and step three opens with the returned
				// SaveOrderInfo.
				FindClothManager.getInstance().saveFindOrder(context, saveForm, new ServerResponseListener<SaveOrderInfo>() {
					@Override
					public void onSuccess(SaveOrderInfo data) {
						LoginManager.getInstance().getPersonalInfo().setBusinessRole("1");//更新当前角色为采购商
						LoginManager.getInstance().getPersonalInfo().setBuyerIdentity(saveForm.getBuyerIdentity());
						LoginManager.getInstance().getPersonalInfo().setBuyerIdentityText(saveForm.getBuyerIdentityText());
						SharedPrefsUtil.putValue(context, "buyerIdentity", saveForm.getBuyerIdentityText());
						SharedPrefsUtil.putValue(context, "findWorkCode", saveForm.getFindWorkCode());
						SharedPrefsUtil.putValue(context, "findWorkArea", saveForm.getFindWorkArea());
						playMusic();
						FindClothManager.getInstance().setCurrentPurchaseOrderInfo(null);
						EventBus.getDefault().post(new StepOneFinishEvent());
						Bundle bundle = new Bundle();
						bundle.putParcelable("com/elvilix/module/info", data);
						CommonUtils.jumpTo(context, FlSendOrderStepThreeActivity.class, bundle);
						// Both checks are needed because couponInfo can remain set from a failed
						// preselection while selPos is still -1.
						if (couponInfo != null && selPos != -1) {
							EventBus.getDefault().post(new CouponUseEvent(couponInfo));
						}
						UMTracker.sendEvent(context, "cloth_mediation_pulish_order_steps", "pulish_order_steps", "确定小哥");
						finish();
					}

					@Override
					public void onFailed(String errorCode, String errorMsg) {
						// Server failures show the server's message; transport errors are ignored
						// silently.
						Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onError() {

					}
				});
			}
		});
		//红包减
		binding.ivMinus.setOnClickListener(view -> {
			// Stops the reward from going below zero when it sits exactly at 0.
			if (origin == 0) {
				ToastUtil.showToast("不能再减小了");
				return;
			}
			// With a coupon threshold, 10 is subtracted as a trial and the rounded price plus
			// reward is compared with the limit. If the compare is positive, the toast refuses the
			// step and origin is restored. Otherwise origin is restored and then reduced for real
			// below. Example: price 50.00, origin 30 and limit 80 give a trial total of 70.00, so
			// the step is refused.
			if (!TextUtils.isEmpty(limitAmount)) {
				//有优惠券
				origin -= 10;
				String priceStr = BigDecimalUtil.round(new BigDecimal(price).add(new BigDecimal(origin)).toString(), 2);
				if (BigDecimalUtil.compare(limitAmount, priceStr) > 0) {
					ToastUtil.showToast("不能低于优惠券的满减金额");
					origin += 10;
					return;
				}
				origin += 10;
			}
			origin -= 10;
			showPrice();
			// With no coupon applied, a changed total may make a different coupon eligible, so the
			// best one is picked again.
			if (selPos == -1) {
				showCouponSum();
			}
		});
		//红包加
		binding.ivPlus.setOnClickListener(view -> {
			// Raising the reward has no upper bound.
			origin += 10;
			showPrice();
			if (selPos == -1) {
				showCouponSum();
			}
		});
		//不懂佣金(指定商圈)
		binding.llJj.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				showJJWindow();
			}
		});
		//不懂佣金(系统招标)
		binding.llJjSystem.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				showJJWindow();
			}
		});
		// Ads load in both receive models.
		getAds();
	}

	private void getAds() {
		FindClothManager.getInstance().getFindClothAd(context, new ServerResponseListener<FindClothAds>() {
			@Override
			public void onSuccess(FindClothAds data) {
				// Bottom ads go to the shared banner. Middle ads fill both mode-specific banners,
				// since only one of their parent blocks is visible at a time.
				if (CommonUtils.isListEmpty(data.getBottomAdvList())) {
					binding.banner.setVisibility(View.GONE);
				} else {
					BannerUtil.initCommonBanner(binding.banner, data.getBottomAdvList(), -1);
					binding.banner.setVisibility(View.VISIBLE);
				}
				if (CommonUtils.isListEmpty(data.getMiddleAdvList())) {
					//中部广告
					binding.llBanner.setVisibility(View.GONE);
					binding.llSystemBanner.setVisibility(View.GONE);
				} else {
					BannerUtil.initCommonBanner(binding.llBanner, data.getMiddleAdvList(), -1);
					BannerUtil.initCommonBanner(binding.llSystemBanner, data.getMiddleAdvList(), -1);
					binding.llBanner.setVisibility(View.VISIBLE);
					binding.llSystemBanner.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {

			}

			@Override
			public void onError() {

			}
		});
	}

	/**
	 * Reloads the same mode-specific views, coupons and ads as initUI. This re-fetches prices and
	 * coupons and re-attaches the click listeners.
	 */
	@Subscribe
	public void onEventMainThread(FindClothWebCouponEvent event) {
		if ("2".equals(saveForm.getReceiveModel())) {
			//系统招标
			binding.rlLetBro.setVisibility(View.GONE);
			binding.llSystemBro.setVisibility(View.VISIBLE);
			showCouponSystemView();
		} else {
			//指定商圈
			initLetBroView();
		}
		getAds();
	}

	//佣金弹出框
	private void showJJWindow() {
		new CommissionMarkupDialog(context).builder().show();
	}

	private void showCouponSystemView() {
		// The response fills the coupon list, tries to restore the draft's coupon, sets the
		// service price, and falls back to the automatic pick if nothing was restored.
		FindClothManager.getInstance().getOrderCouponSystem(context, new ServerResponseListener<OrderCouponInfo>() {
			@Override
			public void onSuccess(OrderCouponInfo data) {
				availableCouponList.clear();
				if (data != null && data.getAvailableCouponList() != null) {
					availableCouponList.addAll(data.getAvailableCouponList());
				}
				if (data != null && data.getCouponSum() > 0) {
					String priceStr;
					//有优惠券
					if (!TextUtils.isEmpty(saveForm.getCouponCode())) {
						for (int i = 0; i < data.getAvailableCouponList().size(); i++) {
							if (saveForm.getCouponCode().equals(data.getAvailableCouponList().get(i).getCouponCode())) {
								couponInfo = data.getAvailableCouponList().get(i);
								if (!TextUtils.isEmpty(saveForm.getRewardPrice())) {
									origin_system = Integer.parseInt(saveForm.getRewardPrice());
								}
								priceStr = BigDecimalUtil.round(new BigDecimal(data.getServicePrice()).add(new BigDecimal(origin_system)).toString(), 2);
								if (couponInfo.getCouponEffectStatus() == 1 && BigDecimalUtil.compare(priceStr, couponInfo.getLimitAmount()) >= 0) {
									selPos = i;
									couponPrice = couponInfo.getOffAmount();
									binding.tvBroServiceStatus.setText("-" + couponPrice + "元");
									showPriceSystem();
								}
							}
						}
					}
					//选择优惠券
					binding.llSystemYh.setOnClickListener(new OnMultiClickListener() {
						@Override
						public void onMultiClick(View v) {
							Bundle bundle = new Bundle();
							bundle.putParcelableArrayList("coupons", getSortList(data.getAvailableCouponList(), BigDecimalUtil.round(valueSystemStr, 2)));
							bundle.putString("price", valueSystemStr);
							bundle.putInt("selPos", selPos);
							bundle.putString("areaCode", saveForm.getFindWorkCode());
							bundle.putInt("useNum", useNum);
							CommonUtils.jumpTo(context, FLSendOrderStepTwoCouponActivity.class, bundle);
						}
					});
				}
				// Sets the system service price and re-applies the draft reward so the total
				// reflects both.
				if (data != null && !TextUtils.isEmpty(data.getServicePrice())) {
					binding.tvServicePriceSystem.setText("￥" + data.getServicePrice());
					price_system = data.getServicePrice();
					if (!TextUtils.isEmpty(saveForm.getRewardPrice())) {
						origin_system = Integer.parseInt(saveForm.getRewardPrice());
					}
					showPriceSystem();
				}
				// When no saved coupon was applied, the stale code is dropped from the draft and
				// the best eligible coupon is looked for.
				if (selPos == -1) {
					saveForm.setCouponCode(null);
					showCouponSum();
				}
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {

			}

			@Override
			public void onError() {

			}
		});
		//红包减(系统招标)
		binding.ivMinusSystem.setOnClickListener(view -> {
			if (origin_system == 0) {
				ToastUtil.showToast("不能再减小了");
				return;
			}
			// Same trial-subtract threshold check as the specified-bro minus button, applied to
			// the system reward and price.
			if (!TextUtils.isEmpty(limitAmount)) {
				//有优惠券
				origin_system -= 10;
				String priceStr = BigDecimalUtil.round(new BigDecimal(price_system).add(new BigDecimal(origin_system)).toString(), 2);
				if (BigDecimalUtil.compare(limitAmount, priceStr) > 0) {
					ToastUtil.showToast("不能低于优惠券的满减金额");
					origin_system += 10;
					return;
				}
				origin_system += 10;
			}
			origin_system -= 10;
			showPriceSystem();
			if (selPos == -1) {
				showCouponSum();
			}
		});
		//红包加(系统招标)
		binding.ivPlusSystem.setOnClickListener(view -> {
			origin_system += 10;
			showPriceSystem();
			if (selPos == -1) {
				showCouponSum();
			}
		});
	}

	//没有优惠券就获得最大优惠券
	private void showCouponSum() {
		// Recomputes the system total first because this method is also called from the
		// specified-bro flow. Any receive model other than "1" is judged against the system total.
		valueSystemStr = BigDecimalUtil.add(price_system, origin_system + "");
		String maxPrice;
		if ("1".equals(saveForm.getReceiveModel())) {
			maxPrice = valueStr;
		} else {
			maxPrice = valueSystemStr;
		}
		CouponInfo mBeanCompare = null;
		// Picks the eligible coupon with the largest off amount; only a strictly larger amount
		// replaces the current pick. selPos uses indexOf, which returns the first equal element.
		for (CouponInfo mBean : availableCouponList) {
			if (mBean.isEligibility(saveForm.getFindWorkCode(), maxPrice)) {
				//有符合的优惠券
				if (mBeanCompare != null) {
					if (BigDecimalUtil.compare(mBeanCompare.getOffAmount(), mBean.getOffAmount()) < 0) {
						//优惠券大
						selPos = availableCouponList.indexOf(mBean);
						mBeanCompare = mBean;
					}
				} else {
					//为空直接赋值
					selPos = availableCouponList.indexOf(mBean);
					mBeanCompare = mBean;
				}
			}
		}
		if (mBeanCompare != null) {
			// @Subscribe without a thread mode delivers on the posting thread, so the
			// FlOrderCouponEvent handler below runs before post returns and applies this coupon.
			EventBus.getDefault().post(new FlOrderCouponEvent(selPos, mBeanCompare));
		} else {
			// No eligible coupon: the index is reset and both views' coupon labels are set to the
			// no-discount text.
			selPos = -1;
			binding.tvBroServiceStatus.setText("暂无优惠");
			binding.tvCoupon.setText("暂无优惠");
		}
	}

	//整理数据源
	private ArrayList<? extends Parcelable> getSortList(ArrayList<CouponInfo> availableCouponList, String priceStr) {
		// Puts eligible coupons first, then ineligible ones, each group in its original order.
		// useNum counts the eligible group.
		ArrayList<CouponInfo> list = new ArrayList<>();
		ArrayList<CouponInfo> ineligible = new ArrayList<>();
		for (CouponInfo mBean : availableCouponList) {
			if (mBean.isEligibility(saveForm.getFindWorkCode(), priceStr)) {
				//符合使用条件
				list.add(mBean);
			} else {
				ineligible.add(mBean);
			}
		}
		useNum = list.size();//可用优惠券的数量
		list.addAll(ineligible);
		//重新判断位置
		if (selPos != -1 && couponInfo != null) {
			for (int i = 0; i < list.size(); i++) {
				if (couponInfo.getCouponCode().equals(list.get(i).getCouponCode())) {
					selPos = i;
				}
			}
		}
		return list;
	}

	private void showPriceSystem() {
		// Total equals service price plus reward minus the coupon amount. Example: "30.00", 20 and
		// "5" give a value of 50 and a total of 45.
		binding.tvNumSystem.setText(String.format("%d", origin_system));
		valueSystemStr = BigDecimalUtil.add(price_system, origin_system + "");
		String totalPrice = BigDecimalUtil.sub(valueSystemStr, couponPrice);
		binding.tvTotalPriceSystem.setText(PriceUtil.getSnatchOrderItemPrice(totalPrice));
		if (origin_system != 0) {
			saveForm.setRewardPrice(String.valueOf(origin_system));
		} else {
			saveForm.setRewardPrice("0");
		}
		// The coupon code is written only while an amount is applied; clearing the code is done
		// elsewhere.
		if (!"0".equals(couponPrice) && couponInfo != null) {
			saveForm.setCouponCode(couponInfo.getCouponCode());
		}
	}

	private void showPrice() {
		// Same calculation as showPriceSystem, using the specified-bro fields.
		binding.tvNum.setText(String.format("%d", origin));
		valueStr = BigDecimalUtil.add(price, origin + "");
		String totalPrice = BigDecimalUtil.sub(valueStr, couponPrice);
		binding.tvTotalPrice.setText(PriceUtil.getSnatchOrderItemPrice(totalPrice));
		if (origin != 0) {
			saveForm.setRewardPrice(String.valueOf(origin));
		} else {
			saveForm.setRewardPrice("0");
		}
		if (!"0".equals(couponPrice) && couponInfo != null) {
			saveForm.setCouponCode(couponInfo.getCouponCode());
		}
	}

	private void playMusic() {
		// The player is created once per screen and released in its completion callback.
		if (mediaPlayer == null) {
			mediaPlayer = MediaPlayer.create(context, R.raw.zbsuccess);//重新设置要播放的音频
		}
		mediaPlayer.start();
		mediaPlayer.setOnCompletionListener(mediaPlayer -> {
			if (mediaPlayer != null) {
				mediaPlayer.release();//播放完成回调
			}
		});
	}

	private void initLetBroView() {
		String broId = saveForm.getBroId();
		// Without a bro id, neither bro details nor coupons are loaded for this view.
		if (TextUtils.isEmpty(broId)) {
			ToastUtil.showToast("没有小哥id");
			return;
		}
		FindClothManager.getInstance().getBroDetail(context, broId, new ServerResponseListener<FlBroMoreInfo>() {
			@Override
			public void onSuccess(FlBroMoreInfo data) {
				if (data.getLogoImageView() != null) {
					ImageLoaderHelper.displayImage(context, data.getLogoImageView().getMiddle(), binding.headImage);
				}
				binding.tvBroRegion.setText(data.getWorkAreaBrief());
				if (data.getAuthFlag() == 1) {
					binding.ivAuth.setVisibility(View.VISIBLE);
				} else {
					binding.ivAuth.setVisibility(View.GONE);
				}
				if (data.isGoodBro()) {
					binding.ivYz.setVisibility(View.VISIBLE);
				} else {
					binding.ivYz.setVisibility(View.GONE);
				}
				binding.tvJy.setText("经验值 " + data.getExperience());
				binding.tvName.setText("昵称：" + data.getNickName());
				// Without a discount the receive price is the base. With one, the receive price is
				// shown struck through in grey and the discount price becomes the base.
				if (TextUtils.isEmpty(data.getDiscountPrice())) {
					binding.llYh.setVisibility(View.GONE);
					price = data.getReceivePrice();
					binding.tvTotalPrice.setText(PriceUtil.getSnatchOrderItemPrice(price));
					binding.tvServicePrice.setText("￥" + data.getReceivePrice());
				} else {
					binding.llYh.setVisibility(View.VISIBLE);
					binding.tvYhPrice.setText("￥" + data.getDiscountPrice());
					binding.tvServicePrice.getPaint().setAntiAlias(true);//抗锯齿
					binding.tvServicePrice.setText("￥" + data.getReceivePrice());
					binding.tvServicePrice.setTextColor(Color.parseColor("#999999"));
					binding.tvServicePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
					price = data.getDiscountPrice();
					binding.tvTotalPrice.setText(PriceUtil.getSnatchOrderItemPrice(price));//总价
				}
				// Coupons are requested only after bro details load. The coupon response may then
				// replace price with its own service price.
				getCouponChooseView(saveForm.getBroId());
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError() {

			}
		});
	}

	//指定商圈 获得优惠券列表
	private void getCouponChooseView(String broId) {
		FindClothManager.getInstance().getOrderCouponChoose(context, broId, new ServerResponseListener<OrderCouponInfo>() {
			@Override
			public void onSuccess(OrderCouponInfo data) {
				if (data == null) {
					return;
				}
				// The coupon row is only ever shown here, never hidden.
				if (data.isShowCouponView()) {
					binding.llCoupon.setVisibility(View.VISIBLE);
					binding.view2.setVisibility(View.VISIBLE);
				}
				availableCouponList.clear();
				if (data.getAvailableCouponList() != null) {
					availableCouponList.addAll(data.getAvailableCouponList());
				}
				if (availableCouponList.size() > 0) {
					String priceStr;
					// Same preselection rule as the system view, using the specified-bro reward.
					if (!TextUtils.isEmpty(saveForm.getCouponCode())) {
						//有优惠券
						for (int i = 0; i < data.getAvailableCouponList().size(); i++) {
							if (saveForm.getCouponCode().equals(data.getAvailableCouponList().get(i).getCouponCode())) {
								couponInfo = data.getAvailableCouponList().get(i);
								if (!TextUtils.isEmpty(saveForm.getRewardPrice())) {
									origin = Integer.parseInt(saveForm.getRewardPrice());
								}
								priceStr = BigDecimalUtil.round(new BigDecimal(data.getServicePrice()).add(new BigDecimal(origin)).toString(), 2);
								if (couponInfo.getCouponEffectStatus() == 1 && BigDecimalUtil.compare(priceStr, couponInfo.getLimitAmount()) >= 0) {
									selPos = i;
									couponPrice = couponInfo.getOffAmount();
									binding.tvCoupon.setText("-" + couponPrice + "元");
									showPrice();
								}
							}
						}
						// Drops a saved coupon code that no longer applies.
						if (selPos == -1) {
							saveForm.setCouponCode(null);
						}
					}
					//选择优惠券
					binding.llCoupon.setOnClickListener(new OnMultiClickListener() {
						@Override
						public void onMultiClick(View v) {
							Bundle bundle = new Bundle();
							bundle.putParcelableArrayList("coupons", getSortList(data.getAvailableCouponList(), BigDecimalUtil.round(valueStr, 2)));
							bundle.putString("price", valueStr);
							bundle.putInt("selPos", selPos);
							bundle.putInt("useNum", useNum);
							CommonUtils.jumpTo(context, FLSendOrderStepTwoCouponActivity.class, bundle);
						}
					});
				}
				// Re-applies the draft reward to the coupon endpoint's service price and refreshes
				// the total.
				if (!TextUtils.isEmpty(data.getServicePrice())) {
					price = data.getServicePrice();
					if (!TextUtils.isEmpty(saveForm.getRewardPrice())) {
						origin = Integer.parseInt(saveForm.getRewardPrice());
					}
					showPrice();
				}
				// Runs the automatic pick whenever no coupon is applied, including when the list
				// is empty.
				if (selPos == -1) {
					showCouponSum();
				}
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {

			}

			@Override
			public void onError() {

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in initData.
		EventBusUtil.unregister(this);
	}

	@Subscribe
	public void onEventMainThread(FlOrderCouponEvent event) {
		couponInfo = event.getCouponInfo();
		if (couponInfo == null) {
			couponPrice = "0";
			limitAmount = "";
			saveForm.setLimitAmount("");
			saveForm.setCouponCode(null);
			selPos = -1;
			showCouponSum();
		} else {
			couponPrice = couponInfo.getOffAmount();
			limitAmount = couponInfo.getLimitAmount();
			saveForm.setLimitAmount(limitAmount);
			selPos = event.getPosition();
			binding.tvBroServiceStatus.setText("-" + couponPrice + "元");
			binding.tvCoupon.setText("-" + couponPrice + "元");
		}
		// Refreshes only the total of the view that matches the receive model.
		if ("2".equals(saveForm.getReceiveModel())) {
			showPriceSystem();
		} else {
			showPrice();
		}
	}

	@Override
	public void initData() {
		// initUI reads saveForm and availableCouponList, so both are set here; registration lets
		// the @Subscribe handlers receive events.
		saveForm = FindClothManager.getInstance().getCurrentPurchaseOrderInfo();
		availableCouponList = new ArrayList<>();
		EventBusUtil.register(this);
	}

	@Override
	public void initTitle() {
		setLeftBackView(true);
		// Light grey toolbar, with the status bar colour taken from the skin resources.
		toolbar.setBackgroundColor(Color.parseColor("#f5f5f5"));
		context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, com.midarel.lib.R.color.bg_grey));
	}

	@Override//---- 友盟
	protected void onCreate(Bundle savedInstanceState) {
		// Trace markers bracket the call to super so the page SDK can time the lifecycle step. The
		// other lifecycle overrides below follow the same pattern.
		LaunchManager.onTracePage(this, "page_onCreate", true);
		PageManger.onTracePageBegin(this, "onCreate", true);
		super.onCreate(savedInstanceState);
		PageManger.onTracePageEnd(this, "onCreate", true);
	}

	@Override
	protected void onPause() {
		PageManger.onTracePageBegin(this, "onPause", true);
		super.onPause();
		PageManger.onTracePageEnd(this, "onPause", true);
	}

	@Override
	protected void onRestart() {
		LaunchManager.onTracePage(this, "page_onReStart", true);
		super.onRestart();
	}

	@Override
	protected void onResume() {
		PageManger.onTracePageBegin(this, "onResume", true);
		super.onResume();
		PageManger.onTracePageEnd(this, "onResume", true);
		// A resume trace is also sent to the launch tracker, flagged false unlike the other launch
		// calls.
		LaunchManager.onTracePage(this, "page_onResume", false);
	}

	@Override
	protected void onStart() {
		LaunchManager.onTracePage(this, "page_onStart", true);
		PageManger.onTracePageBegin(this, "onStart", true);
		super.onStart();
		PageManger.onTracePageEnd(this, "onStart", true);
	}

	@Override
	protected void onStop() {
		// Stop is traced only through the launch tracker, before super.
		LaunchManager.onTracePage(this, "page_onStop", true);
		super.onStop();
	}
}
