/*
 * Tests the Staff handler by posting "tomb" actions through doPost and checking the results with
 * list(), MyLogin, cekProfil, cekLogin and counts of history rows. Each row from list() is keyed
 * by NIK in column 0; the tests also read column 1 (name), 11 (kab), 13 (active flag "y" or "n")
 * and 14 (username). MyLogin returns username, name and status joined by "#" on success, and the
 * string "null" on failure.
 */
package obtatia.xppat;

import static obtatia.xppat.Fixture.hitung;
import static obtatia.xppat.Fixture.req;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import obtatia.design.material.Lapor;

class StaffTest {

    private final Staff staff = new Staff();

    @BeforeEach
    void setUp() throws Exception {
        Fixture.bersih();
        Fixture.kantor();
    }

    /**
     * Builds the request from alternating key and value strings, then posts it as "tester", the
     * name that the history counts look for.
     */
    private String post(String... kv) throws Exception {
        return new Staff().doPost(req(kv), "tester");
    }

    /**
     * Returns the list() row for the NIK, or null when there is none; the end of the lifecycle
     * test checks removal this way.
     */
    private String[] baris(String nik) throws Exception {
        return Arrays.stream(staff.list()).filter(r -> r[0].equals(nik)).findFirst().orElse(null);
    }

    @Test
    void staffWithALoginLogsInAndEveryStepWritesHistory() throws Exception {
        Fixture.staff("S1", "SULASTRI");
        post("tomb", "tambah-login", "nik", "S1", "nama", "SULASTRI", "nusername", "sulas", "npassword", "rahasia",
                "nkonf", "rahasia", "sta", "admin");

        assertEquals("sulas#SULASTRI#admin", staff.MyLogin("sulas", "rahasia"));
        assertEquals("null", staff.MyLogin("sulas", "salah"));
        // History rows carry the posting user's name, so this count covers only the rows written
        // for "tester".
        assertEquals(2, hitung("SELECT COUNT(*) FROM history WHERE nama = 'tester'"));
    }

    @Test
    void changeDeactivateActivateAndRemoveAStaffMember() throws Exception {
        Fixture.staff("S1", "SULASTRI");
        post("tomb", "tambah-login", "nik", "S1", "nusername", "sulas", "npassword", "p", "nkonf", "p", "sta", "admin");

        post("tomb", "ganti-staff", "nik", "S1", "nama", "SULASTRI & W", "kab", "Kota Malang");
        assertEquals("SULASTRI & W", baris("S1")[1]);
        assertEquals(1, hitung("SELECT COUNT(*) FROM history WHERE ket LIKE '%/SULASTRI &amp; W/%'"));
        assertEquals("Kota Malang", baris("S1")[11]);

        // Deactivating sets column 13 to "n", and MyLogin then refuses even the correct password.
        post("tomb", "user-nonaktif", "nik", "S1");
        assertEquals("n", baris("S1")[13]);
        assertEquals("null", staff.MyLogin("sulas", "p"));

        post("tomb", "user-aktif", "nik", "S1");
        assertEquals("y", baris("S1")[13]);

        // The login is added again before hapus-login, so its removal is tested on an account that
        // has a login.
        post("tomb", "tambah-login", "nik", "S1", "nusername", "sulas", "npassword", "p", "nkonf", "p", "sta", "admin");
        post("tomb", "hapus-login", "nik", "S1");
        assertEquals("null", staff.MyLogin("sulas", "p"));

        // hapus-semua removes the staff row itself, so baris finds nothing.
        post("tomb", "hapus-semua", "nik", "S1");
        assertEquals(null, baris("S1"));
    }

    @Test
    void rejectedInputWritesNothing() throws Exception {
        // A post without nik returns the failure notice that ilapor(0) produces.
        assertEquals(new Lapor().ilapor(0), post("tomb", "tambah-staff", "nama", "TANPA NIK"));
        post("tomb", "tambah-staff", "nik", "S9", "nama", "");
        // Neither an empty name nor the NIK "00000" creates a profile, and the empty history shows
        // that refused posts write no history row.
        post("tomb", "tambah-staff", "nik", "00000", "nama", "NOL");
        assertEquals(0, staff.cekProfil("S9") + staff.cekProfil("00000"));
        assertEquals(0, hitung("SELECT COUNT(*) FROM history"));

        Fixture.staff("S1", "SULASTRI");
        // Adding a NIK that already exists keeps the stored name.
        post("tomb", "tambah-staff", "nik", "S1", "nama", "ORANG LAIN");
        assertEquals("SULASTRI", baris("S1")[1]);

        // A password confirmation that does not match stores no login.
        post("tomb", "tambah-login", "nik", "S1", "nusername", "sulas", "npassword", "a", "nkonf", "b", "sta", "admin");
        assertEquals(0, staff.cekLogin("sulas"));

        // The username "xppat", the same one the servlet test logs in with, is refused: column 14
        // stays empty and the login fails.
        post("tomb", "tambah-login", "nik", "S1", "nusername", "xppat", "npassword", "a", "nkonf", "a", "sta", "admin");
        assertEquals("", baris("S1")[14]);
        assertEquals("null", staff.MyLogin("xppat", "a"));
    }
}
