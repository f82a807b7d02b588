/*
 * Builds a Word statement of a land sale and purchase with Apache POI, then passes the finished
 * document to ppat.lokFile and returns its result. Create fills the document strictly top to
 * bottom: margins and document properties, a title, seller and buyer detail tables, the
 * land-object description, a borderless table of four numbered declarations, a closing line, the
 * place and date, and a borderless signature table. Every paragraph comes from
 * docx_surat.SuratParagraph or CreateParagraphCell and is written through runs from
 * docx_akta.huruf, so the order of calls is the order of the content.
 */
package obtatia.xppat.surat;

import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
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

public class SuratPernyataanJualBeli extends Properties {

    /**
     * Only prints a fixed label and never calls Create, so a document is built only when Create is
     * invoked on an instance.
     */
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }

    /**
     * Builds the whole statement in one pass. lokf, lokf1 and idc are only handed to lokFile, and
     * ida only suffixes the file name. ppatkop must hold at least four entries, since indices 2
     * and 3 are read. Every row of pihak1 and pihak2 needs at least three columns for the
     * signature block.
     */
    public String Create(String lokf, String lokf1, String idc, String ida, String[] ppatkop, String[][] pihak1, String[][] pihak2, String[][] ppatobyek) throws ClassNotFoundException, IOException, Exception {
        // CREATE NEW DOCX
        //
        //margin
        long margin_left = 660L, margin_top = 1132L, margin_right = 880L, margin_bottom = 1132L, margin_footer = 0;

        //pengaturan spacing 
        int spacing_before = 0;
        int spacing_after = 0;
        // Every SuratParagraph call below shares this line spacing and bataskanan, so changing
        // them restyles all free-standing paragraphs at once; table cells take spacing_between but
        // not bataskanan.
        double spacing_between = 1.2;
        double bataskanan = 7.2;
        String rgb = "000000";
        //font
        String font_name = "Times New Roman";
        int font_size = 12;
        //font footer
        String footer_font_name = "Times New Roman";
        int footer_font_size = 11;
        //spacing tabel
        int tabel_spacing_before = 0;
        int tabel_spacing_after = 0;
        double tabel_spacing_between = 1.7;

        //jdl
        String jdl = "SuratPernyataanJualBeli";
        //Manipulasi indentasi
        int batas = 84;
        int ind0 = 400;
        //Manipulasi garis
        String ktgr = "nogaris";

        // DOCUMENT ********************************************************
        XWPFDocument document = new XWPFDocument();

        docx_akta.NotPagesizeMargin(document, margin_left, margin_top, margin_right, margin_bottom, margin_footer);

        docx_surat.prop(document, jdl);

        XWPFParagraph paragraph;
        XWPFRun run;

        // The break after the title text sits in the same run, leaving an empty line before the
        // opening sentence.
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "tengah", 0, "nogaris", rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        run.setUnderline(UnderlinePatterns.SINGLE);
        run.setText("SURAT PERNYATAAN");
        run.addBreak();

        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Kami yang bertanda tangan di bawah ini :");

        // PihakDetailTable lays out pihak1, then the role line follows; it uses two runs in one
        // paragraph so that only the role word is bold.
        PihakDetailTable(document, font_name, font_size, spacing_between, ktgr, pihak1);
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Selaku ");
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        run.setText("PENJUAL.");
        run.addBreak();
        // The buyer block repeats the seller pattern with pihak2 and the PEMBELI role word.
        PihakDetailTable(document, font_name, font_size, spacing_between, ktgr, pihak2);
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Selaku ");
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        run.setText("PEMBELI.");
        run.addBreak();
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Obyek Jual Beli sebidang tanah yang tanda bukti haknya berupa :");
        run.addTab();
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "both", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        // ObyekUraian writes the object description into this run first. The declaration sentence
        // is then appended to the same run, so it follows the description inside one justified
        // paragraph.
        ObyekUraian(run, ppatobyek);
        run.setText("Dengan ini kami menyatakan dengan sebenar-benarnya bahwa :");
        run.addTab();

        //membuat tabel //
        XWPFTable tbl = document.createTable(4, 2);
        // Removing the borders that createTable adds makes the numbered list render without a
        // visible grid.
        tbl.getCTTbl().getTblPr().unsetTblBorders();

        ////kolom 1
        CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
        tblWidth.setW(BigInteger.valueOf(1840L));
        ////kolom kedua
        CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
        tblWidth1.setW(BigInteger.valueOf(8556L));

        CTTbl ctTblo = tbl.getCTTbl();//first create CTTbl object from existing table 
        // The table-properties element whose borders were just unset also gets the fixed layout,
        // so Word keeps the 1840/8556 widths instead of fitting columns
        // to their content.
        CTTblPr ctTblPro = ctTblo.getTblPr();
        CTTblLayoutType layoutType = ctTblPro.addNewTblLayout();
        layoutType.setType(STTblLayoutType.FIXED);

        //////////////////////////////KOLOM 1 
        XWPFTableRow row = tbl.getRow(0);
        XWPFTableCell cell = row.getCell(0);
        paragraph = CreateParagraphCell(cell, "left", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("1. ");

        //////////////////////////////KOLOM 2
        cell = row.getCell(1);
        paragraph = CreateParagraphCell(cell, "both", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Tanah yang menjadi obyek jual beli telah dibayar lunas oleh pembeli kepada penjual.");
        run.addTab();

        //////////////////////////////KOLOM 1
        row = tbl.getRow(1);
        cell = row.getCell(0);
        paragraph = CreateParagraphCell(cell, "left", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("2. ");

        //////////////////////////////KOLOM 2
        cell = row.getCell(1);
        paragraph = CreateParagraphCell(cell, "both", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Bahwa jual beli ini tidak didasari oleh perjanjian hutang piutang/kredit antara pihak penjual dengan pihak pembeli maupun dengan pihak manapun juga dan merupakan jual beli murni.");
        run.addTab();

        //////////////////////////////KOLOM 1
        row = tbl.getRow(2);
        cell = row.getCell(0);
        paragraph = CreateParagraphCell(cell, "left", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("3. ");

        //////////////////////////////KOLOM 2
        cell = row.getCell(1);
        paragraph = CreateParagraphCell(cell, "both", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        // The year comes from the clock at generation time through the yyyy pattern, so the
        // statement always names the year the document is built.
        run.setText("Bahwa obyek jual beli tersebut tidak dalam sengketa dan dikuasai secara fisik oleh pembeli sejak tahun " + new SimpleDateFormat("yyyy").format(new Date()) + ".");
        run.addTab();

        //////////////////////////////KOLOM 1
        row = tbl.getRow(3);
        cell = row.getCell(0);
        paragraph = CreateParagraphCell(cell, "left", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("4. ");

        //////////////////////////////KOLOM 2
        cell = row.getCell(1);
        paragraph = CreateParagraphCell(cell, "both", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        // ppatkop[2] is inserted verbatim after the Notaris - PPAT label; an array with fewer than
        // three entries throws ArrayIndexOutOfBoundsException here.
        run.setText("Bahwa seluruh data, keterangan dan identitas yang diberikan kepada Notaris - PPAT " + ppatkop[2] + " terkait dengan jual beli ini adalah benar dan merupakan tanggung jawab oleh masing-masing pihak.");
        run.addTab();

        // This break goes into the run of the last cell, so it adds an empty line inside row 3
        // rather than after the table.
        run.addBreak();

        //NEW LINE
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "both", 0, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Demikian Surat Pernyataan ini kami buat dengan sesungguhnya guna diperlukan sebagaimana mestinya.");
        run.addTab();
        run.addBreak();

        //TGL
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();

        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 3000, ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        // Drops everything up to and including the first space of ppatkop[3], so "Kota Contoh"
        // becomes "Contoh". With no space, indexOf returns -1, the start becomes 0 and the whole
        // string is kept.
        run.setText(ppatkop[3].substring(ppatkop[3].indexOf(" ") + 1, ppatkop[3].length()) + ", " + formatter.format(date));
        run.addBreak();
        // Added after the break in the same run, so this phrase sits on the line below the place
        // and date.
        run.setText("Yang membuat pernyataan.");

        //buat tabel
        XWPFTable ttd_tbl = document.createTable(1, 2);
        ttd_tbl.getCTTbl().getTblPr().unsetTblBorders();

        ////kolom satu
        CTTblWidth ttd_tblWidth = ttd_tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
        ttd_tblWidth.setW(BigInteger.valueOf(5520L));
        ////kolom kedua
        CTTblWidth ttd_tblWidth1 = ttd_tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
        ttd_tblWidth1.setW(BigInteger.valueOf(4878L));

        CTTbl ttd_ctTblo = ttd_tbl.getCTTbl();//first create CTTbl object from existing table 
        CTTblPr ttd_ctTblPro = ttd_ctTblo.getTblPr();
        CTTblLayoutType ttd_layoutType = ttd_ctTblPro.addNewTblLayout();
        ttd_layoutType.setType(STTblLayoutType.FIXED);

        //////////////////////////////KOLOM 1 ==* 
        XWPFTableRow ttd_row = ttd_tbl.getRow(0);
        XWPFTableCell ttd_cell = ttd_row.getCell(0);
        paragraph = CreateParagraphCell(ttd_cell, "tengah", 1400, ktgr, spacing_between);

        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Penjual");
        // Each seller gets five breaks of signing space, then the value in column 2 in
        // parentheses, then one break. All names stack in the single run under the Penjual label,
        // and an empty pihak1 leaves only the label.
        int jmlphk1 = pihak1.length;

        if (jmlphk1 != 0) {
            for (int ir1 = 0; ir1 < jmlphk1; ir1++) {
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.setText("(" + pihak1[ir1][2] + ")");
                run.addBreak();
            }
        }
        ttd_cell = ttd_row.getCell(1);
        paragraph = CreateParagraphCell(ttd_cell, "tengah", 0, ktgr, spacing_between);

        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Pembeli");
        // Mirrors the seller loop for pihak2, again printing column 2 of each row under the
        // Pembeli label.
        int jmlphk2 = pihak2.length;
        if (jmlphk2 != 0) {
            for (int ir2 = 0; ir2 < jmlphk2; ir2++) {
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.setText("(" + pihak2[ir2][2] + ")");
                run.addBreak();
            }
        }
        // The name passed is jdl followed by ida, and Create returns exactly the String that
        // lokFile gives back for this document.
        return ppat.lokFile(document, lokf, lokf1, idc, jdl + ida);
    }
}
