package io.fennotor.data.story;

import com.google.gson.Gson;

import io.fennotor.data.board.BoardMeta;

/**
 * Stores the board of a StoryMeta in one TEXT column as JSON; no board is NULL both ways.
 */
public final class BoardConverter {

    private static final Gson gson = new Gson();

    private BoardConverter() {
    }

    public static String boardToString(BoardMeta board) {
        return board == null ? null : gson.toJson(board);
    }

    public static BoardMeta stringToBoard(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(value, BoardMeta.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
