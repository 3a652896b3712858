/*
 * Copies fourteen R.id view ids into public static fields of the same names, so code can reach
 * them through this class; the private constructor keeps it from being instantiated.
 */
package io.fennotor;

/**
 * View ids of the chat room cover layouts (R.id).
 */
public final class ViewIds {

    /**
     * The ids are grouped by cover kind (single, dual, triple, quad). Each group has a container
     * id followed by one id per slot, from first to fourth. The number of slot ids matches the
     * kind: one for single, up to four for quad.
     */
    public static final int layout_chat_room_cover_single = R.id.layout_chat_room_cover_single;
    public static final int layout_chat_room_cover_single_first = R.id.layout_chat_room_cover_single_first;
    public static final int layout_chat_room_cover_dual = R.id.layout_chat_room_cover_dual;
    public static final int layout_chat_room_cover_dual_first = R.id.layout_chat_room_cover_dual_first;
    public static final int layout_chat_room_cover_dual_second = R.id.layout_chat_room_cover_dual_second;
    public static final int layout_chat_room_cover_triple = R.id.layout_chat_room_cover_triple;
    public static final int layout_chat_room_cover_triple_first = R.id.layout_chat_room_cover_triple_first;
    public static final int layout_chat_room_cover_triple_second = R.id.layout_chat_room_cover_triple_second;
    public static final int layout_chat_room_cover_triple_third = R.id.layout_chat_room_cover_triple_third;
    public static final int layout_chat_room_cover_quad = R.id.layout_chat_room_cover_quad;
    public static final int layout_chat_room_cover_quad_first = R.id.layout_chat_room_cover_quad_first;
    public static final int layout_chat_room_cover_quad_second = R.id.layout_chat_room_cover_quad_second;
    public static final int layout_chat_room_cover_quad_third = R.id.layout_chat_room_cover_quad_third;
    public static final int layout_chat_room_cover_quad_fourth = R.id.layout_chat_room_cover_quad_fourth;

    private ViewIds() {
    }
}
