package io.fennotor.presentation.chat.data

/**
 * The custom type a chat channel is tagged with: public group rooms carry GROUP_PUBLIC, and 1:1
 * channels carry none.
 */
enum class ChatChannelType(val value: String) {
    DIRECT(""),
    GROUP_PUBLIC("group_public");

    companion object {
        /**
         * An unknown or missing custom type reads as DIRECT.
         */
        @JvmStatic
        fun fromCustomType(customType: String?): ChatChannelType =
            values().firstOrNull { it != DIRECT && it.value == customType } ?: DIRECT
    }
}
