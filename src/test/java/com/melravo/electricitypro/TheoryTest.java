/*
 * checkRows taps each row of a theory menu and checks the intent for pdfView2 and its PDF extra.
 * The viewer test follows the Spanish menu's real intent into pdfView2 and relies on the PDFView
 * stub's error log to see that the asset exists.
 */
package com.melravo.electricitypro;

import static com.melravo.electricitypro.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The theory menus and the PDF viewer
@RunWith(RobolectricTestRunner.class)
public class TheoryTest {

    /** Taps each row and checks that pdfView2 opens with that row's PDF. */
    static void checkRows(Class<? extends Activity> menuClass, String[] titles, String[] pdfs) {
        for (int row = 0; row < pdfs.length; row++) {
            Activity menu = Robolectric.buildActivity(menuClass).setup().get();
            ListView list = menu.findViewById(R.id.listView);
            TextView title = list.getAdapter().getView(row, null, list).findViewById(R.id.poster_tittle);
            assertEquals(titles[row], title.getText().toString());
            // A null view is enough because the listener in MenuActivity2 uses only position.
            list.performItemClick(null, row, row);
            // The intent is read directly instead of through next, because the extra is checked
            // too; this also consumes the intent.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(pdfView2.class.getName(), intent.getComponent().getClassName());
            assertEquals(pdfs[row], intent.getStringExtra(MenuActivity2.pdfView));
            assertTrue(menu.isFinishing());
        }
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        menu.onBackPressed();
        assertEquals(MainMenuActivity2.class.getName(), next(menu));
    }

    @Test
    public void englishTheoryRowsOpenTheirPdfs() {
        checkRows(MenuActivity.class, new String[]{"Theory of Electric Circuits", "Capacitor and Theory"},
                new String[]{"theory_electric_circuit.pdf", "capacitor_and_theory.pdf"});
    }

    @Test
    public void spanishTheoryRowsOpenTheirPdfs() {
        checkRows(MenuActivity2.class, new String[]{"Teoría de Circuitos Eléctricos", "Teoría de Condensadores y Bobinas"},
                new String[]{"teoria_de_circuitos_electrico.pdf", "teoria_condensadores_y_bobinas.pdf"});
    }

    @Test
    public void viewerLoadsBundledPdfAndGoesBackToMainMenu() {
        MenuActivity2 menu = Robolectric.buildActivity(MenuActivity2.class).setup().get();
        ((ListView) menu.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        // The tap at row 1 of the Spanish menu chose teoria_condensadores_y_bobinas.pdf.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Passing the captured intent gives the viewer the same extra that the menu sent.
        pdfView2 viewer = Robolectric.buildActivity(pdfView2.class, intent).setup().get();
        assertEquals("teoria_condensadores_y_bobinas.pdf", pdfView2.articulo);
        // The PDFView stub logs under tag PDFView only when opening or reading the asset fails, so
        // an empty log means the PDF is bundled.
        assertTrue(ShadowLog.getLogsForTag("PDFView").isEmpty());
        // Back from the viewer starts the main menu, not the theory list it came from.
        viewer.onBackPressed();
        assertEquals(MainMenuActivity2.class.getName(), next(viewer));
    }
}
