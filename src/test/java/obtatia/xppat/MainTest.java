/*
 * Adds, changes and deletes deeds, parties and certificates through Main.doPost with "tomb" values
 * such as submit-akta and ganti-sertipikat, and then reads them back through Akta, Pihak and
 * Sertipikat. Each test starts from a freshly emptied database that holds the office row.
 */
package obtatia.xppat;

import static obtatia.xppat.Fixture.hitung;
import static obtatia.xppat.Fixture.req;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import obtatia.design.material.Lapor;

/** Deeds, parties and certificates through Main.doPost, as the /akta route hands them on. */
class MainTest {

    @BeforeEach
    void setUp() throws Exception {
        Fixture.bersih();
        Fixture.kantor();
    }

    /**
     * Every post is made as the user "tester".
     */
    private void post(String... kv) throws Exception {
        new Main().doPost(req(kv), "tester");
    }

    @Test
    void deedIsAddedChangedAndDeleted() throws Exception {
        Fixture.akta("A1", "7", "2025-03-04");
        String[][] list = new Akta().list("2025", "3");
        assertEquals(1, list.length);
        // The first four list columns are the id, the date as dd-MM-yyyy, the number and the
        // title.
        assertArrayEquals(new String[] {"A1", "04-03-2025", "7", "ajb"}, Arrays.copyOf(list[0], 4));

        // a deed id that is already taken is refused, and the answer says so
        assertEquals(new Lapor().ilapor(0), new Main().doPost(req("tomb", "submit-akta", "ida", "A1", "aktano", "9",
                "aktatgl", "2025-03-04", "aktajdl", "ajb", "saksi1", "S1", "saksi2", "S2"), "tester"));

        // The new date moves the deed from March to April. The apostrophe in the title has to
        // survive being stored.
        post("tomb", "ganti-akta", "ida", "A1", "aktano", "8", "aktatgl", "2025-04-05", "aktajdl", "hibah Ma'ruf", "saksi1", "S1", "saksi2", "S2");
        assertEquals(0, new Akta().list("2025", "3").length);
        assertArrayEquals(new String[] {"A1", "05-04-2025", "8", "hibah Ma'ruf"}, Arrays.copyOf(new Akta().list("2025", "4")[0], 4));

        post("tomb", "hapus-akta", "ida", "A1");
        // Month "0" lists the whole year, so an empty result means the deleted deed is gone from
        // every month.
        assertEquals(0, new Akta().list("2025", "0").length);
        // Three history rows starting with "<b>AKTA-" are expected after these four posts, one of
        // which was refused.
        assertEquals(3, hitung("SELECT COUNT(*) FROM history WHERE ket LIKE '<b>AKTA-%'"));
    }

    @Test
    void deedListTakesTheWholeYearForMonthZero() throws Exception {
        Fixture.akta("A1", "1", "2025-03-04");
        Fixture.akta("A2", "2", "2025-11-20");
        Fixture.akta("A3", "3", "2024-11-20");
        // Month "0" takes both 2025 deeds and leaves out the one from 2024.
        assertEquals(2, new Akta().list("2025", "0").length);
        assertEquals(1, new Akta().list("2025", "11").length);
    }

    @Test
    void partiesAreAddedInTurnChangedAndDeleted() throws Exception {
        Fixture.akta("A1", "7", "2025-03-04");
        Fixture.pihak("A1", "1", "P11", "SUKIRMAN");
        Fixture.pihak("A1", "1", "P12", "SUMIATI");
        Fixture.pihak("A1", "2", "P21", "ABIMANYU");
        Pihak pihak = new Pihak();
        assertEquals(3, pihak.pihaklistAll("A1").length);
        String[][] penjual = pihak.pihaklist("A1", "1");
        // pihaklist returns one side of the deed in the order it was added, with the name in
        // column 2.
        assertEquals("SUKIRMAN", penjual[0][2]);
        assertEquals("SUMIATI", penjual[1][2]);

        post("tomb", "ganti-pihak", "ida", "A1", "pihakke", "2", "idp", "P21", "nik", "3501", "nama", "ABIMANYU PUTRA",
                "panggil", "Tuan", "lahirtempat", "Kediri", "lahirtgl", "1970-05-17", "kerja", "Guru", "alamat", "Jl. Baru",
                "rt", "1", "rw", "2", "kel", "K", "kec", "C", "kab", "Kota Kediri", "prop", "Jawa Timur", "ket", "");
        String[] pembeli = pihak.pihaklist("A1", "2")[0];
        assertEquals("ABIMANYU PUTRA", pembeli[2]);
        // Column 6 holds the occupation, so the change replaced the stored row and did not add a
        // new one.
        assertEquals("Guru", pembeli[6]);

        post("tomb", "hapus-pihak", "ida", "A1", "pihakke", "1", "idp", "P11");
        String[][] all = pihak.pihaklistAll("A1");
        assertEquals(2, all.length);
        // Column 1 holds the party id.
        assertEquals(0, Arrays.stream(all).filter(r -> r[1].equals("P11")).count());
    }

    @Test
    void certificatesAreAddedInOrderChangedAndDeleted() throws Exception {
        Fixture.akta("A1", "7", "2025-03-04");
        Fixture.sertipikat("A1", "C1", "shm", "1201", "analog", "150000000");
        Fixture.sertipikat("A1", "C2", "shgb", "3402", "elektronik", "50000000");
        Sertipikat sert = new Sertipikat();
        String[][] list = sert.list("A1");
        assertEquals(2, list.length);
        assertArrayEquals(new String[] {"C1", "shm", "1201", "PEMEGANG 1201", "Jawa Timur", "Kota Surabaya", "Wonokromo", "Darmo",
                "Jl. Raya Darmo", "120", "60", "NIB1201", "NOP1201", "5000000", "Surat_Ukur", "2020-02-03", "45", "150000000",
                "2025-01-10", "100000", "2025-01-11", "200000", "lunas", "B1201"}, Arrays.copyOf(list[0], 24));
        // Column 25 (xmodified) is empty after an insert. Column 24 (xcreated) is a timestamp and
        // is skipped.
        assertEquals("", list[0][25]);
        assertArrayEquals(new String[] {"analog", "Kantor Pertanahan", "2025-01-05", "2040-01-01"}, Arrays.copyOfRange(list[0], 26, 30));
        assertEquals("C2", list[1][0]);
        assertEquals("200000000", sert.harga("A1"));

        post("tomb", "ganti-sertipikat", "ida", "A1", "ids", "C2", "jenis", "shm", "nom", "3403", "nama", "X", "prop", "P",
                "kab", "Kabupaten Sidoarjo", "kec", "Waru", "kel", "T", "alamat", "", "luast", "200", "luasb", "0", "nib", "N",
                "nop", "O", "njop", "1", "urai", "", "uraitgl", "", "uraino", "", "harga", "70000000", "ssptgl", "", "ssprp", "",
                "ssbtgl", "", "ssbrp", "", "ket", "", "bpnno", "", "ktgr", "elektronik", "diperiksaoleh", "BPN",
                "diperiksatgl", "2025-02-01", "berakhirtgl", "");
        String[] c2 = sert.list("A1")[1];
        assertEquals("3403", c2[2]);
        assertEquals("Kabupaten Sidoarjo", c2[5]);
        assertEquals("BPN", c2[27]);
        // After the change, 150000000 + 70000000 = 220000000.
        assertEquals("220000000", sert.harga("A1"));

        post("tomb", "hapus-sertipikat", "ida", "A1", "ids", "C1");
        list = sert.list("A1");
        assertEquals(1, list.length);
        assertEquals("C2", list[0][0]);
        // The soft-deleted C1 leaves both the list and the sum, so only C2's 70000000 remains.
        assertEquals("70000000", sert.harga("A1"));
    }
}
