// Stand-in for Catalano.Imaging.Concurrent.Share of the Catalano framework (served by no registry):
// the band of rows one worker thread handles.
package Catalano.Imaging.Concurrent;

import Catalano.Imaging.FastBitmap;

public class Share {

    public FastBitmap fastBitmap;
    /** First row of the band. */
    public int startX;
    /** Row after the last one of the band. */
    public int endHeight;
    public boolean lastThread;

    public Share(FastBitmap fastBitmap, int startX, int endHeight, boolean lastThread) {
        this.fastBitmap = fastBitmap;
        this.startX = startX;
        this.endHeight = endHeight;
        this.lastThread = lastThread;
    }
}
