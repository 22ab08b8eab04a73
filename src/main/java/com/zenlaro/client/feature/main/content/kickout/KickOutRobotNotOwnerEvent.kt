/*
 * Empty marker class that serves only as an event type and carries no data.
 */
package com.zenlaro.client.feature.main.content.kickout

class KickOutRobotNotOwnerEvent
