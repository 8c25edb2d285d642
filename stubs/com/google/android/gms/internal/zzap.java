// Stand-in for Google Play Services' zzap, the bitsliced state of an ads cipher.
package com.google.android.gms.internal;

public class zzap {
    public int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, R, T, U, V, W, X, Y, Z, a, aA, aB;
    public int aC, aD, aE, aH, aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ;
    public int aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au;
    public int av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO;
    public int bP, bQ, bR, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl;
    public int bm, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch;
    public int ci, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, w, x, z;

    /**
     * The body is empty here, so input is never read and output is left exactly as the caller
     * passed it.
     */
    public void a(byte[] input, byte[] output) {
    }
}
