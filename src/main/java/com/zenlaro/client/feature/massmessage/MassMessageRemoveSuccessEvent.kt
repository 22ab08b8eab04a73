/*
 * Signals a removal and carries the removed mass message's mmid.
 */
package com.zenlaro.client.feature.massmessage

class MassMessageRemoveSuccessEvent(var mmid: String)
