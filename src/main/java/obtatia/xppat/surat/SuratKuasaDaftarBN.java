/*
 * Builds a Word power-of-attorney letter for a land title transfer in memory with Apache POI and
 * returns whatever ppat.lokFile gives back for it. Content is appended in call order, so the order
 * of statements is the order in the printed letter. The order is: a title, the grantor table from
 * pihak2, the recipient table from ppatkop and ptgs, a special-purpose clause naming the land
 * office from ppatkop[3], the object table from ppatobyek, the authority and closing clauses, a
 * place-and-date line, and a borderless two-column signature table.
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

public class SuratKuasaDaftarBN extends Properties {

	/**
	 * Only prints a fixed name; it builds no document.
	 */
	public static void main(String[] args) {
		System.out.println("ObtaTia");
	}

	/**
	 * Needs ppatkop with at least four entries (indexes 2 and 3 are read), ptgs with at least two,
	 * and every pihak2 row with at least three, or an ArrayIndexOutOfBoundsException is thrown
	 * partway through building.
	 */
	public String Create(String lokf, String lokf1, String idc, String ida,
			String[] ppatkop, String[][] pihak2, String[][] ppatobyek,
			String[] ptgs) throws ClassNotFoundException, IOException,
			Exception {

		long margin_left = 660, margin_top = 1132, margin_right = 880, margin_bottom = 1132, margin_footer = 0;
		int spacing_before = 0, spacing_after = 0;
		double spacing_between = 1.5, bataskanan = 7.2;
		String rgb = "000000";

		String font_name = "Times New Roman", footer_font_name = "Times New Roman";
		int font_size = 12, footer_font_size = 11;

		int tabel_spacing_before = 0, tabel_spacing_after = 0;
		double tabel_spacing_between = 1.7;

		// jdl is passed to docx_surat.prop and is also the prefix of the name handed to lokFile,
		// so ida "7" becomes "SuratKuasaDaftarBN7".
		String jdl = "SuratKuasaDaftarBN";
		int batas = 84, ind0 = 400;
		String ktgr = "nogaris";

		XWPFParagraph paragraph;
		XWPFRun run;
		XWPFDocument document = new XWPFDocument();
		docx_akta.NotPagesizeMargin(document, margin_left, margin_top,
				margin_right, margin_bottom, margin_footer);

		docx_surat.prop(document, jdl);

		{
			paragraph = docx_surat.SuratParagraph(document, spacing_before,
					spacing_after, spacing_between, bataskanan, "tengah", 0,
					"nogaris", rgb);
			run = docx_akta.huruf(paragraph, font_name, font_size);
			run.setBold(true);
			run.setText("S U R A T   K U A S A");
			run.addBreak();

			paragraph = docx_surat.SuratParagraph(document, spacing_before,
					spacing_after, spacing_between, bataskanan, "left", 0,
					ktgr, rgb);
			run = docx_akta.huruf(paragraph, font_name, font_size);
			run.setText("Yang bertanda tangan di bawah ini :");

			PihakDetailTable2(document, font_name, font_size, spacing_between,
					ktgr, pihak2);

			paragraph = docx_surat.SuratParagraph(document, spacing_before,
					spacing_after, spacing_between, bataskanan, "left", 0,
					ktgr, rgb);
			run = docx_akta.huruf(paragraph, font_name, font_size);
			run.setText("Dengan ini memberikan kuasa kepada :");

			SaksiDetailTable1(document, font_name, font_size, spacing_between,
					ktgr, ppatkop, ptgs);

			paragraph = docx_surat.SuratParagraph(document, spacing_before,
					spacing_after, spacing_between, bataskanan, "left", 0,
					ktgr, rgb);
			// The dashes and "KHUSUS" share one bold run and end with a tab and a break. The
			// clause below gets a fresh run from huruf, and this code sets no bold on that run.
			run = docx_akta.huruf(paragraph, font_name, font_size);
			run.setBold(true);
			run.setText("------------------------------------------------ ");
			run.setText("KHUSUS ");
			run.addTab();
			run.addBreak();
			run = docx_akta.huruf(paragraph, font_name, font_size);

			// ppatkop[3] is inserted whole here but trimmed to its part after the first space for
			// the date line further down.
			run.setText("- Untuk dan atas nama Pemberi Kuasa berhak mengajukan permohonan "
					+ "dan pendaftaran Balik Nama Jual Beli dan mengambil Sertipikat atas nama "
					+ "Pemberi Kuasa pada pada Kantor Pertanahan "
					+ ppatkop[3]
					+ ", atas :");

			ObyekDetailTable(document, font_name, font_size, spacing_between,
					ktgr, ppatobyek);

			paragraph = docx_surat.SuratParagraph(document, spacing_before,
					spacing_after, spacing_between, bataskanan, "both", 0,
					ktgr, rgb);
			run = docx_akta.huruf(paragraph, font_name, font_size);
			run.setText("- Untuk maksud tersebut, Penerima kuasa berwenang penuh menghadap kepada pejabat yang berwenang atau pejabat siapapun dan dimanapun juga, memberikan atau meminta keterangan, memasukkan, membuat atau minta dibuatkan serta menandatangani segala macam surat, dan dokumen apapun yang diperlukan, mengajukan surat permohonan untuk itu, melakukan pembayaran untuk itu, meminta dan menerima segala macam surat dan dokumen yang diperlukan dan selanjutnya melakukan segala tindakan atau perbuatan hukum apapun yang dianggap baik dan berguna untuk mencapai maksud tersebut diatas.");

			paragraph = docx_surat.SuratParagraph(document, spacing_before,
					spacing_after, spacing_between, bataskanan, "left", 0,
					ktgr, rgb);
			run = docx_akta.huruf(paragraph, font_name, font_size);
			run.setText("Kuasa ini akan gugur demi hukum (nietig) apabila maksud tersebut diatas telah selesai.");
			run.addBreak();
			run.setText("Kuasa ini diberikan dengan hak substitusi.");
			run.addBreak();

			// tanggal printed
			SimpleDateFormat formatter = new SimpleDateFormat(
					"dd-MM-yyyy");
			Date date = new Date();
			paragraph = docx_surat.SuratParagraph(document, spacing_before,
					spacing_after, spacing_between, bataskanan, "left", 5000,
					ktgr, rgb);
			run = docx_akta.huruf(paragraph, font_name, font_size);
			// Keeps the text after the first space of ppatkop[3], so "Kota Bandung" gives
			// "Bandung". With no space, indexOf returns -1, the start becomes 0 and the whole
			// string is kept. The current day follows as dd-MM-yyyy.
			run.setText(ppatkop[3].substring(ppatkop[3].indexOf(" ") + 1,
					ppatkop[3].length())
					+ ", " + formatter.format(date));

			XWPFTable ttd_tbl;
			{
				// The table has one row and two cells with its borders removed, so only the
				// signature text shows.
				ttd_tbl = document.createTable(1, 2);
				ttd_tbl.getCTTbl().getTblPr().unsetTblBorders();

				CTTblWidth ttd_tblWidth = ttd_tbl.getRow(0).getCell(0)
						.getCTTc().addNewTcPr().addNewTcW();
				// The cell widths are 5520 for the recipient column and 4878 for the grantor
				// column.
				ttd_tblWidth.setW(BigInteger.valueOf(5520));

				CTTblWidth ttd_tblWidth1 = ttd_tbl.getRow(0).getCell(1)
						.getCTTc().addNewTcPr().addNewTcW();
				ttd_tblWidth1.setW(BigInteger.valueOf(4878));

				CTTbl ttd_ctTblo = ttd_tbl.getCTTbl();
				CTTblPr ttd_ctTblPro = ttd_ctTblo.getTblPr();
				CTTblLayoutType ttd_layoutType = ttd_ctTblPro.addNewTblLayout();
				// A fixed layout makes Word keep the set cell widths instead of resizing columns
				// to fit the names.
				ttd_layoutType.setType(STTblLayoutType.FIXED); // fix table

				XWPFTableRow ttd_row;
				XWPFTableCell ttd_cell;

				ttd_row = ttd_tbl.getRow(0);
				ttd_cell = ttd_row.getCell(0);
				// All left-cell text stays in one run, so addBreak makes line breaks, not new
				// paragraphs. Five breaks leave signing space above the ppatkop[2] name, and six
				// more come before the ptgs[1] name.
				paragraph = CreateParagraphCell(ttd_cell, "tengah", 1400,
						ktgr, spacing_between);
				run = docx_akta.huruf(paragraph, font_name, font_size);
				run.setText("Penerima Kuasa");

				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();

				run.setText("(" + ppatkop[2] + ")");

				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();

				run.setText("(" + ptgs[1] + ")");

				run.addBreak();

				ttd_cell = ttd_row.getCell(1);
				paragraph = CreateParagraphCell(ttd_cell, "tengah", 0,
						ktgr, spacing_between);
				run = docx_akta.huruf(paragraph, font_name, font_size);
				run.setText("Pemberi Kuasa");

				// Each grantor gets five breaks of signing space, then the name from column 2 of
				// its row in parentheses, then one break. An empty pihak2 leaves only the "Pemberi
				// Kuasa" heading in the right cell.
				int jmlphk2 = pihak2.length;

				if (jmlphk2 != 0) {
					for (int idx = 0; idx < jmlphk2; idx++) {
						run.addBreak();
						run.addBreak();
						run.addBreak();
						run.addBreak();
						run.addBreak();
						run.setText("(" + pihak2[idx][2] + ")");
						run.addBreak();
					}
				}

			}

		}
		// The finished document and the lokf, lokf1 and idc arguments go to lokFile together with
		// jdl + ida, and its String result is returned unchanged.
		return ppat
				.lokFile(document, lokf, lokf1, idc, jdl + ida);
	}

}
