/*
 * Holds one home-screen card's title, description, image address and link, built by
 * BerandaActivity from one row of the article response; the getters give the adapter read-only
 * access.
 */
package com.lanvilia.teskecermatanpolri.Act2_Beranda;

/**
 * One article card of the home screen.
 */
public class ModelDataArtikelMenuUtama {
    private String judul, deskripsi, url_gambar, url_info;

    public ModelDataArtikelMenuUtama(String judul, String deskripsi, String url_gambar, String url_info) {
        this.judul = judul;
        this.deskripsi = deskripsi;
        this.url_gambar = url_gambar;
        this.url_info = url_info;
    }

    public String getJudul() { return judul; }
    public String getDeskripsi() { return deskripsi; }
    public String getUrl_gambar() { return url_gambar; }
    public String getUrl_info() { return url_info; }
}
