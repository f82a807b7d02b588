/*
 * Replacement for the maker's library class obtatia.docx.ppat.XSPPAT, which cannot be had.
 * The building blocks of a deed (akta) and its letters, on Apache POI: A4 page, Times New Roman
 * 12, letterhead, title, party and witness descriptions, signature block, footer and saving.
 */
package obtatia.docx.ppat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.wp.usermodel.HeaderFooterType;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;

import obtatia.docx.XSDocxAkta;
import obtatia.docx.XSDocxSurat;
import obtatia.file.XSFile;
import obtatia.help.XSHelp;

public class XSPPAT {

    private static final String FONT = "Times New Roman";
    private static final int SIZE = 12;
    /** Width of the text between the deed's margins, in inches. */
    private static final double LEBAR = 6.3;

    XSDocxAkta akta = new XSDocxAkta();
    XSDocxSurat surat = new XSDocxSurat();
    XSHelp help = new XSHelp();

    public XWPFRun huruf(XWPFParagraph paragraph) {
        return akta.huruf(paragraph, FONT, SIZE);
    }

    /** A deed paragraph; warna "hitam" is black, any other value a hex colour for the rule line. */
    public XWPFParagraph CreateParagraph(XWPFDocument document, String align, int ind, String ktgr, String warna) {
        return surat.SuratParagraph(document, 0, 0, 1.5, LEBAR, align, ind, ktgr, warna.equals("hitam") ? "000000" : warna);
    }

    /** The first paragraph of a table cell, aligned and indented. */
    public XWPFParagraph CreateParagraphCell(XWPFTableCell cell, String align, int ind, String ktgr) {
        XWPFParagraph paragraph = cell.getParagraphArray(0);
        paragraph.setSpacingAfter(0);
        paragraph.setSpacingBetween(1.5);
        paragraph.setIndentationLeft(ind);
        XSDocxSurat.rata(paragraph, align);
        return paragraph;
    }

    /** A bold article heading on its own line. */
    public void Pasal(XWPFParagraph paragraph, String pasal) {
        XWPFRun run = huruf(paragraph);
        run.setBold(true);
        run.setText(pasal);
        run.addBreak();
    }

    public void PagesizeMargin(XWPFDocument document) {
        akta.NotPagesizeMargin(document, 1701, 1134, 1134, 1134, 567);
    }

    public void prop(XWPFDocument document, String title) {
        surat.prop(document, title);
    }

    /** The letterhead, ruled off below. */
    public void kop(XWPFDocument document, String nama, String daerahkerja, String sk, String alamat, String telp, String email) {
        XWPFParagraph paragraph = surat.SuratParagraph(document, 0, 6, 1.0, LEBAR, "tengah", 0, "garis", "000000");
        XWPFRun run = huruf(paragraph);
        run.setBold(true);
        run.setText("PEJABAT PEMBUAT AKTA TANAH (PPAT)");
        run.addBreak();
        run.setText(nama);
        run.addBreak();
        run = huruf(paragraph);
        run.setText(daerahkerja);
        run.addBreak();
        run.setText(sk);
        run.addBreak();
        run.setText(alamat);
        run.addBreak();
        run.setText(telp + " " + email);
    }

    /** The deed's title and its number. */
    public void judul(XWPFDocument document, String title, String nomor, String tahun) {
        XWPFParagraph paragraph = CreateParagraph(document, "tengah", 0, "nogaris", "hitam");
        XWPFRun run = huruf(paragraph);
        run.setBold(true);
        run.setText(title);
        run.addBreak();
        run.setText("NOMOR : " + nomor + "/" + tahun);
    }

    /** A person's description, written into the paragraph. */
    public void pihak_uraian(XWPFParagraph paragraph, String panggil, String nama, String lahirtempat, String lahirtgl,
            String kerja, String alamat, String rt, String rw, String kel, String kec, String kab, String wn, String nik) {
        huruf(paragraph).setText(panggil + " ");
        XWPFRun run = huruf(paragraph);
        run.setBold(true);
        run.setText(nama);
        huruf(paragraph).setText(", lahir di " + lahirtempat + ", pada tanggal " + help.ConvertDateYMDtoDMY(lahirtgl, "-")
                + ", " + kerja + ", bertempat tinggal di " + alamat + ", Rukun Tetangga " + rt + ", Rukun Warga " + rw
                + ", Kelurahan " + kel + ", Kecamatan " + kec + ", " + kab + ", " + wn
                + ", pemegang Nomor Induk Kependudukan " + nik + ";");
    }

    /** The party's statement, when there is one. */
    public void pihakket(XWPFDocument document, String ktgr, String ket) {
        if (ket != null && !ket.isEmpty()) {
            huruf(CreateParagraph(document, "both", 420, ktgr, "hitam")).setText(ket);
        }
    }

    /** The name of a certificate type code; other codes are returned unchanged. */
    public String jenis(String kode) {
        switch (kode) {
            case "shm":
                return "Sertipikat Hak Milik";
            case "shgb":
                return "Sertipikat Hak Guna Bangunan";
            case "shgu":
                return "Sertipikat Hak Guna Usaha";
            case "shp":
                return "Sertipikat Hak Pakai";
            default:
                return kode;
        }
    }

    /** Witness number "no", described from a staff row (Staff.detailSaksi). */
    public void saksi1(XWPFDocument document, String ktgr, String[] saksi, String no) {
        XWPFParagraph paragraph = CreateParagraph(document, "both", 400, ktgr, "hitam");
        paragraph.setIndentationHanging(400);
        huruf(paragraph).setText(no + ". ");
        pihak_uraian(paragraph, saksi[2], saksi[1], saksi[3], saksi[4], saksi[5], saksi[6], saksi[7], saksi[8], saksi[9],
                saksi[10], saksi[11], "Warga Negara Indonesia", saksi[0]);
    }

    /**
     * The signature block: every party of both sides, the two witnesses and the PPAT.
     * qq1 and qq2 (representatives) are not used by this version of the deed.
     */
    public void ttd(XWPFDocument document, String ktgr, String[][] pihak1, String[][] pihak2, String[][] qq1, String[][] qq2,
            String saksi1, String saksi2, String ppat) {
        XWPFTable tbl = document.createTable(2, 2);
        tbl.getCTTbl().getTblPr().unsetTblBorders();
        tandaTangan(tbl.getRow(0).getCell(0), ktgr, "Pihak Pertama", nama(pihak1));
        tandaTangan(tbl.getRow(0).getCell(1), ktgr, "Pihak Kedua", nama(pihak2));
        tandaTangan(tbl.getRow(1).getCell(0), ktgr, "Saksi", saksi1);
        tandaTangan(tbl.getRow(1).getCell(1), ktgr, "Saksi", saksi2);
        XWPFParagraph paragraph = CreateParagraph(document, "tengah", 0, ktgr, "hitam");
        XWPFRun run = huruf(paragraph);
        run.setText("Pejabat Pembuat Akta Tanah");
        tandaTangan(run, ppat);
    }

    private String[] nama(String[][] pihak) {
        String[] nama = new String[pihak.length];
        for (int i = 0; i < pihak.length; i++) {
            nama[i] = pihak[i][2];
        }
        return nama;
    }

    private void tandaTangan(XWPFTableCell cell, String ktgr, String judul, String... nama) {
        XWPFRun run = huruf(CreateParagraphCell(cell, "tengah", 0, ktgr));
        run.setText(judul);
        for (String nm : nama) {
            tandaTangan(run, nm);
        }
    }

    /** Room to sign, then the name in brackets. */
    private void tandaTangan(XWPFRun run, String nama) {
        for (int i = 0; i < 4; i++) {
            run.addBreak();
        }
        run.setText("(" + nama + ")");
    }

    /** The page footer: title, PPAT and work area. */
    public void footer(XWPFDocument document, String title, String ppat, String daerahkerja) {
        XWPFParagraph paragraph = document.createFooter(HeaderFooterType.DEFAULT).createParagraph();
        XSDocxSurat.rata(paragraph, "tengah");
        XWPFRun run = akta.huruf(paragraph, FONT, 9);
        run.setText(title + " - " + ppat + " - " + daerahkerja);
    }

    /** Writes name.docx into folder lokf (made if missing) and returns its link under lokf1. */
    public String lokFile(XWPFDocument document, String lokf, String lokf1, String idc, String name) throws IOException {
        new XSFile().createDir(lokf);
        try (OutputStream out = new FileOutputStream(new File(lokf, name + ".docx"))) {
            document.write(out);
        }
        document.close();
        return lokf1 + "/" + name + ".docx";
    }
}
