/*
 * Permanently removes rows whose xdeleted falls in the calendar year two years before the current
 * date, together with their link rows. Each method sends several semicolon-separated DELETE
 * statements as one string through connDb.updateData0. Only the year is compared, so during any
 * day of year N every row deleted during year N-2 is removed, whatever its month. Hapus runs the
 * sertipikat, pihak and akta cleanups in that order.
 */
package obtatia.xppat;

import java.sql.SQLException;

import obtatia.db.connDb;
import obtatia.xppat.db.Db;

public class AutoDel extends Db {

    connDb koneksi = new connDb();
    String qry = "";
    String dbname = dbname();

    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }

    public void Hapus() throws SQLException, ClassNotFoundException {
        Sertipikat();
        Pihak();
        Akta();
    }

    /**
     * Link rows in aktasertipikat go first, since they reference the sertipikat rows removed by
     * the second statement.
     */
    public void Sertipikat() throws SQLException, ClassNotFoundException {
        qry = "DELETE FROM aktasertipikat "
                + "WHERE sertipikat IN (SELECT idsertipikat FROM sertipikat "
                + "WHERE extract(YEAR FROM xdeleted::timestamp::date)=EXTRACT(YEAR FROM (CURRENT_DATE - interval '2 year')::date)); "
                + "DELETE FROM sertipikat WHERE extract(YEAR FROM xdeleted::timestamp::date)=EXTRACT(YEAR FROM (CURRENT_DATE - interval '2 year')::date) ";
        koneksi.updateData0(dbname, qry);
    }

    public void Pihak() throws SQLException, ClassNotFoundException {
        qry = "DELETE FROM aktapihak "
                + "WHERE pihak IN (SELECT idpihak FROM pihak "
                + "WHERE extract(YEAR FROM xdeleted::timestamp::date)=EXTRACT(YEAR FROM (CURRENT_DATE - interval '2 year')::date)); "
                + "DELETE FROM pihak WHERE extract(YEAR FROM xdeleted::timestamp::date)=EXTRACT(YEAR FROM (CURRENT_DATE - interval '2 year')::date) ";
        koneksi.updateData0(dbname, qry);
    }

    /**
     * Order matters: the sertipikat and pihak rows tied to expired akta are found through
     * aktasertipikat and aktapihak, so they are deleted while those links still exist; the links
     * go next, and the akta rows last.
     */
    public void Akta() throws SQLException, ClassNotFoundException {
        qry = "DELETE FROM sertipikat "
                + "WHERE idsertipikat IN ("
                    + "SELECT sertipikat FROM aktasertipikat "
                    + "WHERE akta IN (SELECT idakta FROM akta WHERE extract(YEAR FROM xdeleted::timestamp::date)=EXTRACT(YEAR FROM (CURRENT_DATE - interval '2 year')::date))"
                + "); "
                + "DELETE FROM aktasertipikat "
                + "WHERE akta IN (SELECT idakta FROM akta WHERE extract(YEAR FROM xdeleted::timestamp::date)=EXTRACT(YEAR FROM (CURRENT_DATE - interval '2 year')::date)); "
                + "DELETE FROM pihak "
                + "WHERE idpihak IN ("
                    + "SELECT pihak FROM aktapihak "
                        + "WHERE akta IN (SELECT idakta FROM akta WHERE extract(YEAR FROM xdeleted::timestamp::date)=EXTRACT(YEAR FROM (CURRENT_DATE - interval '2 year')::date))"
                +"); "
                + "DELETE FROM aktapihak "
                + "WHERE akta IN (SELECT idakta FROM akta WHERE extract(YEAR FROM xdeleted::timestamp::date)=EXTRACT(YEAR FROM (CURRENT_DATE - interval '2 year')::date)); "
                + "DELETE FROM akta "
                + "WHERE extract(YEAR FROM xdeleted::timestamp::date)=EXTRACT(YEAR FROM (CURRENT_DATE - interval '2 year')::date) ";
        koneksi.updateData0(dbname, qry);
    }
}
