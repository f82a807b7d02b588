/*
 * Tests the office-profile handler Ppat by posting "tomb" actions through doPost and reading the
 * stored profile back with detail(). Each test first runs Fixture.bersih() and Fixture.kantor(),
 * which leave exactly one row in table ppat, as the counts below show.
 */
package obtatia.xppat;

import static obtatia.xppat.Fixture.req;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import obtatia.xppat.db.DbUpdate;

class PpatTest {

    @BeforeEach
    void setUp() throws Exception {
        Fixture.bersih();
        Fixture.kantor();
    }

    @Test
    void officeProfileIsChangedAndCarriesTheInstalledVersion() throws Exception {
        new Ppat().doPost(req("tomb", "ganti", "idppat", "P1", "nik", "3578", "nama", "RATNA & REKAN, S.H.", "daerahkerja", "Kota Malang",
                "sk", "SK 2", "alamat", "Jl. Baru 2", "telp", "0341", "email", "r@ppat.example", "pn", "Pengadilan Negeri Malang",
                "tinggal", "Malang", "npwp", "99", "tembusan1", "a", "tembusan2", "b", "tembusan3", "c", "tembusan4", "d"), "tester");
        String[] p = new Ppat().detail();
        assertEquals("RATNA & REKAN, S.H.", p[2]);
        // The history note is matched with "&amp;" where the name has "&", so the note stores the
        // name HTML-escaped while detail() returns it unescaped.
        assertEquals(1, Fixture.hitung("SELECT COUNT(*) FROM history WHERE ket LIKE '%/RATNA &amp; REKAN, S.H./%'"));
        assertEquals("Kota Malang", p[3]);
        assertEquals("Pengadilan Negeri Malang", p[8]);
        assertEquals("d", p[14]);

        // ver() is read only after DbUpdate.install(), which must leave "1.1" as the installed
        // version.
        new DbUpdate().install();
        assertEquals("1.1", new Ppat().ver());
    }

    @Test
    void officeWithoutIdOrNameIsNotStored() throws Exception {
        // Three refused posts: an empty name, an id of only a space (so the id is trimmed before
        // the check), and a change that would blank the name; none adds or alters a row.
        new Ppat().doPost(req("tomb", "tambah", "idppat", "P2", "nama", ""), "tester");
        new Ppat().doPost(req("tomb", "tambah", "idppat", " ", "nama", "X"), "tester");
        new Ppat().doPost(req("tomb", "ganti", "idppat", "P1", "nama", ""), "tester");
        assertEquals(1, Fixture.hitung("SELECT COUNT(*) FROM ppat"));
        assertEquals("SEKARWATI, S.H., M.Kn.", new Ppat().detail()[2]);
    }
}
