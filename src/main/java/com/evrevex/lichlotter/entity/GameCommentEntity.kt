/*
 * Serializable comment record holding topic, reply, author, text and a preformatted time string.
 */
package com.evrevex.lichlotter.entity

import java.io.Serializable

class GameCommentEntity: Serializable {

    var id = 0
    var topic = 0
    var reply = 0
    var user_name = ""
    var content = ""
    var time_string = ""


}
