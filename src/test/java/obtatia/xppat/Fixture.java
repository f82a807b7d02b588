/*
 * Test helpers that prepare the xppat25 database and store test data through the program's own
 * handlers, Staff.doPost, Main.doPost and Ppat.profil, with requests built by req. bersih resets
 * the tables. aktaLengkap chains staff, akta, pihak and sertipikat into one complete deed, whose
 * witness ids S1 and S2 are the staff it adds. standIn starts one local HTTP server per JVM and
 * routes the JVM's HTTP traffic through it as a proxy.
 */
package obtatia.xppat;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.sun.net.httpserver.HttpServer;

import obtatia.db.connDb;
import obtatia.xppat.db.DbUpdate;
import standin.StandInServer;

/** Test helpers: the local database xppat25, requests, and data stored through the program's own classes. */
final class Fixture {

    static final String DB = "xppat25";
    /**
     * A single connection helper shared by every test class for direct SQL.
     */
    static final connDb DBC = new connDb();
    /**
     * Stays null until the first standIn() call and is reused after that.
     */
    private static HttpServer standIn;

    private Fixture() {
    }

    /** Installs the database and empties what the tests write, keeping the two installed logins. */
    static void bersih() throws Exception {
        // install runs first so that the tables exist before TRUNCATE. A single TRUNCATE empties
        // the listed tables together.
        new DbUpdate().install();
        DBC.updateData0(DB, "TRUNCATE akta, aktapihak, pihak, sertipikat, aktasertipikat, history, ppat; "
                + "DELETE FROM staff WHERE nik NOT IN ('1002', '1127')");
    }

    /** The office row, stored as the office profile stores it (never a registration). */
    static void kantor() throws Exception {
        // The four last values t1 to t4 are the text that the monthly report shows in rows 1 to 4
        // of column K.
        new Ppat().profil("tambah", "P1", "3578", "SEKARWATI, S.H., M.Kn.", "Kota Surabaya", "SK Kepala BPN 1/2020",
                "Jl. Contoh 1", "031-1", "kantor@ppat.example", "Pengadilan Negeri Surabaya", "Surabaya", "12.345.678",
                "t1", "t2", "t3", "t4");
    }

    /** A request whose parameters are the given name, value pairs. */
    static HttpServletRequest req(String... kv) {
        Map<String, String> p = new HashMap<>();
        // Arguments go in name, value pairs. An odd count throws ArrayIndexOutOfBoundsException at
        // kv[i + 1], and a repeated name keeps its last value.
        for (int i = 0; i < kv.length; i += 2) {
            p.put(kv[i], kv[i + 1]);
        }
        HttpServletRequest request = mock(HttpServletRequest.class);
        // Each getParameter call looks the name up in the map, so a name that was not given
        // returns null, as a real request would.
        when(request.getParameter(anyString())).thenAnswer(a -> p.get(a.getArgument(0)));
        return request;
    }

    /**
     * Returns the first column of the first row, so the query has to yield at least one row, such
     * as a COUNT(*).
     */
    static int hitung(String qry) throws Exception {
        ResultSet rset = DBC.listData(DB, qry);
        rset.next();
        return rset.getInt(1);
    }

    static void staff(String nik, String nama) throws Exception {
        new Staff().doPost(req("tomb", "tambah-staff", "nik", nik, "nama", nama, "panggil", "Nyonya", "lahirtmpt", "Blitar",
                "lahirtgl", "1985-08-28", "kerja", "Karyawan", "alamat", "Jl. Saksi", "rt", "01", "rw", "02", "kel", "Darmo",
                "kec", "Wonokromo", "kab", "Kota Surabaya", "prop", "Jawa Timur"), "tester");
    }

    static void akta(String ida, String no, String tgl) throws Exception {
        // The witness ids S1 and S2 are kept as given. aktaLengkap stores staff with those ids so
        // that the documents can name them.
        new Main().doPost(req("tomb", "submit-akta", "ida", ida, "aktano", no, "aktatgl", tgl, "aktajdl", "ajb",
                "saksi1", "S1", "saksi2", "S2"), "tester");
    }

    static void pihak(String ida, String ke, String idp, String nama) throws Exception {
        // pihakke "1" makes a seller and "2" a buyer, which is how the tests read them back. The
        // nik is "35" followed by the party id, for example "35P11".
        new Main().doPost(req("tomb", "tambah-pihak", "ida", ida, "pihakke", ke, "idp", idp, "nik", "35" + idp, "nama", nama,
                "panggil", "Tuan", "lahirtempat", "Kediri", "lahirtgl", "1970-05-17", "kerja", "Wiraswasta", "alamat", "Jl. Pihak",
                "rt", "003", "rw", "004", "kel", "Ngadirejo", "kec", "Kota", "kab", "Kabupaten Kediri", "prop", "Jawa Timur",
                "ket", ""), "tester");
    }

    /** A certificate: ktgr "analog" has a measuring letter, any other kind is electronic with an expiry date. */
    static void sertipikat(String ida, String ids, String jenis, String nom, String ktgr, String harga) throws Exception {
        // nom feeds several fields: nom 1201 gives holder "PEMEGANG 1201", NIB1201, NOP1201 and
        // bpnno B1201. Land area is 120 and building area 60.
        new Main().doPost(req("tomb", "tambah-sertipikat", "ida", ida, "ids", ids, "jenis", jenis, "nom", nom,
                "nama", "PEMEGANG " + nom, "prop", "Jawa Timur", "kab", "Kota Surabaya", "kec", "Wonokromo", "kel", "Darmo",
                "alamat", "Jl. Raya Darmo", "luast", "120", "luasb", "60", "nib", "NIB" + nom, "nop", "NOP" + nom, "njop", "5000000",
                "urai", "Surat_Ukur", "uraitgl", "2020-02-03", "uraino", "45", "harga", harga, "ssptgl", "2025-01-10",
                "ssprp", "100000", "ssbtgl", "2025-01-11", "ssbrp", "200000", "ket", "lunas", "bpnno", "B" + nom, "ktgr", ktgr,
                "diperiksaoleh", "Kantor Pertanahan", "diperiksatgl", "2025-01-05", "berakhirtgl", "2040-01-01"), "tester");
    }

    /** Two witnesses and a deed of 19-01-2025 (a Sunday) with two sellers, one buyer and two certificates. */
    static void aktaLengkap(String ida) throws Exception {
        staff("S1", "SULASTRI");
        staff("S2", "BAYU NUGRAHA");
        akta(ida, "10", "2025-01-19");
        pihak(ida, "1", "P11", "SUKIRMAN");
        pihak(ida, "1", "P12", "SUMIATI");
        pihak(ida, "2", "P21", "ABIMANYU");
        // The two prices add up to 200000000, the deed price that the deed of sale shows.
        sertipikat(ida, "C1", "shm", "1201", "analog", "150000000");
        sertipikat(ida, "C2", "shgb", "3402", "elektronik", "50000000");
    }

    /** The stand-in licence and update server, reached as the JVM's HTTP proxy. */
    static synchronized void standIn() throws IOException {
        if (standIn == null) {
            standIn = StandInServer.start(0, Path.of("stubs/versions.json"));
            InetSocketAddress a = standIn.getAddress();
            System.setProperty("http.proxyHost", a.getHostString());
            System.setProperty("http.proxyPort", Integer.toString(a.getPort()));
        }
    }
}
