/*
 * Maps drawable names to fixed int values, held as public static final fields with no methods and
 * no mutable state. Values rise strictly in declaration order from 0x7f080007 to 0x7f0801e3, so
 * none repeats. The whole range lies above the highest ColorResources value, 0x7f060160, so an int
 * from one class never equals one from the other. Three fields, bg_shape_circle_white_12,
 * bg_shape_rectangle_white_12 and ic_launcher_round, are blank finals set in the closing static
 * block, which runs once when the class is first initialized. Every other field is a compile-time
 * constant whose value is copied into the classes that read it.
 */
package app.resources;

/**
 * Reading a constant field such as DrawableResources.ic_default_pic compiles to the literal
 * 2131230887 and does not load this class. Reading ic_launcher_round loads and initializes the
 * class first, then returns the value the static block stored.
 */
public final class DrawableResources {
  /**
   * The hex comment and the decimal give the same number: 0x7f080007 is 2131230727. This is the
   * lowest value in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha =
      /* 0x7f080007 */
      2131230727;

  public static final int abc_action_bar_item_background_material =
      /* 0x7f080008 */
      2131230728;

  public static final int abc_btn_borderless_material =
      /* 0x7f080009 */
      2131230729;

  /**
   * The next value after this field's 0x7f08000a is 0x7f08000c, a skip of 2. The radio group
   * repeats the pattern at 0x7f080010 and 0x7f080012, so check and radio entries are not evenly
   * spaced.
   */
  public static final int abc_btn_check_material =
      /* 0x7f08000a */
      2131230730;

  public static final int abc_btn_check_to_on_mtrl_000 =
      /* 0x7f08000c */
      2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 =
      /* 0x7f08000d */
      2131230733;

  public static final int abc_btn_colored_material =
      /* 0x7f08000e */
      2131230734;

  public static final int abc_btn_default_mtrl_shape =
      /* 0x7f08000f */
      2131230735;

  public static final int abc_btn_radio_material =
      /* 0x7f080010 */
      2131230736;

  public static final int abc_btn_radio_to_on_mtrl_000 =
      /* 0x7f080012 */
      2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 =
      /* 0x7f080013 */
      2131230739;

  /**
   * Frame-numbered names such as _00001 and _00012 take consecutive values, 2131230740 and
   * 2131230741. The numbers in the names do not set the distance between the values.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 =
      /* 0x7f080014 */
      2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 =
      /* 0x7f080015 */
      2131230741;

  public static final int abc_cab_background_internal_bg =
      /* 0x7f080016 */
      2131230742;

  public static final int abc_cab_background_top_material =
      /* 0x7f080017 */
      2131230743;

  public static final int abc_cab_background_top_mtrl_alpha =
      /* 0x7f080018 */
      2131230744;

  public static final int abc_control_background_material =
      /* 0x7f080019 */
      2131230745;

  public static final int abc_dialog_material_background =
      /* 0x7f08001a */
      2131230746;

  public static final int abc_edit_text_material =
      /* 0x7f08001b */
      2131230747;

  public static final int abc_ic_ab_back_material =
      /* 0x7f08001c */
      2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp =
      /* 0x7f08001d */
      2131230749;

  public static final int abc_ic_clear_material =
      /* 0x7f08001e */
      2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha =
      /* 0x7f08001f */
      2131230751;

  public static final int abc_ic_go_search_api_material =
      /* 0x7f080020 */
      2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha =
      /* 0x7f080021 */
      2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha =
      /* 0x7f080022 */
      2131230754;

  public static final int abc_ic_menu_overflow_material =
      /* 0x7f080023 */
      2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha =
      /* 0x7f080024 */
      2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha =
      /* 0x7f080025 */
      2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha =
      /* 0x7f080026 */
      2131230758;

  public static final int abc_ic_search_api_material =
      /* 0x7f080027 */
      2131230759;

  /**
   * The 16dp, 36dp and 48dp full stars take three consecutive values, 2131230760 to 2131230762.
   * The half-star set follows directly at 2131230763 to 2131230765.
   */
  public static final int abc_ic_star_black_16dp =
      /* 0x7f080028 */
      2131230760;

  public static final int abc_ic_star_black_36dp =
      /* 0x7f080029 */
      2131230761;

  public static final int abc_ic_star_black_48dp =
      /* 0x7f08002a */
      2131230762;

  public static final int abc_ic_star_half_black_16dp =
      /* 0x7f08002b */
      2131230763;

  public static final int abc_ic_star_half_black_36dp =
      /* 0x7f08002c */
      2131230764;

  public static final int abc_ic_star_half_black_48dp =
      /* 0x7f08002d */
      2131230765;

  public static final int abc_ic_voice_search_api_material =
      /* 0x7f08002e */
      2131230766;

  public static final int abc_item_background_holo_dark =
      /* 0x7f08002f */
      2131230767;

  public static final int abc_item_background_holo_light =
      /* 0x7f080030 */
      2131230768;

  public static final int abc_list_divider_material =
      /* 0x7f080031 */
      2131230769;

  public static final int abc_list_divider_mtrl_alpha =
      /* 0x7f080032 */
      2131230770;

  public static final int abc_list_focused_holo =
      /* 0x7f080033 */
      2131230771;

  public static final int abc_list_longpressed_holo =
      /* 0x7f080034 */
      2131230772;

  public static final int abc_list_pressed_holo_dark =
      /* 0x7f080035 */
      2131230773;

  public static final int abc_list_pressed_holo_light =
      /* 0x7f080036 */
      2131230774;

  public static final int abc_list_selector_background_transition_holo_dark =
      /* 0x7f080037 */
      2131230775;

  public static final int abc_list_selector_background_transition_holo_light =
      /* 0x7f080038 */
      2131230776;

  public static final int abc_list_selector_disabled_holo_dark =
      /* 0x7f080039 */
      2131230777;

  public static final int abc_list_selector_disabled_holo_light =
      /* 0x7f08003a */
      2131230778;

  public static final int abc_list_selector_holo_dark =
      /* 0x7f08003b */
      2131230779;

  public static final int abc_list_selector_holo_light =
      /* 0x7f08003c */
      2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult =
      /* 0x7f08003d */
      2131230781;

  public static final int abc_popup_background_mtrl_mult =
      /* 0x7f08003e */
      2131230782;

  public static final int abc_ratingbar_indicator_material =
      /* 0x7f08003f */
      2131230783;

  public static final int abc_ratingbar_material =
      /* 0x7f080040 */
      2131230784;

  public static final int abc_ratingbar_small_material =
      /* 0x7f080041 */
      2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha =
      /* 0x7f080042 */
      2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 =
      /* 0x7f080043 */
      2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 =
      /* 0x7f080044 */
      2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha =
      /* 0x7f080045 */
      2131230789;

  public static final int abc_scrubber_track_mtrl_alpha =
      /* 0x7f080046 */
      2131230790;

  public static final int abc_seekbar_thumb_material =
      /* 0x7f080047 */
      2131230791;

  public static final int abc_seekbar_tick_mark_material =
      /* 0x7f080048 */
      2131230792;

  public static final int abc_seekbar_track_material =
      /* 0x7f080049 */
      2131230793;

  public static final int abc_spinner_mtrl_am_alpha =
      /* 0x7f08004a */
      2131230794;

  public static final int abc_spinner_textfield_background_material =
      /* 0x7f08004b */
      2131230795;

  public static final int abc_switch_thumb_material =
      /* 0x7f08004c */
      2131230796;

  public static final int abc_switch_track_mtrl_alpha =
      /* 0x7f08004d */
      2131230797;

  public static final int abc_tab_indicator_material =
      /* 0x7f08004e */
      2131230798;

  public static final int abc_tab_indicator_mtrl_alpha =
      /* 0x7f08004f */
      2131230799;

  public static final int abc_text_cursor_material =
      /* 0x7f080050 */
      2131230800;

  public static final int abc_text_select_handle_left_mtrl_dark =
      /* 0x7f080051 */
      2131230801;

  public static final int abc_text_select_handle_left_mtrl_light =
      /* 0x7f080052 */
      2131230802;

  public static final int abc_text_select_handle_middle_mtrl_dark =
      /* 0x7f080053 */
      2131230803;

  public static final int abc_text_select_handle_middle_mtrl_light =
      /* 0x7f080054 */
      2131230804;

  public static final int abc_text_select_handle_right_mtrl_dark =
      /* 0x7f080055 */
      2131230805;

  public static final int abc_text_select_handle_right_mtrl_light =
      /* 0x7f080056 */
      2131230806;

  public static final int abc_textfield_activated_mtrl_alpha =
      /* 0x7f080057 */
      2131230807;

  public static final int abc_textfield_default_mtrl_alpha =
      /* 0x7f080058 */
      2131230808;

  public static final int abc_textfield_search_activated_mtrl_alpha =
      /* 0x7f080059 */
      2131230809;

  public static final int abc_textfield_search_default_mtrl_alpha =
      /* 0x7f08005a */
      2131230810;

  public static final int abc_textfield_search_material =
      /* 0x7f08005b */
      2131230811;

  /**
   * Declaration order jumps here from 0x7f08005c to the static-block value 0x7f080063, a step of
   * 7.
   */
  public static final int abc_vector_test =
      /* 0x7f08005c */
      2131230812;

  // Assigned in the static initializer, so not a compile-time constant.
  public static final int bg_shape_circle_white_12;

  // Assigned in the static initializer, so not a compile-time constant.
  public static final int bg_shape_rectangle_white_12;

  /**
   * This field is declared between two blank finals but is itself a constant. Its value,
   * 2131230887, falls between bg_shape_rectangle_white_12 (2131230832) and ic_launcher_round
   * (2131230915), so the rising order holds whether a field is set inline or in the static block.
   */
  public static final int ic_default_pic =
      /* 0x7f0800a7 */
      2131230887;

  // Assigned in the static initializer, so not a compile-time constant.
  public static final int ic_launcher_round;

  /**
   * The step from ic_launcher_round at 0x7f0800c3 to this field at 0x7f0801d3 is 272, the widest
   * gap in this class.
   */
  public static final int notification_action_background =
      /* 0x7f0801d3 */
      2131231187;

  public static final int notification_bg =
      /* 0x7f0801d4 */
      2131231188;

  public static final int notification_bg_low =
      /* 0x7f0801d5 */
      2131231189;

  public static final int notification_bg_low_normal =
      /* 0x7f0801d6 */
      2131231190;

  public static final int notification_bg_low_pressed =
      /* 0x7f0801d7 */
      2131231191;

  public static final int notification_bg_normal =
      /* 0x7f0801d8 */
      2131231192;

  public static final int notification_bg_normal_pressed =
      /* 0x7f0801d9 */
      2131231193;

  public static final int notification_icon_background =
      /* 0x7f0801da */
      2131231194;

  public static final int notification_template_icon_bg =
      /* 0x7f0801db */
      2131231195;

  public static final int notification_template_icon_low_bg =
      /* 0x7f0801dc */
      2131231196;

  public static final int notification_tile_bg =
      /* 0x7f0801dd */
      2131231197;

  public static final int notify_panel_notification_icon_bg =
      /* 0x7f0801de */
      2131231198;

  /**
   * The notification run ends at 0x7f0801de, and the next value here is 0x7f0801e2, a step of 4.
   */
  public static final int tooltip_frame_dark =
      /* 0x7f0801e2 */
      2131231202;

  /**
   * This is the highest value in the class, 2131231203 (0x7f0801e3), one above tooltip_frame_dark.
   */
  public static final int tooltip_frame_light =
      /* 0x7f0801e3 */
      2131231203;

  static {
    // Each of the three blank finals gets exactly one assignment in this block, and the compiler
    // rejects a missing or repeated one. The assignments run in text order during class
    // initialization. None of them reads another field, so reordering them changes nothing.
    bg_shape_circle_white_12 =
        /* 0x7f080063 */
        2131230819;
    // 2131230832 is 0x7f080070, 13 above the circle shape's 0x7f080063, and it lies below
    // ic_default_pic's 0x7f0800a7.
    bg_shape_rectangle_white_12 =
        /* 0x7f080070 */
        2131230832;
    // Because readers fetch this value at run time, changing it needs only this class recompiled
    // for the new number to be seen. A constant field's readers keep the number copied in when
    // they were compiled. Like the other two blank finals, this field cannot appear in a switch
    // case label, which requires a constant expression.
    ic_launcher_round =
        /* 0x7f0800c3 */
        2131230915;
  }
}
