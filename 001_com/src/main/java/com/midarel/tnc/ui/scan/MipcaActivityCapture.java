/*
 * Runs a camera scanner for QR codes and barcodes, then routes each decoded text to a matching
 * screen. onCreate initialises CameraManager. onResume opens the camera at once if the preview
 * surface exists, or else waits for surfaceCreated. initCamera then starts a
 * CaptureActivityHandler, which calls handleDecode with results; that method beeps and vibrates
 * and passes the text to goDetail. goDetail sends digit-only codes to handleBarCode, and /study,
 * /products and /company pages on the two site hosts to their screens. onPause stops the handler
 * and closes the camera driver, and onDestroy releases the timer and the player.
 */
package com.midarel.tnc.ui.scan;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.cn.elvilix.R;
import com.google.app.zxing.camera.camera.CameraManager;
import com.google.app.zxing.camera.decoding.CaptureActivityHandler;
import com.google.app.zxing.camera.decoding.InactivityTimer;
import com.google.app.zxing.camera.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.midarel.lib.ui.base.UMTrackerActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.JackRexUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.main.web.EduWebViewActivity;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

public class MipcaActivityCapture extends UMTrackerActivity implements SurfaceHolder.Callback, View.OnClickListener {

	/**
	 * A fraction of full volume, applied to both the left and right channels.
	 */
	private static final float BEEP_VOLUME = 0.10f;

	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	/**
	 * Tells onResume whether the preview surface already exists; surfaceCreated sets it and
	 * surfaceDestroyed clears it.
	 */
	private boolean hasSurface;
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;

	private ImageView crossView;
	private ImageView lightView;
	private String imgUrl ;

	private boolean isLight = false;

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mediaPlayer) {
			mediaPlayer.seekTo(0);
		}
	};

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_capture);

		// This must run before any CameraManager.get() call in onResume, onPause or initCamera.
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		crossView = (ImageView) findViewById(R.id.cross);
		lightView = (ImageView)findViewById(R.id.light);
		crossView.setOnClickListener(this);
		lightView.setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		super.onResume();

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// After a pause the surface may still be alive, so the camera opens directly. On the first
		// resume the activity registers itself and opens the camera in surfaceCreated.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		// These are reset on every resume and passed unchanged to the handler that initCamera
		// creates.
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// A silent or vibrate-only ringer turns off the beep, while vibration stays on.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The handler is stopped and cleared before the driver closes, so initCamera builds a
		// fresh handler on the next resume.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * 处理扫描结果
	 *
	 * @param result 二维码
	 * @param bitmap
	 */
	public void handleDecode(Result result, Bitmap bitmap) {
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		// A null result is turned into "", so goDetail never receives null.
		if (null == result){
			goDetail("");
		}else{
			goDetail(result.getText());
		}
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException | RuntimeException e) {
			Toast.makeText(this, "您没有开启摄像头权限", Toast.LENGTH_SHORT).show();
			return;
		}
		// This guard keeps a single handler per resume cycle even if initCamera runs more than
		// once.
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The flag is set before opening, so repeated surfaceCreated calls do not open the camera
		// twice.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;

	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	private void initBeepSound() {
		// The player is built only once, and only when the beep is allowed. If loading fails it
		// stays null, and playBeepSoundAndVibrate then skips the sound.
		if (playBeep && mediaPlayer == null) {
			// Play the beep on the music stream.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	private static final long VIBRATE_DURATION = 200L;

	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	private static boolean isSiteUrl(String url, String pathPrefix, String... hosts) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		String host = uri.getHost();
		String path = uri.getPath();
		if (scheme == null || host == null || path == null) {
			return false;
		}
		scheme = scheme.toLowerCase(Locale.ROOT);
		if (!"http".equals(scheme) && !"https".equals(scheme)) {
			return false;
		}
		if (!path.startsWith(pathPrefix)) {
			return false;
		}
		for (String h : hosts) {
			if (h.equalsIgnoreCase(host)) {
				return true;
			}
		}
		return false;
	}

	private void goDetail(String url){
		Log.d("", "goDetail "+url);
		// Numeric codes are tried before any URL checks, so a digit-only scan is always handled as
		// a barcode.
		if(JackRexUtil.checkRE("[0-9]*", url)){
			handleBarCode(url);
			finish();
		}else if(isSiteUrl(url, "/study", "m.textile-a.example", "m.textile-b.example")){
			Bundle bundle = new Bundle();
			bundle.putString("title", "行业大讲堂");
			bundle.putString("url", url);
			CommonUtils.jumpTo(this,EduWebViewActivity.class, bundle);
			finish();
		}else if(isSiteUrl(url, "/products", "m.textile-a.example", "m.textile-b.example")){
			// The product id is the text between "detail-" and ".htm":
			// ".../products/detail-12345.htm" splits to "12345.htm" and then to "12345". split
			// takes a regex, so the dot in ".htm" matches any character.
			String ps[] = url.split("detail-");
			if (ps.length < 2) {
				hint(2);
				finish();
				return;
			}
			ps = ps[1].split(".htm");
			Bundle bundle = new Bundle();
			bundle.putString("id", ps[0]);
			ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
			finish();
		}else if(isSiteUrl(url, "/company", "m.textile-a.example", "m.textile-b.example")){
			String ps = "";
			// The id is the "data=" value up to the next "&". Without that parameter, it is the
			// text after "company/d" with slashes removed, so "…/company/d789/" gives "789".
			if(url.contains("data=")){
				String[] strings = url.split("data=");
				ps = strings[1].split("&")[0];
			}else {
				String[] parts = url.split("company/d");
				if (parts.length < 2) {
					hint(2);
					finish();
					return;
				}
				String url2 = parts[1];
				ps = url2.replace("/", "");
			}
			Bundle bundle = new Bundle();
			bundle.putString("id", ps);
			ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
			finish();
		}else{
			hint(2);
			finish();
		}
	}
	private void handleBarCode(String barCode){
		if(barCode.startsWith("692")){
			// Codes that start with 692 lose that prefix and their last digit: "6921234567890"
			// becomes "1234567890", then 123456789, which is opened as a product id.
			long pId = (Long.parseLong(barCode.substring(3)))/10;
			Bundle bundle = new Bundle();
			bundle.putString("id", pId+"");
			ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
			finish();
		}else{
			hint(2);
		}
	}

	/**
	 * Any type other than 0 or 1 shows the invalid product-or-shop message, and that is the value
	 * the callers here pass.
	 */
	private void hint(int type){
		String msg = "";
		if(type == 0)
			msg = "收藏成功！";
		else if(type == 1)
			msg = "图片中未发现二维码！";
		else
			msg = "不是有效的产品或商铺二维码";

		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.cross) {
			finish();
		} else if (id == R.id.light) {
			try{
				// The light icon's selected state is flipped to mirror the flash toggle. Any
				// exception from the camera is reported as a missing camera permission.
				if(lightView.isSelected()){
					lightView.setSelected(false);
				}else {
					lightView.setSelected(true);
				}
				CameraManager.get().flashHandler();
			}catch (Exception e){
				Toast.makeText(this, "您没有开启摄像头权限", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * The page name reported through UMTrackerActivity; isTracker below turns reporting on for
	 * this screen.
	 */
	@Override
	public String getTrackerName() {
		return "二维码扫描页";
	}

	@Override
	public boolean isTracker() {
		return true;
	}
}
