/*
 * Hosts the add and edit screen for a mass message. It reads the mmid, massType, rid and count
 * extras from the launching intent and sets its title to add or edit depending on whether mmid is
 * present. It then places a type-specific edit fragment in fragment_container. Type 2 passes mmid,
 * massType and rid to the private fragment, and every other type passes mmid and count to the
 * group fragment.
 */
package com.zenlaro.client.feature.massmessage.view

import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenlaro.client.R
import com.zenlaro.client.base.activity.BaseActivity
import com.zenlaro.client.common.util.ResUtils

class MassMessageRecordEditActivity : BaseActivity() {

    @BindView(R.id.title)
    lateinit var mTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zenlaro.client.R.layout.activity_mass_message_edit)
        ButterKnife.bind(this)

        var mmid = intent.getStringExtra("mmid")
        var massType = intent.getIntExtra("massType", 1)
        var rid = intent.getStringExtra("rid")
        // A default of 2 matches the list fragment's maxCount before the server has sent a value.
        var count = intent.getIntExtra("count", 2)
        // A null mmid means a new message, for example when launched from addNewMassMessage.
        mTitle.text = ResUtils.getString(if (mmid == null) com.zenlaro.client.R.string.mass_message_add else com.zenlaro.client.R.string.mass_message_record_edit)
        when (massType) {
            2 -> supportFragmentManager.beginTransaction()
                    .add(com.zenlaro.client.R.id.fragment_container, MassMessageEditFragmentTypePrivate().apply {
                        arguments = Bundle().apply {
                            putString("mmid", mmid)
                            putInt("massType", massType)
                            putString("rid", rid)
                        }
                    })
                    .commit()
            else -> {
                supportFragmentManager.beginTransaction()
                        .add(com.zenlaro.client.R.id.fragment_container, MassMessageEditFragmentTypeGroup().apply {
                            arguments = Bundle().apply {
                                putString("mmid", mmid)
                                // The count goes in as a String, for example 2 becomes "2", so the
                                // group fragment must read it with getString.
                                putString("count", count.toString())
                            }
                        })
                        .commit()
            }

        }
    }

    @OnClick(com.zenlaro.client.R.id.back)
    fun onClick() {
        // The back control simply closes this activity and returns to the list.
        finish()
    }
}
