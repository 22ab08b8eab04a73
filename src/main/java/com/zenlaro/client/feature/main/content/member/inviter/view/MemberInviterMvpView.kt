/*
 * View contract for the member inviter screen, built on Mosby's MvpLceView.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.bean.member.inviter.MemberInviter

interface MemberInviterMvpView : MvpLceView<MemberInviter>
