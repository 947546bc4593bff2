package com.dradevik.mcpe.naruto.ninja.mod.addon;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;

    public static final int grey = 0x7f05006b;

    public static final int purple_200 = 0x7f05025e;

    public static final int purple_500 = 0x7f05025f;

    public static final int purple_700 = 0x7f050260;

    public static final int red = 0x7f050261;

    public static final int teal_200 = 0x7f05026e;

    public static final int teal_700 = 0x7f05026f;

    public static final int white = 0x7f050272;

    private color() {}
  }

  public static final class drawable {
    public static final int background_button = 0x7f070076;

    public static final int background_button_not_active = 0x7f070077;

    public static final int background_dialog = 0x7f070078;

    public static final int background_native = 0x7f070079;

    public static final int circles_loader = 0x7f070082;

    public static final int download_icon = 0x7f07009b;

    public static final int download_success = 0x7f07009c;

    public static final int drawer_item_text_color = 0x7f07009d;

    public static final int drawer_menu_background = 0x7f07009e;

    public static final int fire = 0x7f07009f;

    public static final int ic_home = 0x7f0700a3;

    public static final int ic_instruction = 0x7f0700a4;

    public static final int ic_launcher_background = 0x7f0700a6;

    public static final int ic_launcher_foreground = 0x7f0700a7;

    public static final int ic_privacy_policy = 0x7f0700af;

    public static final int ic_rate_us = 0x7f0700b0;

    public static final int img_0 = 0x7f0700b1;

    public static final int img_1 = 0x7f0700b2;

    public static final int img_10 = 0x7f0700b3;

    public static final int img_2 = 0x7f0700b4;

    public static final int img_3 = 0x7f0700b5;

    public static final int img_4 = 0x7f0700b6;

    public static final int img_5 = 0x7f0700b7;

    public static final int img_6 = 0x7f0700b8;

    public static final int img_7 = 0x7f0700b9;

    public static final int img_8 = 0x7f0700ba;

    public static final int img_9 = 0x7f0700bb;

    public static final int mod_1 = 0x7f0700ce;

    public static final int mod_10 = 0x7f0700cf;

    public static final int mod_11 = 0x7f0700d0;

    public static final int mod_12 = 0x7f0700d1;

    public static final int mod_13 = 0x7f0700d2;

    public static final int mod_2 = 0x7f0700d3;

    public static final int mod_3 = 0x7f0700d4;

    public static final int mod_4 = 0x7f0700d5;

    public static final int mod_5 = 0x7f0700d6;

    public static final int mod_6 = 0x7f0700d7;

    public static final int mod_7 = 0x7f0700d8;

    public static final int mod_8 = 0x7f0700d9;

    public static final int mod_9 = 0x7f0700da;

    public static final int privacy = 0x7f07010d;

    public static final int rectangle_1 = 0x7f07010e;

    public static final int rectangle_2 = 0x7f07010f;

    public static final int spinner = 0x7f070110;

    public static final int start_logo = 0x7f070111;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_app_icon = 0x7f080046;

    public static final int ad_body = 0x7f080047;

    public static final int ad_call_to_action = 0x7f080048;

    public static final int ad_headline = 0x7f080049;

    public static final int app_bar_main = 0x7f080057;

    public static final int btn_install = 0x7f08006f;

    public static final int btn_instruction = 0x7f080070;

    public static final int btn_mod_1 = 0x7f080071;

    public static final int btn_mod_2 = 0x7f080072;

    public static final int btn_mod_3 = 0x7f080073;

    public static final int btn_mod_4 = 0x7f080074;

    public static final int btn_next = 0x7f080075;

    public static final int btn_start = 0x7f080076;

    public static final int drawer_layout = 0x7f0800bb;

    public static final int frame_ads = 0x7f0800da;

    public static final int imageView = 0x7f0800f3;

    public static final int iv_download_success = 0x7f0800fc;

    public static final int main_container = 0x7f08010c;

    public static final int native_ad_view = 0x7f080146;

    public static final int nav_download = 0x7f080148;

    public static final int nav_instruction = 0x7f08014a;

    public static final int nav_mod_1 = 0x7f08014b;

    public static final int nav_mod_2 = 0x7f08014c;

    public static final int nav_mod_3 = 0x7f08014d;

    public static final int nav_mod_4 = 0x7f08014e;

    public static final int nav_mod_5 = 0x7f08014f;

    public static final int nav_privacy_policy = 0x7f080150;

    public static final int nav_rate_us = 0x7f080151;

    public static final int nav_view = 0x7f080152;

    public static final int navigation_main = 0x7f08015a;

    public static final int progressDownload = 0x7f08017b;

    public static final int rating_bar = 0x7f08017f;

    public static final int toolbar = 0x7f0801ec;

    public static final int tv_downloading = 0x7f0801f8;

    public static final int tv_mod_1 = 0x7f0801f9;

    public static final int tv_mod_2 = 0x7f0801fa;

    public static final int tv_mod_3 = 0x7f0801fb;

    public static final int tv_mod_4 = 0x7f0801fc;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;

    public static final int activity_start = 0x7f0b001d;

    public static final int app_bar_main = 0x7f0b001f;

    public static final int content_main = 0x7f0b0022;

    public static final int dialog_download = 0x7f0b0033;

    public static final int fragment_download = 0x7f0b0034;

    public static final int fragment_instruction = 0x7f0b0035;

    public static final int fragment_mod_1 = 0x7f0b0036;

    public static final int fragment_mod_2 = 0x7f0b0037;

    public static final int fragment_mod_3 = 0x7f0b0038;

    public static final int fragment_mod_4 = 0x7f0b0039;

    public static final int fragment_mod_5 = 0x7f0b003a;

    public static final int native_ads = 0x7f0b006b;

    public static final int nav_header_main = 0x7f0b006c;

    private layout() {}
  }

  public static final class menu {
    public static final int activity_main_drawer = 0x7f0d0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int navigation_main = 0x7f0f0000;

    private navigation() {}
  }

  public static final class string {
    public static final int ad = 0x7f12001b;

    public static final int app_name = 0x7f12001d;

    public static final int btn_install = 0x7f120025;

    public static final int btn_instruction = 0x7f120026;

    public static final int btn_start = 0x7f120027;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f12002c;

    public static final int default_web_client_id = 0x7f120040;

    public static final int download_mod_1 = 0x7f120041;

    public static final int download_mod_2 = 0x7f120042;

    public static final int download_mod_3 = 0x7f120043;

    public static final int download_mod_4 = 0x7f120044;

    public static final int download_text_1 = 0x7f120045;

    public static final int downloading_mod = 0x7f120046;

    public static final int gcm_defaultSenderId = 0x7f12004f;

    public static final int google_api_key = 0x7f120050;

    public static final int google_app_id = 0x7f120051;

    public static final int google_crash_reporting_api_key = 0x7f120052;

    public static final int google_storage_bucket = 0x7f120053;

    public static final int home = 0x7f120055;

    public static final int instruction = 0x7f120057;

    public static final int learn_more = 0x7f120059;

    public static final int minecraft_not_found = 0x7f120079;

    public static final int mod_2_text_1 = 0x7f12007a;

    public static final int mod_2_text_2 = 0x7f12007b;

    public static final int mod_3_text = 0x7f12007c;

    public static final int mod_3_text_1 = 0x7f12007d;

    public static final int mod_3_text_2 = 0x7f12007e;

    public static final int mod_4_text_1 = 0x7f12007f;

    public static final int mod_4_text_2 = 0x7f120080;

    public static final int mod_4_text_3 = 0x7f120081;

    public static final int mod_5_text_1 = 0x7f120082;

    public static final int mod_5_text_2 = 0x7f120083;

    public static final int mod_5_text_3 = 0x7f120084;

    public static final int next = 0x7f1200c2;

    public static final int privacy_policy = 0x7f1200cf;

    public static final int project_id = 0x7f1200d0;

    public static final int rate_us = 0x7f1200d1;

    private string() {}
  }

  public static final class style {
    public static final int RatingBar = 0x7f130132;

    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f1301fb;

    public static final int Theme_NarutoMod = 0x7f13024b;

    public static final int Theme_NarutoMod_AppBarOverlay = 0x7f13024c;

    public static final int Theme_NarutoMod_NoActionBar = 0x7f13024d;

    public static final int Theme_NarutoMod_PopupOverlay = 0x7f13024e;

    public static final int Theme_NarutonMod = 0x7f13024f;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int provider_paths = 0x7f150003;

    public static final int remote_config_defaults = 0x7f150004;

    private xml() {}
  }
}
