package com.zenlaro.client.model.bean.statistics.all

import com.zenlaro.client.model.bean.StatusResult
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.bean.statistics.Enter
import com.zenlaro.client.model.bean.statistics.Keyword
import com.zenlaro.client.model.bean.statistics.Overview

/**
 * Statistics of one group for one day.
 */
class StatisticsAll : StatusResult() {
    var name: String = ""
    var health: Health = Health()
    var overview: Overview = Overview()
    var keywords: List<Keyword> = ArrayList()
    var message: Message = Message()
    var user: User = User()
    var activeTime: ActiveTime = ActiveTime()

    class Health {
        var score: Float = 0f
        var average: Float = 0f
        var details: List<HealthDetail> = ArrayList()
    }

    class Message {
        var average: Float = 0f
        var types: List<Type> = ArrayList()
    }

    class User {
        var average: Float = 0f
        var types: List<Type> = ArrayList()
        var enterMembers: List<Enter> = ArrayList()
        var exitMembers: List<Exit> = ArrayList()
    }

    class ActiveTime {
        /** message count per hour, 24 entries */
        var seg: IntArray = IntArray(24)
        /** the busiest hours */
        var average: List<Int> = ArrayList()
    }
}
