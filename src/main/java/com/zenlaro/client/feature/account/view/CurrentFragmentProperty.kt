/*
 * Exposes AccountActivity.currentFragment as a bound, mutable Kotlin property reference. get reads
 * the field on the receiver, set writes it, and name, signature and owner describe that property.
 * set casts with `as Fragment`, so a null or non-Fragment value throws.
 */
package com.zenlaro.client.feature.account.view

import android.support.v4.app.Fragment
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class CurrentFragmentProperty(reference: AccountActivity) : MutablePropertyReference0(reference) {

    override fun get(): Any? = (receiver as AccountActivity).currentFragment

    override fun set(value: Any?) {
        (receiver as AccountActivity).currentFragment = value as Fragment
    }

    override val name: String
        get() = "currentFragment"

    override fun getSignature(): String = "getCurrentFragment()Landroid/support/v4/app/Fragment;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(AccountActivity::class.java)
}
