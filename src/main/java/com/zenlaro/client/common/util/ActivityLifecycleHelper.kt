package com.zenlaro.client.common.util

import android.app.Activity

/**
 * Keeps the activities that are open, in the order they were created; the base activities add
 * themselves in onCreate and remove themselves in onDestroy.
 */
object ActivityLifecycleHelper {

    /**
     * Each added activity has to be removed again in onDestroy, or this list keeps referencing it.
     */
    private val activities = mutableListOf<Activity>()

    /**
     * The most recently created activity still open, or null when none is.
     */
    val currentActivity: Activity?
        get() = activities.lastOrNull()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /**
     * Removes the first equal entry only. An activity added twice stays listed once.
     */
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}
