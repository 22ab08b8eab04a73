/*
 * Shared constants for the account feature: intent extra keys, payment status codes, payment
 * platform codes and payment view type names.
 */
package com.zenlaro.client.feature.account

object PaymentConstant {
    const val INTENT_KEY_RENEW = "renew" // 是否为续费界面

    const val INTENT_KEY_OLD = "old"

    const val INTENT_KEY_RIDS = "rids" // 权限

    const val INTENT_KEY_GROUPS = "groups"

    const val INTENT_KEY_EXCEPTION_GROUP = "exceptionGroup"

    const val INTENT_KEY_SELECTED_GROUPS = "selectedGroups"

    const val INTENT_KEY_SELECTED_GROUP = "selectedGroup"

    const val INTENT_KEY_SELECTED_GIDS = "selectedGids"

    const val INTENT_KEY_FROM_START_PAY = "fromStartPay"

    const val INTENT_KEY_FROM_PAY_SUCCESS = "fromPaySuccess"

    const val INTENT_KEY_FROM_OPEN_VIP_SUCCESS = "fromOpenVipSuccess"

    const val INTENT_KEY_MIGRATE_IPAD_GROUP = "migrate" // 是否迁移ipad 二维码群组

    const val INTENT_KEY_MIGRATE_IPAD_GROUP_RID = "rid"

    const val INTENT_KEY_PAYMENT_VIEW_TYPE = "paymentViewType"

    /**
     * Status codes are not contiguous: success is 8 and 0 means a mismatched order, so compare
     * against these constants and do not use ranges.
     */
    const val PAY_STATUS_ERROR = -2 // 支付错误

    const val PAY_STATUS_NOT_PAY = -1 // 未支付

    const val PAY_STATUS_ORDER_NOT_MATCH = 0 // 支付的订单不一致

    const val PAY_STATUS_SUCCESS = 8 // 支付成功

    const val PAY_PLATFORM_ALIPAY = 1

    const val PAY_PLATFORM_WEIXIN = 2

    /**
     * These are values for the extra under INTENT_KEY_PAYMENT_VIEW_TYPE. "renew" is also the
     * string of INTENT_KEY_RENEW, so keep the two uses apart.
     */
    const val PAYMENT_VIEW_TYPE_RENEW = "renew"

    const val PAYMENT_VIEW_TYPE_BASIC = "basic"

    const val PAYMENT_VIEW_TYPE_ADVANCED = "advanced"

    const val PAYMENT_VIEW_TYPE_ULTIMATE = "ultimate"
}
