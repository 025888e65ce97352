package com.m3839.sdk.common;

public final class R {

    public static final class attr {
        public static int hykb_max_height = 2130968817;

        private attr() {
        }
    }

    public static final class drawable {
        public static int hkyb_keyboard_delete = 2131231062;
        public static int hykb_bg_default_dialog = 2131231066;
        public static int hykb_bg_default_dialog_left_btn = 2131231067;
        public static int hykb_bg_default_dialog_right_btn = 2131231068;
        public static int hykb_bg_default_dialog_single_btn = 2131231069;
        public static int hykb_bg_disable_button = 2131231070;
        public static int hykb_bg_edit = 2131231071;
        public static int hykb_bg_enable_button = 2131231072;
        public static int hykb_bg_network_bad = 2131231078;
        public static int hykb_keyboard_delete = 2131231087;
        public static int hykb_keyboard_delete_normal = 2131231088;
        public static int hykb_keyboard_delete_pressed = 2131231089;

        private drawable() {
        }
    }

    public static final class id {
        public static int bettermovementmethod_highlight_background_span = 2131296621;
        public static int bottom_layout = 2131296632;
        public static int btn_paste = 2131296637;
        public static int btn_send = 2131296638;
        public static int cancel_txt = 2131296644;
        public static int common_dialog_web_webView = 2131296654;
        public static int confirm_txt = 2131296656;
        public static int content_txt = 2131296663;
        public static int dialog_all_layout = 2131296678;
        public static int dialog_bottom_layout = 2131296679;
        public static int dialog_content_layout = 2131296681;
        public static int divider_view = 2131296683;
        public static int edit_input = 2131296685;
        public static int ll_input = 2131297326;
        public static int tip_txt = 2131297423;
        public static int title_txt = 2131297428;
        public static int tv_public_policy = 2131297475;
        public static int tv_warm_tip = 2131297487;

        private id() {
        }
    }

    public static final class layout {
        public static int hykb_common_dialog_abstract_body = 2131493057;
        public static int hykb_common_dialog_abstract_bottom = 2131493058;
        public static int hykb_common_dialog_abstract_web = 2131493059;
        public static int hykb_common_dialog_network_bad = 2131493060;
        public static int hykb_common_dialog_tip = 2131493061;
        public static int hykb_digit_keyboard = 2131493062;
        public static int hykb_widget_float_pop = 2131493066;

        private layout() {
        }
    }

    public static final class string {
        public static int hykb_common_anti_dialog_close = 2131689720;
        public static int hykb_common_anti_major = 2131689721;
        public static int hykb_common_exit = 2131689722;
        public static int hykb_common_login_exit_game = 2131689723;
        public static int hykb_common_login_reset = 2131689724;
        public static int hykb_common_login_switch = 2131689725;
        public static int hykb_common_network_bad = 2131689726;
        public static int hykb_common_network_bad_content = 2131689727;
        public static int hykb_common_network_bad_tips = 2131689728;
        public static int hykb_common_not_init = 2131689729;
        public static int hykb_common_not_login = 2131689730;
        public static int hykb_common_param_error = 2131689731;
        public static int hykb_common_pay_dialog_close = 2131689732;
        public static int hykb_common_pay_good = 2131689733;
        public static int hykb_common_pay_good_long = 2131689734;
        public static int hykb_common_pay_limit_dialog_close = 2131689735;
        public static int hykb_common_pay_maintenance_close = 2131689736;
        public static int hykb_common_pay_money = 2131689737;
        public static int hykb_common_pay_money_long = 2131689738;
        public static int hykb_common_pay_order_id = 2131689739;
        public static int hykb_common_pay_order_id_long = 2131689740;
        public static int hykb_common_pay_retry_dialog_close = 2131689741;
        public static int hykb_common_server_exception = 2131689742;
        public static int hykb_common_sever_error_content = 2131689743;

        private string() {
        }
    }

    public static final class style {
        public static int CommonDlgBottomTheme = 2131755209;
        public static int CommonDlgTheme = 2131755210;

        private style() {
        }
    }

    public static final class styleable {
        public static int HykbMaxHeightView_hykb_max_height = 0;
        public static int[] HykbMaxHeightView = {2130968817};

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131886087;

        private xml() {
        }
    }

    private R() {
    }
}
