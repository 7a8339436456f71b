package com.lanvilia.teskecermatanpolri.InfodanArtikel.ListMenuSoalVolley;

/**
 * One row of the info list: a title, a thumbnail address and the link that a tap opens.
 */
public class Model_MenuSoal {
    private String judul, url_gambar, url_info;

    public Model_MenuSoal(String judul, String url_gambar, String url_info) {
        this.judul = judul;
        this.url_gambar = url_gambar;
        this.url_info = url_info;
    }

    public String getJudul() { return judul; }
    public String getUrl_gambar() { return url_gambar; }
    public String getUrl_info() { return url_info; }
}
