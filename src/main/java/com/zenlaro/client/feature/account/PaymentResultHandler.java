package com.zenlaro.client.feature.account;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.UserDataManager;

/**
 * Shows what the pay platform answered. Success is only what the platform reports; the plans the
 * user holds come back from the server with the reloaded user data.
 */
public class PaymentResultHandler {

    public static void showSuccess() {
        UiUtils.showToast(R.string.payment_pay_success_tips);
        // The reload brings the bought plans from the server; the toast only repeats what the
        // platform reported.
        UserDataManager.loadUserData();
    }

    public static void showError(String message) {
        UiUtils.showErrorToast(R.string.payment_pay_failed_tips, message);
    }
}
