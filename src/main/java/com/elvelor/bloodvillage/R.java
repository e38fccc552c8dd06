package com.elvelor.bloodvillage;

public final class R {
    private R() {}

    public static final class color {
        public static int actionbar_color = 2131034139;
        public static int black = 2131034146;
        public static int gray = 2131034222;
        public static int red = 2131034892;
        public static int white = 2131034909;

        private color() {}
    }

    public static final class drawable {
        public static int active_status_icon = 2131165304;
        public static int api = 2131165305;
        public static int elvelor = 2131165306;
        public static int baseline_add_24 = 2131165309;
        public static int baseline_age_24 = 2131165310;
        public static int baseline_chat_24 = 2131165311;
        public static int baseline_edit_24 = 2131165312;
        public static int baseline_email_24 = 2131165313;
        public static int baseline_exit_to_app_24 = 2131165314;
        public static int baseline_gender_24 = 2131165315;
        public static int baseline_groups_24 = 2131165316;
        public static int baseline_location_on_24 = 2131165317;
        public static int baseline_lock_24 = 2131165318;
        public static int baseline_logout_24 = 2131165319;
        public static int baseline_male_24 = 2131165320;
        public static int baseline_more_vert_24 = 2131165321;
        public static int baseline_notifications_24 = 2131165322;
        public static int baseline_pages_24 = 2131165323;
        public static int baseline_person_24 = 2131165324;
        public static int baseline_phone_24 = 2131165325;
        public static int baseline_privacy_tip_24 = 2131165326;
        public static int baseline_share_24 = 2131165327;
        public static int baseline_star_rate_24 = 2131165328;
        public static int circle_background = 2131165338;
        public static int devision_bag = 2131165370;
        public static int edit = 2131165371;
        public static int email = 2131165372;
        public static int home = 2131165375;
        public static int ic_launcher_background = 2131165386;
        public static int ic_launcher_foreground = 2131165387;
        public static int iconfirebase = 2131165396;
        public static int inactive_status_icon = 2131165398;
        public static int java = 2131165400;
        public static int json = 2131165401;
        public static int man = 2131165413;
        public static int marketing = 2131165414;
        public static int menu = 2131165425;
        public static int mysql = 2131165463;
        public static int person_name = 2131165478;
        public static int phone = 2131165479;
        public static int php = 2131165480;
        public static int spinner_bag = 2131165482;
        public static int woman = 2131165486;

        private drawable() {}
    }

    public static final class font {
        public static int kalpurush = 2131230720;
        public static int shohid = 2131230721;

        private font() {}
    }

    public static final class id {
        public static int account = 2131296305;
        public static int addBloodRequest = 2131296330;
        public static int add_donar = 2131296331;
        public static int adnotice = 2131296334;
        public static int age = 2131296335;
        public static int appDetails = 2131296345;
        public static int appIcon = 2131296346;
        public static int appName = 2131296347;
        public static int biggapon = 2131296367;
        public static int bloodBag = 2131296369;
        public static int blood_group = 2131296370;
        public static int blood_status = 2131296371;
        public static int blood_status_icon = 2131296372;
        public static int btn_lay = 2131296384;
        public static int cancel = 2131296389;
        public static int cell = 2131296395;
        public static int chat = 2131296404;
        public static int circleImage = 2131296408;
        public static int contact = 2131296420;
        public static int contactLay = 2131296421;
        public static int devision_lay = 2131296448;
        public static int donateBag = 2131296457;
        public static int donateTime = 2131296458;
        public static int donate_count = 2131296459;
        public static int drawerLayout = 2131296468;
        public static int edit = 2131296475;
        public static int email = 2131296479;
        public static int exit = 2131296487;
        public static int fbGroup = 2131296492;
        public static int fbpage = 2131296493;
        public static int frameLayout = 2131296508;
        public static int gender = 2131296511;
        public static int head_card = 2131296521;
        public static int home = 2131296525;
        public static int image_icon = 2131296538;
        public static int image_slider = 2131296540;
        public static int lText = 2131296552;
        public static int last_donate = 2131296554;
        public static int listView = 2131296565;
        public static int location = 2131296567;
        public static int location_icon = 2131296568;
        public static int logLay = 2131296569;
        public static int login = 2131296570;
        public static int logout = 2131296571;
        public static int mail = 2131296573;
        public static int main = 2131296574;
        public static int marque_lay = 2131296575;
        public static int marqueeText = 2131296577;
        public static int menuIcon = 2131296603;
        public static int moreApp = 2131296617;
        public static int motherrelativelay = 2131296618;
        public static int name = 2131296644;
        public static int nav_view = 2131296645;
        public static int notify = 2131296664;
        public static int number = 2131296665;
        public static int password = 2131296693;
        public static int pecentType = 2131296697;
        public static int pesentType = 2131296700;
        public static int privacy = 2131296706;
        public static int profile_image = 2131296707;
        public static int progressBar = 2131296708;
        public static int rateUs = 2131296712;
        public static int rateus = 2131296713;
        public static int recyclerView = 2131296716;
        public static int relativeLay = 2131296717;
        public static int relativeLayout1 = 2131296718;
        public static int request_status = 2131296720;
        public static int searchView = 2131296738;
        public static int setting = 2131296753;
        public static int shapeImage = 2131296754;
        public static int share = 2131296755;
        public static int signup = 2131296762;
        public static int skillLay = 2131296764;
        public static int submit = 2131296795;
        public static int tGender = 2131296798;
        public static int tabLayout = 2131296799;
        public static int text = 2131296814;
        public static int textAppName = 2131296816;
        public static int textBiggapon = 2131296817;
        public static int textCompanyName = 2131296818;
        public static int textSkill = 2131296820;
        public static int textView = 2131296825;
        public static int textcontack = 2131296830;
        public static int textdetails = 2131296831;
        public static int threeDot = 2131296838;
        public static int toolbar = 2131296844;
        public static int update = 2131296863;
        public static int update_blood_status = 2131296864;
        public static int whMessage = 2131296879;

        private id() {}
    }

    public static final class layout {
        public static int activity_account = 2131492892;
        public static int activity_account_manage = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_main2 = 2131492895;
        public static int donate_item = 2131492918;
        public static int fragment_about__devloper = 2131492919;
        public static int fragment_about_app = 2131492920;
        public static int fragment_bagerhat__donar = 2131492921;
        public static int fragment_bagerhat_blood_request = 2131492922;
        public static int fragment_bandarbon__donar = 2131492923;
        public static int fragment_bandarbon_blood_request = 2131492924;
        public static int fragment_biggapon = 2131492925;
        public static int fragment_bogura__donar = 2131492926;
        public static int fragment_bogura_blood_request = 2131492927;
        public static int fragment_borguna__donar = 2131492928;
        public static int fragment_borguna_blood_request = 2131492929;
        public static int fragment_borishal__division = 2131492930;
        public static int fragment_borishal__donar = 2131492931;
        public static int fragment_borishal_blood_request = 2131492932;
        public static int fragment_brahmanbaria__donar = 2131492933;
        public static int fragment_brahmanbaria_blood_request = 2131492934;
        public static int fragment_cadpur__donar = 2131492935;
        public static int fragment_cadpur_blood_request = 2131492936;
        public static int fragment_capainobabgang__donar = 2131492937;
        public static int fragment_capainobabgang_blood_request = 2131492938;
        public static int fragment_chittagong__division = 2131492939;
        public static int fragment_chittagong__donar = 2131492940;
        public static int fragment_chittagong_blood_request = 2131492941;
        public static int fragment_chuadanga__donar = 2131492942;
        public static int fragment_chuadanga_blood_request = 2131492943;
        public static int fragment_coxsbazar__donar = 2131492944;
        public static int fragment_coxsbazar_blood_request = 2131492945;
        public static int fragment_cumilla__donar = 2131492946;
        public static int fragment_cummilla_blood_request = 2131492947;
        public static int fragment_dhaka__division = 2131492948;
        public static int fragment_dhaka__donar = 2131492949;
        public static int fragment_dhaka_blood_request = 2131492950;
        public static int fragment_dinajpur__donar = 2131492951;
        public static int fragment_dinajpur_blood_request = 2131492952;
        public static int fragment_feni__donar = 2131492953;
        public static int fragment_feni_blood_request = 2131492954;
        public static int fragment_foridpur__donar = 2131492955;
        public static int fragment_foridpur_blood_request = 2131492956;
        public static int fragment_gaibandha__donar = 2131492957;
        public static int fragment_gaibandha_blood_request = 2131492958;
        public static int fragment_gazipur__donar = 2131492959;
        public static int fragment_gazipur_blood_request = 2131492960;
        public static int fragment_gopalgang__donar = 2131492961;
        public static int fragment_gopalgang_blood_request = 2131492962;
        public static int fragment_hobigang__donar = 2131492963;
        public static int fragment_hobigang_blood_request = 2131492964;
        public static int fragment_jamalpur__donar = 2131492965;
        public static int fragment_jamalpur_blood_request = 2131492966;
        public static int fragment_jhalkathi__donar = 2131492967;
        public static int fragment_jhalkathi_blood_request = 2131492968;
        public static int fragment_jhinaidaho__donar = 2131492969;
        public static int fragment_jhinaidaho_blood_request = 2131492970;
        public static int fragment_josore__donar = 2131492971;
        public static int fragment_josore_blood_request = 2131492972;
        public static int fragment_joypurhat__donar = 2131492973;
        public static int fragment_joypurhat_blood_request = 2131492974;
        public static int fragment_khagrasori__donar = 2131492975;
        public static int fragment_khagrasori_blood_request = 2131492976;
        public static int fragment_khulna__division = 2131492977;
        public static int fragment_khulna__donar = 2131492978;
        public static int fragment_khulna_blood_request = 2131492979;
        public static int fragment_kisorgang_blood_request = 2131492980;
        public static int fragment_kisorgong__donar = 2131492981;
        public static int fragment_kurigram__donar = 2131492982;
        public static int fragment_kurigram_blood_request = 2131492983;
        public static int fragment_kustiya__donar = 2131492984;
        public static int fragment_kustiya_blood_request = 2131492985;
        public static int fragment_lalmonirhat__donar = 2131492986;
        public static int fragment_lalmonirhat_blood_request = 2131492987;
        public static int fragment_login = 2131492988;
        public static int fragment_lokkhipur__donar = 2131492989;
        public static int fragment_lokkhipur_blood_request = 2131492990;
        public static int fragment_magura__donar = 2131492991;
        public static int fragment_magura_blood_request = 2131492992;
        public static int fragment_manikgang__donar = 2131492993;
        public static int fragment_manikgang_blood_request = 2131492994;
        public static int fragment_matharipur__donar = 2131492995;
        public static int fragment_matharipur_blood_request = 2131492996;
        public static int fragment_meherpur__donar = 2131492997;
        public static int fragment_meherpur_blood_request = 2131492998;
        public static int fragment_moulvibazar__donar = 2131492999;
        public static int fragment_moulvibazar_blood_request = 2131493000;
        public static int fragment_munsigang__donar = 2131493001;
        public static int fragment_munsigang_blood_request = 2131493002;
        public static int fragment_mymensingh__division = 2131493003;
        public static int fragment_mymensingh__donar = 2131493004;
        public static int fragment_mymensingh_blood_request = 2131493005;
        public static int fragment_narayan__gang__donar = 2131493006;
        public static int fragment_narayan__gang_blood_request = 2131493007;
        public static int fragment_natore__donar = 2131493008;
        public static int fragment_natore_blood_request = 2131493009;
        public static int fragment_nawga__donar = 2131493010;
        public static int fragment_nawga_blood_request = 2131493011;
        public static int fragment_netrokona__donar = 2131493012;
        public static int fragment_netrokona_blood_request = 2131493013;
        public static int fragment_nilphamari__donar = 2131493014;
        public static int fragment_nilphamari_blood_request = 2131493015;
        public static int fragment_noakhali__donar = 2131493016;
        public static int fragment_noakhali_blood_request = 2131493017;
        public static int fragment_norail__donar = 2131493018;
        public static int fragment_norail_blood_request = 2131493019;
        public static int fragment_norsingdi__donar = 2131493020;
        public static int fragment_norsingdi_blood_request = 2131493021;
        public static int fragment_notification = 2131493022;
        public static int fragment_pabna__donar = 2131493023;
        public static int fragment_pabna_blood_request = 2131493024;
        public static int fragment_panchogar__donar = 2131493025;
        public static int fragment_panchogor_blood_request = 2131493026;
        public static int fragment_pirozpur__donar = 2131493027;
        public static int fragment_pirozpur_blood_request = 2131493028;
        public static int fragment_potuyakhali__donar = 2131493029;
        public static int fragment_potuyakhali_blood_request = 2131493030;
        public static int fragment_profile_account = 2131493031;
        public static int fragment_rajbari__donar = 2131493032;
        public static int fragment_rajbari_blood_request = 2131493033;
        public static int fragment_rajshahi__division = 2131493034;
        public static int fragment_rajshahi__donar = 2131493035;
        public static int fragment_rajshahi_blood_request = 2131493036;
        public static int fragment_rangamati__donar = 2131493037;
        public static int fragment_rangamati_blood_request = 2131493038;
        public static int fragment_rangpur__division = 2131493039;
        public static int fragment_rangpur__donar = 2131493040;
        public static int fragment_rangpur_blood_request = 2131493041;
        public static int fragment_satkhira__donar = 2131493042;
        public static int fragment_satkhira_blood_request = 2131493043;
        public static int fragment_serpur__donar = 2131493044;
        public static int fragment_serpur_blood_request = 2131493045;
        public static int fragment_signup = 2131493046;
        public static int fragment_siraggang__donar = 2131493047;
        public static int fragment_siraggang_blood_request = 2131493048;
        public static int fragment_soriyatpur__donar = 2131493049;
        public static int fragment_soriyatpur_blood_request = 2131493050;
        public static int fragment_sunamgang__donar = 2131493051;
        public static int fragment_sunamgang_blood_request = 2131493052;
        public static int fragment_sylhet__division = 2131493053;
        public static int fragment_sylhet__donar = 2131493054;
        public static int fragment_sylhet_blood_request = 2131493055;
        public static int fragment_tangail__donar = 2131493056;
        public static int fragment_tangail_blood_request = 2131493057;
        public static int fragment_thakurgaon__donar = 2131493058;
        public static int fragment_thakurgaon_blood_request = 2131493059;
        public static int fragment_user_donate_history = 2131493060;
        public static int fragment_user_request_history = 2131493061;
        public static int fragment_vola__donar = 2131493062;
        public static int fragment_vola_blood_request = 2131493063;
        public static int heading_layout = 2131493064;
        public static int insert_blood_request_layout = 2131493069;
        public static int insert_donar_layout = 2131493070;
        public static int item_layout = 2131493071;
        public static int request_item = 2131493141;
        public static int update_donate_bottomsheet = 2131493146;
        public static int update_donate_post = 2131493147;
        public static int update_request_post = 2131493148;
        public static int updateprofile_bottomsheet = 2131493149;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int close = 2131820592;
        public static int gcm_defaultSenderId = 2131820621;
        public static int google_api_key = 2131820622;
        public static int google_app_id = 2131820623;
        public static int google_crash_reporting_api_key = 2131820624;
        public static int google_storage_bucket = 2131820625;
        public static int hello_blank_fragment = 2131820626;
        public static int open = 2131820733;
        public static int project_id = 2131820739;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_Blood = 2131886169;
        public static int Theme_Blood = 2131886646;
        public static int circelImageView = 2131887228;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {}
    }
}
