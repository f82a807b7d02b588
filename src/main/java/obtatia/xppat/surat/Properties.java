/*
 * Builds borderless, fixed-layout Word tables with Apache POI that list parties, witnesses and
 * land objects, and a prose description of land objects. Each table method appends a new table to
 * the given document and sets column widths on the first row's cells. It then fills every cell
 * through CreateParagraphCell, which calls Prgf for spacing and a tab stop. The run comes from
 * docx_akta.huruf, and the text is set on that run. Input arrives as positional String arrays, so
 * each method depends on fixed index positions; a short array throws
 * ArrayIndexOutOfBoundsException partway through, leaving a partly filled table in the document.
 */
package obtatia.xppat.surat;

import java.math.BigInteger;
import java.time.LocalDate;
import java.time.Period;

import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabTlc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblLayoutType;

import obtatia.docx.XSDocxAkta;
import obtatia.docx.XSDocxSurat;
import obtatia.docx.ppat.XSPPAT;
import obtatia.help.XSHelp;

/**
 * Holds only helper objects as instance state; no document or data is kept between calls, so one
 * instance can fill several documents in turn.
 */
public class Properties {
	/**
	 * Used for ConvertDateYMDtoDMY in PihakDetailTable1 and for terbilang and AngkaBulan in
	 * ObyekUraian.
	 */
	XSHelp help = new XSHelp();
	XSDocxSurat docx_surat = new XSDocxSurat();
	/**
	 * Supplies the run for every cell through huruf, given the cell paragraph, font name and font
	 * size.
	 */
	XSDocxAkta docx_akta = new XSDocxAkta();
	
	/**
	 * Used through jenis to turn an object's index-1 code into the text shown in ObyekDetailTable
	 * and ObyekUraian; SaksiDetailTable1 hides it behind a String[] parameter of the same name.
	 */
	XSPPAT ppat = new XSPPAT();
	
	public Properties() {
		
	}
	
	/**
	 * Only prints a fixed string; it builds no document and calls none of the methods below.
	 */
	public static void main(String[] args) {
		System.out.println("ObtaTia");
	}

	/**
	 * Clears the space before and after the paragraph, applies the given line spacing, then adds
	 * one left-aligned tab stop with a hyphen leader. A tab in the paragraph is therefore filled
	 * with hyphens up to 8778 twips, about 6.1 inches at 1440 twips per inch. The spacing setters
	 * run first, so the paragraph already has its properties element when getPPr() is read below.
	 * The same paragraph object is returned for chaining.
	 */
	public XWPFParagraph Prgf(XWPFParagraph paragraph, double spacing_between) {
		paragraph.setSpacingBefore(0);
		paragraph.setSpacingAfter(0);
		paragraph.setSpacingBetween(spacing_between);
		
		// getTabArray(0) below refers to the tab added here only while the tabs element is new,
		// which is the case for a fresh cell paragraph.
		paragraph.getCTP().getPPr().addNewTabs()
		.addNewTab();

		paragraph.getCTP().getPPr().getTabs()
       		.getTabArray(0).setVal(STTabJc.LEFT);

		paragraph.getCTP().getPPr().getTabs()
       		.getTabArray(0).setLeader(STTabTlc.HYPHEN);
		
		// posisi tab stop (twips)
		paragraph.getCTP().getPPr().getTabs()
			.getTabArray(0).setPos(BigInteger.valueOf(8778)); 
		
		return paragraph;
	}
	
	/**
	 * Prepares the first paragraph of a table cell and returns it ready for a run. The left indent
	 * is ind0 twips. The alignment is chosen by exact, case-sensitive string match: "left" gives
	 * LEFT and "tengah" gives CENTER. Any other string, for example "Left", gives BOTH
	 * (justified), while a null p_align throws NullPointerException in the switch.
	 */
	public XWPFParagraph CreateParagraphCell(XWPFTableCell cell, String p_align, int ind0, 
				String garis, double spacing_between) {
		// options	: p_align: align
		int ind;

		// Cells made by createTable already contain one empty paragraph, so index 0 exists here;
		// the cell's formatting goes onto that paragraph and no extra paragraph is added.
		XWPFParagraph paragraph = cell.getParagraphArray(0);
		paragraph = Prgf(paragraph, spacing_between);
		
		ind = ind0;
		// Indentation is in twips: the label cells pass 1400, just under one inch, and value and
		// colon cells pass 0.
		paragraph.setIndentationLeft(ind);
		
		switch(p_align) {
			case "left": 	paragraph.setAlignment(ParagraphAlignment.LEFT);
							break;
							
			case "tengah":	paragraph.setAlignment(ParagraphAlignment.CENTER);
							break;
							
			default:		paragraph.setAlignment(ParagraphAlignment.BOTH);
		}
		
		return paragraph;
	}
	
	/**
	 * Adds one separate 5-row, 3-column table per party, in array order, with rows Nama, Umur,
	 * Pekerjaan, Alamat and NIK. Each party row must hold at least 13 entries. Index 2 is the
	 * name, 5 a birth date in yyyy-MM-dd, 6 the occupation, 7 to 12 the address parts and 1 the
	 * NIK. Columns are label, colon and value.
	 */
	public void PihakDetailTable(XWPFDocument document, String font_name, int font_size,
			double spacing_between, String ktgr, String[][] pihak) { 
		CTTblWidth width;
		XWPFParagraph cellparagraph;
		XWPFRun cellrun;
		XWPFTableRow celrow;
		XWPFTableCell celcell = null;
		
		String[][] rows = pihak;
		
		int jmlphk = pihak.length;
		
		// An empty party array leaves the document untouched; a null array throws at pihak.length
		// before this check.
		if (jmlphk == 0) 
			return;
		
		for(int i=0; i < jmlphk; i++) {
			// createTable appends the table at the end of the document body, after anything
			// already written.
			XWPFTable tbl = document.createTable(5, 3);
			
			// POI gives a new table default borders; removing them makes the table print as
			// aligned text without grid lines.
			tbl.getCTTbl().getTblPr().unsetTblBorders();
			
			// Widths go on row 0 only; with the fixed layout set below, Word takes column widths
			// from the first row. Here 2880 + 220 + 7200 = 10300 twips, about 7.2 inches.
			width = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(2880));
			
			width = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(220));
			
			width = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(7200));
			
			CTTbl ctTbl = tbl.getCTTbl();
			// The fixed layout goes into the table's own properties so Word keeps the widths set
			// above instead of resizing to the content.
			CTTblPr ctTblPr = ctTbl.getTblPr();
			CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
			layoutType.setType(STTblLayoutType.FIXED);
			
			celrow = tbl.getRow(0);
			celcell = celrow.getCell(0);
			// The same three-step pattern repeats for every cell: format the cell paragraph, get a
			// run from huruf with the caller's font, then set the text.
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Nama");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			// Index 2 of a party row is printed as the name; index 1 is used for the NIK in the
			// last row.
			cellrun.setText(rows[i][2]);
			
			celrow = tbl.getRow(1);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Umur");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
		    // Age is the whole years from the birth date (yyyy-MM-dd, or parse throws) to today.
		    int umur = Period.between(LocalDate.parse(rows[i][5]), LocalDate.now()).getYears();

			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			// The age is printed with a fixed suffix, so 33 becomes "33 Th.". A birthday not yet
			// reached this year counts one year less, and the result depends on the system clock
			// and default time zone.
			cellrun.setText(umur + " Th.");
			
			celrow = tbl.getRow(2);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Pekerjaan");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][6]);
			
			celrow = tbl.getRow(3);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Alamat");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			// Joins six address parts with fixed separators; values A, 1, 2, B, C, D give "A,
			// RT/RW :1/2, B, C, D.". A null part prints as "null".
			cellrun.setText(rows[i][7] + ", RT/RW :" + rows[i][8] + "/" + 
										rows[i][9] + ", " + rows[i][10] + 
										", " + rows[i][11] + ", " + rows[i][12] + ".");
			
			celrow = tbl.getRow(4);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("NIK");			// No. KTP
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			// Index 1 of the party row is printed against the NIK label.
			cellrun.setText(rows[i][1]);
		}
		
		return;
	}
	
	/**
	 * Same per-party loop as PihakDetailTable, but each table has 4 rows: Nama, Tempat Tanggal
	 * Lahir, Alamat and NIK. There is no age or occupation row. The label column is wider, 3960 +
	 * 200 + 6100 = 10260 twips, to fit the longer birth label. Rows need at least 13 entries,
	 * because the address reads up to index 12.
	 */
	public void PihakDetailTable1(XWPFDocument document, String font_name, int font_size,
			double spacing_between, String ktgr, String[][] pihak) { 
		CTTblWidth width;
		XWPFParagraph cellparagraph;
		XWPFRun cellrun;
		XWPFTableRow celrow;
		XWPFTableCell celcell = null;
		
		String[][] rows = pihak;
		
		int jmlphk = pihak.length;
		
		if (jmlphk == 0) 
			return;
		
		for(int i=0; i < jmlphk; i++) {
			XWPFTable tbl = document.createTable(4, 3);
			
			tbl.getCTTbl().getTblPr().unsetTblBorders();
			
			width = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(3960));
			
			width = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(200));
			
			width = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(6100));
			
			CTTbl ctTbl = tbl.getCTTbl();
			CTTblPr ctTblPr = ctTbl.getTblPr();
			CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
			layoutType.setType(STTblLayoutType.FIXED);
			
			celrow = tbl.getRow(0);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Nama");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][2]);
		
			celrow = tbl.getRow(1);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Tempat Tanggal Lahir");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			// Prints the birth place from index 4, then a comma and the index-5 date passed
			// through help.ConvertDateYMDtoDMY with "-" as the second argument.
			cellrun.setText(rows[i][4] + ", " + help.ConvertDateYMDtoDMY(rows[i][5], "-"));	
			
			celrow = tbl.getRow(2);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Alamat");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][7] + ", RT/RW :" + rows[i][8] + "/" + 
										rows[i][9] + ", " + rows[i][10] + 
										", " + rows[i][11] + ", " + rows[i][12] + ".");
			
			celrow = tbl.getRow(3);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("NIK");			// No. KTP
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][1]);
			
		}
		
		return;
	}
	
	/**
	 * Same per-party loop and column widths as PihakDetailTable, with 4 rows: Nama, Pekerjaan,
	 * Alamat and No. KTP. There is no age row, so index 5 is not read and no date parsing can fail
	 * here. Index 1 is still the identity number, printed under the "No. KTP" label.
	 */
	public void PihakDetailTable2(XWPFDocument document, String font_name, int font_size,
			double spacing_between, String ktgr, String[][] pihak) {
		
		CTTblWidth width;
		XWPFParagraph cellparagraph;
		XWPFRun cellrun;
		XWPFTableRow celrow;
		XWPFTableCell celcell = null;
		
		String[][] rows = pihak;
		
		int jmlphk = pihak.length;
		
		if (jmlphk == 0) 
			return;
		
		for(int i=0; i < jmlphk; i++) {
			XWPFTable tbl = document.createTable(4, 3);
			
			tbl.getCTTbl().getTblPr().unsetTblBorders();
			
			width = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(2880));
			
			width = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(220));
			
			width = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(7200));
			
			CTTbl ctTbl = tbl.getCTTbl();
			CTTblPr ctTblPr = ctTbl.getTblPr();
			CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
			layoutType.setType(STTblLayoutType.FIXED);
			
			celrow = tbl.getRow(0);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Nama");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][2]);
		
			celrow = tbl.getRow(1);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Pekerjaan");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][6]);
			
			celrow = tbl.getRow(2);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Alamat");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][7] + ", RT/RW :" + rows[i][8] + "/" + 
										rows[i][9] + ", " + rows[i][10] + 
										", " + rows[i][11] + ", " + rows[i][12] + ".");
			
			celrow = tbl.getRow(3);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("No. KTP");			
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][1]);
		}
		
		return;
		
	}
	
	/**
	 * Writes a single 4-row table for one witness from a flat array whose indices are shifted from
	 * the party arrays. Index 1 is the name, 5 the occupation, 6 to 11 the address parts and 0 the
	 * No. KTP value, so at least 12 entries are needed. Unlike the party methods there is no empty
	 * check: a null or short array throws after the table has been appended.
	 */
	public void SaksiDetailTable(XWPFDocument document, String font_name, int font_size,
								double spacing_between, String ktgr, String[] ptgs) { 
		CTTblWidth width;
		XWPFParagraph cellparagraph;
		XWPFRun cellrun;
		XWPFTableRow celrow;
		XWPFTableCell celcell = null;

		XWPFTable tbl = document.createTable(4, 3);
		
		tbl.getCTTbl().getTblPr().unsetTblBorders();
		
		width = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW(); 
		width.setW(BigInteger.valueOf(2880));
		
		width = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW(); 
		width.setW(BigInteger.valueOf(220));
		
		width = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW(); 
		width.setW(BigInteger.valueOf(7200));
		
		CTTbl ctTbl = tbl.getCTTbl();
		CTTblPr ctTblPr = ctTbl.getTblPr();
		CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
		layoutType.setType(STTblLayoutType.FIXED);
		
		celrow = tbl.getRow(0);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("Nama");
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		// Index 1 here is the name, whereas in party rows index 1 is the identity number.
		cellrun.setText(ptgs[1]);
	
		celrow = tbl.getRow(1);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("Pekerjaan");
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(ptgs[5]);
		
		celrow = tbl.getRow(2);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("Alamat");
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		// Same address format as the party tables, but it reads ptgs[6] to ptgs[11], one position
		// lower than rows[i][7] to rows[i][12].
		cellrun.setText(ptgs[6] + ", RT/RW :" + ptgs[7] + "/" + 
									ptgs[8] + ", " + ptgs[9] + 
									", " + ptgs[10] + ", " + ptgs[11] + ".");
		
		celrow = tbl.getRow(3);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("No. KTP");			
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		// Index 0 of the witness array fills the No. KTP row.
		cellrun.setText(ptgs[0]);
		
	}
	
	/**
	 * Writes one 8-row, 4-column table holding two numbered witness blocks. Rows 0 to 3 come from
	 * the String[] parameter ppat: name at 2, the fixed occupation "Notaris", address at 5 and No.
	 * KTP at 1. Rows 4 to 7 come from ptgs, with the same indices as SaksiDetailTable. Inside this
	 * method ppat means the parameter, not the XSPPAT field. Widths are 1700 + 1440 + 220 + 6920 =
	 * 10280 twips, adding a narrow number column in front of label, colon and value.
	 */
	public void SaksiDetailTable1(XWPFDocument document, String font_name, int font_size,
									double spacing_between, String ktgr, String[] ppat, String[] ptgs) { 
		CTTblWidth width;
		XWPFParagraph cellparagraph;
		XWPFRun cellrun;
		XWPFTableRow celrow;
		XWPFTableCell celcell = null;

		XWPFTable tbl = document.createTable(8, 4);
		
		tbl.getCTTbl().getTblPr().unsetTblBorders();
		
		width = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW(); 
		width.setW(BigInteger.valueOf(1700));
		
		width = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW(); 
		width.setW(BigInteger.valueOf(1440));
		
		width = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW(); 
		width.setW(BigInteger.valueOf(220));
		
		width = tbl.getRow(0).getCell(3).getCTTc().addNewTcPr().addNewTcW(); 
		width.setW(BigInteger.valueOf(6920));
		
		CTTbl ctTbl = tbl.getCTTbl();
		CTTblPr ctTblPr = ctTbl.getTblPr();
		CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
		layoutType.setType(STTblLayoutType.FIXED);
		
		celrow = tbl.getRow(0);
		celcell = celrow.getCell(0);
		// The number cell is indented 1440 twips, one inch; the first cells of the following rows
		// use 1400 and stay blank.
		cellparagraph = CreateParagraphCell(celcell, "left", 1440, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("1.");
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("Nama");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(3);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(ppat[2]);
	
		celrow = tbl.getRow(1);
		celcell = celrow.getCell(0);
		// This cell still gets a formatted paragraph and a run but no text, so the block's first
		// column is empty under the number while keeping the same spacing and font.
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("Pekerjaan");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(3);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		// The occupation of the first witness is fixed text, not read from the ppat array.
		cellrun.setText("Notaris");
		
		celrow = tbl.getRow(2);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("Alamat");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(3);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		// The first witness's address is the single value at index 5 with a period appended, not
		// the six-part address used for ptgs.
		cellrun.setText(ppat[5] + ".");	
		
		celrow = tbl.getRow(3);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("No. KTP");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(3);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(ppat[1]);			
		// --------------------------------------------------------------------------------
		celrow = tbl.getRow(4);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1440, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("2.");
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("Nama");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(3);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(ptgs[1]);
	
		celrow = tbl.getRow(5);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("Pekerjaan");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(3);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(ptgs[5]);
		
		celrow = tbl.getRow(6);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("Alamat");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(3);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(ptgs[6] + ", RT/RW :" + ptgs[7] + "/" + 
				ptgs[8] + ", " + ptgs[9] + 
				", " + ptgs[10] + ", " + ptgs[11] + ".");
		
		celrow = tbl.getRow(7);
		celcell = celrow.getCell(0);
		cellparagraph = CreateParagraphCell(celcell, "left", 1400, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		
		celcell = celrow.getCell(1);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText("No. KTP");
		
		celcell = celrow.getCell(2);
		cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(":");
		
		celcell = celrow.getCell(3);
		cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
		cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
		cellrun.setText(ptgs[0]);
		
	}
	
	/**
	 * Adds one 6-row, 3-column table per land object, in array order. It prints the result of
	 * ppat.jenis on index 1, then the number at 2, the village at 7, the district at 6, a Kota or
	 * Kabupaten row derived from 5, and the last recorded owner at 3. Widths 5440 + 200 + 4640 =
	 * 10280 twips give the long labels most of the width. An empty array returns without adding
	 * anything.
	 */
	public void ObyekDetailTable(XWPFDocument document, String font_name, int font_size,
									double spacing_between, String ktgr, String[][] obyek) { 
		CTTblWidth width;
		XWPFParagraph cellparagraph;
		XWPFRun cellrun;
		XWPFTableRow celrow;
		XWPFTableCell celcell = null;
		
		String tg = "";
		String bl = "";
		String th = "";
		String kabkot = "";

		String[][] rows = obyek;
		
		if (rows.length == 0) 
			return;
		
		for(int i=0; i < rows.length; i++) {
			XWPFTable tbl = document.createTable(6, 3);
			
			tbl.getCTTbl().getTblPr().unsetTblBorders();
			
			width = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(5440));
			
			width = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(200));
			
			width = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW(); 
			width.setW(BigInteger.valueOf(4640));
			
			CTTbl ctTbl = tbl.getCTTbl();
			CTTblPr ctTblPr = ctTbl.getTblPr();
			CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
			layoutType.setType(STTblLayoutType.FIXED);
			
			celrow = tbl.getRow(0);
			celcell = celrow.getCell(0);
			// Object labels are indented 1700 twips, deeper than the 1400 used in the party
			// tables.
			cellparagraph = CreateParagraphCell(celcell, "left", 1700, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("tanah yang tanda bukti haknya berupa");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(ppat.jenis(rows[i][1]));
			
			celrow = tbl.getRow(1);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1700, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Nomor");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][2]);
		
			celrow = tbl.getRow(2);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1700, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Yang terletak di Desa/Kelurahan");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][7]);
			
			celrow = tbl.getRow(3);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1700, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("Kecamatan");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(rows[i][6]);
			
			
			// Case-insensitive substring test on index 5, so "Kota X" or "KOTA X" gives the label
			// "Kota", and any value without those letters gives "Kabupaten". kabkot is set on both
			// branches, so no value carries over from the previous object; a null index 5 throws
			// NullPointerException.
			if(rows[i][5].toLowerCase().contains("kota")) {
				kabkot = "Kota";
			} else {
				kabkot = "Kabupaten";
			}
			celrow = tbl.getRow(4);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1700, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(kabkot);
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			// Prints index 5 after its first space, so "Kota X" becomes "X". With no space,
			// indexOf returns -1, the start becomes 0 and the whole value is printed.
			cellrun.setText(rows[i][5].substring(rows[i][5].indexOf(" ") + 1, rows[i][5].length()));
			
			celrow = tbl.getRow(5);
			celcell = celrow.getCell(0);
			cellparagraph = CreateParagraphCell(celcell, "left", 1700, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText("yang terakhir tercatat atas nama");
			
			celcell = celrow.getCell(1);
			cellparagraph = CreateParagraphCell(celcell, "tengah", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			cellrun.setText(":");
			
			celcell = celrow.getCell(2);
			cellparagraph = CreateParagraphCell(celcell, "left", 0, ktgr, spacing_between);
			cellrun = docx_akta.huruf(cellparagraph, font_name, font_size);
			// Index 3 is printed as the name the land is last recorded under.
			cellrun.setText(rows[i][3]);
			
		}
		
	}
	
	/**
	 * Appends one sentence per land object to the given run, in array order. Rows whose index 15
	 * is "-" or an empty string are skipped entirely, not just their date. Each row used must hold
	 * at least 17 entries, since index 16 is read. An empty array returns before touching the run.
	 */
	public void ObyekUraian(XWPFRun run, String[][] obyek) { 
		
		String uraian = "";
		String tg = "";
		String bl = "";
		String th = "";

		String[][] rows = obyek;
		
		if (rows.length == 0) 
			return;
		
		for(int i=0; i < rows.length; i++) {
			// equals is called on index 15, so a null value there throws NullPointerException
			// instead of being skipped.
			if(!rows[i][15].equals("-") && !rows[i][15].equals("")) {
				// The date at index 15 is split on "-" as yyyy-mm-dd, so part 0 is the year, 1 the
				// month and 2 the day. A value with fewer than three parts throws
				// ArrayIndexOutOfBoundsException at the line below.
				String[] tgldateParts = rows[i][15].split("-");
				
				tg = tgldateParts[2];		// tanggal berformat yyyy-mm-dd
				bl = tgldateParts[1];
				th = tgldateParts[0];
				
				 // The sentence combines the jenis text of index 1, the number at 2 and the area
				 // at 9 in m2, followed by the terbilang of that area in parentheses. Next come
				 // index 14 with underscores turned into spaces, its number at 16, and the date as
				 // day, the AngkaBulan of the month, and year. It ends with village 7, district 6
				 // and index 5 in full, unlike the table, which strips the first word of index 5.
				 uraian = ppat.jenis(rows[i][1]) + 
							" Nomor " + rows[i][2] + ", seluas " + rows[i][9] + " m2 (" + 
							 	help.terbilang(rows[i][9]).trim() + "), " +
							"berdasarkan " + rows[i][14].replace("_", " ") + " Nomor : " +
							rows[i][16] + ", tertanggal " + tg + " " + 
							help.AngkaBulan(bl) + " " +
							th + ", " +
							"yang terletak di Kelurahan/Desa " +
							rows[i][7] + ", Kecamatan " +
							rows[i][6] + ", " +
							rows[i][5] + ".";
							
				// XWPFRun.setText(String) adds a new text element, so descriptions of several
				// objects accumulate in the same run rather than replacing each other.
				run.setText(uraian);
				// The tab and break after each description start the next one on a new line within
				// the same run.
				run.addTab();
				run.addBreak();
			}
			
		}
	}
	
}
