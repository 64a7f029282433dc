/*
 * Holds one int constant per drawable name for the rest of the app to refer to. There is no logic,
 * state or call order here, only fields. Every value shares the same upper 16 bits, 0x7f08, and
 * the values rise strictly in declaration order, so no two names share a value.
 */
package app;

/**
* Constants holding the ids of the app's drawable resources.
*/
public final class DrawableIds {

	/**
	 * Each field is a static final int set from a literal, so it is a compile-time constant. Java
	 * copies the value into every class that reads it, so a changed value only takes effect once
	 * those classes are recompiled too. As a worked number, 0x7f080007 is 0x7f080000, which is
	 * 2131230720, plus 7, giving 2131230727.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

	/**
	 * The top byte of each value is 0x7f, below 0x80, so every constant is a positive int.
	 * Sign-sensitive code such as comparisons, shifts or widening to long gets no surprises.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f080008;

	public static final int abc_btn_borderless_material = 0x7f080009;

	/**
	 * Because these are constant variables, they can serve directly as case labels in a switch on
	 * an int id. Reading one never triggers initialization of this class, since the value is
	 * already inlined at the use site.
	 */
	public static final int abc_btn_check_material = 0x7f08000a;

	/**
	 * The step from the previous entry is 2 here (0x0a to 0x0c), while the next step is 1. Code
	 * must not derive one id from another by adding an offset; it should name the constant it
	 * wants.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

	public static final int abc_btn_colored_material = 0x7f08000e;

	public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

	public static final int abc_btn_radio_material = 0x7f080010;

	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

	/**
	 * As in the rest of the class, the name is the only link to its value. Renaming a field breaks
	 * every reference to it by name, while keeping the name keeps callers working whatever the
	 * value is.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

	public static final int abc_cab_background_internal_bg = 0x7f080016;

	public static final int abc_cab_background_top_material = 0x7f080017;

	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

	public static final int abc_control_background_material = 0x7f080019;

	public static final int abc_dialog_material_background = 0x7f08001a;

	public static final int abc_edit_text_material = 0x7f08001b;

	public static final int abc_ic_ab_back_material = 0x7f08001c;

	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

	public static final int abc_ic_clear_material = 0x7f08001e;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

	public static final int abc_ic_go_search_api_material = 0x7f080020;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

	public static final int abc_ic_menu_overflow_material = 0x7f080023;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

	public static final int abc_ic_search_api_material = 0x7f080027;

	public static final int abc_ic_star_black_16dp = 0x7f080028;

	public static final int abc_ic_star_black_36dp = 0x7f080029;

	public static final int abc_ic_star_black_48dp = 0x7f08002a;

	public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

	public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

	public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

	public static final int abc_ic_voice_search_api_material = 0x7f08002e;

	public static final int abc_item_background_holo_dark = 0x7f08002f;

	public static final int abc_item_background_holo_light = 0x7f080030;

	public static final int abc_list_divider_material = 0x7f080031;

	public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

	public static final int abc_list_focused_holo = 0x7f080033;

	public static final int abc_list_longpressed_holo = 0x7f080034;

	public static final int abc_list_pressed_holo_dark = 0x7f080035;

	public static final int abc_list_pressed_holo_light = 0x7f080036;

	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

	public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

	public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

	public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

	public static final int abc_list_selector_holo_dark = 0x7f08003b;

	public static final int abc_list_selector_holo_light = 0x7f08003c;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

	public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

	public static final int abc_ratingbar_indicator_material = 0x7f08003f;

	public static final int abc_ratingbar_material = 0x7f080040;

	public static final int abc_ratingbar_small_material = 0x7f080041;

	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

	public static final int abc_seekbar_thumb_material = 0x7f080047;

	public static final int abc_seekbar_tick_mark_material = 0x7f080048;

	public static final int abc_seekbar_track_material = 0x7f080049;

	public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

	public static final int abc_spinner_textfield_background_material = 0x7f08004b;

	public static final int abc_switch_thumb_material = 0x7f08004c;

	public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

	public static final int abc_tab_indicator_material = 0x7f08004e;

	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

	public static final int abc_text_cursor_material = 0x7f080050;

	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

	public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

	public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

	public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

	public static final int abc_textfield_search_material = 0x7f08005b;

	public static final int abc_vector_test = 0x7f08005c;

	public static final int avd_hide_password = 0x7f08005d;

	public static final int avd_show_password = 0x7f08005e;

	/**
	 * Here the low 16 bits run 0x5f, 0x60, then 0x63 and 0x70 on the next entries, a further sign
	 * that neighbouring names are not neighbouring numbers.
	 */
	public static final int bg_float_lyric = 0x7f08005f;

	public static final int bg_play_select = 0x7f080060;

	public static final int bg_shape_circle_white_12 = 0x7f080063;

	public static final int bg_shape_rectangle_white_12 = 0x7f080070;

	/**
	 * 0x7f08007d is 2131230720 plus 125, which is 2131230845. Matching by value, for example in
	 * logs or debuggers that print decimal ids, needs this conversion.
	 */
	public static final int default_cover = 0x7f08007d;

	public static final int design_bottom_navigation_item_background = 0x7f08007e;

	public static final int design_fab_background = 0x7f08007f;

	public static final int design_ic_visibility = 0x7f080080;

	public static final int design_ic_visibility_off = 0x7f080081;

	public static final int design_password_eye = 0x7f080082;

	public static final int design_snackbar_background = 0x7f080083;

	public static final int gray_circle = 0x7f080084;

	public static final int ic_about = 0x7f080085;

	public static final int ic_about_email = 0x7f080086;

	public static final int ic_about_update = 0x7f080087;

	public static final int ic_account_circle = 0x7f080088;

	public static final int ic_action_browser = 0x7f080089;

	public static final int ic_add_circle_outline = 0x7f08008a;

	public static final int ic_add_circle_white = 0x7f08008b;

	public static final int ic_add_white_24dp = 0x7f08008c;

	public static final int ic_album = 0x7f08008d;

	public static final int ic_apps = 0x7f08008e;

	public static final int ic_arrow_back = 0x7f08008f;

	public static final int ic_arrow_down = 0x7f080090;

	public static final int ic_arrow_down_small = 0x7f080091;

	public static final int ic_arrow_drop_down = 0x7f080092;

	public static final int ic_arrow_drop_up = 0x7f080093;

	public static final int ic_arrow_forward = 0x7f080094;

	public static final int ic_art_track = 0x7f080095;

	public static final int ic_autorenew_black = 0x7f080096;

	public static final int ic_backup = 0x7f080097;

	public static final int ic_baidu_chart = 0x7f080098;

	public static final int ic_bookmark_black = 0x7f080099;

	public static final int ic_border_color = 0x7f08009a;

	public static final int ic_cached = 0x7f08009b;

	public static final int ic_check_circle = 0x7f08009d;

	public static final int ic_chevron_left_black_18dp = 0x7f08009e;

	public static final int ic_chevron_left_white_18dp = 0x7f08009f;

	public static final int ic_chevron_right_white_18dp = 0x7f0800a0;

	public static final int ic_clear = 0x7f0800a1;

	public static final int ic_clear_black = 0x7f0800a2;

	public static final int ic_cloud_download = 0x7f0800a4;

	public static final int ic_comment_black = 0x7f0800a5;

	public static final int ic_dashboard = 0x7f0800a6;

	public static final int ic_default_pic = 0x7f0800a7;

	public static final int ic_delete = 0x7f0800a8;

	public static final int ic_delete_black = 0x7f0800a9;

	public static final int ic_desktop_mac = 0x7f0800aa;

	public static final int ic_desktop_windows = 0x7f0800ab;

	public static final int ic_detail = 0x7f0800ac;

	public static final int ic_equalizer = 0x7f0800ae;

	public static final int ic_equalizer_black = 0x7f0800af;

	public static final int ic_exit = 0x7f0800b0;

	public static final int ic_favorite = 0x7f0800b1;

	public static final int ic_favorite_border = 0x7f0800b2;

	public static final int ic_feedback = 0x7f0800b3;

	public static final int ic_filter_list_white_24dp = 0x7f0800b4;

	public static final int ic_folder = 0x7f0800b5;

	public static final int ic_format_size = 0x7f0800b6;

	public static final int ic_fullscreen_exit_white_36dp = 0x7f0800b7;

	public static final int ic_fullscreen_white = 0x7f0800b8;

	public static final int ic_github = 0x7f0800b9;

	public static final int ic_history_black = 0x7f0800ba;

	public static final int ic_hot = 0x7f0800bb;

	public static final int ic_icon = 0x7f0800bc;

	public static final int ic_import_playlist = 0x7f0800bd;

	public static final int ic_info_outline = 0x7f0800be;

	/**
	 * Between this entry and the previous one the low part moves from 0xbe to 0xc1. The fixed rule
	 * that values only ascend in declaration order still holds.
	 */
	public static final int ic_launcher_background = 0x7f0800c1;

	public static final int ic_launcher_foreground = 0x7f0800c2;

	public static final int ic_launcher_round = 0x7f0800c3;

	public static final int ic_location = 0x7f0800c4;

	public static final int ic_logo_big = 0x7f0800c5;

	public static final int ic_loop_white = 0x7f0800c6;

	public static final int ic_lyric = 0x7f0800c7;

	public static final int ic_menu_black = 0x7f0800ca;

	public static final int ic_menu_white = 0x7f0800cb;

	public static final int ic_mode_edit = 0x7f0800cc;

	public static final int ic_more = 0x7f0800cd;

	public static final int ic_more_grey = 0x7f0800ce;

	public static final int ic_mtrl_chip_checked_black = 0x7f0800d0;

	public static final int ic_mtrl_chip_checked_circle = 0x7f0800d1;

	public static final int ic_mtrl_chip_close_circle = 0x7f0800d2;

	public static final int ic_music = 0x7f0800d3;

	public static final int ic_music_note = 0x7f0800d4;

	public static final int ic_mv = 0x7f0800d5;

	public static final int ic_navigate_next = 0x7f0800d6;

	public static final int ic_netease_chart = 0x7f0800d7;

	public static final int ic_next_big = 0x7f0800d8;

	public static final int ic_next_white = 0x7f0800d9;

	public static final int ic_pause = 0x7f0800da;

	public static final int ic_pause_big = 0x7f0800db;

	public static final int ic_pause_circle = 0x7f0800dc;

	public static final int ic_pause_white = 0x7f0800dd;

	public static final int ic_phone_android = 0x7f0800de;

	public static final int ic_play = 0x7f0800df;

	public static final int ic_play_arrow_black_18dp = 0x7f0800e0;

	public static final int ic_play_big = 0x7f0800e1;

	public static final int ic_play_big_white = 0x7f0800e2;

	public static final int ic_play_circle = 0x7f0800e3;

	public static final int ic_play_mv = 0x7f0800e4;

	public static final int ic_playlist_add = 0x7f0800e5;

	public static final int ic_playlist_play = 0x7f0800e6;

	public static final int ic_prev_big = 0x7f0800e7;

	public static final int ic_prev_white = 0x7f0800e8;

	public static final int ic_query_builder_black_18dp = 0x7f0800e9;

	public static final int ic_query_builder_blue_grey_400_18dp = 0x7f0800ea;

	public static final int ic_queue_music = 0x7f0800eb;

	public static final int ic_queue_play_next = 0x7f0800ec;

	public static final int ic_radio = 0x7f0800ed;

	public static final int ic_repeat = 0x7f0800ee;

	public static final int ic_repeat_one = 0x7f0800ef;

	public static final int ic_review = 0x7f0800f0;

	public static final int ic_search_lyric = 0x7f0800f1;

	public static final int ic_search_white_18dp = 0x7f0800f2;

	public static final int ic_selection = 0x7f0800f3;

	public static final int ic_selection_2 = 0x7f0800f4;

	public static final int ic_send_white_18dp = 0x7f0800f5;

	public static final int ic_settings = 0x7f0800f6;

	public static final int ic_share_black = 0x7f0800f7;

	public static final int ic_share_white = 0x7f0800f8;

	public static final int ic_shuffle = 0x7f0800f9;

	public static final int ic_shuffle_black_24dp = 0x7f0800fa;

	public static final int ic_skip_next = 0x7f0800fb;

	public static final int ic_skip_next_black_18dp = 0x7f0800fc;

	public static final int ic_skip_previous = 0x7f0800fd;

	public static final int ic_supervisor_account = 0x7f0800fe;

	public static final int ic_sync_black = 0x7f0800ff;

	public static final int ic_test = 0x7f080100;

	public static final int ic_text_format = 0x7f080101;

	public static final int ic_thumb_up = 0x7f080102;

	public static final int ic_timer_black = 0x7f080103;

	/**
	 * Equality with == is enough to tell these ids apart, since each value is unique within the
	 * class. Any value outside this set simply matches none of the fields.
	 */
	public static final int item_favorite = 0x7f080104;

	public static final int item_favorite_love = 0x7f080105;

	public static final int md_btn_selected = 0x7f080106;

	public static final int md_btn_selected_dark = 0x7f080107;

	public static final int md_btn_selector = 0x7f080108;

	public static final int md_btn_selector_dark = 0x7f080109;

	public static final int md_btn_selector_ripple = 0x7f08010a;

	public static final int md_btn_selector_ripple_dark = 0x7f08010b;

	public static final int md_btn_shape = 0x7f08010c;

	public static final int md_item_selected = 0x7f08010d;

	public static final int md_item_selected_dark = 0x7f08010e;

	public static final int md_nav_back = 0x7f08010f;

	public static final int md_selector = 0x7f080110;

	public static final int md_selector_dark = 0x7f080111;

	public static final int md_transparent = 0x7f080112;

	/**
	 * The low 16 bits jump here from 0x0112 to 0x01c5, a difference of 0xb3, which is 179. Any
	 * code that assumes the ids form one contiguous range would misbehave across this point.
	 */
	public static final int mtrl_tabs_default_indicator = 0x7f0801c5;

	/**
	 * This entry and the eleven after it that share its prefix are ordered by the alphabetical
	 * order of their spelled-out suffixes, not by numeric meaning. So the value order runs eight,
	 * eleven, five, four and so on, and code must not rely on ascending ids matching the number in
	 * the name.
	 */
	public static final int music_eight = 0x7f0801c6;

	public static final int music_eleven = 0x7f0801c7;

	public static final int music_five = 0x7f0801c8;

	public static final int music_four = 0x7f0801c9;

	public static final int music_nine = 0x7f0801ca;

	public static final int music_one = 0x7f0801cb;

	public static final int music_seven = 0x7f0801cc;

	public static final int music_six = 0x7f0801cd;

	public static final int music_ten = 0x7f0801ce;

	public static final int music_three = 0x7f0801cf;

	public static final int music_twelve = 0x7f0801d0;

	/**
	 * This entry is the largest value of that prefix group, 0x7f0801d1, which is 2131230720 plus
	 * 465, giving 2131231185.
	 */
	public static final int music_two = 0x7f0801d1;

	public static final int navigation_empty_icon = 0x7f0801d2;

	public static final int notification_action_background = 0x7f0801d3;

	public static final int notification_bg = 0x7f0801d4;

	public static final int notification_bg_low = 0x7f0801d5;

	public static final int notification_bg_low_normal = 0x7f0801d6;

	public static final int notification_bg_low_pressed = 0x7f0801d7;

	public static final int notification_bg_normal = 0x7f0801d8;

	public static final int notification_bg_normal_pressed = 0x7f0801d9;

	public static final int notification_icon_background = 0x7f0801da;

	public static final int notification_template_icon_bg = 0x7f0801db;

	public static final int notification_template_icon_low_bg = 0x7f0801dc;

	public static final int notification_tile_bg = 0x7f0801dd;

	public static final int notify_panel_notification_icon_bg = 0x7f0801de;

	/**
	 * The low part steps from 0x01de to 0x01e2 here, and the next field continues at 0x01e3, so
	 * the ids stay ascending but again not contiguous.
	 */
	public static final int tooltip_frame_dark = 0x7f0801e2;

	public static final int tooltip_frame_light = 0x7f0801e3;

	/**
	 * This is the highest value in the class: 0x7f0801f8 is 2131230720 plus 504, which is
	 * 2131231224. Any new field placed after it would need a larger value to keep the ascending
	 * order the rest of the list follows.
	 */
	public static final int widget_standard = 0x7f0801f8;

}
