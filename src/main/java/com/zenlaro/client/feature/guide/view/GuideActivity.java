/*
 * Runs the launch screen. If an earlier run stored a splash ad URL, it shows that image with a
 * skip button and a countdown that starts at 4 s; otherwise it shows the logo for about one
 * second. When the countdown ends, it opens the main screen. Meanwhile it requests a new splash
 * config: SplashConfigCallback loads the new image into mAdContentPreview, and onPause stores the
 * new URLs only once that view has a drawable, so the change shows on the next launch.
 * GuideCountDownTimer writes the time left back into countDownMillis, which lets onResume restart
 * the countdown from that point.
 */
package com.zenlaro.client.feature.guide.view;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.guide.adapter.GuidePagerAdapter;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.splash.SplashConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 1. 应用启动界面
 * 2. 应用引导界面
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    @BindView(R.id.countdown)
    Button mCountDownBtn;

    @BindView(R.id.ad_content)
    ImageView mAdContent;

    @BindView(R.id.ad_content_preview)
    ImageView mAdContentPreview;

    @BindView(R.id.wy_logo)
    ImageView mLogo;

    /**
     * Set by SplashConfigCallback only when the fetched config has a non-empty url. It is
     * package-private so that callback can write it.
     */
    SplashConfig splashConfig;

    private ViewPager viewPager;

    private GuidePagerAdapter pagerAdapter;

    /**
     * X of the last ACTION_DOWN. onTouch compares it with the current X to detect a leftward
     * swipe.
     */
    private int touchDownX;

    private CountDownTimer countDownTimer;

    /**
     * Updated by GuideCountDownTimer.onTick, so a paused and resumed activity continues from the
     * time left instead of the full 4000 ms.
     */
    long countDownMillis = 4000L;

    /**
     * Decided once in setupAdView from the stored ad URL. Only the ad path pauses and restarts the
     * countdown.
     */
    private boolean hasAd = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        ButterKnife.bind(this);
        // setupAdView reads the URL stored by an earlier launch before loadSplashConfig fetches a
        // new one, so a fetched config affects only later launches.
        setupAdView();
        loadSplashConfig(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasAd) {
            // Cancelling first keeps a single timer running. In the ad case this is also where the
            // first countdown starts, because setupAdView starts no timer when there is an ad.
            // Example: a pause at 2900 ms left resumes with a 2900 ms countdown.
            cancelCountDown();
            startCountDown(countDownMillis);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (hasAd) {
            cancelCountDown();
        }

        // The new URLs are stored only when the preview view holds a drawable, so an image that
        // never loaded is not shown on the next launch.
        if (splashConfig != null && mAdContentPreview.getDrawable() != null) {
            PreferenceStore.setSplashAdUrl(splashConfig.url);
            PreferenceStore.setSplashAdJumpUrl(splashConfig.jumpUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // 后退键什么也不做
    }

    private void setupAdView() {
        String adUrl = PreferenceStore.getSplashAdUrl();
        if (adUrl.isEmpty()) {
            hasAd = false;
            // With no stored ad, a 1000 ms timer calls gotoMain when it finishes. onPause does not
            // cancel this timer, because hasAd is false.
            startCountDown(1000L);
        } else {
            hasAd = true;
            mLogo.setVisibility(View.GONE);
            ImageLoader.load(this, mAdContent, adUrl);
            mAdContent.setVisibility(View.VISIBLE);
            mAdContent.setOnClickListener(this);

            mCountDownBtn.setVisibility(View.VISIBLE);
            mCountDownBtn.setOnClickListener(this);
        }
    }

    private void startCountDown(long millisInFuture) {
        // The timer ticks every 1000 ms. Each tick relabels the skip button and updates
        // countDownMillis.
        countDownTimer = new GuideCountDownTimer(this, millisInFuture, 1000L);
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field makes a repeated cancel do nothing.
            countDownTimer = null;
        }
    }

    private void loadSplashConfig(Context context) {
        WeiyouApi.getSplashConfig(new SplashConfigCallback(this, context));
    }

    /**
     * Package-private so GuideCountDownTimer can call it. It opens the main screen with mode 0
     * once privacy is agreed, and with mode 1 otherwise.
     */
    final void gotoMain() {
        if (PreferenceStore.isPrivacyAgreed()) {
            openMain(0);
        } else {
            openMain(1);
        }
    }

    private void openAdUrl() {
        String adUrl = PreferenceStore.getSplashAdJumpUrl();
        // When the stored jump URL is empty, a tap on the ad does nothing.
        if (!adUrl.isEmpty()) {
            Navigator.openUrl(this, adUrl);
        }
    }

    private List<View> createGuidePages() {
        List<View> pages = new ArrayList<>();
        // Creates one ImageView per resource id, in array order. An empty array gives an empty
        // page list.
        int[] guideImages = ResUtils.getResourceIds(R.array.guide_images);
        for (int i = 0; i < guideImages.length; i++) {
            ImageView pageImage = new ImageView(this);
            ImageLoader.loadResource(this, pageImage, guideImages[i]);
            pages.add(pageImage);
        }
        return pages;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Fires when the finger is more than 100 px left of its down position while the
                // last page is showing. Example: down at x=500, move to x=390 gives 110 > 100.
                if (touchDownX - event.getX() > 100 && viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                    openMain(1);
                }
                break;
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still gets it.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ad_content:
                openAdUrl();
                break;
            case R.id.countdown:
                // The timer is cancelled before leaving so that its onFinish cannot call gotoMain
                // a second time.
                cancelCountDown();
                gotoMain();
                break;
        }
    }

    private void openMain(int loginMode) {
        Navigator.openMain(loginMode);
    }
}
