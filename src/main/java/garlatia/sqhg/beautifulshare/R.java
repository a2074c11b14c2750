package garlatia.sqhg.beautifulshare;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f0502f1;
        public static final int purple_500 = 0x7f0502f2;
        public static final int purple_700 = 0x7f0502f3;
        public static final int teal_200 = 0x7f050300;
        public static final int teal_700 = 0x7f050301;
        public static final int white = 0x7f050304;

        private color() {}
    }

    public static final class drawable {
        public static final int all_corrner = 0x7f07007a;
        public static final int ar = 0x7f07007b;
        public static final int backsign = 0x7f07007e;
        public static final int bauty = 0x7f07007f;
        public static final int beauty = 0x7f070080;
        public static final int bl1 = 0x7f070081;
        public static final int bl10 = 0x7f070082;
        public static final int bl2 = 0x7f070083;
        public static final int bl3 = 0x7f070084;
        public static final int bl4 = 0x7f070085;
        public static final int bl5 = 0x7f070086;
        public static final int bl6 = 0x7f070087;
        public static final int bl7 = 0x7f070088;
        public static final int bl8 = 0x7f070089;
        public static final int bl9 = 0x7f07008a;
        public static final int bs = 0x7f07008b;
        public static final int copy_icon = 0x7f0700a7;
        public static final int delete = 0x7f0700a8;
        public static final int dots = 0x7f0700ae;
        public static final int downloadbutton = 0x7f0700af;
        public static final int favoritebutton = 0x7f0700b0;
        public static final int femail = 0x7f0700b1;
        public static final int fingerprintbutton = 0x7f0700b2;
        public static final int ic_launcher_background = 0x7f0700bb;
        public static final int ic_launcher_foreground = 0x7f0700bc;
        public static final int l1 = 0x7f0700c5;
        public static final int l10 = 0x7f0700c6;
        public static final int l11 = 0x7f0700c7;
        public static final int l12 = 0x7f0700c8;
        public static final int l13 = 0x7f0700c9;
        public static final int l2 = 0x7f0700ca;
        public static final int l3 = 0x7f0700cb;
        public static final int l4 = 0x7f0700cc;
        public static final int l5 = 0x7f0700cd;
        public static final int l6 = 0x7f0700ce;
        public static final int l7 = 0x7f0700cf;
        public static final int l8 = 0x7f0700d0;
        public static final int l9 = 0x7f0700d1;
        public static final int layout_top_bottem_corrner = 0x7f0700d2;
        public static final int layout_top_right_corrner = 0x7f0700d3;
        public static final int mail = 0x7f0700df;
        public static final int noti = 0x7f070110;
        public static final int pb3 = 0x7f07011d;
        public static final int s1 = 0x7f07011e;
        public static final int s2 = 0x7f07011f;
        public static final int s3 = 0x7f070120;
        public static final int s4 = 0x7f070121;
        public static final int sharebutton = 0x7f070122;
        public static final int signback = 0x7f070123;
        public static final int sqhg = 0x7f070124;
        public static final int tl1 = 0x7f070126;
        public static final int tl2 = 0x7f070127;
        public static final int tl3 = 0x7f070128;
        public static final int tl4 = 0x7f070129;
        public static final int tl5 = 0x7f07012a;
        public static final int tl6 = 0x7f07012b;
        public static final int tl7 = 0x7f07012c;
        public static final int wgl = 0x7f07012f;
        public static final int whats = 0x7f070130;

        private drawable() {}
    }

    public static final class id {
        public static final int Admin = 0x7f080001;
        public static final int AppUsing = 0x7f080002;
        public static final int BLay1 = 0x7f080003;
        public static final int BLay10 = 0x7f080004;
        public static final int BLay11 = 0x7f080005;
        public static final int BLay12 = 0x7f080006;
        public static final int BLay13 = 0x7f080007;
        public static final int BLay14 = 0x7f080008;
        public static final int BLay15 = 0x7f080009;
        public static final int BLay2 = 0x7f08000a;
        public static final int BLay25 = 0x7f08000b;
        public static final int BLay3 = 0x7f08000c;
        public static final int BLay4 = 0x7f08000d;
        public static final int BLay5 = 0x7f08000e;
        public static final int BLay6 = 0x7f08000f;
        public static final int BLay7 = 0x7f080010;
        public static final int BLay8 = 0x7f080011;
        public static final int BLay9 = 0x7f080012;
        public static final int Banner3 = 0x7f080015;
        public static final int BeautyTips = 0x7f080016;
        public static final int Developer = 0x7f080018;
        public static final int English1 = 0x7f080019;
        public static final int English2 = 0x7f08001a;
        public static final int English3 = 0x7f08001b;
        public static final int GetFullImageView = 0x7f08001d;
        public static final int ItemImage = 0x7f08001e;
        public static final int OnTopNews = 0x7f080021;
        public static final int PrivacyPolicy = 0x7f080022;
        public static final int Profile = 0x7f080023;
        public static final int SQHGContact = 0x7f080028;
        public static final int TopLay1 = 0x7f08002c;
        public static final int TopLay2 = 0x7f08002d;
        public static final int TopLay3 = 0x7f08002e;
        public static final int TopLay4 = 0x7f08002f;
        public static final int TopLay5 = 0x7f080030;
        public static final int TopLay6 = 0x7f080031;
        public static final int TopLay7 = 0x7f080032;
        public static final int Urdu1 = 0x7f080033;
        public static final int Urdu2 = 0x7f080034;
        public static final int Urdu3 = 0x7f080035;
        public static final int about = 0x7f080036;
        public static final int add_submit = 0x7f080072;
        public static final int animation_view6 = 0x7f08007c;
        public static final int av = 0x7f080087;
        public static final int banner1 = 0x7f080089;
        public static final int banner2 = 0x7f08008a;
        public static final int banner3 = 0x7f08008b;
        public static final int banner4 = 0x7f08008c;
        public static final int banner5 = 0x7f08008d;
        public static final int beautifullife = 0x7f080090;
        public static final int buttonSignup = 0x7f0800a1;
        public static final int card = 0x7f0800a6;
        public static final int cb = 0x7f0800a8;
        public static final int constraintLayout = 0x7f0800be;
        public static final int coppybuttonT = 0x7f0800c5;
        public static final int coursetextu = 0x7f0800c8;
        public static final int deletebutton = 0x7f0800d5;
        public static final int dialog_cancel = 0x7f0800de;
        public static final int dialog_exit = 0x7f0800df;
        public static final int dialog_note = 0x7f0800e0;
        public static final int dialog_ok = 0x7f0800e1;
        public static final int downloadbutton = 0x7f0800e9;
        public static final int editText = 0x7f0800f8;
        public static final int editTextAge = 0x7f0800f9;
        public static final int editTextCity = 0x7f0800fa;
        public static final int editTextMobile = 0x7f0800fb;
        public static final int editTextName = 0x7f0800fc;
        public static final int favoritebutton = 0x7f080109;
        public static final int favoritebuttonT = 0x7f08010a;
        public static final int gander = 0x7f08011b;
        public static final int getpurl = 0x7f08011c;
        public static final int grouplink = 0x7f080125;
        public static final int gv = 0x7f080127;
        public static final int horizontalScrollView = 0x7f08012f;
        public static final int image14 = 0x7f080138;
        public static final int image4 = 0x7f080139;
        public static final int imageView = 0x7f08013a;
        public static final int imageView2 = 0x7f08013b;
        public static final int imageView3 = 0x7f08013c;
        public static final int imageView4 = 0x7f08013d;
        public static final int imageView6 = 0x7f08013e;
        public static final int imageViewFemale = 0x7f08013f;
        public static final int imageViewMale = 0x7f080140;
        public static final int imageViewProfile = 0x7f080141;
        public static final int imageViewd6 = 0x7f080142;
        public static final int imageshow = 0x7f080143;
        public static final int img1 = 0x7f080144;
        public static final int img12 = 0x7f080145;
        public static final int img2 = 0x7f080146;
        public static final int linearLayout3 = 0x7f08015b;
        public static final int moreapp = 0x7f080184;
        public static final int my_native = 0x7f08019e;
        public static final int name = 0x7f08019f;
        public static final int nameEditText = 0x7f0801a0;
        public static final int nameTextView = 0x7f0801a1;
        public static final int nametextu = 0x7f0801a2;
        public static final int noEditText = 0x7f0801ae;
        public static final int password_edittext = 0x7f0801c3;
        public static final int pb = 0x7f0801c7;
        public static final int pic = 0x7f0801ca;
        public static final int plusbutton = 0x7f0801cc;
        public static final int plusbuttonT = 0x7f0801cd;
        public static final int profileImageView = 0x7f0801d3;
        public static final int progressBar = 0x7f0801d4;
        public static final int prosess = 0x7f0801d7;
        public static final int recycler = 0x7f0801dc;
        public static final int recyclerView = 0x7f0801dd;
        public static final int saveButton = 0x7f0801e8;
        public static final int scrollView2 = 0x7f0801f2;
        public static final int sharebutton = 0x7f080210;
        public static final int sharebuttonT = 0x7f080211;
        public static final int shayariTxtView = 0x7f080214;
        public static final int show_text = 0x7f080219;
        public static final int showacti = 0x7f08021a;
        public static final int tb2 = 0x7f08024b;
        public static final int tect = 0x7f08024c;
        public static final int text17 = 0x7f08024e;
        public static final int text7 = 0x7f080250;
        public static final int textView = 0x7f080256;
        public static final int textView09 = 0x7f080257;
        public static final int textView1 = 0x7f080258;
        public static final int textView11 = 0x7f080259;
        public static final int textView13 = 0x7f08025a;
        public static final int textView2 = 0x7f08025b;
        public static final int textView23 = 0x7f08025c;
        public static final int textView3 = 0x7f08025d;
        public static final int textView33 = 0x7f08025e;
        public static final int textView43 = 0x7f08025f;
        public static final int textView53 = 0x7f080260;
        public static final int textView55 = 0x7f080261;
        public static final int textView6 = 0x7f080262;
        public static final int textView63 = 0x7f080263;
        public static final int textView65 = 0x7f080264;
        public static final int textView7 = 0x7f080265;
        public static final int textView73 = 0x7f080266;
        public static final int textView8 = 0x7f080267;
        public static final int textView96 = 0x7f080268;
        public static final int textViewAge = 0x7f080269;
        public static final int textViewCity = 0x7f08026a;
        public static final int textViewGender = 0x7f08026b;
        public static final int textViewMobile = 0x7f08026c;
        public static final int textViewName = 0x7f08026d;
        public static final int textViewVertiacalS91 = 0x7f08026e;
        public static final int textViewVertica3l91 = 0x7f08026f;
        public static final int textViewVertica4l91 = 0x7f080270;
        public static final int textViewVertica5l91 = 0x7f080271;
        public static final int textViewVertica5l921 = 0x7f080272;
        public static final int textViewVerticaal91 = 0x7f080273;
        public static final int textViewVertical1 = 0x7f080274;
        public static final int textViewVertical11 = 0x7f080275;
        public static final int textViewVertical111 = 0x7f080276;
        public static final int textViewVertical21 = 0x7f080277;
        public static final int textViewVertical31 = 0x7f080278;
        public static final int textViewVertical3S91 = 0x7f080279;
        public static final int textViewVertical41 = 0x7f08027a;
        public static final int textViewVertical4S91 = 0x7f08027b;
        public static final int textViewVertical51 = 0x7f08027c;
        public static final int textViewVertical5S91 = 0x7f08027d;
        public static final int textViewVertical5S921 = 0x7f08027e;
        public static final int textViewVertical61 = 0x7f08027f;
        public static final int textViewVertical71 = 0x7f080280;
        public static final int textViewVertical791 = 0x7f080281;
        public static final int textViewVertical81 = 0x7f080282;
        public static final int textViewVertical91 = 0x7f080283;
        public static final int textViewVertical911 = 0x7f080284;
        public static final int textViewVerticalS1 = 0x7f080285;
        public static final int textViewVerticalS11 = 0x7f080286;
        public static final int textViewVerticalS21 = 0x7f080287;
        public static final int textViewVerticalS31 = 0x7f080288;
        public static final int textViewVerticalS41 = 0x7f080289;
        public static final int textViewVerticalS51 = 0x7f08028a;
        public static final int textViewVerticalS61 = 0x7f08028b;
        public static final int textViewVerticalS71 = 0x7f08028c;
        public static final int textViewVerticalS791 = 0x7f08028d;
        public static final int textViewVerticalS81 = 0x7f08028e;
        public static final int textViewVerticalS91 = 0x7f08028f;
        public static final int textViewVerticalS911 = 0x7f080290;
        public static final int textViewVerticalSa911 = 0x7f080291;
        public static final int uploadButton = 0x7f0802af;
        public static final int upload_image_button = 0x7f0802b0;

        private id() {}
    }

    public static final class layout {
        public static final int activity_about = 0x7f0b001c;
        public static final int activity_admin_sqhg = 0x7f0b001d;
        public static final int activity_aimage_name = 0x7f0b001e;
        public static final int activity_data_good_morning = 0x7f0b001f;
        public static final int activity_image_show_image_view = 0x7f0b0020;
        public static final int activity_main = 0x7f0b0021;
        public static final int activity_show_user = 0x7f0b0022;
        public static final int activity_signup = 0x7f0b0023;
        public static final int activity_splash_screen = 0x7f0b0024;
        public static final int activity_text_show_text_view = 0x7f0b0025;
        public static final int dialog_information = 0x7f0b0039;
        public static final int dialog_native = 0x7f0b003a;
        public static final int dialog_privacy = 0x7f0b003b;
        public static final int dialog_sqhg = 0x7f0b003c;
        public static final int edit_name_dialog = 0x7f0b003d;
        public static final int image_imageshow_layout = 0x7f0b0040;
        public static final int item_user = 0x7f0b0041;
        public static final int mainlayout_for_all_activity = 0x7f0b0047;
        public static final int mainlayout_forupload_data = 0x7f0b0048;
        public static final int mainlayout_forupload_image = 0x7f0b0049;
        public static final int more_app = 0x7f0b0058;
        public static final int morning_chose = 0x7f0b0059;
        public static final int password_dialog = 0x7f0b0089;
        public static final int text_textshow_layout = 0x7f0b008e;
        public static final int user_show = 0x7f0b008f;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_foreground = 0x7f0d0001;
        public static final int ic_launcher_round = 0x7f0d0002;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f10001c;
        public static final int default_web_client_id = 0x7f10003b;
        public static final int gcm_defaultSenderId = 0x7f100045;
        public static final int google_api_key = 0x7f100046;
        public static final int google_app_id = 0x7f100047;
        public static final int google_crash_reporting_api_key = 0x7f100048;
        public static final int google_storage_bucket = 0x7f100049;
        public static final int password = 0x7f1000ba;
        public static final int project_id = 0x7f1000c0;

        private string() {}
    }

    public static final class style {
        public static final int Theme_BeautifulShare = 0x7f11021d;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        public static final int file_paths = 0x7f130002;

        private xml() {}
    }
}
