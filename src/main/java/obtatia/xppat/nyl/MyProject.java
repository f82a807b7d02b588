/*
 * Handles form actions and document generation for deed records. doPost reads every form field
 * from the request and dispatches on the "tomb" parameter to an add, change or delete action on
 * Akta, Pihak, Qq or Sertipikat. Each action is followed by a history entry built from
 * HTML-escaped field values, and the integer result is turned into a reply string by Lapor.
 * docxConvert picks a generator by category, and each generator gathers records from Ppat, Akta,
 * Pihak, Qq, Sertipikat and Staff and passes them, with the fixed tag "nyl", to XSAJB or Surat.
 * Results pass through the instance fields x and hsl, which are shared by all calls on the same
 * instance.
 */
package obtatia.xppat.nyl;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

import obtatia.db.connDb;
import obtatia.db.table.History;
import obtatia.design.material.Lapor;
import obtatia.docx.ppat.XSAJB;
import obtatia.xppat.Akta;
import obtatia.xppat.Pihak;
import obtatia.xppat.Ppat;
import obtatia.xppat.Qq;
import obtatia.xppat.Sertipikat;
import obtatia.xppat.Staff;
import obtatia.xppat.nmDb;

public class MyProject {

    nmDb nmDb = new nmDb();
    connDb koneksi = new connDb();
    History his = new History();
    Lapor lapor = new Lapor();
    Akta akta = new Akta();    
    Staff staff = new Staff();
    Pihak phk = new Pihak();
    Qq qq = new Qq();
    Sertipikat sert = new Sertipikat();

    Surat srt = new Surat();
    Ppat ppat = new Ppat();

    /**
     * Result code of the last action. doPost never resets it, so a request with no matching tomb
     * reports whatever the previous call on this instance left, which is 0 on a fresh instance.
     */
    int x = 0;
    /**
     * dbname is read once, when the object is built, and every history entry written through this
     * instance uses it.
     */
    String hsl = "", hket = "", qry = "", dbname = nmDb.dbname();

    /**
     * Only prints a banner; no request handling or document generation starts from here.
     */
    public static void main(String[] args) throws ClassNotFoundException, IOException, InvalidFormatException, Exception {
        System.out.println("ObtaTia");
    }

    /**
     * String.valueOf turns a missing parameter into the text "null" instead of throwing. The
     * ampersand must be replaced first: "a<b" becomes "a&lt;b", but if it ran last, the "&" in
     * "&lt;" would be escaped again and give "&amp;lt;".
     */
    private static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    // Proses atau Request (req) dari Client
    public String doPost(HttpServletRequest request, String namauser) throws ServletException, SQLException, ClassNotFoundException {
        // Any exception is caught below, so this method only throws what is declared if it happens
        // outside the try block. On failure it returns the failure notice.
        try {
            // getParameter returns null for any field the form did not send. Each branch below
            // uses only the fields its action needs and passes them unchanged, nulls included.
            String tomb = request.getParameter("tomb"), ida = request.getParameter("ida"),
                    aktano = request.getParameter("aktano"), aktatgl = request.getParameter("aktatgl"), 
                    aktajdl = request.getParameter("aktajdl"), saksi1 = request.getParameter("saksi1"), 
                    saksi2 = request.getParameter("saksi2"), harga = request.getParameter("harga"), 
                    pihakke = request.getParameter("pihakke"), idp = request.getParameter("idp"),
                    nik = request.getParameter("nik"), nama = request.getParameter("nama"),
                    panggil = request.getParameter("panggil"), lahirtempat = request.getParameter("lahirtempat"),
                    lahirtgl = request.getParameter("lahirtgl"), kerja = request.getParameter("kerja"),
                    alamat = request.getParameter("alamat"), rt = request.getParameter("rt"),
                    rw = request.getParameter("rw"), kel = request.getParameter("kel"),
                    kec = request.getParameter("kec"), kab = request.getParameter("kab"),
                    prop = request.getParameter("prop"), ket = request.getParameter("ket"),
                    urut = request.getParameter("urut"), ids = request.getParameter("ids"),
                    jenis = request.getParameter("jenis"), nom = request.getParameter("nom"),
                    luas = request.getParameter("luas"), nib = request.getParameter("nib"),
                    nop = request.getParameter("nop"), urai = request.getParameter("urai"), 
                    uraitgl = request.getParameter("uraitgl"), uraino = request.getParameter("uraino"),
                    bpnno = request.getParameter("bpnno");

            // With no tomb parameter no action or history entry runs, and the reply comes from the
            // leftover x.
            if (tomb != null) {
                //// Pendaftaran
                if (tomb.equals("submit-akta")) {
                    // The first argument selects the operation. All three akta branches pass the
                    // same full field list, whether the operation needs it or not.
                    x = akta.aksi("tambah", ida, aktatgl, aktano, aktajdl, saksi1, saksi2, harga);

                    // tomb needs no escaping here because this branch runs only when it equals a
                    // fixed literal. Each user-supplied field goes through esc before joining the
                    // HTML-bearing history text.
                    hket = "<b>AKTA-" + tomb + "</b> : " + esc(aktatgl) + "/" + esc(aktano) + "/" + esc(aktajdl);
                    // The history entry is written after the action whatever code it returned. If
                    // aksi throws, this line is skipped and the catch block builds the reply.
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("ganti-akta")) {
                    x = akta.aksi("ganti", ida, aktatgl, aktano, aktajdl, saksi1, saksi2, harga);

                    hket = "<b>AKTA-" + tomb + "</b> : " + esc(aktatgl) + "/" + esc(aktano) + "/" + esc(aktajdl);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("hapus-akta")) {
                    x = akta.aksi("hapus", ida, aktatgl, aktano, aktajdl, saksi1, saksi2, harga);

                    hket = "<b>AKTA-" + tomb + "</b> : " + esc(aktatgl) + "/" + esc(aktano) + "/" + esc(aktajdl);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("tambah-pihak")) {
                    // pihakke tells which side of the deed the person is on, while idp identifies
                    // the person record being changed or removed.
                    x = phk.pihakaksi("tambah", ida, pihakke, idp, nik, nama, panggil, lahirtempat, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop, ket);

                    hket = "<b>PIHAK-" + tomb + "</b> : " + esc(pihakke) + "/" + esc(nik) + "/" + esc(nama) + "/" + esc(panggil) + "/" + esc(lahirtempat) + "/" + esc(lahirtgl) + "/" + esc(kerja) + "/" + esc(alamat) + "/" + esc(rt) + "/" + esc(rw) + "/" + esc(kel) + "/" + esc(kec) + "/" + esc(kab) + "/" + esc(prop) + "/" + esc(ket);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("ganti-pihak")) {
                    x = phk.pihakaksi("ganti", ida, pihakke, idp, nik, nama, panggil, lahirtempat, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop, ket);

                    hket = "<b>PIHAK-" + tomb + "</b> : " + esc(pihakke) + "/" + esc(nik) + "/" + esc(nama) + "/" + esc(panggil) + "/" + esc(lahirtempat) + "/" + esc(lahirtgl) + "/" + esc(kerja) + "/" + esc(alamat) + "/" + esc(rt) + "/" + esc(rw) + "/" + esc(kel) + "/" + esc(kec) + "/" + esc(kab) + "/" + esc(prop) + "/" + esc(ket);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("hapus-pihak")) {
                    x = phk.pihakaksi("hapus", ida, pihakke, idp, nik, nama, panggil, lahirtempat, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop, ket);

                    hket = "<b>PIHAK-" + tomb + "</b> : " + esc(pihakke) + "/" + esc(nik) + "/" + esc(nama) + "/" + esc(panggil) + "/" + esc(lahirtempat) + "/" + esc(lahirtgl) + "/" + esc(kerja) + "/" + esc(alamat) + "/" + esc(rt) + "/" + esc(rw) + "/" + esc(kel) + "/" + esc(kec) + "/" + esc(kab) + "/" + esc(prop) + "/" + esc(ket);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("tambah-qq")) {
                    // Qq actions are keyed by idp rather than ida. The history line below also
                    // logs nama, which is not passed to the action itself.
                    x = qq.aksi("tambah", idp, urut, ket);

                    hket = "<b>QQ-" + tomb + "</b> : " + esc(nama) + "/" + esc(urut) + "/" + esc(ket);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("ganti-qq")) {
                    x = qq.aksi("ganti", idp, urut, ket);

                    hket = "<b>QQ-" + tomb + "</b> : " + esc(nama) + "/" + esc(urut) + "/" + esc(ket);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("hapus-qq")) {
                    x = qq.aksi("hapus", idp, urut, ket);

                    hket = "<b>QQ-" + tomb + "</b> : " + esc(nama) + "/" + esc(urut) + "/" + esc(ket);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("tambah-sertipikat")) {
                    // The certificate form reuses names shared with other forms: nama, prop, kab,
                    // kec, kel and alamat describe the land here, and harga is the same parameter
                    // the akta actions take.
                    x = sert.aksi("tambah", ida, ids, jenis, nom, nama, prop, kab, kec, kel, alamat, luas, nib, nop, urai, uraitgl, uraino, harga, bpnno);

                    hket = "<b>SERTIPIKAT-" + tomb + "</b> : " + esc(jenis) + "/" + esc(nom) + "/"  + esc(nama) + "/" + esc(prop) + "/" + esc(kab) + "/" + esc(kec) + "/" + esc(kel) + "/" + esc(alamat) + "/" + esc(luas) + "/" + esc(nib) + "/" + esc(nop) + "/" + esc(urai) + "/" + esc(uraitgl) + "/" + esc(uraino) + "/" + esc(harga) + "/" + esc(bpnno);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("ganti-sertipikat")) {
                    x = sert.aksi("ganti", ida, ids, jenis, nom, nama, prop, kab, kec, kel, alamat, luas, nib, nop, urai, uraitgl, uraino, harga, bpnno);

                    hket = "<b>SERTIPIKAT-" + tomb + "</b> : " + esc(jenis) + "/" + esc(nom) + "/"  + esc(nama) + "/" + esc(prop) + "/" + esc(kab) + "/" + esc(kec) + "/" + esc(kel) + "/" + esc(alamat) + "/" + esc(luas) + "/" + esc(nib) + "/" + esc(nop) + "/" + esc(urai) + "/" + esc(uraitgl) + "/" + esc(uraino) + "/" + esc(harga) + "/" + esc(bpnno);
                    his.tambah(dbname, hket, namauser);
                } else if (tomb.equals("hapus-sertipikat")) {
                    x = sert.aksi("hapus", ida, ids, jenis, nom, nama, prop, kab, kec, kel, alamat, luas, nib, nop, urai, uraitgl, uraino, harga, bpnno);

                    hket = "<b>SERTIPIKAT-" + tomb + "</b> : " + esc(jenis) + "/" + esc(nom) + "/"  + esc(nama) + "/" + esc(prop) + "/" + esc(kab) + "/" + esc(kec) + "/" + esc(kel) + "/" + esc(alamat) + "/" + esc(luas) + "/" + esc(nib) + "/" + esc(nop) + "/" + esc(urai) + "/" + esc(uraitgl) + "/" + esc(uraino) + "/" + esc(harga) + "/" + esc(bpnno);
                    his.tambah(dbname, hket, namauser);
                }
            }

            // Lapor maps the numeric result of whichever action ran to the reply text returned to
            // the caller.
            hsl = lapor.ilapor(x);
        } catch (Exception e) {
            System.out.println("Cannot Execute Properly");
            // The exception itself is discarded, and only a fixed message is printed. x keeps its
            // previous value, so a later request without tomb would report it.
            hsl = lapor.ilapor(0);
        }

        return (hsl);
    }
    
    
    /**
     * lok is joined directly to the link name, so it must end with a separator. For example, with
     * lok "D:\web\" and nmLink returning "ppat", lokf is "D:\web\ppat\download\" (a file path) and
     * lokf1 is "/ppat/download" (a web path).
     */
    public String docxConvert(String lok, String ida, String ktgr, String ptgs) throws ClassNotFoundException, IOException, InvalidFormatException, Exception {
        String lokf = lok + nmDb.nmLink() + "\\download\\", lokf1 = "/" + nmDb.nmLink() + "/download";
        // A null ktgr throws here, because equals is called on it. Any unmatched category falls
        // through to the AJB document.
        if (ktgr.equals("ajb")) {
            hsl = docxAjb(lokf, lokf1, ida);
        } else if (ktgr.equals("suratpernyataanjb")) {
            hsl = docxSuratPernyataanJualBeli(lokf, lokf1, ida);
        } else if (ktgr.equals("suratpernyataanhm")) {
            hsl = docxSuratPernyataanHakMilik(lokf, lokf1, ida);
        } else if (ktgr.equals("suratkuasacek")) {
            hsl = docxSuratKuasaCek(lokf, lokf1, ida, ptgs);
        } else if (ktgr.equals("suratkuasadaftarbn")) {
            hsl = docxSuratKuasaDaftarBN(lokf, lokf1, ida, ptgs);
        } else {
            hsl = docxAjb(lokf, lokf1, ida);
        }
        
        return hsl;
    }

    
    public String docxAjb(String lok, String lokf1, String ida) throws ClassNotFoundException, IOException, InvalidFormatException, Exception {
        // A new XSAJB is created for every conversion, so nothing is carried between documents.
        XSAJB xajb = new XSAJB();
        // All data is fetched before the conversion starts: pihaklist with "1" and "2" gives the
        // two sides of deed ida, and detailSaksi with "1" and "2" gives its two witnesses.
        hsl = xajb.convert(lok, lokf1, "nyl", ida, ppat.detail(), akta.detail(ida), phk.pihaklist(ida, "1"), phk.pihaklist(ida, "2"), qq.listAkta(ida), sert.list(ida), staff.detailSaksi(ida, "1"), staff.detailSaksi(ida, "2"));

        return hsl;
    }
    

    public String docxSuratPernyataanJualBeli(String lok, String lokf1, String ida) throws ClassNotFoundException, IOException, InvalidFormatException, Exception {
        // Both sides' lists are passed to this statement, along with the deed's certificates.
        hsl = srt.SuratPernyataanJualBeli(lok, lokf1, "nyl", ida, ppat.detail(), phk.pihaklist(ida, "1"), phk.pihaklist(ida, "2"), sert.list(ida));

        return hsl;
    }


    public String docxSuratPernyataanHakMilik(String lok, String lokf1, String ida) throws ClassNotFoundException, IOException, InvalidFormatException, Exception {
        // Only side "1" is passed to this statement.
        hsl = srt.SuratPernyataanHakMilik(lok, lokf1, "nyl", ida, ppat.detail(), phk.pihaklist(ida, "1"), sert.list(ida));

        return hsl;
    }


    public String docxSuratKuasaCek(String lok, String lokf1, String ida, String ptgs) throws ClassNotFoundException, IOException, InvalidFormatException, Exception {
        // Side "1" and the staff member chosen by ptgs are passed to this power of attorney.
        hsl = srt.SuratKuasaCek(lok, lokf1, "nyl", ida, ppat.detail(), phk.pihaklist(ida, "1"), sert.list(ida), staff.detail(ptgs));

        return hsl;
    }


    public String docxSuratKuasaDaftarBN(String lok, String lokf1, String ida, String ptgs) throws ClassNotFoundException, IOException, InvalidFormatException, Exception {
        // This power of attorney uses side "2" instead, with the staff member chosen by ptgs and
        // the certificates of deed ida.
        hsl = srt.SuratKuasaDaftarBN(lok, lokf1, "nyl", ida, ppat.detail(), phk.pihaklist(ida, "2"), sert.list(ida), staff.detail(ptgs));

        return hsl;
    }



}
