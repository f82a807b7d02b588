/*
 * Is the servlet behind every route. POST handles login and the forms, and GET returns the lists
 * as HTML tables or redirects to a generated file. Each route other than /login first goes through
 * user(), which needs a session attribute "user" and, except for /register, an office licence.
 * Answers are written by tulis, refusals by tolak with an HTTP status, and any exception is
 * wrapped in ServletException.
 */
package obtatia.xppat;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import obtatia.design.material.Lapor;

/**
 * The web start: the routes that call the handlers and lists, behind the login and the licence gate.
 */
@WebServlet(urlPatterns = {"/login", "/register", "/ppat", "/staff", "/akta", "/pihak", "/sertipikat", "/ver", "/docx", "/laporan"}, loadOnStartup = 1)
public class XppatServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    // loadOnStartup = 1 makes the container run this when the application is deployed rather than
    // on the first request. If AutoDel fails, the servlet does not start.
    @Override
    public void init() throws ServletException {
        try {
            new AutoDel().Hapus();
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    // /login is checked before the session gate because no user exists yet. Every other POST path
    // has to pass user() first.
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        try {
            String path = request.getServletPath();
            if (path.equals("/login")) {
                String uname = request.getParameter("uname");
                // MyLogin signals failure with the text "null", not with a null reference. On
                // success the name is kept in the session, and later requests read it in user().
                if (new Staff().MyLogin(uname, request.getParameter("pwd")).equals("null")) {
                    tolak(response, HttpServletResponse.SC_UNAUTHORIZED, "Login gagal");
                } else {
                    request.getSession().setAttribute("user", uname);
                    tulis(response, new Lapor().ilapor(1));
                }
                return;
            }
            String user = user(request, response);
            if (user == null) {
                return;
            }
            if (path.equals("/register")) {
                String[] lic = new License().LReg(request.getParameter("asn"));
                // The form is passed on to License.doPost only when LReg gives a non-empty first
                // element. A null or empty first element is refused with 403.
                if (lic[0] == null || lic[0].isEmpty()) {
                    tolak(response, HttpServletResponse.SC_FORBIDDEN, "Registrasi ditolak");
                } else {
                    tulis(response, new License().doPost(request, user));
                }
            } else if (path.equals("/ppat")) {
                tulis(response, new Ppat().doPost(request, user));
            } else if (path.equals("/staff")) {
                tulis(response, new Staff().doPost(request, user));
            } else if (path.equals("/akta")) {
                tulis(response, new Main().doPost(request, user));
            } else {
                // Paths that are mapped but have no POST branch (/pihak, /sertipikat, /ver, /docx,
                // /laporan) answer 405.
                response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
            }
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        try {
            // The gate runs before the path is read, so every GET route needs a login and a
            // licence.
            if (user(request, response) == null) {
                return;
            }
            String path = request.getServletPath();
            if (path.equals("/akta")) {
                tabel(response, new Akta().list(request.getParameter("th"), request.getParameter("bl")));
            } else if (path.equals("/pihak")) {
                tabel(response, new Pihak().pihaklistAll(request.getParameter("ida")));
            } else if (path.equals("/sertipikat")) {
                tabel(response, new Sertipikat().list(request.getParameter("ida")));
            } else if (path.equals("/staff")) {
                tabel(response, new Staff().list());
            } else if (path.equals("/ppat")) {
                String[] p = new Ppat().detail();
                // When there is no office profile, an empty table is returned instead of a null
                // row.
                tabel(response, p == null ? new String[0][] : new String[][] {p});
            } else if (path.equals("/ver")) {
                tabel(response, new Ver().list());
            } else if (path.equals("/docx")) {
                // The handlers build the file under lok() and return a link, and the browser is
                // redirected to that link.
                response.sendRedirect(new Main().docxConvert(lok(), request.getParameter("ida"), request.getParameter("ktgr"), request.getParameter("ptgs")));
            } else if (path.equals("/laporan")) {
                response.sendRedirect(new LaporanBulananExcel().create(lok(), request.getParameter("nhl"), request.getParameter("formatno"),
                        request.getParameter("th"), request.getParameter("bl"), request.getParameter("urut")));
            } else {
                response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
            }
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    /** The logged-in user, or null once the request is refused: no login, or (but for /register) no registered office. */
    private String user(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // getSession(false) does not create a session, so a first visit has none and is refused as
        // not logged in.
        HttpSession session = request.getSession(false);
        String user = session == null ? null : (String) session.getAttribute("user");
        if (user == null) {
            tolak(response, HttpServletResponse.SC_UNAUTHORIZED, "Silakan login");
        } else if (!request.getServletPath().equals("/register") && new License().cek() == 0) {
            tolak(response, HttpServletResponse.SC_FORBIDDEN, "Kantor belum terdaftar");
            user = null;
        }
        return user;
    }

    /** The folder that holds the webapp folder. */
    private String lok() {
        // For example, a webapp whose real path is /srv/webapps/xppat gives /srv/webapps/. The
        // returned links, such as /xppat/download/AJBA1.docx, then lie under that folder.
        return new File(getServletContext().getRealPath("/")).getParent() + "/";
    }

    private void tolak(HttpServletResponse response, int status, String pesan) throws IOException {
        // The status is set before the body is written.
        response.setStatus(status);
        // The message is passed through Main.html and placed after Lapor.ilapor(0).
        tulis(response, new Lapor().ilapor(0) + Main.html(pesan));
    }

    private void tulis(HttpServletResponse response, String html) throws IOException {
        // The charset takes effect only when the content type is set before getWriter is called.
        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().print(html);
    }

    /** One plain HTML table, a row per record. */
    private void tabel(HttpServletResponse response, String[][] rows) throws IOException {
        StringBuilder html = new StringBuilder("<table>");
        for (String[] row : rows) {
            html.append("<tr>");
            for (String cell : row) {
                // A null cell gives an empty cell, and any other cell text goes through Main.html.
                html.append("<td>").append(cell == null ? "" : Main.html(cell)).append("</td>");
            }
            html.append("</tr>");
        }
        tulis(response, html.append("</table>").toString());
    }
}
