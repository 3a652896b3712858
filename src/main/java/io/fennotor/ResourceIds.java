/*
 * Holds a flat table of named int identifiers as public static final constants, with no methods
 * and no state beyond them. Each value is 0x7f090000 plus the field's zero-based position in
 * declaration order, and names are declared in plain character-code order. For example, ALT is
 * first at 0x7f090000 and zoom is 1594th at 0x7f090000 + 1593 = 0x7f090639. Callers read the
 * fields by name. Because every field is a compile-time constant, javac copies its value into each
 * calling class instead of reading this class at run time, so a changed value only reaches callers
 * that are recompiled.
 */
package io.fennotor;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing beyond these static fields. There is
 * no reverse lookup from a value back to its name, so code that logs or compares one of these ints
 * sees only the raw number.
 */
public final class ResourceIds {

  /**
   * Ordering rule used for the whole table: names compare character by character by character
   * code, so uppercase letters (65 to 90) sort before '_' (95) and '_' before lowercase letters
   * (97 to 122). That is why ALT through SYM come before any lowercase name. Values follow
   * position, so inserting a name while keeping the one-step sequence shifts every later value by
   * one, and callers compiled against the old numbers keep their inlined copies until recompiled.
   */
  public static final int ALT = 0x7f090000;

  public static final int CTRL = 0x7f090001;

  /**
   * Mixed-case names such as CropOverlayView sit among the all-caps ones because only the
   * character codes decide the order. CTRL precedes CropOverlayView because 'T' (84) is below 'r'
   * (114), and CropOverlayView precedes CropProgressBar because 'O' (79) is below 'P' (80).
   */
  public static final int CropOverlayView = 0x7f090002;

  public static final int CropProgressBar = 0x7f090003;

  public static final int FUNCTION = 0x7f090004;

  /**
   * ImageView_image is placed after FUNCTION and before META purely by its first letter, 'I' (73),
   * which falls between 'F' (70) and 'M' (77).
   */
  public static final int ImageView_image = 0x7f090005;

  public static final int META = 0x7f090006;

  public static final int SHIFT = 0x7f090007;

  public static final int SYM = 0x7f090008;

  /**
   * This is the first lowercase name, so its value, 0x7f090009, equals the number of
   * uppercase-initial names above it: nine names at offsets 0 through 8.
   */
  public static final int accessibility_action_clickable_span = 0x7f090009;

  /**
   * The numbered accessibility_custom_action_ names sort as text, not as numbers. _0 is 0x7f09000a
   * and _1 is 0x7f09000b, but the next value, 0x7f09000c, goes to _10 rather than _2. Code that
   * needs the constant for index n must pick the named field, because base plus n gives the wrong
   * one: 0x7f09000a + 2 = 0x7f09000c, which is _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f09000a;

  public static final int accessibility_custom_action_1 = 0x7f09000b;

  public static final int accessibility_custom_action_10 = 0x7f09000c;

  public static final int accessibility_custom_action_11 = 0x7f09000d;

  public static final int accessibility_custom_action_12 = 0x7f09000e;

  public static final int accessibility_custom_action_13 = 0x7f09000f;

  public static final int accessibility_custom_action_14 = 0x7f090010;

  public static final int accessibility_custom_action_15 = 0x7f090011;

  public static final int accessibility_custom_action_16 = 0x7f090012;

  public static final int accessibility_custom_action_17 = 0x7f090013;

  public static final int accessibility_custom_action_18 = 0x7f090014;

  /**
   * _19 ends at 0x7f090015, and the value after it goes to _2 below. The ten two-digit suffixes
   * from 10 to 19 all fall between _1 and _2.
   */
  public static final int accessibility_custom_action_19 = 0x7f090015;

  /**
   * Worked example: _2 is 0x7f090016, which is twelve above _0 (0x7f09000a) even though its suffix
   * is only 2 higher.
   */
  public static final int accessibility_custom_action_2 = 0x7f090016;

  public static final int accessibility_custom_action_20 = 0x7f090017;

  public static final int accessibility_custom_action_21 = 0x7f090018;

  public static final int accessibility_custom_action_22 = 0x7f090019;

  public static final int accessibility_custom_action_23 = 0x7f09001a;

  public static final int accessibility_custom_action_24 = 0x7f09001b;

  public static final int accessibility_custom_action_25 = 0x7f09001c;

  public static final int accessibility_custom_action_26 = 0x7f09001d;

  public static final int accessibility_custom_action_27 = 0x7f09001e;

  public static final int accessibility_custom_action_28 = 0x7f09001f;

  public static final int accessibility_custom_action_29 = 0x7f090020;

  /**
   * _3 follows _29 (0x7f090020) at 0x7f090021, and the same text ordering puts _30 and _31 right
   * after it.
   */
  public static final int accessibility_custom_action_3 = 0x7f090021;

  public static final int accessibility_custom_action_30 = 0x7f090022;

  public static final int accessibility_custom_action_31 = 0x7f090023;

  public static final int accessibility_custom_action_4 = 0x7f090024;

  public static final int accessibility_custom_action_5 = 0x7f090025;

  public static final int accessibility_custom_action_6 = 0x7f090026;

  public static final int accessibility_custom_action_7 = 0x7f090027;

  public static final int accessibility_custom_action_8 = 0x7f090028;

  /**
   * _9 is the last of the group. The suffixes 0 to 31 give 32 names spanning 0x7f09000a to
   * 0x7f090029, which is 0x29 - 0x0a + 1 = 32 consecutive values in text order.
   */
  public static final int accessibility_custom_action_9 = 0x7f090029;

  /**
   * action0 sorts before action_bar because '0' (48) is below '_' (95). A name with a digit
   * directly after a shared prefix comes ahead of any name with an underscore there.
   */
  public static final int action0 = 0x7f09002a;

  public static final int action_bar = 0x7f09002b;

  public static final int action_bar_activity_content = 0x7f09002c;

  public static final int action_bar_container = 0x7f09002d;

  public static final int action_bar_root = 0x7f09002e;

  public static final int action_bar_spinner = 0x7f09002f;

  public static final int action_bar_subtitle = 0x7f090030;

  public static final int action_bar_title = 0x7f090031;

  public static final int action_container = 0x7f090032;

  public static final int action_context_bar = 0x7f090033;

  public static final int action_divider = 0x7f090034;

  public static final int action_image = 0x7f090035;

  public static final int action_menu_divider = 0x7f090036;

  public static final int action_menu_presenter = 0x7f090037;

  public static final int action_mode_bar = 0x7f090038;

  public static final int action_mode_bar_stub = 0x7f090039;

  public static final int action_mode_close_button = 0x7f09003a;

  public static final int action_text = 0x7f09003b;

  public static final int actions = 0x7f09003c;

  public static final int activity_chooser_view_content = 0x7f09003d;

  public static final int activity_group_chat_view_pager = 0x7f09003e;

  public static final int activity_push_popup_cancel_button = 0x7f09003f;

  public static final int activity_push_popup_content = 0x7f090040;

  public static final int activity_push_popup_logo = 0x7f090041;

  public static final int activity_push_popup_setting = 0x7f090042;

  public static final int activity_push_popup_show_button = 0x7f090043;

  public static final int activity_push_popup_thumbnail = 0x7f090044;

  public static final int activity_push_popup_thumbnail_layout = 0x7f090045;

  public static final int activity_push_popup_title = 0x7f090046;

  public static final int activity_trimmer = 0x7f090047;

  public static final int add = 0x7f090048;

  public static final int adjust_height = 0x7f090049;

  public static final int adjust_width = 0x7f09004a;

  public static final int alertTitle = 0x7f09004b;

  public static final int all = 0x7f09004c;

  public static final int always = 0x7f09004d;

  public static final int app_bar = 0x7f09004e;

  public static final int async = 0x7f09004f;

  public static final int author_bio = 0x7f090050;

  public static final int author_layout = 0x7f090051;

  public static final int author_tv = 0x7f090052;

  public static final int auto = 0x7f090053;

  public static final int automatic = 0x7f090054;

  public static final int back_progress = 0x7f090055;

  public static final int barrier = 0x7f090056;

  public static final int baseline = 0x7f090057;

  public static final int beginning = 0x7f090058;

  public static final int blocking = 0x7f090059;

  public static final int board_tv = 0x7f09005a;

  public static final int board_underline = 0x7f09005b;

  public static final int both = 0x7f09005c;

  public static final int bottom = 0x7f09005d;

  public static final int bottom_divider = 0x7f09005e;

  public static final int bottom_empty = 0x7f09005f;

  public static final int bottom_layout = 0x7f090060;

  public static final int box_count = 0x7f090061;

  public static final int browser_actions_header_text = 0x7f090062;

  public static final int browser_actions_menu_item_icon = 0x7f090063;

  public static final int browser_actions_menu_item_text = 0x7f090064;

  public static final int browser_actions_menu_items = 0x7f090065;

  public static final int browser_actions_menu_view = 0x7f090066;

  public static final int btn_cancel = 0x7f090067;

  public static final int btn_confirm = 0x7f090068;

  public static final int btn_delete = 0x7f090069;

  public static final int btn_next = 0x7f09006a;

  public static final int btn_pick_align = 0x7f09006b;

  public static final int btn_pick_font = 0x7f09006c;

  public static final int btn_pick_image = 0x7f09006d;

  public static final int btn_pick_video = 0x7f09006e;

  public static final int btn_pick_youtube = 0x7f09006f;

  public static final int btn_report = 0x7f090070;

  public static final int btn_save = 0x7f090071;

  public static final int btn_send_comment = 0x7f090072;

  public static final int btn_send_talk = 0x7f090073;

  public static final int button = 0x7f090074;

  public static final int buttonPanel = 0x7f090075;

  public static final int cancel_action = 0x7f090076;

  public static final int cancel_button = 0x7f090077;

  public static final int cancel_tv = 0x7f090078;

  public static final int cb_abusive = 0x7f090079;

  public static final int cb_actor_type = 0x7f09007a;

  public static final int cb_inappropriate_nick = 0x7f09007b;

  public static final int cb_inappropriate_profile = 0x7f09007c;

  public static final int cb_obscene = 0x7f09007d;

  public static final int cb_others = 0x7f09007e;

  public static final int cb_property = 0x7f09007f;

  public static final int cb_published = 0x7f090080;

  /**
   * center (0x7f090081) precedes centerCrop and centerInside because a name that is a prefix of
   * others sorts first. The camel-case forms then precede center_horizontal because 'C' and 'I'
   * are below '_'.
   */
  public static final int center = 0x7f090081;

  public static final int centerCrop = 0x7f090082;

  public static final int centerInside = 0x7f090083;

  public static final int center_horizontal = 0x7f090084;

  public static final int center_vertical = 0x7f090085;

  public static final int chains = 0x7f090086;

  public static final int checkbox = 0x7f090087;

  public static final int checked = 0x7f090088;

  public static final int checker = 0x7f090089;

  public static final int chip = 0x7f09008a;

  public static final int chip_group = 0x7f09008b;

  public static final int chronometer = 0x7f09008c;

  public static final int clip_horizontal = 0x7f09008d;

  public static final int clip_vertical = 0x7f09008e;

  public static final int collapseActionView = 0x7f09008f;

  public static final int collapsing_toolbar = 0x7f090090;

  public static final int column = 0x7f090091;

  public static final int column_reverse = 0x7f090092;

  public static final int com_facebook_body_frame = 0x7f090093;

  public static final int com_facebook_button_xout = 0x7f090094;

  public static final int com_facebook_device_auth_instructions = 0x7f090095;

  public static final int com_facebook_fragment_container = 0x7f090096;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f090097;

  public static final int com_facebook_smart_instructions_0 = 0x7f090098;

  public static final int com_facebook_smart_instructions_or = 0x7f090099;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f09009a;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f09009b;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f09009c;

  public static final int confirmation_code = 0x7f09009d;

  public static final int container = 0x7f09009e;

  public static final int content = 0x7f09009f;

  public static final int contentPanel = 0x7f0900a0;

  public static final int coordinator = 0x7f0900a1;

  public static final int coordinator_layout = 0x7f0900a2;

  public static final int count_tv = 0x7f0900a3;

  public static final int cropImageView = 0x7f0900a4;

  public static final int crop_image_menu_crop = 0x7f0900a5;

  public static final int crop_image_menu_flip = 0x7f0900a6;

  public static final int crop_image_menu_flip_horizontally = 0x7f0900a7;

  public static final int crop_image_menu_flip_vertically = 0x7f0900a8;

  public static final int crop_image_menu_rotate_left = 0x7f0900a9;

  public static final int crop_image_menu_rotate_right = 0x7f0900aa;

  public static final int ctv_agree = 0x7f0900ab;

  public static final int ctv_followerCount = 0x7f0900ac;

  public static final int ctv_followingCount = 0x7f0900ad;

  public static final int ctv_likeCount = 0x7f0900ae;

  public static final int ctv_viewCount = 0x7f0900af;

  public static final int custom = 0x7f0900b0;

  public static final int customPanel = 0x7f0900b1;

  public static final int cut = 0x7f0900b2;

  public static final int dark = 0x7f0900b3;

  public static final int datetime_tv = 0x7f0900b4;

  public static final int decor_content_parent = 0x7f0900b5;

  public static final int default_activity_button = 0x7f0900b6;

  public static final int design_bottom_sheet = 0x7f0900b7;

  public static final int design_menu_item_action_area = 0x7f0900b8;

  public static final int design_menu_item_action_area_stub = 0x7f0900b9;

  public static final int design_menu_item_text = 0x7f0900ba;

  public static final int design_navigation_view = 0x7f0900bb;

  public static final int detail_fragment_layout = 0x7f0900bc;

  public static final int dialog_button = 0x7f0900bd;

  public static final int dimensions = 0x7f0900be;

  public static final int direct = 0x7f0900bf;

  public static final int disableHome = 0x7f0900c0;

  public static final int display_always = 0x7f0900c1;

  public static final int divider = 0x7f0900c2;

  public static final int divider_between_buttons = 0x7f0900c3;

  public static final int divider_between_talk_text = 0x7f0900c4;

  public static final int divider_between_text_media = 0x7f0900c5;

  public static final int divider_bottom = 0x7f0900c6;

  public static final int divider_bottom_of_et_bio = 0x7f0900c7;

  public static final int divider_bottom_of_et_board = 0x7f0900c8;

  public static final int divider_bottom_of_et_desc = 0x7f0900c9;

  public static final int divider_bottom_of_et_email = 0x7f0900ca;

  public static final int divider_bottom_of_et_name = 0x7f0900cb;

  public static final int divider_bottom_of_et_title = 0x7f0900cc;

  public static final int divider_bottom_of_rv_actors = 0x7f0900cd;

  public static final int divider_bottom_of_titleBar = 0x7f0900ce;

  public static final int divider_bottom_of_view_mode = 0x7f0900cf;

  public static final int divider_bottom_of_webView = 0x7f0900d0;

  public static final int divider_preview = 0x7f0900d1;

  public static final int divider_title = 0x7f0900d2;

  public static final int divider_top = 0x7f0900d3;

  public static final int divider_top_of_picker = 0x7f0900d4;

  public static final int edit_query = 0x7f0900d5;

  public static final int empty_recent_tv = 0x7f0900d6;

  public static final int empty_search_layout = 0x7f0900d7;

  public static final int end = 0x7f0900d8;

  public static final int end_padder = 0x7f0900d9;

  public static final int enterAlways = 0x7f0900da;

  public static final int enterAlwaysCollapsed = 0x7f0900db;

  public static final int et_bio = 0x7f0900dc;

  public static final int et_comment = 0x7f0900dd;

  public static final int et_desc = 0x7f0900de;

  public static final int et_email = 0x7f0900df;

  public static final int et_name = 0x7f0900e0;

  public static final int et_report_reason = 0x7f0900e1;

  public static final int et_search = 0x7f0900e2;

  public static final int et_talk = 0x7f0900e3;

  public static final int et_title = 0x7f0900e4;

  public static final int exitUntilCollapsed = 0x7f0900e5;

  public static final int exo_artwork = 0x7f0900e6;

  public static final int exo_content_frame = 0x7f0900e7;

  public static final int exo_controller = 0x7f0900e8;

  public static final int exo_controller_placeholder = 0x7f0900e9;

  public static final int exo_duration = 0x7f0900ea;

  public static final int exo_ffwd = 0x7f0900eb;

  public static final int exo_next = 0x7f0900ec;

  public static final int exo_overlay = 0x7f0900ed;

  public static final int exo_pause = 0x7f0900ee;

  public static final int exo_play = 0x7f0900ef;

  public static final int exo_position = 0x7f0900f0;

  public static final int exo_prev = 0x7f0900f1;

  public static final int exo_progress = 0x7f0900f2;

  public static final int exo_repeat_toggle = 0x7f0900f3;

  public static final int exo_rew = 0x7f0900f4;

  public static final int exo_shuffle = 0x7f0900f5;

  public static final int exo_shutter = 0x7f0900f6;

  public static final int exo_subtitles = 0x7f0900f7;

  public static final int expand_activities_button = 0x7f0900f8;

  public static final int expanded_menu = 0x7f0900f9;

  public static final int fade = 0x7f0900fa;

  public static final int feature_text_layout = 0x7f0900fb;

  public static final int feature_tv = 0x7f0900fc;

  public static final int feature_underline = 0x7f0900fd;

  public static final int fill = 0x7f0900fe;

  public static final int fill_horizontal = 0x7f0900ff;

  /**
   * The low byte wraps here: fill_horizontal is 0x7f0900ff and fill_vertical is 0x7f090100, with
   * the carry going into the next byte. Code that stores or compares these values must keep the
   * full int rather than any single byte.
   */
  public static final int fill_vertical = 0x7f090100;

  public static final int filled = 0x7f090101;

  public static final int filter_chip = 0x7f090102;

  public static final int fit = 0x7f090103;

  public static final int fitCenter = 0x7f090104;

  public static final int fixed = 0x7f090105;

  public static final int fixed_height = 0x7f090106;

  public static final int fixed_width = 0x7f090107;

  public static final int flex_end = 0x7f090108;

  public static final int flex_start = 0x7f090109;

  public static final int folder_list_container = 0x7f09010a;

  public static final int folder_name = 0x7f09010b;

  public static final int follow_tv = 0x7f09010c;

  public static final int footer_rv = 0x7f09010d;

  public static final int forever = 0x7f09010e;

  public static final int fr_add_hash_tag_edit_text = 0x7f09010f;

  public static final int fr_add_hash_tag_recycler_view = 0x7f090110;

  public static final int fr_add_hash_tag_scroll_view = 0x7f090111;

  public static final int fr_add_hash_tag_title_bar = 0x7f090112;

  public static final int fr_alert_dialog_cancel = 0x7f090113;

  public static final int fr_alert_dialog_confirm = 0x7f090114;

  public static final int fr_alert_dialog_content = 0x7f090115;

  public static final int fr_alert_dialog_icon = 0x7f090116;

  public static final int fr_alert_dialog_layout_content = 0x7f090117;

  public static final int fr_alert_dialog_title = 0x7f090118;

  public static final int fr_board_background = 0x7f090119;

  public static final int fr_board_card = 0x7f09011a;

  public static final int fr_board_feed_empty = 0x7f09011b;

  public static final int fr_board_feeds = 0x7f09011c;

  public static final int fr_board_home_rv = 0x7f09011d;

  public static final int fr_board_home_text_size_calculator = 0x7f09011e;

  public static final int fr_board_home_viewpager = 0x7f09011f;

  public static final int fr_board_refresh = 0x7f090120;

  public static final int fr_chat_following_et_search = 0x7f090121;

  public static final int fr_chat_following_refresh = 0x7f090122;

  public static final int fr_chat_following_rv = 0x7f090123;

  public static final int fr_chat_following_titlebar = 0x7f090124;

  public static final int fr_chat_following_tv_empty_search_user_list = 0x7f090125;

  public static final int fr_chat_following_tv_empty_user_list = 0x7f090126;

  public static final int fr_chat_list = 0x7f090127;

  public static final int fr_chat_list_menu_leave_chat = 0x7f090128;

  public static final int fr_chat_list_menu_tv_alarm = 0x7f090129;

  public static final int fr_chat_list_rv = 0x7f09012a;

  public static final int fr_chat_list_tv_empty_list = 0x7f09012b;

  public static final int fr_chat_title_bar = 0x7f09012c;

  public static final int fr_chat_type_chooser_cancel = 0x7f09012d;

  public static final int fr_chat_type_chooser_rv = 0x7f09012e;

  public static final int fr_chat_verify = 0x7f09012f;

  public static final int fr_delete_account_cancel = 0x7f090130;

  public static final int fr_delete_account_confirm = 0x7f090131;

  public static final int fr_delete_account_content = 0x7f090132;

  public static final int fr_delete_account_layout_content = 0x7f090133;

  public static final int fr_delete_account_profile_rv = 0x7f090134;

  public static final int fr_delete_account_title = 0x7f090135;

  public static final int fr_detail_board_bottom_sheet = 0x7f090136;

  public static final int fr_detail_bottom_sheet_dim = 0x7f090137;

  public static final int fr_detail_hash_bottom_sheet = 0x7f090138;

  public static final int fr_direct_chat_base_view = 0x7f090139;

  public static final int fr_direct_chat_block_layout = 0x7f09013a;

  public static final int fr_direct_chat_block_subtitle = 0x7f09013b;

  public static final int fr_direct_chat_block_unblock_btn = 0x7f09013c;

  public static final int fr_direct_chat_dim_cover = 0x7f09013d;

  public static final int fr_direct_chat_home_view_pager = 0x7f09013e;

  public static final int fr_direct_chat_loading_progressbar = 0x7f09013f;

  public static final int fr_direct_chat_navigation_alert_icon = 0x7f090140;

  public static final int fr_direct_chat_navigation_alert_layout = 0x7f090141;

  public static final int fr_direct_chat_navigation_alert_text = 0x7f090142;

  public static final int fr_direct_chat_navigation_alert_text_dummy = 0x7f090143;

  public static final int fr_direct_chat_navigation_leave_icon = 0x7f090144;

  public static final int fr_direct_chat_navigation_leave_layout = 0x7f090145;

  public static final int fr_direct_chat_navigation_leave_text = 0x7f090146;

  public static final int fr_direct_chat_navigation_members = 0x7f090147;

  public static final int fr_direct_chat_navigation_notify = 0x7f090148;

  public static final int fr_direct_chat_navigation_option_divider = 0x7f090149;

  public static final int fr_direct_chat_navigation_title = 0x7f09014a;

  public static final int fr_direct_chat_navigation_toolbar_divider = 0x7f09014b;

  public static final int fr_direct_chat_toolbar = 0x7f09014c;

  public static final int fr_direct_chat_toolbar_back = 0x7f09014d;

  public static final int fr_direct_chat_toolbar_divider = 0x7f09014e;

  public static final int fr_direct_chat_toolbar_menu = 0x7f09014f;

  public static final int fr_direct_chat_toolbar_title = 0x7f090150;

  public static final int fr_direct_chat_waiting_view = 0x7f090151;

  public static final int fr_feed_tag_home_bottom_gradient = 0x7f090152;

  public static final int fr_feed_tag_home_error_layout = 0x7f090153;

  public static final int fr_feed_tag_home_error_message = 0x7f090154;

  public static final int fr_feed_tag_home_error_refresh_img = 0x7f090155;

  public static final int fr_feed_tag_home_error_refresh_message = 0x7f090156;

  public static final int fr_feed_tag_home_error_rounded = 0x7f090157;

  public static final int fr_feed_tag_home_layout_refresh = 0x7f090158;

  public static final int fr_feed_tag_home_no_item_img = 0x7f090159;

  public static final int fr_feed_tag_home_no_item_layout = 0x7f09015a;

  public static final int fr_feed_tag_home_no_item_message = 0x7f09015b;

  public static final int fr_feed_tag_home_recycler_view = 0x7f09015c;

  public static final int fr_feed_tag_home_top_app_bar = 0x7f09015d;

  public static final int fr_feed_tag_home_top_collapsing_toolbar = 0x7f09015e;

  public static final int fr_feed_tag_home_top_gradient = 0x7f09015f;

  public static final int fr_feed_tag_home_top_recycler_view = 0x7f090160;

  public static final int fr_feed_view_menu_tv_exclude_popular = 0x7f090161;

  public static final int fr_feed_view_menu_tv_exclude_recommended = 0x7f090162;

  public static final int fr_feed_view_menu_tv_include_popular = 0x7f090163;

  public static final int fr_feed_view_menu_tv_include_recommended = 0x7f090164;

  public static final int fr_follow_remove_ask = 0x7f090165;

  public static final int fr_follow_remove_cancel = 0x7f090166;

  public static final int fr_follow_remove_delete = 0x7f090167;

  public static final int fr_follow_remove_desc = 0x7f090168;

  public static final int fr_follow_remove_image_path = 0x7f090169;

  public static final int fr_follow_remove_title = 0x7f09016a;

  /**
   * The capital 'C' in fr_group_Chat_editor_title_text (67) is below lowercase 'c' (99), so this
   * name sorts ahead of every fr_group_chat_ name and takes 0x7f09016b, one below
   * fr_group_chat_ban_cancel. Java identifiers are case-sensitive, so callers must spell it
   * exactly as declared.
   */
  public static final int fr_group_Chat_editor_title_text = 0x7f09016b;

  public static final int fr_group_chat_ban_cancel = 0x7f09016c;

  public static final int fr_group_chat_ban_confirm = 0x7f09016d;

  public static final int fr_group_chat_ban_content = 0x7f09016e;

  public static final int fr_group_chat_ban_layout_content = 0x7f09016f;

  public static final int fr_group_chat_ban_title = 0x7f090170;

  public static final int fr_group_chat_ban_user_profile = 0x7f090171;

  public static final int fr_group_chat_base_view = 0x7f090172;

  public static final int fr_group_chat_dim_cover = 0x7f090173;

  public static final int fr_group_chat_divider_progress = 0x7f090174;

  public static final int fr_group_chat_door = 0x7f090175;

  public static final int fr_group_chat_door_background = 0x7f090176;

  public static final int fr_group_chat_door_description = 0x7f090177;

  public static final int fr_group_chat_door_join = 0x7f090178;

  public static final int fr_group_chat_door_operator = 0x7f090179;

  public static final int fr_group_chat_door_operator_layout = 0x7f09017a;

  public static final int fr_group_chat_door_operator_profile = 0x7f09017b;

  public static final int fr_group_chat_door_time_members = 0x7f09017c;

  public static final int fr_group_chat_door_title = 0x7f09017d;

  public static final int fr_group_chat_door_title_bar = 0x7f09017e;

  public static final int fr_group_chat_editor_cover = 0x7f09017f;

  public static final int fr_group_chat_editor_cover_desc = 0x7f090180;

  public static final int fr_group_chat_editor_desc = 0x7f090181;

  public static final int fr_group_chat_editor_desc_text = 0x7f090182;

  public static final int fr_group_chat_editor_divider_1 = 0x7f090183;

  public static final int fr_group_chat_editor_divider_2 = 0x7f090184;

  public static final int fr_group_chat_editor_done = 0x7f090185;

  public static final int fr_group_chat_editor_title = 0x7f090186;

  public static final int fr_group_chat_editor_titlebar = 0x7f090187;

  public static final int fr_group_chat_home_door = 0x7f090188;

  public static final int fr_group_chat_home_view_pager = 0x7f090189;

  public static final int fr_group_chat_loading_progressbar = 0x7f09018a;

  public static final int fr_group_chat_menu_ban = 0x7f09018b;

  public static final int fr_group_chat_menu_cancel = 0x7f09018c;

  public static final int fr_group_chat_menu_report = 0x7f09018d;

  public static final int fr_group_chat_navigation_alert_icon = 0x7f09018e;

  public static final int fr_group_chat_navigation_alert_layout = 0x7f09018f;

  public static final int fr_group_chat_navigation_alert_text = 0x7f090190;

  public static final int fr_group_chat_navigation_alert_text_dummy = 0x7f090191;

  public static final int fr_group_chat_navigation_copy_link = 0x7f090192;

  public static final int fr_group_chat_navigation_copy_link_area = 0x7f090193;

  public static final int fr_group_chat_navigation_copy_link_layout = 0x7f090194;

  public static final int fr_group_chat_navigation_info_created_at = 0x7f090195;

  public static final int fr_group_chat_navigation_info_layout = 0x7f090196;

  public static final int fr_group_chat_navigation_info_setting = 0x7f090197;

  public static final int fr_group_chat_navigation_info_title = 0x7f090198;

  public static final int fr_group_chat_navigation_leave_icon = 0x7f090199;

  public static final int fr_group_chat_navigation_leave_layout = 0x7f09019a;

  public static final int fr_group_chat_navigation_leave_text = 0x7f09019b;

  public static final int fr_group_chat_navigation_members = 0x7f09019c;

  public static final int fr_group_chat_navigation_notify = 0x7f09019d;

  public static final int fr_group_chat_navigation_option_divider = 0x7f09019e;

  public static final int fr_group_chat_navigation_title = 0x7f09019f;

  public static final int fr_group_chat_navigation_title_divider = 0x7f0901a0;

  public static final int fr_group_chat_navigation_toolbar_divider = 0x7f0901a1;

  public static final int fr_group_chat_notice_cancel = 0x7f0901a2;

  public static final int fr_group_chat_notice_confirm = 0x7f0901a3;

  public static final int fr_group_chat_notice_content = 0x7f0901a4;

  public static final int fr_group_chat_notice_full = 0x7f0901a5;

  public static final int fr_group_chat_notice_full_content = 0x7f0901a6;

  public static final int fr_group_chat_notice_full_icon = 0x7f0901a7;

  public static final int fr_group_chat_notice_full_icon_dummy = 0x7f0901a8;

  public static final int fr_group_chat_notice_full_more = 0x7f0901a9;

  public static final int fr_group_chat_notice_full_operator = 0x7f0901aa;

  public static final int fr_group_chat_notice_full_remove = 0x7f0901ab;

  public static final int fr_group_chat_notice_full_text = 0x7f0901ac;

  public static final int fr_group_chat_notice_full_text_dummy = 0x7f0901ad;

  public static final int fr_group_chat_notice_layout_content = 0x7f0901ae;

  public static final int fr_group_chat_notice_small = 0x7f0901af;

  public static final int fr_group_chat_notice_small_content = 0x7f0901b0;

  public static final int fr_group_chat_notice_small_icon = 0x7f0901b1;

  public static final int fr_group_chat_notice_small_icon_dummy = 0x7f0901b2;

  public static final int fr_group_chat_notice_small_more = 0x7f0901b3;

  public static final int fr_group_chat_notice_small_operator = 0x7f0901b4;

  public static final int fr_group_chat_notice_small_remove = 0x7f0901b5;

  public static final int fr_group_chat_notice_small_text = 0x7f0901b6;

  public static final int fr_group_chat_notice_title = 0x7f0901b7;

  public static final int fr_group_chat_simple_ok = 0x7f0901b8;

  public static final int fr_group_chat_simple_text = 0x7f0901b9;

  public static final int fr_group_chat_toolbar = 0x7f0901ba;

  public static final int fr_group_chat_toolbar_back = 0x7f0901bb;

  public static final int fr_group_chat_toolbar_divider = 0x7f0901bc;

  public static final int fr_group_chat_toolbar_member_count = 0x7f0901bd;

  public static final int fr_group_chat_toolbar_menu = 0x7f0901be;

  public static final int fr_group_chat_toolbar_title = 0x7f0901bf;

  public static final int fr_group_chat_touch_layout = 0x7f0901c0;

  public static final int fr_group_chat_waiting_view = 0x7f0901c1;

  public static final int fr_home_appbar = 0x7f0901c2;

  public static final int fr_home_img_top_gradation = 0x7f0901c3;

  public static final int fr_home_iv_noti = 0x7f0901c4;

  public static final int fr_home_iv_noti_box = 0x7f0901c5;

  public static final int fr_home_layout_search_tab = 0x7f0901c6;

  public static final int fr_home_logo_icon = 0x7f0901c7;

  public static final int fr_home_search_icon = 0x7f0901c8;

  public static final int fr_home_tv_noti_count = 0x7f0901c9;

  public static final int fr_logo_event_desc = 0x7f0901ca;

  public static final int fr_logo_event_desc_layout = 0x7f0901cb;

  public static final int fr_logo_event_rv = 0x7f0901cc;

  public static final int fr_logo_event_titlebar = 0x7f0901cd;

  public static final int fr_main_bottom_tab = 0x7f0901ce;

  public static final int fr_media_image_add_comment_box = 0x7f0901cf;

  public static final int fr_media_image_add_comment_box_comment = 0x7f0901d0;

  public static final int fr_media_image_add_comment_box_profile = 0x7f0901d1;

  public static final int fr_media_image_add_comment_box_send = 0x7f0901d2;

  public static final int fr_media_image_add_comment_referrer = 0x7f0901d3;

  public static final int fr_media_image_comment = 0x7f0901d4;

  public static final int fr_media_image_comment_box = 0x7f0901d5;

  public static final int fr_media_image_comment_divider = 0x7f0901d6;

  public static final int fr_media_image_comment_message = 0x7f0901d7;

  public static final int fr_media_image_infinite_app_bar = 0x7f0901d8;

  public static final int fr_media_image_infinite_contents = 0x7f0901d9;

  public static final int fr_media_image_infinite_recycler_view = 0x7f0901da;

  public static final int fr_media_image_infinite_refresh = 0x7f0901db;

  public static final int fr_media_image_infinite_title_bar = 0x7f0901dc;

  public static final int fr_media_image_library = 0x7f0901dd;

  public static final int fr_media_image_like = 0x7f0901de;

  public static final int fr_media_talk_board_bottom_sheet = 0x7f0901df;

  public static final int fr_media_talk_board_layout = 0x7f0901e0;

  public static final int fr_media_talk_bottom_sheet_dim = 0x7f0901e1;

  public static final int fr_media_talk_content_scroll = 0x7f0901e2;

  public static final int fr_media_talk_et_content = 0x7f0901e3;

  public static final int fr_media_talk_et_title = 0x7f0901e4;

  public static final int fr_media_talk_hash_tag_bottom_sheet = 0x7f0901e5;

  public static final int fr_media_talk_recycler_view = 0x7f0901e6;

  public static final int fr_media_talk_register_board = 0x7f0901e7;

  public static final int fr_media_talk_register_board_gradiation = 0x7f0901e8;

  public static final int fr_media_talk_register_board_title = 0x7f0901e9;

  public static final int fr_media_talk_tag_add_hash_tag_empty_title = 0x7f0901ea;

  public static final int fr_media_talk_tag_add_hash_tag_has_item = 0x7f0901eb;

  public static final int fr_media_talk_tag_add_hash_tag_has_item_dim = 0x7f0901ec;

  public static final int fr_media_talk_tag_layout = 0x7f0901ed;

  public static final int fr_media_talk_tag_recyclerView = 0x7f0901ee;

  public static final int fr_media_video_comment = 0x7f0901ef;

  public static final int fr_media_video_comment_box = 0x7f0901f0;

  public static final int fr_media_video_comment_message = 0x7f0901f1;

  public static final int fr_media_video_infinite_contents = 0x7f0901f2;

  public static final int fr_media_video_infinite_detail = 0x7f0901f3;

  public static final int fr_media_video_infinite_detail_dim = 0x7f0901f4;

  public static final int fr_media_video_infinite_guide = 0x7f0901f5;

  public static final int fr_media_video_infinite_guide_layout = 0x7f0901f6;

  public static final int fr_media_video_infinite_player = 0x7f0901f7;

  public static final int fr_media_video_infinite_player_bottom_layout = 0x7f0901f8;

  public static final int fr_media_video_infinite_player_comment_layout = 0x7f0901f9;

  public static final int fr_media_video_infinite_player_dim = 0x7f0901fa;

  public static final int fr_media_video_infinite_player_duration = 0x7f0901fb;

  public static final int fr_media_video_infinite_player_duration_border = 0x7f0901fc;

  public static final int fr_media_video_infinite_player_duration_layout = 0x7f0901fd;

  public static final int fr_media_video_infinite_player_mini_seek_bar = 0x7f0901fe;

  public static final int fr_media_video_infinite_player_pause_view = 0x7f0901ff;

  /**
   * Another byte carry: fr_media_video_infinite_player_pause_view is 0x7f0901ff and play_view is
   * 0x7f090200. This checks the rule of base plus position, since this field is at position 512 =
   * 0x200.
   */
  public static final int fr_media_video_infinite_player_play_view = 0x7f090200;

  public static final int fr_media_video_infinite_player_position = 0x7f090201;

  public static final int fr_media_video_infinite_player_poster = 0x7f090202;

  public static final int fr_media_video_infinite_player_seek_bar = 0x7f090203;

  public static final int fr_media_video_infinite_player_top_layout = 0x7f090204;

  public static final int fr_media_video_infinite_title_bar = 0x7f090205;

  public static final int fr_media_video_library = 0x7f090206;

  public static final int fr_media_video_like = 0x7f090207;

  public static final int fr_moment_author_add_moment = 0x7f090208;

  public static final int fr_moment_author_bottom_view = 0x7f090209;

  public static final int fr_moment_author_close = 0x7f09020a;

  public static final int fr_moment_author_content_layout = 0x7f09020b;

  public static final int fr_moment_author_created_time = 0x7f09020c;

  public static final int fr_moment_author_emotion_viewer_layout = 0x7f09020d;

  public static final int fr_moment_author_emotion_viewer_top = 0x7f09020e;

  public static final int fr_moment_author_follow = 0x7f09020f;

  public static final int fr_moment_author_more = 0x7f090210;

  public static final int fr_moment_author_next_touch = 0x7f090211;

  public static final int fr_moment_author_prev_touch = 0x7f090212;

  public static final int fr_moment_author_profile = 0x7f090213;

  public static final int fr_moment_author_top_layout = 0x7f090214;

  public static final int fr_moment_author_viewpager = 0x7f090215;

  public static final int fr_moment_emotion = 0x7f090216;

  public static final int fr_moment_emotion_rv_emotions = 0x7f090217;

  public static final int fr_moment_emotion_tv_desc = 0x7f090218;

  public static final int fr_moment_emotion_uploaded_emotion = 0x7f090219;

  public static final int fr_moment_emotion_uploaded_emotion_bg = 0x7f09021a;

  public static final int fr_moment_emotion_uploaded_emotion_desc = 0x7f09021b;

  public static final int fr_moment_guide = 0x7f09021c;

  public static final int fr_moment_guide_add_moment = 0x7f09021d;

  public static final int fr_moment_guide_author_add_layout = 0x7f09021e;

  public static final int fr_moment_guide_author_profile = 0x7f09021f;

  public static final int fr_moment_guide_author_profile_background = 0x7f090220;

  public static final int fr_moment_guide_big_circle = 0x7f090221;

  public static final int fr_moment_guide_big_circle_ani = 0x7f090222;

  public static final int fr_moment_guide_clock = 0x7f090223;

  public static final int fr_moment_guide_ic = 0x7f090224;

  public static final int fr_moment_guide_ic_guide = 0x7f090225;

  public static final int fr_moment_guide_profile = 0x7f090226;

  public static final int fr_moment_guide_profile_add_circle = 0x7f090227;

  public static final int fr_moment_guide_profile_layout = 0x7f090228;

  public static final int fr_moment_guide_sub_title = 0x7f090229;

  public static final int fr_moment_guide_subtitle_layout = 0x7f09022a;

  public static final int fr_moment_guide_talk = 0x7f09022b;

  public static final int fr_moment_guide_text_layout = 0x7f09022c;

  public static final int fr_moment_guide_text_subtitle = 0x7f09022d;

  public static final int fr_moment_guide_text_title = 0x7f09022e;

  public static final int fr_moment_guide_title = 0x7f09022f;

  public static final int fr_moment_image_content = 0x7f090230;

  public static final int fr_moment_infinite_viewpager = 0x7f090231;

  public static final int fr_moment_progress_view = 0x7f090232;

  public static final int fr_moment_touch_divider = 0x7f090233;

  public static final int fr_moment_viewer_close = 0x7f090234;

  public static final int fr_moment_viewer_no_viewers = 0x7f090235;

  public static final int fr_moment_viewer_refresh_layout = 0x7f090236;

  public static final int fr_moment_viewer_rv_viewers = 0x7f090237;

  public static final int fr_moment_viewer_view_count = 0x7f090238;

  public static final int fr_moment_viewer_view_count_dot = 0x7f090239;

  public static final int fr_moment_viewer_view_count_title = 0x7f09023a;

  public static final int fr_nps_dialog_reason_close = 0x7f09023b;

  public static final int fr_nps_dialog_reason_layout = 0x7f09023c;

  public static final int fr_nps_dialog_reason_submit = 0x7f09023d;

  public static final int fr_nps_dialog_reason_text = 0x7f09023e;

  public static final int fr_nps_dialog_score_bad = 0x7f09023f;

  public static final int fr_nps_dialog_score_close = 0x7f090240;

  public static final int fr_nps_dialog_score_desc = 0x7f090241;

  public static final int fr_nps_dialog_score_good = 0x7f090242;

  public static final int fr_nps_dialog_score_layout = 0x7f090243;

  public static final int fr_nps_dialog_score_rv = 0x7f090244;

  public static final int fr_phone_verify_ask_skip = 0x7f090245;

  public static final int fr_phone_verify_ask_title = 0x7f090246;

  public static final int fr_phone_verify_ask_verify = 0x7f090247;

  public static final int fr_phone_verify_layout = 0x7f090248;

  public static final int fr_phone_verify_request_view = 0x7f090249;

  public static final int fr_phone_verify_submit_view = 0x7f09024a;

  public static final int fr_pick_select_btn_next = 0x7f09024b;

  public static final int fr_pick_select_item_app_bar = 0x7f09024c;

  public static final int fr_pick_select_item_cover = 0x7f09024d;

  public static final int fr_pick_select_item_lottie = 0x7f09024e;

  public static final int fr_pick_select_item_state = 0x7f09024f;

  public static final int fr_pick_select_item_view = 0x7f090250;

  public static final int fr_pick_select_layout = 0x7f090251;

  public static final int fr_pick_select_pick_text = 0x7f090252;

  public static final int fr_pick_select_recycler_view = 0x7f090253;

  public static final int fr_pick_select_skip = 0x7f090254;

  public static final int fr_pick_select_title_bar = 0x7f090255;

  public static final int fr_pick_select_tv_pick_select = 0x7f090256;

  public static final int fr_pick_select_tv_pick_select_sub = 0x7f090257;

  public static final int fr_picker_with_preview_lottie_progress = 0x7f090258;

  public static final int fr_push_notifications_popup_push = 0x7f090259;

  public static final int fr_push_notifications_silence_push = 0x7f09025a;

  public static final int fr_report_menu_tv_others_desc = 0x7f09025b;

  public static final int fr_settings_nickname_recycler_view = 0x7f09025c;

  public static final int fr_settings_remove_cache_file = 0x7f09025d;

  public static final int fr_single_image_view = 0x7f09025e;

  public static final int fr_single_image_view_title_bar = 0x7f09025f;

  public static final int fr_talk_media_back = 0x7f090260;

  public static final int fr_talk_media_save = 0x7f090261;

  public static final int fr_talk_media_temporary_save = 0x7f090262;

  public static final int fr_talk_moment_back = 0x7f090263;

  public static final int fr_talk_moment_content = 0x7f090264;

  public static final int fr_talk_moment_content_image = 0x7f090265;

  public static final int fr_talk_moment_motion_view = 0x7f090266;

  public static final int fr_talk_moment_open_text_editor = 0x7f090267;

  public static final int fr_talk_moment_save = 0x7f090268;

  public static final int fr_talk_moment_text_editor = 0x7f090269;

  public static final int fr_talk_moment_title_bar = 0x7f09026a;

  public static final int fr_talk_moment_trash_bin_icon = 0x7f09026b;

  public static final int fr_talk_moment_trash_bin_layout = 0x7f09026c;

  public static final int fr_talk_select_blog = 0x7f09026d;

  public static final int fr_talk_select_blog_contents = 0x7f09026e;

  public static final int fr_talk_select_blog_logo = 0x7f09026f;

  public static final int fr_talk_select_blog_title = 0x7f090270;

  public static final int fr_talk_select_bottom_tab_chat = 0x7f090271;

  public static final int fr_talk_select_bottom_tab_chat_badge = 0x7f090272;

  public static final int fr_talk_select_bottom_tab_chat_image = 0x7f090273;

  public static final int fr_talk_select_bottom_tab_home = 0x7f090274;

  public static final int fr_talk_select_bottom_tab_my_page = 0x7f090275;

  public static final int fr_talk_select_bottom_tab_noti = 0x7f090276;

  public static final int fr_talk_select_bottom_tab_noti_badge = 0x7f090277;

  public static final int fr_talk_select_bottom_tab_noti_image = 0x7f090278;

  public static final int fr_talk_select_bottom_tab_write = 0x7f090279;

  public static final int fr_talk_select_chat = 0x7f09027a;

  public static final int fr_talk_select_chat_contents = 0x7f09027b;

  public static final int fr_talk_select_chat_logo = 0x7f09027c;

  public static final int fr_talk_select_chat_title = 0x7f09027d;

  public static final int fr_talk_select_image = 0x7f09027e;

  public static final int fr_talk_select_image_contents = 0x7f09027f;

  public static final int fr_talk_select_image_dot = 0x7f090280;

  public static final int fr_talk_select_image_logo = 0x7f090281;

  public static final int fr_talk_select_image_title = 0x7f090282;

  public static final int fr_talk_select_moment = 0x7f090283;

  public static final int fr_talk_select_moment_contents = 0x7f090284;

  public static final int fr_talk_select_moment_dot = 0x7f090285;

  public static final int fr_talk_select_moment_logo = 0x7f090286;

  public static final int fr_talk_select_moment_title = 0x7f090287;

  public static final int fr_talk_viewer_menu_tv_exclude_popular = 0x7f090288;

  public static final int fr_talk_viewer_menu_tv_exclude_recommended = 0x7f090289;

  public static final int fr_talk_viewer_menu_tv_include_popular = 0x7f09028a;

  public static final int fr_talk_viewer_menu_tv_include_recommended = 0x7f09028b;

  public static final int fr_user_recommend_dot_rv = 0x7f09028c;

  public static final int fr_user_recommend_page_rv = 0x7f09028d;

  public static final int fr_user_recommend_start = 0x7f09028e;

  public static final int fr_user_recommend_subtitle = 0x7f09028f;

  public static final int fr_user_recommend_title = 0x7f090290;

  public static final int fr_user_recommend_top_back = 0x7f090291;

  public static final int fr_user_recommend_top_layout = 0x7f090292;

  public static final int fr_user_recommend_viewpager = 0x7f090293;

  public static final int fr_viewer_talk_comment_advice = 0x7f090294;

  public static final int fr_viewer_talk_intro = 0x7f090295;

  public static final int fr_viewer_talk_intro_content = 0x7f090296;

  public static final int fr_viewer_talk_intro_logo = 0x7f090297;

  public static final int fr_viewer_talk_iv_watter_mark = 0x7f090298;

  public static final int fr_viewer_talk_parent = 0x7f090299;

  public static final int fragment_comment_popup_titleBar = 0x7f09029a;

  public static final int fragment_comment_popup_titleBar_divider = 0x7f09029b;

  public static final int fragment_container = 0x7f09029c;

  public static final int fragment_kakao_login_cancel = 0x7f09029d;

  public static final int fragment_kakao_login_easy_login = 0x7f09029e;

  public static final int fragment_kakao_login_easy_login_border = 0x7f09029f;

  public static final int fragment_kakao_login_easy_login_icon = 0x7f0902a0;

  public static final int fragment_kakao_login_easy_login_text = 0x7f0902a1;

  public static final int fragment_kakao_login_other_login = 0x7f0902a2;

  public static final int fragment_kakao_login_other_login_border = 0x7f0902a3;

  public static final int fragment_kakao_login_other_login_icon = 0x7f0902a4;

  public static final int fragment_kakao_login_other_login_text = 0x7f0902a5;

  public static final int fragment_kakao_login_title = 0x7f0902a6;

  public static final int front_progress = 0x7f0902a7;

  public static final int fs_content = 0x7f0902a8;

  public static final int ghost_view = 0x7f0902a9;

  public static final int glide_custom_view_target_tag = 0x7f0902aa;

  public static final int gone = 0x7f0902ab;

  public static final int group_divider = 0x7f0902ac;

  public static final int group_published = 0x7f0902ad;

  public static final int groups = 0x7f0902ae;

  public static final int hardware = 0x7f0902af;

  /**
   * home (0x7f0902b0) precedes homeAsUp (0x7f0902b1) because a name sorts before any longer name
   * it is a prefix of.
   */
  public static final int home = 0x7f0902b0;

  public static final int homeAsUp = 0x7f0902b1;

  public static final int icon = 0x7f0902b2;

  public static final int icon_group = 0x7f0902b3;

  public static final int icon_only = 0x7f0902b4;

  public static final int icon_video_pause = 0x7f0902b5;

  public static final int icon_video_play = 0x7f0902b6;

  public static final int ifRoom = 0x7f0902b7;

  public static final int image = 0x7f0902b8;

  public static final int image_viewer_iv = 0x7f0902b9;

  public static final int info = 0x7f0902ba;

  public static final int info_layout = 0x7f0902bb;

  public static final int inline = 0x7f0902bc;

  public static final int invisible = 0x7f0902bd;

  public static final int italic = 0x7f0902be;

  public static final int itb_follow = 0x7f0902bf;

  public static final int itb_following = 0x7f0902c0;

  public static final int itb_start_chat = 0x7f0902c1;

  public static final int item_account_manage = 0x7f0902c2;

  public static final int item_app_version = 0x7f0902c3;

  public static final int item_block_user_list = 0x7f0902c4;

  public static final int item_chat_push = 0x7f0902c5;

  public static final int item_comment_push = 0x7f0902c6;

  public static final int item_contact_us = 0x7f0902c7;

  public static final int item_email = 0x7f0902c8;

  public static final int item_follow_push = 0x7f0902c9;

  public static final int item_leave = 0x7f0902ca;

  public static final int item_like_push = 0x7f0902cb;

  public static final int item_locale_region = 0x7f0902cc;

  public static final int item_logo_event = 0x7f0902cd;

  public static final int item_logout = 0x7f0902ce;

  public static final int item_nickname_manage = 0x7f0902cf;

  public static final int item_notifications = 0x7f0902d0;

  public static final int item_opensource_lisence = 0x7f0902d1;

  public static final int item_pick_reselect = 0x7f0902d2;

  public static final int item_privacy_policy = 0x7f0902d3;

  public static final int item_publish_push = 0x7f0902d4;

  public static final int item_setting_about = 0x7f0902d5;

  public static final int item_terms_of_use = 0x7f0902d6;

  public static final int item_touch_helper_previous_elevation = 0x7f0902d7;

  public static final int item_wit_policy = 0x7f0902d8;

  public static final int iv_ad_cover = 0x7f0902d9;

  public static final int iv_add = 0x7f0902da;

  public static final int iv_align = 0x7f0902db;

  public static final int iv_arrow = 0x7f0902dc;

  public static final int iv_author_badge = 0x7f0902dd;

  public static final int iv_author_profile = 0x7f0902de;

  public static final int iv_author_profile_background = 0x7f0902df;

  public static final int iv_author_profile_white_background = 0x7f0902e0;

  public static final int iv_badge = 0x7f0902e1;

  public static final int iv_badge_blog = 0x7f0902e2;

  public static final int iv_bar = 0x7f0902e3;

  public static final int iv_bg_top = 0x7f0902e4;

  public static final int iv_camera = 0x7f0902e5;

  public static final int iv_change_scale = 0x7f0902e6;

  public static final int iv_close = 0x7f0902e7;

  public static final int iv_cover = 0x7f0902e8;

  public static final int iv_cover_overlay = 0x7f0902e9;

  public static final int iv_delete = 0x7f0902ea;

  public static final int iv_dim = 0x7f0902eb;

  public static final int iv_drag_handle = 0x7f0902ec;

  public static final int iv_edit_image = 0x7f0902ed;

  public static final int iv_flag_me = 0x7f0902ee;

  public static final int iv_font = 0x7f0902ef;

  public static final int iv_gif = 0x7f0902f0;

  public static final int iv_gif_badge = 0x7f0902f1;

  public static final int iv_gif_badge_edit = 0x7f0902f2;

  public static final int iv_hash = 0x7f0902f3;

  public static final int iv_hot = 0x7f0902f4;

  public static final int iv_icon = 0x7f0902f5;

  public static final int iv_image = 0x7f0902f6;

  public static final int iv_image_bottom = 0x7f0902f7;

  public static final int iv_image_left = 0x7f0902f8;

  public static final int iv_image_right = 0x7f0902f9;

  public static final int iv_image_top = 0x7f0902fa;

  public static final int iv_left = 0x7f0902fb;

  public static final int iv_library = 0x7f0902fc;

  public static final int iv_logo = 0x7f0902fd;

  public static final int iv_media_action = 0x7f0902fe;

  public static final int iv_media_picker = 0x7f0902ff;

  /**
   * Byte carry again: iv_media_picker is 0x7f0902ff and iv_moment_add_icon is 0x7f090300, position
   * 768 = 0x300.
   */
  public static final int iv_moment_add_icon = 0x7f090300;

  public static final int iv_more = 0x7f090301;

  public static final int iv_pick = 0x7f090302;

  public static final int iv_play = 0x7f090303;

  public static final int iv_poster = 0x7f090304;

  public static final int iv_profile = 0x7f090305;

  public static final int iv_profile_background = 0x7f090306;

  public static final int iv_profile_over = 0x7f090307;

  public static final int iv_profile_over_cover = 0x7f090308;

  public static final int iv_profile_white_background = 0x7f090309;

  public static final int iv_rectangle = 0x7f09030a;

  public static final int iv_right = 0x7f09030b;

  /**
   * iv_right2 (0x7f09030c) sits between iv_right (0x7f09030b) and iv_right_to_title (0x7f09030d):
   * the prefix comes first, and then '2' (50) precedes '_' (95).
   */
  public static final int iv_right2 = 0x7f09030c;

  public static final int iv_right_to_title = 0x7f09030d;

  public static final int iv_scroll_to_bottom = 0x7f09030e;

  public static final int iv_selected_actor = 0x7f09030f;

  public static final int iv_share = 0x7f090310;

  public static final int iv_square = 0x7f090311;

  public static final int iv_subtitle_more = 0x7f090312;

  public static final int iv_tail = 0x7f090313;

  public static final int iv_thumbnail = 0x7f090314;

  public static final int iv_title_more = 0x7f090315;

  public static final int iv_type = 0x7f090316;

  public static final int iv_user_badge = 0x7f090317;

  public static final int iv_user_profile = 0x7f090318;

  public static final int iv_video_badge = 0x7f090319;

  public static final int kakao_login_activity_progress_bar = 0x7f09031a;

  public static final int labeled = 0x7f09031b;

  public static final int large = 0x7f09031c;

  public static final int largeLabel = 0x7f09031d;

  public static final int layout_abusive = 0x7f09031e;

  public static final int layout_actor = 0x7f09031f;

  public static final int layout_author = 0x7f090320;

  public static final int layout_board_bottom_sheet_close = 0x7f090321;

  public static final int layout_board_bottom_sheet_handle = 0x7f090322;

  public static final int layout_board_bottom_sheet_handle_layout = 0x7f090323;

  public static final int layout_board_bottom_sheet_title_divider = 0x7f090324;

  public static final int layout_board_sheet_rv = 0x7f090325;

  public static final int layout_bottom = 0x7f090326;

  public static final int layout_bottom_buttons = 0x7f090327;

  public static final int layout_chat_base_bottom_wrap_layout = 0x7f090328;

  public static final int layout_chat_base_chatting_box = 0x7f090329;

  public static final int layout_chat_base_divider_picker = 0x7f09032a;

  public static final int layout_chat_base_message = 0x7f09032b;

  public static final int layout_chat_base_message_divider = 0x7f09032c;

  public static final int layout_chat_base_pick_image = 0x7f09032d;

  public static final int layout_chat_base_pick_video = 0x7f09032e;

  public static final int layout_chat_base_pick_youtube = 0x7f09032f;

  public static final int layout_chat_base_picker_buttons = 0x7f090330;

  public static final int layout_chat_base_received_message_content = 0x7f090331;

  public static final int layout_chat_base_received_message_layout = 0x7f090332;

  public static final int layout_chat_base_received_message_thumbnail = 0x7f090333;

  public static final int layout_chat_base_record_long_press_text = 0x7f090334;

  public static final int layout_chat_base_record_text = 0x7f090335;

  public static final int layout_chat_base_recording_layout = 0x7f090336;

  public static final int layout_chat_base_recording_progressbar = 0x7f090337;

  public static final int layout_chat_base_recording_time = 0x7f090338;

  public static final int layout_chat_base_recording_trash_button = 0x7f090339;

  public static final int layout_chat_base_recycler_view = 0x7f09033a;

  public static final int layout_chat_base_send = 0x7f09033b;

  public static final int layout_chat_base_upload = 0x7f09033c;

  public static final int layout_chat_base_upload_progress_layout = 0x7f09033d;

  public static final int layout_chat_base_voice = 0x7f09033e;

  public static final int layout_chat_base_warning_message = 0x7f09033f;

  public static final int layout_chat_base_warning_message_init = 0x7f090340;

  public static final int layout_chat_base_warning_message_punishment = 0x7f090341;

  public static final int layout_chat_room_cover_dual = 0x7f090342;

  public static final int layout_chat_room_cover_dual_first = 0x7f090343;

  public static final int layout_chat_room_cover_dual_second = 0x7f090344;

  public static final int layout_chat_room_cover_quad = 0x7f090345;

  /**
   * The quad cover names run first, fourth, second, third (0x7f090346 to 0x7f090349) because they
   * are ordered alphabetically, not by the place the words describe. Code that walks them in
   * numeric order would visit fourth before second.
   */
  public static final int layout_chat_room_cover_quad_first = 0x7f090346;

  public static final int layout_chat_room_cover_quad_fourth = 0x7f090347;

  public static final int layout_chat_room_cover_quad_second = 0x7f090348;

  public static final int layout_chat_room_cover_quad_third = 0x7f090349;

  public static final int layout_chat_room_cover_single = 0x7f09034a;

  public static final int layout_chat_room_cover_single_first = 0x7f09034b;

  /**
   * The triple names run first, second, third in value order only because those three words happen
   * to sort alphabetically. Do not assume the same for any other word-suffixed group.
   */
  public static final int layout_chat_room_cover_triple = 0x7f09034c;

  public static final int layout_chat_room_cover_triple_first = 0x7f09034d;

  public static final int layout_chat_room_cover_triple_second = 0x7f09034e;

  public static final int layout_chat_room_cover_triple_third = 0x7f09034f;

  public static final int layout_chip_group_item_layout_tag_flow = 0x7f090350;

  public static final int layout_compress_progress_cancel = 0x7f090351;

  public static final int layout_compress_progress_progressbar = 0x7f090352;

  public static final int layout_compress_progress_thumbnail = 0x7f090353;

  public static final int layout_compress_progress_thumbnail_layout = 0x7f090354;

  public static final int layout_content = 0x7f090355;

  public static final int layout_content_inner = 0x7f090356;

  public static final int layout_count = 0x7f090357;

  public static final int layout_cover = 0x7f090358;

  public static final int layout_dim = 0x7f090359;

  public static final int layout_edit_content = 0x7f09035a;

  public static final int layout_encoding_progress = 0x7f09035b;

  public static final int layout_feed_image_viewer_bg = 0x7f09035c;

  public static final int layout_feed_media_viewer = 0x7f09035d;

  public static final int layout_feed_story_info = 0x7f09035e;

  public static final int layout_feed_story_info_bg = 0x7f09035f;

  public static final int layout_feed_story_tool_bar = 0x7f090360;

  public static final int layout_group_chat_link_guide_text = 0x7f090361;

  public static final int layout_group_chat_link_guide_triangle = 0x7f090362;

  public static final int layout_group_chat_upload_cancel = 0x7f090363;

  public static final int layout_group_chat_upload_percent = 0x7f090364;

  public static final int layout_group_chat_upload_progressbar = 0x7f090365;

  public static final int layout_group_chat_upload_retry = 0x7f090366;

  public static final int layout_group_chat_upload_thumbnail = 0x7f090367;

  public static final int layout_group_chat_upload_thumbnail_layout = 0x7f090368;

  public static final int layout_group_chat_waiting_confirm = 0x7f090369;

  public static final int layout_group_chat_waiting_content = 0x7f09036a;

  public static final int layout_group_chat_waiting_denied = 0x7f09036b;

  public static final int layout_group_chat_waiting_divider = 0x7f09036c;

  public static final int layout_group_chat_waiting_title = 0x7f09036d;

  public static final int layout_hash_tag_bottom_sheet_confirm = 0x7f09036e;

  public static final int layout_hash_tag_bottom_sheet_edit_divider = 0x7f09036f;

  public static final int layout_hash_tag_bottom_sheet_handle = 0x7f090370;

  public static final int layout_hash_tag_bottom_sheet_handle_layout = 0x7f090371;

  public static final int layout_hash_tag_bottom_sheet_recommend_hash_tag = 0x7f090372;

  public static final int layout_hash_tag_bottom_sheet_selectable_hash_tag = 0x7f090373;

  public static final int layout_hash_tag_bottom_sheet_selected_hash_tag = 0x7f090374;

  public static final int layout_hash_tag_bottom_sheet_title = 0x7f090375;

  public static final int layout_imessage = 0x7f090376;

  public static final int layout_inappropriate_nick = 0x7f090377;

  public static final int layout_inappropriate_profile = 0x7f090378;

  public static final int layout_input = 0x7f090379;

  public static final int layout_kakao = 0x7f09037a;

  public static final int layout_line = 0x7f09037b;

  public static final int layout_list = 0x7f09037c;

  public static final int layout_main_bottom_tab_chat = 0x7f09037d;

  public static final int layout_main_bottom_tab_chat_badge = 0x7f09037e;

  public static final int layout_main_bottom_tab_chat_image = 0x7f09037f;

  public static final int layout_main_bottom_tab_home = 0x7f090380;

  public static final int layout_main_bottom_tab_my_page = 0x7f090381;

  public static final int layout_main_bottom_tab_noti = 0x7f090382;

  public static final int layout_main_bottom_tab_noti_badge = 0x7f090383;

  public static final int layout_main_bottom_tab_noti_image = 0x7f090384;

  public static final int layout_main_bottom_tab_write = 0x7f090385;

  public static final int layout_media_image_infinite_detail_hash_tag_content = 0x7f090386;

  public static final int layout_media_picker_buttons = 0x7f090387;

  public static final int layout_media_video_infinite_detail_content = 0x7f090388;

  public static final int layout_media_video_infinite_detail_content_layout = 0x7f090389;

  public static final int layout_media_video_infinite_detail_content_more = 0x7f09038a;

  public static final int layout_media_video_infinite_detail_hash_tag = 0x7f09038b;

  public static final int layout_media_video_infinite_detail_hash_tag_content = 0x7f09038c;

  public static final int layout_media_video_infinite_detail_parent = 0x7f09038d;

  public static final int layout_media_video_infinite_detail_profile_bottom = 0x7f09038e;

  public static final int layout_media_video_infinite_detail_profile_create_at = 0x7f09038f;

  public static final int layout_media_video_infinite_detail_profile_follow = 0x7f090390;

  public static final int layout_media_video_infinite_detail_profile_hide = 0x7f090391;

  public static final int layout_media_video_infinite_detail_profile_nickname = 0x7f090392;

  public static final int layout_media_video_infinite_detail_profile_parent = 0x7f090393;

  public static final int layout_media_video_infinite_detail_profile_thumbnail = 0x7f090394;

  public static final int layout_media_video_infinite_detail_profile_thumbnail_layout = 0x7f090395;

  public static final int layout_media_video_infinite_detail_profile_thumbnail_moment_background = 0x7f090396;

  public static final int layout_media_video_infinite_detail_title = 0x7f090397;

  public static final int layout_mode = 0x7f090398;

  public static final int layout_obscene = 0x7f090399;

  public static final int layout_others = 0x7f09039a;

  public static final int layout_phone_verify_request_close = 0x7f09039b;

  public static final int layout_phone_verify_request_desc = 0x7f09039c;

  public static final int layout_phone_verify_request_phone_input = 0x7f09039d;

  public static final int layout_phone_verify_request_phone_input_divider = 0x7f09039e;

  public static final int layout_phone_verify_request_reason = 0x7f09039f;

  public static final int layout_phone_verify_request_submit = 0x7f0903a0;

  public static final int layout_phone_verify_request_title = 0x7f0903a1;

  public static final int layout_phone_verify_request_titlebar = 0x7f0903a2;

  public static final int layout_phone_verify_submit_back = 0x7f0903a3;

  public static final int layout_phone_verify_submit_close = 0x7f0903a4;

  public static final int layout_phone_verify_submit_desc = 0x7f0903a5;

  /**
   * Single-digit suffixes do sort numerically, so digit_1 to digit_4 are 0x7f0903a6 to 0x7f0903a9
   * and digit_n equals digit_1 + (n - 1) here. layout_phone_verify_submit_digits follows at
   * 0x7f0903aa because it extends the shared prefix.
   */
  public static final int layout_phone_verify_submit_digit_1 = 0x7f0903a6;

  public static final int layout_phone_verify_submit_digit_2 = 0x7f0903a7;

  public static final int layout_phone_verify_submit_digit_3 = 0x7f0903a8;

  public static final int layout_phone_verify_submit_digit_4 = 0x7f0903a9;

  public static final int layout_phone_verify_submit_digits = 0x7f0903aa;

  public static final int layout_phone_verify_submit_expire = 0x7f0903ab;

  public static final int layout_phone_verify_submit_input = 0x7f0903ac;

  public static final int layout_phone_verify_submit_retry_button = 0x7f0903ad;

  public static final int layout_phone_verify_submit_retry_layout = 0x7f0903ae;

  public static final int layout_phone_verify_submit_title = 0x7f0903af;

  public static final int layout_phone_verify_submit_titlebar = 0x7f0903b0;

  public static final int layout_preview = 0x7f0903b1;

  public static final int layout_profile = 0x7f0903b2;

  public static final int layout_property = 0x7f0903b3;

  public static final int layout_recent = 0x7f0903b4;

  public static final int layout_recent_viewed_story = 0x7f0903b5;

  public static final int layout_rectangle = 0x7f0903b6;

  public static final int layout_refresh = 0x7f0903b7;

  public static final int layout_search_image = 0x7f0903b8;

  public static final int layout_search_tab = 0x7f0903b9;

  public static final int layout_search_tag = 0x7f0903ba;

  public static final int layout_square = 0x7f0903bb;

  public static final int layout_swipe_dismiss = 0x7f0903bc;

  public static final int layout_tab_item_iv_blue_filter = 0x7f0903bd;

  public static final int layout_tag_item_iv = 0x7f0903be;

  public static final int layout_tag_item_tv = 0x7f0903bf;

  public static final int layout_theme_chooser = 0x7f0903c0;

  public static final int layout_top = 0x7f0903c1;

  public static final int layout_video_trim_cancel = 0x7f0903c2;

  public static final int layout_video_trim_compress_progress = 0x7f0903c3;

  public static final int layout_video_trim_confirm = 0x7f0903c4;

  public static final int layout_video_trim_dim = 0x7f0903c5;

  public static final int layout_video_trim_progress = 0x7f0903c6;

  public static final int layout_video_trim_seek_bar = 0x7f0903c7;

  public static final int layout_video_trim_surface_view = 0x7f0903c8;

  public static final int layout_video_trim_time_text = 0x7f0903c9;

  public static final int layout_video_trim_timeline = 0x7f0903ca;

  public static final int layout_video_trim_title_bar = 0x7f0903cb;

  public static final int layout_viewer_photo_lottie = 0x7f0903cc;

  public static final int layout_viewer_photo_view = 0x7f0903cd;

  public static final int layout_viewer_photo_view_bg = 0x7f0903ce;

  public static final int layout_wechat = 0x7f0903cf;

  public static final int left = 0x7f0903d0;

  public static final int licenseConfirm = 0x7f0903d1;

  public static final int licenseGooglePolicy = 0x7f0903d2;

  public static final int licenseOk = 0x7f0903d3;

  public static final int licenseTitle = 0x7f0903d4;

  public static final int licenseYoutubeTerm = 0x7f0903d5;

  public static final int light = 0x7f0903d6;

  /**
   * line1 (0x7f0903d7) and line3 (0x7f0903d8) are adjacent values, so the suffixes are not
   * positions. Subtracting the two gives 1, not 2.
   */
  public static final int line1 = 0x7f0903d7;

  public static final int line3 = 0x7f0903d8;

  public static final int listMode = 0x7f0903d9;

  public static final int list_item = 0x7f0903da;

  public static final int ll_hint = 0x7f0903db;

  public static final int locale_edit_text = 0x7f0903dc;

  public static final int login_close_button = 0x7f0903dd;

  public static final int login_close_layout = 0x7f0903de;

  public static final int login_list_view = 0x7f0903df;

  public static final int login_method_icon = 0x7f0903e0;

  public static final int login_method_layout = 0x7f0903e1;

  public static final int login_method_text = 0x7f0903e2;

  public static final int login_title_text = 0x7f0903e3;

  public static final int lottie_layer_name = 0x7f0903e4;

  public static final int masked = 0x7f0903e5;

  public static final int max_progress = 0x7f0903e6;

  public static final int media_actions = 0x7f0903e7;

  public static final int message = 0x7f0903e8;

  public static final int middle = 0x7f0903e9;

  public static final int migration_title = 0x7f0903ea;

  public static final int mini = 0x7f0903eb;

  public static final int mtrl_card_checked_layer_id = 0x7f0903ec;

  public static final int mtrl_child_content_container = 0x7f0903ed;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0903ee;

  public static final int multiply = 0x7f0903ef;

  public static final int my_author_bg = 0x7f0903f0;

  public static final int my_author_layout = 0x7f0903f1;

  public static final int navigation_header_container = 0x7f0903f2;

  public static final int negative_tv = 0x7f0903f3;

  public static final int never = 0x7f0903f4;

  public static final int never_display = 0x7f0903f5;

  public static final int none = 0x7f0903f6;

  public static final int normal = 0x7f0903f7;

  public static final int notification_background = 0x7f0903f8;

  public static final int notification_main_column = 0x7f0903f9;

  public static final int notification_main_column_container = 0x7f0903fa;

  public static final int nowrap = 0x7f0903fb;

  public static final int off = 0x7f0903fc;

  public static final int on = 0x7f0903fd;

  public static final int onTouch = 0x7f0903fe;

  public static final int one = 0x7f0903ff;

  /**
   * Byte carry: one is 0x7f0903ff and open_graph is 0x7f090400, position 1024 = 0x400.
   */
  public static final int open_graph = 0x7f090400;

  public static final int other_author_desc = 0x7f090401;

  public static final int other_author_emotion = 0x7f090402;

  public static final int other_author_layout = 0x7f090403;

  public static final int other_author_name = 0x7f090404;

  public static final int outline = 0x7f090405;

  public static final int oval = 0x7f090406;

  public static final int packed = 0x7f090407;

  public static final int page = 0x7f090408;

  public static final int parallax = 0x7f090409;

  public static final int parent = 0x7f09040a;

  public static final int parentPanel = 0x7f09040b;

  public static final int parent_matrix = 0x7f09040c;

  public static final int pb_loading = 0x7f09040d;

  public static final int percent = 0x7f09040e;

  public static final int pin = 0x7f09040f;

  public static final int popup_message_copy = 0x7f090410;

  public static final int popup_message_delete = 0x7f090411;

  public static final int popup_message_layout = 0x7f090412;

  public static final int popup_message_notice = 0x7f090413;

  public static final int popup_message_report = 0x7f090414;

  public static final int popup_message_tail = 0x7f090415;

  public static final int popup_message_tail_end = 0x7f090416;

  public static final int popup_message_tail_front = 0x7f090417;

  public static final int positive_tv = 0x7f090418;

  public static final int progress_bar = 0x7f090419;

  public static final int progress_circular = 0x7f09041a;

  public static final int progress_color_view = 0x7f09041b;

  public static final int progress_default_end_story = 0x7f09041c;

  public static final int progress_default_view = 0x7f09041d;

  public static final int progress_horizontal = 0x7f09041e;

  public static final int progress_layout = 0x7f09041f;

  public static final int progress_view = 0x7f090420;

  public static final int radio = 0x7f090421;

  public static final int recent_delete_iv = 0x7f090422;

  public static final int recent_delete_tv = 0x7f090423;

  public static final int recent_layout = 0x7f090424;

  public static final int recent_tv = 0x7f090425;

  public static final int rectangle = 0x7f090426;

  public static final int recycler_view = 0x7f090427;

  public static final int refreshLayout = 0x7f090428;

  public static final int region_edit_text = 0x7f090429;

  public static final int restart = 0x7f09042a;

  public static final int reverse = 0x7f09042b;

  public static final int right = 0x7f09042c;

  public static final int right_icon = 0x7f09042d;

  public static final int right_side = 0x7f09042e;

  public static final int rl_more = 0x7f09042f;

  public static final int rounded = 0x7f090430;

  public static final int row = 0x7f090431;

  public static final int row_reverse = 0x7f090432;

  public static final int rv_actors = 0x7f090433;

  public static final int rv_authors = 0x7f090434;

  public static final int rv_color_chooser = 0x7f090435;

  public static final int rv_comments = 0x7f090436;

  public static final int rv_content = 0x7f090437;

  public static final int rv_feed = 0x7f090438;

  public static final int rv_home = 0x7f090439;

  public static final int rv_like_user = 0x7f09043a;

  public static final int rv_my_story = 0x7f09043b;

  public static final int rv_noti = 0x7f09043c;

  public static final int rv_query = 0x7f09043d;

  public static final int rv_recent_viewed_story = 0x7f09043e;

  public static final int rv_referrers = 0x7f09043f;

  public static final int rv_search = 0x7f090440;

  public static final int rv_tags = 0x7f090441;

  public static final int rv_talks = 0x7f090442;

  public static final int rv_youtube = 0x7f090443;

  public static final int save_image_matrix = 0x7f090444;

  public static final int save_non_transition_alpha = 0x7f090445;

  public static final int save_scale_type = 0x7f090446;

  public static final int save_text = 0x7f090447;

  public static final int scale = 0x7f090448;

  public static final int screen = 0x7f090449;

  public static final int scroll = 0x7f09044a;

  public static final int scrollIndicatorDown = 0x7f09044b;

  public static final int scrollIndicatorUp = 0x7f09044c;

  /**
   * The scroll names show the full ordering rule in one run. scroll (0x7f09044a) is first as the
   * bare prefix. It is followed by scrollIndicatorDown, scrollIndicatorUp and scrollView, which
   * begin with uppercase letters, then scroll_description ('_' 95) and scrollable ('a' 97) at
   * 0x7f09044f.
   */
  public static final int scrollView = 0x7f09044d;

  public static final int scroll_description = 0x7f09044e;

  public static final int scrollable = 0x7f09044f;

  public static final int search_badge = 0x7f090450;

  public static final int search_bar = 0x7f090451;

  public static final int search_button = 0x7f090452;

  public static final int search_close_btn = 0x7f090453;

  public static final int search_edit_frame = 0x7f090454;

  public static final int search_go_btn = 0x7f090455;

  public static final int search_mag_icon = 0x7f090456;

  public static final int search_plate = 0x7f090457;

  public static final int search_src_text = 0x7f090458;

  public static final int search_voice_btn = 0x7f090459;

  public static final int select_dialog_listview = 0x7f09045a;

  public static final int select_index = 0x7f09045b;

  public static final int selected = 0x7f09045c;

  public static final int shortcut = 0x7f09045d;

  public static final int showCustom = 0x7f09045e;

  public static final int showHome = 0x7f09045f;

  public static final int showTitle = 0x7f090460;

  public static final int slide = 0x7f090461;

  public static final int small = 0x7f090462;

  public static final int smallLabel = 0x7f090463;

  public static final int snackbar_action = 0x7f090464;

  public static final int snackbar_text = 0x7f090465;

  public static final int snap = 0x7f090466;

  public static final int snapMargins = 0x7f090467;

  public static final int software = 0x7f090468;

  public static final int space_around = 0x7f090469;

  public static final int space_between = 0x7f09046a;

  public static final int space_evenly = 0x7f09046b;

  public static final int spacer = 0x7f09046c;

  public static final int split_action_bar = 0x7f09046d;

  public static final int spread = 0x7f09046e;

  public static final int spread_inside = 0x7f09046f;

  public static final int src_atop = 0x7f090470;

  public static final int src_in = 0x7f090471;

  public static final int src_over = 0x7f090472;

  public static final int standard = 0x7f090473;

  public static final int start = 0x7f090474;

  public static final int status_bar_latest_event_content = 0x7f090475;

  public static final int story_info_layout = 0x7f090476;

  public static final int stretch = 0x7f090477;

  public static final int submenuarrow = 0x7f090478;

  public static final int submit_area = 0x7f090479;

  public static final int subtitle_tv = 0x7f09047a;

  public static final int surface_view = 0x7f09047b;

  public static final int sv_content = 0x7f09047c;

  public static final int sw = 0x7f09047d;

  public static final int tabMode = 0x7f09047e;

  public static final int tab_layout = 0x7f09047f;

  public static final int tag_accessibility_actions = 0x7f090480;

  public static final int tag_accessibility_clickable_spans = 0x7f090481;

  public static final int tag_accessibility_heading = 0x7f090482;

  public static final int tag_accessibility_pane_title = 0x7f090483;

  public static final int tag_screen_reader_focusable = 0x7f090484;

  public static final int tag_transition_group = 0x7f090485;

  public static final int tag_unhandled_key_event_manager = 0x7f090486;

  public static final int tag_unhandled_key_listeners = 0x7f090487;

  /**
   * text (0x7f090488) and text2 (0x7f090489) are adjacent, followed by textSpacerNoButtons. The
   * digit '2' (50) is below any uppercase letter, so text2 comes before every camel-case extension
   * of text.
   */
  public static final int text = 0x7f090488;

  public static final int text2 = 0x7f090489;

  public static final int textSpacerNoButtons = 0x7f09048a;

  public static final int textSpacerNoTitle = 0x7f09048b;

  public static final int textStart = 0x7f09048c;

  public static final int textTime = 0x7f09048d;

  public static final int text_color_chooser_layout = 0x7f09048e;

  public static final int text_container = 0x7f09048f;

  public static final int text_editor = 0x7f090490;

  public static final int text_editor_layout = 0x7f090491;

  public static final int text_guideline_left = 0x7f090492;

  public static final int text_input_password_toggle = 0x7f090493;

  public static final int text_layout = 0x7f090494;

  public static final int textinput_counter = 0x7f090495;

  public static final int textinput_error = 0x7f090496;

  public static final int textinput_helper_text = 0x7f090497;

  public static final int texture_view = 0x7f090498;

  public static final int time = 0x7f090499;

  public static final int timeLineBar = 0x7f09049a;

  public static final int timeLineView = 0x7f09049b;

  public static final int timeLineView_layout = 0x7f09049c;

  public static final int title = 0x7f09049d;

  /**
   * titleBar (0x7f09049e) and its titleBar_ children through titleBar_tv_title (0x7f0904a4) come
   * before titleDividerNoCustom (0x7f0904a5) because 'B' (66) is below 'D' (68). All of them come
   * before title_area (0x7f0904a6), since uppercase letters sort below '_'.
   */
  public static final int titleBar = 0x7f09049e;

  public static final int titleBar_iv_left = 0x7f09049f;

  public static final int titleBar_iv_logo = 0x7f0904a0;

  public static final int titleBar_license = 0x7f0904a1;

  public static final int titleBar_tv_right = 0x7f0904a2;

  public static final int titleBar_tv_subtitle = 0x7f0904a3;

  public static final int titleBar_tv_title = 0x7f0904a4;

  public static final int titleDividerNoCustom = 0x7f0904a5;

  public static final int title_area = 0x7f0904a6;

  public static final int title_layout = 0x7f0904a7;

  public static final int title_template = 0x7f0904a8;

  public static final int title_tv = 0x7f0904a9;

  /**
   * titlebar_container differs from titleBar only in the case of one letter, yet its value is
   * 0x7f0904aa, twelve above titleBar. Swapping one for the other still compiles and silently
   * yields the other identifier.
   */
  public static final int titlebar_container = 0x7f0904aa;

  public static final int toast_root = 0x7f0904ab;

  public static final int toast_tv = 0x7f0904ac;

  public static final int top = 0x7f0904ad;

  public static final int topPanel = 0x7f0904ae;

  public static final int touch_outside = 0x7f0904af;

  public static final int transition_current_scene = 0x7f0904b0;

  public static final int transition_layout_save = 0x7f0904b1;

  public static final int transition_position = 0x7f0904b2;

  public static final int transition_scene_layoutid_cache = 0x7f0904b3;

  public static final int transition_transform = 0x7f0904b4;

  public static final int tv_abusive = 0x7f0904b5;

  public static final int tv_abusive_desc = 0x7f0904b6;

  public static final int tv_actor_type = 0x7f0904b7;

  public static final int tv_actor_type_detail = 0x7f0904b8;

  public static final int tv_actors = 0x7f0904b9;

  public static final int tv_add = 0x7f0904ba;

  public static final int tv_add_to_read_later = 0x7f0904bb;

  public static final int tv_agree = 0x7f0904bc;

  public static final int tv_and = 0x7f0904bd;

  public static final int tv_ask = 0x7f0904be;

  public static final int tv_attach = 0x7f0904bf;

  public static final int tv_author_name = 0x7f0904c0;

  public static final int tv_bio = 0x7f0904c1;

  public static final int tv_bio_advice = 0x7f0904c2;

  public static final int tv_bio_text_count = 0x7f0904c3;

  public static final int tv_block = 0x7f0904c4;

  public static final int tv_board = 0x7f0904c5;

  public static final int tv_board_board = 0x7f0904c6;

  public static final int tv_cancel = 0x7f0904c7;

  public static final int tv_change_author = 0x7f0904c8;

  public static final int tv_channel_title = 0x7f0904c9;

  public static final int tv_close = 0x7f0904ca;

  public static final int tv_comment = 0x7f0904cb;

  public static final int tv_comment_count = 0x7f0904cc;

  public static final int tv_conceal = 0x7f0904cd;

  public static final int tv_confirm = 0x7f0904ce;

  public static final int tv_content = 0x7f0904cf;

  public static final int tv_content_title = 0x7f0904d0;

  public static final int tv_copy = 0x7f0904d1;

  public static final int tv_count = 0x7f0904d2;

  public static final int tv_cover = 0x7f0904d3;

  public static final int tv_created = 0x7f0904d4;

  public static final int tv_datetime = 0x7f0904d5;

  public static final int tv_delete = 0x7f0904d6;

  public static final int tv_desc = 0x7f0904d7;

  public static final int tv_description = 0x7f0904d8;

  public static final int tv_detail = 0x7f0904d9;

  public static final int tv_dont_show_again = 0x7f0904da;

  public static final int tv_dot = 0x7f0904db;

  public static final int tv_dot_channel_title = 0x7f0904dc;

  public static final int tv_dot_follower = 0x7f0904dd;

  public static final int tv_dot_view_count = 0x7f0904de;

  public static final int tv_download = 0x7f0904df;

  public static final int tv_edit = 0x7f0904e0;

  public static final int tv_edit_author = 0x7f0904e1;

  public static final int tv_email = 0x7f0904e2;

  public static final int tv_empty = 0x7f0904e3;

  public static final int tv_empty_seach_title = 0x7f0904e4;

  public static final int tv_facebook = 0x7f0904e5;

  public static final int tv_follow = 0x7f0904e6;

  public static final int tv_follow_count = 0x7f0904e7;

  public static final int tv_follow_delete = 0x7f0904e8;

  public static final int tv_following = 0x7f0904e9;

  public static final int tv_gallery = 0x7f0904ea;

  public static final int tv_google = 0x7f0904eb;

  public static final int tv_kakao = 0x7f0904ec;

  public static final int tv_like = 0x7f0904ed;

  public static final int tv_like_count = 0x7f0904ee;

  public static final int tv_line = 0x7f0904ef;

  public static final int tv_loading = 0x7f0904f0;

  public static final int tv_media = 0x7f0904f1;

  public static final int tv_media_count = 0x7f0904f2;

  public static final int tv_mode = 0x7f0904f3;

  public static final int tv_mode_cancel = 0x7f0904f4;

  public static final int tv_modify = 0x7f0904f5;

  public static final int tv_my_stories = 0x7f0904f6;

  public static final int tv_my_stories_sort = 0x7f0904f7;

  public static final int tv_name = 0x7f0904f8;

  public static final int tv_name_advice = 0x7f0904f9;

  public static final int tv_no_file = 0x7f0904fa;

  public static final int tv_no_image = 0x7f0904fb;

  public static final int tv_obscene_desc = 0x7f0904fc;

  public static final int tv_obscene_material = 0x7f0904fd;

  public static final int tv_others = 0x7f0904fe;

  public static final int tv_playtime = 0x7f0904ff;

  /**
   * Byte carry: tv_playtime is 0x7f0904ff and tv_popular is 0x7f090500, position 1280 = 0x500.
   */
  public static final int tv_popular = 0x7f090500;

  public static final int tv_preview = 0x7f090501;

  public static final int tv_privacy_policy = 0x7f090502;

  public static final int tv_property = 0x7f090503;

  public static final int tv_property_desc = 0x7f090504;

  public static final int tv_publish = 0x7f090505;

  public static final int tv_published = 0x7f090506;

  public static final int tv_published_desc = 0x7f090507;

  public static final int tv_query = 0x7f090508;

  public static final int tv_rate = 0x7f090509;

  public static final int tv_recent = 0x7f09050a;

  public static final int tv_remove = 0x7f09050b;

  public static final int tv_remove_from_read = 0x7f09050c;

  public static final int tv_remove_from_read_later = 0x7f09050d;

  public static final int tv_report = 0x7f09050e;

  public static final int tv_reset = 0x7f09050f;

  public static final int tv_retry = 0x7f090510;

  public static final int tv_right = 0x7f090511;

  public static final int tv_right2 = 0x7f090512;

  public static final int tv_save_photo = 0x7f090513;

  public static final int tv_save_video = 0x7f090514;

  public static final int tv_share = 0x7f090515;

  public static final int tv_show_all = 0x7f090516;

  public static final int tv_statistics = 0x7f090517;

  public static final int tv_story_copy = 0x7f090518;

  public static final int tv_story_count = 0x7f090519;

  public static final int tv_streak_day = 0x7f09051a;

  public static final int tv_subs = 0x7f09051b;

  public static final int tv_suggestion_collection = 0x7f09051c;

  public static final int tv_synopsis = 0x7f09051d;

  public static final int tv_tag = 0x7f09051e;

  public static final int tv_talk = 0x7f09051f;

  public static final int tv_talk_count = 0x7f090520;

  public static final int tv_terms_of_use = 0x7f090521;

  public static final int tv_text = 0x7f090522;

  public static final int tv_text_count = 0x7f090523;

  public static final int tv_title = 0x7f090524;

  public static final int tv_tooltip = 0x7f090525;

  public static final int tv_unblock = 0x7f090526;

  public static final int tv_unblock_author = 0x7f090527;

  public static final int tv_unlike = 0x7f090528;

  public static final int tv_username = 0x7f090529;

  public static final int tv_video_title = 0x7f09052a;

  public static final int tv_view_count = 0x7f09052b;

  public static final int tv_wechat = 0x7f09052c;

  public static final int tv_wit_age = 0x7f09052d;

  public static final int tv_youtube = 0x7f09052e;

  public static final int unchecked = 0x7f09052f;

  public static final int unfollow_tv = 0x7f090530;

  public static final int uniform = 0x7f090531;

  public static final int unknown = 0x7f090532;

  public static final int unlabeled = 0x7f090533;

  public static final int up = 0x7f090534;

  public static final int useLogo = 0x7f090535;

  public static final int vh_board_chooser_desc = 0x7f090536;

  public static final int vh_board_chooser_divider = 0x7f090537;

  public static final int vh_board_chooser_name = 0x7f090538;

  public static final int vh_board_select_emoji = 0x7f090539;

  public static final int vh_board_select_name = 0x7f09053a;

  public static final int vh_chat_following_iv_profile = 0x7f09053b;

  public static final int vh_chat_following_tv_chat = 0x7f09053c;

  public static final int vh_chat_following_tv_username = 0x7f09053d;

  public static final int vh_chat_iv_cover = 0x7f09053e;

  public static final int vh_chat_iv_push = 0x7f09053f;

  public static final int vh_chat_list_tv_chat = 0x7f090540;

  public static final int vh_chat_tv_last_message = 0x7f090541;

  public static final int vh_chat_tv_last_message_time = 0x7f090542;

  public static final int vh_chat_tv_name = 0x7f090543;

  public static final int vh_chat_tv_unread_message_count = 0x7f090544;

  public static final int vh_chat_type_chooser_iv = 0x7f090545;

  public static final int vh_chat_type_chooser_name = 0x7f090546;

  public static final int vh_color_chooser_item = 0x7f090547;

  public static final int vh_color_chooser_selected = 0x7f090548;

  public static final int vh_color_chooser_shadow = 0x7f090549;

  public static final int vh_delete_account_author_nickname = 0x7f09054a;

  public static final int vh_delete_account_author_profile = 0x7f09054b;

  public static final int vh_feed_featured_dim_cover = 0x7f09054c;

  public static final int vh_feed_featured_photo_image = 0x7f09054d;

  public static final int vh_feed_featured_photo_image_dim = 0x7f09054e;

  public static final int vh_feed_featured_photo_image_gif = 0x7f09054f;

  public static final int vh_feed_featured_photo_image_layout = 0x7f090550;

  public static final int vh_feed_featured_photo_image_parent = 0x7f090551;

  public static final int vh_feed_featured_photo_nickname = 0x7f090552;

  public static final int vh_feed_featured_photo_thumbnail = 0x7f090553;

  public static final int vh_feed_featured_photo_title = 0x7f090554;

  public static final int vh_feed_featured_photo_type = 0x7f090555;

  public static final int vh_feed_featured_photo_view_count = 0x7f090556;

  public static final int vh_feed_tag_item_hash = 0x7f090557;

  public static final int vh_feed_tag_item_text = 0x7f090558;

  public static final int vh_feed_tag_moment_author_add_layout = 0x7f090559;

  public static final int vh_feed_tag_moment_author_name = 0x7f09055a;

  public static final int vh_feed_tag_moment_author_profile = 0x7f09055b;

  public static final int vh_feed_tag_moment_author_profile_background = 0x7f09055c;

  public static final int vh_feed_tag_moment_author_profile_layout = 0x7f09055d;

  public static final int vh_feed_tag_moment_author_profile_white_background = 0x7f09055e;

  public static final int vh_group_chat_iv_cover = 0x7f09055f;

  public static final int vh_group_chat_iv_push = 0x7f090560;

  public static final int vh_group_chat_tv_last_message = 0x7f090561;

  public static final int vh_group_chat_tv_last_message_time = 0x7f090562;

  public static final int vh_group_chat_tv_member_count = 0x7f090563;

  public static final int vh_group_chat_tv_title = 0x7f090564;

  public static final int vh_group_chat_tv_unread_message_count = 0x7f090565;

  public static final int vh_logo = 0x7f090566;

  public static final int vh_logo_desc = 0x7f090567;

  public static final int vh_logo_layout = 0x7f090568;

  public static final int vh_logo_name = 0x7f090569;

  public static final int vh_media_image_infinite_comment = 0x7f09056a;

  public static final int vh_media_image_infinite_comment_contents = 0x7f09056b;

  public static final int vh_media_image_infinite_comment_divider = 0x7f09056c;

  public static final int vh_media_image_infinite_comment_layout = 0x7f09056d;

  public static final int vh_media_image_infinite_content = 0x7f09056e;

  public static final int vh_media_image_infinite_hash_tag = 0x7f09056f;

  public static final int vh_media_image_infinite_pager = 0x7f090570;

  public static final int vh_media_image_infinite_pager_current_position = 0x7f090571;

  public static final int vh_media_image_infinite_pager_divider = 0x7f090572;

  public static final int vh_media_image_infinite_pager_indicator = 0x7f090573;

  public static final int vh_media_image_infinite_parent = 0x7f090574;

  public static final int vh_media_image_infinite_profile_create_at = 0x7f090575;

  public static final int vh_media_image_infinite_profile_follow = 0x7f090576;

  public static final int vh_media_image_infinite_profile_nickname = 0x7f090577;

  public static final int vh_media_image_infinite_profile_parent = 0x7f090578;

  public static final int vh_media_image_infinite_profile_thumbnail = 0x7f090579;

  public static final int vh_media_image_infinite_profile_thumbnail_moment_background = 0x7f09057a;

  public static final int vh_media_image_infinite_profile_thumbnail_moment_white_background = 0x7f09057b;

  public static final int vh_media_image_infinite_title = 0x7f09057c;

  public static final int vh_media_image_infinite_title_divider = 0x7f09057d;

  public static final int vh_media_video_infinite_comment = 0x7f09057e;

  public static final int vh_media_video_infinite_comment_contents = 0x7f09057f;

  public static final int vh_media_video_infinite_comment_divider = 0x7f090580;

  public static final int vh_media_video_infinite_comment_layout = 0x7f090581;

  public static final int vh_media_video_infinite_content = 0x7f090582;

  public static final int vh_media_video_infinite_hash_tag = 0x7f090583;

  public static final int vh_media_video_infinite_parent = 0x7f090584;

  public static final int vh_media_video_infinite_profile_create_at = 0x7f090585;

  public static final int vh_media_video_infinite_profile_follow = 0x7f090586;

  public static final int vh_media_video_infinite_profile_nickname = 0x7f090587;

  public static final int vh_media_video_infinite_profile_parent = 0x7f090588;

  public static final int vh_media_video_infinite_profile_thumbnail = 0x7f090589;

  public static final int vh_media_video_infinite_title = 0x7f09058a;

  public static final int vh_moment_viewer_author_name = 0x7f09058b;

  public static final int vh_moment_viewer_emotion = 0x7f09058c;

  public static final int vh_moment_viewer_profile = 0x7f09058d;

  public static final int vh_nps_score_text = 0x7f09058e;

  public static final int vh_search_home_first_tv_title = 0x7f09058f;

  public static final int vh_search_home_story_card_view_1 = 0x7f090590;

  public static final int vh_search_home_story_card_view_2 = 0x7f090591;

  public static final int vh_search_home_story_card_view_3 = 0x7f090592;

  public static final int vh_search_home_tag_story_viewpager = 0x7f090593;

  public static final int vh_setting_add_author_nickname = 0x7f090594;

  public static final int vh_setting_add_author_thumbnail = 0x7f090595;

  public static final int vh_setting_current_author_bottom_divider = 0x7f090596;

  public static final int vh_setting_current_author_bottom_text = 0x7f090597;

  public static final int vh_setting_current_author_create_at = 0x7f090598;

  public static final int vh_setting_current_author_edit = 0x7f090599;

  public static final int vh_setting_current_author_nickname = 0x7f09059a;

  public static final int vh_setting_current_author_thumbnail = 0x7f09059b;

  public static final int vh_setting_current_author_thumbnail_cover = 0x7f09059c;

  public static final int vh_setting_current_author_top_text = 0x7f09059d;

  public static final int vh_setting_other_author_create_at = 0x7f09059e;

  public static final int vh_setting_other_author_edit = 0x7f09059f;

  public static final int vh_setting_other_author_nickname = 0x7f0905a0;

  public static final int vh_setting_other_author_thumbnail = 0x7f0905a1;

  public static final int vh_talk_blog_text_content = 0x7f0905a2;

  public static final int vh_talk_footer_comments_comment_contents = 0x7f0905a3;

  public static final int vh_talk_footer_comments_comment_divider = 0x7f0905a4;

  public static final int vh_talk_footer_comments_comment_layout = 0x7f0905a5;

  public static final int vh_talk_footer_comments_recycler_view = 0x7f0905a6;

  public static final int vh_talk_footer_comments_title = 0x7f0905a7;

  public static final int vh_talk_media_iv = 0x7f0905a8;

  public static final int vh_tv_emotion = 0x7f0905a9;

  public static final int vh_user_recommend_dot = 0x7f0905aa;

  public static final int vh_user_recommend_name = 0x7f0905ab;

  public static final int vh_user_recommend_profile = 0x7f0905ac;

  public static final int vh_user_recommend_selected = 0x7f0905ad;

  public static final int video_loader = 0x7f0905ae;

  /**
   * viewPager (0x7f0905af) sorts ahead of view_anchor_popup because 'P' (80) is below '_' (95). It
   * is a separate field from view_pager (0x7f0905b5), six values further on, and using the wrong
   * one gives no compile error.
   */
  public static final int viewPager = 0x7f0905af;

  public static final int view_anchor_popup = 0x7f0905b0;

  public static final int view_bg = 0x7f0905b1;

  public static final int view_media_talk = 0x7f0905b2;

  public static final int view_new_dot = 0x7f0905b3;

  public static final int view_offset_helper = 0x7f0905b4;

  public static final int view_pager = 0x7f0905b5;

  public static final int view_scroll = 0x7f0905b6;

  public static final int view_search = 0x7f0905b7;

  public static final int view_top = 0x7f0905b8;

  public static final int viewcount_tv = 0x7f0905b9;

  public static final int viewholder_chat_admin_date = 0x7f0905ba;

  public static final int viewholder_chat_admin_message = 0x7f0905bb;

  public static final int viewholder_chat_broadcast_date = 0x7f0905bc;

  public static final int viewholder_chat_broadcast_message = 0x7f0905bd;

  public static final int viewholder_chat_image_me_chat_delete = 0x7f0905be;

  public static final int viewholder_chat_image_me_chat_retry = 0x7f0905bf;

  public static final int viewholder_chat_image_me_chat_time = 0x7f0905c0;

  public static final int viewholder_chat_image_me_date = 0x7f0905c1;

  public static final int viewholder_chat_image_me_dummy = 0x7f0905c2;

  public static final int viewholder_chat_image_me_image = 0x7f0905c3;

  public static final int viewholder_chat_image_me_image_download = 0x7f0905c4;

  public static final int viewholder_chat_image_me_image_gif = 0x7f0905c5;

  public static final int viewholder_chat_image_me_image_layout = 0x7f0905c6;

  public static final int viewholder_chat_image_me_read_receipt = 0x7f0905c7;

  public static final int viewholder_chat_image_other_chat_time = 0x7f0905c8;

  public static final int viewholder_chat_image_other_date = 0x7f0905c9;

  public static final int viewholder_chat_image_other_image = 0x7f0905ca;

  public static final int viewholder_chat_image_other_image_download = 0x7f0905cb;

  public static final int viewholder_chat_image_other_image_gif = 0x7f0905cc;

  public static final int viewholder_chat_image_other_image_layout = 0x7f0905cd;

  public static final int viewholder_chat_image_other_nickname = 0x7f0905ce;

  public static final int viewholder_chat_image_other_read_receipt = 0x7f0905cf;

  public static final int viewholder_chat_image_other_thumbnail = 0x7f0905d0;

  public static final int viewholder_chat_message_me_chat_delete = 0x7f0905d1;

  public static final int viewholder_chat_message_me_chat_retry = 0x7f0905d2;

  public static final int viewholder_chat_message_me_chat_time = 0x7f0905d3;

  public static final int viewholder_chat_message_me_date = 0x7f0905d4;

  public static final int viewholder_chat_message_me_dummy = 0x7f0905d5;

  public static final int viewholder_chat_message_me_read_receipt = 0x7f0905d6;

  public static final int viewholder_chat_message_me_sent_message = 0x7f0905d7;

  public static final int viewholder_chat_message_other_chat_time = 0x7f0905d8;

  public static final int viewholder_chat_message_other_date = 0x7f0905d9;

  public static final int viewholder_chat_message_other_nickname = 0x7f0905da;

  public static final int viewholder_chat_message_other_read_receipt = 0x7f0905db;

  public static final int viewholder_chat_message_other_sent_message = 0x7f0905dc;

  public static final int viewholder_chat_message_other_thumbnail = 0x7f0905dd;

  public static final int viewholder_chat_navigation_base_more_layout = 0x7f0905de;

  public static final int viewholder_chat_navigation_base_nickname = 0x7f0905df;

  public static final int viewholder_chat_navigation_base_thumbnail = 0x7f0905e0;

  public static final int viewholder_chat_unknown_message_me_chat_time = 0x7f0905e1;

  public static final int viewholder_chat_unknown_message_me_date = 0x7f0905e2;

  public static final int viewholder_chat_unknown_message_me_sent_message = 0x7f0905e3;

  public static final int viewholder_chat_unknown_message_other_chat_time = 0x7f0905e4;

  public static final int viewholder_chat_unknown_message_other_date = 0x7f0905e5;

  public static final int viewholder_chat_unknown_message_other_nickname = 0x7f0905e6;

  public static final int viewholder_chat_unknown_message_other_sent_message = 0x7f0905e7;

  public static final int viewholder_chat_unknown_message_other_thumbnail = 0x7f0905e8;

  public static final int viewholder_chat_video_me_chat_delete = 0x7f0905e9;

  public static final int viewholder_chat_video_me_chat_retry = 0x7f0905ea;

  public static final int viewholder_chat_video_me_chat_time = 0x7f0905eb;

  public static final int viewholder_chat_video_me_date = 0x7f0905ec;

  public static final int viewholder_chat_video_me_dummy = 0x7f0905ed;

  public static final int viewholder_chat_video_me_image = 0x7f0905ee;

  public static final int viewholder_chat_video_me_image_download = 0x7f0905ef;

  public static final int viewholder_chat_video_me_image_layout = 0x7f0905f0;

  public static final int viewholder_chat_video_me_read_receipt = 0x7f0905f1;

  public static final int viewholder_chat_video_other_chat_time = 0x7f0905f2;

  public static final int viewholder_chat_video_other_date = 0x7f0905f3;

  public static final int viewholder_chat_video_other_image = 0x7f0905f4;

  public static final int viewholder_chat_video_other_image_download = 0x7f0905f5;

  public static final int viewholder_chat_video_other_image_layout = 0x7f0905f6;

  public static final int viewholder_chat_video_other_nickname = 0x7f0905f7;

  public static final int viewholder_chat_video_other_read_receipt = 0x7f0905f8;

  public static final int viewholder_chat_video_other_thumbnail = 0x7f0905f9;

  public static final int viewholder_chat_voice_me_chat_delete = 0x7f0905fa;

  public static final int viewholder_chat_voice_me_chat_retry = 0x7f0905fb;

  public static final int viewholder_chat_voice_me_chat_time = 0x7f0905fc;

  public static final int viewholder_chat_voice_me_date = 0x7f0905fd;

  public static final int viewholder_chat_voice_me_dummy = 0x7f0905fe;

  public static final int viewholder_chat_voice_me_play_button = 0x7f0905ff;

  /**
   * Last byte carry: viewholder_chat_voice_me_play_button is 0x7f0905ff and
   * viewholder_chat_voice_me_play_time is 0x7f090600, position 1536 = 0x600.
   */
  public static final int viewholder_chat_voice_me_play_time = 0x7f090600;

  public static final int viewholder_chat_voice_me_progressbar = 0x7f090601;

  public static final int viewholder_chat_voice_me_read_receipt = 0x7f090602;

  public static final int viewholder_chat_voice_other_chat_time = 0x7f090603;

  public static final int viewholder_chat_voice_other_date = 0x7f090604;

  public static final int viewholder_chat_voice_other_nickname = 0x7f090605;

  public static final int viewholder_chat_voice_other_play_button = 0x7f090606;

  public static final int viewholder_chat_voice_other_play_time = 0x7f090607;

  public static final int viewholder_chat_voice_other_progressbar = 0x7f090608;

  public static final int viewholder_chat_voice_other_read_receipt = 0x7f090609;

  public static final int viewholder_chat_voice_other_thumbnail = 0x7f09060a;

  public static final int viewholder_chat_youtube_me_chat_delete = 0x7f09060b;

  public static final int viewholder_chat_youtube_me_chat_retry = 0x7f09060c;

  public static final int viewholder_chat_youtube_me_chat_time = 0x7f09060d;

  public static final int viewholder_chat_youtube_me_content = 0x7f09060e;

  public static final int viewholder_chat_youtube_me_content_layout = 0x7f09060f;

  public static final int viewholder_chat_youtube_me_content_youtube = 0x7f090610;

  public static final int viewholder_chat_youtube_me_date = 0x7f090611;

  public static final int viewholder_chat_youtube_me_dummy = 0x7f090612;

  public static final int viewholder_chat_youtube_me_image = 0x7f090613;

  public static final int viewholder_chat_youtube_me_read_receipt = 0x7f090614;

  public static final int viewholder_chat_youtube_other_chat_time = 0x7f090615;

  public static final int viewholder_chat_youtube_other_content = 0x7f090616;

  public static final int viewholder_chat_youtube_other_content_layout = 0x7f090617;

  public static final int viewholder_chat_youtube_other_content_youtube = 0x7f090618;

  public static final int viewholder_chat_youtube_other_date = 0x7f090619;

  public static final int viewholder_chat_youtube_other_image = 0x7f09061a;

  public static final int viewholder_chat_youtube_other_nickname = 0x7f09061b;

  public static final int viewholder_chat_youtube_other_read_receipt = 0x7f09061c;

  public static final int viewholder_chat_youtube_other_thumbnail = 0x7f09061d;

  public static final int viewholder_hash_tag_content = 0x7f09061e;

  public static final int viewholder_hash_tag_selectable_content = 0x7f09061f;

  public static final int viewholder_hash_tag_selectable_content_layout = 0x7f090620;

  public static final int viewholder_hash_tag_selectable_select = 0x7f090621;

  public static final int viewholder_hash_tag_selectable_thumbnail = 0x7f090622;

  public static final int viewholder_hash_tag_selectable_title = 0x7f090623;

  public static final int viewholder_image_pick_video_type_dim = 0x7f090624;

  public static final int viewholder_image_pick_video_type_thumbnail = 0x7f090625;

  public static final int viewholder_image_pick_video_type_time = 0x7f090626;

  public static final int viewholder_image_pick_video_type_time_dim = 0x7f090627;

  public static final int viewholder_talk_media_add_hash_tag_empty_item = 0x7f090628;

  public static final int viewholder_talk_media_add_hash_tag_empty_item_plus = 0x7f090629;

  public static final int viewholder_talk_media_add_hash_tag_empty_item_text = 0x7f09062a;

  public static final int viewholder_talk_media_add_hash_tag_has_item = 0x7f09062b;

  public static final int viewholder_talk_media_hash_tag_empty_item_plus = 0x7f09062c;

  public static final int viewholder_talk_media_hash_tag_empty_item_text = 0x7f09062d;

  public static final int visible = 0x7f09062e;

  public static final int vv_video = 0x7f09062f;

  public static final int vv_video_click_delegate = 0x7f090630;

  /**
   * webView (0x7f090631) and webview (0x7f090632) are distinct fields because Java identifiers are
   * case-sensitive. The uppercase 'V' (86) puts webView first, and the two values differ by one,
   * so a mistyped case compiles and yields the neighbouring identifier.
   */
  public static final int webView = 0x7f090631;

  public static final int webview = 0x7f090632;

  public static final int wide = 0x7f090633;

  public static final int withText = 0x7f090634;

  /**
   * wrap (0x7f090635) precedes wrap_content and wrap_reverse, following the rule that a bare
   * prefix sorts before its extensions. The two extensions then order by their first differing
   * letter, 'c' before 'r'.
   */
  public static final int wrap = 0x7f090635;

  public static final int wrap_content = 0x7f090636;

  public static final int wrap_reverse = 0x7f090637;

  public static final int youtube_player_view = 0x7f090638;

  /**
   * zoom is the final entry at 0x7f090639. Every value in the table lies below Integer.MAX_VALUE
   * (0x7fffffff), so the sign bit is clear and all of them are positive ints. Because they are
   * compile-time constants with distinct values, any subset of them can serve as case labels in
   * one switch without a duplicate-label error.
   */
  public static final int zoom = 0x7f090639;
}
