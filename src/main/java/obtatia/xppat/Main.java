/*
 * Turns form posts into changes to deeds, parties and certificates, and builds document files from
 * stored records. doPost reads all request parameters up front and picks one action from the tomb
 * value. It hands that action to Akta, Pihak or Sertipikat, then writes an HTML-escaped history
 * line through History.tambah with the user name, and returns the lapor.ilapor message for the
 * result code. docxConvert picks a generator by category, and each docx method gathers records
 * from the shared helper objects before passing them to that generator. Results pass through the
 * instance fields x and hsl, which persist on the instance between calls.
 */
package obtatia.xppat;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

import obtatia.db.connDb;
import obtatia.db.table.History;
import obtatia.design.material.Lapor;
import obtatia.xppat.akta.AJB;
import obtatia.xppat.db.Db;
import obtatia.xppat.surat.SuratKuasaCek;
import obtatia.xppat.surat.SuratKuasaDaftarBN;
import obtatia.xppat.surat.SuratPernyataanHakMilik;
import obtatia.xppat.surat.SuratPernyataanJualBeli;

/**
 * dbname() and nmLink() are called with no receiver, so they come from Db; the helper objects
 * below are created once per Main and shared by doPost and every docx method.
 */
public class Main extends Db{
    connDb koneksi = new connDb();
    History his = new History();
    Lapor lapor = new Lapor();
    Akta akta = new Akta();
    Staff staff = new Staff();
    Pihak phk = new Pihak();
    Sertipikat sert = new Sertipikat();
    Ppat ppat = new Ppat();
    /**
     * Result code of the last akta, pihak or sertipikat action, passed to lapor.ilapor; it starts
     * at 0 and is not reset when doPost begins.
     */
    int x = 0;
    /**
     * hsl is the string handed back by doPost and by the docx methods; dbname is taken once, when
     * the instance is built, and names the database for every history entry.
     */
    String hsl = "", hket = "", qry = "", dbname = dbname();
    
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }

    // encodes plain text for use inside the HTML of a history entry
    static String html(String s) {
        // Callers in this class always pass a string built with +, which is never null, so this
        // branch only matters for other callers.
        if (s == null) {
            return null;
        }
        // The capacity is only a starting size; the builder grows when a character expands into an
        // entity.
        StringBuilder sb = new StringBuilder(s.length());
        // Each character is checked on its own, so "a<b&c" becomes "a&lt;b&amp;c"; other
        // characters, including non-ASCII ones, are copied unchanged.
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    
    public String doPost(HttpServletRequest request, String namauser) throws ServletException, SQLException, ClassNotFoundException{
		// Any exception in parameter reading, the action or the history write is caught below, so
		// doPost reports failure through lapor.ilapor(0) instead of throwing.
		try{
            //master
            String tomb  = request.getParameter("tomb");
            String ida = request.getParameter("ida");
            
            //akta
            String aktano  = request.getParameter("aktano");
            String aktatgl  = request.getParameter("aktatgl"); 
            String aktajdl  = request.getParameter("aktajdl"); 
            String saksi1  = request.getParameter("saksi1"); 
            String saksi2  = request.getParameter("saksi2");
            
            //pihak
            String pihakke = request.getParameter("pihakke"); 
            String idp = request.getParameter("idp"); 
            String nik = request.getParameter("nik"); 
            String nama = request.getParameter("nama"); 
            String panggil = request.getParameter("panggil"); 
            String lahirtempat = request.getParameter("lahirtempat"); 
            String lahirtgl = request.getParameter("lahirtgl"); 
            String kerja = request.getParameter("kerja"); 
            String alamat = request.getParameter("alamat"); 
            String rt = request.getParameter("rt"); 
            String rw = request.getParameter("rw"); 
            String kel = request.getParameter("kel");
            String kec = request.getParameter("kec");
            String kab = request.getParameter("kab");
            String prop = request.getParameter("prop");
            String ket = request.getParameter("ket");

            //pihakke
            request.getParameter("urut");

            //sertipikat
            String ids  = request.getParameter("ids");
            String jenis  = request.getParameter("jenis"); 
            String nom  = request.getParameter("nom"); 
            String luast  = request.getParameter("luast"); 
            String luasb  = request.getParameter("luasb"); 
            String nib  = request.getParameter("nib");
            String nop  = request.getParameter("nop");
            String njop  = request.getParameter("njop");
            String urai  = request.getParameter("urai");
            String uraitgl  = request.getParameter("uraitgl");
            String uraino  = request.getParameter("uraino");
            String harga  = request.getParameter("harga");
            String ssptgl  = request.getParameter("ssptgl");
            String ssprp  = request.getParameter("ssprp");
            String ssbtgl  = request.getParameter("ssbtgl");
            String ssbrp  = request.getParameter("ssbrp");
            String bpnno  = request.getParameter("bpnno");
            String ktgr  = request.getParameter("ktgr");
            String diperiksaoleh = request.getParameter("diperiksaoleh");
            String diperiksatgl = request.getParameter("diperiksatgl");
            String berakhirtgl = request.getParameter("berakhirtgl");

            // A null or unrecognised tomb runs no action and writes no history, and x keeps
            // whatever value it already held.
            if (tomb != null) {
                if (tomb.equals("submit-akta")) {
                    // The history line is written only after aksi returns, so an action that
                    // throws leaves no history entry. For tomb "hapus-akta" the entry starts
                    // "<b>AKTA-hapus-akta</b> : " followed by the escaped date/number/title.
                    x = akta.aksi("tambah",ida,aktatgl,aktano,aktajdl,saksi1,saksi2);
                    hket="<b>AKTA-"+tomb+"</b> : "+html(aktatgl+"/"+aktano+"/"+aktajdl);
                    his.tambah(dbname,hket,namauser);
                } else if (tomb.equals("ganti-akta")) {
                    x = akta.aksi("ganti",ida,aktatgl,aktano,aktajdl,saksi1,saksi2);
                    hket="<b>AKTA-"+tomb+"</b> : "+html(aktatgl+"/"+aktano+"/"+aktajdl);
                    his.tambah(dbname,hket,namauser);
                } else if (tomb.equals("hapus-akta")) {
                    x = akta.aksi("hapus",ida,aktatgl,aktano,aktajdl,saksi1,saksi2);
                    hket="<b>AKTA-"+tomb+"</b> : "+html(aktatgl+"/"+aktano+"/"+aktajdl);
                    his.tambah(dbname,hket,namauser);
                }  else if (tomb.equals("tambah-pihak")) {
                    // The three pihak branches pass the same 18 arguments and differ only in the
                    // action word. The history lists the party fields joined by "/", leaving out
                    // ida and idp. A null parameter appears there as the text null, because string
                    // concatenation writes it that way.
                    x = phk.pihakaksi("tambah",ida,pihakke,idp,nik,nama,panggil,lahirtempat,lahirtgl,kerja,alamat,rt,rw,kel,kec,kab,prop,ket);
                    hket="<b>PIHAK-"+tomb+"</b> : "+html(pihakke+"/"+nik+"/"+nama+"/"+panggil+"/"+lahirtempat+"/"+lahirtgl+"/"+kerja+"/"+alamat+"/"+rt+"/"+rw+"/"+kel+"/"+kec+"/"+kab+"/"+prop+"/"+ket);
                    his.tambah(dbname,hket,namauser);
                } else if (tomb.equals("ganti-pihak")) {
                    x = phk.pihakaksi("ganti",ida,pihakke,idp,nik,nama,panggil,lahirtempat,lahirtgl,kerja,alamat,rt,rw,kel,kec,kab,prop,ket);
                    hket="<b>PIHAK-"+tomb+"</b> : "+html(pihakke+"/"+nik+"/"+nama+"/"+panggil+"/"+lahirtempat+"/"+lahirtgl+"/"+kerja+"/"+alamat+"/"+rt+"/"+rw+"/"+kel+"/"+kec+"/"+kab+"/"+prop+"/"+ket);
                    his.tambah(dbname,hket,namauser);
                } else if (tomb.equals("hapus-pihak")) {
                    x = phk.pihakaksi("hapus",ida,pihakke,idp,nik,nama,panggil,lahirtempat,lahirtgl,kerja,alamat,rt,rw,kel,kec,kab,prop,ket);
                    hket="<b>PIHAK-"+tomb+"</b> : "+html(pihakke+"/"+nik+"/"+nama+"/"+panggil+"/"+lahirtempat+"/"+lahirtgl+"/"+kerja+"/"+alamat+"/"+rt+"/"+rw+"/"+kel+"/"+kec+"/"+kab+"/"+prop+"/"+ket);
                    his.tambah(dbname,hket,namauser);
                } else if  (tomb.equals("tambah-sertipikat")) {
                    // nama, alamat, kel, kec, kab, prop and ket are the same request parameters
                    // the pihak actions read. The history text ends at bpnno, so ktgr,
                    // diperiksaoleh, diperiksatgl and berakhirtgl are sent to sert.aksi but not
                    // logged.
                    x = sert.aksi("tambah",ida,ids,jenis,nom,nama,prop,kab,kec,kel,alamat,luast,luasb,nib,nop,njop,urai,uraitgl,uraino,harga,ssptgl,ssprp,ssbtgl,ssbrp,ket,bpnno,ktgr,diperiksaoleh,diperiksatgl,berakhirtgl);
                    hket="<b>SERTIPIKAT-"+tomb+"</b> : "+html(jenis+"/"+nom+"/"+nama+"/"+prop+"/"+kab+"/"+kec+"/"+kel+"/"+alamat+"/"+luast+"/"+luasb+"/"+nib+"/"+nop+"/"+njop+"/"+urai+"/"+uraitgl+"/"+uraino+"/"+harga+"/"+ssptgl+"/"+ssprp+"/"+ssbtgl+"/"+ssbrp+"/"+ket+"/"+bpnno);
                    his.tambah(dbname,hket,namauser);
                } else if (tomb.equals("ganti-sertipikat")) {
                    x = sert.aksi("ganti",ida,ids,jenis,nom,nama,prop,kab,kec,kel,alamat,luast,luasb,nib,nop,njop,urai,uraitgl,uraino,harga,ssptgl,ssprp,ssbtgl,ssbrp,ket,bpnno,ktgr,diperiksaoleh,diperiksatgl,berakhirtgl);
                    hket="<b>SERTIPIKAT-"+tomb+"</b> : "+html(jenis+"/"+nom+"/"+nama+"/"+prop+"/"+kab+"/"+kec+"/"+kel+"/"+alamat+"/"+luast+"/"+luasb+"/"+nib+"/"+nop+"/"+njop+"/"+urai+"/"+uraitgl+"/"+uraino+"/"+harga+"/"+ssptgl+"/"+ssprp+"/"+ssbtgl+"/"+ssbrp+"/"+ket+"/"+bpnno);
                    his.tambah(dbname,hket,namauser);
                } else if (tomb.equals("hapus-sertipikat")) {
                    x = sert.aksi("hapus",ida,ids,jenis,nom,nama,prop,kab,kec,kel,alamat,luast,luasb,nib,nop,njop,urai,uraitgl,uraino,harga,ssptgl,ssprp,ssbtgl,ssbrp,ket,bpnno,ktgr,diperiksaoleh,diperiksatgl,berakhirtgl);
                    hket="<b>SERTIPIKAT-"+tomb+"</b> : "+html(jenis+"/"+nom+"/"+nama+"/"+prop+"/"+kab+"/"+kec+"/"+kel+"/"+alamat+"/"+luast+"/"+luasb+"/"+nib+"/"+nop+"/"+njop+"/"+urai+"/"+uraitgl+"/"+uraino+"/"+harga+"/"+ssptgl+"/"+ssprp+"/"+ssbtgl+"/"+ssbrp+"/"+ket+"/"+bpnno);
                    his.tambah(dbname,hket,namauser);
                }
            }

			// x is turned into the returned message here, after whichever branch ran.
			hsl = lapor.ilapor(x);
		} catch (Exception e) {
                System.out.println("Cannot Execute Properly");
                hsl = lapor.ilapor(0);
        }
		return hsl;
	}

    /**
     * With lok "/srv/" and nmLink() returning "app", lokf is "/srv/app/download/" (a
     * filesystem-style path with a trailing slash) and lokf1 is "/app/download" (a URL-style path
     * without one). Both are passed to every generator.
     */
    public String docxConvert(String lok, String ida, String ktgr, String ptgs) throws ClassNotFoundException, IOException, InvalidFormatException,Exception{
        String lokf = lok+nmLink()+"/download/";
        String lokf1 = "/"+nmLink()+"/download";
        // Categories are compared exactly; any other value, including a different letter case,
        // falls through to the AJB document below.
        if(ktgr.equals("ajb")){
            hsl = docxAjb(lokf, lokf1, ida);
        } else if(ktgr.equals("suratpernyataanjb")){
            hsl = docxSuratPernyataanJualBeli(lokf, lokf1, ida);
        } else if(ktgr.equals("suratpernyataanhm")){
            hsl = docxSuratPernyataanHakMilik(lokf, lokf1, ida);
        } else if(ktgr.equals("suratkuasacek")){
            hsl = docxSuratKuasaCek(lokf, lokf1, ida, ptgs);
        } else if(ktgr.equals("suratkuasadaftarbn")){
            hsl = docxSuratKuasaDaftarBN(lokf, lokf1, ida, ptgs);
        } else {
            hsl = docxAjb(lokf, lokf1, ida);
        }
        return hsl;
    }

    public String docxAjb(String lok, String lokf1, String ida) throws ClassNotFoundException, IOException, InvalidFormatException,Exception{
        AJB ajb = new AJB();
        // Each argument is a separate lookup for deed ida: ke "1" and "2" select the two party
        // sides, and saksi "1" and "2" select the two witnesses. The lookups run left to right
        // before convert is called.
        hsl = ajb.convert(lok, lokf1, "nyl", ida, ppat.detail(), akta.detail(ida), phk.pihaklist(ida,"1"), phk.pihaklist(ida,"2"), sert.list(ida), staff.detailSaksi(ida, "1"),staff.detailSaksi(ida, "2"),sert.harga(ida));
        return hsl;
    }

    public String docxSuratPernyataanJualBeli(String lok, String lokf1, String ida) throws ClassNotFoundException, IOException, InvalidFormatException,Exception{
        SuratPernyataanJualBeli surat = new SuratPernyataanJualBeli();
        // This letter receives both party sides and the certificate list, but no deed details or
        // witnesses.
        hsl = surat.Create(lok, lokf1, "nyl", ida, ppat.detail(), phk.pihaklist(ida,"1"), phk.pihaklist(ida,"2"), sert.list(ida));
        return hsl;
    }

    public String docxSuratPernyataanHakMilik(String lok, String lokf1, String ida) throws ClassNotFoundException, IOException, InvalidFormatException,Exception{
        SuratPernyataanHakMilik surat = new SuratPernyataanHakMilik();
        // Only side "1" parties are passed, together with the certificates.
        hsl = surat.Create(lok, lokf1, "nyl", ida, ppat.detail(), phk.pihaklist(ida,"1"), sert.list(ida));
        return hsl;
    }

    public String docxSuratKuasaCek(String lok, String lokf1, String ida, String ptgs) throws ClassNotFoundException, IOException, InvalidFormatException,Exception{
        SuratKuasaCek surat = new SuratKuasaCek();
        // ptgs selects the staff member through staff.detail, and only side "1" parties are
        // included.
        hsl = surat.Create(lok, lokf1, "nyl", ida, ppat.detail(), phk.pihaklist(ida,"1"), sert.list(ida), staff.detail(ptgs));
        return hsl;
    }

    public String docxSuratKuasaDaftarBN(String lok, String lokf1, String ida, String ptgs) throws ClassNotFoundException, IOException, InvalidFormatException,Exception{
        SuratKuasaDaftarBN surat = new SuratKuasaDaftarBN();
        // This uses the same inputs as docxSuratKuasaCek, except that the parties come from side
        // "2".
        hsl = surat.Create(lok, lokf1, "nyl", ida, ppat.detail(), phk.pihaklist(ida,"2"), sert.list(ida), staff.detail(ptgs));
        return hsl;
    }
 
}
