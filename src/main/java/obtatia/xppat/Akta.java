/*
 * Reads and writes rows of the akta table through the inherited Db helpers (listData, updateData,
 * SizeRow) and turns query results into display text. Each list method runs a parameterized query,
 * sizes a String array with SizeRow using the same query and parameters, then copies each row's
 * columns as strings in select order. The list and count queries skip rows whose xdeleted is set.
 * Methods write the shared fields x, hsl and qry, so an instance keeps its last result, and
 * NoUrutLaporan can return the x left by an earlier call. Helpers join multi-row data into
 * numbered, br-separated strings and format numbers as text.
 */
package obtatia.xppat;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import obtatia.help.XSHelp;
import obtatia.xppat.db.Db;

public class Akta extends Db {

    /**
     * Last integer result of this instance; NoUrutLaporan returns it unchanged in some branches,
     * so earlier calls matter.
     */
    int x=0;
    String hsl="", hket = "", qry = "";
    String dbname = dbname();

    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }

    /**
     * Returns the nine columns of one row as strings, in the order listed below, with a null nomor
     * turned into an empty string; expects a row with this idakta to exist.
     */
    public String[] detail(String ida) throws SQLException, ClassNotFoundException {
        // (`idakta`,  `tgl`,  `nomor`,  `judul`,  `saksi1`,  `saksi2`,  `xcreated`,  `xmodified`,   `xdeleted`  )
        // 0 idakta, 1 tgl, 2 nomor, 3 judul, 4 saksi1, 5 saksi2, 6 xcreated, 7 xmodified, 8 xdeleted
        ResultSet rset;
        String[] lic = null;
        // ambil data
        rset = listData(dbname ,"SELECT idakta,  tgl,  COALESCE(nomor,''),  judul,  saksi1,  saksi2,  xcreated,  xmodified,   xdeleted   FROM akta "
                + "WHERE idakta = ?", ida);
        rset.next();
        lic = new String[]{rset.getString(1), rset.getString(2), rset.getString(3), rset.getString(4), rset.getString(5), rset.getString(6), rset.getString(7), rset.getString(8), rset.getString(9)};
        return lic;
    }

    /**
     * ktgr "tambah" inserts, "ganti" updates, and any other value marks the row deleted by setting
     * xdeleted. p follows the placeholder order of both insert and update, with ida last; tgl goes
     * in as text and is cast to date in SQL. Returns the updateData result.
     */
    public int aksi(String ktgr, String ida, String tgl, String no, String jdl, String saksi1, String saksi2) throws SQLException, ClassNotFoundException {
        Object[] p = {tgl, no, jdl, saksi1, saksi2, ida};
        if (ktgr.equals("tambah")) {
            qry = "INSERT INTO akta (tgl, nomor, judul, saksi1, saksi2, idakta, xcreated)"
            + " VALUES (?::date, ?, ?, ?, ?, ?, current_timestamp)";
        } else if (ktgr.equals("ganti")) {
            qry = "UPDATE akta SET tgl=?::date, nomor=?, judul=?, saksi1=?, saksi2=?, xmodified=current_timestamp"
                + " WHERE idakta=?";
        } else {
            qry = "UPDATE akta SET xdeleted=current_timestamp WHERE idakta=?";
            // The delete statement has a single placeholder, so the array is replaced by one
            // holding only ida.
            p = new Object[] {ida};
        }
        x=updateData(dbname , qry, p);
        return x;
    }

    /**
     * bl "0" selects the whole year th; th and bl both set selects one month; if either is null
     * the current year is used and no parameters are bound. Rows come ordered by date, then nomor,
     * with the date as DD-MM-YYYY.
     */
    public String[][] list(String th, String bl) throws SQLException, ClassNotFoundException {
        ResultSet rset;
        String wh="";
        Object[] p = {};
        if (th != null && bl != null) {
            if (bl.equals("0")) {
                wh="extract(YEAR FROM tgl)=?::numeric";
                p = new Object[] {th};
            } else {
                wh="extract(YEAR FROM tgl)=?::numeric AND extract(MONTH FROM tgl)=?::numeric";
                p = new Object[] {th, bl};
            }
        } else {
            wh="extract(YEAR FROM tgl)=extract(YEAR FROM CURRENT_DATE)";
        }
        qry = "SELECT idakta, to_char(tgl,'DD-MM-YYYY'), COALESCE(nomor,''), judul, xcreated, xmodified FROM akta WHERE "+wh
                + " AND xdeleted IS NULL "
                + "ORDER BY tgl, nomor";
        // (`idakta`, `tgl`, `nomor`, `judul` , `xcreated`  , `xmodified` )
        // 0 idakta, 1 tgl, 2 nomor, 3 judul, 4 xcreated, 5 xmodified
        String[][] lic = new String[SizeRow(dbname, qry, p)][6];
        String[] lic1 = null;
        int in = 0;
        // ambil data
        rset = listData(dbname, qry, p);
        // Fills lic top-down with one row per index; the array length came from a separate SizeRow
        // count of the same query and parameters, so both must see the same rows.
        while (rset.next()) {
            lic1 = new String[]{rset.getString(1), rset.getString(2), rset.getString(3), rset.getString(4), rset.getString(5), rset.getString(6)};
            lic[in] = lic1;
            in++;
        }
        return lic;
    }
    
    /**
     * Only numbered rows of month bl in year th; ordering casts nomor to int, so every matched
     * nomor must hold digits.
     */
    public String[][] listLaporan(String th, String bl) throws SQLException, ClassNotFoundException {
        ResultSet rset;
        qry = "SELECT idakta, to_char(tgl,'DD-MM-YYYY'), COALESCE(nomor,''), judul "
                + "FROM akta WHERE extract(YEAR FROM tgl)=?::numeric AND extract(MONTH FROM tgl)=?::numeric"
                + " AND xdeleted IS NULL"
                + " AND COALESCE(nomor,'')!=''"
                + "ORDER BY nomor::int asc";
        // (`idakta`, `tgl`, `nomor`, `judul`)
        // 0 idakta, 1 tgl, 2 nomor, 3 judul, 
        String[][] lic = new String[SizeRow(dbname, qry, th, bl)][4];
        String[] lic1 = null;
        int in = 0;
        // ambil data
        rset = listData(dbname, qry, th, bl);
        while (rset.next()) {
            lic1 = new String[]{rset.getString(1), rset.getString(2), rset.getString(3), rset.getString(4)};
            lic[in] = lic1;
            in++;
        }
        return lic;
    }
    
    /**
     * Selects one day; the date text is joined as month/day/year, which is why the parameters go
     * in the order bl, tgl, th.
     */
    public String[][] listLaporan1(String th, String bl, String tgl) throws SQLException, ClassNotFoundException {
        ResultSet rset;
        qry = "SELECT idakta, to_char(tgl,'DD-MM-YYYY'), COALESCE(nomor,''), judul "
                + "FROM akta WHERE tgl=(?||'/'||?||'/'||?)::date"
                + " AND xdeleted IS NULL"
                + " AND COALESCE(nomor,'')!=''"
                + "ORDER BY nomor::int asc";
        // (`idakta`, `tgl`, `nomor`, `judul`)
        // 0 idakta, 1 tgl, 2 nomor, 3 judul, 
        String[][] lic = new String[SizeRow(dbname, qry, bl, tgl, th)][4];
        String[] lic1 = null;
        int in = 0;
        // ambil data
        rset = listData(dbname, qry, bl, tgl, th);
        while (rset.next()) {
            lic1 = new String[]{rset.getString(1), rset.getString(2), rset.getString(3), rset.getString(4)};
            lic[in] = lic1;
            in++;
        }
        return lic;
    }
    
    /**
     * Maps eight short codes to full names and also stores the result in hsl; any other code gets
     * the same name as "ajb".
     */
    public String namaAkta(String nm){
        switch (nm) {
            case "ajb":
                hsl="Akta Jual Beli";
                break;
            case "atm":
                hsl="Akta Tukar Menukar";
                break;
            case "hibah":
                hsl="Akta Hibah";
                break;
            case "apdp":
                hsl="Akta Pemasukan Dalam Perusahaan";
                break;
            case "aphb":
                hsl="Akta Pembagian Hak bersama";
                break;
            case "aphgb":
                hsl="Akta Pemberian Hak Guna Bangunan Atas Tanah Hak Milik";
                break;
            case "aphp":
                hsl="Akta Pemberian Hak Pakai Atas Tanah Hak Milik";
                break;
            case "apht":
                hsl="Akta Pemberian Hak Tanggungan";
                break;
            default:
                hsl="Akta Jual Beli";
                break;
        }
        return hsl;
    }
    
    /**
     * Counts numbered, undeleted rows from the first day of year th up to the day before the first
     * of month bl, that is, the months before bl. For bl "3" months 1 and 2 are counted; for bl
     * "1" the range is empty and the result is 0.
     */
    public int NoUrut(String th, String bl) throws SQLException, ClassNotFoundException {
        ResultSet rset;
        rset = listData(dbname,"SELECT COUNT(*) FROM akta WHERE tgl BETWEEN (?||'-01-01')::date AND (?||'-'||?||'-01')::date-1"
                + " AND xdeleted IS NULL AND COALESCE(nomor,'')!=''", th, th, bl);
        rset.next();
        x=rset.getInt(1);
        return x;
    }
    
    /**
     * For bl "0", or a null th or bl, returns x as left by earlier calls. Otherwise urut "0" gives
     * the count of earlier months from NoUrut, and any other urut gives urut minus one, e.g. "15"
     * gives 14.
     */
    public int NoUrutLaporan(String th, String bl, String urut) throws SQLException, ClassNotFoundException {
        if (th != null && bl != null) {
            if (bl.equals("0")) {
                x=x;
            } else {
                if (urut.equals("0")) {
                    x=NoUrut(th, bl);
                }else{
                    x=Integer.parseInt(urut)-1;
                }
            }
        } else {
            x=x;
        }
        return x;
    }
    
    /**
     * Returns the last day number of a month: date_trunc to the month start, add one month minus
     * one day, then read the day from the last two characters of the date text, e.g. a result
     * ending "-28" gives 28. With th null the current month is used.
     */
    public int BlnTglAkhir(String th, String bl) throws SQLException, ClassNotFoundException {
        ResultSet rset;
        String qry="", tgl="";
        Object[] p = {};
        if (th != null) {
            qry="SELECT (date_trunc('month', (?||'/01/'||?)::date) + interval '1 month - 1 day')::date as end_of_month";
            p = new Object[] {bl, th};
        } else {
            qry="SELECT (date_trunc('month', now()) + interval '1 month - 1 day')::date as end_of_month";
        }
        rset=listData(dbname, qry, p);
        rset.next();
        tgl=rset.getString(1);
        tgl=tgl.substring(tgl.length()-2, tgl.length());
        x=Integer.parseInt(tgl);
        return x;
    }

    /**
     * Counts numbered, undeleted rows on one date built as month/day/year from bl, tg, th.
     */
    public int cekAktaPerTgl(String th, String bl, String tg) throws SQLException, ClassNotFoundException {
        ResultSet rset;
        rset = listData(dbname,"SELECT COUNT(*) FROM akta WHERE tgl=(?||'/'||?||'/'||?)::date AND xdeleted IS NULL AND COALESCE(nomor,'')!=''", bl, tg, th);
        rset.next();
        x=rset.getInt(1);
        return x;
    }
    
    /**
     * Builds the prefix for 0-based item urut in a list of panjang items: empty when there is one
     * item, "1. " for the first, "<br>2. " for the second, and so on.
     */
    public String multiBaris(int panjang, int urut) {
        String br="";
        if (panjang==1) {
            hsl="";
        } else {
            if (urut>0) {
                br="<br>";
            }else{
                br="";
            }
            urut+=1;
            hsl=br+""+urut+". ";
        }
        return hsl;
    }    
    
    /**
     * Concatenates column urut of every row, each behind its multiBaris prefix; one row gives just
     * the value, no rows give "".
     */
    public String multiData(String[][] data, int urut) {
        String data0="", data1="";
        int panjang=data.length;
        for (int ip1 = 0; ip1 < panjang; ip1++) {
            data0=multiBaris(panjang, ip1)+data[ip1][urut];
            data1+=data0;
        }
        return data1;
    }
    
    /**
     * Same joining as multiData, but each value is passed through ConvertDateYMDtoDMY with "-".
     */
    public String multiDataDate(String[][] data, int urut) {
        String data0="", data1="";
        int panjang=data.length;
        for (int ip1 = 0; ip1 < panjang; ip1++) {
            data0=multiBaris(panjang, ip1)+(new XSHelp().ConvertDateYMDtoDMY(data[ip1][urut], "-"));
            data1+=data0;
        }
        return data1;
    }
    
     /**
      * For each row, drops the first character of column 1, uppercases the rest and adds "." and
      * column 2; column 1 "xab" with column 2 "12" gives "AB.12".
      */
     public String LaporanSertipikatJenis(String[][] data) {
        String data0="", data1="";
        int panjang=data.length;
        for (int ip1 = 0; ip1 < panjang; ip1++) {
            data0=multiBaris(panjang, ip1) + (data[ip1][1].substring(1, data[ip1][1].length()).toUpperCase()+"." + data[ip1][2]);
            data1+=data0;
        }
        return data1;
    }
     
    /**
     * Puts column 7 above column 6 with a br tag, so each row needs at least eight columns.
     */
    public String LaporanSertipikatAlamat(String[][] data) {
        String data0="", data1="";
        int panjang=data.length;
        for (int ip1 = 0; ip1 < panjang; ip1++) {
            data0=multiBaris(panjang, ip1)+data[ip1][7] + "<br>" + data[ip1][6];
            data1+=data0;
        }
        return data1;
    }
     
    //mata uang
    public String formatRp(double harga) {
        String hsl="";
        // The pattern, including the number of fraction digits and where the symbol and sign sit,
        // comes from the default locale; only the symbols are replaced, giving a blank currency
        // symbol, comma decimals and dot grouping.
        DecimalFormat kursIndonesia = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();
        formatRp.setCurrencySymbol("");
        formatRp.setMonetaryDecimalSeparator(',');
        formatRp.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);
        hsl=kursIndonesia.format(harga);
        return hsl;
    }
    
    /**
     * Swaps the first dot for a comma and cuts the fraction to at most jm digits without rounding:
     * "12.3456" with jm 2 gives "12,34", and jm 0 gives "12,".
     */
    public String formatDesimal(int jm, String harga){
        String hsl="";
        if (harga.contains(".")) {
            int posisi=harga.indexOf(".");
            String angka1=harga.substring(0, posisi);
            // at most jm decimal digits, fewer if the value has fewer
            String angka2=harga.substring(posisi+1,Math.min(posisi+jm+1, harga.length()));
            hsl=angka1+","+angka2;
        }else{
            hsl=harga;
        }
        return hsl;
    }
    
    /**
     * fr "01" pads nomor to two digits and "001" to three; any other fr leaves it as is. The year
     * text follows a slash, so 7 with "001" gives "007/" plus thn.
     */
    public String FormatNomor(String fr,int nomor,String thn){
        String hsl="";
        String sa=Integer.toString(nomor);
        if (fr.equals("01")) {
            if (sa.length()<2) {
                hsl="0"+sa+"/"+thn;
            }else{
                hsl=sa+"/"+thn;
            }
        }else if(fr.equals("001")){
            if (sa.length()<2) {
                hsl="00"+sa+"/"+thn;
            }else if(sa.length()==2){
                hsl="0"+sa+"/"+thn;
            }else{
                hsl=sa+"/"+thn;
            }
        }else{
            hsl=sa+"/"+thn;
        }
        return hsl;
    }
}
