/*
 * A Handler tied to the creating thread's looper that adds nothing to the base message handling.
 */
package com.evrevex.lichlotter.http

import android.os.Handler
import android.os.Message

class MyHandler: Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }

}
