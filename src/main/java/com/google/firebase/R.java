package com.google.firebase;

public final class R {
  public static final class style {
    private style() {
    }

    public static final int TextAppearance_Compat_Notification_Info = 2131624187;
    public static final int Widget_Compat_NotificationActionContainer = 2131624300;
    public static final int TextAppearance_Compat_Notification = 2131624186;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624190;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131624188;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131624189;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131624193;
    public static final int Widget_Compat_NotificationActionText = 2131624301;
    public static final int TextAppearance_Compat_Notification_Media = 2131624191;
    public static final int TextAppearance_Compat_Notification_Time = 2131624192;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131624195;
    public static final int TextAppearance_Compat_Notification_Title = 2131624194;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] FontFamily = {2130903200, 2130903201, 2130903202, 2130903203, 2130903204, 2130903205};
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903198,
        2130903206, 2130903207, 2130903208, 2130903382};
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamily_fontProviderPackage = 4;
  }

  public static final class string {
    private string() {
    }

    public static final int common_google_play_services_unknown_issue = 2131558473;
    public static final int status_bar_notification_info_overflow = 2131558591;
  }

  public static final class layout {
    private layout() {
    }

    public static final int notification_template_media_custom = 2131361886;
    public static final int notification_media_action = 2131361876;
    public static final int notification_template_big_media_narrow_custom = 2131361881;
    public static final int notification_template_media = 2131361885;
    public static final int notification_template_big_media_narrow = 2131361880;
    public static final int notification_template_icon_group = 2131361883;
    public static final int notification_template_part_chronometer = 2131361887;
    public static final int notification_action_tombstone = 2131361875;
    public static final int notification_action = 2131361874;
    public static final int notification_template_big_media_custom = 2131361879;
    public static final int notification_media_cancel_action = 2131361877;
    public static final int notification_template_big_media = 2131361878;
    public static final int notification_template_part_time = 2131361888;
    public static final int notification_template_lines_media = 2131361884;
    public static final int notification_template_custom_big = 2131361882;
  }

  public static final class integer {
    private integer() {
    }

    public static final int status_bar_notification_info_maxnum = 2131296265;
    public static final int cancel_button_image_alpha = 2131296262;
    public static final int google_play_services_version = 2131296264;
  }

  public static final class id {
    private id() {
    }

    public static final int media_actions = 2131230904;
    public static final int forever = 2131230860;
    public static final int icon_group = 2131230868;
    public static final int title = 2131231000;
    public static final int text2 = 2131230984;
    public static final int blocking = 2131230770;
    public static final int action_divider = 2131230736;
    public static final int line3 = 2131230896;
    public static final int line1 = 2131230895;
    public static final int async = 2131230763;
    public static final int text = 2131230983;
    public static final int status_bar_latest_event_content = 2131230974;
    public static final int italic = 2131230888;
    public static final int right_side = 2131230940;
    public static final int chronometer = 2131230790;
    public static final int normal = 2131230923;
    public static final int action_container = 2131230734;
    public static final int icon = 2131230867;
    public static final int end_padder = 2131230830;
    public static final int cancel_action = 2131230784;
    public static final int info = 2131230886;
    public static final int notification_main_column = 2131230925;
    public static final int notification_background = 2131230924;
    public static final int right_icon = 2131230939;
    public static final int action_text = 2131230743;
    public static final int notification_main_column_container = 2131230926;
    public static final int actions = 2131230744;
    public static final int time = 2131230998;
    public static final int action0 = 2131230726;
    public static final int action_image = 2131230737;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int notification_template_icon_bg = 2131165400;
    public static final int notification_template_icon_low_bg = 2131165401;
    public static final int notification_bg_low_normal = 2131165393;
    public static final int notification_bg_low_pressed = 2131165394;
    public static final int notification_icon_background = 2131165399;
    public static final int notification_bg_normal = 2131165395;
    public static final int notify_panel_notification_icon_bg = 2131165404;
    public static final int notification_action_background = 2131165390;
    public static final int notification_bg_normal_pressed = 2131165396;
    public static final int notification_bg = 2131165391;
    public static final int notification_bg_low = 2131165392;
    public static final int notification_tile_bg = 2131165402;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int notification_big_circle_margin = 2131099883;
    public static final int notification_subtext_size = 2131099893;
    public static final int notification_right_icon_size = 2131099889;
    public static final int notification_top_pad_large_text = 2131099895;
    public static final int compat_button_inset_horizontal_material = 2131099749;
    public static final int compat_button_inset_vertical_material = 2131099750;
    public static final int notification_small_icon_background_padding = 2131099891;
    public static final int compat_button_padding_horizontal_material = 2131099751;
    public static final int notification_action_icon_size = 2131099881;
    public static final int notification_small_icon_size_as_large = 2131099892;
    public static final int compat_button_padding_vertical_material = 2131099752;
    public static final int compat_control_corner_material = 2131099753;
    public static final int notification_large_icon_width = 2131099886;
    public static final int notification_large_icon_height = 2131099885;
    public static final int notification_right_side_padding_top = 2131099890;
    public static final int notification_media_narrow_margin = 2131099888;
    public static final int notification_top_pad = 2131099894;
    public static final int notification_main_column_padding_top = 2131099887;
    public static final int notification_action_text_size = 2131099882;
    public static final int notification_content_margin_start = 2131099884;
  }

  public static final class color {
    private color() {
    }

    public static final int notification_action_color_filter = 2131034217;
    public static final int ripple_material_light = 2131034238;
    public static final int primary_text_default_material_dark = 2131034233;
    public static final int notification_icon_bg_color = 2131034218;
    public static final int secondary_text_default_material_light = 2131034240;
    public static final int notification_material_background_media_default_color = 2131034219;
    public static final int secondary_text_default_material_dark = 2131034239;
  }

  public static final class bool {
    private bool() {
    }

    public static final int abc_action_bar_embed_tabs = 2130968576;
  }

  public static final class attr {
    private attr() {
    }

    public static final int fontProviderPackage = 2130903204;
    public static final int fontWeight = 2130903208;
    public static final int fontStyle = 2130903206;
    public static final int fontProviderFetchTimeout = 2130903203;
    public static final int font = 2130903198;
    public static final int fontProviderQuery = 2130903205;
    public static final int fontProviderAuthority = 2130903200;
    public static final int fontProviderCerts = 2130903201;
    public static final int fontProviderFetchStrategy = 2130903202;
  }
}
