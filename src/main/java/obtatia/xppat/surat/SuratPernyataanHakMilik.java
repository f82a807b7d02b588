/*
 * Generates a Word statement of land rights ownership with Apache POI and passes the finished
 * document to ppat.lokFile, returning its result. Create builds the body strictly from top to
 * bottom: a bold heading, an intro line, the party table from PihakDetailTable1, one borderless
 * 15-row table for each row of ppatobyek, a borderless table of numbered statements 2 to 5, a
 * closing sentence, a place and date line, and a two-column signature table. Each text in Create
 * follows the same pattern: make a paragraph, get a run from docx_akta.huruf with the shared font
 * name and size, then set text. Because paragraphs and tables are appended in call order, moving a
 * block moves it in the output. The margin, spacing, font and ktgr values declared at the top are
 * shared by all these steps.
 */
package obtatia.xppat.surat;

import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblLayoutType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblLayoutType;

/**
 * Holds only a console main and Create, which builds the whole statement document in a single
 * pass.
 */
public class SuratPernyataanHakMilik extends Properties {

    /**
     * Prints a fixed label and nothing else; Create is not called from here, so running the class
     * directly produces no document.
     */
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }

    /**
     * ppatkop, pihak1 and ppatobyek must be non-null. ppatkop needs at least four entries because
     * indices 2 and 3 are read. Each pihak1 row needs at least three, since index 2 is the signing
     * name. Each ppatobyek row needs at least 24, because index 23 fills the Nomor Seri Blangko
     * row. An empty ppatobyek only skips the object tables. lokf, lokf1 and idc are only passed on
     * to ppat.lokFile, and ida is appended to jdl to form the name given there.
     */
    public String Create(String lokf, String lokf1, String idc, String ida,
            String[] ppatkop, String[][] pihak1, String[][] ppatobyek)
            throws ClassNotFoundException, IOException, Exception {

        // declare variable start
        // setup margin
        long margin_left = 660;
        long margin_top = 1132;
        long margin_right = 880;
        long margin_bottom = 1132;
        long margin_footer = 0;

        // setup space
        int spacing_before = 0;
        int spacing_after = 0;
        double spacing_between = 1.5;
        double bataskanan = 7.2;

        // setup font
        String rgb = "000000";
        String font_name = "Times New Roman";
        int font_size = 12;
        String footer_font_name = "Times New Roman";
        int footer_font_size = 11;

        // setup index table
        int tabel_spacing_before = 0;
        int tabel_spacing_after = 0;
        double tabel_spacing_between = 1.7;

        // setup flag
        String jdl = "SuratPernyataanHakMilik";
        int batas = 84;
        int ind0 = 400;
        // ktgr is passed to every later paragraph and cell, but the heading paragraph below passes
        // the literal "nogaris" instead, so changing ktgr does not restyle the heading.
        String ktgr = "nogaris";

        // declare variable end
        XWPFDocument document = new XWPFDocument();

        // set page margin
        docx_akta.NotPagesizeMargin(document, margin_left,
                margin_top, margin_right, margin_bottom, margin_footer);

        // create properties document
        docx_surat.prop(document, jdl);

        // create template document
        XWPFParagraph paragraph = docx_surat.SuratParagraph(document, spacing_before,
                spacing_after, spacing_between, bataskanan, "tengah", 0, "nogaris", rgb);
        // The heading run is bold, and its trailing break leaves an empty line inside the same
        // centred paragraph before the intro text.
        XWPFRun run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        run.setText("SURAT PERNYATAAN");
        run.addBreak();

        paragraph = docx_surat.SuratParagraph(document, spacing_before,
                spacing_after, spacing_between, bataskanan, "left", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Yang bertanda tangan di bawah ini :");

        // Create pihak Table
        PihakDetailTable1(document, font_name, font_size, spacing_between,
                ktgr, pihak1);

        // One run carries four lines. The leading break puts a blank line under the party table,
        // then the later breaks separate the three sentences. Statement 1 ends here and its data
        // follows in the object tables, while statements 2 to 5 continue the numbering in p_tbl
        // further down.
        paragraph = docx_surat.SuratParagraph(document, spacing_before,
                spacing_after, spacing_between, bataskanan, "left", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.addBreak();
        run.setText("Dalam hal ini bertindak untuk diri sendiri. ");
        run.addBreak();
        run.setText("Dengan ini menyatakan bahwa : ");
        run.addBreak();
        run.setText("1. Saya adalah pemegang hak atas tanah dengan data sebagai berikut :");

        //OBYEK
        // 1 tabel untuk 1 hak
        String tg = "";
        // tg, bl and th live outside the loop and keep the previous object's parts, but they are
        // only read inside the branch that has just overwritten them. A row with no date therefore
        // never shows another row's date, because uraitgl is reset on each pass.
        String bl = "";
        String th = "";

        // p is the same array as ppatobyek, not a copy; each row p[i] is one land object.
        String[][] p = ppatobyek;

        // With an empty array no object table is made, so statement 1 is followed directly by the
        // blank paragraph before the statements table.
        if (p.length != 0) {
            for (int i = 0; i < p.length; i++) {

                // Each object gets its own table with columns for label, colon and value. Rows are
                // filled by fixed index from 0 to 14, so adding a field also means raising the row
                // count here; otherwise getRow returns null and the next getCell throws.
                XWPFTable tbl = document.createTable(15, 3);
                // Removing the borders makes the table read as aligned text rather than a grid.
                tbl.getCTTbl().getTblPr().unsetTblBorders();
                // Widths are set only on the cells of row 0: 3960 + 200 + 6100 = 10260 in total.
                // The narrow middle column only ever holds the colon.
                CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
                tblWidth.setW(BigInteger.valueOf(3960));
                CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
                tblWidth1.setW(BigInteger.valueOf(200));
                CTTblWidth tblWidth2 = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW();
                tblWidth2.setW(BigInteger.valueOf(6100));

                //set fixed layout
                CTTbl ctTbl = tbl.getCTTbl();
                CTTblPr ctTblPr = ctTbl.getTblPr();
                CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
                // Fixed layout makes Word keep the row-0 widths instead of resizing columns to fit
                // their content, so long values wrap inside the third column.
                layoutType.setType(STTblLayoutType.FIXED);
                XWPFTableRow row = tbl.getRow(0);

                //BARIS KE-1
                XWPFTableCell cell = row.getCell(0);
                // Label cells always pass 1660 and the colon and value cells pass 0. Keep these
                // the same in every row so all labels line up.
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("a. Jenis Hak");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                // Only the rights type goes through ppat.jenis before display; the other fields in
                // this table are written as stored, apart from the region name, the date and the
                // area.
                run.setText(ppat.jenis(p[i][1]));

                //BARIS KE-2
                row = tbl.getRow(1);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("b. Nomor Hak");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(p[i][2]);

                //BARIS KE-3
                row = tbl.getRow(2);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("c. Nomor Seri Blangko");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                // Reads index 23 rather than the next free index, which is why every row must
                // carry at least 24 entries or this line throws ArrayIndexOutOfBoundsException.
                run.setText(p[i][23]);

                //BARIS KE-4
                row = tbl.getRow(3);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("d. Atas Nama");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(p[i][3]);

                //BARIS KE-5
                row = tbl.getRow(4);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("e. Letak Tanah");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);

                //BARIS KE-6
                row = tbl.getRow(5);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                // Rows 6 to 10 are indented with four spaces so they read as sub-items of the
                // location row above them.
                run.setText("    Propinsi");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(p[i][4]);

                //BARIS KE-7
                String kabkot = "";
                // The label is chosen from the stored region text itself. For example "Kota
                // Bandung" lowercases to "kota bandung", which contains "kota", so the label is
                // "Kota". Any text without "kota", such as "Kabupaten Bogor", falls back to
                // "Kabupaten". A null p[i][5] throws here.
                if (p[i][5].toLowerCase().contains("kota")) {
                    kabkot = "Kota";
                } else {
                    kabkot = "Kabupaten";
                }
                row = tbl.getRow(6);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("    " + kabkot);

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                // Shows only the text after the first space, so "Kota Bandung" gives "Bandung".
                // With no space, indexOf returns -1, the start becomes 0, and the whole string is
                // shown.
                run.setText(p[i][5].substring(p[i][5].indexOf(" ") + 1, p[i][5].length()));

                //BARIS KE-8
                row = tbl.getRow(7);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("    Kecamatan");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(p[i][6]);

                //BARIS KE-9
                row = tbl.getRow(8);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("    Kelurahan");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(p[i][7]);

                //BARIS KE-10
                row = tbl.getRow(9);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("    Jalan");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(p[i][8]);

                //BARIS KE-11
                row = tbl.getRow(10);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                // The label for row 11 comes from the data: underscores in p[i][14] become spaces,
                // so "A_B" gives "f. A B". The date and number rows that follow are indented as
                // its sub-items.
                run.setText("f. " + p[i][14].replace("_", " "));

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);

                //BARIS KE-12
                String uraitgl = "";
                // The date is expected as year-month-day separated by dashes. "-" or an empty
                // string leaves the Tanggal value blank. A null value throws on equals, and a
                // string with fewer than three dash-separated parts throws when index 2 is read.
                if (!p[i][15].equals("-") && !p[i][15].equals("")) {
                    String[] tgldateParts = p[i][15].split("-");
                    tg = tgldateParts[2];
                    bl = tgldateParts[1];
                    th = tgldateParts[0];

                    // For "2020-03-15" the parts are th "2020", bl "03" and tg "15". The month
                    // part is passed to help.AngkaBulan as a string, and the line becomes "15 "
                    // plus its result plus " 2020".
                    uraitgl = tg + " " + help.AngkaBulan(bl) + " " + th;
                }

                row = tbl.getRow(11);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("    Tanggal");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(uraitgl);

                //BARIS KE-13
                row = tbl.getRow(12);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("    Nomor");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(p[i][16]);

                //BARIS KE-14
                row = tbl.getRow(13);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("    NIB");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                // NIB is read from index 11 and Luas below from index 9, so the column order of
                // the data does not follow the row order of the table.
                run.setText(p[i][11]);

                //BARIS KE-15
                row = tbl.getRow(14);
                cell = row.getCell(0);
                paragraph = CreateParagraphCell(cell, "left", 1660, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText("    Luas");

                cell = row.getCell(1);
                paragraph = CreateParagraphCell(cell, "tengah", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = CreateParagraphCell(cell, "left", 0, ktgr, spacing_between);
                run = docx_akta.huruf(paragraph, font_name, font_size);
                // " m2" is always appended, so an empty area still prints " m2".
                run.setText(p[i][9] + " m2");

            }
        }

        // This paragraph is given a run but no text, so it only adds a blank line between the last
        // object table and the statements table.
        paragraph = docx_surat.SuratParagraph(document, spacing_before,
                spacing_after, spacing_between, bataskanan, "left", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);

        //membuat table pernyataan
        XWPFTable p_tbl = document.createTable(4, 2);
        p_tbl.getCTTbl().getTblPr().unsetTblBorders();
        CTTblWidth p_tblWidth = p_tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
        p_tblWidth.setW(BigInteger.valueOf(1640));
        CTTblWidth p_tblWidth1 = p_tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
        p_tblWidth1.setW(BigInteger.valueOf(8760));

        //set fixed layout
        CTTbl p_ctTbl = p_tbl.getCTTbl();
        CTTblPr p_ctTblPr = p_ctTbl.getTblPr();
        CTTblLayoutType p_layoutType = p_ctTblPr.addNewTblLayout();
        p_layoutType.setType(STTblLayoutType.FIXED);
        XWPFTableRow p_row = p_tbl.getRow(0);

        //cell_no
        XWPFTableCell p_cell = p_row.getCell(0);
        // Number cells pass 1400 and are left-aligned, while text cells use "both" so the long
        // sentences are justified across the wide column.
        paragraph = CreateParagraphCell(p_cell, "left", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("2. ");

        p_cell = p_row.getCell(1);
        paragraph = CreateParagraphCell(p_cell, "both", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Saya menjamin keaslian sertipikat tersebut dan nama yang tercantum dalam sertipikat merupakan nama pemegang hak yang sebenarnya dan beritikad baik serta bertanggung jawab sepenuhnya atas penggunaan data yang diakses.");
        run.addTab();

        p_row = p_tbl.getRow(1);
        p_cell = p_row.getCell(0);
        paragraph = CreateParagraphCell(p_cell, "left", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("3. ");

        p_cell = p_row.getCell(1);
        paragraph = CreateParagraphCell(p_cell, "both", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Saya menjamin bahwa sertipikat tersebut benar milik saya dan tidak ada orang/pihak lain yang turut memiliki atau ikut mempunyai sesuatu hak apapun diatasnya, serta tidak tersangkut dalam suatu sengketa, bebas dari sitaan.");
        run.addTab();

        p_row = p_tbl.getRow(2);
        p_cell = p_row.getCell(0);
        paragraph = CreateParagraphCell(p_cell, "left", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("4. ");

        p_cell = p_row.getCell(1);
        paragraph = CreateParagraphCell(p_cell, "both", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Saya menjamin bahwa sertipikat tersebut adalah satu-satunya yang sah/tidak pernah dipalsukan dan tidak pernah dibuat duplikatnya.");
        run.addTab();

        p_row = p_tbl.getRow(3);
        p_cell = p_row.getCell(0);
        paragraph = CreateParagraphCell(p_cell, "left", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("5. ");

        p_cell = p_row.getCell(1);
        paragraph = CreateParagraphCell(p_cell, "both", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        // ppatkop[2] is joined with +, so a null entry prints as the text "null" instead of
        // failing.
        run.setText("Apabila pernyataan ini tidak benar, maka saya bertanggung jawab secara perdata maupun pidana tanpa melibatkan pihak Kantor Pertanahan dan Kantor Notaris - PPAT " + ppatkop[2]);
        run.addTab();

        paragraph = docx_surat.SuratParagraph(document, spacing_before,
                spacing_after, spacing_between, bataskanan, "both", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Demikian Surat Pernyataan ini dibuat untuk dipergunakan sebagaimana mestinya.");
        run.addTab();
        run.addBreak();

        // The date is taken when Create runs, in the JVM default time zone, and printed as
        // two-digit day, two-digit month and four-digit year joined by dashes.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();

        paragraph = docx_surat.SuratParagraph(document, spacing_before,
                spacing_after, spacing_between, bataskanan, "left", 5000, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        // Keeps the text of ppatkop[3] after its first space, then adds the date. For example "X
        // Y" becomes "Y, " followed by today's date; without a space the whole entry is kept.
        run.setText(ppatkop[3].substring(ppatkop[3].indexOf(" ") + 1,
                ppatkop[3].length()) + ", " + formatter.format(date));

        // A one-row, borderless signature table whose widths, 5520 + 4878 = 10398, are fixed. The
        // empty left cell pushes the signature block into the right half of the page.
        XWPFTable ttd_tbl = document.createTable(1, 2);
        ttd_tbl.getCTTbl().getTblPr().unsetTblBorders();
        CTTblWidth ttd_tblWidth = ttd_tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
        ttd_tblWidth.setW(BigInteger.valueOf(5520));
        CTTblWidth ttd_tblWidth1 = ttd_tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
        ttd_tblWidth1.setW(BigInteger.valueOf(4878));
        //set fixed layout
        CTTbl ttd_ctTbl = ttd_tbl.getCTTbl();
        CTTblPr ttd_ctTblPr = ttd_ctTbl.getTblPr();
        CTTblLayoutType ttd_layoutType = ttd_ctTblPr.addNewTblLayout();
        ttd_layoutType.setType(STTblLayoutType.FIXED);
        XWPFTableRow ttd_row = ttd_tbl.getRow(0);

        //cell_no
        XWPFTableCell ttd_cell = ttd_row.getCell(0);

        // The left cell gets a paragraph and run but no text, so it stays empty.
        paragraph = CreateParagraphCell(ttd_cell, "tengah", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);

        ttd_cell = ttd_row.getCell(1);
        paragraph = CreateParagraphCell(ttd_cell, "tengah", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        // "Hormat saya," and every party's stamp block below share this one run, so they stack
        // vertically in the same right-hand cell.
        run.setText("Hormat saya,");

        int jmlPihak = pihak1.length;
        // Each party adds six breaks and three text lines: a blank line, "Materai", "Rp. 10.000",
        // another blank line, then the name from index 2 in parentheses. With two parties the
        // second block starts right under the first name. With no parties only "Hormat saya," is
        // shown.
        if (jmlPihak != 0) {
            for (int j = 0; j < jmlPihak; j++) {
                run.addBreak();
                run.addBreak();
                run.setText("Materai");
                run.addBreak();
                run.setText("Rp. 10.000");
                run.addBreak();
                run.addBreak();
                run.setText("(" + pihak1[j][2] + ")");
                run.addBreak();
            }
        }

        // Passes the finished document, lokf, lokf1, idc and the name "SuratPernyataanHakMilik"
        // plus ida to ppat.lokFile, and returns whatever string it gives back.
        return ppat.lokFile(document, lokf, lokf1, idc, jdl + ida);
    }

}
