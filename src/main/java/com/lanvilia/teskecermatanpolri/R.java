package com.lanvilia.teskecermatanpolri;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int blink_menu = 2130771980;
        public static final int fade_in_ = 2130771997;
        public static final int fade_out_ = 2130771998;
        public static final int zoom_in = 2130772013;
        public static final int zoom_out = 2130772014;

        private anim() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    public static final class color {
        public static final int background_app = 2131034141;
        public static final int bg_app2 = 2131034146;
        public static final int black = 2131034147;
        public static final int border_cardview = 2131034148;
        public static final int color_bintang_idup = 2131034165;
        public static final int color_bintang_mati = 2131034166;
        public static final int color_red = 2131034167;
        public static final int ic_launcher_background = 2131034238;
        public static final int purple_200 = 2131034769;
        public static final int purple_500 = 2131034770;
        public static final int purple_700 = 2131034771;
        public static final int teal_200 = 2131034784;
        public static final int teal_700 = 2131034785;
        public static final int text_color = 2131034786;
        public static final int warna_belum_isi = 2131034789;
        public static final int warna_button1 = 2131034790;
        public static final int warna_button2 = 2131034791;
        public static final int warna_button3 = 2131034792;
        public static final int warna_button4 = 2131034793;
        public static final int warna_cardview_jawaban = 2131034794;
        public static final int warna_cardview_soal = 2131034795;
        public static final int warna_dasar = 2131034796;
        public static final int warna_dasar2 = 2131034797;
        public static final int warna_dasar3 = 2131034798;
        public static final int warna_dasar4 = 2131034799;
        public static final int warna_jawaban_benar = 2131034800;
        public static final int warna_jawaban_salah = 2131034801;
        public static final int warna_jawaban_salah2 = 2131034802;
        public static final int warna_sudah_isi = 2131034803;
        public static final int warna_text = 2131034804;
        public static final int warna_text_hitam = 2131034805;
        public static final int warna_text_putih = 2131034806;
        public static final int warna_utama = 2131034807;
        public static final int white = 2131034808;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_circle_score_green = 2131165309;
        public static final int bg_circle_score_orange = 2131165310;
        public static final int bg_circle_score_red = 2131165311;
        public static final int bg_circle_score_yellow = 2131165312;
        public static final int bg_circle_stroke = 2131165313;
        public static final int bg_lengkung_bawah_gradasi = 2131165314;
        public static final int bg_round_color1 = 2131165317;
        public static final int bg_round_item = 2131165318;
        public static final int bg_round_kecerdasan = 2131165319;
        public static final int bg_round_kecerdasan_lengkung = 2131165320;
        public static final int gradient = 2131165357;
        public static final int ic_about = 2131165358;
        public static final int ic_arrow_left = 2131165360;
        public static final int ic_arrow_right = 2131165361;
        public static final int ic_close = 2131165364;
        public static final int ic_cute_star = 2131165365;
        public static final int ic_kanan = 2131165366;
        public static final int ic_launcher_background = 2131165368;
        public static final int ic_launcher_foreground = 2131165369;
        public static final int ic_loading = 2131165370;
        public static final int ic_masukan_pengguna = 2131165374;
        public static final int ic_menu_tengah = 2131165375;
        public static final int ic_note = 2131165380;
        public static final int ic_play = 2131165381;
        public static final int ic_star = 2131165383;
        public static final int ic_thumb_down = 2131165384;
        public static final int ic_thumb_up = 2131165385;
        public static final int icon_1 = 2131165386;
        public static final int icon_2 = 2131165387;
        public static final int icon_3 = 2131165388;
        public static final int icon_4 = 2131165389;
        public static final int icon_5 = 2131165390;
        public static final int icon_6 = 2131165391;
        public static final int icon_7 = 2131165392;
        public static final int icon_8 = 2131165393;
        public static final int icon_angka = 2131165394;
        public static final int icon_aplikasi_lainnya = 2131165395;
        public static final int icon_huruf = 2131165396;
        public static final int icon_tryout = 2131165397;
        public static final int imgg = 2131165398;
        public static final int jempol_baik = 2131165399;
        public static final int jempol_buruk = 2131165400;
        public static final int menu_cat = 2131165422;
        public static final int menu_thumb = 2131165423;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_view_container = 2131296327;
        public static final int btn_a = 2131296365;
        public static final int btn_app_lainnya = 2131296366;
        public static final int btn_b = 2131296367;
        public static final int btn_c = 2131296368;
        public static final int btn_close_dialog = 2131296369;
        public static final int btn_d = 2131296370;
        public static final int btn_e = 2131296371;
        public static final int btn_finish = 2131296372;
        public static final int btn_info_artikel = 2131296373;
        public static final int btn_kirim_ulasan = 2131296374;
        public static final int btn_left = 2131296375;
        public static final int btn_lihat_menu_soal = 2131296376;
        public static final int btn_literasi_bahasa = 2131296377;
        public static final int btn_masukkan_pengguna = 2131296378;
        public static final int btn_no = 2131296379;
        public static final int btn_paham = 2131296380;
        public static final int btn_panel_cat = 2131296381;
        public static final int btn_penalaran_matematika = 2131296382;
        public static final int btn_privacy = 2131296383;
        public static final int btn_rating = 2131296384;
        public static final int btn_right = 2131296385;
        public static final int btn_selanjutnya = 2131296386;
        public static final int btn_soal_sebelumnya = 2131296387;
        public static final int btn_soal_selanjutnya = 2131296388;
        public static final int btn_tentang_aplikasi = 2131296389;
        public static final int btn_yes = 2131296390;
        public static final int cv_item_anak = 2131296431;
        public static final int cv_jawaban_a = 2131296432;
        public static final int cv_jawaban_b = 2131296433;
        public static final int cv_jawaban_c = 2131296434;
        public static final int cv_jawaban_d = 2131296435;
        public static final int cv_jawaban_e = 2131296436;
        public static final int cv_native = 2131296437;
        public static final int cv_native2 = 2131296438;
        public static final int divider = 2131296460;
        public static final int divider3 = 2131296461;
        public static final int divider4 = 2131296462;
        public static final int divider7 = 2131296463;
        public static final int et_note = 2131296484;
        public static final int ic_star_1 = 2131296521;
        public static final int ic_star_2 = 2131296522;
        public static final int ic_star_3 = 2131296523;
        public static final int ic_star_4 = 2131296524;
        public static final int ic_star_5 = 2131296525;
        public static final int imageView = 2131296533;
        public static final int imageView2 = 2131296534;
        public static final int imageView3 = 2131296535;
        public static final int imageView4 = 2131296536;
        public static final int imageView5 = 2131296537;
        public static final int imageView6 = 2131296538;
        public static final int img_a = 2131296539;
        public static final int img_b = 2131296540;
        public static final int img_c = 2131296541;
        public static final int img_d = 2131296542;
        public static final int img_e = 2131296543;
        public static final int img_gambarwisata = 2131296544;
        public static final int img_pembahasan = 2131296545;
        public static final int img_soal = 2131296546;
        public static final int img_thumbnail = 2131296547;
        public static final int info_nilai = 2131296552;
        public static final int kecermatan_angka_100 = 2131296559;
        public static final int kecermatan_angka_150 = 2131296560;
        public static final int kecermatan_angka_200 = 2131296561;
        public static final int kecermatan_angka_250 = 2131296562;
        public static final int kecermatan_angka_300 = 2131296563;
        public static final int kecermatan_angka_400 = 2131296564;
        public static final int kecermatan_angka_50 = 2131296565;
        public static final int kecermatan_angka_500 = 2131296566;
        public static final int kecermatan_huruf_100 = 2131296567;
        public static final int kecermatan_huruf_150 = 2131296568;
        public static final int kecermatan_huruf_200 = 2131296569;
        public static final int kecermatan_huruf_250 = 2131296570;
        public static final int kecermatan_huruf_300 = 2131296571;
        public static final int kecermatan_huruf_400 = 2131296572;
        public static final int kecermatan_huruf_50 = 2131296573;
        public static final int kecermatan_huruf_500 = 2131296574;
        public static final int linearLayout = 2131296584;
        public static final int linearLayout2 = 2131296585;
        public static final int linearLayout3 = 2131296586;
        public static final int linearLayout4 = 2131296587;
        public static final int linearLayout5 = 2131296588;
        public static final int linearLayout6 = 2131296589;
        public static final int my_template = 2131296653;
        public static final int my_template2 = 2131296654;
        public static final int progress_soal = 2131296701;
        public static final int recycler_status_kuliah = 2131296706;
        public static final int recycler_view = 2131296707;
        public static final int recyclerview_cat = 2131296708;
        public static final int scrollView2 = 2131296726;
        public static final int scrolview = 2131296728;
        public static final int skor_jawaban = 2131296766;
        public static final int soal = 2131296772;
        public static final int textView = 2131296818;
        public static final int textView10 = 2131296819;
        public static final int textView11 = 2131296820;
        public static final int textView12 = 2131296821;
        public static final int textView13 = 2131296822;
        public static final int textView14 = 2131296823;
        public static final int textView15 = 2131296824;
        public static final int textView16 = 2131296825;
        public static final int textView17 = 2131296826;
        public static final int textView18 = 2131296827;
        public static final int textView19 = 2131296828;
        public static final int textView2 = 2131296829;
        public static final int textView20 = 2131296830;
        public static final int textView21 = 2131296831;
        public static final int textView22 = 2131296832;
        public static final int textView23 = 2131296833;
        public static final int textView24 = 2131296834;
        public static final int textView25 = 2131296835;
        public static final int textView26 = 2131296836;
        public static final int textView27 = 2131296837;
        public static final int textView28 = 2131296838;
        public static final int textView3 = 2131296839;
        public static final int textView6 = 2131296840;
        public static final int textView7 = 2131296841;
        public static final int textView8 = 2131296842;
        public static final int textView9 = 2131296843;
        public static final int text_btn_mulai = 2131296844;
        public static final int touch_me = 2131296861;
        public static final int tv_a = 2131296871;
        public static final int tv_b = 2131296872;
        public static final int tv_c = 2131296873;
        public static final int tv_content = 2131296874;
        public static final int tv_d = 2131296875;
        public static final int tv_deskripsi = 2131296876;
        public static final int tv_dialog_judul = 2131296877;
        public static final int tv_dialog_keterangan = 2131296878;
        public static final int tv_e = 2131296879;
        public static final int tv_finish_jawaban = 2131296880;
        public static final int tv_gagal_memuat = 2131296881;
        public static final int tv_jawab = 2131296882;
        public static final int tv_jawaban_a = 2131296883;
        public static final int tv_jawaban_b = 2131296884;
        public static final int tv_jawaban_c = 2131296885;
        public static final int tv_jawaban_d = 2131296886;
        public static final int tv_jawaban_e = 2131296887;
        public static final int tv_jenis_kecermatan = 2131296888;
        public static final int tv_judul = 2131296889;
        public static final int tv_judul_content = 2131296890;
        public static final int tv_judul_main = 2131296891;
        public static final int tv_judul_menu = 2131296892;
        public static final int tv_judul_soal = 2131296893;
        public static final int tv_jumlah_benar = 2131296894;
        public static final int tv_jumlah_salah = 2131296895;
        public static final int tv_jumlah_tidak_dijawab = 2131296896;
        public static final int tv_keterangan = 2131296897;
        public static final int tv_keterangan_panel = 2131296898;
        public static final int tv_nomor = 2131296899;
        public static final int tv_nomor_cat = 2131296900;
        public static final int tv_pembahasan = 2131296901;
        public static final int tv_pembenaran = 2131296902;
        public static final int tv_pernyataan = 2131296903;
        public static final int tv_persentase = 2131296904;
        public static final int tv_petunjuknya = 2131296905;
        public static final int tv_petunjuknya_ = 2131296906;
        public static final int tv_skor_a = 2131296907;
        public static final int tv_skor_b = 2131296908;
        public static final int tv_skor_c = 2131296909;
        public static final int tv_skor_d = 2131296910;
        public static final int tv_skor_e = 2131296911;
        public static final int tv_soal = 2131296912;
        public static final int tv_soal_ke = 2131296913;
        public static final int tv_status_benar_salah = 2131296914;
        public static final int tv_timer = 2131296915;
        public static final int tv_title = 2131296916;
        public static final int tv_waktu = 2131296917;
        public static final int warna_papan_skor = 2131296932;
        public static final int webview = 2131296933;
        public static final int wv_pembahasan = 2131296942;
        public static final int wv_soal = 2131296943;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int app_name2 = 2131755037;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_POLRITNI = 2131821155;
        public static final int animations = 2131821639;
        public static final int dialogstyle = 2131821640;

        private style() {
        }
    }

    public static final class layout {
        public static final int activity_beranda_tes_kecermatan = 2131492892;
        public static final int activity_beranda_tes_kecermatan2 = 2131492893;
        public static final int activity_halaman_persiapan = 2131492894;
        public static final int activity_html_view = 2131492895;
        public static final int activity_info_dan_artikel_activity = 2131492896;
        public static final int activity_lihat_nilai_kecermatan = 2131492897;
        public static final int activity_pembahasan_soal = 2131492898;
        public static final int activity_tentang_aplikasi = 2131492899;
        public static final int activity_tes_kecermatan = 2131492900;
        public static final int activity_tes_kecermatan2 = 2131492901;
        public static final int activity_ulasan_buruk = 2131492902;
        public static final int activity_ulasan_ratting = 2131492903;
        public static final int layout_dialog_confirm_close = 2131492926;
        public static final int layout_dialog_confirm_pembahasan = 2131492927;
        public static final int layout_dialog_confirm_selesai_dan_lihat_nilai = 2131492928;
        public static final int layout_dialog_gagal_memuat = 2131492929;
        public static final int layout_dialog_kecermatan_penjelasan = 2131492930;
        public static final int layout_dialog_panel_cat = 2131492931;
        public static final int layout_dialog_ratting = 2131492932;
        public static final int layout_dialog_ratting2 = 2131492933;
        public static final int layout_dialog_terimakasih = 2131492934;
        public static final int layout_element_artikel = 2131492935;
        public static final int layout_menu_kecermatan = 2131492936;
        public static final int layout_privacy_policy = 2131492937;
        public static final int model_info_artikel = 2131492957;
        public static final int model_info_artikel_new = 2131492958;
        public static final int model_menu_soal = 2131492959;
        public static final int model_panel_cat = 2131492960;
        public static final int native_ad_layout = 2131492993;

        private layout() {
        }
    }

    public static final class font {
        public static final int keep_calm_medium = 2131230720;

        private font() {
        }
    }
}
