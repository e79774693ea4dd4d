/*
 * Market order record: the listed card's details, the seller, and an integer price.
 */
package com.evrevex.lichlotter.entity

class GameOrderEntity {

    var id = 0
    var order_card_id = 0
    var order_card_name = ""
    var order_card_type = 0
    var order_card_level = 0
    var order_seller = ""
    var order_price = 0


}
