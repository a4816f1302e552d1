/*
 * Builds a native interstitial ad as a dimmed full-screen overlay. The constructor picks one of
 * eight template layouts from the ad item's style and fills the title, description and button. It
 * then attaches the media view or loads the first image, and registers the clickable views with
 * the NativeData. show() must then add the view to the "plaque" container, but it does nothing
 * unless hasMainImage is true. dismiss() detaches the view, notifies and releases the ad item,
 * stops the button animation and clears the owner's plaqueView reference.
 */
package ad.nativead.callback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.RatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import base.support.ad.view.utils.AdViewUtils;
import app.image.ImageLoader;
import ad.data.AdItem;
import ad.data.AppContext;
import net.pmandroidctt.dlctsalgebra.bkm.R;

public class NativePlaqueView2 extends FrameLayout {

	private static final String TAG = "NewNativePlaqueView";

	public Context context;
	public NativeData nativeData;
	public DismissListener dismissListener;


	/**
	 * Set true only when the ad supplies a media view; show() displays nothing while it is false.
	 */
	public boolean hasMainImage;/*  是否包含主图  */
	/**
	 * Counts layout passes for PlaqueLayoutListener. It is reset to 0 before that listener is
	 * registered, and the listener removes itself once the count exceeds 1.
	 */
	public int layoutRetries;      /* 布局重试标志变量 */

	public int templateType;
	/**
	 * Top margin in pixels parsed from the ad item's "y" value in show(); it is applied only when
	 * positive.
	 */
	public int topOffset;
	/**
	 * Derived from the display size; a square display counts as portrait.
	 */
	public int orientation;/* 0为横屏, 1为竖屏  */
	public int layoutRes;
	public ImageView closeView;
	/**
	 * Starts as nativeData.mADParam. show() replaces it with the item it is given, and dismiss()
	 * notifies and releases whichever item is current.
	 */
	public AdItem callback;
	/**
	 * Button pulse animation, started in the constructor and cancelled in dismiss().
	 */
	private AnimatorSet mBtnAnimationSet;

	public NativePlaqueView2(Context context, NativeData nativeData, DismissListener dismissListener) {
		super(context);
		this.context = context;
		this.nativeData = nativeData;
		this.dismissListener = dismissListener;
		this.callback = nativeData.mADParam;
		this.templateType = callback.getStyle();

		// Styles 1 to 8 each map to their own layout; any other style falls back to layout 8.
		switch (templateType) {
			case 1:
				this.layoutRes = R.layout.native_plaque_dialog1;
				break;
			case 2:
				this.layoutRes = R.layout.native_plaque_dialog2;
				break;
			case 3:
				this.layoutRes = R.layout.native_plaque_dialog3;
				break;
			case 4:
				this.layoutRes = R.layout.native_plaque_dialog4;
				break;
			case 5:
				this.layoutRes = R.layout.native_plaque_dialog5;
				break;
			case 6:
				this.layoutRes = R.layout.native_plaque_dialog6;
				break;
			case 7:
				this.layoutRes = R.layout.native_plaque_dialog7;
				break;
			case 8:
				this.layoutRes = R.layout.native_plaque_dialog8;
				break;
			default:
				this.layoutRes = R.layout.native_plaque_dialog8;
				break;
		}

		WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		// A 1080x1920 display gives 1 (portrait), and a 1920x1080 display gives 0.
		orientation = dm.widthPixels > dm.heightPixels ? 0 : 1;

		// Inflated without a parent, so rootView has no layout params until addView below.
		View rootView = LayoutInflater.from(this.context).inflate(this.layoutRes, null);
		TextView titile = (TextView) rootView.findViewById(R.id.title_text);
		String title = "";

		closeView = (ImageView) rootView.findViewById(R.id.close_view);
		RatioFrameLayout mediaLayout = (RatioFrameLayout) rootView.findViewById(R.id.media_layout);
		FrameLayout reLayout = (FrameLayout) rootView.findViewById(R.id.re_layout);

		TextView dialogText = (TextView) rootView.findViewById(R.id.dialog_text);
		TextView dialogBtn = (TextView) rootView.findViewById(R.id.dialog_btn);

		String desc = "";

		if (!TextUtils.isEmpty(nativeData.getDesc())) {
			desc = nativeData.getDesc();
		}

		// Because of the fixed fallback, title is never empty after this.
		if (!TextUtils.isEmpty(nativeData.getTitle())) {
			title = nativeData.getTitle();
		} else {
			title = "猜你喜欢";
		}

		if (!TextUtils.isEmpty(title) && titile != null) {

			// Templates 3 and 6 leave the title view unset and show the title inside the
			// description text instead.
			if (templateType != 3 && templateType != 6) {
				titile.setText(title);
			}
		}

		// Since title is never empty, this block always runs and the description view is always
		// shown.
		if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {

			if (templateType == 3 || templateType == 6) {
				// For example, title "A" and description "B" give "A  B".
				desc = title + "  " + desc;
			} else {
				if (TextUtils.isEmpty(desc)) {
					desc = title;
				}
			}

			dialogText.setVisibility(View.VISIBLE);

			dialogText.setText(desc);

			ImageView mediaLayoutBg = (ImageView) rootView.findViewById(R.id.media_layout_bg);

			if (mediaLayoutBg != null) {
				mediaLayoutBg.setVisibility(View.VISIBLE);
			}
		}

		if (!TextUtils.isEmpty(nativeData.getButtonText())) {
			dialogBtn.setText(nativeData.getButtonText());
		}

		if (reLayout != null) {
			reLayout.setOnClickListener(new EmptyClickListener());
		}

		// Scales the button to 80% and back over 1000 ms, repeating until dismiss() cancels it;
		// the set's duration applies to both animators.
		mBtnAnimationSet = new AnimatorSet();
		ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(dialogBtn, "scaleX", 1.0f, 0.8f, 1.0f);
		ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(dialogBtn, "scaleY", 1.0f, 0.8f, 1.0f);
		scaleAnimX.setRepeatCount(ValueAnimator.INFINITE);
		scaleAnimY.setRepeatCount(ValueAnimator.INFINITE);
		mBtnAnimationSet.setDuration(1000);
		mBtnAnimationSet.play(scaleAnimX).with(scaleAnimY);// 两个动画同时开始
		mBtnAnimationSet.start();

		// INVISIBLE keeps the button's layout space. show() reveals it at once or after a delay.
		closeView.setVisibility(INVISIBLE);
		closeView.setOnClickListener(new CloseClickListener(this));

		nativeData.mDownloadListener = new NativeDescTextUpdater(this, dialogBtn);

		// 获取clickableViews
		ArrayList<View> clickableViews = new ArrayList<>();
		View pView = rootView.findViewById(R.id.p_titleveiw);
		View dialogLayout = rootView.findViewById(R.id.dialog_layout);
		// The button and the dialog layout are always clickable; the title view and the media view
		// are added only when present.
		clickableViews.add(dialogBtn);
		clickableViews.add(dialogLayout);
		if (pView != null) {
			clickableViews.add(pView);
		}

		View mediaView = nativeData.getMediaView();
		if (mediaView != null) {
			hasMainImage = true;

			FrameLayout.LayoutParams mediaLayoutLp = new FrameLayout.LayoutParams(-1, -2);
			mediaLayoutLp.gravity = Gravity.CENTER;
			mediaLayout.setRatio(1.7777778f);/* 默认按横屏显示  */

			// The blurred background goes in first, so the media view added next draws above it
			// and the ad logo added last sits on top.
			setMediaBackground(mediaLayout, null);
			mediaLayout.addView(mediaView, mediaLayoutLp);
			setGGLogo(mediaLayout);

			clickableViews.add(mediaView);
		} else {
			List<String> images = nativeData.mImageList;
			if (null != images && images.size() > 0 && !TextUtils.isEmpty(images.get(0))) {
				ImageLoader imageLoader = new ImageLoader();
				imageLoader.loadImage(getContext(), images.get(0), 0, new PlaqueImageLoadCallback(this, mediaLayout));
			} else {
				// With no media view and no usable image URL, the ad item is told loading failed
				// with code "-12", and show() will later do nothing.
				hasMainImage = false;
				callback.onLoadFailed("-12", "image url is null");
			}
		}

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);

		// Landscape only: the root wraps its width, and PlaqueLayoutListener widens the dialog
		// over the next layout passes, so the counter is reset first.
		if (orientation == 0) {
			lp.width = -2;
			layoutRetries = 0;
			mediaLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PlaqueLayoutListener(this, mediaLayout, dialogLayout, reLayout));
		}

		lp.gravity = Gravity.CENTER;
		// addView must come before the getLayoutParams call below, which then returns lp, a
		// FrameLayout.LayoutParams as the cast requires.
		addView(rootView, lp);
		nativeData.registerView((ViewGroup) rootView, clickableViews, (LayoutParams) rootView.getLayoutParams());
		// Semi-transparent black dims everything behind the dialog.
		setBackgroundColor(Color.parseColor("#80000000"));
	}

	/**
	 * Marker type: dismiss() casts any non-null listener to AppContext.PlaqueCloseHandler, so
	 * other implementations would throw.
	 */
	public interface DismissListener {
	}

	/**
	 * 关闭当前的模板按钮
	 */
	public void dismiss() {

		// Only when an ad item is present is the view detached, the item notified and then
		// released; the animation is cancelled regardless.
		if (null != callback) {
			AdViewUtils.removeFromParent(NativePlaqueView2.this);
			callback.onClosed();

			callback.release();

		}

		mBtnAnimationSet.cancel();

		if (dismissListener != null) {
			// Clears the owner's reference to this dismissed view.
			AppContext.PlaqueCloseHandler adapter = (AppContext.PlaqueCloseHandler) dismissListener;
			adapter.outer.plaqueView = null;
		}

	}

	/**
	 * Adds a darkened, blurred copy of the ad image behind the media. With a bitmap, landscape
	 * always adds it. Portrait adds it only when width/height is under 1.25 or a side is under 250
	 * px, and also sets the ratio to 1.25. For example, 300x300 (ratio 1.0) gets the blur, while
	 * 1280x720 (ratio 1.78) does not. With a null bitmap, the first image URL is loaded and
	 * blurred asynchronously, and any failure falls back to a dim background colour.
	 */
	public final void setMediaBackground(RatioFrameLayout mediaLayout, Bitmap bitmap) {
		if (bitmap != null) {
			float width = bitmap.getWidth();
			float height = bitmap.getHeight();
			if (orientation == 1) {
				float imgRadio = width / height;// 按宽算的比例
				if (imgRadio < 1.25f || width < 250 || height < 250) {
					mediaLayout.setRatio(1.25f);
					ImageView blurIv = createCenterCropImageView();
					Bitmap blurBt = blurBitmap(context, bitmap, 1, 0.125f);
					blurIv.setImageBitmap(blurBt);
					FrameLayout.LayoutParams blurParam = new FrameLayout.LayoutParams(-1, -1);
					mediaLayout.addView(blurIv, blurParam);
				}

			} else {
				ImageView blurIv = createCenterCropImageView();
				Bitmap blurBt = blurBitmap(context, bitmap, 1, 0.125f);
				blurIv.setImageBitmap(blurBt);
				FrameLayout.LayoutParams blurParam = new FrameLayout.LayoutParams(-1, -1);
				mediaLayout.addView(blurIv, blurParam);
			}
		} else {
			List<String> images = nativeData.mImageList;
			if (null != images && images.size() > 0 && !TextUtils.isEmpty(images.get(0))) {
				ImageLoader imageLoader = new ImageLoader();
				final ImageView bgImage = createCenterCropImageView();
				mediaLayout.addView(bgImage, new FrameLayout.LayoutParams(-1, -1));
				imageLoader.loadImage(getContext(), images.get(0), 2, new ImageLoader.LoadListener() {

					@Override
					public void onError(String key, String msg) {
						Log.i(TAG, "load bgimg failed: " + msg);
						mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
					}

					@Override
					public void onSuccess(String key, Bitmap bitmap) {
						// A null bitmap reported as success is handled the same as an error.
						if (bitmap == null) {
							Log.i(TAG, "load bgimg failed: bitmap is null");
							mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
							return;
						}
						Log.i(TAG, "load bgimg Success");
						Bitmap blurBt = blurBitmap(context, bitmap, 1, 0.125f);
						bgImage.setImageBitmap(blurBt);
					}
				});
			} else {
				mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
			}
		}
		Log.i(TAG, "setMediaBG end");
	}

	/**
	 * Shrinks the bitmap by scale, blurs it with a RenderScript intrinsic at the given radius and
	 * returns the shrunk result. For example, 800x600 at 0.125 becomes 100x75, and the center-crop
	 * view then stretches it back up.
	 */
	public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius, float scale) {
		Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), false);
		RenderScript rs = RenderScript.create(context);
		Allocation inAllocation = Allocation.createFromBitmap(rs, smallBitmap);
		// The output uses the input's type, so copyTo can write the blurred pixels back into
		// smallBitmap.
		Allocation outAllocation = Allocation.createTyped(rs, inAllocation.getType());
		ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		scriptIntrinsicBlur.setInput(inAllocation);
		scriptIntrinsicBlur.setRadius(radius); /* e.g. 3.f */
		scriptIntrinsicBlur.forEach(outAllocation);
		outAllocation.copyTo(smallBitmap);
		// A new RenderScript context is created and destroyed on every call.
		rs.destroy();
		return smallBitmap;
	}

	/**
	 * Static entry point that lets code outside this class reach the private setGGLogo.
	 */
	public static void attachGGLogo(NativePlaqueView2 plaque, FrameLayout layout) {
		plaque.setGGLogo(layout);
	}

	/**
	 * 图片右下角广告标识
	 */
	private void setGGLogo(FrameLayout layout) {
		ImageView logo = new ImageView(context);
		logo.setImageResource(R.drawable.bg_guanggao_evtevel);
		// The 30x15 dp size is converted to pixels for the current density.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				AdViewUtils.dp2px(context, 30), AdViewUtils.dp2px(context, 15));
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		layout.addView(logo, params);
	}

	public final ImageView createCenterCropImageView() {
		ImageView iv = new ImageView(getContext());
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// A black filter with 0x99 alpha darkens whatever image this view shows.
		iv.setColorFilter(Color.parseColor("#99000000"));
		return iv;
	}

	/**
	 * 展示弹框
	 *
	 * @param adItem
	 */
	public void show(AdItem adItem) {
		this.callback = adItem;
		if (hasMainImage) {
			// Requires "y" to be an integer string, since parseInt throws on null or non-numeric
			// text. For example, "120" puts the dialog 120 px from the top, horizontally centred,
			// but only while the root is the sole child.
			this.topOffset = Integer.parseInt(adItem.getValue("y"));
			FrameLayout.LayoutParams lp = new LayoutParams(-1, -1);
			lp.gravity = Gravity.CENTER;
			if (getChildCount() == 1 && topOffset > 0) {
				FrameLayout.LayoutParams childLp = (LayoutParams) getChildAt(0).getLayoutParams();
				childLp.gravity = Gravity.CENTER_HORIZONTAL;
				childLp.topMargin = topOffset;
			}

			ViewGroup container = AppContext.getInstance().getContainer("plaque");
			container.addView(this, lp);

			String mode = adItem.getPlatform();
			// Platforms whose name contains this substring get the close button at once; others
			// get it after 2000 ms through a Handler on the calling thread's looper.
			if (!TextUtils.isEmpty(mode) && mode.contains("vivo")) {
				closeView.setVisibility(VISIBLE);
			} else {
				Handler handler = new Handler();
				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						closeView.setVisibility(VISIBLE);
					}
				};
				handler.postDelayed(runnable, 2000);// 打开定时器，2000ms后执行runnable操作
			}

			adItem.onShown();

		}
	}

}
