package com.cyvarix.cc2;

public final class R {

    public static final class array {
        public static int widget_mode = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static int eater_color = 2130969041;
        public static int fontVariant = 2130969179;
        public static int peas_color = 2130969618;
        public static int speed = 2130969755;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099701;
        public static int colorAccent1 = 2131099702;
        public static int colorAccent10 = 2131099703;
        public static int colorAccent3 = 2131099704;
        public static int colorBackground = 2131099705;
        public static int colorBlack = 2131099706;
        public static int colorDialogBackground = 2131099707;
        public static int colorDivider = 2131099708;
        public static int colorEditBackground = 2131099709;
        public static int colorEditDivider = 2131099710;
        public static int colorGreen = 2131099711;
        public static int colorGrey = 2131099712;
        public static int colorHeader = 2131099713;
        public static int colorLightGrey = 2131099714;
        public static int colorPrimary = 2131099715;
        public static int colorPrimaryDark = 2131099716;
        public static int colorRed = 2131099717;
        public static int colorWhite = 2131099718;
        public static int context_aqua = 2131099730;
        public static int context_blue = 2131099731;
        public static int context_brown = 2131099732;
        public static int context_deep_purple = 2131099733;
        public static int context_gold = 2131099734;
        public static int context_grey = 2131099735;
        public static int context_light_green = 2131099736;
        public static int context_orange = 2131099737;
        public static int context_purple = 2131099738;
        public static int context_red = 2131099739;
        public static int navigation_icon = 2131100656;
        public static int splashBackground = 2131100675;
        public static int text_color_primary = 2131100682;
        public static int text_color_secondary = 2131100683;
        public static int widget_black = 2131100686;

        private color() {
        }
    }

    public static final class dimen {
        public static int list_item_spacing_half = 2131165350;
        public static int radius_list_corner = 2131166238;
        public static int standard_padding = 2131166239;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131230846;
        public static int arrow_down = 2131230847;
        public static int bg = 2131230850;
        public static int bg_rounded_8dp = 2131230851;
        public static int bg_top_rounded_16dp = 2131230852;
        public static int ic_add_24dp = 2131230918;
        public static int ic_add_chaos_box = 2131230919;
        public static int ic_add_task_24dp = 2131230920;
        public static int ic_add_task_black_24dp = 2131230921;
        public static int ic_add_voice = 2131230922;
        public static int ic_app_icon = 2131230923;
        public static int ic_arrow_right_header = 2131230926;
        public static int ic_audio = 2131230927;
        public static int ic_audio_black_24dp = 2131230928;
        public static int ic_chaos_box = 2131230935;
        public static int ic_chaos_box_12dp = 2131230936;
        public static int ic_chaos_box_menu_blue = 2131230937;
        public static int ic_checkbox = 2131230938;
        public static int ic_checkbox_done = 2131230939;
        public static int ic_checkmark = 2131230940;
        public static int ic_close_white_24dp = 2131230943;
        public static int ic_color_palette = 2131230944;
        public static int ic_context_list_mini = 2131230945;
        public static int ic_context_white_24dp = 2131230946;
        public static int ic_contexts_menu_blue = 2131230947;
        public static int ic_daily_plan_menu_blue = 2131230948;
        public static int ic_daily_plan_menu_white = 2131230949;
        public static int ic_done_white_24dp = 2131230950;
        public static int ic_favorite_list = 2131230953;
        public static int ic_favorites_menu_blue = 2131230954;
        public static int ic_folder_list_light = 2131230955;
        public static int ic_folder_mini = 2131230956;
        public static int ic_launcher_classic_background = 2131230958;
        public static int ic_launcher_classic_foreground = 2131230959;
        public static int ic_launcher_classic_monochrome = 2131230960;
        public static int ic_launcher_modern_background = 2131230961;
        public static int ic_launcher_modern_foreground = 2131230962;
        public static int ic_launcher_modern_monochrome = 2131230963;
        public static int ic_launcher_premium_background = 2131230964;
        public static int ic_launcher_premium_foreground = 2131230965;
        public static int ic_launcher_premium_monochrome = 2131230966;
        public static int ic_memo_list_mini = 2131230970;
        public static int ic_modern = 2131230971;
        public static int ic_no_context_list_light = 2131230977;
        public static int ic_photo_24dp = 2131230978;
        public static int ic_priority_1 = 2131230979;
        public static int ic_priority_1_mini = 2131230980;
        public static int ic_priority_2 = 2131230981;
        public static int ic_priority_2_mini = 2131230982;
        public static int ic_priority_3 = 2131230983;
        public static int ic_priority_3_mini = 2131230984;
        public static int ic_priority_4 = 2131230985;
        public static int ic_priority_4_mini = 2131230986;
        public static int ic_project_list_done_light = 2131230987;
        public static int ic_project_white_12dp = 2131230988;
        public static int ic_project_white_24dp = 2131230989;
        public static int ic_projects_menu_blue = 2131230990;
        public static int ic_reminder_list = 2131230991;
        public static int ic_repeat_list = 2131230992;
        public static int ic_rounded_add_a_photo_24dp = 2131230993;
        public static int ic_rounded_mic_36dp = 2131230994;
        public static int ic_rounded_video_camera_back_add_24dp = 2131230995;
        public static int ic_splash_logo = 2131230997;
        public static int ic_today = 2131230998;
        public static int ic_tomorrow = 2131230999;
        public static int ic_video_24dp = 2131231000;
        public static int ic_wand_stars = 2131231001;
        public static int ic_widget_calendar_dark = 2131231002;
        public static int ic_widget_calendar_light = 2131231003;
        public static int ic_widget_inbox_dark = 2131231004;
        public static int ic_widget_inbox_light = 2131231005;
        public static int icon_app_notification = 2131231006;
        public static int image_back = 2131231007;
        public static int launch_background = 2131231008;
        public static int menu_widget = 2131231034;
        public static int refresh_button = 2131231087;
        public static int splash_bg_pattern = 2131231092;
        public static int widget_add = 2131231096;
        public static int widget_add_chaosbox = 2131231097;
        public static int widget_add_voice = 2131231098;
        public static int widget_add_voice_memo = 2131231099;
        public static int widget_background_accent = 2131231100;
        public static int widget_background_gradient = 2131231101;
        public static int widget_compact = 2131231102;
        public static int widget_context = 2131231103;
        public static int widget_general = 2131231104;
        public static int widget_home_rounded_buttons_bg = 2131231105;
        public static int widget_home_title_rounded_bg_dark = 2131231106;
        public static int widget_home_title_rounded_bg_light = 2131231107;
        public static int widget_menu = 2131231108;
        public static int widget_project = 2131231109;
        public static int widget_project_rounded_bottom_bg = 2131231110;
        public static int widget_project_title_rounded_bg_light = 2131231111;
        public static int widget_rounded_bottom_bg_dark = 2131231112;
        public static int widget_rounded_bottom_bg_light = 2131231113;
        public static int widget_small_menu = 2131231114;
        public static int widget_small_rounded_bg = 2131231115;

        private drawable() {
        }
    }

    public static final class id {
        public static int add_list_widget = 2131296329;
        public static int add_task = 2131296330;
        public static int add_voice_memo = 2131296331;
        public static int appbar = 2131296348;
        public static int big_widget_mock = 2131296366;
        public static int btn_add_photo = 2131296379;
        public static int btn_add_task = 2131296380;
        public static int btn_add_video = 2131296381;
        public static int btn_add_voice_memo = 2131296382;
        public static int btn_ask_ai = 2131296383;
        public static int btn_chaos_box = 2131296384;
        public static int btn_chaos_box_background = 2131296385;
        public static int btn_contexts = 2131296386;
        public static int btn_contexts_background = 2131296387;
        public static int btn_daily_plan = 2131296388;
        public static int btn_daily_plan_background = 2131296389;
        public static int btn_open_daily_plan = 2131296390;
        public static int btn_projects = 2131296391;
        public static int btn_projects_background = 2131296392;
        public static int btn_task = 2131296393;
        public static int buttons = 2131296395;
        public static int child_count_title = 2131296504;
        public static int date_remote = 2131296532;
        public static int due_today_fired_layout_widget = 2131296562;
        public static int due_today_ok_layout_widget = 2131296563;
        public static int empty_string_list_widget = 2131296573;
        public static int folder_title = 2131296603;
        public static int folder_title_icon = 2131296604;
        public static int icon = 2131296629;
        public static int inbox_fired_layout_widget = 2131296638;
        public static int inbox_ok_layout_widget = 2131296639;
        public static int iv_add_voice_memo = 2131296647;
        public static int iv_app_icon = 2131296648;
        public static int iv_arrow_down = 2131296649;
        public static int iv_background_color = 2131296650;
        public static int iv_context_icon = 2131296651;
        public static int iv_contexts_icon = 2131296652;
        public static int iv_daily_plan_icon = 2131296653;
        public static int iv_favorite = 2131296654;
        public static int iv_icon = 2131296655;
        public static int iv_inbox_icon = 2131296656;
        public static int iv_memo = 2131296657;
        public static int iv_parent_icon = 2131296658;
        public static int iv_project_icon = 2131296659;
        public static int iv_projects_icon = 2131296660;
        public static int iv_reminder = 2131296661;
        public static int iv_reminder_2 = 2131296662;
        public static int iv_repeat = 2131296663;
        public static int iv_title_background = 2131296664;
        public static int iv_wallpaper = 2131296665;
        public static int iv_widget_background = 2131296666;
        public static int light = 2131296674;
        public static int list = 2131296678;
        public static int ll_container = 2131296681;
        public static int ll_contexts = 2131296682;
        public static int ll_folder_title = 2131296683;
        public static int ll_icons = 2131296684;
        public static int ll_icons_2 = 2131296685;
        public static int ll_icons_3 = 2131296686;
        public static int ll_list_selector = 2131296687;
        public static int ll_opacity = 2131296688;
        public static int ll_project_title = 2131296689;
        public static int menu_confirm = 2131296720;
        public static int mode_header = 2131296724;
        public static int mode_spinner = 2131296725;
        public static int model_row_image = 2131296726;
        public static int model_row_title = 2131296727;
        public static int opacity_seek_bar = 2131296787;
        public static int parent_header = 2131296814;
        public static int parent_layout = 2131296815;
        public static int project_title = 2131296831;
        public static int project_title_icon = 2131296832;
        public static int refresh_button = 2131296840;
        public static int regular = 2131296841;
        public static int remote_list = 2131296843;
        public static int rl_title = 2131296851;
        public static int search_result_list = 2131296875;
        public static int select_mode_layout = 2131296881;
        public static int select_parent_layout = 2131296882;
        public static int selected_parent_name = 2131296884;
        public static int selected_switch_dark = 2131296885;
        public static int selected_switch_light = 2131296886;
        public static int selector_switch_dark = 2131296888;
        public static int selector_switch_light = 2131296889;
        public static int small_widget_due_today_fired = 2131296917;
        public static int small_widget_due_today_layout = 2131296918;
        public static int small_widget_due_today_ok = 2131296919;
        public static int small_widget_inbox_fired = 2131296920;
        public static int small_widget_inbox_layout = 2131296921;
        public static int small_widget_inbox_ok = 2131296922;
        public static int task_checkbox_fake = 2131296974;
        public static int task_checkbox_fake_2 = 2131296975;
        public static int task_checkbox_fake_3 = 2131296976;
        public static int task_checkbox_layout = 2131296977;
        public static int task_layout = 2131296978;
        public static int task_list_remote_layout = 2131296979;
        public static int task_title_remote = 2131296980;
        public static int task_title_remote_2 = 2131296981;
        public static int task_title_remote_3 = 2131296982;
        public static int tasks_list = 2131296983;
        public static int textView = 2131296991;
        public static int title = 2131297003;
        public static int title_layout = 2131297005;
        public static int title_list_widget = 2131297006;
        public static int toolbar = 2131297009;
        public static int tv_contexts = 2131297026;
        public static int tv_contexts_title = 2131297027;
        public static int tv_daily_plan = 2131297028;
        public static int tv_daily_plan_title = 2131297029;
        public static int tv_date = 2131297030;
        public static int tv_due_today = 2131297031;
        public static int tv_inbox = 2131297032;
        public static int tv_inbox_title = 2131297033;
        public static int tv_percent = 2131297034;
        public static int tv_projects = 2131297035;
        public static int tv_projects_title = 2131297036;
        public static int tv_status_1 = 2131297037;
        public static int tv_status_2 = 2131297038;
        public static int tv_status_3 = 2131297039;
        public static int tv_title = 2131297040;
        public static int tv_title_list_widget = 2131297041;
        public static int tv_widget_opacity = 2131297042;
        public static int tv_widget_style = 2131297043;
        public static int tv_widget_style_dark = 2131297044;
        public static int tv_widget_style_light = 2131297045;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_widget_configure = 2131492892;
        public static int activity_widget_list = 2131492893;
        public static int fragment_listitem_list_dialog = 2131493204;
        public static int fragment_widgetlist_dialog_item = 2131493205;
        public static int item_basic_model = 2131493510;
        public static int search_add_layout = 2131494165;
        public static int widget_adaptive_menu_five_buttons = 2131494175;
        public static int widget_adaptive_menu_four_buttons_horizontal = 2131494176;
        public static int widget_adaptive_menu_four_buttons_vertical = 2131494177;
        public static int widget_adaptive_menu_single_button = 2131494178;
        public static int widget_adaptive_menu_three_buttons = 2131494179;
        public static int widget_adaptive_menu_two_buttons = 2131494180;
        public static int widget_add_resources = 2131494181;
        public static int widget_add_task = 2131494182;
        public static int widget_add_voice_memo = 2131494183;
        public static int widget_add_voice_memo_five_buttons = 2131494184;
        public static int widget_add_voice_memo_four_buttons = 2131494185;
        public static int widget_add_voice_memo_single_button = 2131494186;
        public static int widget_add_voice_memo_three_buttons = 2131494187;
        public static int widget_add_voice_memo_two_buttons = 2131494188;
        public static int widget_compact = 2131494189;
        public static int widget_context = 2131494190;
        public static int widget_general = 2131494191;
        public static int widget_item_context = 2131494192;
        public static int widget_item_context_mini = 2131494193;
        public static int widget_item_folder = 2131494194;
        public static int widget_item_footer = 2131494195;
        public static int widget_item_project = 2131494196;
        public static int widget_item_task = 2131494197;
        public static int widget_menu = 2131494198;
        public static int widget_project = 2131494199;
        public static int widget_small_menu = 2131494200;

        private layout() {
        }
    }

    public static final class menu {
        public static int edit_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher_classic = 2131689472;
        public static int ic_launcher_modern = 2131689473;
        public static int ic_launcher_premium = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int ask_cc_ai = 2131886110;
        public static int context_to_show = 2131886152;
        public static int contexts = 2131886153;
        public static int daily_plan = 2131886156;
        public static int default_web_client_id = 2131886159;
        public static int due_today = 2131886160;
        public static int due_tomorrow = 2131886161;
        public static int empty_message_widget = 2131886162;
        public static int empty_string = 2131886163;
        public static int favorite_label = 2131886173;
        public static int favorites = 2131886174;
        public static int gcm_defaultSenderId = 2131886183;
        public static int google_api_key = 2131886190;
        public static int google_app_id = 2131886191;
        public static int google_crash_reporting_api_key = 2131886192;
        public static int google_storage_bucket = 2131886193;
        public static int inbox_name = 2131886196;
        public static int no_context = 2131886308;
        public static int none = 2131886309;
        public static int ok = 2131886311;
        public static int project_id = 2131886318;
        public static int project_to_show = 2131886319;
        public static int projects = 2131886320;
        public static int select = 2131886325;
        public static int shortcut_new_task = 2131886326;
        public static int single_actions = 2131886329;
        public static int today = 2131886332;
        public static int widget_adaptive_menu = 2131886335;
        public static int widget_add_task = 2131886336;
        public static int widget_add_voice_memo = 2131886337;
        public static int widget_context = 2131886338;
        public static int widget_home = 2131886339;
        public static int widget_mode = 2131886340;
        public static int widget_opacity = 2131886341;
        public static int widget_project = 2131886342;
        public static int widget_setup = 2131886343;
        public static int widget_small = 2131886344;
        public static int widget_small_menu = 2131886345;
        public static int widget_stub_date_1 = 2131886346;
        public static int widget_stub_date_2 = 2131886347;
        public static int widget_stub_date_3 = 2131886348;
        public static int widget_stub_title_1 = 2131886349;
        public static int widget_stub_title_2 = 2131886350;
        public static int widget_stub_title_3 = 2131886351;
        public static int widget_style = 2131886352;
        public static int widget_style_dark = 2131886353;
        public static int widget_style_light = 2131886354;
        public static int widget_task_list = 2131886355;

        private string() {
        }
    }

    public static final class style {
        public static int DialogField = 2131951921;
        public static int DialogHeader = 2131951922;
        public static int LaunchTheme = 2131951954;
        public static int NormalTheme = 2131951986;
        public static int SearchViewStyle = 2131952049;
        public static int SettingsRow = 2131952050;
        public static int SettingsText = 2131952051;
        public static int Theme_Base = 2131952366;
        public static int Theme_Styled = 2131952471;
        public static int Toolbar_Popup_AppCompat = 2131952625;
        public static int TransparentTheme = 2131952626;
        public static int header_black_text_view = 2131953100;
        public static int header_blue_text_view = 2131953101;

        private style() {
        }
    }

    public static final class styleable {
        public static int PacmanLoadingView_eater_color;
        public static int PacmanLoadingView_peas_color = 1;
        public static int PacmanLoadingView_speed = 2;
        public static int[] PacmanLoadingView = {2130969041, 2130969618, 2130969755};

        private styleable() {
        }
    }

    public static final class xml {
        public static int adaptive_menu_widget_info = 2132082688;
        public static int add_task_widget_info = 2132082689;
        public static int add_voice_memo_widget_info = 2132082690;
        public static int compact_widget_info = 2132082692;
        public static int context_widget_info = 2132082693;
        public static int general_widget_info = 2132082698;
        public static int locales_config = 2132082700;
        public static int menu_widget_info = 2132082706;
        public static int project_widget_info = 2132082707;
        public static int small_menu_widget_info = 2132082708;

        private xml() {
        }
    }

    private R() {
    }
}
