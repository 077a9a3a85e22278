package com.dorlavia.businesscardscanner;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int onboarding_texts = 2130903040;
        public static final int onboarding_titles = 2130903041;
        public static final int phone_titles = 2130903042;

        private array() {
        }
    }

    public static final class attr {
        public static final int gnt_template_type = 2130969082;
        public static final int sliderType = 2130969510;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099682;
        public static final int buttonbg = 2131099695;
        public static final int gnt_ad_green = 2131099763;
        public static final int gnt_black = 2131099764;
        public static final int gnt_blue = 2131099765;
        public static final int gnt_gray = 2131099766;
        public static final int gnt_green = 2131099767;
        public static final int gnt_outline = 2131099768;
        public static final int gnt_purple = 2131099769;
        public static final int gnt_red = 2131099770;
        public static final int gnt_test_background_color = 2131099771;
        public static final int gnt_test_background_color_2 = 2131099772;
        public static final int gnt_white = 2131099773;
        public static final int gray_light = 2131099774;
        public static final int ic_launcher_background = 2131099777;
        public static final int purple_200 = 2131100265;
        public static final int purple_500 = 2131100266;
        public static final int purple_700 = 2131100267;
        public static final int red_color = 2131100275;
        public static final int teal_200 = 2131100292;
        public static final int teal_700 = 2131100293;
        public static final int white = 2131100300;

        private color() {
        }
    }

    public static final class dimen {
        public static final int gnt_ad_indicator_bar_height = 2131166101;
        public static final int gnt_ad_indicator_bottom_margin = 2131166102;
        public static final int gnt_ad_indicator_height = 2131166103;
        public static final int gnt_ad_indicator_text_size = 2131166104;
        public static final int gnt_ad_indicator_top_margin = 2131166105;
        public static final int gnt_ad_indicator_width = 2131166106;
        public static final int gnt_default_margin = 2131166107;
        public static final int gnt_media_view_weight = 2131166108;
        public static final int gnt_medium_cta_button_height = 2131166109;
        public static final int gnt_medium_template_bottom_weight = 2131166110;
        public static final int gnt_medium_template_top_weight = 2131166111;
        public static final int gnt_no_margin = 2131166112;
        public static final int gnt_no_size = 2131166113;
        public static final int gnt_small_cta_button_height = 2131166114;
        public static final int gnt_text_row_weight = 2131166115;
        public static final int gnt_text_size_large = 2131166116;
        public static final int gnt_text_size_small = 2131166117;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int arrow = 2131230817;
        public static final int camera = 2131230828;
        public static final int camera_btn_bg = 2131230829;
        public static final int camera_effect = 2131230830;
        public static final int cameratwo = 2131230831;
        public static final int cancel_bg = 2131230832;
        public static final int circle_bg = 2131230833;
        public static final int comp_view_circle_gray = 2131230853;
        public static final int comp_view_slider_blue = 2131230854;
        public static final int confirm_bg = 2131230855;
        public static final int copy_file = 2131230856;
        public static final int cropping = 2131230857;
        public static final int cross = 2131230858;
        public static final int cross_black = 2131230859;
        public static final int cry = 2131230860;
        public static final int cryingone = 2131230861;
        public static final int cursor = 2131230862;
        public static final int drawerimg = 2131230868;
        public static final int et_bg = 2131230869;
        public static final int falash_on = 2131230870;
        public static final int first_illustration = 2131230871;
        public static final int flash = 2131230872;
        public static final int focus_background = 2131230875;
        public static final int gallery = 2131230876;
        public static final int gnt_outline_shape = 2131230878;
        public static final int gnt_rounded_corners_shape = 2131230879;
        public static final int happy = 2131230882;
        public static final int ic_about = 2131230883;
        public static final int ic_add_icon = 2131230884;
        public static final int ic_address = 2131230885;
        public static final int ic_arrow = 2131230886;
        public static final int ic_arrow_back = 2131230887;
        public static final int ic_back_to_app_btn = 2131230888;
        public static final int ic_baseline_arrow_back = 2131230889;
        public static final int ic_bg_dl = 2131230890;
        public static final int ic_bkimg = 2131230891;
        public static final int ic_call = 2131230892;
        public static final int ic_cell = 2131230894;
        public static final int ic_checkd = 2131230895;
        public static final int ic_company_icon = 2131230897;
        public static final int ic_continue_btn = 2131230898;
        public static final int ic_credit_card = 2131230899;
        public static final int ic_delete = 2131230900;
        public static final int ic_dilogebg = 2131230902;
        public static final int ic_divider_top = 2131230903;
        public static final int ic_edit = 2131230904;
        public static final int ic_editbtn = 2131230905;
        public static final int ic_email = 2131230906;
        public static final int ic_email_icon = 2131230907;
        public static final int ic_export = 2131230908;
        public static final int ic_export_image = 2131230909;
        public static final int ic_export_pdf = 2131230910;
        public static final int ic_export_share = 2131230911;
        public static final int ic_favourite = 2131230912;
        public static final int ic_favourites_bottom = 2131230913;
        public static final int ic_flash_on = 2131230914;
        public static final int ic_home = 2131230915;
        public static final int ic_job_icon = 2131230916;
        public static final int ic_launcher_background = 2131230918;
        public static final int ic_launcher_foreground = 2131230919;
        public static final int ic_location = 2131230920;
        public static final int ic_logo = 2131230921;
        public static final int ic_mail = 2131230925;
        public static final int ic_messages = 2131230926;
        public static final int ic_more = 2131230927;
        public static final int ic_msg = 2131230928;
        public static final int ic_name_icon = 2131230933;
        public static final int ic_next_button = 2131230934;
        public static final int ic_no_results = 2131230935;
        public static final int ic_nobutton = 2131230936;
        public static final int ic_nothing = 2131230937;
        public static final int ic_phone_icon = 2131230938;
        public static final int ic_policy = 2131230940;
        public static final int ic_qr_codeimg = 2131230941;
        public static final int ic_qrcode = 2131230942;
        public static final int ic_rate_btn = 2131230943;
        public static final int ic_rating = 2131230944;
        public static final int ic_retake_btn = 2131230945;
        public static final int ic_rotate = 2131230946;
        public static final int ic_rotate_left = 2131230947;
        public static final int ic_rotate_right = 2131230948;
        public static final int ic_selectall_check = 2131230951;
        public static final int ic_selectall_uncheck = 2131230952;
        public static final int ic_share = 2131230953;
        public static final int ic_share_bottom = 2131230954;
        public static final int ic_share_drawer = 2131230955;
        public static final int ic_sharebtn = 2131230956;
        public static final int ic_sorticon = 2131230957;
        public static final int ic_splash_bg = 2131230958;
        public static final int ic_splash_card = 2131230959;
        public static final int ic_support = 2131230960;
        public static final int ic_t1 = 2131230961;
        public static final int ic_t2 = 2131230962;
        public static final int ic_t3 = 2131230963;
        public static final int ic_t4 = 2131230964;
        public static final int ic_t5 = 2131230965;
        public static final int ic_t6 = 2131230966;
        public static final int ic_template = 2131230967;
        public static final int ic_uncheckd = 2131230968;
        public static final int ic_updown = 2131230969;
        public static final int ic_verticalframe = 2131230970;
        public static final int ic_website_icon = 2131230971;
        public static final int ic_yesbutton = 2131230972;
        public static final int image_border = 2131230978;
        public static final int info_shape = 2131230980;
        public static final int linear_rate_bg = 2131230981;
        public static final int love = 2131230982;
        public static final int pdf_format = 2131231024;
        public static final int qr_code = 2131231031;
        public static final int rate_us_dialgoue_bg = 2131231032;
        public static final int rate_us_dialoiuge_bg = 2131231033;
        public static final int retry = 2131231034;
        public static final int ripple_effect = 2131231035;
        public static final int rounded_corner = 2131231036;
        public static final int rounded_corner_black = 2131231037;
        public static final int save_file = 2131231038;
        public static final int save_popup = 2131231039;
        public static final int scan = 2131231040;
        public static final int scan_icon = 2131231041;
        public static final int search = 2131231042;
        public static final int second_illustration = 2131231043;
        public static final int share_file = 2131231044;
        public static final int smile = 2131231045;
        public static final int star = 2131231046;
        public static final int t0 = 2131231047;
        public static final int test_custom_background = 2131231050;
        public static final int test_level_drawable = 2131231051;
        public static final int text_format = 2131231052;
        public static final int third_illustration = 2131231053;
        public static final int three_dots = 2131231054;
        public static final int transparent_background = 2131231057;
        public static final int txt_file = 2131231058;
        public static final int warning_shape = 2131231059;
        public static final int word_format = 2131231060;
        public static final int yellow_star = 2131231061;

        private drawable() {
        }
    }

    public static final class font {
        public static final int gilroy_bold = 2131296256;
        public static final int gilroy_semibold = 2131296257;
        public static final int poppins_light = 2131296258;
        public static final int poppins_medium = 2131296259;
        public static final int poppins_regular = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int Illustration = 2131361797;
        public static final int VerticalcardImg = 2131361807;
        public static final int ad_notification_view = 2131361866;
        public static final int addEmail = 2131361868;
        public static final int addPhone = 2131361869;
        public static final int addWeb = 2131361870;
        public static final int addaddress = 2131361871;
        public static final int address = 2131361872;
        public static final int addressLayout = 2131361873;
        public static final int addresscontainer = 2131361874;
        public static final int addresslayout = 2131361875;
        public static final int addsocial = 2131361876;
        public static final int animationView = 2131361886;
        public static final int are_You_Sure_Tv = 2131361891;
        public static final int arrowll = 2131361892;
        public static final int back = 2131361901;
        public static final int backToApp = 2131361902;
        public static final int background = 2131361903;
        public static final int bkImg = 2131361911;
        public static final int body = 2131361913;
        public static final int botrel = 2131361914;
        public static final int bottom = 2131361915;
        public static final int bottomSheetIcon = 2131361917;
        public static final int btnnext = 2131361927;
        public static final int btom = 2131361928;
        public static final int button = 2131361929;
        public static final int call = 2131361932;
        public static final int cancelBtn = 2131361934;
        public static final int cancelDialougeiV = 2131361935;
        public static final int cancelFileBTn = 2131361936;
        public static final int captureImg = 2131361938;
        public static final int card = 2131361939;
        public static final int cardImg = 2131361940;
        public static final int changeEmojiIv = 2131361950;
        public static final int changeTextView = 2131361951;
        public static final int checkbox = 2131361952;
        public static final int checked = 2131361953;
        public static final int clockLL = 2131361964;
        public static final int company = 2131361968;
        public static final int companyIcon = 2131361969;
        public static final int companyL = 2131361970;
        public static final int companyLayout = 2131361971;
        public static final int confirmBtn = 2131361973;
        public static final int containerBottomDialoge = 2131361977;
        public static final int content = 2131361978;
        public static final int crop = 2131361985;
        public static final int cross = 2131361986;
        public static final int crossImageView = 2131361987;
        public static final int cta = 2131361988;
        public static final int delete = 2131362002;
        public static final int deleteLl = 2131362003;
        public static final int deviderLine = 2131362011;
        public static final int dialougeImageV = 2131362013;
        public static final int dilogTxt = 2131362014;
        public static final int doorIn = 2131362022;
        public static final int doorOut = 2131362023;
        public static final int drawer = 2131362032;
        public static final int editLl = 2131362040;
        public static final int edtImg = 2131362044;
        public static final int email = 2131362046;
        public static final int email1 = 2131362047;
        public static final int email1Icon = 2131362048;
        public static final int emailIcon = 2131362049;
        public static final int emailL = 2131362050;
        public static final int emailcontainer = 2131362051;
        public static final int emaillayout = 2131362052;
        public static final int error = 2131362060;
        public static final int errorOkBtn = 2131362061;
        public static final int exit = 2131362062;
        public static final int exportImg = 2131362066;
        public static final int exportPdf = 2131362067;
        public static final int favourite = 2131362069;
        public static final int favouriteLl = 2131362070;
        public static final int fifthStar = 2131362071;
        public static final int firstLl = 2131362083;
        public static final int firstStar = 2131362084;
        public static final int fl_slider = 2131362091;
        public static final int flashImage = 2131362092;
        public static final int fourthStar = 2131362098;
        public static final int frImg = 2131362099;
        public static final int galleryImage = 2131362104;
        public static final int header_Main = 2131362120;
        public static final int headline = 2131362122;
        public static final int homRec = 2131362124;
        public static final int horizontalFrame = 2131362129;
        public static final int icon = 2131362131;
        public static final int image_preview = 2131362138;
        public static final int img = 2131362139;
        public static final int innerlayout = 2131362143;
        public static final int intermediat = 2131362144;
        public static final int item = 2131362148;
        public static final int itemEm = 2131362153;
        public static final int iv_first_circle = 2131362155;
        public static final int iv_second_circle = 2131362157;
        public static final int iv_third_circle = 2131362158;
        public static final int job = 2131362159;
        public static final int jobTitle = 2131362160;
        public static final int joblayout = 2131362161;
        public static final int linarlayoutvertical = 2131362170;
        public static final int linearLayout = 2131362174;
        public static final int ll_marker_container = 2131362177;
        public static final int location = 2131362178;
        public static final int lottie = 2131362179;
        public static final int media_view = 2131362204;
        public static final int message = 2131362205;
        public static final int middle = 2131362207;
        public static final int my_template = 2131362241;
        public static final int name = 2131362242;
        public static final int nameLayout = 2131362243;
        public static final int native_ad_view = 2131362244;
        public static final int nav_Alert = 2131362245;
        public static final int nav_Financial = 2131362246;
        public static final int nav_RChangePassword = 2131362247;
        public static final int nav_RComplaint = 2131362248;
        public static final int nav_RLogout = 2131362249;
        public static final int nav_RProfile = 2131362250;
        public static final int nav_RReport = 2131362251;
        public static final int nav_Resource = 2131362252;
        public static final int nav_Rule = 2131362253;
        public static final int nav_SOSFeedback = 2131362254;
        public static final int nav_ServicesProvider = 2131362255;
        public static final int nav_Share = 2131362256;
        public static final int nav_about = 2131362257;
        public static final int nav_more_apps = 2131362258;
        public static final int nav_privacy_policy = 2131362259;
        public static final int nav_rate_us = 2131362260;
        public static final int nav_support = 2131362261;
        public static final int nav_view = 2131362262;
        public static final int nothingIMG = 2131362280;
        public static final int ok_btn = 2131362285;
        public static final int phone = 2131362305;
        public static final int phone1 = 2131362306;
        public static final int phone1Icon = 2131362307;
        public static final int phone1Layout = 2131362308;
        public static final int phoneIcon = 2131362309;
        public static final int phonecontainer = 2131362310;
        public static final int phonel = 2131362311;
        public static final int phonelayout = 2131362312;
        public static final int photo = 2131362313;
        public static final int previewView = 2131362319;
        public static final int primary = 2131362320;
        public static final int qrImag = 2131362324;
        public static final int qrImage = 2131362325;
        public static final int rateUs = 2131362337;
        public static final int rate_us_on_googletv = 2131362338;
        public static final int rating_bar = 2131362339;
        public static final int recD = 2131362341;
        public static final int relItem = 2131362344;
        public static final int relPhone = 2131362345;
        public static final int renameFileEt = 2131362346;
        public static final int retry = 2131362349;
        public static final int rightClickIv = 2131362353;
        public static final int rllll = 2131362357;
        public static final int rotate = 2131362358;
        public static final int rotateLeft = 2131362359;
        public static final int rotateRight = 2131362360;
        public static final int row_two = 2131362363;
        public static final int save = 2131362364;
        public static final int saveFileBTn = 2131362365;
        public static final int savePdfLl = 2131362366;
        public static final int saveTextFileLl = 2131362367;
        public static final int saveWordLl = 2131362368;
        public static final int scan = 2131362373;
        public static final int scanTv = 2131362374;
        public static final int scroll = 2131362376;
        public static final int searchEt = 2131362382;
        public static final int secondLl = 2131362393;
        public static final int secondStar = 2131362394;
        public static final int secondary = 2131362395;
        public static final int sele = 2131362396;
        public static final int select = 2131362397;
        public static final int selection = 2131362400;
        public static final int sharLl = 2131362402;
        public static final int share = 2131362403;
        public static final int shareImg = 2131362404;
        public static final int slide = 2131362414;
        public static final int slogan = 2131362415;
        public static final int sloganIcon = 2131362416;
        public static final int sloganLayout = 2131362417;
        public static final int socialcontainer = 2131362422;
        public static final int sociallayout = 2131362423;
        public static final int sort = 2131362425;
        public static final int spinner = 2131362429;
        public static final int spinnerL = 2131362430;
        public static final int street = 2131362448;
        public static final int tabLayout = 2131362453;
        public static final int temp0R = 2131362469;
        public static final int template = 2131362470;
        public static final int template1R = 2131362471;
        public static final int template2R = 2131362472;
        public static final int template3R = 2131362473;
        public static final int template4R = 2131362474;
        public static final int template5R = 2131362475;
        public static final int template_image = 2131362476;
        public static final int textImage = 2131362484;
        public static final int thirdStar = 2131362498;
        public static final int tool = 2131362504;
        public static final int toolbar = 2131362505;
        public static final int toolbarTextView = 2131362506;
        public static final int topLin = 2131362508;
        public static final int topRel = 2131362510;
        public static final int top_layout = 2131362511;
        public static final int tvPhone = 2131362522;
        public static final int tv_content = 2131362523;
        public static final int tv_title = 2131362524;
        public static final int txtCompany = 2131362525;
        public static final int txtJob = 2131362526;
        public static final int txtName = 2131362527;
        public static final int txtPhone = 2131362528;
        public static final int txt_description = 2131362529;
        public static final int txt_rename_file = 2131362530;
        public static final int unchecked = 2131362531;
        public static final int verticalFrame = 2131362537;
        public static final int view = 2131362541;
        public static final int viewPager = 2131362542;
        public static final int view_hide_show = 2131362543;
        public static final int vp2_pager = 2131362551;
        public static final int web = 2131362552;
        public static final int web1 = 2131362553;
        public static final int web1Icon = 2131362554;
        public static final int webIcon = 2131362555;
        public static final int webL = 2131362556;
        public static final int webcontainer = 2131362557;
        public static final int weblayout = 2131362558;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_camera_xactivity = 2131558428;
        public static final int activity_main = 2131558430;
        public static final int activity_my_card_edit = 2131558432;
        public static final int activity_preview = 2131558433;
        public static final int activity_preview_cards = 2131558434;
        public static final int activity_preview_image_screen = 2131558435;
        public static final int activity_qr_scanner = 2131558437;
        public static final int activity_qrcode_scanner = 2131558438;
        public static final int activity_splash = 2131558439;
        public static final int activity_template_edit_activtiy = 2131558440;
        public static final int activity_update = 2131558441;
        public static final int activity_wel_come = 2131558442;
        public static final int app_bar_therapist_home = 2131558443;
        public static final int back_pressed_diloge = 2131558444;
        public static final int camera_x_toolbar = 2131558447;
        public static final int card_edit_item = 2131558448;
        public static final int card_edit_phone = 2131558449;
        public static final int card_view_phone = 2131558450;
        public static final int card_view_web = 2131558451;
        public static final int custom_delete_dialouge = 2131558452;
        public static final int edit_address_item = 2131558470;
        public static final int error_popup = 2131558471;
        public static final int fragment_bottom_sheet = 2131558472;
        public static final int fragment_bottom_sheet_favourites = 2131558473;
        public static final int fragment_favourite = 2131558475;
        public static final int fragment_home = 2131558476;
        public static final int fragment_on_boarding = 2131558479;
        public static final int fragment_template = 2131558481;
        public static final int gnt_medium_template_view = 2131558482;
        public static final int gnt_small_template_view = 2131558483;
        public static final int home_recycler_layout = 2131558484;
        public static final int item_address = 2131558485;
        public static final int item_name_view = 2131558488;
        public static final int item_phone_view = 2131558489;
        public static final int menu_left_drawer = 2131558510;
        public static final int nav_header_therapist_home = 2131558541;
        public static final int permission_deny_dialog = 2131558548;
        public static final int phone_dialog = 2131558551;
        public static final int preview_text = 2131558552;
        public static final int rate_us_dialgue = 2131558553;
        public static final int recycler_layout = 2131558554;
        public static final int save_popup_dialouge = 2131558555;
        public static final int template0 = 2131558563;
        public static final int template1 = 2131558564;
        public static final int template2 = 2131558565;
        public static final int template3 = 2131558566;
        public static final int template4 = 2131558567;
        public static final int template5 = 2131558568;
        public static final int template_recycler_layout = 2131558569;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_therapist_home_drawer = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int circle = 2131820545;

        private raw() {
        }
    }

    public static final class string {
        public static final int about = 2131886107;
        public static final int add_to_favourite = 2131886109;
        public static final int admob_app_id = 2131886110;
        public static final int app_name = 2131886117;
        public static final int are_you_sure = 2131886119;
        public static final int cancel = 2131886125;
        public static final int confirm = 2131886149;
        public static final int continu = 2131886150;
        public static final int copy_toast = 2131886151;
        public static final int crop = 2131886152;
        public static final int crop_image_activity_no_permissions = 2131886153;
        public static final int crop_image_activity_title = 2131886154;
        public static final int crop_image_menu_crop = 2131886155;
        public static final int crop_image_menu_flip = 2131886156;
        public static final int crop_image_menu_flip_horizontally = 2131886157;
        public static final int crop_image_menu_flip_vertically = 2131886158;
        public static final int crop_image_menu_rotate_left = 2131886159;
        public static final int crop_image_menu_rotate_right = 2131886160;
        public static final int default_web_client_id = 2131886161;
        public static final int delete = 2131886162;
        public static final int dont_have_file_to_share = 2131886164;
        public static final int dont_have_txt = 2131886165;
        public static final int edit = 2131886166;
        public static final int failed_to_load = 2131886172;
        public static final int gcm_defaultSenderId = 2131886174;
        public static final int google_api_key = 2131886175;
        public static final int google_app_id = 2131886176;
        public static final int google_crash_reporting_api_key = 2131886177;
        public static final int google_storage_bucket = 2131886178;
        public static final int hello_blank_fragment = 2131886179;
        public static final int job_title = 2131886185;
        public static final int loading_ad = 2131886187;
        public static final int more_apps = 2131886223;
        public static final int not_copy_toast = 2131886262;
        public static final int oh_no = 2131886270;
        public static final int pdf = 2131886276;
        public static final int pdf_file_saved_toast = 2131886277;
        public static final int policy = 2131886285;
        public static final int preview_area = 2131886287;
        public static final int project_id = 2131886288;
        public static final int rate_us_on_google = 2131886301;
        public static final int rating = 2131886302;
        public static final int remove_from_favourite = 2131886303;
        public static final int retake = 2131886304;
        public static final int retry = 2131886305;
        public static final int save = 2131886313;
        public static final int scan = 2131886314;
        public static final int scan_result = 2131886315;
        public static final int share = 2131886319;
        public static final int share_subject = 2131886320;
        public static final int share_toast = 2131886321;
        public static final int share_using = 2131886322;
        public static final int support = 2131886324;
        public static final int text = 2131886325;
        public static final int text_file_saved_toast = 2131886326;
        public static final int thanks_for_love = 2131886327;
        public static final int the_best_we = 2131886328;
        public static final int this_permission_is_required_to_run_this_application = 2131886329;
        public static final int use_camera = 2131886332;
        public static final int we_like_you_too = 2131886334;
        public static final int your_address = 2131886336;
        public static final int your_company = 2131886337;
        public static final int your_email = 2131886338;
        public static final int your_name = 2131886339;
        public static final int your_phone_number = 2131886340;
        public static final int yourwebsite_com = 2131886341;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_BusinessCardScanner = 2131952149;
        public static final int cursorColor = 2131952683;
        public static final int customfontstyle = 2131952684;
        public static final int headingStyle = 2131952685;
        public static final int spinnerStyle = 2131952686;

        private style() {
        }
    }

    public static final class styleable {
        public static final int MIDrawerView_sliderType = 0;
        public static final int TemplateView_gnt_template_type = 0;
        public static final int[] MIDrawerView = {R.attr.sliderType};
        public static final int[] TemplateView = {R.attr.gnt_template_type};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
