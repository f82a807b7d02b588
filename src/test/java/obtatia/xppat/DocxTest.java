/*
 * Builds each Word document that Main.docxConvert writes for one full deed, and reads its text
 * back with POI to find the expected names, numbers and wording. One deed is stored once for the
 * whole class, and every test writes into the same temporary folder. An unknown kind of document
 * falls back to the deed of sale.
 */
package obtatia.xppat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.Year;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Word documents of Main.docxConvert, read back with POI. */
class DocxTest {

    /**
     * It is static, so JUnit creates one folder for the class, and every test writes its documents
     * into the same place.
     */
    @TempDir
    static Path lok;

    @BeforeAll
    static void setUp() throws Exception {
        Fixture.bersih();
        Fixture.kantor();
        Fixture.aktaLengkap("A1");
    }

    /** The text of the document behind the returned link, which lies under lok; each table has one properties element. */
    private String teks(String ktgr, String nama) throws Exception {
        // lok plus "/" plays the role of the servlet's lok(): the folder in which the returned
        // link resolves.
        String link = new Main().docxConvert(lok + "/", "A1", ktgr, "S1");
        assertEquals("/xppat/download/" + nama + "A1.docx", link);
        // substring(1) drops the leading slash so that the link resolves inside lok instead of at
        // the file system root.
        File f = lok.resolve(link.substring(1)).toFile();
        try (XWPFDocument doc = new XWPFDocument(new FileInputStream(f)); XWPFWordExtractor ex = new XWPFWordExtractor(doc)) {
            for (XWPFTable t : doc.getTables()) {
                // Each table has to have exactly one w:tblPr element.
                assertEquals(1, t.getCTTbl().selectPath("declare namespace w='http://schemas.openxmlformats.org/wordprocessingml/2006/main' ./w:tblPr").length);
            }
            return ex.getText();
        }
    }

    private void memuat(String teks, String... isi) {
        for (String s : isi) {
            assertTrue(teks.contains(s), () -> "missing \"" + s + "\" in:\n" + teks);
        }
    }

    @Test
    void deedOfSaleHoldsThePartiesObjectsPriceInWordsDayAndWorkArea() throws Exception {
        String t = teks("ajb", "AJB");
        // 19-01-2025 is a Sunday, hence "Minggu". The price is the sum of the two certificates,
        // 150000000 + 50000000, written as "Rp. 200.000.000,-" with the amount in words.
        memuat(t, "AKTA JUAL BELI", "NOMOR : 10/2025", "Pada hari ini, Minggu, tanggal 19 (sembilan belas ) bulan Januari",
                "dengan daerah kerja Kota Surabaya dan berkantor di Jl. Contoh 1", "SUKIRMAN", "SUMIATI", "ABIMANYU",
                "Nomor 1201 atas sebidang tanah", "Nomor 3402 NIB NIB3402", "Rp. 200.000.000,- (dua ratus juta rupiah)",
                "Pengadilan Negeri Surabaya", "SULASTRI", "BAYU NUGRAHA", "(SEKARWATI, S.H., M.Kn.)",
                "disampaikan kepada Kepala Kantor Pertanahan Kota Surabaya untuk");
    }

    @Test
    void anyOtherKindGivesTheDeedOfSale() throws Exception {
        // "lain" is not a known kind, so the file is written under the AJB name.
        new Main().docxConvert(lok + "/", "A1", "lain", "S1");
        assertTrue(Files.exists(lok.resolve("xppat/download/AJBA1.docx")));
    }

    @Test
    void saleStatementNamesSellersBuyerAndObjects() throws Exception {
        memuat(teks("suratpernyataanjb", "SuratPernyataanJualBeli"), "PENJUAL.", "PEMBELI.", "(SUKIRMAN)", "(SUMIATI)", "(ABIMANYU)",
                "Sertipikat Hak Milik Nomor 1201, seluas 120 m2 (seratus dua puluh)", "SEKARWATI, S.H., M.Kn.",
                "dikuasai secara fisik oleh pembeli sejak tahun " + Year.now() + ".");
    }

    @Test
    void saleStatementCountsTheAgeInWholeYears() throws Exception {
        // SUMIATI turns 35 tomorrow
        Fixture.DBC.updateData0(Fixture.DB, "UPDATE pihak SET lahirtgl = ? WHERE idpihak = 'P12'",
                LocalDate.now().minusYears(35).plusDays(1).toString());
        memuat(teks("suratpernyataanjb", "SuratPernyataanJualBeli"), "34 Th.");
    }

    @Test
    void ownershipStatementHoldsTheSellersAndTheirCertificates() throws Exception {
        memuat(teks("suratpernyataanhm", "SuratPernyataanHakMilik"), "(SUKIRMAN)", "(SUMIATI)", "Sertipikat Hak Milik",
                "Sertipikat Hak Guna Bangunan", "1201", "3402", "03 Februari 2020");
    }

    @Test
    void powerOfAttorneyToCheckGoesFromTheSellersToTheOfficer() throws Exception {
        memuat(teks("suratkuasacek", "SuratKuasaCek"), "S U R A T   K U A S A", "SUKIRMAN", "SUMIATI", "(SULASTRI)", "1201", "3402");
    }

    @Test
    void powerOfAttorneyToRegisterGoesFromTheBuyer() throws Exception {
        String t = teks("suratkuasadaftarbn", "SuratKuasaDaftarBN");
        memuat(t, "ABIMANYU", "SULASTRI", "1201", "3402");
        // Only the buyer grants this power, so no seller's name may appear.
        assertTrue(!t.contains("SUKIRMAN"));
    }
}
