/*
 * A single book entry pairing a card type code with its name.
 */
package com.evrevex.lichlotter.entity

class GameBookEntity {
    var card_type = 0
    var card_name = ""
}
