/*
 * Replacement for the maker's library class obtatia.design.material.Lapor, which cannot be had.
 * A short HTML notice of a handler's outcome.
 */
package obtatia.design.material;

public class Lapor {

    public String ilapor(int x) {
        if (x > 0) {
            return "<div class=\"lapor berhasil\">Berhasil</div>";
        }
        return "<div class=\"lapor gagal\">Gagal</div>";
    }
}
