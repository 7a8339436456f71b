/*
 * Holds process-wide mutable static state that screens share: the menu choice, quiz settings,
 * scores and per-question answer data, mostly as strings. Any class can read or overwrite a field
 * at any time, and a value persists until something replaces it.
 */
package com.lanvilia.teskecermatanpolri;

public class GVariable {

    /**
     * Base address of the spreadsheet scripts: every script address is this plus
     * "SCRIPT_ID_.../exec". A run or test points it at the stand-in on this machine.
     */
    public  static  String   url_script = "https://script.google.com/macros/s/";

    public  static  String   judul_menu = "", image_drawable_menu = "", url_webview = "",
                             url_menu_soal = "", waktu_menit = "", jenis_soal = "",
                             jenis_kecermatan = "", jumlah_soal_kecermatan = "", url_soal = "",
                             judul_paket = "", mode_soal = "", mode = "", total_jumlah_soal = "",
                             skor_tiu = "", skor_twk = "", skor_tkp = "", skor_penalaran = "",
                             skor_psikologi = "", skor_inggris = "", skor_bidang = "";
    /**
     * These fields have no initializer, so they stay null until assigned. Calling a string method
     * on one before then throws NullPointerException.
     */
    public  static  String   jumlah_salah, jumlah_benar, jumlah_belum_isi, jumlah_skor;
    public  static  String   passing_grade, hadiah;
    /**
     * Each array has a fixed 500 slots whose entries are null until filled. Valid indexes run from
     * 0 to 499, and any higher index throws ArrayIndexOutOfBoundsException.
     */
    public static   String[] kecermatan_temp_a = new String[500];
    public static   String[] kecermatan_temp_b = new String[500];
    public static   String[] kecermatan_temp_c = new String[500];
    public static   String[] kecermatan_temp_d = new String[500];
    public static   String[] kecermatan_temp_e = new String[500];
    public static   String[] kecermatan_pernyataan = new String[500];
    public static   String[] kecermatan_jawab = new String[500];
    public static   String[] kecermatan_benar_salah = new String[500];
    public  static  String   bintang_ratting = "", package_name_link = "";
    public  static  String   mode_point = "";
    /**
     * Three attribution lines joined by newline characters into one string.
     */
    public  static  String   credit = "Manager icons created by DinosoftLabs - Flaticon\n" +
                                      "People icons created by Freepik - Flaticon\n" +
                                      "Job interview icons created by Sample Artist - Flaticon";
}
