/*
 * Runs the guide screen: onCreate records in PreferenceStore that the guide has been shown, fills
 * the two answers from HTML string resources and asks the presenter for the customer service QR
 * code. The presenter answers through showQrCode, which stores the code for the share button and
 * puts the image and a share listener on mQrCode. Until that answer arrives, the share button does
 * nothing.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.addgroup.presenter.AddGroupSuccessGuidePresenter;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;

/**
 * Shown once after the first groups are added: the next steps, answers to common questions and
 * the customer service QR code (tap to share it, "share" shows it large).
 */
public class AddGroupSuccessGuideActivity extends BaseMvpActivity<QrCodeMvpView, AddGroupSuccessGuidePresenter> implements QrCodeMvpView {

    @BindView(R.id.register_progress)
    ImageView mRegisterProgress;
    @BindView(R.id.answer1)
    TextView mAnswer1;
    @BindView(R.id.answer2)
    TextView mAnswer2;
    @BindView(R.id.qr_code)
    ImageView mQrCode;

    /**
     * Null until showQrCode runs; onClick checks it before using the URL.
     */
    private CustomerQrCode qrCode;

    @NonNull
    @Override
    public AddGroupSuccessGuidePresenter createPresenter() {
        return new AddGroupSuccessGuidePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_success_guide);
        ButterKnife.bind(this);
        // Marked as soon as the screen is created and before anything loads, so leaving at once
        // still counts as shown.
        PreferenceStore.setAddGroupSuccessGuideShown();

        // Html.fromHtml lets the answer strings carry markup such as bold text.
        mAnswer1.setText(Html.fromHtml(ResUtils.getString(R.string.add_group_guide_answer1)));
        mAnswer2.setText(Html.fromHtml(ResUtils.getString(R.string.add_group_guide_answer2)));
        getPresenter().loadCustomerQrCode();
    }

    @OnClick({R.id.back, R.id.confirm, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                getPresenter().startCustomerService(this);
                break;
            case R.id.share:
                if (qrCode != null) {
                    // The image is fetched again as a bitmap, and QrLoadCallback receives it when
                    // loading ends.
                    ImageLoader.loadBitmap(this, qrCode.url, new QrLoadCallback(this));
                }
                break;
        }
    }

    @Override
    public void showQrCode(CustomerQrCode qrCode) {
        this.qrCode = qrCode;
        ImageLoader.load(this, mQrCode, qrCode.url);
        mQrCode.setOnClickListener(new ShareQrClickListener(this, qrCode));
    }
}
