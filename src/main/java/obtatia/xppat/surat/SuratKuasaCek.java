/*
 * Builds a Word power-of-attorney letter with Apache POI and hands it to ppat.lokFile, returning
 * that call's result. Create writes everything top to bottom in one XWPFDocument: page margins and
 * document properties first, then a bold title and the grantor table from pihak1. After that come
 * the grantee table from ptgs, the special-purpose clause naming ppatkop[3] with the object table
 * from ppatobyek, fixed legal text, a place-and-date line, and a borderless two-column signature
 * table. Every paragraph and run comes from the docx_surat and docx_akta helpers, fed the font,
 * size and spacing values set at the top of Create.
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

public class SuratKuasaCek extends Properties
{
    public static void main(String[] args)
    {
        System.out.println("Karya Contoh");
    }
        
    /**
     * Expects ppatkop with at least four entries, ptgs with at least two and every pihak1 row with
     * at least three, since ppatkop[3], ptgs[1] and pihak1[i][2] are read directly and a shorter
     * array throws ArrayIndexOutOfBoundsException; lokf, lokf1, idc and ida are only passed on to
     * lokFile.
     */
    public String Create(String lokf, String lokf1, String idc, String ida, String[] ppatkop, String[][] pihak1, String[][] ppatobyek, String[] ptgs) throws ClassNotFoundException, IOException, Exception
    {
        // Going by the 1440 = 2.5 cm scale, 660 is about 1.2 cm and 1132 about 2 cm.
        long margin_left = 660; // 1440 = 2.5 cm
        long margin_top = 1132; 
        long margin_right = 880;
        long margin_bottom = 1132;
        long margin_footer = 0;
        int spacing_before = 0;
        int spacing_after = 0;
        double spacing_between = 1.5;
        double bataskanan = 7.2;
        String rgb =  "000000";
        String font_name = "Times New Roman";
        int font_size = 12;
        String footer_font_name = "Times New Roman";
        int footer_font_size = 11;
        int tabel_spacing_before = 0;
        int tabel_spacing_after = 0;
        double tabel_spacing_between = 1.7;
        String jdl = "SuratKuasaCek";
        int batas = 84;
        int ind0 = 400;
        String ktgr = "nogaris";
        
        XWPFDocument document = new XWPFDocument();
          
        docx_akta.NotPagesizeMargin(document, margin_left, margin_top, margin_right, margin_bottom, margin_footer);        
        
        //=====SETTING PROPERTIES DAN FOOTER======
        docx_surat.prop(document, jdl);
        
        //=====JUDUL======
        XWPFParagraph paragraph;
        XWPFRun run;
        
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "tengah", 0,ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        run.setText("S U R A T   K U A S A");
        run.addBreak();
     
        //PEMBERI KUASA
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 0,ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Yang bertanda tangan di bawah ini :");
                                   
        PihakDetailTable2(document, font_name, font_size, spacing_between, ktgr, pihak1);
        
        //PENERIMA KUASA
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 0,ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Dengan ini memberikan kuasa kepada :");
                                   
        SaksiDetailTable(document, font_name, font_size, spacing_between, ktgr, ptgs);
               
        //OBYEK
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 0,ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        // XWPFRun.setText(String) appends a new text element on each call, so the dashes and
        // KHUSUS sit together on one bold line, followed by a tab and a break.
        run.setText("------------------------------------------------ ");
        run.setText("KHUSUS ");
        run.addTab();
        run.addBreak();
        // A fresh run is taken so the list below is not bold, because the bold setting belongs
        // only to the previous run.
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("- Untuk dan atas nama Pemberi Kuasa berhak mengajukan :");
        run.addBreak();
        run.setText("a. Pengecekan");
        run.addBreak();
        run.setText("b. Zona Nilai Tanah");
        run.addBreak();
        // ppatkop[3] fills in the land office name here and is reused for the place in the date
        // line.
        run.setText("dan mengambil Sertipikat atas nama Pemberi Kuasa pada Kantor Pertanahan "+ ppatkop[3]+ ", atas :");
        
        ObyekDetailTable(document, font_name, font_size, spacing_between, ktgr, ppatobyek);
        
        //KETERANGAN : A
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "both", 0,ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("- Untuk maksud tersebut, Penerima kuasa berwenang penuh menghadap kepada pejabat yang berwenang atau pejabat siapapun dan dimanapun juga, memberikan atau meminta keterangan, memasukkan, membuat atau minta dibuatkan serta "
                + "menandatangani segala macam surat, dan dokumen apapun yang diperlukan, mengajukan surat permohonan untuk itu, melakukan pembayaran untuk itu, meminta dan menerima segala macam surat dan dokumen yang diperlukan dan "
                + "selanjutnya melakukan segala tindakan atau perbuatan hukum apapun yang dianggap baik dan berguna untuk mencapai maksud tersebut diatas.");
       
        //KETERANGAN : B
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 0,ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Kuasa ini akan gugur demi hukum (nietig) apabila maksud tersebut diatas telah selesai.");
        run.addBreak();
        run.setText("Kuasa ini diberikan dengan hak substitusi.");
        run.addBreak();
        
        //TANGGAL
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");  
        Date date = new Date();
        
        paragraph = docx_surat.SuratParagraph(document, spacing_before, spacing_after, spacing_between, bataskanan, "left", 5000,ktgr, rgb);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        // Drops the first word and its space, so Kota Malang gives Malang followed by today's date
        // as dd-MM-yyyy; with no space indexOf returns -1 and the whole string is kept. The date
        // comes from the JVM clock and default time zone.
        run.setText(ppatkop[3].substring(ppatkop[3].indexOf(" ")+1, ppatkop[3].length()) +", " + formatter.format(date));
                                
        
        //MENYUSUN TABEL TTD BERDAMPINGAN
        XWPFTable ttd_tbl = document.createTable(1, 2);
        // One row with two cells holds the signatures side by side, and unsetting the borders
        // hides the grid.
        ttd_tbl.getCTTbl().getTblPr().unsetTblBorders();

        // Cell widths of 5520 and 4878 total 10398 twentieths of a point; the fixed layout set
        // below stops Word from resizing the columns to fit their text.
        CTTblWidth ttd_tblWidth = ttd_tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
        ttd_tblWidth.setW(BigInteger.valueOf(5520));

        CTTblWidth ttd_tblWidth1 = ttd_tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
        ttd_tblWidth1.setW(BigInteger.valueOf(4878));

        CTTbl ttd_ctTblo = ttd_tbl.getCTTbl();
        CTTblPr ttd_ctTblPro = ttd_ctTblo.getTblPr();
        CTTblLayoutType ttd_layoutType = ttd_ctTblPro.addNewTblLayout();
        ttd_layoutType.setType(STTblLayoutType.FIXED);
                
        //TTD KIRI (Penerima kuasa)
        XWPFTableRow ttd_row = ttd_tbl.getRow(0);
        XWPFTableCell ttd_cell = ttd_row.getCell(0);
       
        paragraph = CreateParagraphCell(ttd_cell, "tengah", 1400, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);
        run.setText("Penerima Kuasa");
        // Five breaks leave blank space for a signature before the name in parentheses.
        run.addBreak();
        run.addBreak();
        run.addBreak();
        run.addBreak();
        run.addBreak();        
        run.setText("("+ptgs[1]+ ")");
        run.addBreak();
        
        //TTD KANAN (PEMBERI KUASA)
        ttd_cell = ttd_row.getCell(1);
        paragraph = CreateParagraphCell(ttd_cell, "tengah", 0, ktgr, spacing_between);
        run = docx_akta.huruf(paragraph, font_name, font_size);       
        run.setText("Pemberi Kuasa");
        
        // Each grantor gets five blank lines and a name in parentheses, stacked in one run of the
        // right cell; with an empty pihak1 only the heading appears.
        int jmlphk2 = pihak1.length;

        if (jmlphk2!=0)
        {
            for (int ir2 = 0; ir2 < jmlphk2; ir2++)
            {
                run.addBreak();
                run.addBreak();
                run.addBreak();
                run.addBreak();        
                run.addBreak();    
                run.setText("("+pihak1[ir2][2] + ")");
                run.addBreak();
            }
        }
        
        // The name argument joins jdl and ida, so ida 12 gives SuratKuasaCek12, and whatever
        // lokFile returns becomes Create's result.
        return ppat.lokFile(document, lokf, lokf1, idc, (jdl+ida)); 
    }
    
}
