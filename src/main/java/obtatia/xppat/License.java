/*
 * Counts active ppat rows, fetches registration details for a serial number from a remote JSON
 * service, and handles a registration form post. doPost reads the form fields, splits the address
 * at its last comma, registers through Ppat.profil, records a History entry and turns the result
 * code into text with Lapor.ilapor.
 */
package obtatia.xppat;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

import obtatia.api.XSAPI;
import obtatia.db.connDb;
import obtatia.db.table.History;
import obtatia.design.material.Lapor;
import obtatia.xppat.db.Db;

public class License extends Db {

    XSAPI xsapi = new XSAPI();
    connDb koneksi = new connDb();
    Ppat ppat = new Ppat();
    History his = new History();
    Lapor lapor = new Lapor();
    
    int x = 0;
    String hsl = "", hket = "", qry = "";
    String dbname = dbname();

    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }

    /**
     * Number of ppat rows with no xdeleted timestamp.
     */
    public int cek() throws SQLException, ClassNotFoundException {
        ResultSet rset;
        qry = "SELECT COUNT(*) FROM ppat WHERE xdeleted IS NULL";
        rset = koneksi.listData(dbname, qry);
        rset.next();
        x = rset.getInt(1);
        return x;
    }

    /**
     * Posts ids, sn and reg=1 as form data through XSAPI.Buffer, parses the reply as a JSON object
     * and returns no, nama, alamat, telp and email in that order; a missing key gives a null
     * entry.
     */
    public String[] LReg(String sn) throws ClassNotFoundException {
        String data = "", buffer = "";
        String[] lic = null;
        String ApiUrl = "http://license.example/required/class/api/server/xppat.jsp";
        data = "ids=xppat";
        data += "&sn=" + sn;
        data += "&reg=1";

        buffer = xsapi.Buffer(ApiUrl, data);

        Object obj = JSONValue.parse(buffer);
        JSONObject jsonObject = (JSONObject) obj;

        String no = (String) jsonObject.get("no");
        String nama = (String) jsonObject.get("nama");
        String alamat = (String) jsonObject.get("alamat");
        String telp = (String) jsonObject.get("telp");
        String email = (String) jsonObject.get("email");

        lic=new String[]{no,nama,alamat,telp,email};
        return lic;
    }
    
    public String doPost(HttpServletRequest request, String namauser) throws ServletException, SQLException, ClassNotFoundException {
        //PPAT
        String asn,anm,almt,atelp,aemail;
        String al1,al2;
        try {
            asn = request.getParameter("asn");
            anm = request.getParameter("anm");
            almt = request.getParameter("almt");
            atelp = request.getParameter("atelp");
            aemail = request.getParameter("aemail");
            // "a, b, c" gives al1 "a, b" and al2 " c" with its leading space; without a comma both
            // hold the whole address.
            if (almt.contains(",")) {
                al1=almt.substring(0,almt.lastIndexOf(","));
                al2=almt.substring(almt.lastIndexOf(",")+1,almt.length());
            } else {
                al1=almt;
                al2=almt;
            }
            // Registration and the History entry happen only for a non-empty asn; otherwise x
            // keeps its earlier value and ilapor reports that.
            if (asn != null && asn.length()!=0) {
                x = ppat.profil("tambah", asn, "", anm,al2,"",al1,atelp,aemail,al2,al2,"","","","", "");
                hket = "<b>REGISTER</b> : " + asn + "/" + anm + "/" + almt + "/" + atelp + "/" + aemail;
                his.tambah(dbname, hket, namauser);
            }
            hsl=lapor.ilapor(x);
        } catch (Exception e) {
            System.out.println("Cannot Execute Properly");
        }
        return hsl;
    }
}
