/*
 * Replacement for the maker's library class obtatia.docx.XSDocxAkta, which cannot be had.
 * Page set-up and runs for the Word documents, on Apache POI.
 */
package obtatia.docx;

import java.math.BigInteger;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageMar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageSz;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;

public class XSDocxAkta {

    /** A4 portrait with the given margins, all in twips. */
    public void NotPagesizeMargin(XWPFDocument document, long left, long top, long right, long bottom, long footer) {
        CTSectPr sect = document.getDocument().getBody().isSetSectPr()
                ? document.getDocument().getBody().getSectPr()
                : document.getDocument().getBody().addNewSectPr();
        CTPageSz size = sect.isSetPgSz() ? sect.getPgSz() : sect.addNewPgSz();
        size.setW(BigInteger.valueOf(11906));
        size.setH(BigInteger.valueOf(16838));
        CTPageMar mar = sect.isSetPgMar() ? sect.getPgMar() : sect.addNewPgMar();
        mar.setLeft(BigInteger.valueOf(left));
        mar.setTop(BigInteger.valueOf(top));
        mar.setRight(BigInteger.valueOf(right));
        mar.setBottom(BigInteger.valueOf(bottom));
        mar.setFooter(BigInteger.valueOf(footer));
    }

    /** A new run at the end of the paragraph in the given font and size (points). */
    public XWPFRun huruf(XWPFParagraph paragraph, String font, int size) {
        XWPFRun run = paragraph.createRun();
        run.setFontFamily(font);
        run.setFontSize(size);
        return run;
    }
}
