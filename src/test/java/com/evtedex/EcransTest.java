/*
 * Drives MainActivity, Inv, Trans and Det under Robolectric as a user would, through views found
 * by their resource names. Each test builds its screen with setup() and stores it in a, which vue,
 * taper, cliquer and texte all read, so a must be set before any of them is called. Orders are
 * chosen with ordre, matrices are typed with remplir into the cells picked by LIGNES and COLONNES,
 * and results are read back through verifierGrille and the latest toast. The fixtures triangulaire
 * and transposee give matrices whose determinant, trace, inverse and comatrice are known exactly,
 * so the shown strings can be compared as text.
 */
package com.evtedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

// Each screen driven as a user would: type, tap, read the views and the toasts
@RunWith(RobolectricTestRunner.class)
public class EcransTest {
    /**
     * Listed in drawer order, so ECRANS[j] is the screen that item j must start; the raw array
     * needs the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends ActionBarActivity>[] ECRANS = new Class[]{MainActivity.class, Inv.class, Trans.class, Det.class};
    /**
     * The action bar title of each entry of ECRANS, at the same index; the first is also the title
     * shown while a drawer is open.
     */
    private static final String[] TITRES = {"Calcul matriciel", "Inverse", "Transposée", "Déterminant"};
    // The grid rows and columns of Inv's cells for orders 2 to 5
    private static final int[][] LIGNES = {{0, 2}, {0, 1, 2}, {0, 1, 2, 3}, {0, 1, 2, 3, 4}};
    /**
     * These copies must match Saisie's tables: for order 2, row 1, column 1 is grid row 2, column
     * 3, so editText 2 + 5 × 2 + 3 = editText15.
     */
    private static final int[][] COLONNES = {{1, 3}, {1, 2, 3}, {0, 1, 2, 3}, {0, 1, 2, 3, 4}};
    /**
     * The activity under test, replaced by each test and by each pass of orderFieldOfInvAndTrans.
     */
    private Activity a;

    private TextView vue(String nom) {
        // getIdentifier turns a name such as "editText10" into its id, so cells can be addressed
        // by computed numbers.
        return (TextView) a.findViewById(a.getResources().getIdentifier(nom, "id", "com.evtedex"));
    }

    private void taper(String nom, String texte) {
        // Sets the text directly, with no key events; the screens read it only when a button is
        // clicked.
        vue(nom).setText(texte);
    }

    private void cliquer(String nom) {
        // performClick runs the listener at once, so its views and toasts can be checked on the
        // next line.
        vue(nom).performClick();
    }

    private String texte(String nom) {
        return vue(nom).getText().toString();
    }

    private void ordre(String n) {
        // Each call re-runs buttonVad's checks and toasts; it leaves the typed cells as they are,
        // and remplir then overwrites them.
        taper("editText", n);
        cliquer("buttonVad");
    }

    // Types m, row i and column j, into the cell Inv uses for them
    private void remplir(double[][] m) {
        int n = m.length;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                // For n = 3, i = 1, j = 2 this types into grid row 1, column 3, that is
                // editText10.
                taper("editText" + (2 + 5 * LIGNES[n - 2][i] + COLONNES[n - 2][j]), Double.toString(m[i][j]));
            }
        }
    }

    // Row i, column j of m is in result row i, in the column Inv uses for j; other cells are empty
    private void verifierGrille(double[][] m) {
        int n = m.length;
        String[] attendu = new String[25];
        Arrays.fill(attendu, "");
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                // Results use rows 0 to n - 1, not LIGNES: for n = 2, m[1][1] goes to 5 × 1 + 3 =
                // 8, textView19. An empty m runs no pass, so every cell is expected empty.
                attendu[5 * i + COLONNES[n - 2][j]] = Double.toString(m[i][j]);
            }
        }
        for (int k = 0; k < 25; k++) {
            // All 25 cells are checked, so a value left from an earlier result also fails.
            assertEquals("textView" + (11 + k), attendu[k], texte("textView" + (11 + k)));
        }
    }

    private String visibles() {
        StringBuilder s = new StringBuilder();
        for (int k = 2; k <= 26; k++) {
            // Gives the numbers of the visible cells in rising order, such as "3 5 13 15" for
            // order 2.
            if (vue("editText" + k).getVisibility() == View.VISIBLE) {
                s.append(k).append(' ');
            }
        }
        return s.toString().trim();
    }

    // I + 2S, S the superdiagonal: determinant 1, trace n; its inverse holds (-2)^(j-i) for j >= i
    private static double[][] triangulaire(int n, boolean inverse) {
        double[][] m = new double[n][n];
        for (int i = 0; i < n; i++) {
            m[i][i] = 1;
            for (int j = i + 1; j < n; j++) {
                // For n = 3 this gives [[1,2,0],[0,1,2],[0,0,1]] and its inverse
                // [[1,-2,4],[0,1,-2],[0,0,1]]; every entry is a small whole number, so rounding
                // leaves the shown strings exact.
                m[i][j] = inverse ? Math.pow(-2, j - i) : (j == i + 1 ? 2 : 0);
            }
        }
        return m;
    }

    private static double[][] transposee(double[][] m) {
        double[][] t = new double[m.length][m.length];
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < m.length; j++) {
                // With determinant 1 the comatrice is the transpose of the inverse, which is how
                // invInverseAndComatriceForEachOrder uses this.
                t[j][i] = m[i][j];
            }
        }
        return t;
    }

    // Runs the drawer's slide to its end, as drawing frames would
    private static void glisser(DrawerLayout tiroir) {
        // 40 steps of 25 ms give one second of looper time, and computeScroll moves the drawer's
        // slide on after each step so that it ends fully open or closed.
        for (int k = 0; k < 40; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            tiroir.computeScroll();
        }
    }

    @Test
    public void launcherOpensMainActivityWithItsDrawer() {
        Intent lancement = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evtedex");
        // The launch intent comes from the manifest, so this checks that MainActivity is the
        // launcher.
        assertEquals(MainActivity.class.getName(), lancement.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, lancement).setup().get();
        assertEquals("Calcul matriciel", main.getSupportActionBar().getTitle());
        ListView liste = (ListView) main.findViewById(R.id.navList);
        // Four items, one for each entry of ECRANS; item 0 is the home screen.
        assertEquals(4, liste.getAdapter().getCount());
        assertEquals("Accueil", liste.getAdapter().getItem(0));
        assertEquals("Déterminant", liste.getAdapter().getItem(3));
    }

    @Test
    public void drawerOfEachScreenLeadsToEveryScreen() {
        for (int i = 0; i < 4; i++) {
            ActionBarActivity ecran = Robolectric.buildActivity(ECRANS[i]).setup().get();
            assertEquals(TITRES[i], ecran.getSupportActionBar().getTitle());
            DrawerLayout tiroir = (DrawerLayout) ecran.findViewById(R.id.drawer_layout);
            // The home item goes to Tiroir's onOptionsItemSelected, whose toggle opens or closes
            // the drawer.
            ecran.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            glisser(tiroir);
            assertTrue(tiroir.isDrawerOpen(Gravity.START));
            // While open the title is the application name; on closing it returns to the screen's
            // own.
            assertEquals("Calcul matriciel", ecran.getSupportActionBar().getTitle());
            ecran.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            glisser(tiroir);
            assertFalse(tiroir.isDrawerOpen(Gravity.START));
            assertEquals(TITRES[i], ecran.getSupportActionBar().getTitle());
            // onCreateOptionsMenu inflates menu_main and returns true so that the menu is shown.
            assertTrue(ecran.onCreateOptionsMenu(new RoboMenu(ecran)));

            for (int j = 0; j < 4; j++) {
                // A fresh screen for each item, since each click finishes the one it is on.
                ecran = Robolectric.buildActivity(ECRANS[i]).setup().get();
                ListView liste = (ListView) ecran.findViewById(R.id.navList);
                shadowOf(liste).performItemClick(j);
                // Item j starts ECRANS[j] from every screen, including the screen's own position.
                assertEquals(ECRANS[j].getName(), shadowOf(ecran).getNextStartedActivity().getComponent().getClassName());
                assertTrue(ecran.isFinishing());
            }
        }
    }

    // Orders 2 to 5 show their cells and the action buttons; 0, 1 and 6 or more empty the field
    // and hide them; a negative order closes the screen. Inv and Saisie each hold these rules.
    @Test
    public void orderFieldOfInvAndTrans() {
        String[] actions = {"buttonInverse", "buttonTrans"};
        String[] cellules = {"3 5 13 15", "3 4 5 8 9 10 13 14 15", "2 3 4 5 7 8 9 10 12 13 14 15 17 18 19 20",
                "2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20 21 22 23 24 25 26"};
        String[] messages = {"Entrez les 4 valeurs", "Entrez les 9 valeurs", "Entrez les 16 valeurs", "Entrez les 25 valeurs"};
        for (int e = 1; e <= 2; e++) {
            a = Robolectric.buildActivity(ECRANS[e]).setup().get();
            String action = actions[e - 1];
            // An empty field toasts and stops before any cell or button is touched.
            ordre("");
            assertEquals("Entrez l'ordre de la matrice", ShadowToast.getTextOfLatestToast());
            for (int n = 2; n <= 5; n++) {
                ordre(Integer.toString(n));
                assertEquals(messages[n - 2], ShadowToast.getTextOfLatestToast());
                // For order 2: rows 0 and 2, columns 1 and 3, so cells 3, 5, 13 and 15.
                assertEquals(cellules[n - 2], visibles());
                assertEquals(View.VISIBLE, vue("textView2").getVisibility());
                assertEquals(View.VISIBLE, vue(action).getVisibility());
            }
            ordre("1");
            assertEquals("Une matrice d'ordre 1 n'est pas possible", ShadowToast.getTextOfLatestToast());
            // Orders 1 and 6 empty the field, unlike the valid ones.
            assertEquals("", texte("editText"));
            assertEquals("", visibles());
            assertEquals(View.INVISIBLE, vue(action).getVisibility());
            // Order 5 first, so that order 6 has cells and a button to hide.
            ordre("5");
            ordre("6");
            assertEquals("Ordre 6 trop élevé : 5 au plus", ShadowToast.getTextOfLatestToast());
            assertEquals("", visibles());
            assertEquals(View.INVISIBLE, vue(action).getVisibility());
            ordre("-1");
            // A negative order finishes the activity rather than giving a toast.
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void invInverseAndComatriceForEachOrder() {
        a = Robolectric.buildActivity(Inv.class).setup().get();
        for (int n = 2; n <= 5; n++) {
            ordre(Integer.toString(n));
            remplir(triangulaire(n, false));
            cliquer("buttonInverse");
            // The trace of I + 2S is n, shown as a double, such as "Trace : 3.0".
            assertEquals("Trace : " + (double) n, texte("textView4"));
            assertEquals("Déterminant : 1.0", texte("textView5"));
            assertEquals("Matrice inverse :", texte("textView6"));
            verifierGrille(triangulaire(n, true));
            cliquer("buttonComatrice");
            assertEquals("Comatrice :", texte("textView6"));
            verifierGrille(transposee(triangulaire(n, true)));
        }
        // Rounded to 3 decimals: the inverse of [[3,0],[0,7]]
        ordre("2");
        remplir(new double[][]{{3, 0}, {0, 7}});
        cliquer("buttonInverse");
        // 1/3 gives 0.333 and 1/7 = 0.142857… gives 0.143, so the inverse is rounded to the
        // nearest value, not down.
        verifierGrille(new double[][]{{0.333, 0}, {0, 0.143}});
        // Every order keeps the typed values in double precision
        for (int n = 2; n <= 5; n++) {
            ordre(Integer.toString(n));
            double[][] m = triangulaire(n, false);
            // The determinant of this upper triangular matrix is the product of its diagonal,
            // 1234.5678, expected with all 4 decimals after either button.
            m[0][0] = 1234.5678;
            remplir(m);
            cliquer("buttonInverse");
            assertEquals("Déterminant : 1234.5678", texte("textView5"));
            cliquer("buttonComatrice");
            assertEquals("Déterminant : 1234.5678", texte("textView5"));
        }
    }

    @Test
    public void invSingularMatrixAndEmptyCellForEachOrder() {
        a = Robolectric.buildActivity(Inv.class).setup().get();
        for (int n = 2; n <= 5; n++) {
            ordre(Integer.toString(n));
            remplir(triangulaire(n, false));
            // Fills the result grid with an inverse first, so that the next checks prove a
            // singular matrix empties it.
            cliquer("buttonInverse");
            double[][] uns = new double[n][n];
            for (double[] ligne : uns) {
                // A matrix of ones has equal rows, so its determinant is 0 for every order.
                Arrays.fill(ligne, 1);
            }
            remplir(uns);
            cliquer("buttonInverse");
            assertEquals("Déterminant : 0.0", texte("textView5"));
            assertEquals("Matrice non inversible", texte("textView6"));
            verifierGrille(new double[0][0]);
            // Empties the last cell of the current order, row n - 1, column n - 1.
            taper("editText" + (2 + 5 * LIGNES[n - 2][n - 1] + COLONNES[n - 2][n - 1]), "");
            cliquer("buttonComatrice");
            assertEquals("Un des champs est vide", ShadowToast.getTextOfLatestToast());
            // Reset so that the next assertion cannot pass on the toast just seen.
            ShadowToast.reset();
            cliquer("buttonInverse");
            assertEquals("Un des champs est vide", ShadowToast.getTextOfLatestToast());
        }
        // A cell or an order that is not a number gives a toast and keeps the screen
        taper("editText26", "-");
        cliquer("buttonInverse");
        assertEquals("Un des champs n'est pas un nombre", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // With the order field emptied as well, the comatrice button still gives the same toast
        // and the screen stays open.
        taper("editText", "");
        cliquer("buttonComatrice");
        assertEquals("Un des champs n'est pas un nombre", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void invZeroEmptiesCellsAndResults() {
        a = Robolectric.buildActivity(Inv.class).setup().get();
        ordre("3");
        remplir(triangulaire(3, false));
        cliquer("buttonInverse");
        // buttonZero empties the 25 cells and the trace, determinant and result texts, but the
        // order field keeps "3".
        cliquer("buttonZero");
        for (int k = 2; k <= 26; k++) {
            assertEquals("", texte("editText" + k));
        }
        assertEquals("", texte("textView4") + texte("textView5") + texte("textView6"));
        verifierGrille(new double[0][0]);
        assertEquals("3", texte("editText"));
    }

    @Test
    public void transShowsTheTranspose() {
        a = Robolectric.buildActivity(Trans.class).setup().get();
        for (int n = 2; n <= 5; n++) {
            double[][] m = new double[n][n];
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    // Entries 10i + j are all different, so any swapped pair shows; for n = 2,
                    // [[0,1],[10,11]] must show as [[0,10],[1,11]].
                    m[i][j] = 10 * i + j;
                }
            }
            ordre(Integer.toString(n));
            remplir(m);
            cliquer("buttonTrans");
            assertEquals("Transposée", texte("textView6"));
            verifierGrille(transposee(m));
        }
        // After order 5, editText2 is the top-left cell and is visible.
        taper("editText2", "");
        cliquer("buttonTrans");
        assertEquals("Un des champs est vide", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detShowsTheDeterminant() {
        a = Robolectric.buildActivity(Det.class).setup().get();
        // The same matrices as FonctionTest's determinant test; with whole-number determinants the
        // rounding to 5 decimals changes nothing, so each text ends in ".0".
        String[] attendus = {"-2.0", "27.0", "-136.0", "-588.0"};
        double[][][] matrices = {{{1, 2}, {3, 4}}, {{2, -1, 0}, {1, 3, 2}, {4, 0, 5}},
                {{1, 2, 0, 3}, {4, 1, 2, 0}, {0, 3, 1, 1}, {2, 0, 5, 1}},
                {{2, 1, 0, 3, 1}, {1, 4, 2, 0, 2}, {0, 3, 1, 1, 5}, {2, 0, 5, 1, 1}, {3, 1, 0, 2, 4}}};
        for (int n = 2; n <= 5; n++) {
            ordre(Integer.toString(n));
            remplir(matrices[n - 2]);
            cliquer("buttonDet");
            // For order 2: 1 × 4 − 2 × 3 = −2.
            assertEquals("Déterminant : " + attendus[n - 2], texte("textView5"));
        }
        // The bottom-right cell of order 5, emptied and then set to "-", gives the two reading
        // toasts of lireMatrice.
        taper("editText26", "");
        cliquer("buttonDet");
        assertEquals("Un des champs est vide", ShadowToast.getTextOfLatestToast());
        taper("editText26", "-");
        cliquer("buttonDet");
        assertEquals("Un des champs n'est pas un nombre", ShadowToast.getTextOfLatestToast());
    }
}
