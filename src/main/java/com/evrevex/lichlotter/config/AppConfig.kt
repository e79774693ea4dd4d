/*
 * Holds the server base address and the paths that callers join to it for API calls and web pages.
 * Each path begins with a slash, so it is appended straight to SERVER_ADDRESS, giving for example
 * an address ending in ":80" plus API_LOGIN, which ends in ":80/v1/user/login".
 */
package com.evrevex.lichlotter.config

/**
 * Server address, API paths and web pages. The address is read from the JVM system property
 * "lichlotter.server.address" on every use (the start command and the tests point it at a local
 * server); without it, the address the older code names is used. It has no trailing slash.
 */
class AppConfig {

    companion object {
        const val SERVER_ADDRESS_PROPERTY = "lichlotter.server.address"
        const val DEFAULT_SERVER_ADDRESS = "http://203.0.113.10:80"

        @JvmStatic
        val SERVER_ADDRESS: String
            get() = System.getProperty(SERVER_ADDRESS_PROPERTY, DEFAULT_SERVER_ADDRESS)

        /**
         * Paths of HTML pages, appended to SERVER_ADDRESS like the API paths.
         */
        const val URL_USER_PRIVACY = "/pages/user_privacy.html"
        const val URL_PRIVACY = "/pages/privacy.html"
        const val URL_COPYRIGHTS = "/pages/copyrights.html"

        /**
         * Endpoints under /v1/main, /v1/user and /v1/lotter.
         */
        const val API_GET_MAIN_VERSION = "/v1/main/getVersion"
        const val API_GET_SHOW_ORACLE = "/v1/main/getShowOracle"
        const val API_REGISTER = "/v1/user/register"
        const val API_LOGIN = "/v1/user/login"
        const val API_GET_USER_LOTTER = "/v1/lotter/getUserLotter"
        const val API_SAVE_USER_LOTTER = "/v1/lotter/saveUserLotter"

        /**
         * Game endpoints, all under /v1/game; the market, world and comment ones add a further
         * path segment.
         */
        const val API_GAME_CLAIM_SPIRIT_POINTS = "/v1/game/claimSpiritPoints"
        const val API_GAME_GET_USER_GAME_DATA = "/v1/game/getUserGameData"
        const val API_GAME_WATCH_AD = "/v1/game/watchAd"
        const val API_GAME_DRAW_CARD = "/v1/game/drawCard"
        const val API_GAME_CARD_LIST = "/v1/game/cardList"
        const val API_GAME_MERGE_CARD = "/v1/game/mergeCard"
        const val API_GAME_ROLE_LIST = "/v1/game/roleList"
        const val API_GAME_MARKET_SELL = "/v1/game/market/sell"
        const val API_GAME_MARKET_LIST = "/v1/game/market/list"
        const val API_GAME_MARKET_LIST_MY_LIST = "/v1/game/market/myList"
        const val API_GAME_MARKET_BUY = "/v1/game/market/buy"
        const val API_GAME_MARKET_CANCEL = "/v1/game/market/cancel"
        const val API_GAME_WORLD_ADVENTURE = "/v1/game/world/adventure"
        const val API_GAME_WORLD_BOOK_LIST = "/v1/game/world/bookList"
        const val API_GAME_WORLD_RANKING = "/v1/game/world/ranking"
        const val API_GAME_WORLD_ME_INFO = "/v1/game/world/meInfo"
        const val API_GAME_WORLD_CHANGE_NAME = "/v1/game/world/changeName"
        const val API_GAME_COMMENT_LIST = "/v1/game/comment/list"
        const val API_GAME_COMMENT_COMMENT = "/v1/game/comment/comment"
        const val API_GAME_COMMENT_REPLY = "/v1/game/comment/reply"
        /**
         * The reply list sits under /v1/game/comment/ even though its constant name leaves out
         * COMMENT.
         */
        const val API_GAME_REPLY_LIST = "/v1/game/comment/replyList"
    }

}
