package androidx.asynclayoutinflater;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int alpha = 2130968634;

    public static int font = 2130969203;

    public static int fontProviderAuthority = 2130969205;

    public static int fontProviderCerts = 2130969206;

    public static int fontProviderFetchStrategy = 2130969208;

    public static int fontProviderFetchTimeout = 2130969209;

    public static int fontProviderPackage = 2130969210;

    public static int fontProviderQuery = 2130969211;

    public static int fontStyle = 2130969213;

    public static int fontVariationSettings = 2130969214;

    public static int fontWeight = 2130969215;

    public static int ttcIndex = 2130970018;
  }

  public static final class color {
    private color() {
    }

    public static int notification_action_color_filter = 2131100667;

    public static int notification_icon_bg_color = 2131100668;

    public static int ripple_material_light = 2131100687;

    public static int secondary_text_default_material_light = 2131100689;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int compat_button_inset_horizontal_material = 2131166684;

    public static int compat_button_inset_vertical_material = 2131166685;

    public static int compat_button_padding_horizontal_material = 2131166686;

    public static int compat_button_padding_vertical_material = 2131166687;

    public static int compat_control_corner_material = 2131166688;

    public static int compat_notification_large_icon_max_height = 2131166689;

    public static int compat_notification_large_icon_max_width = 2131166690;

    public static int notification_action_icon_size = 2131167726;

    public static int notification_action_text_size = 2131167727;

    public static int notification_big_circle_margin = 2131167728;

    public static int notification_content_margin_start = 2131167729;

    public static int notification_large_icon_height = 2131167730;

    public static int notification_large_icon_width = 2131167731;

    public static int notification_main_column_padding_top = 2131167732;

    public static int notification_media_narrow_margin = 2131167733;

    public static int notification_right_icon_size = 2131167734;

    public static int notification_right_side_padding_top = 2131167735;

    public static int notification_small_icon_background_padding = 2131167736;

    public static int notification_small_icon_size_as_large = 2131167737;

    public static int notification_subtext_size = 2131167738;

    public static int notification_top_pad = 2131167739;

    public static int notification_top_pad_large_text = 2131167740;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int notification_action_background = 2131232083;

    public static int notification_bg = 2131232084;

    public static int notification_bg_low = 2131232085;

    public static int notification_bg_low_normal = 2131232086;

    public static int notification_bg_low_pressed = 2131232087;

    public static int notification_bg_normal = 2131232088;

    public static int notification_bg_normal_pressed = 2131232089;

    public static int notification_icon_background = 2131232090;

    public static int notification_template_icon_bg = 2131232092;

    public static int notification_template_icon_low_bg = 2131232093;

    public static int notification_tile_bg = 2131232094;

    public static int notify_panel_notification_icon_bg = 2131232095;
  }

  public static final class id {
    private id() {
    }

    public static int action_container = 2131361869;

    public static int action_divider = 2131361871;

    public static int action_image = 2131361872;

    public static int action_text = 2131361879;

    public static int actions = 2131361880;

    public static int async = 2131361933;

    public static int blocking = 2131362010;

    public static int chronometer = 2131362158;

    public static int forever = 2131362458;

    public static int icon = 2131362557;

    public static int icon_group = 2131362560;

    public static int info = 2131362643;

    public static int italic = 2131362885;

    public static int line1 = 2131363096;

    public static int line3 = 2131363097;

    public static int normal = 2131363425;

    public static int notification_background = 2131363426;

    public static int notification_main_column = 2131363427;

    public static int notification_main_column_container = 2131363428;

    public static int right_icon = 2131363567;

    public static int right_side = 2131363569;

    public static int tag_transition_group = 2131363742;

    public static int tag_unhandled_key_event_manager = 2131363743;

    public static int tag_unhandled_key_listeners = 2131363744;

    public static int text = 2131363747;

    public static int text2 = 2131363749;

    public static int time = 2131363841;

    public static int title = 2131363845;
  }

  public static final class integer {
    private integer() {
    }

    public static int status_bar_notification_info_maxnum = 2131427419;
  }

  public static final class layout {
    private layout() {
    }

    public static int notification_action = 2131559137;

    public static int notification_action_tombstone = 2131559138;

    public static int notification_template_custom_big = 2131559145;

    public static int notification_template_icon_group = 2131559146;

    public static int notification_template_part_chronometer = 2131559150;

    public static int notification_template_part_time = 2131559151;
  }

  public static final class string {
    private string() {
    }

    public static int status_bar_notification_info_overflow = 2131952711;
  }

  public static final class style {
    private style() {
    }

    public static int TextAppearance_Compat_Notification = 2132017765;

    public static int TextAppearance_Compat_Notification_Info = 2132017766;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017768;

    public static int TextAppearance_Compat_Notification_Time = 2132017771;

    public static int TextAppearance_Compat_Notification_Title = 2132017773;

    public static int Widget_Compat_NotificationActionContainer = 2132018143;

    public static int Widget_Compat_NotificationActionText = 2132018144;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] ColorStateListItem;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily;

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int[] FontFamilyFont;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] GradientColor;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] GradientColorItem;

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 1;

    static {
      ColorStateListItem = new int[] {
        16843173,
        16843551,
        16844359,
        2130968634,
        2130969319
      };
      FontFamily = new int[] {
        2130969205,
        2130969206,
        2130969207,
        2130969208,
        2130969209,
        2130969210,
        2130969211,
        2130969212
      };
      FontFamilyFont = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969203,
        2130969213,
        2130969214,
        2130969215,
        2130970018
      };
      GradientColor = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
      };
      GradientColorItem = new int[] {
        16843173,
        16844052
      };
    }
  }
}
