package com.zenlaro.client.feature.main.content.kickout

/**
 * Posted after a user has been removed from the kick-out blacklist.
 */
class KickOutChangeEvent
