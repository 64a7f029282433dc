/*
 * Maps color names to fixed int values, held as public static final fields of one holder class
 * with no methods and no mutable state. Most fields are compile-time constants, so a class that
 * reads one gets the number copied into its own bytecode and does not load this class to read it.
 * colorPrimaryDark alone is set in the static block at the bottom, so reading it first initializes
 * this class and then reads the value at run time. Values rise strictly in declaration order, from
 * 0x7f060009 to 0x7f060160, so no two fields share a value.
 */
package app.resources;

/**
 * With no methods, every use is a direct field read such as ColorResources.colorAccent, which the
 * compiler replaces with 2131099731 at the reading site. Nothing here ties one field to another,
 * so adding a field leaves the existing values unchanged.
 */
public final class ColorResources {
  /**
   * The hex comment and the decimal are the same number in base 16 and base 10: 0x7f060009 is
   * 2131099657. Either form can be searched for when matching a value seen at run time.
   */
  public static final int abc_background_cache_hint_selector_material_dark =
      /* 0x7f060009 */
      2131099657;

  /**
   * Dark and light variants of the same name sit on adjacent values, with dark first. This one is
   * 2131099658, one above the dark field at 2131099657.
   */
  public static final int abc_background_cache_hint_selector_material_light =
      /* 0x7f06000a */
      2131099658;

  public static final int abc_btn_colored_borderless_text_material =
      /* 0x7f06000b */
      2131099659;

  public static final int abc_btn_colored_text_material =
      /* 0x7f06000c */
      2131099660;

  public static final int abc_color_highlight_material =
      /* 0x7f06000d */
      2131099661;

  public static final int abc_hint_foreground_material_dark =
      /* 0x7f06000e */
      2131099662;

  public static final int abc_hint_foreground_material_light =
      /* 0x7f06000f */
      2131099663;

  public static final int abc_input_method_navigation_guard =
      /* 0x7f060010 */
      2131099664;

  public static final int abc_primary_text_disable_only_material_dark =
      /* 0x7f060011 */
      2131099665;

  public static final int abc_primary_text_disable_only_material_light =
      /* 0x7f060012 */
      2131099666;

  public static final int abc_primary_text_material_dark =
      /* 0x7f060013 */
      2131099667;

  public static final int abc_primary_text_material_light =
      /* 0x7f060014 */
      2131099668;

  /**
   * The base name and its _normal, _pressed and _selected forms take four consecutive values,
   * 2131099669 to 2131099672.
   */
  public static final int abc_search_url_text =
      /* 0x7f060015 */
      2131099669;

  public static final int abc_search_url_text_normal =
      /* 0x7f060016 */
      2131099670;

  public static final int abc_search_url_text_pressed =
      /* 0x7f060017 */
      2131099671;

  public static final int abc_search_url_text_selected =
      /* 0x7f060018 */
      2131099672;

  public static final int abc_secondary_text_material_dark =
      /* 0x7f060019 */
      2131099673;

  public static final int abc_secondary_text_material_light =
      /* 0x7f06001a */
      2131099674;

  public static final int abc_tint_btn_checkable =
      /* 0x7f06001b */
      2131099675;

  public static final int abc_tint_default =
      /* 0x7f06001c */
      2131099676;

  public static final int abc_tint_edittext =
      /* 0x7f06001d */
      2131099677;

  public static final int abc_tint_seek_thumb =
      /* 0x7f06001e */
      2131099678;

  public static final int abc_tint_spinner =
      /* 0x7f06001f */
      2131099679;

  public static final int abc_tint_switch_track =
      /* 0x7f060020 */
      2131099680;

  public static final int accent_material_dark =
      /* 0x7f060021 */
      2131099681;

  public static final int accent_material_light =
      /* 0x7f060022 */
      2131099682;

  /**
   * The sequence jumps here from 0x7f060022 to 0x7f06002d, a step of 11. Values do not form a
   * dense run, so adding one to a value does not reliably give the next field.
   */
  public static final int background_floating_material_dark =
      /* 0x7f06002d */
      2131099693;

  public static final int background_floating_material_light =
      /* 0x7f06002e */
      2131099694;

  public static final int background_material_dark =
      /* 0x7f06002f */
      2131099695;

  public static final int background_material_light =
      /* 0x7f060030 */
      2131099696;

  public static final int bright_foreground_disabled_material_dark =
      /* 0x7f060040 */
      2131099712;

  public static final int bright_foreground_disabled_material_light =
      /* 0x7f060041 */
      2131099713;

  public static final int bright_foreground_inverse_material_dark =
      /* 0x7f060042 */
      2131099714;

  public static final int bright_foreground_inverse_material_light =
      /* 0x7f060043 */
      2131099715;

  public static final int bright_foreground_material_dark =
      /* 0x7f060044 */
      2131099716;

  public static final int bright_foreground_material_light =
      /* 0x7f060045 */
      2131099717;

  public static final int button_material_dark =
      /* 0x7f06004b */
      2131099723;

  public static final int button_material_light =
      /* 0x7f06004c */
      2131099724;

  public static final int colorAccent =
      /* 0x7f060053 */
      2131099731;

  /**
   * colorPrimary is 2131099738, and colorPrimaryDark is two higher at 2131099740. The blank final
   * therefore still fits the rising order even though its value is written in the static block
   * rather than on its declaration.
   */
  public static final int colorPrimary =
      /* 0x7f06005a */
      2131099738;

  // Assigned in the static initializer, so not a compile-time constant.
  public static final int colorPrimaryDark;

  public static final int dim_foreground_disabled_material_dark =
      /* 0x7f060091 */
      2131099793;

  public static final int dim_foreground_disabled_material_light =
      /* 0x7f060092 */
      2131099794;

  public static final int dim_foreground_material_dark =
      /* 0x7f060093 */
      2131099795;

  public static final int dim_foreground_material_light =
      /* 0x7f060094 */
      2131099796;

  public static final int error_color_material_dark =
      /* 0x7f060096 */
      2131099798;

  public static final int error_color_material_light =
      /* 0x7f060097 */
      2131099799;

  public static final int foreground_material_dark =
      /* 0x7f060098 */
      2131099800;

  public static final int foreground_material_light =
      /* 0x7f060099 */
      2131099801;

  public static final int highlighted_text_material_dark =
      /* 0x7f0600a1 */
      2131099809;

  public static final int highlighted_text_material_light =
      /* 0x7f0600a2 */
      2131099810;

  public static final int material_blue_grey_800 =
      /* 0x7f0600b1 */
      2131099825;

  public static final int material_blue_grey_900 =
      /* 0x7f0600b2 */
      2131099826;

  public static final int material_blue_grey_950 =
      /* 0x7f0600b3 */
      2131099827;

  public static final int material_deep_teal_200 =
      /* 0x7f0600b4 */
      2131099828;

  public static final int material_deep_teal_500 =
      /* 0x7f0600b5 */
      2131099829;

  /**
   * Digits in names are ordered as text, not as numbers. material_grey_50 (0x7f0600b8) comes after
   * material_grey_300 (0x7f0600b7), so a grey's value does not grow with the shade number in its
   * name.
   */
  public static final int material_grey_100 =
      /* 0x7f0600b6 */
      2131099830;

  public static final int material_grey_300 =
      /* 0x7f0600b7 */
      2131099831;

  public static final int material_grey_50 =
      /* 0x7f0600b8 */
      2131099832;

  public static final int material_grey_600 =
      /* 0x7f0600b9 */
      2131099833;

  public static final int material_grey_800 =
      /* 0x7f0600ba */
      2131099834;

  public static final int material_grey_850 =
      /* 0x7f0600bb */
      2131099835;

  public static final int material_grey_900 =
      /* 0x7f0600bc */
      2131099836;

  /**
   * The step from material_grey_900 at 0x7f0600bc to this field at 0x7f060136 is 122, the widest
   * gap in this class.
   */
  public static final int notification_action_color_filter =
      /* 0x7f060136 */
      2131099958;

  public static final int notification_icon_bg_color =
      /* 0x7f060137 */
      2131099959;

  public static final int primary_dark_material_dark =
      /* 0x7f06013e */
      2131099966;

  public static final int primary_dark_material_light =
      /* 0x7f06013f */
      2131099967;

  public static final int primary_material_dark =
      /* 0x7f060140 */
      2131099968;

  public static final int primary_material_light =
      /* 0x7f060141 */
      2131099969;

  public static final int primary_text_default_material_dark =
      /* 0x7f060142 */
      2131099970;

  public static final int primary_text_default_material_light =
      /* 0x7f060143 */
      2131099971;

  public static final int primary_text_disabled_material_dark =
      /* 0x7f060144 */
      2131099972;

  public static final int primary_text_disabled_material_light =
      /* 0x7f060145 */
      2131099973;

  public static final int ripple_material_dark =
      /* 0x7f06014c */
      2131099980;

  public static final int ripple_material_light =
      /* 0x7f06014d */
      2131099981;

  public static final int secondary_text_default_material_dark =
      /* 0x7f06014e */
      2131099982;

  public static final int secondary_text_default_material_light =
      /* 0x7f06014f */
      2131099983;

  public static final int secondary_text_disabled_material_dark =
      /* 0x7f060150 */
      2131099984;

  public static final int secondary_text_disabled_material_light =
      /* 0x7f060151 */
      2131099985;

  public static final int switch_thumb_disabled_material_dark =
      /* 0x7f060153 */
      2131099987;

  public static final int switch_thumb_disabled_material_light =
      /* 0x7f060154 */
      2131099988;

  public static final int switch_thumb_material_dark =
      /* 0x7f060155 */
      2131099989;

  public static final int switch_thumb_material_light =
      /* 0x7f060156 */
      2131099990;

  public static final int switch_thumb_normal_material_dark =
      /* 0x7f060157 */
      2131099991;

  public static final int switch_thumb_normal_material_light =
      /* 0x7f060158 */
      2131099992;

  public static final int tooltip_background_dark =
      /* 0x7f06015f */
      2131099999;

  /**
   * This is the highest value in the class, 2131100000 (0x7f060160), and it is still below the
   * lowest value in DrawableResources.
   */
  public static final int tooltip_background_light =
      /* 0x7f060160 */
      2131100000;

  static {
    // colorPrimaryDark is a blank final, and this is its only assignment. The compiler rejects the
    // class if this assignment is removed or a second one is added. Because readers fetch the
    // value at run time, a change to 2131099740 reaches them once this class alone is recompiled.
    // A change to any constant field above also needs every reader recompiled, since each reader
    // holds its own copy of the number. This field also cannot be used as a switch case label or
    // an annotation element, because both require a constant expression.
    colorPrimaryDark =
        /* 0x7f06005c */
        2131099740;
  }
}
