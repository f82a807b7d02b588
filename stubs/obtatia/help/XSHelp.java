/*
 * Replacement for the maker's library class obtatia.help.XSHelp, which cannot be had.
 * Indonesian month and day names, date conversions, numbers in words and grouped digits.
 */
package obtatia.help;

public class XSHelp {

    private static final String[] BULAN = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"};
    private static final String[] HARI = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};
    private static final String[] ANGKA = {"", "satu", "dua", "tiga", "empat", "lima", "enam", "tujuh",
            "delapan", "sembilan", "sepuluh", "sebelas"};

    /** "1" or "01" to "12" give Januari to Desember. */
    public String AngkaBulan(String bl) {
        return BULAN[Integer.parseInt(bl.trim()) - 1];
    }

    /** "0" to "6" give Minggu to Sabtu. */
    public String AngkaHari(String hr) {
        return HARI[Integer.parseInt(hr.trim())];
    }

    /** "yyyy-MM-dd" gives {dd, MM, yyyy}. */
    public String[] ConvertYMDtoDMY(String tgl, String sep) {
        String[] p = tgl.split(sep);
        return new String[] {p[2], p[1], p[0]};
    }

    /** "yyyy-MM-dd" gives "dd-MM-yyyy"; a value not made of three parts is returned as it is. */
    public String ConvertDateYMDtoDMY(String tgl, String sep) {
        if (tgl.split(sep).length != 3) {
            return tgl;
        }
        return String.join(sep, ConvertYMDtoDMY(tgl, sep));
    }

    /** A whole number in Indonesian words, each word followed by one space ("seratus juta "). */
    public String terbilang(String angka) {
        String s = angka.trim();
        if (s.isEmpty()) {
            return "";
        }
        long n = Long.parseLong(s);
        return n == 0 ? "nol " : kata(n);
    }

    private String kata(long n) {
        if (n < 12) {
            return n == 0 ? "" : ANGKA[(int) n] + " ";
        } else if (n < 20) {
            return kata(n - 10) + "belas ";
        } else if (n < 100) {
            return kata(n / 10) + "puluh " + kata(n % 10);
        } else if (n < 200) {
            return "seratus " + kata(n - 100);
        } else if (n < 1000) {
            return kata(n / 100) + "ratus " + kata(n % 100);
        } else if (n < 2000) {
            return "seribu " + kata(n - 1000);
        } else if (n < 1000000L) {
            return kata(n / 1000) + "ribu " + kata(n % 1000);
        } else if (n < 1000000000L) {
            return kata(n / 1000000L) + "juta " + kata(n % 1000000L);
        } else if (n < 1000000000000L) {
            return kata(n / 1000000000L) + "milyar " + kata(n % 1000000000L);
        }
        return kata(n / 1000000000000L) + "triliun " + kata(n % 1000000000000L);
    }

    /** Thousands grouped with dots ("100000000" gives "100.000.000"); a ",xx" fraction is kept. */
    public String formatAngka(String harga) {
        int koma = harga.indexOf(",");
        String utuh = (koma < 0 ? harga : harga.substring(0, koma)).replace(".", "").trim();
        StringBuilder sb = new StringBuilder(utuh);
        for (int i = sb.length() - 3; i > 0; i -= 3) {
            sb.insert(i, '.');
        }
        return koma < 0 ? sb.toString() : sb + harga.substring(koma);
    }
}
