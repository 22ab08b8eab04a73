/*
 * Carries no data; its arrival alone signals that an edit succeeded.
 */
package com.zenlaro.client.feature.massmessage

class MassMessageEditSuccessEvent
