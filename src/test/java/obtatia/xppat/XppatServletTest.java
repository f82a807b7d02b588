/*
 * Runs XppatServlet inside an embedded Jetty on a free port and drives it over HTTP with
 * java.net.http. The tests check the status codes for a client that is logged out, one that is
 * logged in, and an office that is not registered, and they follow the download redirects. The
 * session cookie kept by each test's CookieManager carries the login from one request to the next.
 * One server serves the whole class, while each test clears the database and builds a new client.
 * The last test starts a second server only so that the servlet's init runs, then checks which
 * rows init purged.
 */
package obtatia.xppat;

import static obtatia.xppat.Fixture.DB;
import static obtatia.xppat.Fixture.DBC;
import static obtatia.xppat.Fixture.hitung;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.servlet.annotation.WebServlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The servlet in an embedded Jetty of the plug-in's version, mapped as its annotation says. */
class XppatServletTest {

    /**
     * One temporary folder serves the whole class; it holds the webapp folder xppat, whose
     * download subfolder receives the generated files.
     */
    @TempDir
    static Path lok;
    private static Server server;
    private HttpClient client;

    /** Starts a server whose webapp folder is lok/xppat; the servlet's init runs at start. */
    static Server mulai() throws Exception {
        // With port 0 the OS picks a free port, and uri() reads the actual port back from
        // server.getURI().
        Server s = new Server(new InetSocketAddress("localhost", 0));
        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS);
        ctx.setContextPath("/xppat");
        // The resource base must exist before start, because the DefaultServlet mapped at "/"
        // serves files from it, and that is how download links resolve.
        Files.createDirectories(lok.resolve("xppat"));
        ctx.setResourceBase(lok.resolve("xppat").toString());
        // Reading @WebServlet copies the deployed mapping: loadOnStartup sets the init order, so
        // init runs during s.start(), and every urlPattern maps to the same holder.
        WebServlet ws = XppatServlet.class.getAnnotation(WebServlet.class);
        ServletHolder holder = new ServletHolder(XppatServlet.class);
        holder.setInitOrder(ws.loadOnStartup());
        for (String path : ws.urlPatterns()) {
            ctx.addServlet(holder, path);
        }
        ctx.addServlet(DefaultServlet.class, "/");
        s.setHandler(ctx);
        s.start();
        return s;
    }

    @BeforeAll
    static void setUp() throws Exception {
        Fixture.standIn();
        Fixture.bersih();
        server = mulai();
    }

    @AfterAll
    static void tearDown() throws Exception {
        server.stop();
    }

    @BeforeEach
    void client() throws Exception {
        Fixture.bersih();
        // NO_PROXY keeps localhost requests away from any JVM-wide proxy, and a new CookieManager
        // means each test starts without a session.
        client = HttpClient.newBuilder().cookieHandler(new CookieManager()).proxy(HttpClient.Builder.NO_PROXY).build();
    }

    private URI uri(String path) {
        return URI.create("http://localhost:" + server.getURI().getPort() + "/xppat" + path);
    }

    private HttpResponse<String> get(String path) throws Exception {
        return client.send(HttpRequest.newBuilder(uri(path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> post(String path, String form) throws Exception {
        return client.send(HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private void login() throws Exception {
        // A 200 response means the login succeeded, and the client keeps the session cookie for
        // the requests that follow.
        assertEquals(200, post("/login", "uname=xppat&pwd=xppat").statusCode());
    }

    @Test
    void withoutLoginRoutesRefuse() throws Exception {
        Fixture.kantor();
        // Without a login every route answers 401, and the akta count proves that the refused POST
        // wrote nothing.
        assertEquals(401, get("/akta?th=2025&bl=3").statusCode());
        assertEquals(401, post("/akta", "tomb=submit-akta&ida=A1&aktano=1&aktatgl=2025-03-04&aktajdl=ajb").statusCode());
        assertEquals(401, post("/register", "asn=SN-1").statusCode());
        assertEquals(0, hitung("SELECT COUNT(*) FROM akta"));
    }

    @Test
    void wrongPasswordDoesNotLogIn() throws Exception {
        Fixture.kantor();
        // After a refused login the session stays unauthenticated, so /staff still returns 401.
        assertEquals(401, post("/login", "uname=xppat&pwd=salah").statusCode());
        assertEquals(401, get("/staff").statusCode());
    }

    @Test
    void withoutARegisteredOfficeOnlyLoginAndRegisterAnswerAndTheLicenceServerRefuses() throws Exception {
        // Fixture.kantor() is not called here: the login succeeds, but every other route, GET or
        // POST, answers 403.
        login();
        for (String path : new String[] {"/akta", "/pihak?ida=A1", "/sertipikat?ida=A1", "/staff", "/ppat", "/ver",
                "/docx?ida=A1&ktgr=ajb&ptgs=S1", "/laporan?th=2025&bl=3&nhl=n&formatno=001&urut=0"}) {
            assertEquals(403, get(path).statusCode(), path);
        }
        for (String path : new String[] {"/akta", "/staff", "/ppat"}) {
            assertEquals(403, post(path, "tomb=tambah&idppat=P9&nama=X").statusCode(), path);
        }
        // The register route is reached but answers 403, and License.cek() reads 0 afterwards.
        assertEquals(403, post("/register", "asn=SN-1&anm=Kantor&almt=Jl. A, Kota B&atelp=1&aemail=a@b").statusCode());
        assertEquals(0, new License().cek());
    }

    @Test
    void behindTheGateDeedsAreAddedListedAndTheirFilesDownloaded() throws Exception {
        Fixture.kantor();
        login();
        post("/akta", "tomb=submit-akta&ida=A9&aktano=3&aktatgl=2025-03-04&aktajdl=ajb&saksi1=S1&saksi2=S2");
        // The list shows the deed date in day-month-year order: "2025-03-04" appears as
        // "04-03-2025".
        assertTrue(get("/akta?th=2025&bl=3").body().contains("<td>A9</td><td>04-03-2025</td><td>3</td>"));
        assertTrue(get("/ver").body().contains("<td>1.1</td><td>2025-06-02</td>"));

        Fixture.aktaLengkap("A1");
        assertTrue(get("/sertipikat?ida=A1").body().contains("<td>C2</td><td>shgb</td><td>3402</td>"));
        // The file name joins the upper-cased category and the id ("ajb", "A1" gives
        // "AJBA1.docx"); the report name uses year and month, with month 1 not padded.
        unduh("/docx?ida=A1&ktgr=ajb&ptgs=S1", "AJBA1.docx");
        unduh("/laporan?th=2025&bl=1&nhl=n&formatno=001&urut=0", "LaporanPPAT-2025-1.xlsx");
    }

    /** The route redirects to a link whose file lies in the webapp's download folder and downloads from there. */
    private void unduh(String route, String file) throws Exception {
        // The route must answer with a 302 and have already written the file to disk. Location is
        // resolved against the route, so a relative link also works, and the downloaded byte count
        // must equal the file's size.
        HttpResponse<String> r = get(route);
        assertEquals(302, r.statusCode());
        assertTrue(Files.exists(lok.resolve("xppat/download/" + file)));
        URI link = uri(route).resolve(r.headers().firstValue("Location").get());
        assertTrue(link.getPath().endsWith("/" + file), link.toString());
        HttpResponse<byte[]> d = client.send(HttpRequest.newBuilder(link).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, d.statusCode());
        assertEquals(Files.size(lok.resolve("xppat/download/" + file)), d.body().length);
    }

    @Test
    void startPurgesWhatWasDeletedTwoYearsBackAndKeepsThisYearsDeletions() throws Exception {
        Fixture.kantor();
        // LAMA, dated 2024, has a party and a certificate; BARU, dated 2026, has two certificates,
        // and one of them (CX) is removed by itself.
        Fixture.akta("LAMA", "1", "2024-01-02");
        Fixture.pihak("LAMA", "1", "PL", "PIHAK LAMA");
        Fixture.sertipikat("LAMA", "CL", "shm", "11", "analog", "1");
        Fixture.akta("BARU", "2", "2026-01-02");
        Fixture.sertipikat("BARU", "CB", "shm", "12", "analog", "1");
        Fixture.sertipikat("BARU", "CX", "shm", "13", "analog", "1");
        // The deletions go through Main's handler, and the UPDATE below shows that they leave rows
        // marked in xdeleted rather than removing them.
        new Main().doPost(Fixture.req("tomb", "hapus-akta", "ida", "LAMA"), "tester");
        new Main().doPost(Fixture.req("tomb", "hapus-akta", "ida", "BARU"), "tester");
        new Main().doPost(Fixture.req("tomb", "hapus-sertipikat", "ida", "BARU", "ids", "CX"), "tester");
        // Backdates the deletion marks of only LAMA and CX by two years, so BARU's deletion and CB
        // stay recent.
        DBC.updateData0(DB, "UPDATE akta SET xdeleted = current_timestamp - interval '2 year' WHERE idakta = 'LAMA'; "
                + "UPDATE sertipikat SET xdeleted = current_timestamp - interval '2 year' WHERE idsertipikat = 'CX'");

        // Starting and stopping a server is enough to run the servlet's init, which performs the
        // purge.
        Server s = mulai();
        s.stop();

        // LAMA is gone along with its party and links, and so is CX; BARU remains despite its
        // deletion mark, with CB and one aktasertipikat row.
        assertEquals(1, hitung("SELECT COUNT(*) FROM akta"));
        assertEquals(1, hitung("SELECT COUNT(*) FROM akta WHERE idakta = 'BARU'"));
        assertEquals(0, hitung("SELECT COUNT(*) FROM pihak") + hitung("SELECT COUNT(*) FROM aktapihak"));
        assertEquals(1, hitung("SELECT COUNT(*) FROM sertipikat WHERE idsertipikat = 'CB'"));
        assertEquals(1, hitung("SELECT COUNT(*) FROM sertipikat"));
        assertEquals(1, hitung("SELECT COUNT(*) FROM aktasertipikat"));
    }
}
