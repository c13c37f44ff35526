/*
 * Tests Fonction's matrix operations directly on flat arrays, with no screen. Each expected array
 * is written in the same layout as the input, header first, and compared within E; the cases with
 * mismatched sizes or a zero determinant show that produit, cofacteur and inverse give {0} and
 * determinant gives 0 instead of a result.
 */
package com.evtedex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

// Matrices are {rows, columns, values column by column}
public class FonctionTest {
    /**
     * Tolerance for values such as 15/27 that doubles cannot hold exactly.
     */
    private static final double E = 1e-9;
    // [[2,-1,0],[1,3,2],[4,0,5]]
    private static final double[] A3 = {3, 3, 2, 1, 4, -1, 3, 0, 0, 2, 5};

    @Test
    public void determinantForEachOrder() {
        // {2, 2, 1, 3, 2, 4} is [[1,2],[3,4]], whose determinant is 1 × 4 − 2 × 3 = −2.
        assertEquals(-2, Fonction.determinant(new double[]{2, 2, 1, 3, 2, 4}), E);
        assertEquals(27, Fonction.determinant(A3), E);
        assertEquals(-136, Fonction.determinant(new double[]{4, 4, 1, 4, 0, 2, 2, 1, 3, 0, 0, 2, 1, 5, 3, 0, 1, 1}), E);
        assertEquals(-588, Fonction.determinant(new double[]{5, 5, 2, 1, 0, 2, 3, 1, 4, 3, 0, 1, 0, 2, 1, 5, 0,
                3, 0, 1, 1, 2, 1, 2, 5, 1, 4}), E);
    }

    @Test
    public void determinantOfNonSquareAndOtherSizes() {
        // A 2 by 3 matrix has no determinant and gives 0.
        assertEquals(0, Fonction.determinant(new double[]{2, 3, 1, 2, 3, 4, 5, 6}), E);
        // Tridiagonal 2, 1 of order 6: determinant 7
        double[] six = new double[38];
        six[0] = 6;
        six[1] = 6;
        for (int k = 0; k < 6; k++) {
            // Entry (r, c) sits at 2 + r + 6c: the diagonal at 2 + 7k, the entry below it at 3 +
            // 7k and the one to its right at 8 + 7k.
            six[2 + 7 * k] = 2;
            if (k < 5) {
                six[3 + 7 * k] = 1;
                six[8 + 7 * k] = 1;
            }
        }
        // Such determinants follow D(n) = 2D(n−1) − D(n−2) from D(1) = 2 and D(2) = 3, so D(6) =
        // 7; order 6 lies beyond the screens' range.
        assertEquals(7, Fonction.determinant(six), E);
        // A 1 by 1 matrix [4] has inverse [0.25].
        assertArrayEquals(new double[]{1, 1, 0.25}, Fonction.inverse(new double[]{1, 1, 4}), E);
    }

    @Test
    public void traceAndTransposee() {
        // 2 + 3 + 5, the diagonal of A3.
        assertEquals(10, Fonction.trace(A3), E);
        // [[1,2,3],[4,5,6]] gives [[1,4],[2,5],[3,6]]
        assertArrayEquals(new double[]{3, 2, 1, 2, 3, 4, 5, 6},
                Fonction.transposee(new double[]{2, 3, 1, 4, 2, 5, 3, 6}), E);
    }

    @Test
    public void cofacteurRemovesRowAndColumn() {
        // Arguments are row then column: removing row 1 and column 0 of A3 leaves [[-1,0],[0,5]],
        // stored as -1, 0, 0, 5.
        assertArrayEquals(new double[]{2, 2, -1, 0, 0, 5}, Fonction.cofacteur(A3, 1, 0), E);
        assertArrayEquals(new double[]{2, 2, 2, 1, -1, 3}, Fonction.cofacteur(A3, 2, 2), E);
        assertArrayEquals(new double[]{0}, Fonction.cofacteur(new double[]{2, 3, 1, 2, 3, 4, 5, 6}, 0, 0), E);
    }

    @Test
    public void comatriceAndInverse() {
        // [[1,2],[3,4]] has cofactors [[4,-3],[-2,1]], stored as 4, -2, -3, 1.
        assertArrayEquals(new double[]{2, 2, 4, -2, -3, 1}, Fonction.comatrice(new double[]{2, 2, 1, 3, 2, 4}), E);
        assertArrayEquals(new double[]{3, 3, 15, 5, -2, 3, 10, -4, -12, -4, 7}, Fonction.comatrice(A3), E);
        // Column j of the inverse is row j of the comatrice divided by the determinant 27.
        double[] inverse = {3, 3, 15 / 27., 3 / 27., -12 / 27., 5 / 27., 10 / 27., -4 / 27., -2 / 27., -4 / 27., 7 / 27.};
        assertArrayEquals(inverse, Fonction.inverse(A3), E);
        // [[1,2],[2,4]] has determinant 0, so inverse gives {0}.
        assertArrayEquals(new double[]{0}, Fonction.inverse(new double[]{2, 2, 1, 2, 2, 4}), E);
    }

    @Test
    public void roundingToDecimals() {
        // The nearest value at 3 decimals: 2.3456 becomes 2.346.
        assertEquals(2.346, Fonction.floor(2.3456, 3), E);
        // The header 2, 1 is kept; 5/9 = 0.5555… becomes 0.556 and −2/27 = −0.074… becomes −0.074.
        assertArrayEquals(new double[]{2, 1, 0.556, -0.074}, Fonction.arrondir(new double[]{2, 1, 5 / 9., -2 / 27.}), E);
    }

    @Test
    public void produitPuissanceAndProduitnbr() {
        // [[1,2,3],[4,5,6]] times [[1,0],[0,1],[1,1]] is [[4,5],[10,11]]
        double[] a = {2, 3, 1, 4, 2, 5, 3, 6};
        assertArrayEquals(new double[]{2, 2, 4, 10, 5, 11}, Fonction.produit(a, new double[]{3, 2, 1, 0, 1, 0, 1, 1}), E);
        // A 2 by 3 times a 2 by 3 has mismatched inner sizes and gives {0}.
        assertArrayEquals(new double[]{0}, Fonction.produit(a, a), E);
        // [[1,1],[0,1]] cubed is [[1,3],[0,1]]
        assertArrayEquals(new double[]{2, 2, 1, 0, 3, 1}, Fonction.puissance(new double[]{2, 2, 1, 0, 1, 1}, 3), E);
        // Every value is multiplied by 3 and the header 2, 1 is kept.
        assertArrayEquals(new double[]{2, 1, 3, -6}, new Fonction().produitnbr(new double[]{2, 1, 1, -2}, 3), E);
    }
}
