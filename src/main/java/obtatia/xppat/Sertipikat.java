/*
 * Keeps the certificates (sertipikat rows) that belong to a deed, and reads them back. aksi adds,
 * changes or soft-deletes one row through Db.updateData, and an add also links the row to its deed
 * in aktasertipikat. list joins through that link table and returns the live rows of one deed as
 * text. harga sums their prices. The fields x, hsl and qry are shared by all three methods and are
 * overwritten on every call, so an instance holds no state between calls.
 */
package obtatia.xppat;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.xppat.db.Db;

public class Sertipikat extends Db {
    /**
     * Holds the result of the last insert or update in aksi, so that the result can be returned
     * after the link row has been written.
     */
    int x = 0;
    /**
     * dbname is taken from Db once, when the object is built; hsl and qry are scratch values that
     * each method overwrites.
     */
    String hsl = "", qry = "", dbname = dbname();

    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }

    /**
     * aksi "tambah" inserts, "ganti" updates, and any other value (also a misspelt one)
     * soft-deletes the row ids. A null aksi throws NullPointerException on the first equals. The
     * single updateData call below serves both statements because both put idsertipikat last: as
     * the final insert column and as the WHERE key. The parameter kab is stored in column kot.
     */
    public int aksi(String aksi, String ida, String ids, String jenis, String nom, String nama, String prop, String kab, String kec, String kel, String alamat, String luast, String luasb, String nib, String nop, String njop, String urai, String uraitgl, String uraino, String harga, String ssptgl, String ssprp, String ssbtgl, String ssbrp, String ket, String bpnno, String ktgr, String diperiksaoleh, String diperiksatgl, String berakhirtgl) throws SQLException, ClassNotFoundException {
        if (aksi.equals("tambah")) {
            qry = "INSERT INTO sertipikat (jenis, nomor, nama, prop, kot, kec, kel, jln, luastanah, luasbangunan, nib, nop, njop, urai, uraitgl, uraino, harga, ssptgl, ssprp, ssbtgl, ssbrp, ket, bpnno, ktgr, diperiksaoleh, diperiksatgl, berakhirtgl, idsertipikat, xcreated)"
                + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, current_timestamp)";
        } else if (aksi.equals("ganti")) {
            qry = "UPDATE sertipikat SET jenis=?, nomor=?, nama=?, prop=?, kot=?, kec=?, kel=?, jln=?, luastanah=?, luasbangunan=?, nib=?, nop=?, njop=?, urai=?, uraitgl=?, uraino=?, harga=?, ssptgl=?, ssprp=?, ssbtgl=?, ssbrp=?, ket=?, bpnno=?, ktgr=?, diperiksaoleh=?, diperiksatgl=?, berakhirtgl=?, xmodified=current_timestamp"
                + " WHERE idsertipikat=?";
        } else {
            // The row stays in the table with xdeleted set; list and harga skip such rows because
            // they filter on xdeleted IS NULL.
            return updateData(dbname, "UPDATE sertipikat SET xdeleted=current_timestamp WHERE idsertipikat=?", ids);
        }
        x = updateData(dbname, qry, jenis, nom, nama, prop, kab, kec, kel, alamat, luast, luasb, nib, nop, njop, urai, uraitgl, uraino, harga, ssptgl, ssprp, ssbtgl, ssbrp, ket, bpnno, ktgr, diperiksaoleh, diperiksatgl, berakhirtgl, ids);
        // The link row has to follow the insert. Its urut is the deed's link count plus one, so
        // the first certificate of a deed gets 1 and the second gets 2; list orders by urut.
        if (aksi.equals("tambah")) {
            updateData(dbname, "INSERT INTO aktasertipikat (akta, sertipikat, urut) VALUES (?, ?, (SELECT COUNT(*)+1 FROM aktasertipikat WHERE akta=?))", ida, ids, ida);
        }
        return x;
    }

    public String[][] list(String ida) throws SQLException, ClassNotFoundException {
        // 0 idsertipikat, 1 jenis, 2 nomor, 3 nama, 4 prop, 5 kot, 6 kec, 7 kel, 8 jln, 9 luastanah, 10 luasbangunan,
        // 11 nib, 12 nop, 13 njop, 14 urai, 15 uraitgl, 16 uraino, 17 harga, 18 ssptgl, 19 ssprp, 20 ssbtgl, 21 ssbrp,
        // 22 ket, 23 bpnno, 24 xcreated, 25 xmodified, 26 ktgr, 27 diperiksaoleh, 28 diperiksatgl, 29 berakhirtgl
        qry = "SELECT idsertipikat, jenis, nomor, nama, prop, kot, kec, kel, jln, luastanah, luasbangunan, nib, nop, njop, urai, uraitgl, uraino, harga, ssptgl, ssprp, ssbtgl, ssbrp, ket, bpnno, xcreated, xmodified, ktgr, diperiksaoleh, diperiksatgl, berakhirtgl"
            + " FROM sertipikat INNER JOIN aktasertipikat ON aktasertipikat.sertipikat = sertipikat.idsertipikat"
            + " WHERE aktasertipikat.akta = ? AND xdeleted IS NULL ORDER BY aktasertipikat.urut";
        // The row count comes from a separate SizeRow query with the same SQL and parameter, and
        // each row has 30 columns in the order given above.
        String[][] lic = new String[SizeRow(dbname, qry, ida)][30];
        int in = 0;
        ResultSet rset = listData(dbname, qry, ida);
        while (rset.next()) {
            for (int i = 0; i < 30; i++) {
                hsl = rset.getString(i + 1);
                // Null columns become "". For example, xmodified (index 25) reads "" until the row
                // has been changed.
                lic[in][i] = hsl == null ? "" : hsl;
            }
            in++;
        }
        return lic;
    }

    public String harga(String ida) throws SQLException, ClassNotFoundException {
        // NULLIF turns an empty price into NULL so that the PostgreSQL ::numeric cast does not
        // fail. COALESCE gives 0 when the deed has no live certificate. For example, prices
        // 150000000 and 50000000 give "200000000".
        ResultSet rset = listData(dbname, "SELECT COALESCE(SUM(NULLIF(harga,'')::numeric),0) FROM sertipikat INNER JOIN aktasertipikat ON aktasertipikat.sertipikat = sertipikat.idsertipikat"
            + " WHERE aktasertipikat.akta = ? AND xdeleted IS NULL", ida);
        // The aggregate always returns exactly one row, so next() is not checked.
        rset.next();
        hsl = rset.getString(1);
        return hsl;
    }
}
