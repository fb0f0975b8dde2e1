package com.google.firebase.firebase_common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903463;
        public static final int fontProviderAuthority = 2130903466;
        public static final int fontProviderCerts = 2130903467;
        public static final int fontProviderFetchStrategy = 2130903468;
        public static final int fontProviderFetchTimeout = 2130903469;
        public static final int fontProviderPackage = 2130903470;
        public static final int fontProviderQuery = 2130903471;
        public static final int fontStyle = 2130903473;
        public static final int fontWeight = 2130903475;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034274;
        public static final int notification_icon_bg_color = 2131034275;
        public static final int notification_material_background_media_default_color = 2131034276;
        public static final int primary_text_default_material_dark = 2131034285;
        public static final int ripple_material_light = 2131034294;
        public static final int secondary_text_default_material_dark = 2131034296;
        public static final int secondary_text_default_material_light = 2131034297;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099749;
        public static final int compat_button_inset_vertical_material = 2131099750;
        public static final int compat_button_padding_horizontal_material = 2131099751;
        public static final int compat_button_padding_vertical_material = 2131099752;
        public static final int compat_control_corner_material = 2131099753;
        public static final int notification_action_icon_size = 2131100041;
        public static final int notification_action_text_size = 2131100042;
        public static final int notification_big_circle_margin = 2131100043;
        public static final int notification_content_margin_start = 2131100044;
        public static final int notification_large_icon_height = 2131100045;
        public static final int notification_large_icon_width = 2131100046;
        public static final int notification_main_column_padding_top = 2131100047;
        public static final int notification_media_narrow_margin = 2131100048;
        public static final int notification_right_icon_size = 2131100049;
        public static final int notification_right_side_padding_top = 2131100050;
        public static final int notification_small_icon_background_padding = 2131100051;
        public static final int notification_small_icon_size_as_large = 2131100052;
        public static final int notification_subtext_size = 2131100053;
        public static final int notification_top_pad = 2131100054;
        public static final int notification_top_pad_large_text = 2131100055;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165420;
        public static final int notification_bg = 2131165421;
        public static final int notification_bg_low = 2131165422;
        public static final int notification_bg_low_normal = 2131165423;
        public static final int notification_bg_low_pressed = 2131165424;
        public static final int notification_bg_normal = 2131165425;
        public static final int notification_bg_normal_pressed = 2131165426;
        public static final int notification_icon_background = 2131165427;
        public static final int notification_template_icon_bg = 2131165428;
        public static final int notification_template_icon_low_bg = 2131165429;
        public static final int notification_tile_bg = 2131165430;
        public static final int notify_panel_notification_icon_bg = 2131165431;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131296342;
        public static final int action_container = 2131296350;
        public static final int action_divider = 2131296352;
        public static final int action_image = 2131296353;
        public static final int action_text = 2131296359;
        public static final int actions = 2131296360;
        public static final int async = 2131296372;
        public static final int blocking = 2131296385;
        public static final int cancel_action = 2131296461;
        public static final int chronometer = 2131296472;
        public static final int end_padder = 2131296550;
        public static final int forever = 2131296572;
        public static final int icon = 2131296613;
        public static final int icon_group = 2131296615;
        public static final int info = 2131296650;
        public static final int italic = 2131296652;
        public static final int line1 = 2131296668;
        public static final int line3 = 2131296670;
        public static final int media_actions = 2131296685;
        public static final int normal = 2131296731;
        public static final int notification_background = 2131296733;
        public static final int notification_main_column = 2131296734;
        public static final int notification_main_column_container = 2131296735;
        public static final int right_icon = 2131296863;
        public static final int right_side = 2131296864;
        public static final int status_bar_latest_event_content = 2131296939;
        public static final int text = 2131296965;
        public static final int text2 = 2131296966;
        public static final int time = 2131296997;
        public static final int title = 2131296998;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int google_play_services_version = 2131361826;
        public static final int status_bar_notification_info_maxnum = 2131361833;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493019;
        public static final int notification_action_tombstone = 2131493020;
        public static final int notification_media_action = 2131493021;
        public static final int notification_media_cancel_action = 2131493022;
        public static final int notification_template_big_media = 2131493023;
        public static final int notification_template_big_media_custom = 2131493024;
        public static final int notification_template_big_media_narrow = 2131493025;
        public static final int notification_template_big_media_narrow_custom = 2131493026;
        public static final int notification_template_custom_big = 2131493027;
        public static final int notification_template_icon_group = 2131493028;
        public static final int notification_template_lines_media = 2131493029;
        public static final int notification_template_media = 2131493030;
        public static final int notification_template_media_custom = 2131493031;
        public static final int notification_template_part_chronometer = 2131493032;
        public static final int notification_template_part_time = 2131493033;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131689552;
        public static final int status_bar_notification_info_overflow = 2131689716;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755345;
        public static final int TextAppearance_Compat_Notification_Info = 2131755346;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755347;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755348;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755349;
        public static final int TextAppearance_Compat_Notification_Media = 2131755350;
        public static final int TextAppearance_Compat_Notification_Time = 2131755351;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755352;
        public static final int TextAppearance_Compat_Notification_Title = 2131755353;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755354;
        public static final int Widget_Compat_NotificationActionContainer = 2131755524;
        public static final int Widget_Compat_NotificationActionText = 2131755525;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamily = {2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903463, 2130903473, 2130903474, 2130903475, 2130904158};

        private styleable() {
        }
    }
}
