/*
 * Builds a land sale deed as a Word document with Apache POI. convert creates one XWPFDocument and
 * appends its parts in reading order: header and title, the date and appearance sentence, the
 * first and second parties, the land objects with their location tables, the price clauses, eight
 * articles, the witnesses, signatures and footer. It then returns the result of ppat.lokFile.
 * Paragraph and run creation goes through the shared XSPPAT field, and number and date wording
 * through the XSHelp field. Inputs are positional String arrays, so each helper depends on fixed
 * column indexes. Consecutive setText calls on one XWPFRun append text, which lets sentences be
 * built piece by piece.
 */
package obtatia.xppat.akta;

import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblWidth;

import obtatia.docx.ppat.XSPPAT;
import obtatia.help.XSHelp;

/**
 * Each convert call builds its own XWPFDocument, while the two helper objects and the hsl field
 * live as long as the instance and are reused across calls.
 */
public class AJB {

    /**
     * Paragraph, run and document-section helper; paragraphs and runs in this class come from its
     * CreateParagraph, CreateParagraphCell and huruf methods rather than straight from POI.
     */
    XSPPAT ppat = new XSPPAT();
    /**
     * Text helper whose terbilang, AngkaHari, AngkaBulan, ConvertYMDtoDMY and formatAngka results
     * are spliced into the deed sentences.
     */
    XSHelp help = new XSHelp();
    /**
     * Holds the last result of nama_gelar_uraian; every call overwrites it and nothing else in
     * this class reads it.
     */
    String hsl = "";

    /**
     * Splits the name at its first comma, keeps the part before it and replaces the part after it
     * with a spelled-out degree. Any capital M after the comma selects the two-degree wording,
     * otherwise only the first is used. Example: "NAME, S.H., M.Kn." gives "NAME, Sarjana Hukum,
     * Magister Kenotariatan", and "NAME, S.H." gives "NAME, Sarjana Hukum". A name without a comma
     * makes indexOf return -1, so substring throws StringIndexOutOfBoundsException; a null name
     * throws NullPointerException.
     */
    public String nama_gelar_uraian(String nama) {
        String nm = nama.substring(0, nama.indexOf(","));
        String gelar = nama.substring(nama.indexOf(",") + 1, nama.length());
        if (gelar.contains("M")) {
            gelar = "Sarjana Hukum, Magister Kenotariatan";
        } else {
            gelar = "Sarjana Hukum";
        }
        hsl = nm + ", " + gelar;
        return hsl;
    }

    /**
     * Writes all eight articles of the deed into the one paragraph it is given, each as a heading
     * from ppat.Pasal followed by a fresh run of body text. The caller must create the paragraph
     * first. Only Pasal 7 takes input: the court office where both parties choose their legal
     * domicile.
     */
    public void PasalIsi(XWPFParagraph paragraph, String kantorpengadilan) {
        XWPFRun run;
        ppat.Pasal(paragraph, "Pasal 1");
        run = ppat.huruf(paragraph);
        run.setText("Mulai hari ini obyek jual beli yang diuraikan dalam akta ini telah menjadi milik Pihak Kedua dan karenanya segala keuntungan yang didapat dari, dan segala kerugian/beban atas obyek jual beli tersebut diatas menjadi hak/beban Pihak Kedua.");
        // A tab and then a line break close each article, so the next heading starts on a new
        // line.
        run.addTab();
        run.addBreak();
        ppat.Pasal(paragraph, "Pasal 2");
        run = ppat.huruf(paragraph);
        run.setText("Pihak Pertama menjamin, bahwa obyek jual beli tersebut di atas tidak tersangkut dalam suatu sengketa, bebas dari sitaan, tidak terikat sebagai jaminan untuk sesuatu utang yang tidak tercatat dalam sertipikat, dan bebas dari beban-beban lainnya yang berupa apapun.");
        run.addTab();
        run.addBreak();
        ppat.Pasal(paragraph, "Pasal 3");
        run = ppat.huruf(paragraph);
        run.setText("Pihak Kedua dengan ini menyatakan bahwa dengan jual beli ini kepemilikan tanahnya tidak melebihi ketentuan maksimum penguasaan tanah menurut ketentuan perundang-undangan yang berlaku sebagaimana tercantum dalam pernyataannya tanggal hari ini.");
        run.addTab();
        run.addBreak();
        ppat.Pasal(paragraph, "Pasal 4");
        run = ppat.huruf(paragraph);
        run.setText("Dalam hal terdapat perbedaan luas tanah yang menjadi objek jual beli dalam akta ini dengan hasil pengukuran oleh Instansi Badan Pertanahan Nasional, maka para pihak akan menerima hasil pengukuran instansi Badan Pertanahan Nasional tersebut dengan tidak memperhitungkan kembali harga jual dan tidak akan saling mengadakan gugatan.");
        run.addTab();
        run.addBreak();
        ppat.Pasal(paragraph, "Pasal 5");
        run = ppat.huruf(paragraph);
        run.setText("Jika pendaftaran peralihan haknya ditolak oleh instansi Badan Pertanahan Nasional, maka jual beli ini dianggap tidak pernah dilangsungkan.");
        run.addTab();
        run.addBreak();
        ppat.Pasal(paragraph, "Pasal 6");
        run = ppat.huruf(paragraph);
        run.setText("Dalam hal demikian maka Pihak Pertama dengan ini memberi kuasa penuh kepada Pihak Kedua, kuasa mana tidak dapat ditarik kembali dan tidak akan berakhir karena sebab-sebab dan dasar-dasar yang menurut hukum atau kebiasaan mengakhiri suatu kuasa, untuk dan atas nama Pihak Pertama mengalihkan objek jual beli tersebut kepada pihak lain, dengan dibebaskan dari pertanggung jawaban sebagai kuasa dan jika ada pembayaran, sepenuhnya menjadi hak pihak kedua.");
        run.addTab();
        run.addBreak();
        ppat.Pasal(paragraph, "Pasal 7");
        run = ppat.huruf(paragraph);
        // kantorpengadilan is inserted as given after "Kantor "; an empty value leaves "Kantor ."
        // in the text.
        run.setText("Kedua belah pihak dalam hal ini dengan segala akibatnya memilih tempat kediaman hukum yang umum dan tidak berubah pada Kantor " + kantorpengadilan + ".");
        run.addTab();
        run.addBreak();
        ppat.Pasal(paragraph, "Pasal 8");
        run = ppat.huruf(paragraph);
        run.setText("Biaya pembuatan akta ini, uang saksi dan segala biaya peralihan hak ini dibayar oleh Pihak Kedua.");
        // The last article gets only a tab and no break, so the caller's next paragraph follows
        // directly.
        run.addTab();
    }

//#### Waktu Pembuatan Akta JB ####	
    public void waktuAkta(XWPFRun run, String nom, String tgl) throws ClassNotFoundException, IOException, InvalidFormatException, Exception {
        String fhari = "";
        if (!nom.equals("")) {
            // Null, "-", the literal text "null" and the empty string all count as no date.
            if (tgl != null && !tgl.equals("-") && !tgl.equals("null") && !tgl.equals("")) {

//##### Format Tanggal ####					
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // SimpleDateFormat is lenient by default, so an out-of-range day such as
                // 2025-02-30 rolls into the next month instead of failing. Text that does not
                // match the pattern throws ParseException, which the broad throws clause passes to
                // the caller.
                java.util.Date date = formatter.parse(tgl);
                // Date.getDay gives 0 for Sunday through 6 for Saturday in the default time zone,
                // and the number goes to help.AngkaHari as a string. Example: 2025-01-19 is a
                // Sunday, so AngkaHari receives "0".
                int ifhari = date.getDay();
                fhari = help.AngkaHari(ifhari + "");
                // The reordered parts are read as index 0 day, 1 month, 2 year in the sentence
                // below.
                String[] tg = help.ConvertYMDtoDMY(tgl, "-");

                // The day and the year are each shown as digits followed by help.terbilang of the
                // same digits in parentheses; the month text comes from help.AngkaBulan of the
                // month part.
                run.setText("-Pada hari ini, " + fhari + ", tanggal " + tg[0] + " (" + help.terbilang(tg[0]) + ") bulan " + help.AngkaBulan(tg[1]) + " tahun " + tg[2] + " (" + help.terbilang(tg[2]) + ").");
                run.addTab();
                run.addBreak();

            } else {
                // Both fallback branches write the same blank template and end with two breaks
                // instead of a tab and one break.
                run.setText("Pada hari ini,                " + ", tanggal                                                "
                        + ", bulan                          " + ", tahun                                                          . ");
                run.addBreak();
                run.addBreak();
            }
        } else {
            run.setText("Pada hari ini,                " + ", tanggal                                                "
                    + ", bulan                          " + ", tahun                                                          . ");
            run.addBreak();
            run.addBreak();
        }
    }

    /**
     * Lays out each row of pihak as its own borderless one-row, two-column table. The narrow left
     * cell holds the group label, and the right cell holds the description written by
     * ppat.pihak_uraian. ppat.pihakket then adds the remark from column 14 after that table. Every
     * row must hold at least 15 columns, and an empty array adds nothing.
     */
    public void pihak(XWPFDocument document, String ktgr, String pihak_ktgr, String[][] pihak) {
        XWPFRun run;
        XWPFParagraph paragraph;
        int jmlphk = pihak.length;
        if (jmlphk != 0) {
            for (int i = 0; i < jmlphk; i++) {
                XWPFTable tbl = document.createTable(1, 2);
                tbl.getCTTbl().getTblPr().unsetTblBorders();

                // Only the first cell gets a width: 420 DXA units, which are twentieths of a
                // point, so 21 points for the label column.
                CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
                tblWidth.setW(BigInteger.valueOf(420));
                tblWidth.setType(STTblWidth.DXA);
                // With a single party the label stands alone and no item number is written.
                if (jmlphk == 1) {
                    XWPFTableRow row = tbl.getRow(0);
                    XWPFTableCell cell = row.getCell(0);
                    paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
                    run = ppat.huruf(paragraph);
                    run.setText(pihak_ktgr + ".");

                    cell = row.getCell(1);
                    paragraph = ppat.CreateParagraphCell(cell, "both", 0, ktgr);
                } else {
                    XWPFTableRow row = tbl.getRow(0);
                    XWPFTableCell cell = row.getCell(0);
                    paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
                    run = ppat.huruf(paragraph);
                    // With several parties the label appears only beside the first one, and later
                    // rows leave the left cell empty so the entries read as one numbered list.
                    // Example: two sellers under label "1" give "1." beside "1. ..." and an empty
                    // cell beside "2. ...".
                    if ((i + 1) == 1) {
                        run.setText(pihak_ktgr + ".");
                    }
                    cell = row.getCell(1);
                    paragraph = ppat.CreateParagraphCell(cell, "both", 400, ktgr);
                    // The hanging indent of 400 keeps the item number out in front while wrapped
                    // lines of the description are set back by that amount.
                    paragraph.setIndentationHanging(400);
                    run = ppat.huruf(paragraph);
                    run.setText((i + 1) + ". ");

                }

                // Columns are passed in the order 3, 2, then 4 through 12, a fixed nationality
                // string and finally column 1. Columns 0 and 13 are not read here. In main's
                // sample rows, column 3 holds the form of address and column 2 the name.
                ppat.pihak_uraian(paragraph, pihak[i][3], pihak[i][2], pihak[i][4], pihak[i][5], pihak[i][6], pihak[i][7], pihak[i][8], pihak[i][9], pihak[i][10], pihak[i][11], pihak[i][12], "Warga Negara Indonesia", pihak[i][1]);
                // Called once per party right after its table, so each remark follows its own
                // entry rather than the whole list.
                ppat.pihakket(document, ktgr, pihak[i][14]);
            }
        }
    }

    /**
     * Turns a yyyy-MM-dd string into dd-MM-yyyy followed by a worded form in parentheses. Example:
     * "2025-01-19" gives "19-01-2025 (" + terbilang("19") + AngkaBulan("01") + " " +
     * terbilang("2025") minus its last character + ")". An empty string or "-" returns "". Null
     * throws NullPointerException, and input with fewer than three dash-separated parts throws
     * ArrayIndexOutOfBoundsException.
     */
    public String uraiTgl(String tgl) {
        String tg = "";
        String bl = "";
        String th = "";
        String uraitgl = "";
        if (!tgl.equals("-") && !tgl.equals("")) {

            String[] tgldateParts = tgl.split("-");

            tg = tgldateParts[2];
            bl = tgldateParts[1];
            th = tgldateParts[0];

            // The day words and the month text are joined with no separator added here, and the
            // year's words lose their final character through substring.
            uraitgl = tg + "-" + bl + "-" + th + " (" + help.terbilang(tg) + help.AngkaBulan(bl) + " " + help.terbilang(th).substring(0, help.terbilang(th).length() - 1) + ")";
        }
        return uraitgl;
    }

//#### nomor sertipikat, surat ukur, luas, NIB dan NOP
    public void obyekAnalog(XWPFDocument document, String ktgr, String warna, String jenis, String no, String urai, String uraitgl, String uraino, String luas, String nib, String nop) {
        XWPFRun run;
        XWPFParagraph paragraph;

        paragraph = ppat.CreateParagraph(document, "tengah", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setBold(true);
        // "Sertipikat" is removed from the ppat.jenis text. Example: if it returned "Sertipikat
        // Hak Milik", the heading would read "-  Hak Milik : ", with the space left by the
        // removal.
        run.setText("- " + ppat.jenis(jenis).replace("Sertipikat", "") + " : ");
        run.addTab();

        paragraph = ppat.CreateParagraph(document, "both", 200, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("Nomor " + no + " ");
        // Underscores in urai become spaces, so "Surat_Ukur" prints as two words. uraitgl is
        // expanded by uraiTgl, so it must be yyyy-MM-dd, empty or "-". The area's words are
        // trimmed before " meter persegi".
        run.setText("atas sebidang tanah sebagaimana diuraikan dalam " + urai.replace("_", " ") + " tanggal " + uraiTgl(uraitgl) + " Nomor " + uraino + ", seluas " + luas + " m2 (" + help.terbilang(luas).trim() + " meter persegi), ");
        run.setText("dengan Nomor Identifikasi Bidang Tanah (NIB) : " + nib + " dan Surat Pemberitahuan Pajak Terhutang Pajak Bumi dan Bangunan (SPPTPBB) Nomor Objek Pajak (NOP) : " + nop);
        run.addTab();
    }

//#### nomor sertipikat, NIB, luas, pemegang hak dan pemeriksaan
    public void obyekElektronik(XWPFDocument document, String ktgr, String warna, String jenis, String no, String nama, String nib, String luas, String diperiksaoleh, String diperiksatgl, String berakhirtgl) {
        XWPFRun run;
        XWPFParagraph paragraph;

        paragraph = ppat.CreateParagraph(document, "tengah", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setBold(true);
        run.setText("- " + ppat.jenis(jenis) + " : ");
        run.addTab();

        paragraph = ppat.CreateParagraph(document, "both", 200, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("Nomor " + no + " ");
        run.setText("NIB " + nib + ", ");
        // The match is case-sensitive: "SHGB" or any other value skips the expiry clause, and
        // berakhirtgl is then never read.
        if (jenis.equals("shgb")) {
            run.setText("yang berakhir pada tanggal " + uraiTgl(berakhirtgl) + ", ");
        }

        run.setText("seluas " + luas + " m2 (" + help.terbilang(luas).trim() + " meter persegi), ");
        run.setText("dengan Pemegang Hak " + nama + " telah diperiksa oleh " + diperiksaoleh + " tanggal " + uraiTgl(diperiksatgl) + ".");
        run.addTab();
    }

    /**
     * For each row of ppatobyek, writes the certificate description, then a "terletak di" line and
     * a borderless three-column location table. Column 26 picks the layout. Exactly "analog" calls
     * obyekAnalog with columns 1, 2, 14, 15, 16, 9, 11 and 12; anything else calls obyekElektronik
     * with columns 1, 2, 3, 11, 9 and 27 to 29. An analog row therefore needs at least 27 columns
     * and an electronic row at least 30. An empty array writes nothing.
     */
    public void obyek(XWPFDocument document, String ktgr, String[][] ppatobyek) {
        XWPFRun run;
        XWPFParagraph paragraph;
        String warna = "hitam";
        String[][] arr = ppatobyek;
        if (arr.length != 0) {
            for (int i = 0; i < arr.length; i++) {
//## Cek jenis sertipikat/data tanah				
                if (arr[i][26].equals("analog")) {
                    obyekAnalog(document, ktgr, warna, arr[i][1], arr[i][2], arr[i][14], arr[i][15], arr[i][16], arr[i][9], arr[i][11], arr[i][12]);

                } else {
                    obyekElektronik(document, ktgr, warna, arr[i][1], arr[i][2], arr[i][3], arr[i][11], arr[i][9], arr[i][27], arr[i][28], arr[i][29]);
                }

                paragraph = ppat.CreateParagraph(document, "both", 200, ktgr, warna);
                run = ppat.huruf(paragraph);
                run.setText("terletak di : ");
                run.addTab();

                // The table gets a fifth row only when column 8, the street, is non-empty. The
                // same test guards the street block below, so row 4 is only read when it exists.
                int brs = 5;
                if (!arr[i][8].equals("")) {
                    brs = 5;
                } else {
                    brs = 4;
                }
                XWPFTable tbl = document.createTable(brs, 3);
                tbl.getCTTbl().getTblPr().unsetTblBorders();

                // Widths of 2880, 220 and 4980 are set on the first row's cells only, for the
                // label, colon and value columns.
                CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
                tblWidth.setW(BigInteger.valueOf(2880));
                CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
                tblWidth1.setW(BigInteger.valueOf(220));
                CTTblWidth tblWidth2 = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW();
                tblWidth2.setW(BigInteger.valueOf(4980));

                CTTbl ctTbl = tbl.getCTTbl();
                CTTblPr ctTblPr = ctTbl.getTblPr();
                // A fixed layout stops the columns from resizing to their text, so every row lines
                // up with the widths set above.
                CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
                layoutType.setType(STTblLayoutType.FIXED);

//## Provinsi				
                XWPFTableRow row = tbl.getRow(0);
                XWPFTableCell cell = row.getCell(0);
                paragraph = ppat.CreateParagraphCell(cell, "left", 200, ktgr);
                run = ppat.huruf(paragraph);
                run.setText("- Provinsi");
                run.addTab();

                cell = row.getCell(1);
                paragraph = ppat.CreateParagraphCell(cell, "tengah", 0, ktgr);
                run = ppat.huruf(paragraph);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
                run = ppat.huruf(paragraph);
                run.setText(arr[i][4]);
                run.addTab();

//## Kabupaten/Kota				
                String kabkot = "";
                // The label comes from a case-insensitive search for "kota" anywhere in column 5.
                // Example: "Kota Contoh" gives "Kota", and "Jombang" gives "Kabupaten".
                if (arr[i][5].toLowerCase().contains("kota")) {
                    kabkot = "Kota";
                } else {
                    kabkot = "Kabupaten";
                }

                row = tbl.getRow(1);
                cell = row.getCell(0);
                paragraph = ppat.CreateParagraphCell(cell, "left", 200, ktgr);
                run = ppat.huruf(paragraph);
                run.setText("- " + kabkot);
                run.addTab();

                cell = row.getCell(1);
                paragraph = ppat.CreateParagraphCell(cell, "tengah", 0, ktgr);
                run = ppat.huruf(paragraph);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
                run = ppat.huruf(paragraph);
                // Drops everything up to and including the first space, so "Kota Contoh" prints
                // "Contoh". With no space, indexOf returns -1, the start index becomes 0 and the
                // whole value prints, e.g. "Jombang".
                run.setText(arr[i][5].substring(arr[i][5].indexOf(" ") + 1, arr[i][5].length()));
                run.addTab();

//## Kecamatan				
                row = tbl.getRow(2);
                cell = row.getCell(0);
                paragraph = ppat.CreateParagraphCell(cell, "left", 200, ktgr);
                run = ppat.huruf(paragraph);
                run.setText("- Kecamatan");
                run.addTab();

                cell = row.getCell(1);
                paragraph = ppat.CreateParagraphCell(cell, "tengah", 0, ktgr);
                run = ppat.huruf(paragraph);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
                run = ppat.huruf(paragraph);
                run.setText(arr[i][6]);
                run.addTab();

//## Kelurahan				
                row = tbl.getRow(3);
                cell = row.getCell(0);
                paragraph = ppat.CreateParagraphCell(cell, "left", 200, ktgr);
                run = ppat.huruf(paragraph);
                run.setText("- Kelurahan");
                run.addTab();

                cell = row.getCell(1);
                paragraph = ppat.CreateParagraphCell(cell, "tengah", 0, ktgr);
                run = ppat.huruf(paragraph);
                run.setText(":");

                cell = row.getCell(2);
                paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
                run = ppat.huruf(paragraph);
                run.setText(arr[i][7]);
                run.addTab();

//## Jalan				
                if (!arr[i][8].equals("")) {
                    row = tbl.getRow(4);
                    cell = row.getCell(0);
                    paragraph = ppat.CreateParagraphCell(cell, "left", 200, ktgr);
                    run = ppat.huruf(paragraph);
                    run.setText("- Jalan");
                    run.addTab();

                    cell = row.getCell(1);
                    paragraph = ppat.CreateParagraphCell(cell, "tengah", 0, ktgr);
                    run = ppat.huruf(paragraph);
                    run.setText(":");

                    cell = row.getCell(2);
                    paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
                    run = ppat.huruf(paragraph);
                    run.setText(arr[i][8]);
                    run.addTab();
                }
            }
        }
    }

    /**
     * Builds the whole deed in one pass and returns ppat.lokFile's result. akta[1] is the deed
     * date as yyyy-MM-dd and akta[2] the deed number. In ppatkop, index 0 goes to lokFile, 2 is
     * the officer's name with degrees after a comma, 3 the work area, 4 the appointment basis, 5
     * the office address, 6 and 7 header lines, and 8 the court office. harga uses dots for
     * thousands and an optional comma decimal part. Call order is document order, because each
     * step appends at the end.
     */
    public String convert(String lokf, String lokf1, String idc, String ida, String[] ppatkop, String[] akta, String[][] pihak1, String[][] pihak2, String[][] ppatobyek, String[] saksi1, String[] saksi2, String harga) throws ClassNotFoundException, IOException, Exception {
        String[] pp = ppatkop;
        String tgl = akta[1];
        String nom = akta[2];

        String[] tg = help.ConvertYMDtoDMY(tgl, "-");
        // Only the year part is kept; it feeds the title line.
        String thn = tg[2];

        // ktgr and warna are passed unchanged to every paragraph helper for the whole document.
        String ktgr = "nogaris";
        String warna = "hitam";

        XWPFRun run;
        XWPFParagraph paragraph;

        String jdl = "AKTA JUAL BELI";
        String jdl1 = "AJB";

        String saksitinggal = pp[9];

        XWPFDocument document = new XWPFDocument();

        ppat.PagesizeMargin(document);
        ppat.prop(document, jdl1);
        // kop receives the work area and appointment basis in upper case, while the later
        // sentences use pp[3] and pp[4] as given.
        ppat.kop(document, pp[2], pp[3].toUpperCase(), pp[4].toUpperCase(), pp[5], pp[6], pp[7]);
        ppat.judul(document, jdl, nom, thn);

//### Hadir dihadapan PPAT ####		
        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        // waktuAkta writes the start of this run, and the appearance sentence continues in the
        // same run. The date line and "Hadir dihadapan saya" stay in one paragraph, separated by
        // the tab and break written there.
        waktuAkta(run, nom, tgl);

        run.setText("Hadir dihadapan saya, ");
        // The officer's name gets its own bold run, and a new plain run follows so the bold does
        // not carry into the rest of the sentence.
        run = ppat.huruf(paragraph);
        run.setBold(true);
        run.setText(nama_gelar_uraian(pp[2]) + " ");
        run = ppat.huruf(paragraph);
        run.setText(", yang berdasarkan " + pp[4] + " ");
        run.setText("diangkat sebagai Pejabat Pembuat Akta Tanah, yang selanjutnya disebut PPAT, yang dimaksud dalam Pasal 7 Peraturan Pemerintah Nomor 24 Tahun 1997 tentang Pendaftaran Tanah, dengan daerah kerja ");
        run.setText(pp[3]);
        run.setText(" dan berkantor di " + pp[5]);
        run.setText(" dengan dihadiri oleh saksi-saksi yang saya kenal dan akan disebut pada bagian akhir akta ini :");
        run.addTab();

        // pihak1 is listed under label "1" and then closed by the seller sentence; pihak2 follows
        // under label "2" with the buyer sentence.
        pihak(document, ktgr, "1", pihak1);
//### selaku Pihak Pertama		
        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("- selaku penjual untuk selanjutnya disebut ");
        run.addTab();
        run.addBreak();
        run.setText("------------------------------ ");
        run = ppat.huruf(paragraph);
        run.setBold(true);
        run.setText("PIHAK PERTAMA");
        run = ppat.huruf(paragraph);
        run.setText(".");
        run.addTab();

        pihak(document, ktgr, "2", pihak2);
//### Selaku Pihak Kedua		
        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("- selaku pembeli untuk selanjutnya disebut ");
        run.addTab();
        run.addBreak();
        run.setText("-------------------------------- ");
        run = ppat.huruf(paragraph);
        run.setBold(true);
        run.setText("PIHAK KEDUA");
        run = ppat.huruf(paragraph);
        run.setText(".");
        run.addTab();

        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("Para penghadap dikenal oleh Saya, Pejabat Pembuat Akta Tanah.");
        run.addTab();
        run.addBreak();
        run.setText("Pihak Pertama menerangkan dengan ini menjual kepada Pihak Kedua dan Pihak Kedua menerangkan dengan ini membeli dari Pihak Pertama :");
        run.addTab();

//### Obyek ### 	
        obyek(document, ktgr, ppatobyek);

        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("Jual Beli ini meliputi pula : ");
        run.addTab();
        paragraph = ppat.CreateParagraph(document, "both", 500, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("Segala sesuatu yang berdiri, tertanam dan ditempatkan diatasnya yang karena jenis dan ketentuannya menurut hukum dapat dianggap sebagai benda tetap, diantaranya tetapi tidak terbatas pada bangunan (bangunan), tanaman dan hasil karya yang telah ada atau yang akan ada dan merupakan satu kesatuan dengan tanah tersebut. ");
        run.addTab();

        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("selanjutnya semua yang diuraikan di atas dalam akta ini disebut ''Obyek Jual Beli''. ");
        run.addTab();
        run.addBreak();
        run.setText("Pihak Pertama dan Pihak Kedua menerangkan bahwa : ");
        run.addTab();

//## Harga dan syarat jual beli 	
        XWPFTable tbl = document.createTable(3, 2);
        tbl.getCTTbl().getTblPr().unsetTblBorders();

        CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
        tblWidth.setW(BigInteger.valueOf(420));
        tblWidth.setType(STTblWidth.DXA);

        XWPFTableRow row = tbl.getRow(0);
        XWPFTableCell cell = row.getCell(0);
        paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
        run = ppat.huruf(paragraph);
        run.setText("a.");
        cell = row.getCell(1);
        paragraph = ppat.CreateParagraphCell(cell, "both", 0, ktgr);
        run = ppat.huruf(paragraph);
        // With a comma, the part before it, with dots removed, is put into words, and a non-zero
        // fraction adds "koma" plus its words. Example: "100.000.000,00" gives h1 "100000000" and
        // h2 "00", so h3 stays empty; "1.500,50" gives h1 "1500" and h3 "koma " + terbilang("50").
        // Only "00" and "000" count as zero, so "0" or "0000" are still worded.
        if (harga.contains(",")) {
            String h1 = harga.substring(0, harga.indexOf(","));
            h1 = h1.replace(".", "");
            String h2 = harga.substring(harga.indexOf(",") + 1, harga.length());
            String h3 = "";
            if (!h2.equals("00") && !h2.equals("000")) {
                h3 = "koma " + help.terbilang(h2);
            }
            // The words are joined straight to h3 and then to "rupiah" with no space added here,
            // so any separating space has to come from the help.terbilang result.
            run.setText("Jual beli ini dilakukan dengan harga Rp. " + help.formatAngka(harga) + " (" + help.terbilang(h1) + h3 + "rupiah)");
        } else {
            // Without a comma, the figure gets ",-" after it and the whole value with dots removed
            // is worded, e.g. "250.000" is worded from "250000".
            String h1 = harga.replace(".", "");
            run.setText("Jual beli ini dilakukan dengan harga Rp. " + help.formatAngka(harga) + ",- (" + help.terbilang(h1) + "rupiah)");
        }
        run.addTab();

        row = tbl.getRow(1);
        cell = row.getCell(0);
        paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
        run = ppat.huruf(paragraph);
        run.setText("b.");
        cell = row.getCell(1);
        paragraph = ppat.CreateParagraphCell(cell, "both", 0, ktgr);
        run = ppat.huruf(paragraph);
        run.setText("Pihak Pertama mengaku telah menerima sepenuhnya uang tersebut diatas dari Pihak Kedua dan untuk penerimaan uang tersebut akta ini berlaku pula sebagai tanda penerimaan yang sah (kwitansi).");
        run.addTab();

        row = tbl.getRow(2);
        cell = row.getCell(0);
        paragraph = ppat.CreateParagraphCell(cell, "left", 0, ktgr);
        run = ppat.huruf(paragraph);
        run.setText("c.");
        cell = row.getCell(1);
        paragraph = ppat.CreateParagraphCell(cell, "both", 0, ktgr);
        run = ppat.huruf(paragraph);
        run.setText("Jual beli ini dilakukan dengan syarat-syarat sebagai berikut :");
        run.addTab();

//## Pasal ##	
        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        // PasalIsi fills this single paragraph with all eight articles, naming pp[8] as the court
        // office in Pasal 7.
        PasalIsi(paragraph, pp[8]);

        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("Akhirnya para pihak menyatakan dengan ini menjamin akan kebenaran identitas para pihak sesuai tanda pengenal yang disampaikan kepada Saya, Pejabat dan bertanggung jawab sepenuhnya atas hal tersebut dan selanjutnya para pihak juga menyatakan telah mengerti dan memahami isi akta ini.");
        run.addTab();

        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("Demikianlah akta ini dibuat dihadapan para pihak dan :");
        run.addTab();

        // Each witness array is written through ppat.saksi1 with its own number label, first "1"
        // and then "2".
        ppat.saksi1(document, ktgr, saksi1, "1");
        ppat.saksi1(document, ktgr, saksi2, "2");

        paragraph = ppat.CreateParagraph(document, "both", 0, ktgr, warna);
        run = ppat.huruf(paragraph);
        run.setText("sebagai saksi-saksi, dan setelah dibacakan serta dijelaskan, maka  sebagai bukti kebenaran pernyataan yang dikemukakan oleh Pihak Pertama dan Pihak Kedua tersebut diatas, akta ini ditandatangani oleh Pihak Pertama, Pihak Kedua, para saksi dan Saya, PPAT, sebanyak 2 (dua) rangkap asli, yaitu 1 (satu) rangkap lembar pertama disimpan di kantor Saya, dan 1 (satu) rangkap lembar kedua disampaikan kepada Kepala Kantor Pertanahan " + pp[3] + " untuk keperluan pendaftaran peralihan hak akibat jual beli dalam akta ini.");
        run.addTab();

        // Signature labels join the form of address at index 2 and the name at index 1, e.g.
        // "Tuan" followed by the name.
        String ttds1 = saksi1[2] + " " + saksi1[1];
        String ttds2 = saksi2[2] + " " + saksi2[1];

        // The parties' signatures use the same pihak1 and pihak2 arrays listed above. The
        // officer's name goes in as pp[2] with abbreviated degrees, not the expanded form used in
        // the appearance sentence.
        ppat.ttd(document, ktgr, pihak1, pihak2, null, null, ttds1, ttds2, pp[2]);

        ppat.footer(document, jdl, pp[2], pp[3]);

        // lokFile receives the finished document, both location arguments, pp[0] and the name
        // "AJB" joined with ida, and convert returns its result unchanged.
        return ppat.lokFile(document, lokf, lokf1, pp[0], jdl1 + ida);
    }

    /**
     * Prints a marker and fills sample arrays for the officer header, parties, land objects,
     * witnesses and deed record.
     */
    public static void main(String[] args) throws ClassNotFoundException, IOException, Exception {
        System.out.println("XSample");
        String[] ppatkop = new String[10];
        ppatkop[0] = "id";
        ppatkop[1] = "nik";
        ppatkop[2] = "SEKARWATI, S.H., M.Kn.";
        ppatkop[3] = "Daerah Kerja Kabupaten Surabaya";
        ppatkop[4] = "Surat Keputusan Kepala Badan Pertanahan Nasional nomor 156/KEP-17.3/VII/2014 tanggal 08 Juli 2014";
        ppatkop[5] = "Ruko Contoh no A1 Jalan Contoh Raya, Kecamatan Contoh, Kota Contoh 00000";
        ppatkop[6] = "Telp/Fax.: 000-0000000, Fax. 000-0000001";
        ppatkop[7] = "E-mail : kantor@ppat.example";
        ppatkop[8] = "pn";
        ppatkop[9] = "saksitinggal";

        // Each party row holds 15 entries, indexes 0 to 14, which covers the highest index pihak
        // reads (14).
        String[][] pihak1 = new String[2][15];
        pihak1[0][0] = "11";
        pihak1[0][1] = "1234567890123456";
        pihak1[0][2] = "SUKIRMAN";
        pihak1[0][3] = "Tuan";
        pihak1[0][4] = "Bukittinggi";
        pihak1[0][5] = "1975-05-17";
        pihak1[0][6] = "Wiraswasta";
        pihak1[0][7] = "Jalan Contoh";
        pihak1[0][8] = "002";
        pihak1[0][9] = "003";
        pihak1[0][10] = "Kampung Olo";
        pihak1[0][11] = "Nanggalo";
        pihak1[0][12] = "Padang";
        pihak1[0][13] = "Prop";

        pihak1[0][14] = "Menurut keterangannya dalam hal ini bertindak selaku Direktur Perseroan Terbatas PT. CONTOH MAJU BERSAMA, yang didirikan dengan Akta Pendirian Nomor 98, tanggal 26-11-2013 (duapuluh enam November duaribu tigabelas), dibuat dihadapan PURNAMASARI, Sarjana Hukum, Notaris di Gunungkidul, yang telah mendapatkan pengesahan dari Menteri Hukum dan Hak Asasi Manusia Republik Indonesia, nomor : AHU-08120.AH.01.01.TAHUN 2014, tertanggal 26-02-2014 (duapuluh enam Februari duaribu empatbelas), Anggaran Dasar mana telah mengalami beberapa kali perubahan, yang terakhir diubah dengan Akta Pernyataan Keputusan Rapat Umum Pemegang Saham Luar Biasa Perseroan Terbatas PT. CONTOH MAJU BERSAMA Nomor 213, tertanggal 23-10-2023 (duapuluh tiga Oktober duaribu duapuluh tiga), dibuat dihadapan DENI KURNIAWAN, Sarjana Hukum, Magister Kenotariatan, Notaris di Kabupaten Gunungkidul, yang telah mendapat persetujuan Perubahan Anggaran Dasar dari Menteri Hukum dan Hak Asasi Manusia Republik Indonesia, nomor : AHU-0066013.AH.01.02.TAHUN 2023, tertanggal 30-10-2023 (tigapuluh Oktober duaribu duapuluh tiga) dan telah diberitahukan kepada dan telah diterima oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan bukti Penerimaan Pemberitahuan Perubahan Anggaran Dasar Perseroan Nomor : AHU-AH.01.03-0134734, tertanggal 30-10-2023 (tigapuluh Oktober duaribu duapuluh tiga). Oleh karenanya berhak bertindak untuk dan atas nama PT. CONTOH MAJU BERSAMA, berkedudukan di Kabupaten Gunungkidul.";

        pihak1[1][0] = "12";
        pihak1[1][1] = "1234567890123456";
        pihak1[1][2] = "SUKIRMAN";
        pihak1[1][3] = "Nyonya";
        pihak1[1][4] = "Bukittinggi";
        pihak1[1][5] = "1975-05-17";
        pihak1[1][6] = "Wiraswasta";
        pihak1[1][7] = "Jalan Contoh";
        pihak1[1][8] = "002";
        pihak1[1][9] = "003";
        pihak1[1][10] = "Kampung Olo";
        pihak1[1][11] = "Nanggalo";
        pihak1[1][12] = "Padang";
        pihak1[1][13] = "Prop";

        pihak1[1][14] = "ket";

        String[][] pihak2 = new String[2][15];
        pihak2[0][0] = "21";
        pihak2[0][1] = "1234567890123456";
        pihak2[0][2] = "ABIMANYU";
        pihak2[0][3] = "Tuan";
        pihak2[0][4] = "Bukittinggi";
        pihak2[0][5] = "1975-05-17";
        pihak2[0][6] = "Wiraswasta";
        pihak2[0][7] = "Jalan Contoh";
        pihak2[0][8] = "002";
        pihak2[0][9] = "003";
        pihak2[0][10] = "Kampung Olo";
        pihak2[0][11] = "Nanggalo";
        pihak2[0][12] = "Padang";
        pihak2[0][13] = "Prop";
        pihak2[0][14] = "ket";

        pihak2[1][0] = "22";
        pihak2[1][1] = "1234567890123456";
        pihak2[1][2] = "SRIKANDINAVIA";
        pihak2[1][3] = "Nona";
        pihak2[1][4] = "Bukittinggi";
        pihak2[1][5] = "1975-05-17";
        pihak2[1][6] = "Wiraswasta";
        pihak2[1][7] = "Jalan Contoh";
        pihak2[1][8] = "002";
        pihak2[1][9] = "003";
        pihak2[1][10] = "Kampung Olo";
        pihak2[1][11] = "Nanggalo";
        pihak2[1][12] = "Padang";
        pihak2[1][13] = "Prop";
        pihak2[1][14] = "ket";

        String[][] qq = new String[6][3];

        qq[0][0] = "11";
        qq[0][1] = "1";
        qq[0][2] = "PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan DARMA WIJAYA, selaku Wakil Pemimpin Cabang " + "Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2.";

        qq[1][0] = "12";
        qq[1][1] = "1";
        qq[1][2] = "PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan DARMA WIJAYA, selaku Wakil Pemimpin Cabang " + "Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2, bertindak dalam jabatannya tersebut diatas berdasarkan Surat Kuasa Direksi Nomor : SR/576/DIR/09-2023 tanggal 25 (dua puluh lima) bulan September tahun 2023 (dua ribu dua tiga), dengan demikian sah bertindak untuk dan atas nama PT. Bank Nagari, yang didirikan berdasarkan Akta Pendirian Perseroan Nomor 1 tanggal 1 Februari 2007 dihadapan Notaris H. Wahyu Pratama, SH dan disahkan oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan Keputusan Nomor W3-00074 HT-01.01-TH 2007 tanggal 04 (empat) April 2007, beserta perubahan-perubahannya  sebagaimana terakhir dimuat dalam Akta Notaris Nomor 12 tanggal 28 Oktober 2023 yang dibuat dihadapan Notaris Rina Kartika, S.H., M.Kn, telah diterima dan dicatat dalam Sistem Administrasi Badan Hukum Kementerian Hukum dan Hak Asasi Manusia Republik Indonesia dengan Nomor: AHU-0264066.AH.01.11.TAHUN 2023 Tanggal 29 Desember 2023, berkedudukan di Padang dan beralamat di Jalan Pemuda Nomor 21.";
        
        qq[2][0] = "12";
        qq[2][1] = "2";
        qq[2][2] = "PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan DARMA WIJAYA, selaku Wakil Pemimpin Cabang " + "Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2, bertindak dalam jabatannya tersebut diatas berdasarkan Surat Kuasa Direksi Nomor : SR/576/DIR/09-2023 tanggal 25 (dua puluh lima) bulan September tahun 2023 (dua ribu dua tiga), dengan demikian sah bertindak untuk dan atas nama PT. Bank Nagari, yang didirikan berdasarkan Akta Pendirian Perseroan Nomor 1 tanggal 1 Februari 2007 dihadapan Notaris H. Wahyu Pratama, SH dan disahkan oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan Keputusan Nomor W3-00074 HT-01.01-TH 2007 tanggal 04 (empat) April 2007, beserta perubahan-perubahannya  sebagaimana terakhir dimuat dalam Akta Notaris Nomor 12 tanggal 28 Oktober 2023 yang dibuat dihadapan Notaris Rina Kartika, S.H., M.Kn, telah diterima dan dicatat dalam Sistem Administrasi Badan Hukum Kementerian Hukum dan Hak Asasi Manusia Republik Indonesia dengan Nomor: AHU-0264066.AH.01.11.TAHUN 2023 Tanggal 29 Desember 2023, berkedudukan di Padang dan beralamat di Jalan Pemuda Nomor 21.";


        qq[3][0] = "21";
        qq[3][1] = "1";
        qq[3][2] = "PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan DARMA WIJAYA, selaku Wakil Pemimpin Cabang " + "Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2.";

        qq[4][0] = "21";
        qq[4][1] = "2";
        qq[4][2] = "PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan DARMA WIJAYA, selaku Wakil Pemimpin Cabang " + "Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2, bertindak dalam jabatannya tersebut diatas berdasarkan Surat Kuasa Direksi Nomor : SR/576/DIR/09-2023 tanggal 25 (dua puluh lima) bulan September tahun 2023 (dua ribu dua tiga), dengan demikian sah bertindak untuk dan atas nama PT. Bank Nagari, yang didirikan berdasarkan Akta Pendirian Perseroan Nomor 1 tanggal 1 Februari 2007 dihadapan Notaris H. Wahyu Pratama, SH dan disahkan oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan Keputusan Nomor W3-00074 HT-01.01-TH 2007 tanggal 04 (empat) April 2007, beserta perubahan-perubahannya  sebagaimana terakhir dimuat dalam Akta Notaris Nomor 12 tanggal 28 Oktober 2023 yang dibuat dihadapan Notaris Rina Kartika, S.H., M.Kn, telah diterima dan dicatat dalam Sistem Administrasi Badan Hukum Kementerian Hukum dan Hak Asasi Manusia Republik Indonesia dengan Nomor: AHU-0264066.AH.01.11.TAHUN 2023 Tanggal 29 Desember 2023, berkedudukan di Padang dan beralamat di Jalan Pemuda Nomor 21.";

        qq[5][0] = "22";
        qq[5][1] = "1";
        qq[5][2] = "PT. BANK NAGARI, dalam hal ini diwakili oleh Tuan DARMA WIJAYA, selaku Wakil Pemimpin Cabang " + "Pasar Raya PT. Bank Nagari Cabang Pasar Raya Padang, beralamat di Jalan Pasar Raya, Komp. Koppas Plaza Lt. 2, bertindak dalam jabatannya tersebut diatas berdasarkan Surat Kuasa Direksi Nomor : SR/576/DIR/09-2023 tanggal 25 (dua puluh lima) bulan September tahun 2023 (dua ribu dua tiga), dengan demikian sah bertindak untuk dan atas nama PT. Bank Nagari, yang didirikan berdasarkan Akta Pendirian Perseroan Nomor 1 tanggal 1 Februari 2007 dihadapan Notaris H. Wahyu Pratama, SH dan disahkan oleh Menteri Hukum dan Hak Asasi Manusia Republik Indonesia dengan Keputusan Nomor W3-00074 HT-01.01-TH 2007 tanggal 04 (empat) April 2007, beserta perubahan-perubahannya  sebagaimana terakhir dimuat dalam Akta Notaris Nomor 12 tanggal 28 Oktober 2023 yang dibuat dihadapan Notaris Rina Kartika, S.H., M.Kn, telah diterima dan dicatat dalam Sistem Administrasi Badan Hukum Kementerian Hukum dan Hak Asasi Manusia Republik Indonesia dengan Nomor: AHU-0264066.AH.01.11.TAHUN 2023 Tanggal 29 Desember 2023, berkedudukan di Padang dan beralamat di Jalan Pemuda Nomor 21.";

        String[][] ppatobyek = new String[2][17];
        ppatobyek[0][0] = "123";
        ppatobyek[0][1] = "Hak Milik";
        ppatobyek[0][2] = "123/Kel Abc";
        ppatobyek[0][3] = "Nama";
        ppatobyek[0][4] = "Jawa Timur";
        ppatobyek[0][5] = "Jombang";
        ppatobyek[0][6] = "Ploso";
        ppatobyek[0][7] = "Pagertanjung";
        ppatobyek[0][8] = "Jalan Raya Pagertanjung";

        ppatobyek[0][9] = "1000 M2 (empat puluh satu meter persegi)";
        ppatobyek[0][10] = "12.01.26.03.11658";
        ppatobyek[0][11] = "35.78.021.002.029-0159.0";
        ppatobyek[0][12] = "Gambar Situasi";
        ppatobyek[0][13] = "12345";
        ppatobyek[0][14] = "17 Agustus 1945";
        ppatobyek[0][15] = "100.000.000";

        ppatobyek[0][16] = "bpn123";

        ppatobyek[1][0] = "123";
        ppatobyek[1][1] = "Hak Guna Bangunan";
        ppatobyek[1][2] = "123/Kel Abc";
        ppatobyek[1][3] = "Nama";
        ppatobyek[1][4] = "Jawa Timur";
        ppatobyek[1][5] = "Jombang";
        ppatobyek[1][6] = "Ploso";
        ppatobyek[1][7] = "Pagertanjung";
        ppatobyek[1][8] = "Jalan Raya Pagertanjung";

        ppatobyek[1][9] = "1000 M2 (empat puluh satu meter persegi)";
        ppatobyek[1][10] = "12.01.26.03.11658";
        ppatobyek[1][11] = "35.78.021.002.029-0159.0";
        ppatobyek[1][12] = "Gambar Situasi";
        ppatobyek[1][13] = "12345";
        ppatobyek[1][14] = "17 Agustus 1945";
        ppatobyek[1][15] = "100.000.000";
        ppatobyek[1][16] = "bpn123";

        String[][] saksi = new String[2][10];
        saksi[0][0] = "Nyonya";
        saksi[0][1] = "Sulastri";
        saksi[0][2] = "Jombang";
        saksi[0][3] = "28 (dua puluh delapan), bulan 8 (Agustus), tahun 1985 (seribu sembilan ratus delapan puluh lima)";
        saksi[0][4] = "Mengurus Rumah Tangga";
        saksi[0][5] = "Jombang";
        saksi[0][6] = "Jl. Raya Pagertanjung";
        saksi[0][7] = "Pagertanjung";
        saksi[0][8] = "Ploso";
        saksi[0][9] = "1234";

        saksi[1][0] = "Tuan";
        saksi[1][1] = "Sulastri";
        saksi[1][2] = "Jombang";
        saksi[1][3] = "28 (dua puluh delapan), bulan 8 (Agustus), tahun 1985 (seribu sembilan ratus delapan puluh lima)";
        saksi[1][4] = "Mengurus Rumah Tangga";
        saksi[1][5] = "Jombang";
        saksi[1][6] = "Jl. Raya Pagertanjung";
        saksi[1][7] = "Pagertanjung";
        saksi[1][8] = "Ploso";
        saksi[1][9] = "1234";

        // akta[1] uses the yyyy-MM-dd form that waktuAkta parses, and akta[2] is the deed number.
        // akta[6] shows a price in the dotted, comma-decimal form that convert's harga parameter
        // handles.
        String[] akta = new String[7];
        akta[0] = "123";
        akta[1] = "2025-01-19";
        akta[2] = "10";
        akta[3] = "ajb";
        akta[4] = "saksi1";
        akta[5] = "saksi2";
        akta[6] = "100.000.000,00";

        // Witness rows put the form of address at index 2 and the name at index 1, the two fields
        // convert joins for the signature labels.
        String[] saksi1 = new String[13];
        saksi1[0] = "12345";
        saksi1[1] = "Sulastri";
        saksi1[2] = "Nyonya";
        saksi1[3] = "Jombang";
        saksi1[4] = "28 (dua puluh delapan), bulan 8 (Agustus), tahun 1985 (seribu sembilan ratus delapan puluh lima)";
        saksi1[5] = "Mengurus Rumah Tangga";
        saksi1[6] = "Jl. Raya Pagertanjung";
        saksi1[7] = "01";
        saksi1[8] = "02";
        saksi1[9] = "Pagertanjung";
        saksi1[10] = "Ploso";
        saksi1[11] = "Jombang";
        saksi1[12] = "jatim";

        String[] saksi2 = new String[13];
        saksi2[0] = "12345";
        saksi2[1] = "Bayu Nugraha";
        saksi2[2] = "Tuan";
        saksi2[3] = "Jombang";
        saksi2[4] = "28 (dua puluh delapan), bulan 8 (Agustus), tahun 1985 (seribu sembilan ratus delapan puluh lima)";
        saksi2[5] = "Mengurus Rumah Tangga";
        saksi2[6] = "Jl. Raya Pagertanjung";
        saksi2[7] = "01";
        saksi2[8] = "02";
        saksi2[9] = "Pagertanjung";
        saksi2[10] = "Ploso";
        saksi2[11] = "Jombang";
        saksi2[12] = "jatim";
    }

}
