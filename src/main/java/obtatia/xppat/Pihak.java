/*
 * Stores parties in the pihak table and their links to a deed in aktapihak, keyed by deed id, side
 * number ke and order urut, then reads them back as string arrays. Every statement is built by
 * putting values passed through esc into quoted SQL literals and is run by koneksi against the
 * database from dbname(). pihakaksi writes the pihak row first and then calls aktapihak, so one
 * action changes both tables. pihaklistAll and pihaklist skip parties whose xdeleted is set, and
 * sort by urut and then by name. qry and x are instance fields that these methods overwrite and
 * share.
 */
package obtatia.xppat;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;
import obtatia.xppat.db.Db;

public class Pihak extends Db{
    connDb koneksi = new connDb();
    int x = 0;
    String hsl = "", hket = "", qry = "", dbname = dbname();

    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }

    // escapes single quotes for use inside an SQL string literal
    private String esc(String s) {
        // Doubling quotes turns it's into 'it''s' inside a literal. A null value stays null, and
        // the caller's concatenation then writes the quoted text null.
        return s == null ? null : s.replace("'", "''");
    }
    
    public String idpihak() throws SQLException, ClassNotFoundException {
        try {
            ResultSet rset;
            // The database clock gives a 12-character id made of a two-digit year, month, day,
            // 24-hour hour, minute and second.
            rset = koneksi.listData(dbname,"SELECT to_char(current_timestamp,'YYMMDDHH24MISS')");
            rset.next();
            hsl = rset.getString(1);
        } catch (Exception e) {
            System.out.println("Cannot Execute Properly");
            // The original exception is rethrown after the message is printed, so callers see the
            // real failure.
            throw e;
        }
        return hsl;
    }

    public void aktapihak(String ktgr, String ida, String pihakke, String idpihak) throws SQLException, ClassNotFoundException{
        if (ktgr.equals("tambah")) {
            // urut is one more than the links already on that deed and side; with two parties
            // already on side "1", the new link gets urut 3.
            qry = "INSERT INTO aktapihak (akta, ke, pihak, urut) VALUES ('"+esc(ida)+"','"+esc(pihakke)+"','"+esc(idpihak)+"',(SELECT COUNT(*)+1 FROM aktapihak WHERE akta='"+esc(ida)+"' AND ke='"+esc(pihakke)+"'))";
        } else if(ktgr.equals("hapus")){
            // Only the link row is removed; the pihak row itself gets its xdeleted time set in
            // pihakaksi.
            qry = "DELETE FROM aktapihak WHERE akta='"+esc(ida)+"' AND ke='"+esc(pihakke)+"' AND pihak='"+esc(idpihak)+"'";
        }
        koneksi.updateData0(dbname,qry);
    }

    public int pihakaksi(String ktgr, String ida, String pihakke, String idp, String nik, String nama, String panggil, String lahirtempat, String lahirtgl, String kerja, String alamat, String rt, String rw, String kel, String kec, String kab, String prop, String ket) throws SQLException, ClassNotFoundException{
        if (ktgr.equals("tambah")) {
            qry = "INSERT INTO pihak (idpihak, nik, nama, panggil, lahirtempat, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop, keterangan, xcreated) VALUES ("
            +"'"+esc(idp)+"'"
            +","+"'"+esc(nik)+"'"
            +","+"'"+esc(nama)+"'"
            +","+"'"+esc(panggil)+"'"
            +","+"'"+esc(lahirtempat)+"'"
            +","+"'"+esc(lahirtgl)+"'"
            +","+"'"+esc(kerja)+"'"
            +","+"'"+esc(alamat)+"'"
            +","+"'"+esc(rt)+"'"
            +","+"'"+esc(rw)+"'"
            +","+"'"+esc(kel)+"'"
            +","+"'"+esc(kec)+"'"
            +","+"'"+esc(kab)+"'"
            +","+"'"+esc(prop)+"'"
            +","+"'"+esc(ket)+"'"
            +", current_timestamp)";
        } else if(ktgr.equals("ganti")){
            qry = "UPDATE pihak SET nik='"+esc(nik)+"', nama='"+esc(nama)+"', panggil='"+esc(panggil)+"', lahirtempat='"+esc(lahirtempat)+"', lahirtgl='"+esc(lahirtgl)+"', kerja='"+esc(kerja)+"', alamat='"+esc(alamat)+"', rt='"+esc(rt)+"', rw='"+esc(rw)+"', kel='"+esc(kel)+"', kec='"+esc(kec)+"', kab='"+esc(kab)+"', prop='"+esc(prop)+"', keterangan='"+esc(ket)+"', xmodified=current_timestamp WHERE idpihak='"+esc(idp)+"'";
        } else {
            qry = "UPDATE pihak SET xdeleted=current_timestamp WHERE idpihak='"+esc(idp)+"'";
        }
        // x holds what koneksi.updateData returns for the pihak statement; the link change runs
        // afterwards, and its result is not returned.
        x = koneksi.updateData(dbname,qry);
        aktapihak(ktgr, ida, pihakke, idp);
        return x;
    }
    
    public String[] pihakdetail(String ida) throws SQLException, ClassNotFoundException {
        String[] lic = null;
        // ida is matched against idpihak, not against a deed. Because of the join there is one row
        // for each deed the party is linked to, and only the first row is read. The 19 columns are
        // ke, idpihak, nik, nama, eleven fields with empty text in place of null, then xcreated,
        // xmodified and xdeleted.
        ResultSet rset = koneksi.listData(dbname,"SELECT aktapihak.ke, idpihak,  nik,  nama,  COALESCE(panggil,''), COALESCE(lahirtempat,''), COALESCE(lahirtgl,''), COALESCE(kerja,''), COALESCE(alamat,''), COALESCE(rt,''), COALESCE(rw,''), COALESCE(kel,''), COALESCE(kec,''), COALESCE(kab,''), COALESCE(prop,''),  COALESCE(keterangan,''),  xcreated,  xmodified,   xdeleted   FROM pihak INNER JOIN aktapihak ON aktapihak.pihak = pihak.idpihak WHERE idpihak = '"+esc(ida)+"'");
        rset.next();
        lic = new String[] {         
            rset.getString(1),
            rset.getString(2),
            rset.getString(3),
            rset.getString(4),
            rset.getString(5),
            rset.getString(6),
            rset.getString(7),
            rset.getString(8),
            rset.getString(9),
            rset.getString(10),
            rset.getString(11),
            rset.getString(12),
            rset.getString(13),
            rset.getString(14),
            rset.getString(15),
            rset.getString(16),
            rset.getString(17),
            rset.getString(18),
            rset.getString(19)
        };
        return lic;
    }

    public String[][] pihaklistAll(String ida) throws SQLException, ClassNotFoundException {
        qry = "SELECT aktapihak.ke, idpihak, nik, nama, COALESCE(panggil,''), COALESCE(lahirtempat,''), COALESCE(lahirtgl,''), COALESCE(kerja,''), COALESCE(alamat,''), COALESCE(rt,''), COALESCE(rw,''), COALESCE(kel,''), COALESCE(kec,''), COALESCE(kab,''), COALESCE(prop,''), COALESCE(keterangan,'') FROM pihak INNER JOIN aktapihak ON aktapihak.pihak = pihak.idpihak WHERE aktapihak.akta = '"+esc(ida)+"' "
        + "AND xdeleted IS NULL "
        + "ORDER BY aktapihak.urut, pihak.nama asc";
        // The outer size comes from koneksi.SizeRow on the same query. Each row's seven-slot array
        // is replaced by a 16-element array, with ke at index 0 and idpihak at index 1.
        String[][] lic = new String [koneksi.SizeRow(dbname,qry)][7];
        String[] lic1 = null;
        int in=0;
        ResultSet rset= koneksi.listData(dbname,qry);
        while (rset.next()) {
            lic1 = new String[] {      
                rset.getString(1),
                rset.getString(2),
                rset.getString(3),
                rset.getString(4),
                rset.getString(5),
                rset.getString(6),
                rset.getString(7),
                rset.getString(8),
                rset.getString(9),
                rset.getString(10),
                rset.getString(11),
                rset.getString(12),
                rset.getString(13),
                rset.getString(14),
                rset.getString(15),
                rset.getString(16)
            };
        lic[in] = lic1;
        in++;
        }
        return lic;
    }
    
    public String[][] pihaklist(String ida,String ke) throws SQLException, ClassNotFoundException {
        // Rows have 15 elements: idpihak at index 0, nik at 1 and nama at 2, with the remaining
        // optional fields set to empty text in place of null. Main passes ke "1" and "2" to get
        // the two sides of a deed.
        qry = "SELECT idpihak, nik, nama, COALESCE(panggil,''), COALESCE(lahirtempat,''), COALESCE(lahirtgl,''), COALESCE(kerja,''), COALESCE(alamat,''), COALESCE(rt,''), COALESCE(rw,''), COALESCE(kel,''), COALESCE(kec,''), COALESCE(kab,''), COALESCE(prop,''), COALESCE(keterangan,'') FROM pihak INNER JOIN aktapihak ON aktapihak.pihak = pihak.idpihak WHERE aktapihak.akta = '"+esc(ida)+"' AND aktapihak.ke = '"+esc(ke)+"' "
        + "AND xdeleted IS NULL "
        + "ORDER BY aktapihak.urut, pihak.nama asc";
        String[][] lic = new String [koneksi.SizeRow(dbname,qry)][7];
        String[] lic1 = null;
        int in=0;
        ResultSet rset= koneksi.listData(dbname,qry);
        while (rset.next()) {
            lic1 = new String[] { 
                rset.getString(1),
                rset.getString(2),
                rset.getString(3),
                rset.getString(4),
                rset.getString(5),
                rset.getString(6),
                rset.getString(7),
                rset.getString(8),
                rset.getString(9),
                rset.getString(10),
                rset.getString(11),
                rset.getString(12),
                rset.getString(13),
                rset.getString(14),
                rset.getString(15)
            };
        lic[in] = lic1;
        in++;
        }
        return lic;
    }
    
    public String[][] pihaklist12(String ida,String ke) throws SQLException, ClassNotFoundException {
        // Each row holds only the party id and name, sorted by urut alone. Unlike pihaklist, this
        // query has no xdeleted condition.
        qry = "SELECT pihak, pihak.nama FROM aktapihak INNER JOIN pihak ON aktapihak.pihak = pihak.idpihak WHERE akta = '"+esc(ida)+"' AND ke='"+esc(ke)+"' "
        + "ORDER BY urut";
        String[][] lic = new String [koneksi.SizeRow(dbname,qry)][7];
        String[] lic1 = null;
        int in=0;
        ResultSet rset= koneksi.listData(dbname,qry);
        while (rset.next()) {
            lic1 = new String[] { 
                rset.getString(1),
                rset.getString(2)
            };
        lic[in] = lic1;
        in++;
        }
        return lic;
    }
 
}
