package com.valleto.bonanzaparty.resources;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int appTheme = 2130837545;
        public static final int buyButtonAppearance = 2130837575;
        public static final int buyButtonHeight = 2130837576;
        public static final int buyButtonText = 2130837577;
        public static final int buyButtonWidth = 2130837578;
        public static final int cameraBearing = 2130837579;
        public static final int cameraTargetLat = 2130837580;
        public static final int cameraTargetLng = 2130837581;
        public static final int cameraTilt = 2130837582;
        public static final int cameraZoom = 2130837583;
        public static final int circleCrop = 2130837593;
        public static final int environment = 2130837663;
        public static final int fragmentMode = 2130837678;
        public static final int fragmentStyle = 2130837679;
        public static final int imageAspectRatio = 2130837690;
        public static final int imageAspectRatioAdjust = 2130837691;
        public static final int liteMode = 2130837722;
        public static final int mapType = 2130837725;
        public static final int maskedWalletDetailsBackground = 2130837726;
        public static final int maskedWalletDetailsButtonBackground = 2130837727;
        public static final int maskedWalletDetailsButtonTextAppearance = 2130837728;
        public static final int maskedWalletDetailsHeaderTextAppearance = 2130837729;
        public static final int maskedWalletDetailsLogoImageType = 2130837730;
        public static final int maskedWalletDetailsLogoTextColor = 2130837731;
        public static final int maskedWalletDetailsTextAppearance = 2130837732;
        public static final int uiCompass = 2130837835;
        public static final int uiMapToolbar = 2130837836;
        public static final int uiRotateGestures = 2130837837;
        public static final int uiScrollGestures = 2130837838;
        public static final int uiTiltGestures = 2130837839;
        public static final int uiZoomControls = 2130837840;
        public static final int uiZoomGestures = 2130837841;
        public static final int useViewLifecycle = 2130837842;
        public static final int zOrderOnTop = 2130837857;

        private attr() {
        }
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2130968644;
        public static final int common_signin_btn_dark_text_default = 2130968656;
        public static final int common_signin_btn_dark_text_disabled = 2130968657;
        public static final int common_signin_btn_dark_text_focused = 2130968658;
        public static final int common_signin_btn_dark_text_pressed = 2130968659;
        public static final int common_signin_btn_default_background = 2130968660;
        public static final int common_signin_btn_light_text_default = 2130968661;
        public static final int common_signin_btn_light_text_disabled = 2130968662;
        public static final int common_signin_btn_light_text_focused = 2130968663;
        public static final int common_signin_btn_light_text_pressed = 2130968664;
        public static final int common_signin_btn_text_dark = 2130968665;
        public static final int common_signin_btn_text_light = 2130968666;
        public static final int wallet_bright_foreground_disabled_holo_light = 2130968714;
        public static final int wallet_bright_foreground_holo_dark = 2130968715;
        public static final int wallet_bright_foreground_holo_light = 2130968716;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2130968717;
        public static final int wallet_dim_foreground_holo_dark = 2130968718;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2130968719;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2130968720;
        public static final int wallet_highlighted_text_holo_dark = 2130968721;
        public static final int wallet_highlighted_text_holo_light = 2130968722;
        public static final int wallet_hint_foreground_holo_dark = 2130968723;
        public static final int wallet_hint_foreground_holo_light = 2130968724;
        public static final int wallet_holo_blue_light = 2130968725;
        public static final int wallet_link_text_light = 2130968726;
        public static final int wallet_primary_text_holo_light = 2130968727;
        public static final int wallet_secondary_text_holo_dark = 2130968728;

        private color() {
        }
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131099770;
        public static final int common_ic_googleplayservices = 2131099789;
        public static final int common_signin_btn_icon_dark = 2131099790;
        public static final int common_signin_btn_icon_disabled_dark = 2131099791;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2131099792;
        public static final int common_signin_btn_icon_disabled_focus_light = 2131099793;
        public static final int common_signin_btn_icon_disabled_light = 2131099794;
        public static final int common_signin_btn_icon_focus_dark = 2131099795;
        public static final int common_signin_btn_icon_focus_light = 2131099796;
        public static final int common_signin_btn_icon_light = 2131099797;
        public static final int common_signin_btn_icon_normal_dark = 2131099798;
        public static final int common_signin_btn_icon_normal_light = 2131099799;
        public static final int common_signin_btn_icon_pressed_dark = 2131099800;
        public static final int common_signin_btn_icon_pressed_light = 2131099801;
        public static final int common_signin_btn_text_dark = 2131099802;
        public static final int common_signin_btn_text_disabled_dark = 2131099803;
        public static final int common_signin_btn_text_disabled_focus_dark = 2131099804;
        public static final int common_signin_btn_text_disabled_focus_light = 2131099805;
        public static final int common_signin_btn_text_disabled_light = 2131099806;
        public static final int common_signin_btn_text_focus_dark = 2131099807;
        public static final int common_signin_btn_text_focus_light = 2131099808;
        public static final int common_signin_btn_text_light = 2131099809;
        public static final int common_signin_btn_text_normal_dark = 2131099810;
        public static final int common_signin_btn_text_normal_light = 2131099811;
        public static final int common_signin_btn_text_pressed_dark = 2131099812;
        public static final int common_signin_btn_text_pressed_light = 2131099813;
        public static final int ic_launcher = 2131099823;
        public static final int ic_plusone_medium_off_client = 2131099826;
        public static final int ic_plusone_small_off_client = 2131099827;
        public static final int ic_plusone_standard_off_client = 2131099828;
        public static final int ic_plusone_tall_off_client = 2131099829;
        public static final int powered_by_google_dark = 2131099844;
        public static final int powered_by_google_light = 2131099845;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adjust_height = 2131165244;
        public static final int adjust_width = 2131165245;
        public static final int book_now = 2131165257;
        public static final int buyButton = 2131165267;
        public static final int buy_now = 2131165268;
        public static final int buy_with_google = 2131165269;
        public static final int classic = 2131165278;
        public static final int donate_with_google = 2131165304;
        public static final int grayscale = 2131165318;
        public static final int holo_dark = 2131165320;
        public static final int holo_light = 2131165321;
        public static final int hybrid = 2131165324;
        public static final int match_parent = 2131165344;
        public static final int monochrome = 2131165349;
        public static final int none = 2131165354;
        public static final int normal = 2131165355;
        public static final int production = 2131165372;
        public static final int sandbox = 2131165381;
        public static final int satellite = 2131165382;
        public static final int selectionDetails = 2131165398;
        public static final int strict_sandbox = 2131165413;
        public static final int terrain = 2131165426;
        public static final int wrap_content = 2131165447;

        private id() {
        }
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230724;

        private integer() {
        }
    }

    public static final class raw {
        public static final int gtm_analytics = 2131492868;

        private raw() {
        }
    }

    public static final class string {
        public static final int common_android_wear_notification_needs_update_text = 2131558451;
        public static final int common_android_wear_update_text = 2131558452;
        public static final int common_android_wear_update_title = 2131558453;
        public static final int common_google_play_services_enable_button = 2131558454;
        public static final int common_google_play_services_enable_text = 2131558455;
        public static final int common_google_play_services_enable_title = 2131558456;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131558457;
        public static final int common_google_play_services_install_button = 2131558458;
        public static final int common_google_play_services_install_text_phone = 2131558460;
        public static final int common_google_play_services_install_text_tablet = 2131558461;
        public static final int common_google_play_services_install_title = 2131558462;
        public static final int common_google_play_services_invalid_account_text = 2131558463;
        public static final int common_google_play_services_invalid_account_title = 2131558464;
        public static final int common_google_play_services_needs_enabling_title = 2131558465;
        public static final int common_google_play_services_network_error_text = 2131558466;
        public static final int common_google_play_services_network_error_title = 2131558467;
        public static final int common_google_play_services_notification_needs_installation_title = 2131558469;
        public static final int common_google_play_services_notification_needs_update_title = 2131558470;
        public static final int common_google_play_services_notification_ticker = 2131558471;
        public static final int common_google_play_services_unknown_issue = 2131558472;
        public static final int common_google_play_services_unsupported_text = 2131558473;
        public static final int common_google_play_services_unsupported_title = 2131558474;
        public static final int common_google_play_services_update_button = 2131558475;
        public static final int common_google_play_services_update_text = 2131558476;
        public static final int common_google_play_services_update_title = 2131558477;
        public static final int common_open_on_phone = 2131558480;
        public static final int common_signin_button_text = 2131558481;
        public static final int common_signin_button_text_long = 2131558482;
        public static final int wallet_buy_button_place_holder = 2131558507;

        private string() {
        }
    }

    public static final class style {
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131624227;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131624228;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131624229;
        public static final int WalletFragmentDefaultStyle = 2131624230;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130837593, 2130837690, 2130837691};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] MapAttrs = {2130837579, 2130837580, 2130837581, 2130837582, 2130837583, 2130837722, 2130837725, 2130837835, 2130837836, 2130837837, 2130837838, 2130837839, 2130837840, 2130837841, 2130837842, 2130837857};
        public static final int MapAttrs_cameraBearing = 0;
        public static final int MapAttrs_cameraTargetLat = 1;
        public static final int MapAttrs_cameraTargetLng = 2;
        public static final int MapAttrs_cameraTilt = 3;
        public static final int MapAttrs_cameraZoom = 4;
        public static final int MapAttrs_liteMode = 5;
        public static final int MapAttrs_mapType = 6;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 8;
        public static final int MapAttrs_uiRotateGestures = 9;
        public static final int MapAttrs_uiScrollGestures = 10;
        public static final int MapAttrs_uiTiltGestures = 11;
        public static final int MapAttrs_uiZoomControls = 12;
        public static final int MapAttrs_uiZoomGestures = 13;
        public static final int MapAttrs_useViewLifecycle = 14;
        public static final int MapAttrs_zOrderOnTop = 15;
        public static final int[] WalletFragmentOptions = {2130837545, 2130837663, 2130837678, 2130837679};
        public static final int WalletFragmentOptions_appTheme = 0;
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentMode = 2;
        public static final int WalletFragmentOptions_fragmentStyle = 3;
        public static final int[] WalletFragmentStyle = {2130837575, 2130837576, 2130837577, 2130837578, 2130837726, 2130837727, 2130837728, 2130837729, 2130837730, 2130837731, 2130837732};
        public static final int WalletFragmentStyle_buyButtonAppearance = 0;
        public static final int WalletFragmentStyle_buyButtonHeight = 1;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonWidth = 3;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 4;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 10;

        private styleable() {
        }
    }
}
