/*
 * Replacement for the maker's library class obtatia.docx.XSDocxSurat, which cannot be had.
 * Document properties and paragraphs for the letters, on Apache POI.
 */
package obtatia.docx;

import java.math.BigInteger;

import org.apache.poi.xwpf.usermodel.Borders;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabJc;

public class XSDocxSurat {

    /** Sets the core properties: the title, with the office program as creator. */
    public void prop(XWPFDocument document, String title) {
        document.getProperties().getCoreProperties().setTitle(title);
        document.getProperties().getCoreProperties().setCreator("ObtaTia");
    }

    /**
     * A new paragraph: spacing before and after in points, line spacing "between", a right tab stop
     * at "bataskanan" inches (the right edge of the text), alignment "left", "tengah" (centre) or
     * anything else justified, left indent in twips; unless ktgr is "nogaris", a rule line in colour
     * rgb (hex) is drawn under it.
     */
    public XWPFParagraph SuratParagraph(XWPFDocument document, int before, int after, double between, double bataskanan,
            String align, int ind, String ktgr, String rgb) {
        XWPFParagraph paragraph = document.createParagraph();
        paragraph.setSpacingBefore(before * 20);
        paragraph.setSpacingAfter(after * 20);
        paragraph.setSpacingBetween(between);
        paragraph.setIndentationLeft(ind);
        rata(paragraph, align);
        CTTabStop tab = paragraph.getCTP().getPPr().addNewTabs().addNewTab();
        tab.setVal(STTabJc.RIGHT);
        tab.setPos(BigInteger.valueOf(Math.round(bataskanan * 1440)));
        if (!ktgr.equals("nogaris")) {
            paragraph.setBorderBottom(Borders.SINGLE);
            paragraph.getCTP().getPPr().getPBdr().getBottom().setColor(rgb);
        }
        return paragraph;
    }

    /** Alignment: "left", "tengah" (centre), anything else justified. */
    public static void rata(XWPFParagraph paragraph, String align) {
        if (align.equals("left")) {
            paragraph.setAlignment(ParagraphAlignment.LEFT);
        } else if (align.equals("tengah")) {
            paragraph.setAlignment(ParagraphAlignment.CENTER);
        } else {
            paragraph.setAlignment(ParagraphAlignment.BOTH);
        }
    }
}
