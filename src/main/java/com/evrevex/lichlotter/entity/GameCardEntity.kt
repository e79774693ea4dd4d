/*
 * Serializable card record, so it can travel in Intents or Bundles, with a selection flag.
 */
package com.evrevex.lichlotter.entity

import java.io.Serializable

class GameCardEntity : Serializable {

    var card_type = 0
    var card_name = ""
    var card_level = 0
    var card_status = 0

    var id = 0
    var selected = false
}
