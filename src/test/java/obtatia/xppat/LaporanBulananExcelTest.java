/*
 * Builds the monthly Excel report for March 2025 and reads its cells back with POI. The setup
 * stores deeds in and around that month so that number order, day order, the NIHIL rows for empty
 * days and a deleted deed can all be checked. Data rows start at the 15th row, and the report
 * title sits in cell F9.
 */
package obtatia.xppat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.openxml4j.util.ZipSecureFile;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The monthly Excel report, read back with POI. */
class LaporanBulananExcelTest {

    @TempDir
    static Path lok;

    @BeforeAll
    static void setUp() throws Exception {
        Fixture.bersih();
        Fixture.kantor();
        // A February deed, which no March report should show.
        Fixture.akta("F1", "1", "2025-02-14");
        // eleven numbered deeds in March, stored out of number order and spread over the month
        int[] hari = {25, 2, 10, 10, 2, 25, 10, 2, 25, 10, 2};
        for (int i = 0; i < hari.length; i++) {
            // 5 and 11 have no common factor, so i from 0 to 10 gives each number from 1 to 11
            // exactly once: 1, 6, 11, 5, 10, and so on. Counting the days in hari, day 2 gets 4
            // deeds, day 10 gets 4 and day 25 gets 3.
            int no = (i * 5) % 11 + 1;
            Fixture.akta("M" + no, Integer.toString(no), String.format("2025-03-%02d", hari[i]));
        }
        Fixture.pihak("M1", "1", "P11", "SUKIRMAN");
        Fixture.pihak("M1", "2", "P21", "ABIMANYU");
        Fixture.sertipikat("M1", "C1", "shm", "1201", "analog", "150000000");
        // the only deed of the 5th is deleted, so that day still has its NIHIL row
        Fixture.akta("D5", "12", "2025-03-05");
        // The same handler that the /akta route uses deletes D5.
        new Main().doPost(Fixture.req("tomb", "hapus-akta", "ida", "D5"), "tester");
    }

    /** Column c of the data rows (from the 15th row on) of the report behind the returned link. */
    private List<String> kolom(String nhl, String urut, int c) throws Exception {
        List<String> hasil = new ArrayList<>();
        try (XSSFWorkbook wb = laporan(nhl, urut)) {
            Sheet sheet = wb.getSheetAt(0);
            // Every read also checks that the title is March 2025.
            assertEquals("BULAN MARET 2025", sheet.getRow(8).getCell(5).getStringCellValue());
            for (int r = 14; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                hasil.add(row.getCell(c).getStringCellValue());
            }
        }
        return hasil;
    }

    /** The report behind the returned link. */
    private XSSFWorkbook laporan(String nhl, String urut) throws Exception {
        // Number format "001" for March 2025. urut is passed through unchanged, and the tests vary
        // it.
        String link = new LaporanBulananExcel().create(lok + "/", nhl, "001", "2025", "3", urut);
        // the report makes a cell style per data cell, so its styles part packs tighter than POI's default guard allows
        ZipSecureFile.setMinInflateRatio(0);
        return new XSSFWorkbook(new FileInputStream(lok.resolve(link.substring(1)).toFile()));
    }

    @Test
    void aFailedWriteThrowsInsteadOfGivingALink() throws Exception {
        // A folder already sits where the April file would go, so writing the file has to fail.
        Files.createDirectories(lok.resolve("xppat/download/LaporanPPAT-2025-4.xlsx"));
        assertThrows(IOException.class, () -> new LaporanBulananExcel().create(lok + "/", "n", "001", "2025", "4", "0"));
    }

    @Test
    void headerShowsTheFourCopyLinesInColumnK() throws Exception {
        try (XSSFWorkbook wb = laporan("n", "0")) {
            for (int r = 0; r < 4; r++) {
                // Column index 10 is K, and rows 0 to 3 show t1 to t4 from the office profile.
                assertEquals("t" + (r + 1), wb.getSheetAt(0).getRow(r).getCell(10).getStringCellValue());
            }
        }
    }

    @Test
    void monthModeListsTheDeedsInNumberOrderWithTheirData() throws Exception {
        List<String> nomor = kolom("n", "0", 1);
        List<String> harapan = new ArrayList<>();
        for (int no = 1; no <= 11; no++) {
            harapan.add(String.format("%03d/2025", no));
        }
        assertEquals(harapan, nomor);

        // With urut "0" the first data row shows "2" in column 0, and with urut "20" it shows
        // "20".
        assertEquals("2", kolom("n", "0", 0).get(0));
        assertEquals("20", kolom("n", "20", 0).get(0));
        assertEquals("SUKIRMAN", kolom("n", "0", 4).get(0));
        assertEquals("ABIMANYU", kolom("n", "0", 5).get(0));
        // The certificate is shown with the prefix "HM." and its number, and the price column
        // shows the stored text 150000000.
        assertEquals("HM.1201", kolom("n", "0", 6).get(0));
        assertEquals("150000000", kolom("n", "0", 10).get(0));
    }

    @Test
    void dayModeHasOneNihilRowPerDayWithoutLiveDeedsInCalendarOrder() throws Exception {
        List<String> tgl = kolom("h", "0", 2);
        List<String> harapan = new ArrayList<>();
        for (int d = 1; d <= 31; d++) {
            String dd = String.format("%02d-03-2025", d);
            // The counts are the ones the setup loop produces. Days 1 and 5 both get a NIHIL row
            // because day 5's only deed was deleted.
            int n = d == 2 ? 4 : d == 10 ? 4 : d == 25 ? 3 : 0;
            if (n == 0) {
                harapan.add("Tanggal " + dd + " NIHIL");
            }
            for (int i = 0; i < n; i++) {
                harapan.add(dd);
            }
        }
        assertEquals(harapan, tgl);
    }
}
