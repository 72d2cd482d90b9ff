// Stand-in for media2 ExoPlayer's Format (shrunk field names): holds the fields the SDK code copies.
package androidx.media2.exoplayer.external;

import androidx.media2.exoplayer.external.metadata.Metadata;

public final class Format {
    public final Object i, j, k, l;
    public final int m;
    public final Object n;
    public final Metadata o;
    public final Object p;
    public final String q;
    public final Object r, s, t, u, v, w, x, y, z, B, A, C, D, E, F, G, H, I, J, K;

    public Format(Object i, Object j, Object k, Object l, int m, Object n, Metadata o, Object p, String q, Object r,
            Object s, Object t, Object u, Object v, Object w, Object x, Object y, Object z, Object B, Object A, Object C,
            Object D, Object E, Object F, Object G, Object H, Object I, Object J, Object K) {
        this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p; this.q = q;
        this.r = r; this.s = s; this.t = t; this.u = u; this.v = v; this.w = w; this.x = x; this.y = y; this.z = z;
        this.B = B; this.A = A; this.C = C; this.D = D; this.E = E; this.F = F; this.G = G; this.H = H; this.I = I;
        this.J = J; this.K = K;
    }

    /** A copy with t and the metadata replaced. */
    public Format a(Object t, Metadata metadata) {
        return new Format(i, j, k, l, m, n, metadata, p, q, r, s, t, u, v, w, x, y, z, B, A, C, D, E, F, G, H, I, J, K);
    }
}
