/*
 * Builds a monthly PPAT deed report as an .xlsx workbook with Apache POI, saves it under a
 * download folder and returns a link-style path to the saved file. create runs every step in a
 * fixed order: it sets the workbook properties, page setup and margins, then Header fills the PPAT
 * identity block and title, and TableHeader draws the two-level column header, the column-number
 * row and the column widths. Data then gathers one record per deed from the Akta, Pihak and
 * Sertipikat helpers into a JSONArray, and MapData turns that array into an ordered map of
 * 18-string rows. create writes those rows from sheet row 14 down, and lokFile saves the workbook.
 * Data has two modes: it either lists every deed of the month, or walks each day of the month and
 * adds a NIHIL placeholder row for any day with no deed. The hsl field carries the saved path from
 * lokFile back to create.
 */
package obtatia.xppat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellUtil;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import obtatia.db.connDb;
import obtatia.file.XSFile;
import obtatia.help.XSHelp;
import obtatia.xppat.db.Db;

/**
 * The superclass Db supplies dbname() and nmLink(), which the field initialisers below call once
 * when an instance is built.
 */
public class LaporanBulananExcel extends Db{
    connDb koneksi = new connDb();
    int x =0;
    /**
     * hsl is written by lokFile and returned by both lokFile and create, so it holds the path of
     * the most recently saved file.
     */
    String hsl = "", hket = "", qry ="";
    /**
     * nmfolder is fixed when the object is constructed. lokFile uses it both for the folder on
     * disk and for the returned link path.
     */
    String dbname = dbname(), nmfolder = nmLink();
    XSHelp xhelp = new XSHelp();
    /**
     * Data shares these three helper instances across every record it builds, calling them several
     * times per deed.
     */
    Akta akta = new Akta();
    Pihak phk = new Pihak();
    Sertipikat sert = new Sertipikat();
    

    /**
     * Only prints a fixed string. It builds no report.
     */
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }
    
    /**
     * Fills the workbook's core document properties (creator, keywords, title, description), which
     * are stored in the file and not printed on the sheet.
     */
    public void Properties(XSSFWorkbook workbook){
        workbook.getProperties().getCoreProperties().setCreator("ObtaTia");
        workbook.getProperties().getCoreProperties().setKeywords("ObtaTia");
        workbook.getProperties().getCoreProperties().setTitle("Laporan Bulanan PPAT");
        workbook.getProperties().getCoreProperties().setDescription("Laporan Bulanan PPAT");
    }
    
    /**
     * POI takes sheet margins in inches, so the left and right margins are 0.2 inch and the top
     * and bottom margins are 0.5 inch.
     */
    public void PageMargin(XSSFSheet spreadsheet){
        spreadsheet.setMargin(Sheet.RightMargin, 0.20);
        spreadsheet.setMargin(Sheet.LeftMargin, 0.20);
        spreadsheet.setMargin(Sheet.TopMargin, 0.50);
        spreadsheet.setMargin(Sheet.BottomMargin, 0.50);
    }
    
    /**
     * Each call adds a new bold font and a new cell style to the workbook. The style has medium
     * borders on all four sides, wraps text and centres it both ways. TableHeader calls it once
     * for every header cell.
     */
    public XSSFCellStyle cellStyleHeader (XSSFWorkbook workbook){
        XSSFFont fontBold = workbook.createFont();
        fontBold.setBold(true);

        XSSFCellStyle style = workbook.createCellStyle();
        style.setBorderTop(BorderStyle.MEDIUM);
        style.setBorderBottom(BorderStyle.MEDIUM);
        style.setBorderLeft(BorderStyle.MEDIUM);
        style.setBorderRight(BorderStyle.MEDIUM);
        style.setWrapText(true);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
        style.setAlignment(HorizontalAlignment.CENTER);        
        style.setFont(fontBold); 
        
        return style;
    }
    
    /**
     * Same borders, wrapping and centring as cellStyleHeader but without a bold font. create calls
     * it once for every data cell, so each call adds one more style to the workbook.
     */
    public XSSFCellStyle cellStyle (XSSFWorkbook workbook){
        XSSFCellStyle style = workbook.createCellStyle();
        style.setBorderTop(BorderStyle.MEDIUM);
        style.setBorderBottom(BorderStyle.MEDIUM);
        style.setBorderLeft(BorderStyle.MEDIUM);
        style.setBorderRight(BorderStyle.MEDIUM);
        style.setWrapText(true);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
        style.setAlignment(HorizontalAlignment.CENTER);        
        
        return style;
    }
    
    /**
     * Writes the identity block in rows 0 to 3 and the two title lines in rows 7 and 8. bl is a
     * month number and th a year, both as strings. The exceptions come from the PPAT detail lookup
     * and the XSHelp call.
     */
    public void Header(XSSFWorkbook workbook, XSSFSheet spreadsheet, String th, String bl) throws SQLException, ClassNotFoundException{
        // p must have at least 15 entries, because indexes 2, 3, 5, 10 and 11 to 14 are read
        // below. A shorter array throws ArrayIndexOutOfBoundsException.
        String p[] = new Ppat().detail();
        
        XSSFFont fontBold = workbook.createFont();
        fontBold.setBold(true);
        
        //ISI DATA PPAT
        XSSFCellStyle style = workbook.createCellStyle();       
        style.setWrapText(true);
        
        // style1 is applied only to the two title lines in column F, which are merged across F:J
        // so the centring spans five columns.
        XSSFCellStyle style1 = workbook.createCellStyle();       
        style1.setWrapText(true);
        style1.setAlignment(HorizontalAlignment.CENTER);
        style1.setFont(fontBold);
        //isi data, tengah dan bold
        
        XSSFCellStyle style2 = workbook.createCellStyle();       
        style2.setWrapText(true);
        style2.setAlignment(HorizontalAlignment.LEFT);
        style2.setFont(fontBold);
        //isi data, kiri dan bold
        
        CellRangeAddress mergedRegion = new CellRangeAddress(0, 0, 0, 1);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(1, 1, 0, 1);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(2, 2, 0, 1);
        spreadsheet.addMergedRegion(mergedRegion);  
        mergedRegion = new CellRangeAddress(3, 3, 0, 1);
        spreadsheet.addMergedRegion(mergedRegion); 
        
        // The matching values go in column C, merged across C:E, next to the labels in A:B.
        mergedRegion = new CellRangeAddress(0, 0, 2, 4);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(1, 1, 2, 4);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(2, 2, 2, 4);
        spreadsheet.addMergedRegion(mergedRegion);  
        mergedRegion = new CellRangeAddress(3, 3, 2, 4);
        spreadsheet.addMergedRegion(mergedRegion); 
        
        // Columns K to R in rows 0 to 3 hold additional PPAT detail lines from p[11] to p[14].
        mergedRegion = new CellRangeAddress(0, 0, 10, 17);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(1, 1, 10, 17);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(2, 2, 10, 17);
        spreadsheet.addMergedRegion(mergedRegion);  
        mergedRegion = new CellRangeAddress(3, 3, 10, 17);
        spreadsheet.addMergedRegion(mergedRegion); 
        
        // Rows 7 and 8 merge F:J, so the title and the month line are centred over the middle of
        // the 18-column table.
        mergedRegion = new CellRangeAddress(7, 7, 5, 9);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(8, 8, 5, 9);
        spreadsheet.addMergedRegion(mergedRegion);
        
        XSSFRow headerRow = spreadsheet.createRow(0);
        Cell headerCell = headerRow.createCell(0); //kolom A
        headerCell.setCellValue("Nama PPAT");
        headerCell.setCellStyle(style);
        headerCell = headerRow.createCell(2); //kolom C
        // The ": " prefix is added here, in the value cell, so each label cell holds only the
        // label text.
        headerCell.setCellValue(": "+p[2]); //nama ppat
        headerCell.setCellStyle(style);
        
        headerCell = headerRow.createCell(10); //kolom K
        headerCell.setCellValue(p[11]);
        headerCell.setCellStyle(style);

        //ROW 2
        headerRow = spreadsheet.createRow(1);
        headerCell = headerRow.createCell(0); //kolom A
        headerCell.setCellValue("Alamat");
        headerCell.setCellStyle(style);
        headerCell = headerRow.createCell(2); //kolom C
        headerCell.setCellValue(": "+p[5]); //alamat
        headerCell.setCellStyle(style);
        
        headerCell = headerRow.createCell(10); //kolom K
        headerCell.setCellValue(p[12]);
        headerCell.setCellStyle(style);
        
        //ROW 3
        headerRow = spreadsheet.createRow(2);
        headerCell = headerRow.createCell(0); //kolom A
        headerCell.setCellValue("NPWP");
        headerCell.setCellStyle(style);
        headerCell = headerRow.createCell(2); //kolom C
        headerCell.setCellValue(": "+p[10]); //npwp
        headerCell.setCellStyle(style);
        
        headerCell = headerRow.createCell(10); //kolom K
        headerCell.setCellValue(p[13]);
        headerCell.setCellStyle(style);
        
        //ROW 4
        headerRow = spreadsheet.createRow(3);
        headerCell = headerRow.createCell(0); //kolom A
        headerCell.setCellValue("Daerah Kerja");
        headerCell.setCellStyle(style);
        headerCell = headerRow.createCell(2); //kolom C
        headerCell.setCellValue(": "+p[3]); //daerah kerja
        headerCell.setCellStyle(style);
        
        headerCell = headerRow.createCell(10); //kolom K
        headerCell.setCellValue(p[14]);
        headerCell.setCellStyle(style);
        
        //ROW 8
        headerRow = spreadsheet.createRow(7);
        headerCell = headerRow.createCell(5); //kolom F
        headerCell.setCellValue("LAPORAN BULANAN PEMBUATAN AKTA OLEH PPAT");
        headerCell.setCellStyle(style1);
        
        //ROW 9
        headerRow = spreadsheet.createRow(8);
        headerCell = headerRow.createCell(5); //kolom F
        // bl is converted through XSHelp.AngkaBulan and upper-cased, then the year is appended
        // after a space.
        headerCell.setCellValue("BULAN "+xhelp.AngkaBulan(bl).toUpperCase()+" " + th);
        headerCell.setCellStyle(style1);
    }
    
    /**
     * Draws a two-row header at sheet rows 11 and 12, a row of column numbers at row 13, and sets
     * the widths of columns 0 to 17. The data rows written by create begin directly below, at row
     * 14.
     */
    public void TableHeader(XSSFWorkbook workbook, XSSFSheet spreadsheet){
        // Group headings in row 11 span two sub-columns each: 1–2 (NO, TGL), 4–5 (the two
        // parties), 8–9 (TNH, BGN), 11–12, 13–14 and 15–16. Each pair's sub-headings go in row 12.
        CellRangeAddress mergedRegion = new CellRangeAddress(11, 11, 1, 2);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 11, 4, 5);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 11, 8, 9);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 11, 11, 12);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 11, 13, 14);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 11, 15, 16);
        spreadsheet.addMergedRegion(mergedRegion); 
        // Headings with no sub-columns (columns 0, 3, 6, 7, 10 and 17) are merged down over rows
        // 11 and 12 instead.
        mergedRegion = new CellRangeAddress(11, 12, 0, 0);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 12, 3, 3);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 12, 6, 6);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 12, 7, 7);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 12, 10, 10);
        spreadsheet.addMergedRegion(mergedRegion);
        mergedRegion = new CellRangeAddress(11, 12, 17, 17);
        spreadsheet.addMergedRegion(mergedRegion);
        
        
        XSSFRow headerRow = spreadsheet.createRow(11);
        Cell headerCell = headerRow.createCell(0); 
        headerCell.setCellValue("URUT");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        // CellUtil looks for an existing workbook style with the requested property values, or
        // makes one, and assigns it to the cell. It does not edit the style the cell already has.
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(1); 
        headerCell.setCellValue("Akta");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        // Cells hidden inside a merged region are still created and given the bordered style.
        // Excel draws a merged area's border from its member cells, so leaving them out would show
        // gaps in the outline.
        headerCell = headerRow.createCell(2); 
        headerCell.setCellStyle(cellStyleHeader(workbook));
        headerCell = headerRow.createCell(3); 
        headerCell.setCellValue("BENTUK PERBUATAN HUKUM");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(4); 
        headerCell.setCellValue("NAMA, ALAMAT, NPWP");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(5); 
        headerCell.setCellStyle(cellStyleHeader(workbook));
        headerCell = headerRow.createCell(6); 
        headerCell.setCellValue("JENIS DAN NOMOR HAK");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(7); 
        headerCell.setCellValue("LETAK TANAH DAN BANGUNAN");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(8); 
        headerCell.setCellValue("LUAS (M2)");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(9); 
        headerCell.setCellStyle(cellStyleHeader(workbook));
        headerCell = headerRow.createCell(10); 
        headerCell.setCellValue("HARGA TRANSAKSI PEROLEHAN\n(Rp)");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(11); 
        headerCell.setCellValue("SSPT PBB");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(12); 
        headerCell.setCellStyle(cellStyleHeader(workbook));
        headerCell = headerRow.createCell(13); 
        headerCell.setCellValue("SSP");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(14); 
        headerCell.setCellStyle(cellStyleHeader(workbook));
        headerCell = headerRow.createCell(15); 
        headerCell.setCellValue("SSB");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);
        headerCell = headerRow.createCell(16); 
        headerCell.setCellStyle(cellStyleHeader(workbook));
        headerCell = headerRow.createCell(17); 
        headerCell.setCellValue("KET");
        headerCell.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell, "verticalAlignment", VerticalAlignment.CENTER);
        CellUtil.setCellStyleProperty(headerCell, "alignment", HorizontalAlignment.CENTER);        
        
        //Baris 12 ======================================================================================================
        XSSFRow headerRow1 = spreadsheet.createRow(12);
        Cell headerCell1 = headerRow1.createCell(0); 
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        headerCell1 = headerRow1.createCell(1); 
        headerCell1.setCellValue("NO");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(2); 
        headerCell1.setCellValue("TGL");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(3); 
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        headerCell1 = headerRow1.createCell(4); 
        headerCell1.setCellValue("PIHAK YANG MENGALIHKAN");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(5); 
        headerCell1.setCellValue("PIHAK YANG MENERIMA");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(6); 
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        headerCell1 = headerRow1.createCell(7); 
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        headerCell1 = headerRow1.createCell(8); 
        headerCell1.setCellValue("TNH");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(9); 
        headerCell1.setCellValue("BGN");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(10); 
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        headerCell1 = headerRow1.createCell(11); 
        headerCell1.setCellValue("NOP/THN");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(12); 
        headerCell1.setCellValue("NJOP RP");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(13); 
        headerCell1.setCellValue("TGL");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(14); 
        headerCell1.setCellValue("RP");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(15); 
        headerCell1.setCellValue("TGL");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(16); 
        headerCell1.setCellValue("RP");
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        CellUtil.setCellStyleProperty(headerCell1, "alignment", HorizontalAlignment.CENTER);
        headerCell1 = headerRow1.createCell(17); 
        headerCell1.setCellStyle(cellStyleHeader(workbook));
        
        //isi bar 13
        XSSFRow headerRow2 = spreadsheet.createRow(13);
        // Row 13 numbers the 18 columns from 1 to 18. Column 0 shows "1" and column 17 shows "18".
        for (int u = 0; u < 18; u++){
            Cell headerCell2 = headerRow2.createCell(u); 
            headerCell2.setCellValue(Integer.toString(u + 1));
            headerCell2.setCellStyle(cellStyleHeader(workbook));        
            CellUtil.setCellStyleProperty(headerCell2, "alignment", HorizontalAlignment.CENTER);
        }
        
        
        //lebar tabel======================================================================================================
        spreadsheet.setColumnWidth(0, 2048);
        spreadsheet.setColumnWidth(1, 2048);
        spreadsheet.setColumnWidth(2, 3072);
        spreadsheet.setColumnWidth(3, 7680);
        spreadsheet.setColumnWidth(4, 8192);
        spreadsheet.setColumnWidth(5, 8192);
        spreadsheet.setColumnWidth(6, 8192);
        spreadsheet.setColumnWidth(7, 8192);
        spreadsheet.setColumnWidth(8, 2048);
        spreadsheet.setColumnWidth(9, 2048);
        spreadsheet.setColumnWidth(10, 7680);
        spreadsheet.setColumnWidth(11, 3072);
        spreadsheet.setColumnWidth(12, 3072);
        spreadsheet.setColumnWidth(13, 3072);
        spreadsheet.setColumnWidth(14, 3072);
        spreadsheet.setColumnWidth(15, 3072);
        spreadsheet.setColumnWidth(16, 3072);
        spreadsheet.setColumnWidth(17, 3072);
    }
    
    /**
     * Builds the whole sheet and saves it under lokf, returning the link-style path produced by
     * lokFile. nhl, formatno and urut are passed unchanged to Data. Header and TableHeader must
     * run before the data loop, because the loop starts at row 14, just under the rows they
     * create.
     */
    public String create(String lokf, String nhl, String formatno, String th, String bl, String urut) throws Exception, ClassNotFoundException, SQLException{
        XSSFWorkbook workbook = new XSSFWorkbook();
        Properties(workbook);
        // The sheet tab is named from bl and th. For example, bl "3" and th "2024" give "Periode
        // 3-2024".
        XSSFSheet spreadsheet = workbook.createSheet("Periode " +bl+"-"+th);
        // Sets A4 paper in the sheet's print setup. This affects printing only, not cell layout.
        spreadsheet.getPrintSetup().setPaperSize(PrintSetup.A4_PAPERSIZE);    
        PageMargin(spreadsheet);
        Header(workbook, spreadsheet, th, bl);
        TableHeader(workbook, spreadsheet);        
        //AKTA
        
        Map<String, Object[]> lapData = MapData(Data(nhl, formatno, th, bl, urut));              
        Set<String> keyid = lapData.keySet();        
        
        // data rows start below the numbered header row
        int rowid = 14;
        // Rows are written in the order the records were fetched in, which MapData keeps.
        for (String key : keyid) {
            XSSFRow row = spreadsheet.createRow(rowid++);
            Object[] objectArr = lapData.get(key);
            int cellid = 0;
            // Values are placed left to right from column 0, so the order of the array built in
            // MapData decides which column each field lands in.
            for (Object obj : objectArr) {
                Cell cell = row.createCell(cellid++);
                
                cell.setCellStyle(cellStyle(workbook));
                // Every value MapData stores was read from the JSON as a String, so this cast
                // matches what Data put into each record.
                cell.setCellValue((String) obj);
            }
        }        
        // For example, th "2024" and bl "3" produce the base name "LaporanPPAT-2024-3". lokFile
        // then adds ".xlsx".
        String fname = "LaporanPPAT-"+th+"-"+bl;
        hsl = lokFile(workbook, lokf, fname);        
        
        return hsl;
    }
    
    /**
     * Turns each JSON record into an array of 18 values in the same column order as the header
     * built by TableHeader.
     */
    public Map<String, Object[]> MapData(JSONArray jsonArray){
        Map<String, Object[]> lapData = new LinkedHashMap<>();
        
            for(int i = 0; i < jsonArray.size(); i++){
            JSONObject jsonObject = (JSONObject) jsonArray.get(i);

            // JSONObject.get returns null for a key that is absent, so a record that lacks a field
            // puts null into that column.
            String nourut = (String) jsonObject.get("nourut");
            String noakta = (String) jsonObject.get("noakta");
            String tglakta= (String) jsonObject.get("tglakta");
            String perbuatanhukum = (String) jsonObject.get("perbuatanhukum");
            String pihakmengalihkan = (String) jsonObject.get("pihakmengalihkan");
            String pihakmenerima = (String) jsonObject.get("pihakmenerima");
            String jenis = (String) jsonObject.get("jenis");
            String letak = (String) jsonObject.get("letak");            
            String luastanah = (String) jsonObject.get("luastanah");
            String luasbangunan = (String) jsonObject.get("luasbangunan");
            String harga = (String) jsonObject.get("harga");
            String pbbnop = (String) jsonObject.get("pbbnop");
            String pbbrp = (String) jsonObject.get("pbbrp");
            String ssptgl = (String) jsonObject.get("ssptgl");
            String ssprp = (String) jsonObject.get("ssprp");
            String ssbtgl = (String) jsonObject.get("ssbtgl");
            String ssbrp = (String) jsonObject.get("ssbrp");
            String ket = (String) jsonObject.get("ket");
            
            // Keys start at 2, so the first record gets key "2", the eighth gets "9" and the ninth
            // gets "10".
            // The key is the row index as a decimal string. The map keeps insertion order, so rows
            // reach the sheet in the order of the JSON array.
            lapData.put(Integer.toString(i + 2), new Object[]{
                nourut, noakta, tglakta, perbuatanhukum, pihakmengalihkan, pihakmenerima,
                jenis, letak, luastanah, luasbangunan,
                harga, pbbnop, pbbrp, ssptgl, ssprp,
                ssbtgl, ssbrp, ket
            });
                
        }
        return lapData;
    }
    
    /**
     * Returns one JSON object per deed, each with the 18 keys MapData reads. When nhl is "n" it
     * lists every deed of month bl of year th. With any other nhl it walks each day of the month
     * and inserts a NIHIL row for days that have no deed. Every deed lookup throws SQLException or
     * ClassNotFoundException on failure.
     */
    public JSONArray Data(String nhl, String formatno, String th, String bl, String urut) throws ClassNotFoundException, SQLException{
        JSONArray jsonArray = new JSONArray();
        
        // in is the running sequence number. It is incremented before each deed is used, so if
        // NoUrutLaporan returns 5 the first deed is numbered 6. NIHIL rows do not advance it.
        int in = akta.NoUrutLaporan(th, bl, urut);
        // equals is called on nhl, so a null nhl throws NullPointerException.
        if (nhl.equals("n")){
            //jika bln
            String a[][] = akta.listLaporan(th, bl);
                        
            for (int ir=0;ir<a.length;ir++){
                in++;
                // Column 0 of each listLaporan row is the key that Sertipikat.list,
                // Pihak.pihaklist12 and the other lookups use. s holds one row per certificate
                // linked to that deed.
                String s[][] = sert.list(a[ir][0]);
                
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("nourut", Integer.toString(in));
                // Column 2 must parse as an int, or NumberFormatException ends the whole report.
                // substring(6, 10) takes characters 6 to 9 of the string in column 1. That string
                // must be at least ten characters long, or substring throws.
                jsonObject.put("noakta", akta.FormatNomor(formatno,Integer.parseInt(a[ir][2]), a[ir][1].substring(6, 10)));
                jsonObject.put("tglakta", a[ir][1]);
                jsonObject.put("perbuatanhukum", akta.namaAkta(a[ir][3]));
                // pihaklist12 is called with "1" for the transferring party and "2" for the
                // receiving party. multiData reads column 1 of each row it returns.
                jsonObject.put("pihakmengalihkan", akta.multiData(phk.pihaklist12(a[ir][0], "1"),1).replace("<br>", "\n"));
                jsonObject.put("pihakmenerima",  akta.multiData(phk.pihaklist12(a[ir][0], "2"),1).replace("<br>", "\n"));
                jsonObject.put("jenis",  akta.LaporanSertipikatJenis(s).replace("<br>", "\n"));
                jsonObject.put("letak",  akta.LaporanSertipikatAlamat(s).replace("<br>", "\n"));
                // Each field is a fixed column of the certificate rows (9, 10, 17, 12, 13, 19, 21,
                // 22). The "<br>" separators that multiData returns become "\n", which shows as
                // separate lines in the wrapping cell style.
                jsonObject.put("luastanah",  akta.multiData(s, 9).replace("<br>", "\n"));
                jsonObject.put("luasbangunan",  akta.multiData(s, 10).replace("<br>", "\n"));
                jsonObject.put("harga",  akta.multiData(s, 17).replace("<br>", "\n"));
                jsonObject.put("pbbnop",  akta.multiData(s, 12).replace("<br>", "\n"));
                jsonObject.put("pbbrp", akta.multiData(s, 13).replace("<br>", "\n"));
                // Columns 18 and 20 are passed through multiDataDate instead of multiData, then
                // get the same "<br>" to newline replacement.
                jsonObject.put("ssptgl",  akta.multiDataDate(s,18).replace("<br>", "\n"));
                jsonObject.put("ssprp",  akta.multiData(s, 19).replace("<br>", "\n"));
                jsonObject.put("ssbtgl",  akta.multiDataDate(s,20).replace("<br>", "\n"));
                jsonObject.put("ssbrp",  akta.multiData(s, 21).replace("<br>", "\n"));
                jsonObject.put("ket",  akta.multiData(s, 22).replace("<br>", "\n"));
                jsonArray.add(jsonObject);
            }            
            
            return jsonArray;
        } else {
            //jika lap nihil
            int tglakhir = akta.BlnTglAkhir(th, bl);
            String tgl = "", si = "";
            for (int i = 1; i <= tglakhir; i++){
                si = Integer.toString(i);
                // A non-zero count from cekAktaPerTgl means that day has deeds. They are listed
                // through listLaporan1 and built exactly like the records in the monthly branch
                // above.
                if (akta.cekAktaPerTgl(th, bl, si) != 0){
                    String a[][] = akta.listLaporan1(th, bl, si);
                    for (int ir=0;ir<a.length;ir++){
                        in++;
                        
                        String s[][] = sert.list(a[ir][0]);
                        
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("nourut", Integer.toString(in));
                        jsonObject.put("noakta", akta.FormatNomor(formatno,Integer.parseInt(a[ir][2]), a[ir][1].substring(6, 10)));
                        jsonObject.put("tglakta", a[ir][1]);
                        jsonObject.put("perbuatanhukum", akta.namaAkta(a[ir][3]));
                        jsonObject.put("pihakmengalihkan", akta.multiData(phk.pihaklist12(a[ir][0], "1"),1).replace("<br>", "\n"));
                        jsonObject.put("pihakmenerima",  akta.multiData(phk.pihaklist12(a[ir][0], "2"),1).replace("<br>", "\n"));
                        jsonObject.put("jenis",  akta.LaporanSertipikatJenis(s).replace("<br>", "\n"));
                        jsonObject.put("letak",  akta.LaporanSertipikatAlamat(s).replace("<br>", "\n"));
                        jsonObject.put("luastanah",  akta.multiData(s, 9).replace("<br>", "\n"));
                        jsonObject.put("luasbangunan",  akta.multiData(s, 10).replace("<br>", "\n"));
                        jsonObject.put("harga",  akta.multiData(s, 17).replace("<br>", "\n"));
                        jsonObject.put("pbbnop",  akta.multiData(s, 12).replace("<br>", "\n"));
                        jsonObject.put("pbbrp", akta.multiData(s, 13).replace("<br>", "\n"));
                        jsonObject.put("ssptgl",  akta.multiDataDate(s,18).replace("<br>", "\n"));
                        jsonObject.put("ssprp",  akta.multiData(s, 19).replace("<br>", "\n"));
                        jsonObject.put("ssbtgl",  akta.multiDataDate(s,20).replace("<br>", "\n"));
                        jsonObject.put("ssbrp",  akta.multiData(s, 21).replace("<br>", "\n"));
                        jsonObject.put("ket",  akta.multiData(s, 22).replace("<br>", "\n"));
                         jsonArray.add(jsonObject);
                    }
                } else {
                    //tidak ada
                    if (bl.length()<2){
                        bl = "0" + bl;
                    }
                    if (si.length()<2){
                        si = "0" + si;
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("nourut", "");
                    jsonObject.put("noakta","");
                    // The NIHIL marker goes in the TGL column, and every other field is an empty
                    // string, so the row keeps all 18 cells with their borders.
                    jsonObject.put("tglakta", "Tanggal " + si + "-" + bl + "-" + th + " NIHIL" );
                    jsonObject.put("perbuatanhukum", "");
                    jsonObject.put("pihakmengalihkan", "");
                    jsonObject.put("pihakmenerima",  "");
                    jsonObject.put("jenis",  "");
                    jsonObject.put("letak", "");
                    jsonObject.put("luastanah",  "");
                    jsonObject.put("luasbangunan", "");
                    jsonObject.put("harga",  "");
                    jsonObject.put("pbbnop", "");
                    jsonObject.put("pbbrp",  "");
                    jsonObject.put("ssptgl", "");
                    jsonObject.put("ssprp", "");
                    jsonObject.put("ssbtgl",  "");
                    jsonObject.put("ssbrp",  "");
                    jsonObject.put("ket", "");
                    jsonArray.add(jsonObject);
                }
            }
            return jsonArray;
        }        
    }
    
    /**
     * Saves the workbook as fname + ".xlsx" in the folder lokf + nmfolder + "/download/". It
     * returns the path "/" + nmfolder + "/download/" + "/" + fname + ".xlsx", stores it in hsl and
     * gives back the same value.
     */
    public String lokFile(XSSFWorkbook workbook,String lokf, String fname) throws IOException, ClassNotFoundException{        
        //7.SIMPAN        
        String lok = nmfolder + "/download/";
        String lok1 = "/"+nmfolder+ "/download/";
        String lokfile = lokf + lok;
        
        XSFile fs = new XSFile();
        // The folder is passed to XSFile.createDir before the output stream is opened inside it.
        fs.createDir(lokfile);
    
        // The stream is closed however the write ends, and a failed write throws instead of
        // returning a link.
            try (FileOutputStream out = new FileOutputStream(new File(lokfile + "/" + fname + ".xlsx"))) {
                workbook.write(out);
                // hsl is set only after workbook.write returns, so a failed write leaves hsl with
                // its earlier value.
                hsl = lok1 +"/"+fname +".xlsx";
            } catch (Exception e) {
                System.out.println("Cannot Execute Properly");
                // The exception is printed and then rethrown, so the caller gets the failure and
                // no path is returned.
                throw e;
            }
        return hsl;
    }
    
    /**
     * Splits tg on "/" and returns the first part, the month name from XSHelp.AngkaBulan for the
     * second part, and the third part, joined by spaces. A string with fewer than three parts
     * throws ArrayIndexOutOfBoundsException.
     */
    public String tglIndo (String tg){
        String[] dateParts = tg.split("/");
        String t1 = dateParts[0]; 
        String t2 = dateParts[1];
        String t3 = dateParts[2];
        String tgl = t1+" "+ new XSHelp().AngkaBulan(t2) +" "+t3;
        
        return tgl;
    }
    
}
