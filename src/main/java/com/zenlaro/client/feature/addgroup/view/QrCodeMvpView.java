/*
 * A presenter uses this contract to hand a loaded customer QR code to the view.
 */
package com.zenlaro.client.feature.addgroup.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;

public interface QrCodeMvpView extends MvpView {
    void showQrCode(CustomerQrCode qrCode);
}
